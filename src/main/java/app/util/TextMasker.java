/*
 * Hides the middle of mobile and ID numbers for display. It also turns values into display text,
 * showing null, blank strings and Integer zero as "".
 */
package app.util;

import kotlin.text.Regex;

/**
 * 文本脱敏操作
 */
public final class TextMasker {
    public static final TextMasker instance = new TextMasker();

    public final String maskMobile(String content) {
        boolean isEmpty = content == null || kotlin.text.StringsKt.isBlank(content);
        if (isEmpty) {
            return "";
        }
        if (content.length() > 8)
            return new Regex("(?<=[\\w]{4})\\w(?=[\\w]{4})").replace(content, "*");
        return content;
    }

    public final static String toSafeString(Object obj) {
        if (obj == null) {
            return "";
        }
        if (obj instanceof String && kotlin.text.StringsKt.isBlank((String) obj)) {
            return "";
        }
        // Only Integer zero is blanked; a Long 0 or the string "0" still prints.
        if (obj instanceof Integer && obj.equals(0)) {
            return "";
        }
        String content = obj.toString();
        return content;
    }

    public final String maskIdCard(String content) {
        boolean isEmpty = content == null || kotlin.text.StringsKt.isBlank(content);
        if (isEmpty) {
            return "";
        }
        if (content.length() > 10)
            return new Regex("(?<=[\\w]{6})\\w(?=[\\w]{4})").replace(content, "*");
        return content;
    }
}
