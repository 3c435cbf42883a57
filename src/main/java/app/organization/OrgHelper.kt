/*
 * Reads and writes the current organisation and user through EventTracker, and falls back to
 * defaults when nothing is stored: an empty code, the id "0" or a new OrgInfoBean. saveOrgInfo is
 * the only write path for organisation data. The getters, isSameOrg and orgCodeMatch read the
 * stored values on every call, so they follow the latest save. orgChecked is a plain mutable flag
 * on the singleton, shared by all callers.
 */
package app.organization

import app.router.AppRouter
import app.util.EventTracker
import com.bridavo.doctor.bean.login.MultiOrgInfoBean
import com.bridavo.doctor.bean.mine.UserBean
import com.bridavo.doctor.bean.org.OrgInfoBean

private const val EMPTY = ""
private const val ZERO = "0"
private const val doctorTypeAssistant = "assistant"

/**
 * 机构信息统一缓存入口
 */
object OrgHelper {
    @JvmStatic
    fun getOrgCode(): String {

        return EventTracker.getCurrentOrgInfo()?.organizationCode ?: EMPTY

    }

    @JvmStatic
    fun getOrgId(): String {

        return EventTracker.getCurrentOrgInfo()?.organizationId ?: ZERO


    }

    @JvmStatic
    fun getCurrentOrg(): OrgInfoBean {

        // When nothing is stored, this returns a new bean that is not itself stored. Changes to it
        // persist only through setCurrentOrgInfo, as in saveOrgInfo.
        return EventTracker.getCurrentOrgInfo() ?: OrgInfoBean()
    }

    @JvmStatic
    fun getCurrentUser(): UserBean? {

        return EventTracker.INSTANCE.getUserInfo()

    }

    /** Whether the organisation check of this session is done; until then each tab change checks. */
    @JvmStatic
    var orgChecked: Boolean = false

    @JvmStatic
    fun isOrgChecked(): Boolean = orgChecked

    /**
     * 是否是助理
     */
    fun isAssistant(): Boolean {
        val multiOrgInfo: MultiOrgInfoBean? = EventTracker.INSTANCE.getMultiOrgInfo()
        // The constant is compared first, so null multi-org info or a null doctorType simply gives
        // false.
        return doctorTypeAssistant == multiOrgInfo?.doctorType
    }


    /**
     *   是否属于当前机构
     */
    @JvmStatic
    fun isSameOrg(): Boolean {
        // When no user is stored, the right side is null and the result is false, even when the
        // org code is empty.
        return getOrgCode() == getCurrentUser()?.organizationCode

    }

    /**
     * 切换机构、入驻机构时缓存机构信息
     */
    fun saveOrgInfo(
        orgCode: String?,
        orgId: String? = EMPTY,
        orgName: String? = EMPTY,
        logoImage: String? = EMPTY
    ) {

        // A null code returns before anything is written, including the logo.
        if (orgCode == null) {
            return
        }
        val currentOrg = getCurrentOrg()
        currentOrg.organizationCode = orgCode
        // A null argument keeps the existing field. An omitted argument defaults to EMPTY and
        // overwrites it: saveOrgInfo("A") blanks both the id and the name.
        orgId?.let {
            currentOrg.organizationId = orgId

        }
        orgName?.let {
            currentOrg.organizationName = orgName


        }
        logoImage?.let {
            AppRouter.saveLogo(it)
        }

        val user = EventTracker.INSTANCE.getMultiOrgInfo()
        // Unlike AppRouter.saveLogo, the multi-org record takes logoImage even when it is null.
        user?.logoImage = logoImage
        EventTracker.INSTANCE.setMultiOrgInfo(user)
        // The organisation is stored last, after all of its fields are set.
        EventTracker.setCurrentOrgInfo(currentOrg)

    }

    /**
     * 当前机构编码是否为指定机构
     */
    val orgCodeMatch: Boolean get() {

        // Evaluated on every read, so it follows the organisation saved by saveOrgInfo.
        return "JGBM_JNBNYTZYYYYCYLZX_20231111085811" == getOrgCode()

    }


}
