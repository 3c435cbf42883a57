package app.util;

import java.math.BigDecimal;

import kotlin.text.StringsKt;

public final class BigDecimalUtil {

    public static final BigDecimalUtil instance = new BigDecimalUtil();

    public final BigDecimal parseDecimal(String str) {
        try {
            // Null input, the blank (StringsKt.isBlank) case and unparseable text all become 0, so multiply2 never
            // throws on bad input. Example: "abc" times "3" gives 0.
            return new BigDecimal(str == null || StringsKt.isBlank(str) ? "0" : str);
        } catch (Exception e) {
            return new BigDecimal("0");
        }
    }

    public final BigDecimal multiply2(String num1, String num2) {
        return parseDecimal(num1).multiply(parseDecimal(num2));
    }
}
