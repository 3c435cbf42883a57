/*
 * Pairs two IccPerHisInfoBean values, both null unless set.
 */
package com.bridavo.doctor.bean.ask

data class IccPerHisInfoResp(
    var mzmtbHisInfo: IccPerHisInfoBean? = null,
    var ptmzHisInfo: IccPerHisInfoBean? = null
)
