package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fen to yuan display, yuan to fen, and the trailing-zero trim. */
@RunWith(RobolectricTestRunner.class)
public class AmountFormatterTest {

    private final AmountFormatter f = AmountFormatter.INSTANCE;

    @Test
    public void formatsFenAsYuan() {
        // Two decimals always; empty input and unparseable text are zero.
        assertEquals("0.00", f.formatYuan(null));
        assertEquals("0.00", f.formatYuan(""));
        assertEquals("123.45", f.formatYuan("12345"));
        assertEquals("0.00", f.formatYuan("abc"));

        // Display form: trailing zeros trimmed, blank is "0".
        assertEquals("123.45", AmountFormatter.formatFen(12345));
        assertEquals("123", AmountFormatter.formatFen(12300));
        assertEquals("0", AmountFormatter.formatFen(null)); // "null" does not parse: zero
        assertEquals("0", f.formatAmountDisplay(" "));
        // Nine characters and ten or more are both divided by 100.
        assertEquals("1234567.89", f.formatAmountDisplay("123456789"));
        assertEquals("10000000", f.formatAmountDisplay("1000000000"));
        assertEquals("123456789.01", f.formatAmountDisplay("12345678901"));
    }

    @Test
    public void trimsZerosOnlyAfterADecimalPoint() {
        assertEquals("12.5", f.trimTrailingZeros("12.50"));
        assertEquals("12", f.trimTrailingZeros("12.00"));
        assertEquals("100", f.trimTrailingZeros("100"));
        assertEquals(".50", f.trimTrailingZeros(".50")); // a point at index 0 is left alone
    }

    @Test
    public void convertsYuanToFenDroppingExtraDecimals() {
        assertEquals(1250, AmountFormatter.yuanToFen("12.5"));
        assertEquals(1234, AmountFormatter.yuanToFen("12.345"));
        assertEquals(0, AmountFormatter.yuanToFen("abc"));
    }
}
