package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextMaskerTest {

    private final TextMasker m = TextMasker.instance;

    @Test
    public void masksMobileAndIdCard() {
        // Mobile: more than 8 characters, all but the first four and last four masked.
        assertEquals("", m.maskMobile(null));
        assertEquals("", m.maskMobile(" "));
        assertEquals("12345678", m.maskMobile("12345678"));
        assertEquals("1381***5678", m.maskMobile("13812345678"));

        // Id card: more than 10 characters, all but the first six and last four masked.
        assertEquals("", m.maskIdCard(null));
        assertEquals("1101011234", m.maskIdCard("1101011234"));
        assertEquals("110101********123X", m.maskIdCard("11010119900101123X"));
    }

    @Test
    public void showsNothingForEmptyValues() {
        assertEquals("", TextMasker.toSafeString(null));
        assertEquals("", TextMasker.toSafeString("  "));
        assertEquals("", TextMasker.toSafeString(0));
        assertEquals("0", TextMasker.toSafeString(0L)); // only an Integer zero is hidden
        assertEquals("abc", TextMasker.toSafeString("abc"));
    }
}
