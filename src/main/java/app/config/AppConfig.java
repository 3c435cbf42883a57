package app.config;

import com.bridavo.doctor.bean.login.MultiOrgInfoBean;
import com.bridavo.doctor.bean.org.OrgInfoBean;

import app.util.EventTracker;

/**
 * The session values the request headers carry, read from the saved session (EventTracker).
 */
public final class AppConfig {

    private AppConfig() {
    }

    /**
     * The login token of the saved login (MultiOrgInfoBean.token); "" when nobody is logged in.
     */
    public static String getToken() {
        MultiOrgInfoBean login = EventTracker.INSTANCE.getMultiOrgInfo();
        if (login == null || login.getToken() == null) {
            return "";
        }
        return login.getToken();
    }

    /**
     * The code of the current organisation, else the one of the saved login; "" when neither is
     * known.
     */
    public static String getOrgCode() {
        OrgInfoBean org = EventTracker.getCurrentOrgInfo();
        if (org != null && org.getOrganizationCode() != null && !org.getOrganizationCode().isEmpty()) {
            return org.getOrganizationCode();
        }
        MultiOrgInfoBean login = EventTracker.INSTANCE.getMultiOrgInfo();
        if (login != null && login.getOrganizationCode() != null) {
            return login.getOrganizationCode();
        }
        return "";
    }

    /**
     * Whether this is the Ysb build of the app; this build is the doctor app.
     */
    public static boolean isYsbApp() {
        return false;
    }
}
