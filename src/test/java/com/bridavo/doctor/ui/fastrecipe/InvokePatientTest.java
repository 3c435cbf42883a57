/*
 * Checks the standalone patient-picking screen. It lists the server's patients, filters them by a
 * search and, when a row is tapped, posts the patient on the default EventBus and finishes. A
 * Receiver registered just around the tap collects what was posted.
 */
package com.bridavo.doctor.ui.fastrecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.bean.patient.PatientInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.organization.EventMessage;
import server.Server;

/** Job 38 (orphan screen): the patient list and search, a tapped patient handed back on EventBus. */
@RunWith(RobolectricTestRunner.class)
public class InvokePatientTest {

    /**
     * Collects each EventMessage posted while it is registered, in arrival order.
     */
    public static class Receiver {
        final List<EventMessage> heard = new ArrayList<>();

        @Subscribe
        public void on(EventMessage event) {
            heard.add(event);
        }
    }

    private static Map<String, Object> patient(int id, String name) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("patientId", id);
        p.put("patientName", name);
        p.put("sexText", "女");
        p.put("ageText", "40");
        return p;
    }

    @Test
    public void aSearchedPatientIsHandedBack() throws Exception {
        Server server = TestServer.loggedIn("13800038201");
        server.add("patient", patient(3821, "周选中"));
        server.add("patient", patient(3822, "吴其他"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvokePatientActivity.class);
        InvokePatientActivity screen = Robolectric.buildActivity(InvokePatientActivity.class, intent).setup().get();
        RecyclerView list = screen.getViewBinding().rvList;
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);

        screen.getViewBinding().etSearch.setText("周选中");
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The tag line quotes the search text: 周选中 gives "周选中"搜索结果.
        assertEquals("\"周选中\"搜索结果", screen.getViewBinding().tvSearchTag.getText().toString());
        // Measuring and laying out make the RecyclerView bind its row, so
        // findViewHolderForAdapterPosition can find it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("周选中", ((TextView) row.findViewById(R.id.tv_patient_name)).getText().toString());

        Receiver receiver = new Receiver();
        // The receiver is registered only for the tap, so events from loading or searching are not
        // counted, and the post must happen during performClick for the size to be 1.
        EventBus.getDefault().register(receiver);
        row.performClick();
        EventBus.getDefault().unregister(receiver);
        assertEquals(1, receiver.heard.size());
        // Code 4 goes with a picked patient, and the data is a PatientInfoBean whose numeric id
        // 3821 comes back as the string 3821.
        assertEquals(4, receiver.heard.get(0).getCode());
        assertEquals("3821", ((PatientInfoBean) receiver.heard.get(0).getData()).getPatientId());
        assertTrue(screen.isFinishing());
    }
}
