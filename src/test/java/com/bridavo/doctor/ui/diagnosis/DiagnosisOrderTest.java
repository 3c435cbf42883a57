/*
 * Covers the consultation order list and a consultation's detail screen, driven against the
 * in-process server seeded with askOrder records. The list tests open the activity on its waiting
 * tab, find the page through its single resumed fragment, and search it for text. Accepting either
 * starts the chat and moves the order's sheetStatus on, or, when the server asks for a face check,
 * starts face authentication and sends no accept request. The detail test checks how a finished
 * order is formatted and that its record and rating screens open with the right keys.
 */
package com.bridavo.doctor.ui.diagnosis;

import static com.bridavo.doctor.ui.msg.Screens.rec;
import static com.bridavo.doctor.ui.msg.Screens.shows;
import static com.bridavo.doctor.ui.msg.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.emr.EmrDetailActivity;
import com.bridavo.doctor.ui.main.FaceAuthActivity;
import com.bridavo.doctor.ui.main.OrderCommentActivity;
import com.bridavo.doctor.ui.msg.TXChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import server.Server;

/** Jobs 26 (consultation orders, accepting one) and 27 (a consultation's detail and rating). */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisOrderTest {

    /** The page of the order list's tab on show: the one fragment resumed. */
    private static View shownPage(FragmentActivity activity) {
        // Only the tab's fragment on show is resumed, so the first resumed one is taken; if none
        // is, the test fails instead of searching a null view.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isResumed()) return f.getView();
        }
        throw new AssertionError("no page shown");
    }

    /** A shown text under root that holds part. */
    private static boolean showsPart(View root, String part) {
        // A view counts only while it and every ancestor down from root are VISIBLE: an INVISIBLE
        // or GONE group cuts off its whole subtree, and a null root gives false.
        if (root == null || root.getVisibility() != View.VISIBLE) return false;
        // Matching is by containment, so a name is found inside a longer line that also holds sex
        // and age.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (showsPart(((ViewGroup) root).getChildAt(i), part)) return true;
            }
        }
        return false;
    }

    private static Activity waitingTab() {
        // selected_item 1 opens the list on the tab these tests treat as waiting orders.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiagnosisOrderListActivity.class)
                .putExtra("selected_item", "1");
        return Robolectric.buildActivity(DiagnosisOrderListActivity.class, intent).setup().get();
    }

    // The list accepts with the order's id (sent as orderNo, as the legacy list did); the server
    // finds the order by its id.
    private static Map<String, Object> waitingOrder(String no, long id, String name) {
        // id and orderId carry the same number, and groupId is G plus the id, so 26001 gives
        // G26001, the group the accepted chat must open in.
        return rec("id", id, "orderId", String.valueOf(id), "orderNo", no, "groupId", "G" + id, "patientName", name,
                "patientSex", "男", "patientAge", 40, "sheetStatus", 1, "orderStatus", 1, "askType", "图文问诊",
                "amount", "1500", "orgName", "仁心诊所");
    }

    @Test
    public void acceptsAWaitingOrderAndOpensItsChat() throws Exception {
        Server server = TestServer.loggedIn("13800026001");
        server.add("askOrder", waitingOrder("A26001", 26001, "张三"));
        // This order has sheetStatus 6 rather than 1, and the test checks that it is left out of
        // the waiting tab.
        server.add("askOrder", rec("id", 26002, "orderId", "26002", "orderNo", "A26002", "patientName", "李四",
                "sheetStatus", 6, "orderStatus", 6));

        FragmentActivity list = (FragmentActivity) waitingTab();
        View page = shownPage(list);
        TestServer.waitFor(() -> shows(page, "张三  男  40岁"));
        assertFalse(showsPart(page, "李四"));
        // amount is kept in hundredths: 1500 is shown as ¥15.
        assertTrue(shows(page, "新问诊") && shows(page, "¥15"));

        tap(page, "接诊");
        // peek leaves the intent queued, so getNextStartedActivity can take it on the next line.
        TestServer.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent chat = shadowOf(list).getNextStartedActivity();
        assertEquals(TXChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("A26001", chat.getStringExtra("orderNo"));
        assertEquals("G26001", chat.getStringExtra("groupId"));
        assertTrue(chat.getBooleanExtra("isFirst", false));
        Map<String, Object> order = server.list("askOrder").stream().filter(r -> "A26001".equals(r.get("orderNo"))).findFirst().get();
        // Accepting moves the stored order's sheetStatus from 1 to 2; the server may hold it as
        // any Number, hence the longValue comparison.
        assertEquals(2L, ((Number) order.get("sheetStatus")).longValue());
        // The lists reload: the accepted order has left the waiting tab.
        TestServer.waitFor(() -> !showsPart(page, "张三"));
    }

    @Test
    public void aDoctorWhoMustVerifyTheFaceFirstAcceptsNothingYet() throws Exception {
        Server server = TestServer.loggedIn("13800026002");
        // A checkFace record with checkface 1 is what turns the accept into a face authentication
        // step in this test.
        server.add("checkFace", rec("checkface", 1));
        server.add("askOrder", waitingOrder("A26003", 26003, "王五"));

        FragmentActivity list = (FragmentActivity) waitingTab();
        View page = shownPage(list);
        TestServer.waitFor(() -> showsPart(page, "王五"));
        tap(page, "接诊");
        TestServer.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(FaceAuthActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // No request path ends with order/receiveAsk, so the order was not accepted on the server
        // while face checking was pending.
        assertTrue(server.requests().stream().noneMatch(r -> String.valueOf(r.get("path")).endsWith("order/receiveAsk")));
    }

    @Test
    public void showsACompletedConsultationWithItsRecordAndRating() throws Exception {
        Server server = TestServer.loggedIn("13800027001");
        server.add("askOrder", rec("id", 27001, "orderId", "27001", "orderNo", "A27001", "patientName", "赵六",
                "patientSex", "女", "patientAge", 35, "sheetStatus", 6, "orderStatusText", "已完成", "askType", "图文问诊",
                "orgName", "仁心诊所", "createTime", "2024-05-01 09:30:00", "amount", "2500", "moStatus", 2, "rxStatus", 2,
                "orderPay", rec("driver", "wxpay", "payTime", "2024-05-01 09:20:00", "transactionId", "WX27001")));
        server.add("orderComment", rec("orderNo", "A27001", "professionalAbility", 4, "serviceAttitude", 5, "responseSpeed", 3,
                "createTime", "2024-05-02 08:00:00"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientDiagnosisDetailActivity.class)
                .putExtra("sheet_id", "A27001");
        Activity detail = Robolectric.buildActivity(PatientDiagnosisDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        // The top status comes from orderStatusText; waiting for it ensures the order has loaded
        // before the other fields are read.
        TestServer.waitFor(() -> "已完成".contentEquals(((TextView) detail.findViewById(R.id.tv_top_status)).getText()));
        // Name, sex and age are joined by four spaces, with a space before 岁, unlike the list's
        // two-space 男  40岁 line.
        assertEquals("赵六    女    35 岁", ((TextView) detail.findViewById(R.id.tv_patient_gender_age)).getText().toString());
        // amount 2500 in hundredths shows as ¥25, and the orderPay driver wxpay shows as 微信支付.
        assertEquals("¥25", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("微信支付", ((TextView) detail.findViewById(R.id.tv_pay_type)).getText().toString());
        assertTrue(shows(root, "患者已评价") && shows(root, "查看处方") && shows(root, "查看病历"));
        assertFalse(shows(root, "开始接诊"));

        // The submitted record opens by the order's number; the rating by the order's id.
        tap(root, "查看病历");
        Intent emr = shadowOf(detail).getNextStartedActivity();
        assertEquals(EmrDetailActivity.class.getName(), emr.getComponent().getClassName());
        assertEquals("A27001", emr.getStringExtra("sourceNo"));
        tap(root, "查看评价");
        Intent rating = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderCommentActivity.class.getName(), rating.getComponent().getClassName());
        assertEquals("27001", rating.getStringExtra("sheet_id"));
        // The rating asked for by the order's id is the one the patient left on the order.
        OrderCommentActivity comment = Robolectric.buildActivity(OrderCommentActivity.class, rating).setup().get();
        // Only the date part of the comment's stored createTime is shown; tv_comment_time and
        // rating_1 are read directly as fields of the activity.
        TestServer.waitFor(() -> "2024-05-02".contentEquals(comment.tv_comment_time.getText()));
        // rating_1's progress 4 is the professionalAbility score stored with the comment.
        assertEquals(4, comment.rating_1.getProgress());
    }
}
