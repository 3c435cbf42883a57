/*
 * Tests InquiryStatusChecker's checks of inquiry status and prescription labels, and its
 * InquiryTypeFactory, which names inquiry codes 1 to 3 and builds an InquiryTypeBean for each.
 */
package app.labels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.subscribeinquiry.InquiryTypeBean;

import java.util.List;

import org.junit.Test;

public class InquiryStatusCheckerTest {

    @Test
    public void checksStatusAndPrescriptionLabels() {
        InquiryStatusChecker c = InquiryStatusChecker.INSTANCE;
        // Only these four statuses are tracked; a cancelled inquiry and null are not.
        for (String s : new String[]{"待问诊", "进行中", "待评价", "已结束"}) assertTrue(s, c.isTrackedStatus(s));
        assertFalse(c.isTrackedStatus("已取消"));
        assertFalse(c.isTrackedStatus(null));

        assertFalse(c.isPrescriptionIssued("未开具"));
        assertTrue(c.isPrescriptionIssued("已开具"));
    }

    @Test
    public void mapsInquiryTypesWithVideoAsFallback() {
        InquiryStatusChecker.InquiryTypeFactory f = InquiryStatusChecker.InquiryTypeFactory.INSTANCE;
        assertEquals("图文问诊", f.getInquiryTypeName(1));
        assertEquals("电话问诊", f.getInquiryTypeName(2));
        assertEquals("视频问诊", f.getInquiryTypeName(3));
        assertEquals("视频问诊", f.getInquiryTypeName(null));

        // The three values are taken in code order (text, phone, video), and each goes into a bean
        // with its icon, code and name; the comparisons rely on InquiryTypeBean's equals.
        List<InquiryTypeBean> types = f.createInquiryTypes("m", "a", "v");
        assertEquals(new InquiryTypeBean(R.drawable.ic_inquiry_msg, 1, "图文问诊", "m"), types.get(0));
        assertEquals(new InquiryTypeBean(R.drawable.ic_inquiry_audio, 2, "电话问诊", "a"), types.get(1));
        assertEquals(new InquiryTypeBean(R.drawable.ic_inquiry_video, 3, "视频问诊", "v"), types.get(2));
        // An unknown code keeps its value and falls back to video.
        InquiryTypeBean unknown = f.createInquiryType(null, "x");
        // A null code stays null in the bean, while the icon falls back to the video one.
        assertNull(unknown.getType());
        assertEquals(R.drawable.ic_inquiry_video, unknown.getIcon());
    }
}
