package holder

import com.bridavo.doctor.bean.followup.FollowInfoBean
import com.bridavo.doctor.bean.patient.PatientInfo
import com.bridavo.doctor.bean.patient.PatientInfoBean

/**
 * Who a follow-up plan is being sent to, while the doctor moves between the send screens: one
 * patient (from a patient's page or a follow-up chat), or the patients picked from a group, and
 * the patients picked again on the send screen.
 */
object FollowInfoHolder {

    /** The holder itself, for callers that reach it as FollowInfoHolder.instance. */
    @JvmStatic
    val instance: FollowInfoHolder
        get() = this

    private var patientInfo: PatientInfo? = null
    private var followInfo: FollowInfoBean? = null
    private var reselectedInfo: FollowInfoBean? = null

    /** The one patient the plan goes to. */
    @JvmStatic
    fun saveInfo(info: PatientInfo?) {
        patientInfo = info
    }

    @JvmStatic
    fun savePatientInfo(info: PatientInfo?) = saveInfo(info)

    @JvmStatic
    fun getPatientInfo(): PatientInfo? = patientInfo

    @JvmStatic
    fun getSendTarget(): PatientInfo? = patientInfo

    @JvmStatic
    fun setSendTarget(info: PatientInfo?) = saveInfo(info)

    /** The patients picked from a group before the template is chosen. */
    @JvmStatic
    fun holdForTemplate(info: FollowInfoBean?) {
        followInfo = info
    }

    @JvmStatic
    fun getFollowInfo(): FollowInfoBean? = followInfo

    @JvmStatic
    fun getSendTargetList(): MutableList<PatientInfoBean>? = followInfo?.patientList

    fun update(info: FollowInfoBean?) = holdForTemplate(info)

    /** The patients picked again on the send screen. */
    @JvmStatic
    fun holdForPlan(info: FollowInfoBean?) {
        reselectedInfo = info
    }

    @JvmStatic
    fun setReselectedInfo(info: FollowInfoBean?) = holdForPlan(info)

    @JvmStatic
    fun getReselectedInfo(): FollowInfoBean? = reselectedInfo

    fun clear() {
        patientInfo = null
        followInfo = null
        reselectedInfo = null
    }
}
