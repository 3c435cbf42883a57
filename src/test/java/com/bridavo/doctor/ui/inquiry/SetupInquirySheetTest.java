/*
 * Robolectric tests drive the inquiry-sheet settings screen against an in-process test server.
 * setUp seeds that server with two sheet types and one config row. Each test opens the activity
 * through open(), which waits until the seeded male default is displayed. The test then taps a
 * switch or the female picker and polls config() until the stored row changes. One test makes the
 * switch save fail, then checks that the switch flips back and the stored value stays as seeded.
 */
package com.bridavo.doctor.ui.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.databinding.ActivitySetupInquirySheetBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import server.Server;

/** Job 34: configure the inquiry sheets (switches and the default sheet per patient kind). */
@RunWith(RobolectricTestRunner.class)
public class SetupInquirySheetTest {

    /**
     * The request path that the refusal test makes fail; its handler is cleared in a finally
     * block.
     */
    private static final String SWITCH = "sxx/xuas/XuserBasicMS/doctor/base/askOrderSwitch";

    private Server server;

    @Before
    public void setUp() throws Exception {
        TestServer.get().clear();
        server = TestServer.loggedIn("13800340001");
        // The two seeded sheet types are the rows the female picker lists, so that test waits for
        // exactly two children.
        server.add("aiAskOrderType", map("type", "lj", "name", "六经辨证问诊单", "num", 30));
        server.add("aiAskOrderType", map("type", "ty", "name", "通用问诊单", "num", 20));
        // The seeded values fix the starting state: defaultSendSwitch -1 leaves sbSendSheet
        // unchecked, descSwitch 1 leaves sbDiseaseDescription checked, and titleSwitch -1 leaves
        // the topic switch off. With no female entry, the picker's choice is the first one stored.
        server.add("askOrderConfig", map("male", map("type", "lj", "name", "六经辨证问诊单"),
                "defaultSendSwitch", -1, "descSwitch", 1, "titleSwitch", -1));
    }

    private ActivitySetupInquirySheetBinding open() throws InterruptedException {
        SetupInquirySheetActivity activity = Robolectric.buildActivity(SetupInquirySheetActivity.class).setup().get();
        ActivitySetupInquirySheetBinding b = activity.getBinding();
        // Seeing the male sheet name proves the config has loaded into the views, so later
        // assertions do not race the first fetch.
        TestServer.waitFor(() -> "六经辨证问诊单".contentEquals(b.tvMaleSheet.getText()));
        return b;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Arguments alternate key and value, and insertion order is kept: map("type", "lj", "num",
        // 30) gives {type=lj, num=30}. An odd count throws on kv[i + 1], and a non-String key
        // throws ClassCastException.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The row of a list that shows this sheet name. */
    static View row(RecyclerView list, String name) {
        // Only attached children are searched, so the list must already have bound its rows. Every
        // child needs a tv_sheet_title view, or the lookup fails with a NullPointerException.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_sheet_title);
            if (name.contentEquals(title.getText())) return list.getChildAt(i);
        }
        // Failing with the name, rather than returning null, makes a missing row show up in the
        // test report.
        throw new AssertionError("no row " + name);
    }

    private Map<String, Object> config() {
        // Returns the single row seeded in setUp, read fresh on each call so that polling sees
        // updates.
        return server.list("askOrderConfig").get(0);
    }

    @Test
    public void switchesAndDefaultSheetAreSaved() throws Exception {
        ActivitySetupInquirySheetBinding b = open();
        assertFalse(b.sbSendSheet.isChecked());
        assertTrue(b.sbDiseaseDescription.isChecked());

        b.sbSendSheet.performClick();
        // The switch moves from the seeded -1 to 1. String.valueOf lets an Integer or a String
        // value match.
        TestServer.waitFor(() -> "1".equals(String.valueOf(config().get("defaultSendSwitch"))));

        // The female default: the picker lists the sheets, a row is chosen, then confirmed.
        b.tvFemaleChange.performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(R.id.rv_sheet_list);
        TestServer.waitFor(() -> list.getChildCount() == 2);
        assertEquals("成年女性默认问诊单", ((TextView) picker.findViewById(R.id.tv_title)).getText().toString());
        row(list, "通用问诊单").performClick();
        picker.findViewById(R.id.tv_confirm).performClick();

        TestServer.waitFor(() -> "通用问诊单".contentEquals(b.tvFemaleSheet.getText()));
        @SuppressWarnings("unchecked") Map<String, Object> female = (Map<String, Object>) config().get("female");
        // Picking 通用问诊单 stores its type code, ty, not just its name.
        assertEquals("ty", female.get("type"));
    }

    @Test
    public void aSwitchTheServerRefusesTurnsBack() throws Exception {
        ActivitySetupInquirySheetBinding b = open();
        server.on(SWITCH, c -> {
            throw new Server.ApiError(500, "保存失败");
        });
        try {
            b.sbSheetTopic.performClick();
            // The switch shows checked right after the tap, before the failing save answers. The
            // wait below then sees it turn back.
            assertTrue(b.sbSheetTopic.isChecked());
            TestServer.waitFor(() -> !b.sbSheetTopic.isChecked());
        } finally {
            server.on(SWITCH, null);
        }
        // The refused save leaves the seeded -1 in place.
        assertEquals("-1", String.valueOf(config().get("titleSwitch")));
    }

    @Test
    public void turningTheTopicSwitchOnShowsWhatItMeans() throws Exception {
        ActivitySetupInquirySheetBinding b = open();
        b.sbSheetTopic.performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        assertTrue(title.getText().toString().startsWith("打开后所有题目都为必填"));
        // A successful save from the topic switch stores 1, as well as showing the explanatory
        // dialog.
        assertEquals("1", String.valueOf(config().get("titleSwitch")));
    }
}
