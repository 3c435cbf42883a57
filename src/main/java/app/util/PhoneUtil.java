package app.util;

import kotlin.text.StringsKt;

public final class PhoneUtil {

    public static final PhoneUtil instance = new PhoneUtil();

    public static final String getPhoneSuffix(String str) {
        if (str == null || StringsKt.isBlank(str)) {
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
        if (str == null || StringsKt.isBlank(str)) {
            return "";
        }
        return String.valueOf(StringsKt.first(str));
    }
}
