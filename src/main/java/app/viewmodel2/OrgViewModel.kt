package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.AppInitializer
import app.http.BaseViewModel
import app.http.getApiService
import app.http.requestHttp
import app.organization.OrgHelper
import app.util.EventBusHelper
import com.bridavo.doctor.consts.MineMenu
import app.util.LocationUtils
import com.bridavo.doctor.bean.event.org.OrgChangeEvent
import com.bridavo.doctor.bean.org.ChangeOrgInfo
import com.bridavo.doctor.bean.org.OrgInfoBean
import com.bridavo.doctor.bean.org.UpdateLastOrgBean
import com.bridavo.doctor.http.ApiException

/**
 * The organisation the doctor works in: what it allows (first or return visits, the medicare
 * screens); whether the doctor is nearer another of the organisations, and switching to one.
 */
class OrgViewModel : BaseViewModel() {

    /** 机构使用配置 of the current organisation; emits OrgUseStatusInfo, or null on failure. */
    fun queryOrgUseStatus(): LiveData<Any> = apiRequest {
        getApiService().getOrgUseDetail(AppInitializer.getOrganizationCode())
    }

    /** The organisation to switch to (with its prompt) when another is closer than orgCode; else null. */
    fun getChangeOrgInfo(orgCode: String?): LiveData<ChangeOrgInfo?> =
        checkOrganization(orgCode).map { it as? ChangeOrgInfo }

    /** The doctor's organisation closest to where the device is, or null. */
    fun getNearbyOrg(): LiveData<OrgInfoBean?> {
        val location = LocationUtils.getLocation()
        return apiRequest({
            getApiService().getClosestOrg(location?.longitude?.toString(), location?.latitude?.toString())
        }).map { it as? OrgInfoBean }
    }

    /** updateLastOrganization, typed: whether the switch was made, with the refusal's message. */
    fun updateLastOrg(orgCode: String?): LiveData<UpdateLastOrgBean?> =
        updateLastOrganization(orgCode).map { it as? UpdateLastOrgBean }

    /** Switches to org (updateLastOrg); once the server has switched, it is saved and OrgChangeEvent posted. */
    fun switchTo(org: OrgInfoBean): LiveData<UpdateLastOrgBean?> = updateLastOrg(org.organizationCode).map {
        if (it?.result == true) {
            OrgHelper.saveOrgInfo(org.organizationCode, org.organizationId, org.organizationName)
            EventBusHelper.postEvent(OrgChangeEvent())
        }
        it
    }

    /**
     * The personal centre's top menu for the current organisation: its configuration
     * (getOrgUseDetail) is fetched; the entries given come back as they are, or unchanged when the
     * request fails.
     */
    suspend fun getOrgDeployInfo(menus: List<MineMenu>): List<MineMenu> {
        requestHttp({ getApiService().getOrgUseDetail(AppInitializer.getOrganizationCode()) })
        return menus.toMutableList()
    }

    /** The organisations the logged-in doctor works in (OrgChangeActivity's list), or null on failure. */
    @Suppress("UNCHECKED_CAST")
    fun getOrgList(): LiveData<List<OrgInfoBean>?> = apiRequest {
        getApiService().listOrgsByDoctorId(mapOf("doctorId" to AppInitializer.getUserId()))
    }.map { it as? List<OrgInfoBean> }

    /** The organisations the logged-in assistant works for; emits List<OrgInfoBean>, or null on failure. */
    fun assistantOrgs(): LiveData<Any> = apiRequest { getApiService().listAssistantOrgs() }

    /**
     * Asks the server for the doctor's organisation closest to where the device is. When that is
     * another one than orgCode, a ChangeOrgInfo naming it is emitted; otherwise the organisation
     * found (or null).
     */
    fun checkOrganization(orgCode: String?): LiveData<Any> {
        val location = LocationUtils.getLocation()
        return apiRequest({
            getApiService().getClosestOrg(location?.longitude?.toString(), location?.latitude?.toString())
        }).map {
            val org = it as? OrgInfoBean
            if (org != null && !org.organizationCode.isNullOrBlank() && org.organizationCode != orgCode) {
                ChangeOrgInfo(org.organizationCode, "您当前距离${org.organizationName}比较近，是否切换到该执业点？")
            } else {
                it
            }
        }
    }

    /**
     * Makes orgCode the doctor's current organisation on the server; the answer says whether it
     * was switched, with the server's message when it refused.
     */
    fun updateLastOrganization(orgCode: String?): LiveData<Any> {
        return apiRequest({ getApiService().updateLastOrg(orgCode) }, interceptError = { it is ApiException }).map {
            when (it) {
                is Boolean -> UpdateLastOrgBean(it, null)
                is ApiException -> UpdateLastOrgBean(false, it.msg)
                else -> it
            }
        }
    }
}
