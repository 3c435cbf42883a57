/*
 * Wraps the face-authentication endpoints. Each method hands a request block to
 * BaseViewModel.apiRequest and returns the LiveData it produces for the caller to observe. The
 * three submit steps set emitWholeResponse to true, while the status, verification-parameter and
 * account queries use the default. The class keeps no state between calls, so running the steps in
 * order is left to the caller.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import app.http.BaseViewModel
import app.http.apiService

class FaceAuthViewModel : BaseViewModel() {


    /**
     * 第一步提交人脸
     */
    fun submitAuthStep1(authPhoto: String?, smsCode: String): LiveData<Any> {
        return apiRequest(
            block = {
                val hashMapOf = hashMapOf(Pair("authPhoto", authPhoto), Pair("smsCode", smsCode))
                apiService.submitAuthStep1(hashMapOf)
            },
            emitWholeResponse = true
        )
    }


    /**
     * 第二步提交人脸
     */
    fun submitAuthStep2(isSuccess: Boolean): LiveData<Any> {
        return apiRequest(
            block = {
                val hashMapOf = hashMapOf(Pair("isSuccess", isSuccess))
                apiService.submitAuthStep2(hashMapOf)
            },
            emitWholeResponse = true
        )
    }



    /**
     * 第三步提交人脸
     */
    fun submitAuthStep3(isSuccess: Boolean): LiveData<Any> {
        return apiRequest(
            block = {
                val hashMapOf = hashMapOf(Pair("isSuccess", isSuccess))
                apiService.submitAuthStep3(hashMapOf)
            },
            emitWholeResponse = true
        )
    }


    /**
     * 获取认证状态
     */
    fun getCheckFace(): LiveData<Any> {
        return apiRequest(
            block = {
                apiService.getCheckFace()
            }
        )
    }

    /***
     * 获取人脸认证的参数
     */
    fun getFaceVerifyParam(): LiveData<Any> {
        return apiRequest(
            block = {
                apiService.getFaceVerifyParam()
            }
        )
    }

    /***
     * 获取医生账户信息
     */
    fun getDoctorAccountInfo(): LiveData<Any> {
        return apiRequest(
            block = {
                apiService.getYsbAccount()
            }
        )
    }
}
