/*
 * Converts amounts held in hundredths to display strings and back. formatFen and
 * formatAmountDisplay divide by 100, format to two decimals and drop trailing zeros. formatYuan
 * keeps both decimals, and yuanToFen multiplies by 100 and truncates to an int.
 */
package app.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.StringsKt;

import kotlin.text.Regex;

/**
 * 金额格式化工具类（单例），统一管理金额相关的格式化逻辑
 */
public final class AmountFormatter {

    public static final AmountFormatter INSTANCE = new AmountFormatter();

    public static final String formatFen(Integer fen) {
        return INSTANCE.formatAmountDisplay(SafeParser.toSafeString(fen));
    }

    public static final int yuanToFen(String amountYuan) {
        return BigDecimalUtil.instance.parseDecimal(amountYuan)
                .multiply(new BigDecimal(100))
                .intValue();
    }

    public static final String formatDouble(double value) {
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        String result = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
        Intrinsics.checkNotNullExpressionValue(result, "format(format, *args)");
        return result;
    }

    public final String formatYuan(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0.00";
        }
        // The input counts hundredths, so "12345" gives "123.45" and "5" gives "0.05".
        // DecimalFormat's default HALF_EVEN rounding applies.
        return new DecimalFormat("0.00").format(SafeParser.parseDouble(amount).doubleValue() / 100);
    }

    public final String formatAmountDisplay(String amount) {
        if (amount == null || StringsKt.isBlank(amount)) {
            return "0";
        }
        // Inputs of ten or more characters are parsed as BigDecimal so that no digits are lost
        // when dividing by 100.
        if (amount.length() >= 10) {
            return trimTrailingZeros(new DecimalFormat("0.00").format(
                    BigDecimalUtil.instance.parseDecimal(amount).divide(new BigDecimal(100))));
        }
        // Example: "12340" becomes "123.40" and then "123.4" after trimming, and "10000" becomes
        // "100.00" and then "100".
        String yuan = new DecimalFormat("0.00").format(SafeParser.parseDouble(amount).doubleValue() / 100);
        return trimTrailingZeros(yuan);
    }

    public final String trimTrailingZeros(String amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        if (StringsKt.indexOf(amount, ".", 0, false) > 0) {
            // The lazy 0+? anchored at $ still removes every trailing zero because the match must
            // reach the end. The second regex then drops a dangling dot, so "100.00" becomes
            // "100." and then "100". Strings without a dot, or whose dot is the first character,
            // skip trimming.
            amount = new Regex("0+?$").replace(amount, "");
            amount = new Regex("[.]$").replace(amount, "");
        }
        return amount;
    }
}
