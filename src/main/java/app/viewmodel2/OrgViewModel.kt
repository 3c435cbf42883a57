package app.viewmodel2

import androidx.lifecycle.LiveData
import app.AppInitializer
import app.http.BaseViewModel
import app.http.getApiService

/**
 * The organisation the doctor works in: what it allows (first or return visits, the medicare
 * screens).
 */
class OrgViewModel : BaseViewModel() {

    /** 机构使用配置 of the current organisation; emits OrgUseStatusInfo, or null on failure. */
    fun queryOrgUseStatus(): LiveData<Any> = apiRequest {
        getApiService().getOrgUseDetail(AppInitializer.getOrganizationCode())
    }
}
