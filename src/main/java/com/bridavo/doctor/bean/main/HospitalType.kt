package com.bridavo.doctor.bean.main

/**
 * 医院等级 (hospital level) as shown: a known level code gives its name, anything else is shown as
 * it came.
 */
object HospitalType {

    private val names = mapOf(
        "1" to "一级医院",
        "2" to "二级医院",
        "3" to "三级医院",
        "31" to "三级甲等",
        "32" to "三级乙等",
        "21" to "二级甲等",
        "22" to "二级乙等"
    )

    @JvmStatic
    fun getName(level: String?): String = level?.let { names[it] ?: it } ?: ""
}
