package format;

import java.text.DecimalFormat;

import app.util.SafeParser;

/**
 * Prices in yuan as the lists show them: two decimals, "12.5" gives "12.50"; null, blank or
 * unparsable text gives "0.00".
 */
public final class PriceFormatter {

    private PriceFormatter() {
    }

    public static String format(String price) {
        return new DecimalFormat("0.00").format(SafeParser.parseDouble(price).doubleValue());
    }
}
