/*
 * Holds the login session's state as process-wide statics and mirrors part of it to the default
 * MMKV store so it survives restarts. Setters for persisted values write both the static field and
 * an MMKV key, but the getters for those values read MMKV, not the fields. token, orderNo, cache
 * and notifyData live only in memory. setUserInfo also derives the current organization through
 * saveOrgFromUser, and RequestHelper reads getToken and isAssistant when building headers.
 */
package app.util;

import com.tencent.mmkv.MMKV;
import com.bridavo.doctor.bean.login.MultiOrgInfoBean;
import com.bridavo.doctor.bean.main.ImUserInfoBean;
import com.bridavo.doctor.bean.mine.UserBean;
import com.bridavo.doctor.bean.org.OrgInfoBean;
import com.bridavo.doctor.bean.treatment.TreatmentOrderVerityParameterBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * 单例，保存登录会话相关的状态，部分数据通过 MMKV 持久化
 *
 */
public final class EventTracker {

    public static final EventTracker INSTANCE = new EventTracker();

    /** 登录用户信息*/
    public static UserBean userInfo = null;

    /** 请求头 askAppointmentOrderNo 的值*/
    public static String token = null;

    /** 是否是助理账号登录*/
    public static boolean assistant = false;

    /** 云诊室 切换展开状态*/
    public static boolean cloudRoomExpand = true; // 默认展开

    public static OrgInfoBean currentOrgInfo = null;

    /** 接诊订单校验参数*/
    public static TreatmentOrderVerityParameterBean treatmentVerifyParams = null;

    /** 是否拥有预约权限*/
    public static boolean appointmentPermission = false;

    /** 提现时上一次选中的银行卡ID*/
    public static String lastBankCardId = "";

    public static ImUserInfoBean imUserInfo;

    public static MultiOrgInfoBean multiOrgInfo;

    /** 当前查看的预约问诊单号 (memory only; null when no appointment is open) */
    public static String orderNo = null;

    public static String getOrderNo() {
        return orderNo;
    }

    public static void setOrderNo(String value) {
        orderNo = value;
    }

    /** Data a screen keeps for the session, in memory only; the login screen clears it. */
    public static Object cache = null;

    /**
     * Looks up MMKV.defaultMMKV() on every call. MMKV must already be initialized, and the
     * non-null check throws if the lookup returned null.
     */
    public final MMKV getMmkv() {
        MMKV mmkv;
        MMKV defaultMMKV = MMKV.defaultMMKV();
        Intrinsics.checkNotNullExpressionValue(defaultMMKV, "defaultMMKV()");
        mmkv = defaultMMKV;
        return mmkv;
    }

    public final String getToken() {
        return token;
    }

    public final boolean isAssistant() {
        MMKV mmkv = getMmkv();
        MMKV storage = mmkv;
        // A missing key yields false, so storage that was never written reports a non-assistant
        // account.
        return storage.decodeBool("KEY_IS_ASSISTANT", false);
    }


    public final boolean isCloudRoomExpand() {
        MMKV mmkv = getMmkv();
        MMKV storage = mmkv;
        return storage.decodeBool("KEY_CLOUD_ROOM_EXPAND", false);
    }

    public final boolean hasAppointmentPermission() {
        return getMmkv().decodeBool("KEY_HAS_APPOINTMENT_PERMISSION", false);
    }

    public final ImUserInfoBean getImUserInfo() {
        MMKV mmkv = getMmkv();
        MMKV storage = mmkv;
        // decodeParcelable yields null when the key was never written, so callers get null until
        // setImUserInfo has stored a value.
        return (ImUserInfoBean) storage.decodeParcelable("KEY_IM_USER_INFO", ImUserInfoBean.class);
    }

    public final MultiOrgInfoBean getMultiOrgInfo() {
        MMKV mmkv = getMmkv();
        MMKV storage = mmkv;
        return (MultiOrgInfoBean) storage.decodeParcelable("KEY_LOGIN_INFO", MultiOrgInfoBean.class);
    }

    public final TreatmentOrderVerityParameterBean getTreatmentVerifyParams() {
        MMKV mmkv = getMmkv();
        MMKV storage = mmkv;
        return (TreatmentOrderVerityParameterBean) storage.decodeParcelable("KEY_TREATMENT_ORDER_VERITY_PARAMETER", TreatmentOrderVerityParameterBean.class);
    }

    public final UserBean getUserInfo() {
        MMKV mmkv = getMmkv();
        MMKV storage = mmkv;
        UserBean userBean = (UserBean) storage.decodeParcelable("KEY_USER_INFO", UserBean.class);
        return userBean;
    }

    public final String getLastBankCardId() {
        MMKV mmkv = getMmkv();
        MMKV storage = mmkv;
        String result = storage.decodeString("KEY_WITHDRAW_LAST_BANK_CARD_ID", "");
        // A null from decodeString is normalized to "", so callers always receive a non-null id.
        if (result == null) {
            result = "";
        }
        return result;
    }


    /**
     * Each field prefers the user's lastOrg or lastDept value and falls back to the matching
     * organization or department value when that one is null. The constant 0, empty strings, an
     * empty list and 0L fill the remaining OrgInfoBean fields. A null user returns early and
     * leaves the stored organization unchanged.
     */
    public final void saveOrgFromUser(UserBean user) {
        if (user == null) return;
        setCurrentOrgInfo(new OrgInfoBean(
                user.getLastOrgId() == null ? String.valueOf(user.getOrganizationId()) : user.getLastOrgId(),
                user.getLastOrgCode() == null ? user.getOrganizationCode() : user.getLastOrgCode(),
                user.getLastOrgName() == null ? user.getOrganizationName() : user.getLastOrgName(),
                user.getLastOrgSimpleName() == null ? user.getOrganizationSimpleName() : user.getLastOrgSimpleName(),
                0,
                user.getLastDeptId() == null ? String.valueOf(user.getDeptId()) : user.getLastDeptId(),
                user.getLastDeptCode() == null ? user.getDeptCode() : user.getLastDeptCode(),
                user.getLastDeptName() == null ? user.getDeptName() : user.getLastDeptName(),
                user.getLastDeptParentName() == null ? user.getDeptParentName() : user.getLastDeptParentName(),
                "", "", "", new java.util.ArrayList<>(), 0L, 0L
        ));
    }

    /**
     * The token is held in memory only, so it is lost on process restart, and RequestHelper stops
     * sending askAppointmentOrderNo until it is set again.
     */
    public final void setToken(String str) {
        token = str;
    }

    public final void setCache(Object value) {
        cache = value;
    }

    public final void setAssistant(boolean value) {
        assistant = value;
        getMmkv().encode("KEY_IS_ASSISTANT", value);
    }

    public final void setCloudRoomExpand(boolean value) {
        cloudRoomExpand = value;
        getMmkv().encode("KEY_CLOUD_ROOM_EXPAND", value);
    }

    public final void setAppointmentPermission(boolean value) {
        appointmentPermission = value;
        getMmkv().encode("KEY_HAS_APPOINTMENT_PERMISSION", value);
    }

    public final void setImUserInfo(ImUserInfoBean value) {
        imUserInfo = value;
        MMKV defaultMmkv = INSTANCE.getMmkv();
        MMKV mmkv = defaultMmkv;
        mmkv.encode("KEY_IM_USER_INFO", value);
    }

    /** The data of the push notification the app was opened from; cleared once the main screen shows. */
    private Object notifyData;

    public final Object getNotifyData() {
        return notifyData;
    }

    public final void setNotifyData(Object value) {
        notifyData = value;
    }

    public final void setMultiOrgInfo(MultiOrgInfoBean value) {
        multiOrgInfo = value;
        MMKV defaultMmkv = INSTANCE.getMmkv();
        MMKV mmkv = defaultMmkv;
        mmkv.encode("KEY_LOGIN_INFO", value);
    }

    public final void setTreatmentVerifyParams(TreatmentOrderVerityParameterBean value) {
        treatmentVerifyParams = value;
        MMKV defaultMmkv = INSTANCE.getMmkv();
        MMKV mmkv = defaultMmkv;
        mmkv.encode("KEY_TREATMENT_ORDER_VERITY_PARAMETER", value);
    }

    public final void setUserInfo(UserBean userBean) {
        userInfo = userBean;
        // Runs before the user is persisted, so KEY_CUR_ORG_INFO is written first. saveOrgFromUser
        // returns early for null, so a null user keeps the previous current organization.
        saveOrgFromUser(userBean);
        MMKV defaultMmkv = INSTANCE.getMmkv();
        MMKV mmkv = defaultMmkv;
        mmkv.encode("KEY_USER_INFO", userBean);
    }

    public final void setLastBankCardId(String value) {
        // Null is rejected here, so an empty string is the way to clear the stored id.
        Intrinsics.checkNotNullParameter(value, "value");
        lastBankCardId = value;
        MMKV defaultMmkv = INSTANCE.getMmkv();
        MMKV mmkv = defaultMmkv;
        mmkv.encode("KEY_WITHDRAW_LAST_BANK_CARD_ID", value);
    }

    /**
     * Reads MMKV rather than the currentOrgInfo field, so a value stored before a restart is
     * returned, and null if nothing was ever stored.
     */
    public static final OrgInfoBean getCurrentOrgInfo() {
        MMKV mmkv = INSTANCE.getMmkv();
        MMKV storage = mmkv;
        return (OrgInfoBean) storage.decodeParcelable("KEY_CUR_ORG_INFO", OrgInfoBean.class);
    }

    public static final void setCurrentOrgInfo(OrgInfoBean value) {
        currentOrgInfo = value;
        MMKV defaultMmkv = INSTANCE.getMmkv();
        MMKV mmkv = defaultMmkv;
        mmkv.encode("KEY_CUR_ORG_INFO", value);
    }

}
