package com.bridavo.doctor.ui.recipe

/** The names of the older flow's dosage forms. */
object DrugTypeHelper {
    fun getDrugTypeName(code: String?): String = when (code) {
        "YP" -> "中药饮片"
        "KL" -> "中药颗粒"
        "CY" -> "中西成药"
        else -> ""
    }
}
