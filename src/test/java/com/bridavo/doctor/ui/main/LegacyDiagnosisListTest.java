/*
 * Seeds askOrder records and drives the older consultation list, whose fragments field holds one
 * fragment per tab, then its detail screen and the accept step. An order with status 1 is listed
 * on tab 0 only and one with status 6 on tab 2 only. A row reads as name, sex and age with "岁",
 * for example "张三  男  40岁". Loading is asynchronous, so each check polls with waitFor.
 */
package com.bridavo.doctor.ui.main;

import static com.bridavo.doctor.ui.msg.Screens.rec;
import static com.bridavo.doctor.ui.msg.Screens.shows;
import static com.bridavo.doctor.ui.msg.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.main.fragment.PatientDiagnosisListFragment;
import com.bridavo.doctor.ui.msg.TXChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import server.Server;

/** Job 33: the older consultation list (three tabs) and its detail. */
@RunWith(RobolectricTestRunner.class)
public class LegacyDiagnosisListTest {

    /**
     * Every status field gets the same value, so whichever field the list or detail reads gives
     * one answer; the price 1500 fen shows as ¥15 and groupId "G" + id is what the chat screen
     * receives.
     */
    private static Map<String, Object> order(long id, String name, int status) {
        return rec("id", id, "orderId", String.valueOf(id), "orderNo", "A" + id, "groupId", "G" + id,
                "patientName", name, "patientSex", "男", "patientGender", "男", "patientAge", 40,
                "sheetStatus", status, "orderStatus", status, "statusCode", status, "askType", "图文问诊",
                "caseDetail", "头痛三天", "hasBeenHospital", 1, "hospitalName", "人民医院", "price", 1500);
    }

    /**
     * Returns the controller and not the activity, so a test can recreate the screen.
     */
    private static ActivityController<PatientDiagnosisListActivity> listScreen() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PatientDiagnosisListActivity.class);
        return Robolectric.buildActivity(PatientDiagnosisListActivity.class, start).setup();
    }

    private static View page(PatientDiagnosisListActivity list, int tab) {
        return list.fragments.get(tab).getView();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void listsConsultationsByTabAndAcceptsOneFromItsDetail() throws Exception {
        Server server = TestServer.loggedIn("13800033001");
        server.add("askOrder", order(33001, "张三", 1));
        server.add("askOrder", order(33002, "李四", 6));

        PatientDiagnosisListActivity list = listScreen().get();
        TestServer.waitFor(() -> shows(page(list, 0), "张三  男  40岁"));
        assertFalse(shows(page(list, 0), "李四  男  40岁"));
        // "已结束" is the ended tab, index 2, where the status 6 order shows.
        tap(list.getWindow().getDecorView(), "已结束");
        TestServer.waitFor(() -> shows(page(list, 2), "李四  男  40岁"));
        assertFalse(shows(page(list, 2), "张三  男  40岁"));

        tap(page(list, 0), "张三  男  40岁");
        // The row opens the detail with a plain start; the detail loads the order itself and shows
        // 待接诊 (awaiting acceptance) for status 1.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(PatientDiagnosisDetailActivity.class.getName(), open.getComponent().getClassName());
        PatientDiagnosisDetailActivity detail = Robolectric.buildActivity(PatientDiagnosisDetailActivity.class, open).setup().get();
        TestServer.waitFor(() -> "待接诊".equals(text(detail, R.id.tv_top_status)));
        // Name, sex and age are joined by four spaces, and hasBeenHospital 1 shows as 是 followed
        // by the hospital name in brackets.
        assertEquals("张三    男    40", text(detail, R.id.tv_patient_gender_age));
        assertEquals("是(人民医院)", text(detail, R.id.tv_patient_hospital));
        assertEquals("头痛三天", text(detail, R.id.tv_case_detail));
        assertEquals("¥15", text(detail, R.id.tv_price));

        // 开始问诊 accepts the order; the chat screen opens for group G33001 with isFirst set to true.
        tap(detail.getWindow().getDecorView(), "开始问诊");
        TestServer.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(TXChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("G33001", chat.getStringExtra("groupId"));
        assertTrue(chat.getBooleanExtra("isFirst", false));
        // The detail reloads the accepted order.
        TestServer.waitFor(() -> "进入诊室".equals(text(detail, R.id.tv_order_status)));
    }

    /** The system rebuilds the screen (a rotation): the waiting tab still lists the waiting only. */
    @Test
    public void aRebuiltListKeepsEachTabsOrders() throws Exception {
        Server server = TestServer.loggedIn("13800033005");
        server.add("askOrder", order(33005, "周八", 1));
        server.add("askOrder", order(33006, "吴九", 6));
        ActivityController<PatientDiagnosisListActivity> screen = listScreen();
        TestServer.waitFor(() -> shows(page(screen.get(), 0), "周八  男  40岁"));
        // recreate destroys and rebuilds the activity, so the old fragments list is no longer
        // used; the test takes the first resumed fragment from the new fragment manager and treats
        // it as the waiting tab.
        screen.recreate();
        PatientDiagnosisListFragment waiting = (PatientDiagnosisListFragment) screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(Fragment::isResumed).findFirst().get();
        TestServer.waitFor(() -> shows(waiting.getView(), "周八  男  40岁"));
        assertFalse(shows(waiting.getView(), "吴九  男  40岁"));
    }

    @Test
    public void searchesATabByPatientName() throws Exception {
        Server server = TestServer.loggedIn("13800033003");
        server.add("askOrder", order(33003, "王五", 1));
        server.add("askOrder", order(33004, "钱七", 1));

        PatientDiagnosisListActivity list = listScreen().get();
        PatientDiagnosisListFragment waiting = (PatientDiagnosisListFragment) list.fragments.get(0);
        // Both waiting orders must be loaded first, or the drop to one row below would prove
        // nothing.
        TestServer.waitFor(() -> waiting.adapter.getData().size() == 2);

        ((EditText) waiting.getView().findViewById(R.id.et_search)).setText("钱七");
        TestServer.waitFor(() -> waiting.adapter.getData().size() == 1);
        assertTrue(shows(waiting.getView(), "钱七  男  40岁"));
        // The filter is applied by the server: some order/list request must carry patientName 钱七.
        assertTrue(server.requests().stream().anyMatch(r -> String.valueOf(r.get("path")).endsWith("order/list")
                && "钱七".equals(((Map<?, ?>) r.get("params")).get("patientName"))));
    }
}
