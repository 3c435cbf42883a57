/*
 * Checks that MessageTypeNames maps the care, article and review codes to their Chinese labels,
 * and that every other code, including an empty one, gets the treatment-feedback label.
 */
package app.labels;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MessageTypeNamesTest {

    @Test
    public void namesMessageTypes() {
        MessageTypeNames m = MessageTypeNames.INSTANCE;
        assertEquals("关心提醒", m.getMessageTypeName("care"));
        assertEquals("患教文章", m.getMessageTypeName("article"));
        assertEquals("复诊复查", m.getMessageTypeName("review"));
        // Any other code is a treatment feedback.
        assertEquals("疗效反馈", m.getMessageTypeName("feedback"));
        assertEquals("疗效反馈", m.getMessageTypeName(""));
    }
}
