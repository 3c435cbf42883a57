/*
 * Drives the treatment-service screens under Robolectric against the in-process Server, seeding
 * one order per test. The first test walks from the order list to the order detail, then the
 * verification screen, its confirmation and the record list. Each next screen is opened from the
 * Intent the previous one started, and the test checks that exactly one writeOff with the typed
 * remark reaches the server. The second test seeds a verified run, cancels it from the record list
 * and expects it in the rollback list. The third checks that going on with no runs chosen starts
 * nothing and stores nothing. Each test uses its own login number and order id, so writeOffsOf
 * picks out only that test's records.
 */
package com.bridavo.doctor.ui.treatment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Server;

/**
 * Job 62: a treatment-service order's runs are verified (服务核销), confirmed, listed among the
 * order's verification records, and taken back.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceVerificationTest {

    /** A paid order of one service with three runs, none used. */
    static Map<String, Object> order(Server server, int id) {
        // The order holds a single product: writeOffNum 3 with writeOffNumUsed 0 leaves three runs
        // to verify, and productId is id*10, so order 622 carries product 6220, which
        // takesAVerifiedRunBack repeats in its seeded run.
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("productId", id * 10);
        product.put("productName", "针灸" + id);
        product.put("price", "50");
        product.put("num", 1);
        product.put("writeOffNum", 3);
        product.put("writeOffNumUsed", 0);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", id);
        order.put("orderId", id);
        order.put("orderSn", "TS" + id);
        order.put("moid", "M" + id);
        order.put("patientName", "王" + id);
        order.put("patientSex", "男");
        order.put("patientAge", "30");
        order.put("clinicalDiagnosis", "腰痛");
        order.put("statusFlag", 1);
        // The detail test waits for exactly this status text in tv_order_status before it taps
        // verify, so the two must match.
        order.put("statusFlagText", "待执行");
        order.put("writeOffButton", true);
        order.put("products", Arrays.asList(product));
        // productNameList repeats the one product's name so it agrees with the products list.
        order.put("productNameList", Arrays.asList(product.get("productName")));
        return server.add("treatmentOrder", order);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the test reads them.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static View row(RecyclerView list, int id) throws InterruptedException {
        // Waits until at least one row is laid out, then reads the first child only; callers seed
        // a single item, so the first row is the one they mean.
        TestServer.waitFor(() -> list.getChildCount() > 0);
        return list.getChildAt(0).findViewById(id);
    }

    static List<Map<String, Object>> writeOffsOf(Server server, int orderId) {
        List<Map<String, Object>> all = server.list("writeOff");
        // Applying String.valueOf to both sides matches an orderId whether it is held as a number
        // or as text.
        all.removeIf(w -> !String.valueOf(w.get("orderId")).equals(String.valueOf(orderId)));
        return all;
    }

    @Test
    public void verifiesRunsOfAnOrderAndListsTheRecord() throws Exception {
        Server server = TestServer.loggedIn("13800000621");
        order(server, 621);

        // Opened with an empty Intent, the list is still expected to show the seeded order, as the
        // next assertion checks.
        ServiceOrderActivity orders = open(ServiceOrderActivity.class, new Intent());
        RecyclerView orderList = orders.findViewById(R.id.rv_list);
        assertEquals("针灸621", ((TextView) row(orderList, R.id.tv_service_name)).getText().toString());
        orderList.getChildAt(0).performClick();
        // getNextStartedActivity takes the Intent the row click started, so the detail screen
        // opens with exactly the extras the list put on it.
        ServiceOrderDetailActivity detail = open(ServiceOrderDetailActivity.class, shadowOf(orders).getNextStartedActivity());
        // Waits for the loaded status so that the verify tap acts on the fetched order.
        TestServer.waitFor(() -> "待执行".contentEquals(((TextView) detail.findViewById(R.id.tv_order_status)).getText()));
        detail.findViewById(R.id.tv_verify).performClick();

        ServiceVerificationActivity verify = open(ServiceVerificationActivity.class, shadowOf(detail).getNextStartedActivity());
        RecyclerView products = verify.findViewById(R.id.rv_service_info);
        // One tap on the only product's plus icon raises its count from 0 to 1, and the next wait
        // reads that count back from et_input.
        row(products, R.id.iv_add).performClick();
        TestServer.waitFor(() -> "1".equals(((TextView) products.getChildAt(0).findViewById(R.id.et_input)).getText().toString()));
        ((TextView) verify.findViewById(R.id.et_comments)).setText("第一次");
        // With one run chosen, this tap starts the confirmation screen, unlike
        // goesOnOnlyWithRunsChosen, where nothing is chosen.
        verify.findViewById(R.id.tv_next).performClick();

        Intent next = shadowOf(verify).getNextStartedActivity();
        assertEquals(ServiceVerificationConfirmActivity.class.getName(), next.getComponent().getClassName());
        ServiceVerificationConfirmActivity confirm = open(ServiceVerificationConfirmActivity.class, next);
        // The remark is checked without waiting, so it must arrive through the Intent rather than
        // from a request.
        assertEquals("第一次", ((TextView) confirm.findViewById(R.id.tv_comments)).getText().toString());
        // Patient info loads later, so the test waits until it begins with the seeded patientName
        // 王621.
        TestServer.waitFor(() -> ((TextView) confirm.findViewById(R.id.tv_patient_info)).getText().toString().startsWith("王621"));
        confirm.findViewById(R.id.tv_confirm).performClick();
        // peek leaves the started Intent queued, so getNextStartedActivity below can still take it
        // after the server has been checked.
        TestServer.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);

        List<Map<String, Object>> records = writeOffsOf(server, 621);
        // Exactly one record: the confirm tap must send a single writeOff, carrying the typed text
        // as remark.
        assertEquals(1, records.size());
        assertEquals("第一次", records.get(0).get("remark"));
        Intent record = shadowOf(confirm).getNextStartedActivity();
        assertEquals(ServiceVerificationRecordActivity.class.getName(), record.getComponent().getClassName());

        ServiceVerificationRecordActivity list = open(ServiceVerificationRecordActivity.class, record);
        TextView service = (TextView) row(list.findViewById(R.id.rv_list), R.id.tv_verify_service);
        // The record row joins the product name with this verification's run count, 1 here.
        assertEquals("针灸621（本次执行次数：1）", service.getText().toString());
    }

    @Test
    public void takesAVerifiedRunBack() throws Exception {
        Server server = TestServer.loggedIn("13800000622");
        order(server, 622);
        // One run of product 6220, the id that order(server, 622) gave its product.
        Map<String, Object> run = new LinkedHashMap<>();
        run.put("productId", 6220);
        run.put("productName", "针灸622");
        run.put("num", 1);
        Map<String, Object> writeOff = new LinkedHashMap<>();
        writeOff.put("writeOffId", 6221);
        writeOff.put("orderId", 622);
        writeOff.put("adminName", "李护士");
        // The record is seeded with treatmentCanceButton set, and the test then expects a
        // tv_cancel_write_off control in its row.
        writeOff.put("treatmentCanceButton", true);
        writeOff.put("writeOffProductList", Arrays.asList(run));
        server.add("writeOff", writeOff);

        // Opened directly with orderId 622, skipping the order screens.
        ServiceVerificationRecordActivity records = open(ServiceVerificationRecordActivity.class,
                new Intent().putExtra("orderId", 622));
        row(records.findViewById(R.id.rv_list), R.id.tv_cancel_write_off).performClick();
        // The cancel tap opens a dialog, and its tv_confirm sends the cancellation.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        // Success is read from the server: some writeOff gains a rollbackTime.
        TestServer.waitFor(() -> server.list("writeOff").stream().anyMatch(w -> w.get("rollbackTime") != null));

        ServiceRollbackRecordActivity rolledBack = open(ServiceRollbackRecordActivity.class,
                new Intent().putExtra("orderId", 622));
        TextView service = (TextView) row(rolledBack.findViewById(R.id.rv_list), R.id.tv_verify_service);
        // The rollback list uses the same name-and-count text as the record list, with count 1
        // from the seeded run.
        assertEquals("针灸622（本次执行次数：1）", service.getText().toString());
    }

    @Test
    public void goesOnOnlyWithRunsChosen() throws Exception {
        Server server = TestServer.loggedIn("13800000623");
        order(server, 623);
        ServiceVerificationActivity verify = open(ServiceVerificationActivity.class,
                new Intent().putExtra("orderId", 623));
        // Only waits for the row to exist; the plus icon is not tapped, so no runs are chosen.
        row(verify.findViewById(R.id.rv_service_info), R.id.iv_add);

        verify.findViewById(R.id.tv_next).performClick();

        // Nothing was started and no writeOff was stored for order 623.
        assertNull(shadowOf(verify).getNextStartedActivity());
        assertTrue(writeOffsOf(server, 623).isEmpty());
    }
}
