package com.bridavo.doctor.bean.ask

import com.bridavo.doctor.bean.subscribeinquiry.AskAppointmentDetailBean

/**
 * 问诊详情页面初始化数据实体类
 */
data class InitChatDetailBean(
    var askOrderListBean: AskOrderListBean? = null,
    var askAppointmentDetailBean: AskAppointmentDetailBean? = null,
    var receiveAskRespBean: ReceiveAskRespBean? = null,
    var isAskAppointmentDoctor: Boolean = false,
    var isReceiveDoctor: Boolean = true //是否是接诊的医生
)
