package com.bridavo.doctor.viewmodel

import androidx.lifecycle.LiveData
import app.AppInitializer
import app.http.BaseViewModel
import app.http.LiveData2
import app.http.getApiService
import app.http.httpLaunch
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.http.ApiException

/**
 * The doctor's QR codes: the code patients scan to register for import, the promotion code and the
 * clinic code. Each answer is posted to its LiveData as the bean, or as the ApiException the server
 * refused the request with, so the screen can show its message; other failures post null.
 */
class QrCodeViewModel : BaseViewModel() {

    private val importQrCodeLiveData by lazy { LiveData2<Any?>() }

    /** 推广二维码, looked up before the card screen is opened. */
    val qrCodeLiveData by lazy { LiveData2<Any?>() }

    /** 机构分享 */
    val orgResult by lazy { LiveData2<Any?>() }

    /** 诊室分享 */
    val clinicResult by lazy { LiveData2<Any?>() }

    fun importQrCodeResult(): LiveData<Any?> = importQrCodeLiveData

    /**
     * 扫码导入患者的二维码
     */
    fun requestImportQrCode(doctorId: String?) {
        load(importQrCodeLiveData) {
            getApiService().getImportQrCode(
                hashMapOf("doctorId" to doctorId, "organizationCode" to AppInitializer.getOrganizationCode())
            )
        }
    }

    /**
     * The codes below belong to the doctor of the session in the current organisation; the id
     * the screens pass names that doctor.
     */
    fun loadQrCode(doctorId: String?) {
        load(qrCodeLiveData) { getApiService().getPromoteQrCode(AppInitializer.getOrganizationCode()) }
    }

    fun loadOrg(userId: String?) {
        load(orgResult) { getApiService().getPromoteQrCode(AppInitializer.getOrganizationCode()) }
    }

    fun loadClinic(userId: String?) {
        load(clinicResult) { getApiService().getClinicQrCode(AppInitializer.getOrganizationCode()) }
    }

    private fun <T> load(target: LiveData2<Any?>, block: suspend () -> BaseResponse<T>?) {
        httpLaunch(block, { target.postValue(it?.data) }, { error ->
            (error is ApiException).also { refused -> if (refused) target.postValue(error) }
        })
    }
}
