/*
 * Fetches two kinds of medical-insurance data for a patient, each as a LiveData that runs its
 * request on the IO dispatcher. Each method builds a parameter map, calls the API through
 * requestHttp and emits the result. Observers must handle mixed values: the onError handler emits
 * the Throwable itself, so one LiveData can carry an exception as well as data.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.http.BaseViewModel
import app.http.getApiService
import app.http.requestHttp
import app.util.CalendarUtil
import com.blankj.utilcode.util.TimeUtils
import com.bridavo.doctor.bean.recipe.MedicalVisitRecordsItemBean
import kotlinx.coroutines.Dispatchers

/**
@description：医保服务
 */
class MedicareViewModel : BaseViewModel() {

    /**
     * 展示互联网诊疗列表
     * @param idCardNo String?
     * @return LiveData<Any>
     */
    fun getMhsListProcessed(idCardNo: String?): LiveData<Any?> =
        liveData<Any?>(Dispatchers.IO) {
            val maps = hashMapOf<String, Any?>()
            maps["endTime"] = //结束时间
                TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd"))
            val nowString = TimeUtils.getNowString()
            // The start is 90 days before now, so together with the end time the query covers the
            // last 90 days up to today.
            maps["startTime"] = //开始时间
                CalendarUtil.instance.addDaysFormat(nowString, -90, "yyyyMMdd")
            maps["idCardNo"] = idCardNo
            val signListResp = this@MedicareViewModel.requestHttp(
                block = { getApiService().listMhs(maps) },
                onError = { e: Throwable ->
                    emit(e)
                    true
                })

            // Each record is reduced to the four fields the bean takes; a null response or null
            // data emits null.
            emit(signListResp?.data?.map {
                MedicalVisitRecordsItemBean(it.jsrq, it.yymc, it.jbmc, it.jyxqInfo)
            }?.toList())
        }

    /**
     * 查询患者基本信息
     * @param idCardNo String?
     * @param name String?
     * @return LiveData<Any>
     */
    fun queryMhsBasicInfo(idCardNo: String?, name: String?): LiveData<Any?> =
        liveData<Any?>(Dispatchers.IO) {
            val maps = hashMapOf<String, Any?>()
            maps["name"] = name
            maps["idCardNo"] = idCardNo

            val signListResp = this@MedicareViewModel.requestHttp(
                block = { getApiService().getMhsBasicInfo(maps) },
                onError = { e: Throwable ->
                    emit(e)
                    true
                })

            // The data is emitted as returned, without mapping.
            emit(signListResp?.data)
        }
}
