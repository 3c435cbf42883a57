/*
 * Checks the calendar start screen against the fake server. A registerDay record is built for
 * today with the same TimeUtils date format and Chinese week name the screen uses. It must give
 * the today total, the title and the current year-month heading, and the screen must request
 * register/monthList. The three buttons are then clicked in turn, and each started intent is
 * checked for its target class and the tab extra it carries.
 */
package com.bridavo.doctor.ui.guahao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import server.Server;

/**
 * Job 60's old start screen (我的挂号, an orphan started by intent): a month calendar with the
 * day's registrations; 新就诊 and 就诊号 open the registration orders, the title bar's second
 * button the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MyGuaHaoTest {

    @Test
    public void showsTodaysRegistrationsAndOpensTheOrders() throws Exception {
        Server server = TestServer.loggedIn("13800000611");
        Map<String, Object> day = new LinkedHashMap<>();
        // Today's date in yyyy-MM-dd, so the seeded day matches the day the screen shows at start.
        day.put("date", TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
        day.put("week", TimeUtils.getChineseWeek(System.currentTimeMillis()));
        day.put("registerNumber", "7");
        server.add("registerDay", day);

        MyGuaHaoActivity screen = Robolectric.buildActivity(MyGuaHaoActivity.class, new Intent()).setup().get();
        TextView total = screen.findViewById(R.id.tv_today_total);
        // The seeded registerNumber 7 must show as 今日挂号7人.
        TestServer.waitFor(() -> "今日挂号7人".contentEquals(total.getText()));
        assertEquals("我的挂号", ((TextView) screen.findViewById(R.id.tv_title_global)).getText().toString());
        Calendar now = Calendar.getInstance();
        // Calendar months count from 0, so 1 is added: MONTH 4 gives 5月.
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月",
                ((TextView) screen.findViewById(R.id.tv_month)).getText().toString());
        TestServer.waitFor(() -> server.requests().stream().anyMatch(r -> String.valueOf(r.get("path")).endsWith("register/monthList")));

        screen.findViewById(R.id.tv_new_diagnosis).performClick();
        Intent orders = shadowOf(screen).getNextStartedActivity();
        assertEquals(GuaHaoListActivity.class.getName(), orders.getComponent().getClassName());
        // selected_item is a string extra: 1 for the new-visit button, 0 for the visit-number
        // button.
        assertEquals("1", orders.getStringExtra("selected_item"));
        // Runs the main looper's queued tasks so work posted by the first click has run before the
        // second click.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_diagnosis_number).performClick();
        Intent all = shadowOf(screen).getNextStartedActivity();
        assertEquals(GuaHaoListActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("0", all.getStringExtra("selected_item"));
        screen.findViewById(R.id.tv_right_second_global).performClick();
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // select_position must be 2; the default of -1 makes a missing extra fail the test.
        assertEquals(2, main.getIntExtra("select_position", -1));
    }
}
