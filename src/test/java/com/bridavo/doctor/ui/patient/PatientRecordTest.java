/*
 * Checks that the shared record screen, opened with the "record_recipe" type, shows the
 * prescription title and lists only one patient's prescription orders. Two orders are seeded for
 * different patients, so the result shows whether the screen filters by patient.
 */
package com.bridavo.doctor.ui.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.bean.patient.PatientInfo;
import com.bridavo.doctor.ui.patient.record.PatientRelatedRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import server.Server;

/** Job 19, the records a patient's detail opens. */
@RunWith(RobolectricTestRunner.class)
public class PatientRecordTest {

    @Test
    public void listsThePatientsPrescriptionOrders() throws Exception {
        Server server = TestServer.loggedIn("13800000191");
        server.add("morder", Map.of("moid", 8191, "patientId", "7191", "parentNo", "MO8191", "statusDesc", "待支付",
                "clinicalDiagnosis", "感冒", "createdDateTime", "2026-01-03 10:00:00"));
        server.add("morder", Map.of("moid", 8192, "patientId", "7192", "parentNo", "MO8192", "statusDesc", "已支付"));

        PatientInfo patient = new PatientInfo();
        // Only the patient id is set on the bean handed to the start method.
        patient.setPatientId("7191");
        // A bare Activity serves as the caller, so the intent built by the start method can be
        // read from its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PatientRelatedRecordActivity.Companion.start(host, "record_recipe", patient);
        Intent intent = shadowOf(host).getNextStartedActivity();
        Activity records = Robolectric.buildActivity(PatientRelatedRecordActivity.class, intent).setup().get();

        assertEquals("处方单记录", ((TextView) records.findViewById(R.id.tv_title_global)).getText().toString());
        RecyclerView list = records.findViewById(R.id.rv_list);
        // Rows show parentNo behind a fixed label, so MO8191 appears in that form.
        TestServer.waitFor(() -> Views.texts(list).contains("处方单 MO8191"));
        List<String> texts = Views.texts(list);
        assertTrue(texts.containsAll(List.of("待支付", "感冒", "2026-01-03 10:00:00")));
        // The order seeded for patient 7192 must be left out.
        assertFalse(texts.contains("处方单 MO8192"));
    }
}
