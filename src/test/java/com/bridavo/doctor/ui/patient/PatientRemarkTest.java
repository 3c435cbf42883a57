/*
 * Opens the remark screen through its start method with an existing remark and no images, edits
 * both text fields and submits. It then checks what the server stored for the patient. The test
 * shows that the remark is trimmed before saving and that no images arrive as an empty list.
 */
package com.bridavo.doctor.ui.patient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.bean.patient.PatientRemarkImageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import server.Server;

/** Job 22: set a patient's remark. */
@RunWith(RobolectricTestRunner.class)
public class PatientRemarkTest {

    @Test
    public void savesTheRemarkAndDescription() throws Exception {
        Server server = TestServer.loggedIn("13800000221");
        server.add("patient", Map.of("patientId", 7221, "userId", 5221, "patientName", "赵六", "remark", "旧备注"));

        // The patient screen opens the remark screen through its start method.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Arguments are userId, patientId, the current remark, null and an empty image array; the
        // ids match the seeded patient.
        PatientAddRemarkActivity.Companion.start(host, "5221", "7221", "旧备注", null, new PatientRemarkImageBean[0]);
        Intent intent = shadowOf(host).getNextStartedActivity();
        Activity remark = Robolectric.buildActivity(PatientAddRemarkActivity.class, intent).setup().get();

        EditText etRemark = remark.findViewById(R.id.et_remark);
        assertEquals("旧备注", etRemark.getText().toString());
        // With an empty image array the counter reads zero out of nine.
        assertEquals("0/9", ((TextView) remark.findViewById(R.id.tv_img_count)).getText().toString());
        // Spaces are added around the remark to show that they are trimmed on save.
        etRemark.setText(" 高血压，按时服药 ");
        ((EditText) remark.findViewById(R.id.et_description)).setText("每月复诊");
        remark.findViewById(R.id.tv_submit).performClick();
        TestServer.waitFor(remark::isFinishing);

        Map<String, Object> patient = server.list("patient").stream()
                .filter(p -> "7221".equals(String.valueOf(p.get("patientId")))).findFirst().get();
        assertEquals("高血压，按时服药", patient.get("remark"));
        assertEquals("每月复诊", patient.get("description"));
        // The empty image array is stored as an empty imgs list.
        assertEquals(List.of(), patient.get("imgs"));
    }
}
