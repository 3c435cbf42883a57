/*
 * Tests the 我的关注 screen by intent. It checks the tab layout, puts one followed doctor into the
 * doctor tab's list by hand, and lays the list out so the row can be clicked. The click must open
 * DoctorDiagnosisRoomActivity. That activity must request the profile for the logged-in doctor's
 * id and show the seeded expertise and the logged-in user's real name.
 */
package com.bridavo.doctor.ui.mine;

import static com.bridavo.doctor.ui.main.MainScreens.map;
import static com.bridavo.doctor.ui.main.MainScreens.sent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.bean.mine.FollowInfo;
import com.bridavo.doctor.ui.mine.fragment.MyFollowFragments;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import app.AppInitializer;
import server.Server;

/**
 * Job 85's legacy 我的关注 (nothing in the app opens it; the test sends its intent): the followed
 * doctors open the doctor's clinic room, which shows the profile the server has.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {

    @Test
    public void aFollowedDoctorOpensTheClinicRoomWithTheProfile() throws Exception {
        Server server = TestServer.loggedIn("13800085101");
        server.add("profile", map("doctorId", AppInitializer.getDoctorId(), "professional", "擅长头痛、失眠"));
        FollowActivity follow = Robolectric.buildActivity(FollowActivity.class).setup().get();
        // Idling the main looper lets the tabs and their fragments attach before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = follow.findViewById(R.id.tab_layout);
        // Four tabs exist; only the first two titles are checked.
        assertEquals(4, tabs.getTabCount());
        assertEquals("医生", tabs.getTabAt(0).getText().toString());
        assertEquals("用户", tabs.getTabAt(1).getText().toString());

        // The list loads nothing itself (its loadData is empty): a followed doctor is put in as a row.
        MyFollowFragments doctors = (MyFollowFragments) follow.fragments.get(0);
        FollowInfo.FollowBean doctor = new FollowInfo.FollowBean();
        doctor.setDoctorName("王医生");
        doctor.setOrganizationName("城东医院");
        doctor.setTotalNum(12);
        doctors.adapter.setNewData(new ArrayList<>(Collections.singletonList(doctor)));
        RecyclerView list = doctors.rv_list;
        // The list is laid out so position 0 gets a bound holder; without it
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The visit count reads "问诊量" followed by totalNum, so 12 gives "问诊量12".
        assertEquals("问诊量12", ((TextView) row.findViewById(R.id.tv_visit_count)).getText().toString());
        row.performClick();

        // The row starts the room through the application, so the intent is read from the
        // application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DoctorDiagnosisRoomActivity.class.getName(), next.getComponent().getClassName());
        DoctorDiagnosisRoomActivity room = Robolectric.buildActivity(DoctorDiagnosisRoomActivity.class, next).setup().get();
        TextView goodAt = room.findViewById(R.id.tv_doctor_good_at);
        TestServer.waitFor(() -> "擅长头痛、失眠".contentEquals(goodAt.getText()));
        Map<?, ?> asked = (Map<?, ?>) sent(server, "doctor/profile").get("params");
        assertEquals(AppInitializer.getDoctorId(), String.valueOf(asked.get("doctorId")));
        // The room shows the logged-in user's real name, not the row's "王医生".
        assertEquals(AppInitializer.getUser().getRealName(), ((TextView) room.findViewById(R.id.tv_doctor_name)).getText().toString());
    }
}
