/*
 * Phone-string helpers that return empty text for null or blank input.
 */
package app.util;

import kotlin.text.StringsKt;

public final class PhoneUtil {

    public static final PhoneUtil instance = new PhoneUtil();

    public static final String getPhoneSuffix(String phone) {
        if (phone == null || StringsKt.isBlank(phone)) {
            return "";
        }
        // Numbers shorter than 11 characters come back unchanged. Otherwise everything from index
        // 7 on is kept, so 12345678901 gives 8901.
        if (phone.length() < 11) {
            return phone;
        }
        return phone.substring(7);
    }

    public final String toNumberString(String str) {
        if (str == null || StringsKt.isBlank(str)) {
            return "";
        }
        // Returns only the first character, so 42 gives 4.
        return String.valueOf(StringsKt.first(str));
    }
}
