/*
 * Robolectric tests for remote-consultation orders. The first seeds a waiting askOrder, enters
 * from the home screen's shortcut, checks the list and detail texts, then accepts the order and
 * follows into the chat room. The second opens a refunded order's detail directly. Screen text is
 * read with RemoteUi.texts, so each contains check on its result compares a whole TextView string.
 * Fields seeded on the order record, such as amount, refundVo and groupId, are what the screens
 * under test must display or pass on.
 */
package com.bridavo.doctor.ui.huizhen;

import static com.bridavo.doctor.ui.huizhen.RemoteUi.map;
import static com.bridavo.doctor.ui.huizhen.RemoteUi.row;
import static com.bridavo.doctor.ui.huizhen.RemoteUi.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.main.MainScreens;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.Server;

/** Job 72: handle remote-consultation orders. */
@RunWith(RobolectricTestRunner.class)
public class HuiZhenOrdersTest {

    @Test
    public void aWaitingConsultationIsListedOpenedAndAccepted() throws Exception {
        Server server = TestServer.loggedIn("13800180001");
        // sheetStatus 1 with askType 4 is the waiting case; amount "2000" is expected on screen as
        // "¥20", so the stored amount is divided by 100 for display.
        server.add("askOrder", map("orderNo", "HZ0001", "askType", 4, "sheetStatus", 1, "orderStatusText", "待接诊",
                "ysbWorkInstName", "示例医院", "patientName", "王医生", "createTime", "2025-05-19 15:27", "amount", "2000",
                "groupId", "group-hz-1"));

        // The home tab's 远程会诊 待接诊 opens the consultations on that tab.
        MainScreens.home().findViewById(R.id.ll_ychz_djz).performClick();
        // The start is taken from the application's shadow, where the home view's click records
        // it.
        Intent entry = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HuiZhenOrdersActivity.class.getName(), entry.getComponent().getClassName());
        HuiZhenOrdersActivity orders = Robolectric.buildActivity(HuiZhenOrdersActivity.class, entry).setup().get();
        // The entry Intent alone must select the tab at index 1, with no tab click.
        assertEquals(1, ((TabLayout) orders.findViewById(R.id.tab_layout)).getSelectedTabPosition());
        RecyclerView list = orders.findViewById(R.id.rv_list);
        TestServer.waitFor(() -> texts(list).contains("订单编号：HZ0001"));
        List<String> shown = texts(list);
        // Each contains matches one whole TextView text, so a label and its value form a single
        // string; the full list is the failure message.
        assertTrue(shown.toString(), shown.contains("待接诊") && shown.contains("所属机构: 示例医院") && shown.contains("支付金额：¥20"));

        row(list, 0).performClick();
        Intent open = shadowOf(orders).getNextStartedActivity();
        assertEquals(HuiZhenDetailActivity.class.getName(), open.getComponent().getClassName());
        HuiZhenDetailActivity detail = Robolectric.buildActivity(HuiZhenDetailActivity.class, open).setup().get();
        View root = detail.findViewById(android.R.id.content);
        TestServer.waitFor(() -> texts(root).contains("订单编号：HZ0001"));
        assertTrue(texts(root).contains("医生信息：王医生"));

        // Accepting reaches the server and opens the consultation's chat room.
        detail.findViewById(R.id.btn_receive_ask).performClick();
        // Polls the single seeded record until the server has set its received flag.
        TestServer.waitFor(() -> Boolean.TRUE.equals(server.list("askOrder").get(0).get("received")));
        // peekNextStartedActivity leaves the Intent queued, so waiting does not consume the room's
        // Intent before the next line reads it.
        TestServer.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent room = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.bridavo.doctor.ui.msg.TXHuiZhenActivity", room.getComponent().getClassName());
        // The groupId seeded on the order must be carried into the room's Intent.
        assertEquals("group-hz-1", room.getStringExtra("groupId"));
        // The room must stay open when started with this Intent.
        assertFalse(Robolectric.buildActivity(com.bridavo.doctor.ui.msg.TXHuiZhenActivity.class, room).setup().get().isFinishing());
        // The detail reloads: the order is now in progress, so it offers the room instead.
        TestServer.waitFor(() -> detail.findViewById(R.id.btn_enter_room).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.btn_receive_ask).getVisibility());
    }

    @Test
    public void aRefundedConsultationShowsItsRefundAndNoActions() throws Exception {
        Server server = TestServer.loggedIn("13800180002");
        // sheetStatus 5 with a refundVo; refundFee "1500" is expected as "¥15", and refundId is
        // expected as the refund number.
        server.add("askOrder", map("orderNo", "HZ0002", "askType", 4, "sheetStatus", 5, "orderStatusText", "退款/售后",
                "amount", "2000", "refundVo", map("outRefundNo", "OR1", "refundDesc", "专家无法接诊", "refundFee", "1500",
                        "refundStatus", "2", "refundTime", "2025-05-20 10:00", "refundId", "R1")));

        // Opened straight from an Intent carrying only orderNo, without going through the list.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HuiZhenDetailActivity.class).putExtra("orderNo", "HZ0002");
        HuiZhenDetailActivity detail = Robolectric.buildActivity(HuiZhenDetailActivity.class, open).setup().get();
        View root = detail.findViewById(android.R.id.content);
        TestServer.waitFor(() -> texts(root).contains("退款金额：¥15"));
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("取消原因：专家无法接诊") && shown.contains("退款编号：R1"));
        // Fails only if a visible TextView holds exactly this bare label, so the payment-method
        // row must be absent or hidden.
        assertFalse(shown.contains("付款方式："));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_receive_ask).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_enter_room).getVisibility());
    }
}
