package app.util

import com.bridavo.doctor.bean.recipe.ClinicalDiagnosisBean
import com.bridavo.doctor.bean.recipe.DiseasesOriginalBean

/**
 * The diagnoses being chosen (held between the medical record and the diagnosis screen) and the
 * text a list of diagnoses is shown and sent as.
 */
object ConverterUtils {
    private var diseasesOriginal: DiseasesOriginalBean? = null

    fun getDiseasesOriginal(): DiseasesOriginalBean? = diseasesOriginal

    fun setDiseasesOriginal(value: DiseasesOriginalBean?) {
        diseasesOriginal = value
    }

    /** The names in order, e.g. "感冒，咳嗽"; "" for none. */
    fun formatDiagnosis(list: List<ClinicalDiagnosisBean>?): String =
        list.orEmpty().mapNotNull { it.name?.takeIf { name -> name.isNotBlank() } }.joinToString("，")
}
