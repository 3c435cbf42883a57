/*
 * Drives the registration order list and detail screens against the fake server. Helpers seed
 * registerOrder records whose ids, patient id and name all come from one serial string. Other
 * helpers find a dialog button by its text and read back an order's stored status. The tests press
 * start or end, confirm the popup, then wait for the stored orderStatus to change before checking
 * the started prescription screen or the refreshed detail. The third test shows that the start
 * button is hidden for an order dated tomorrow.
 */
package com.bridavo.doctor.ui.guahao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo;
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import server.Server;

/**
 * Job 60: registration orders (挂号): the doctor starts treatment of a registered patient, who then
 * gets a prescription, and ends the order from its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterOrderTest {

    static void order(Server server, String sn, String status) {
        // Without a date the order is set for today, the day on which the start test needs the
        // button offered.
        order(server, sn, status, TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
    }

    static void order(Server server, String sn, String status, String treatmentDate) {
        Map<String, Object> order = new LinkedHashMap<>();
        // Every id is derived from sn: for GH601 the order id is RGH601, the patient id PGH601 and
        // the name 赵GH601, which the tests assert later.
        order.put("registerOrderId", "R" + sn);
        order.put("registerOrderSn", sn);
        order.put("registerNumber", "3");
        order.put("patientId", "P" + sn);
        order.put("patientName", "赵" + sn);
        order.put("patientSex", "女");
        order.put("patientAge", "40");
        order.put("treatmentDate", treatmentDate);
        order.put("orderStatus", status);
        // Only waitTreatment gets 待接诊; any other status, processing included, gets 进行中.
        order.put("orderStatusText", "waitTreatment".equals(status) ? "待接诊" : "进行中");
        server.add("registerOrder", order);
    }

    /** The popup's button showing this text. */
    static View button(View root, String text) {
        // A depth-first search that returns the first TextView, in child order, whose text equals
        // the given text, or null when none matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = button(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View confirmButton() {
        // Takes the most recently shown dialog, so this must be called right after the click that
        // opens the confirm popup.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return button(dialog.getWindow().getDecorView(), "确定");
    }

    static String statusOf(Server server, String sn) {
        // Returns the orderStatus of the first stored order with this serial, as a string, or null
        // when no order has the serial.
        for (Map<String, Object> r : server.list("registerOrder")) {
            if (sn.equals(r.get("registerOrderSn"))) return String.valueOf(r.get("orderStatus"));
        }
        return null;
    }

    @Test
    public void startsTreatmentOfARegistrationAndOpensAPrescription() throws Exception {
        Server server = TestServer.loggedIn("13800000601");
        order(server, "GH601", "waitTreatment");

        GuaHaoListActivity orders = Robolectric.buildActivity(GuaHaoListActivity.class, new Intent()).setup().get();
        RecyclerView list = orders.findViewById(R.id.rv_list);
        // getChildCount counts attached rows, so this waits until at least one row is on screen.
        TestServer.waitFor(() -> list.getChildCount() > 0);
        assertEquals("赵GH601", ((TextView) list.getChildAt(0).findViewById(R.id.tv_patient_name)).getText().toString());
        list.getChildAt(0).findViewById(R.id.tv_start).performClick();
        confirmButton().performClick();

        // The server's status change is awaited first; the second wait only peeks, so the intent
        // is still there for getNextStartedActivity to take.
        TestServer.waitFor(() -> "processing".equals(statusOf(server, "GH601")));
        TestServer.waitFor(() -> shadowOf(orders).peekNextStartedActivity() != null);
        Intent recipe = shadowOf(orders).getNextStartedActivity();
        assertEquals(RecipeCreateActivity.class.getName(), recipe.getComponent().getClassName());
        // The started intent carries an OpenRecipeInfo whose source number is the order serial and
        // whose patient id is the order's patientId.
        OpenRecipeInfo info = (OpenRecipeInfo) recipe.getSerializableExtra("openRecipeInfo");
        assertEquals("GH601", info.getSourceNo());
        assertEquals("PGH601", info.getPatientId());
    }

    @Test
    public void endsARegistrationFromItsDetail() throws Exception {
        Server server = TestServer.loggedIn("13800000602");
        order(server, "GH602", "processing");

        GHOrderDetailActivity detail = Robolectric.buildActivity(GHOrderDetailActivity.class,
                new Intent().putExtra("registerOrderSn", "GH602")).setup().get();
        // The end button is only visible once the detail has loaded the processing order.
        TestServer.waitFor(() -> detail.findViewById(R.id.tv_end_order).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.tv_end_order).performClick();
        confirmButton().performClick();

        TestServer.waitFor(() -> "completed".equals(statusOf(server, "GH602")));
        TestServer.waitFor(() -> "挂号状态：已结束".contentEquals(((TextView) detail.findViewById(R.id.tv_top_status)).getText()));
        // After ending, the button must be GONE, not just INVISIBLE.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_end_order).getVisibility());
    }

    @Test
    public void offersTheStartOnlyOnTheTreatmentDay() throws Exception {
        Server server = TestServer.loggedIn("13800000603");
        // Tomorrow is now plus one day in milliseconds, in the same format as the treatment date.
        String tomorrow = TimeUtils.millis2String(System.currentTimeMillis() + TimeConstants.DAY, "yyyy-MM-dd");
        order(server, "GH603", "waitTreatment", tomorrow);

        GHOrderDetailActivity detail = Robolectric.buildActivity(GHOrderDetailActivity.class,
                new Intent().putExtra("registerOrderSn", "GH603")).setup().get();
        // Waiting for the 待接诊 status text makes sure the detail has loaded before the start
        // button's visibility is checked.
        TestServer.waitFor(() -> "挂号状态：待接诊".contentEquals(((TextView) detail.findViewById(R.id.tv_top_status)).getText()));

        assertEquals(View.GONE, detail.findViewById(R.id.tv_start).getVisibility());
    }
}
