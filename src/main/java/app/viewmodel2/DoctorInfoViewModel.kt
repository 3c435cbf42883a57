/*
 * Wraps doctor profile, platform configuration, customer-service and online-consultation settings
 * endpoints, each exposed as an apiRequest call from BaseViewModel with the request built lazily
 * in a lambda.
 */
package app.viewmodel2

import app.http.BaseViewModel
import app.http.getApiService
import com.bridavo.doctor.bean.mine.DoctorOfficeCfgBean
import com.bridavo.doctor.consts.ConfigByType

/**
 * The doctor info viewmodel
 *
 */
class DoctorInfoViewModel : BaseViewModel() {

    fun getDoctorInfo() = apiRequest({ getApiService().getUserDetail() })

    /**
     * The enum constant's name, not its ordinal, is sent as the "type" parameter.
     */
    fun getConfigByType(type: ConfigByType) = apiRequest({
        getApiService().getConfigByType(
            hashMapOf("type" to type.name)
        )
    })

    /**
     * 获取平台的客服信息
     */
    fun getCustomerServiceUrl() = apiRequest({ getApiService().getCustomerServiceUrl() })

    /**
     * 获取医生在线问诊相关配置
     */
    fun getDoctorConfigInfo() = apiRequest({ getApiService().getOfficeConfigList() })

    /**
     * 更新医生在线问诊相关配置
     */
    fun updateDoctorConfigInfo(params: DoctorOfficeCfgBean?) =
        apiRequest({ getApiService().updateOfficeConfig(params) })


    /**
     * The map is passed through unchanged as the request body, so its keys must match the server's
     * field names.
     */
    fun updateUserInfo(map: HashMap<String, Any>) =
        apiRequest({ getApiService().updateUserBase(map) })
}
