package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The rules applied to a typed amount. */
public class DecimalTrimmerTest {

    @Test
    public void trimsTypedAmounts() {
        assertEquals("", DecimalTrimmer.trimDecimal(null));
        // Trimmed, then cut (not rounded) to two decimals.
        assertEquals("12.34", DecimalTrimmer.trimDecimal(" 12.345 "));
        assertEquals("12.3", DecimalTrimmer.trimDecimal("12.3"));
        // A lone point gets a leading zero.
        assertEquals("0.", DecimalTrimmer.trimDecimal("."));
        // A leading zero before a digit is dropped; before the point it stays.
        assertEquals("5", DecimalTrimmer.trimDecimal("05"));
        assertEquals("123.45", DecimalTrimmer.trimDecimal("0123.45"));
        assertEquals("0.5", DecimalTrimmer.trimDecimal("0.5"));
        assertEquals("0", DecimalTrimmer.trimDecimal("0"));
    }
}
