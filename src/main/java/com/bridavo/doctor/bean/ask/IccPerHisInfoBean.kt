package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @Description:    hid插件属性
 */
data class IccPerHisInfoBean(
    @JsonProperty("dsinfo") var dsinfo: MutableList<IccDsinfoBean>? = mutableListOf(),
    @JsonProperty("dssick") var dssick: MutableList<IccDssickBean>? = mutableListOf()
)
