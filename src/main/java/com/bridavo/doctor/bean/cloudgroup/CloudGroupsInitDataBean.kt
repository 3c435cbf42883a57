package com.bridavo.doctor.bean.cloudgroup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 云诊室列表 (the rooms of the list: set on top, joined, not joined) and how the list folds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CloudGroupsInitDataBean(
    @field:JsonProperty("mSetRoomList")
    var mSetRoomList: MutableList<ClinicListBean> = ArrayList(),
    @field:JsonProperty("mJoinedRoomList")
    var mJoinedRoomList: MutableList<ClinicListBean> = ArrayList(),
    @field:JsonProperty("unJoinedList")
    var unJoinedList: MutableList<ClinicListBean>? = null,
    @field:JsonProperty("foldNum")
    var foldNum: Int? = 0,
    @field:JsonProperty("loadComplete")
    var loadComplete: Boolean = false
)
