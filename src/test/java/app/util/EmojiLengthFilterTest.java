package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmojiLengthFilterTest {

    @Test
    public void rejectsEmojiAndLimitsLength() {
        EmojiLengthFilter filter = new EmojiLengthFilter(5);
        SpannedString dest = new SpannedString("abc");

        // Any emoji rejects the whole insertion: one above the BMP, one BMP symbol, one in text.
        assertEquals("", filter.filter("\uD83D\uDE00", 0, 2, dest, 3, 3).toString());
        assertEquals("", filter.filter("\u2600", 0, 1, dest, 3, 3).toString());
        assertEquals("", filter.filter("de\uD83C\uDF89", 0, 4, dest, 3, 3).toString());

        // Clean text goes to the length limit: kept as is when it fits, cut when it does not.
        assertNull(filter.filter("de", 0, 2, dest, 3, 3));
        assertEquals("de", filter.filter("defg", 0, 4, dest, 3, 3).toString());
    }
}
