/*
 * Checks each numeric SafeParser method against valid text and against null, blank or malformed
 * input, which come back as zero; toSafeString is checked as a plain String.valueOf.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Each parser returns its value, or zero on null and bad text. */
public class SafeParserTest {

    @Test
    public void parsesOrReturnsZero() {
        assertEquals(42, SafeParser.parseInt("42"));
        assertEquals(0, SafeParser.parseInt(null));
        // A decimal point makes the text malformed for an int parse, so "1.5" yields 0 rather than
        // 1.
        assertEquals(0, SafeParser.parseInt("1.5"));
        // 2147483648 is one past Integer.MAX_VALUE, so the int parse fails and falls back to 0.
        assertEquals(0, SafeParser.parseInt("2147483648")); // past int range

        assertEquals(-7, SafeParser.parseIntSafe("-7"));
        assertEquals(0, SafeParser.parseIntSafe("x"));

        assertEquals(2.5, SafeParser.parseDouble(" 2.5 "), 0); // surrounding spaces are accepted
        assertEquals(0.0, SafeParser.parseDouble(null), 0);
        assertEquals(0.0, SafeParser.parseDouble("abc"), 0);

        assertEquals(1.5f, SafeParser.parseFloat("1.5"), 0);
        assertEquals(0f, SafeParser.parseFloat(""), 0);

        // The same value fits in a long and is returned whole; exponent notation such as "1e3" is
        // not accepted, so it gives 0.
        assertEquals(2147483648L, SafeParser.parseLong("2147483648"));
        assertEquals(0L, SafeParser.parseLong("1e3"));

        assertEquals("12", SafeParser.toSafeString(12));
        assertEquals("null", SafeParser.toSafeString(null)); // String.valueOf, not ""
    }
}
