/*
 * Drives the older patient detail screen against a seeded test server, then follows its history
 * row into the consultation list. This screen takes the patient id as a long "patient_id" extra. A
 * second test ticks a remark type and reads back the activity result. Each follow-on screen is
 * built from the intent the previous screen started, which is captured from its Robolectric
 * shadow.
 */
package com.bridavo.doctor.ui.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.bean.patient.SelectRemarkBean;
import com.bridavo.doctor.ui.msg.DiagnosisHistoryActivity;
import com.bridavo.doctor.ui.msg.PatientInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import server.Server;

/** Job 19, the legacy patient screen of the chats and the consultation history it opens; the remark type picker. */
@RunWith(RobolectricTestRunner.class)
public class LegacyPatientInfoTest {

    @Test
    public void showsThePatientAndTheirConsultations() throws Exception {
        Server server = TestServer.loggedIn("13800000192");
        // Province and city are seeded without a county, and this screen joins them with no
        // separator, as the city assertion shows.
        server.add("patient", Map.of("patientId", 7192, "patientName", "郑一", "patientPhone", "13900000192",
                "province", "江苏省", "city", "南京市"));
        server.add("askOrder", Map.of("orderNo", "A7192", "patientId", 7192, "orderStatusText", "已完成",
                "askDetail", "头痛三天", "isOverFinish", 1));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientInfoActivity.class).putExtra("patient_id", 7192L);
        Activity info = Robolectric.buildActivity(PatientInfoActivity.class, intent).setup().get();
        TextView name = info.findViewById(R.id.tv_patient_name);
        // The name is waited for first; the other fields are read only once it has been filled in.
        TestServer.waitFor(() -> "郑一".equals(name.getText().toString()));
        assertEquals("江苏省南京市", ((TextView) info.findViewById(R.id.tv_patient_city)).getText().toString());
        // The patient was seeded with no remark key, so the field holds the screen's text for an
        // unset remark.
        assertEquals("未设置备注", ((TextView) info.findViewById(R.id.tv_patient_remark)).getText().toString());

        info.findViewById(R.id.ll_patient_diag_history).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(DiagnosisHistoryActivity.class.getName(), next.getComponent().getClassName());
        Activity history = Robolectric.buildActivity(DiagnosisHistoryActivity.class, next).setup().get();
        RecyclerView finished = history.findViewById(R.id.rv_list_history);
        // History rows show the order number after a fixed label, so the wait matches the seeded
        // orderNo A7192 in that form.
        TestServer.waitFor(() -> Views.texts(finished).contains("问诊 A7192"));
        assertTrue(Views.texts(finished).contains("头痛三天"));
    }

    @Test
    public void aRemarkTypeIsChosenAndHandedBack() {
        Activity screen = Robolectric.buildActivity(SelectRemarkTypeActivity.class).setup().get();
        RecyclerView types = screen.findViewById(R.id.rv_types);
        // Position 2 is the third row; its bean is expected to carry the name checked at the end.
        Views.itemAt(types, 2).performClick();
        screen.findViewById(R.id.tv_save).performClick();
        // ButterKnife's click guard opens again on the main looper; let it, for the tests after.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The pick comes back as a Serializable extra under "remark_type", so it is cast to the
        // bean type.
        SelectRemarkBean chosen = (SelectRemarkBean) shadowOf(screen).getResultIntent().getSerializableExtra("remark_type");
        assertEquals("备注类型2", chosen.getName());
    }
}
