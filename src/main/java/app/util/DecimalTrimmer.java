/*
 * Normalises typed amount text: it keeps at most two decimals, puts a 0 before a bare point and
 * drops one leading zero.
 */
package app.util;

public class DecimalTrimmer {
    public static String trimDecimal(String input) {
        if (input == null) return "";
        String text = input.trim();
        // 1. 中间有小数点，且小数点后超过两位，只保留小数点后两位
        if (text.contains(".") && text.length() - text.indexOf(".") - 1 > 2) {
            text = text.subSequence(0, text.indexOf(".") + 3).toString();
        }

        // 2. 如果只是小数点，在前面加0
        if (text.equals(".")) {
            text = "0" + text;
        }

        // 3. 如果第一个字符是0，且后面不是小数点，去掉开头的0
        if (text.startsWith("0") && text.length() > 1 && text.charAt(1) != '.') {
            // Only one zero is removed per call: "05" becomes "5", but "005" becomes "05".
            text = text.substring(1);
        }
        return text;
    }
}
