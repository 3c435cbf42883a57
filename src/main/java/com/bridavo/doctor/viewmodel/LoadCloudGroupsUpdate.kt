/*
 * Extension on CloudRoomViewModel that stores the given bean in its cloudGroupsInitResult holder.
 */
package com.bridavo.doctor.viewmodel

import com.bridavo.doctor.bean.cloudgroup.CloudGroupsInitDataBean

/**
 * 发布云群初始化数据
 * */
fun CloudRoomViewModel.loadCloudGroupsUpdate(bean: CloudGroupsInitDataBean) {
    cloudGroupsInitResult.value = bean
}
