/*
 * Tests the prescription-order screens under Robolectric: order list, order detail,
 * sub-prescription detail, prescription, logistics and a consultation's prescription list.
 * withOrder seeds one order with a single herbal sub-order on the Server from TestServer.loggedIn,
 * and tests add prescription and logistics records beside it. The tests open screens through
 * OrderScreens, wait for text to appear and check the requests the server recorded. The local
 * assertTrue matches substrings of visible texts, so a line such as 提货方式：配送 or a price with its
 * sign passes.
 */
package com.bridavo.doctor.ui.morder;

import static com.bridavo.doctor.ui.morder.OrderScreens.map;
import static com.bridavo.doctor.ui.morder.OrderScreens.open;
import static com.bridavo.doctor.ui.morder.OrderScreens.sent;
import static com.bridavo.doctor.ui.morder.OrderScreens.tap;
import static com.bridavo.doctor.ui.morder.OrderScreens.tapInDialog;
import static com.bridavo.doctor.ui.morder.OrderScreens.texts;
import static com.bridavo.doctor.ui.morder.OrderScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.recipe.LogisticsInfoActivity;
import com.bridavo.doctor.ui.recipe.RecipeDetailActivity;
import com.bridavo.doctor.ui.recipe.RecipeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /** An unpaid order of one herbal prescription, as the server keeps it. */
    private static Server withOrder(String phone, String status, String statusDesc) throws InterruptedException {
        Server server = TestServer.loggedIn(phone);
        // Order 7001 and sub-order 8001 are the ids the tests pass as mid and seed in other
        // tables. Status and statusDesc come from the caller so one seed serves both the paid and
        // unpaid cases.
        server.add("morder", map("id", "7001", "moid", "7001", "parentNo", "MO7001", "status", status,
                "statusDesc", statusDesc, "statusName", statusDesc, "sourceNo", "ASK1",
                "patientName", "张三", "patientSex", "男", "patientAge", "40", "feeTypeFullName", "自费",
                "subOrderTypeDesc", "中药饮片", "totalPrice", "88.00", "cancelButton", true,
                "subOrder", Collections.singletonList(map("id", 8001, "dosageForm", "herbal",
                        "dosageFormName", "中药饮片", "statusDesc", statusDesc, "prescriptionPrice", "88.00"))));
        return server;
    }

    /** Job 53: the order list shows the order; its detail shows status, number and amount. */
    @Test
    public void theOrderListOpensAnOrder() throws Exception {
        withOrder("13900005301", "waitPay", "待支付");
        MorderListActivity list = Robolectric.buildActivity(MorderListActivity.class).setup().get();
        waitForText(list, "MO7001");
        tap(list, "MO7001");
        MorderDetailActivity detail = open(list, MorderDetailActivity.class);
        waitForText(detail, "待支付");
        // A waitPay order must show its amount with a ¥ sign and a 去支付 button.
        assertTrue(texts(detail), "MO7001", "¥88.00", "去支付", "中药饮片");
    }

    /** Job 54: a sub-prescription shows its prescription (the herbs) and its logistics. */
    @Test
    public void aSubPrescriptionShowsItsDrugsAndLogistics() throws Exception {
        Server server = withOrder("13900005401", "paid", "已支付");
        // The prescription carries the sub-order's id 8001, so the prescription opened from that
        // sub-order is this one.
        server.add("prescription", map("id", "8001", "no", "RX8001", "status", "payed", "statusDesc", "已支付",
                "patientName", "张三", "dosageForm", "herbal", "dosageFormName", "中药饮片", "presName", "中药处方",
                "productList", Arrays.asList(map("productName", "当归", "dosage", "10", "dosageUnit", "g"),
                        map("productName", "黄芪", "dosage", "15", "dosageUnit", "g"))));
        // logisticsType 2 must read 提货方式：配送, checked at the end of this test; type 1 is the pickup
        // case below.
        server.add("logistics", map("id", "8001", "logisticsType", 2, "shippingName", "张三",
                "shippingMobile", "13800000000", "shippingAddress", "深圳市南山区",
                "logistics", map("expName", "顺丰速运", "number", "SF100",
                        "list", Collections.singletonList(map("time", "2026-01-01 10:00", "status", "已揽收")))));
        MorderDetailActivity detail = Robolectric.buildActivity(MorderDetailActivity.class,
                new Intent().putExtra("mid", "7001")).setup().get();
        waitForText(detail, "中药饮片");
        tap(detail, "中药饮片");
        MorderSubItemDetailActivity sub = open(detail, MorderSubItemDetailActivity.class);
        waitForText(sub, "RX8001");
        tap(sub, "查看处方");
        RecipeDetailActivity rx = open(sub, RecipeDetailActivity.class);
        // Each herb shows its name, dosage and unit run together, so 当归 with 10 and g reads 当归10g.
        waitForText(rx, "当归10g");
        assertTrue(texts(rx), "黄芪15g");
        // sub was not finished by opening the prescription, so its 查看物流 is tapped without going
        // back.
        tap(sub, "查看物流");
        LogisticsInfoActivity logistics = open(sub, LogisticsInfoActivity.class);
        waitForText(logistics, "顺丰速运");
        assertTrue(texts(logistics), "已揽收", "提货方式：配送");
    }

    /** A pickup shows the pickup contact on the contact line and the pickup address on the address line. */
    @Test
    public void aPickupShowsItsContactAndAddressOnTheirLines() throws Exception {
        Server server = withOrder("13900005402", "paid", "已支付");
        // With logisticsType 1 the lines change labels: shippingName goes under 自提点联系人信息 and
        // shippingAddress under 自提点地址.
        server.add("logistics", map("id", "8002", "logisticsType", 1, "shippingName", "李四",
                "shippingMobile", "13800000002", "shippingAddress", "杭州市西湖区自提点"));
        LogisticsInfoActivity logistics = Robolectric.buildActivity(LogisticsInfoActivity.class,
                new Intent().putExtra("subId", "8002")).setup().get();
        waitForText(logistics, "提货方式：自提");
        TextView contact = logistics.findViewById(R.id.tv_receiver_info);
        TextView address = logistics.findViewById(R.id.tv_receiver_address);
        // Only the start of the contact line is checked, since the line may go on after the name.
        org.junit.Assert.assertTrue(contact.getText().toString().startsWith("自提点联系人信息：李四"));
        assertEquals("自提点地址：杭州市西湖区自提点", address.getText().toString());
    }

    /** Job 55: cancelling an unpaid order closes it on the server. */
    @Test
    public void cancellingAnUnpaidOrderClosesIt() throws Exception {
        Server server = withOrder("13900005501", "waitPay", "待支付");
        MorderDetailActivity detail = Robolectric.buildActivity(MorderDetailActivity.class,
                new Intent().putExtra("mid", "7001")).setup().get();
        waitForText(detail, "撤销订单");
        tap(detail, "撤销订单");
        // Cancelling asks first. Once 确定 is tapped, the order's status must become closed and
        // morder/close must be sent exactly once.
        tapInDialog("确定");
        TestServer.waitFor(() -> "closed".equals(order(server).get("status")));
        assertEquals(1, sent(server, "morder/close").size());
    }

    /** Job 56: the prescriptions of one consultation, by its number, open their order. */
    @Test
    public void theConsultationsPrescriptionsOpenTheirOrder() throws Exception {
        Server server = withOrder("13900005601", "waitPay", "待支付");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start is called on a plain host activity, so open reads the intent it started and checks
        // its class.
        RecipeListActivity.Companion.start(host, "ASK1");
        RecipeListActivity list = open(host, RecipeListActivity.class);
        waitForText(list, "MO7001");
        // The list request must carry ASK1 as sourceNo, the same value withOrder seeds on the
        // order.
        assertEquals("ASK1", ((Map<?, ?>) sent(server, "morder/toask/list").get(0).get("params")).get("sourceNo"));
        tap(list, "MO7001");
        waitForText(open(list, MorderDetailActivity.class), "待支付");
    }

    /** A paid order offers no payment. */
    @Test
    public void aPaidOrderOffersNoPayment() throws Exception {
        withOrder("13900005302", "paid", "已支付");
        MorderDetailActivity detail = Robolectric.buildActivity(MorderDetailActivity.class,
                new Intent().putExtra("mid", "7001")).setup().get();
        waitForText(detail, "已支付");
        // Checks for an exact text, unlike the local assertTrue, so 去支付 inside a longer text would
        // not count.
        assertFalse(texts(detail).contains("去支付"));
    }

    /**
     * withOrder adds a single order, so the first morder row is the one under test.
     */
    private static Map<String, Object> order(Server server) {
        return server.list("morder").get(0);
    }

    private static void assertTrue(java.util.List<String> shown, String... expected) {
        for (String e : expected) {
            // Each expected string needs some shown text containing it; the failure message lists
            // everything shown.
            org.junit.Assert.assertTrue(e + " not in " + shown, shown.stream().anyMatch(t -> t.contains(e)));
        }
    }
}
