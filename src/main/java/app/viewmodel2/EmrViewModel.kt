/*
 * Builds the HTTP requests for electronic medical records and turns their responses into LiveData
 * for the screens. Simple queries pass a parameter map to apiRequest, while getAskEmrInitData and
 * getEmrTemplate run their own liveData blocks on the IO dispatcher and combine results from
 * requestHttp. Response fields arrive as wrappers whose value or values is copied into
 * EmrInfoBean, and getValueByCode reads that bean back by field code so a template can be filled
 * with a record's current values.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.http.BaseViewModel
import app.http.getApiService
import app.http.requestHttp
import com.bridavo.doctor.bean.emr.EmrAskInitDataBean
import com.bridavo.doctor.bean.emr.EmrInfoBean
import com.bridavo.doctor.bean.emr.EmrResp
import com.bridavo.doctor.bean.emr.EmrTemplateInfoBean
import com.bridavo.doctor.bean.emr.EmrTemplateItemBean
import com.bridavo.doctor.bean.file.AttachmentBean
import app.util.ConverterUtils
import kotlinx.coroutines.Dispatchers

class EmrViewModel : BaseViewModel() {

    /**
     * Copies each wrapper's value, leaving a field null when its wrapper is null; list fields
     * become mutable copies so callers can edit them.
     */
    fun toEmrInfoBean(resp: EmrResp): EmrInfoBean {
        return EmrInfoBean().apply {
            diseaseTime = resp.diseaseDate?.value
            visitType = resp.visitType
            principalAction = resp.principalAction?.value
            presentMedicalHistory = resp.presentMedicalHistory?.value
            pastMedicalHistory = resp.pastMedicalHistory?.value
            fourDiagnostic = resp.fourDiagnostic?.value
            disposalOpinion = resp.disposalOpinion?.value
            assistCheck = resp.assistCheck?.value

            weight = resp.weight?.value
            temperature = resp.temperature?.value
            diastolicPressure = resp.diastolicPressure?.value
            systolicPressure = resp.systolicPressure?.value
            heartRate = resp.heartRate?.value
            bloodSugar = resp.bloodSugar?.value

            diagnosisList = resp.clinicalDiagnosis?.values?.toMutableList()
            tcmDifferentiation = resp.tcmDifferentiation?.values?.toMutableList()

            // Blank attachment text is stored as null rather than kept: "  " becomes null, "a.jpg"
            // stays as is.
            attachments = resp.attachments?.value?.takeIf { !it.isBlank() }
        }
    }

    fun getEmrList(
        page: Int,
        patientId: String?,
        clinicalDiagnosis: String? = ""
    ): LiveData<Any> {
        // pageSize is fixed at 10. A null patientId is still put as a key with a null value, and
        // clinicalDiagnosis defaults to an empty string rather than being left out.
        val map = HashMap<String, Any?>().apply {
            put("page", page)
            put("pageSize", 10)
            put("patientId", patientId)
            put("clinicalDiagnosis", clinicalDiagnosis)
        }
        return apiRequest {
            getApiService().listEmrs(map)
        }
    }

    /**
     * 问诊订单保存病历
     */
    fun emrSaveForAsk(map: HashMap<String, Any?>): LiveData<Any> {
        return apiRequest {
            getApiService().saveEmrForAsk(map)
        }
    }

    /**
     * Makes two requests in sequence, the order detail and then the record for the same sourceNo,
     * and emits one combined bean; if either response or its data is null, those fields stay unset
     * but the bean is still emitted.
     */
    fun getAskEmrInitData(sourceNo: String?): LiveData<EmrAskInitDataBean> {
        return liveData(Dispatchers.IO) {
            val result = EmrAskInitDataBean()
            val detailResp =
                requestHttp { getApiService().getAssembleOrderDetail(sourceNo) }
            detailResp?.data?.orderAskVo?.let {
                result.patientId = it.patientId.toString()
                result.visitTime = it.createTime
                result.reportImgs = it.imageList

            }
            // The source value is fixed here, so this lookup only finds records saved through
            // emrSaveForAsk's consultation path.
            val params = HashMap<String, Any?>().apply {
                put("source", "问诊")
                put("sourceNo", sourceNo)
            }
            val emrResp = requestHttp {
                getApiService().getEmrBySourceNo(params)
            }
            // Unlike toEmrInfoBean, this mapping also copies the record id and does not turn blank
            // attachment text into null.
            emrResp?.data?.let { resp ->
                EmrInfoBean().also { bean ->
                    bean.id = resp.id
                    bean.diseaseTime = resp.diseaseDate?.value
                    bean.diagnosisList = resp.clinicalDiagnosis?.values?.toMutableList()
                    bean.tcmDifferentiation = resp.tcmDifferentiation?.values?.toMutableList()
                    bean.principalAction = resp.principalAction?.value
                    bean.presentMedicalHistory = resp.presentMedicalHistory?.value
                    bean.pastMedicalHistory = resp.pastMedicalHistory?.value
                    bean.fourDiagnostic = resp.fourDiagnostic?.value
                    bean.disposalOpinion = resp.disposalOpinion?.value
                    bean.assistCheck = resp.assistCheck?.value
                    bean.weight = resp.weight?.value
                    bean.temperature = resp.temperature?.value
                    bean.diastolicPressure = resp.diastolicPressure?.value
                    bean.systolicPressure = resp.systolicPressure?.value
                    bean.heartRate = resp.heartRate?.value
                    bean.bloodSugar = resp.bloodSugar?.value
                    bean.attachments = resp.attachments?.value
                    // Attachment text is split on the full-width semicolon and blank pieces are
                    // dropped: "a；；b；" gives two AttachmentBean entries, for a and b.
                    bean.attachmentList = resp.attachments?.value?.split("；")
                        ?.mapNotNull { if (it.isBlank()) null else AttachmentBean(it) }
                }

            }?.let {
                // Only reached when the EMR response carried data, so emrInfoBean stays as created
                // otherwise.
                result.emrInfoBean = it
            }
            emit(result)
        }
    }


    fun getEmrBySourceNo(
        sourceNo: String?,
        source: String?
    ): LiveData<Any> {
        val map = hashMapOf(
            "source" to source,
            "sourceNo" to sourceNo
        )
        return apiRequest {
            getApiService().getEmrBySourceNo(map)
        }
    }
    /**
     * Only null arguments are left out of the map; the default empty strings are still sent as
     * moid and emrid.
     */
    fun getEmrDetail(
        moid: String? = "",
        emrid: String? = "",
    ): LiveData<Any> {
        val map = HashMap<String, Any>().apply {
            moid?.let { put("moid", it) }
            emrid?.let { put("emrid", it) }
        }
        return apiRequest {
            getApiService().getEmr(map)
        }
    }

    /**
     * Emits the filled template bean when the response has data, then always emits 1 afterwards,
     * so observers see either one or two values.
     */
    fun getEmrTemplate(bean: EmrInfoBean?): LiveData<Any> {
        return liveData(Dispatchers.IO) {
            val templateResp = requestHttp {
                getApiService().getEmrTemplate()
            }
            templateResp?.data?.let { emrTemplate ->
                EmrTemplateInfoBean().also {
                    // Required items are added before optional ones, so bodyInfo and the two lists
                    // keep that server order.
                    val listMap = mutableListOf<EmrTemplateItemBean>()
                    listMap.addAll(emrTemplate.requiredArr ?: mutableListOf())
                    listMap.addAll(emrTemplate.unRequiredArr ?: mutableListOf())
                    for (item in listMap) {
                        // Every item gets its value from the given record before being sorted; a
                        // null bean yields null for most codes.
                        item.value = bean.getValueByCode(item.code)
                        when (item.code) {
                            "diseaseDate" -> {
                                it.diseaseDate = item
                            }

                            "principalAction" -> {
                                it.principalAction = item
                            }

                            "attachments" -> {
                                it.attachments = item
                            }

                            "systolicPressure", "diastolicPressure", "heartRate", "temperature", "weight", "bloodSugar" -> {
                                it.bodyInfo.add(item)
                            }

                            "clinicalDiagnosis" -> {
                                it.clinicalDiagnosis = item
                            }

                            else -> {
                                val flag = item.flag
                                // Placement here follows the item's own flag, not the array it
                                // came from: only flag 2 goes to unRequiredArr, while null or any
                                // other flag, for example 1 or 0, goes to requiredArr.
                                if (flag == null || flag != 2) {
                                    it.requiredArr.add(item)
                                } else {
                                    it.unRequiredArr.add(item)
                                }
                            }
                        }
                    }
                }.let {
                    emit(it)
                }
            }
            emit(1)
        }
    }

    /**
     * Maps a template code to the matching EmrInfoBean field; codes not listed, including
     * clinicalDiagnosis and attachments, return an empty string.
     */
    private fun EmrInfoBean?.getValueByCode(code: String?) = when (code) {
        "diseaseDate" -> this?.diseaseTime

        "tcmDifferentiation" -> ConverterUtils.formatDiagnosis(this?.tcmDifferentiation)

        "principalAction" -> this?.principalAction

        "presentMedicalHistory" -> this?.presentMedicalHistory

        "pastMedicalHistory" -> this?.pastMedicalHistory

        "fourDiagnostic" -> this?.fourDiagnostic

        "disposalOpinion" -> this?.disposalOpinion

        "assistCheck" -> this?.assistCheck

        "weight" -> this?.weight

        "temperature" -> this?.temperature

        "diastolicPressure" -> this?.diastolicPressure

        "systolicPressure" -> this?.systolicPressure

        "heartRate" -> this?.heartRate

        "bloodSugar" -> this?.bloodSugar
        else -> ""
    }
}
