/*
 * Follows one reserved patient from the reservation-activity list to that activity's orders, and
 * then to the prescription screen. The test seeds one activity and one order that share reserveId
 * A611, both dated today, and builds each next screen from the intent Robolectric recorded instead
 * of launching it. page finds a tab's RecyclerView by the argument its fragment was made with, and
 * statusOf reads an order's status back from the server.
 */
package com.bridavo.doctor.ui.reserve;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo;
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import server.Server;

/**
 * Job 61: reservations (预约): from a reservation activity to its orders, where the doctor starts
 * the visit of a reserved patient and then writes the prescription.
 */
@RunWith(RobolectricTestRunner.class)
public class ReserveOrderTest {

    /**
     * Searches the stored orders by reserveOrderSn and returns null if none matches.
     * String.valueOf turns a missing status into the text "null", which never equals "processing".
     */
    static String statusOf(Server server, String sn) {
        for (Map<String, Object> r : server.list("reserveOrder")) {
            if (sn.equals(r.get("reserveOrderSn"))) return String.valueOf(r.get("orderStatus"));
        }
        return null;
    }

    /** The list of the tab whose fragment was made with this argument. */
    static RecyclerView page(FragmentActivity screen, String key, String value) {
        // requireArguments and requireView throw for a fragment without arguments or a view. The
        // loop ends in an AssertionError when no fragment carries the value.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (value.equals(f.requireArguments().getString(key))) return f.requireView().findViewById(R.id.rv_list);
        }
        throw new AssertionError("no tab " + value);
    }

    @Test
    public void startsTheVisitOfAReservedPatient() throws Exception {
        Server server = TestServer.loggedIn("13800000611");
        // Today's date as yyyy-MM-dd, written to both records so the order's treatmentDate matches
        // its activity's.
        String today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        Map<String, Object> activity = new LinkedHashMap<>();
        activity.put("reserveId", "A611");
        activity.put("activityStatus", "confirm");
        activity.put("activityStatusText", "确认坐诊");
        activity.put("organizationName", "东城诊所");
        activity.put("treatmentDate", today);
        server.add("reserveActivity", activity);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("reserveOrderSn", "YY611");
        order.put("reserveId", "A611");
        order.put("patientId", "P611");
        order.put("patientName", "钱611");
        order.put("treatmentDate", today);
        order.put("orderStatus", "waitTreatment");
        order.put("orderStatusText", "待接诊");
        server.add("reserveOrder", order);

        ReserveActivityListActivity activities = Robolectric.buildActivity(ReserveActivityListActivity.class, new Intent()).setup().get();
        // The "confirm" tab, matching the seeded activityStatus.
        RecyclerView confirmed = page(activities, "type", "confirm");
        TestServer.waitFor(() -> confirmed.getChildCount() > 0);
        assertEquals("东城诊所", ((TextView) confirmed.getChildAt(0).findViewById(R.id.tv_belong_org)).getText().toString());
        confirmed.getChildAt(0).findViewById(R.id.tv_order_list).performClick();

        // The order list is built from the intent that the tv_order_list click recorded, so it
        // gets the extras the click put in.
        ReserveOrderListActivity orders = Robolectric.buildActivity(ReserveOrderListActivity.class,
                shadowOf(activities).getNextStartedActivity()).setup().get();
        TextView title = orders.findViewById(R.id.tv_title_global);
        // The title is the activity's activityStatusText followed by 拼号订单.
        assertEquals("确认坐诊拼号订单", title.getText().toString());
        RecyclerView waiting = page(orders, "orderStatus", "waitTreatment");
        TestServer.waitFor(() -> waiting.getChildCount() > 0);
        assertEquals("钱611", ((TextView) waiting.getChildAt(0).findViewById(R.id.tv_patient_name)).getText().toString());
        waiting.getChildAt(0).findViewById(R.id.tv_start_visit).performClick();
        // Starting a visit asks for confirmation, and the positive button sends it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The order turns to processing on the server before the prescription screen is started,
        // and the test waits on both.
        TestServer.waitFor(() -> "processing".equals(statusOf(server, "YY611")));
        TestServer.waitFor(() -> shadowOf(orders).peekNextStartedActivity() != null);
        Intent recipe = shadowOf(orders).getNextStartedActivity();
        assertEquals(RecipeCreateActivity.class.getName(), recipe.getComponent().getClassName());
        // The prescription screen receives the order number as sourceNo and 专家拼号 as its source.
        OpenRecipeInfo info = (OpenRecipeInfo) recipe.getSerializableExtra("openRecipeInfo");
        assertEquals("YY611", info.getSourceNo());
        assertEquals("专家拼号", info.getSource());
    }
}
