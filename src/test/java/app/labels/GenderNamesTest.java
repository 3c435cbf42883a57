/*
 * Checks that GenderNames maps 1 to 男 and 2 to 女, and that both 0 and null give 保密.
 */
package app.labels;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GenderNamesTest {

    @Test
    public void namesGenderCodes() {
        GenderNames g = GenderNames.INSTANCE;
        assertEquals("男", g.getGenderName(1));
        assertEquals("女", g.getGenderName(2));
        assertEquals("保密", g.getGenderName(0));
        assertEquals("保密", g.getGenderName(null));
    }
}
