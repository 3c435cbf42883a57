package com.bridavo.doctor.bean.recipe

import java.io.Serializable

/**
 * 用法项 (one usage choice on the usage form): its title, the choices, which are picked, and the
 * text typed for "其它". detail is what was chosen, as text: the picked choices, with the typed text
 * in place of "其它", joined by "，". A detail given at construction is split back into picks.
 */
class DrugUsageBean(
    var title: String? = null,
    data: List<String>? = null,
    var isOptional: Boolean = false,
    selectList: MutableList<String>? = null,
    var otherInputStr: String? = null,
    detail: String? = null,
    var multiChoice: Boolean = false
) : Serializable {

    var dataList: MutableList<String> = data.orEmpty().toMutableList()

    var selectList: MutableList<String> = selectList ?: mutableListOf()

    init {
        if (selectList == null && !detail.isNullOrBlank()) {
            detail.split("，").filter { it.isNotBlank() }.forEach { part ->
                if (dataList.contains(part)) {
                    this.selectList.add(part)
                } else if (dataList.contains("其它")) {
                    if (!this.selectList.contains("其它")) this.selectList.add("其它")
                    otherInputStr = listOfNotNull(otherInputStr, part).joinToString("，")
                } else {
                    this.selectList.add(part)
                }
            }
        }
    }

    val detail: String
        get() = selectList.map { if (it == "其它") otherInputStr.orEmpty() else it }
            .filter { it.isNotBlank() }
            .joinToString("，")
}
