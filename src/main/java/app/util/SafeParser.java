/*
 * Converts text to numbers without throwing. Each parser catches any exception and returns zero,
 * and toSafeString returns an empty string on failure. Also holds tables of Chinese digit
 * characters and place units.
 */
package app.util;

public class SafeParser {

    /**
     * Indexed by digit value, 0 to 9.
     */
    public static final String[] digits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /**
     * Indexed by place position from the ones digit. The names for tens, hundreds and thousands
     * repeat inside each group of four places, and the group marks sit at positions 4 and 8.
     */
    public static final String[] units = {"", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};

    /**
     * 将 String 转为 Int，失败返回 0
     */
    public static int parseInt(String value) {
        try {
            // Integer.parseInt does not trim, so null, " 5", "5.0" and out-of-range values all
            // give 0.
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * 将 String 转为 double，失败返回 0
     */
    public static Double parseDouble(String v) {
        try {
            // Returns a boxed Double. The JDK parser trims surrounding whitespace and accepts
            // forms such as "1e3" or "NaN".
            return Double.parseDouble(v);
        } catch (Exception e) {
            return 0D;
        }
    }

    /**
     * 将 String 转为 float，失败返回 0
     */
    public static float parseFloat(String v) {
        try {
            return Float.parseFloat(v);
        } catch (Exception e) {
            return 0f;
        }
    }

    /**
     * 将 String 转为 long，失败返回 0
     */
    public static long parseLong(String v) {
        try {
            return Long.parseLong(v);
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * 将 String 转为 int，失败返回 0
     */
    public static int parseIntSafe(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 将任意对象转为字符串，出错返回空字符串
     */
    public static String toSafeString(Object obj) {
        try {
            // String.valueOf turns null into the text "null", not an empty string. The catch
            // covers only a toString that throws.
            return String.valueOf(obj);
        } catch (Exception e) {
            return "";
        }
    }

}
