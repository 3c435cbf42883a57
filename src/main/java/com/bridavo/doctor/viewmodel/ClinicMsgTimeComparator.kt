/*
 * Orders ClinicListBean items in ascending order of lastMsgTime.
 */
package com.bridavo.doctor.viewmodel

import com.bridavo.doctor.bean.cloudgroup.ClinicListBean

/**
 * 最近消息时间排序
 */
class ClinicMsgTimeComparator : Comparator<ClinicListBean> {

    /**
     * compareValues ranks a null lastMsgTime below any non-null value, so null times sort first.
     */
    override fun compare(left: ClinicListBean, right: ClinicListBean): Int {
        return compareValues(left.lastMsgTime, right.lastMsgTime)
    }
}
