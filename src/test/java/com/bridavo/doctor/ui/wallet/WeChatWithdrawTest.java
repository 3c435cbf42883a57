/*
 * Robolectric tests of the points wallet, the withdrawal to WeChat change and the unbinding of
 * WeChat, each run against the test server. Every test logs a doctor in, seeds records, builds the
 * screen and drives it with the WalletScreens helpers. Results are checked in the server's records
 * and request counts, and in the texts the screens or their dialogs show. Asynchronous answers are
 * awaited with TestServer.waitFor, and shown waits for a message to appear in a dialog or on the
 * window.
 */
package com.bridavo.doctor.ui.wallet;

import static com.bridavo.doctor.ui.wallet.WalletScreens.click;
import static com.bridavo.doctor.ui.wallet.WalletScreens.open;
import static com.bridavo.doctor.ui.wallet.WalletScreens.rowTexts;
import static com.bridavo.doctor.ui.wallet.WalletScreens.sent;
import static com.bridavo.doctor.ui.wallet.WalletScreens.shown;
import static com.bridavo.doctor.ui.wallet.WalletScreens.smsCode;
import static com.bridavo.doctor.ui.wallet.WalletScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.http.HttpClientExtKt;
import server.Server;

/** The points mode of the wallet, and the older withdrawal to WeChat change. */
@RunWith(RobolectricTestRunner.class)
public class WeChatWithdrawTest {

    /**
     * Builds a map from alternating key/value arguments; a repeated key keeps its last value, and
     * an odd count throws on kv[i + 1].
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Job 79 in points mode: 我的积分 shows the totals and each order's points. */
    @Test
    public void pointsShowTheirTotalsAndOrders() throws Exception {
        Server server = TestServer.loggedIn("13900007903");
        // A revoked bill, whose revoke note is expected in its row as the order's description.
        server.add("billFlow", map("recordFlowNo", "RF7903", "organizationName", "康宁诊所", "totalBillFlowAmount", "30",
                "paymentTime", "2026-11-20 08:00:00", "isRevoke", "Y", "revokeNote", "订单已退款"));
        MyPointsActivity points = Robolectric.buildActivity(MyPointsActivity.class).setup().get();
        RecyclerView list = points.findViewById(R.id.rv_list);
        TestServer.waitFor(() -> rowTexts(list).contains("订单编号：RF7903"));
        assertTrue(rowTexts(list).contains("平台积分：30"));
        assertTrue(rowTexts(list).contains("订单说明：订单已退款"));
        // The total line counts only once a value follows the prefix, so an empty "总订单：" does not
        // end the wait.
        TestServer.waitFor(() -> rowTexts(list).stream().anyMatch(t -> t.startsWith("总订单：") && !t.equals("总订单：")));
    }

    /** Each load-more ends, so the next page can be asked for: 45 bills come in three pages. */
    @Test
    public void pointsLoadPageAfterPage() throws Exception {
        Server server = TestServer.loggedIn("13900007904");
        // The 45 bills are numbered RF791 up to RF7945.
        for (int i = 1; i <= 45; i++) {
            server.add("billFlow", map("recordFlowNo", "RF79" + i, "organizationName", "康宁诊所", "totalBillFlowAmount", "1"));
        }
        MyPointsActivity points = Robolectric.buildActivity(MyPointsActivity.class).setup().get();
        TestServer.waitFor(() -> rowTexts(points.findViewById(R.id.rv_list)).stream().anyMatch(t -> t.startsWith("订单编号：RF79")));
        SmartRefreshLayout layout = points.findViewById(R.id.include_list);
        // Each step scrolls to the end and waits for one more bill-flow request. A second and then
        // a third request only happen if the previous load-more has ended.
        TestServer.waitFor(() -> TestServer.scrolledToEnd(layout) && sent(server, "wallet/bill/flow") >= 2);
        TestServer.waitFor(() -> TestServer.scrolledToEnd(layout) && sent(server, "wallet/bill/flow") >= 3);
    }

    /**
     * Job 80, the older way: withdrawal to WeChat change within its limits, then the month's
     * withdrawals.
     */
    @Test
    public void changeIsWithdrawnToWeChatWithinItsLimits() throws Exception {
        Server server = TestServer.loggedIn("13900008003");
        server.add("billFlow", map("recordFlowNo", "RF8003", "organizationName", "康宁诊所", "totalBillFlowAmount", "50.00",
                "paymentTime", "2026-11-21 08:00:00"));
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // Requests are counted before the first tap, so the test can tell whether the tap sent
        // anything.
        long before = sent(server, "doctor/wallet/withdraw");
        // 0.2 is below the 0.3 minimum, so the screen shows the limit message and sends nothing.
        type(withdraw, R.id.et_withdraw_amount, "0.2");
        click(withdraw, R.id.tv_withdraw);
        shown("提现到微信零钱，最低金额为0.3元，已低于最小额度，请重新输入", withdraw);
        assertEquals(before, sent(server, "doctor/wallet/withdraw"));

        // Taps are debounced, so without this pause the second tap on withdraw would be ignored.
        WalletScreens.pause();
        type(withdraw, R.id.et_withdraw_amount, "12.34");
        click(withdraw, R.id.tv_withdraw);
        // The request count is polled first, and then the stored withdrawal record with the exact
        // amount "12.34".
        TestServer.waitFor(() -> sent(server, "doctor/wallet/withdraw") > before);
        TestServer.waitFor(() -> server.list("withdraw").stream().anyMatch(w -> "12.34".equals(w.get("withdrawAmount"))));
        shown("提现成功，请注意查收到账情况", withdraw);

        // The detail screen takes its total from the extra, and "12.34" is shown as "¥12.34元".
        Intent details = new Intent(RuntimeEnvironment.getApplication(), WithdrawDetailActivity.class).putExtra("totalWithdrawCash", "12.34");
        WithdrawDetailActivity detail = Robolectric.buildActivity(WithdrawDetailActivity.class, details).setup().get();
        assertEquals("¥12.34元", WalletScreens.text(detail, R.id.tv_total_withdrawal_amount));
        RecyclerView list = detail.findViewById(R.id.rv_list);
        TestServer.waitFor(() -> rowTexts(list).contains("¥12.34"));
    }

    /** Job 83: unbinding WeChat with an SMS code sends the doctor to bind again. */
    @Test
    public void weChatIsUnboundWithAnSmsCode() throws Exception {
        Server server = TestServer.loggedIn("13900008302");
        // Binding through the API first gives the unbind screen a bound account to work on.
        TestServer.call(c -> HttpClientExtKt.getApiService().bindWechat(new HashMap<>(map("code", "wx-8302")), c));
        WXUnbindActivity unbind = Robolectric.buildActivity(WXUnbindActivity.class).setup().get();
        assertEquals("13900008302", WalletScreens.text(unbind, R.id.tv_phone_number));
        click(unbind, R.id.tv_get_code);
        // The code is read from the server's SMS record once the tap on get code has produced one.
        TestServer.waitFor(() -> smsCode(server, "13900008302") != null);
        type(unbind, R.id.et_verify_code, smsCode(server, "13900008302"));
        click(unbind, R.id.tv_unbind);
        // The first WeChat record is polled until its bind flag turns false.
        TestServer.waitFor(() -> Boolean.FALSE.equals(server.list("wechat").get(0).get("weChatBind")));
        shown("解除微信零钱绑定成功", unbind);
        // shown returns the view, so the 确定 button of the success dialog can be tapped.
        shown("确定", unbind).performClick();
        // Confirming the dialog leads on to the bind screen, which open checks by class name.
        open(unbind, WithdrawBindWxActivity.class);
    }
}
