/*
 * Robolectric tests of booking an expert consultation, run against the test server. Experts, tags
 * and an inquiry sheet are seeded, and the tests walk from the experts list through the expert's
 * page and patient selection to the sheet history. Each next screen is built from the intent the
 * previous one started, and the final order is checked in the server's records and the toast. The
 * other tests cover search filtering and paging on the experts list, using the RemoteUi helpers
 * for row texts and idling.
 */
package com.bridavo.doctor.ui.ysbhz;

import static com.bridavo.doctor.ui.huizhen.RemoteUi.idle;
import static com.bridavo.doctor.ui.huizhen.RemoteUi.map;
import static com.bridavo.doctor.ui.huizhen.RemoteUi.row;
import static com.bridavo.doctor.ui.huizhen.RemoteUi.texts;
import static com.bridavo.doctor.ui.huizhen.RemoteUi.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.ui.inquiry.InquirySheetHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import server.Server;

/** Job 74: book an expert consultation. */
@RunWith(RobolectricTestRunner.class)
public class ExpertConsultationTest {

    /**
     * One expert record with every field the list and info screens show. Its organizationCode ORG9
     * travels on as the orgCode of the order, and its price of 200 appears in the call button.
     */
    private static Map<String, Object> expert(int doctorId, String name) {
        return map("doctorId", doctorId, "doctorName", name, "titleName", "主任医师", "workInstName", "示例医院",
                "deptName", "神经内科", "professional", "头痛", "organizationId", 9, "organizationCode", "ORG9",
                "workInstCode", "ORG9", "consultationPrice", "200", "personalProfile", "从医三十年");
    }

    @Test
    public void anExpertIsChosenAndTheConsultationOrderReachesTheServer() throws Exception {
        Server server = TestServer.loggedIn("13800180021");
        server.add("consultationTag", map("id", 1, "tagName", "神经内科"));
        server.add("expert", expert(77, "张专家"));
        // server.add returns the stored record, whose server-assigned id the order must carry
        // later.
        Map<String, Object> sheet = server.add("inquirySheet", map("orderNo", "WZ7401", "orderName", "六经辨证问诊单",
                "patientId", "88", "patientName", "李雷", "patientSex", "女", "patientAge", "36"));

        ExpertsListActivity list = Robolectric.buildActivity(ExpertsListActivity.class).setup().get();
        RecyclerView experts = list.findViewById(R.id.rv_list);
        TestServer.waitFor(() -> texts(experts).contains("张专家"));
        // Tags and experts load through separate calls, so each is awaited on its own.
        TestServer.waitFor(() -> texts(list.findViewById(R.id.rv_tag)).contains("神经内科"));
        // The list row joins the institution and the department with a hyphen.
        assertTrue(texts(experts).contains("示例医院-神经内科"));

        row(experts, 0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // The expert's id travels to the info screen as the doctorId extra.
        assertEquals(77, open.getIntExtra("doctorId", 0));
        ExpertInfoActivity info = Robolectric.buildActivity(ExpertInfoActivity.class, open).setup().get();
        View root = info.findViewById(android.R.id.content);
        // The price from the record is shown inside the call button as ¥200 per call.
        TestServer.waitFor(() -> texts(root).contains("呼叫专家（¥200/次）"));
        assertTrue(texts(root).contains("从医三十年"));

        info.findViewById(R.id.btn_call).performClick();
        Intent choose = shadowOf(info).getNextStartedActivity();
        assertEquals(SelectPatientInfoActivity.class.getName(), choose.getComponent().getClassName());
        // The expert's organization code is passed on to patient selection as orgCode.
        assertEquals("ORG9", choose.getStringExtra("orgCode"));
        SelectPatientInfoActivity select = Robolectric.buildActivity(SelectPatientInfoActivity.class, choose).setup().get();

        // The patient is chosen through the row a user taps: the sheet picked shows in that row.
        View patientRow = select.findViewById(R.id.ll_select_patient);
        // Tapping the patient row opens the inquiry sheet history to pick from.
        patientRow.performClick();
        Intent pick = shadowOf(select).getNextStartedActivity();
        assertEquals(InquirySheetHistoryActivity.class.getName(), pick.getComponent().getClassName());
        InquirySheetHistoryActivity sheets = Robolectric.buildActivity(InquirySheetHistoryActivity.class, pick).setup().get();
        RecyclerView rows = sheets.findViewById(R.id.rv_list);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        row(rows, 0).performClick();
        // Lets the picked sheet's result reach the selection screen before its row is read.
        idle();
        // The row's texts are the failure message, so a mismatch shows what the row did display.
        assertTrue(texts(patientRow).toString(), texts(patientRow).contains("李雷 - 六经辨证问诊单"));

        select.findViewById(R.id.tv_confirm).performClick();
        TestServer.waitFor(() -> server.list("consultationOrder").size() == 1);
        Map<String, Object> order = server.list("consultationOrder").get(0);
        assertEquals(77, ((Number) order.get("doctorId")).intValue());
        assertEquals("ORG9", order.get("orgCode"));
        // The order carries askType 4, and its aiAskOrderId is the seeded sheet's id.
        assertEquals(4, ((Number) order.get("askType")).intValue());
        // Both sides are turned into strings, since the id may be stored as a number or as text.
        assertEquals(String.valueOf(sheet.get("id")), String.valueOf(order.get("aiAskOrderId")));
        // The toast joins the new order's id and order number, so it can only match once the order
        // exists.
        TestServer.waitFor(() -> ("下单成功 " + order.get("id") + ", " + order.get("orderNo")).equals(toast()));
    }

    @Test
    public void searchingNarrowsTheExperts() throws Exception {
        Server server = TestServer.loggedIn("13800180022");
        server.add("expert", expert(77, "张专家"));
        server.add("expert", expert(78, "李专家"));

        ExpertsListActivity list = Robolectric.buildActivity(ExpertsListActivity.class).setup().get();
        RecyclerView experts = list.findViewById(R.id.rv_list);
        TestServer.waitFor(() -> texts(experts).contains("李专家") && texts(experts).contains("张专家"));
        ((EditText) list.findViewById(R.id.et_search)).setText("李");
        TestServer.waitFor(() -> !texts(experts).contains("张专家"));
        // After the other expert disappears, pending work is run so the final check sees the
        // settled list.
        idle();
        List<String> shown = texts(experts);
        assertTrue(shown.toString(), shown.contains("李专家"));
        assertFalse(shown.contains("张专家"));
    }

    /** Scrolling to the end asks for the next page: eleven experts come as ten, then one. */
    @Test
    public void theNextPageOfExpertsFollows() throws Exception {
        Server server = TestServer.loggedIn("13800180023");
        for (int i = 1; i <= 11; i++) {
            // The eleven experts get ids 701 to 711 and are named 专家1号 to 专家11号.
            server.add("expert", expert(700 + i, "专家" + i + "号"));
        }
        ExpertsListActivity list = Robolectric.buildActivity(ExpertsListActivity.class).setup().get();
        RecyclerView experts = list.findViewById(R.id.rv_list);
        // The newest first: 11 to 2 on the first page, 1 on the second.
        TestServer.waitFor(() -> texts(experts).contains("专家11号"));
        // The checks match whole texts, so 专家11号 does not count as 专家1号; the first page must not
        // yet hold expert 1.
        assertFalse(texts(experts).contains("专家1号"));
        SmartRefreshLayout layout = list.findViewById(R.id.include_list);
        // Scrolling to the end loads the second page, which holds only 专家1号.
        TestServer.waitFor(() -> TestServer.scrolledToEnd(layout) && texts(experts).contains("专家1号"));
        idle();
        // 专家11号 appears exactly once, so the second page was appended and the first page was not
        // loaded twice.
        assertEquals(1, texts(experts).stream().filter("专家11号"::equals).count());
    }
}
