package app.util;

import kf.t_2;
import kf.w_2;

public final class PhoneUtil {

    public static final PhoneUtil instance = new PhoneUtil();

    public static final String getPhoneSuffix(String str) {
        if (str == null || t_2.s(str)) {
            return "";
        }
        // Strings shorter than 11 characters are returned whole. Longer ones keep everything from
        // index 7 on. Example: "12345678901" gives "8901".
        if (str.length() < 11) {
            return str;
        }
        String substring = str.substring(7);
        return substring;
    }

    public final String toNumberString(String str) {
        if (str == null || t_2.s(str)) {
            return "";
        }
        return String.valueOf(w_2.K0(str));
    }
}
