/*
 * Runs the cashier hand-off under Robolectric. An unpaid order is seeded on the Server from
 * TestServer.loggedIn and tapped in the waiting-payment list. The test then follows it to the
 * waiting screen, using the OrderScreens helpers for taps, visible text and started screens.
 */
package com.bridavo.doctor.ui.mine.cashier;

import static com.bridavo.doctor.ui.morder.OrderScreens.map;
import static com.bridavo.doctor.ui.morder.OrderScreens.open;
import static com.bridavo.doctor.ui.morder.OrderScreens.sent;
import static com.bridavo.doctor.ui.morder.OrderScreens.tap;
import static com.bridavo.doctor.ui.morder.OrderScreens.waitForText;
import static org.junit.Assert.assertEquals;

import com.bridavo.doctor.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import server.Server;

/**
 * Each step is polled with TestServer.waitFor because the check request, the started screen and
 * the hang-up request all land after the action that causes them.
 */
@RunWith(RobolectricTestRunner.class)
public class CashierTest {

    /** Job 58: an unpaid order is handed to the cashier; hanging up ends the call on the server. */
    @Test
    public void anOrderIsHandedToTheCashier() throws Exception {
        Server server = TestServer.loggedIn("13900005801");
        server.add("morder", map("id", "7101", "moid", "7101", "parentNo", "MO7101", "status", "waitPay",
                "statusDesc", "待支付", "patientName", "张三", "patientSex", "男", "patientAge", "40",
                "feeTypeFullName", "自费", "subOrderTypeDesc", "中药饮片", "totalPrice", "66.00"));
        WaitPayRecipeListActivity list = Robolectric.buildActivity(WaitPayRecipeListActivity.class).setup().get();
        waitForText(list, "MO7101");
        tap(list, "MO7101");
        TestServer.waitFor(() -> !sent(server, "cashier/check/pas/order").isEmpty());
        TestServer.waitFor(() -> org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity() != null);
        WaitAnswerActivity wait = open(list, WaitAnswerActivity.class);
        waitForText(wait, "MO7101");
        waitForText(wait, "¥66.00");
        // Back is the hang-up. It must send morder/updateOrderCashConnectStatus with the order's
        // moid and finish the screen. The moid is compared through String.valueOf, so a number or
        // a string both match 7101.
        wait.onBackPressed();
        TestServer.waitFor(() -> !sent(server, "morder/updateOrderCashConnectStatus").isEmpty());
        Map<?, ?> params = (Map<?, ?>) sent(server, "morder/updateOrderCashConnectStatus").get(0).get("params");
        assertEquals("7101", String.valueOf(params.get("moid")));
        TestServer.waitFor(wait::isFinishing);
    }
}
