package com.bridavo.doctor.bean.event.cloudgroup

import com.bridavo.doctor.bean.cloudgroup.GroupDetailBean
import com.bridavo.doctor.bean.event.IEventBusEvent

/**
 * 诊室信息变更 (a room's detail changed); groupDetail carries the new values when the screen that
 * changed them knows them.
 */
class RoomInfoChangeEvent(
    var groupId: String? = null,
    var groupDetail: GroupDetailBean? = null
) : IEventBusEvent {
    val groupDetailBean: GroupDetailBean?
        get() = groupDetail
}
