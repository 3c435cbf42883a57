/*
 * Checks that BigDecimalUtil parses decimal text, falling back to zero for null, blank or
 * unparseable input, and that multiply2 uses the same fallback.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

public class BigDecimalUtilTest {

    @Test
    public void parsesOrFallsBackToZero() {
        BigDecimalUtil u = BigDecimalUtil.instance;
        // BigDecimal equality compares scale too, so the parsed "1.50" must keep its two decimals.
        assertEquals(new BigDecimal("1.50"), u.parseDecimal("1.50"));
        assertEquals(BigDecimal.ZERO, u.parseDecimal(null));
        assertEquals(BigDecimal.ZERO, u.parseDecimal("  "));
        assertEquals(BigDecimal.ZERO, u.parseDecimal("abc"));
        // Bad input multiplies as zero instead of throwing.
        assertEquals(0, u.multiply2("abc", "3").signum());
        // 1.50 times 3 keeps the scale of 2, giving 4.50.
        assertEquals(new BigDecimal("4.50"), u.multiply2("1.50", "3"));
    }
}
