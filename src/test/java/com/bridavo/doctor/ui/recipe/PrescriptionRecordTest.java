package com.bridavo.doctor.ui.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import server.Server;

/** Job 43: the prescription's medical record, filled in on the hub and saved with it. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionRecordTest {

    @Test
    public void theChiefComplaintIsRequiredAndSavedWithThePrescription() throws Exception {
        Server server = Rx.doctor("13800043001");
        Rx.amoxicillin(server);
        server.add("emrTemplate", Rx.map("requiredArr", Arrays.asList(
                Rx.map("code", "principalAction", "name", "症状与时间", "isRequired", true))));
        RecipeCreateActivity hub = Rx.hub("快速开方").get();
        EditText complaint = hub.findViewById(R.id.et_chief_complaint);
        // The template, a call of its own, is what makes the complaint required (its title starred).
        TestServer.waitFor(() -> complaint != null
                && ((TextView) hub.findViewById(R.id.tv_chief_complaint_title)).getText().toString().startsWith("*"));

        // Without the chief complaint no kind of prescription can be added.
        hub.getBinding().includeEmr.rbFirstVisit.setChecked(true);
        Lists.layOut(hub.getBinding().rvRecipe);
        hub.findViewById(R.id.tv_add).performClick();
        TestServer.waitFor(() -> "请输入症状与时间".equals(Rx.toast()));
        assertNull(ShadowDialog.getLatestDialog());

        complaint.setText("咳嗽三天");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // taps half a second apart count once
        Rx.prescribeAmoxicillin(hub);
        hub.getBinding().tvComplete.performClick();
        TestServer.waitFor(hub::isFinishing);
        Map<String, Object> record = server.list("emr").get(0);
        assertEquals("咳嗽三天", record.get("principalAction"));
        assertEquals("初诊", record.get("visitType"));
        assertEquals(String.valueOf(record.get("emrid")), String.valueOf(Rx.submitted(server).get(0).get("electronicMedicalRecordId")));
    }
}
