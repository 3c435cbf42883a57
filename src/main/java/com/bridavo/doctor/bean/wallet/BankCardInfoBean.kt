package com.bridavo.doctor.bean.wallet

import com.fasterxml.jackson.annotation.JsonProperty

/**
 *
 * @Package:        com.bridavo.doctor.bean.wallet
 * @ClassName:      BankCardInfoBean
 * @Description:     银行卡信息
 */
data class BankCardInfoBean(
    @JsonProperty("id")
    var id:Int ?= 0,
    @JsonProperty("doctorId")
    var doctorId:Int ?= 0,
    /**
     * 银行预留手机号码
     */
    @JsonProperty("bankPhone")
    var bankPhone:String ?= "",

    @JsonProperty("bankCardNo")
    var bankCardNo:String ?= "",

    @JsonProperty("issuerBank")
    var issuerBank:String ?= "",

    @JsonProperty("createTime")
    var createTime:String ?= "",

    @JsonProperty("status")
    var status: Int ?= 0
)
