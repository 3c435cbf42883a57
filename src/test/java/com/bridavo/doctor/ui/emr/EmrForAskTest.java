/*
 * Fills in and saves a consultation's medical record, with the server seeded with a record
 * template of required and optional fields, an order and its patient. The header comes from the
 * order and the patient, and the field rows come from the template, in a RecyclerView. Saving
 * checks the present history's length before anything is posted, then stores an emr record and
 * finishes. Reopening the screen for the same sourceNo loads what was saved.
 */
package com.bridavo.doctor.ui.emr;

import static com.bridavo.doctor.ui.msg.Screens.rec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.databinding.ActivityEmrForAskBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.Server;

/** Job 29: write the consultation's medical record. */
@RunWith(RobolectricTestRunner.class)
public class EmrForAskTest {

    /** The typed row of the record form whose title holds title. */
    static EditText row(View root, String title) {
        // Only the rows the RecyclerView has already bound as children are searched, so the wanted
        // field must be laid out; titles match by containment.
        RecyclerView list = root.findViewById(R.id.rv_emr_project);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView t = row.findViewById(R.id.tv_emr_project_title);
            if (t != null && t.getText().toString().contains(title)) return row.findViewById(R.id.et_emr_project_content);
        }
        // A missing row fails the test at once instead of handing null to a setText call.
        throw new AssertionError("no row " + title);
    }

    static List<Map<String, Object>> records(Server server, String sourceNo) {
        // sourceNo is the order number the record was written for; records for other orders are
        // left out.
        return server.list("emr").stream().filter(r -> sourceNo.equals(r.get("sourceNo"))).collect(Collectors.toList());
    }

    @Test
    public void theRecordIsSavedOnceThePresentHistoryIsLongEnough() throws Exception {
        Server server = TestServer.loggedIn("13800029001");
        // Two required fields and one optional one, so the form is expected to show at least the
        // two required rows.
        server.add("emrTemplate", rec("requiredArr", Arrays.asList(
                rec("code", "principalAction", "name", "症状与时间", "isRequired", true),
                rec("code", "presentMedicalHistory", "name", "现病史", "isRequired", true)),
                "unRequiredArr", Arrays.asList(rec("code", "pastMedicalHistory", "name", "既往史", "flag", 2))));
        server.add("askOrder", rec("orderNo", "A29001", "patientId", "29", "createTime", "2026-03-02 10:00:00", "sheetStatus", 6));
        server.add("patient", rec("patientId", "29", "patientName", "赵六", "sexText", "女", "ageText", "40"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmrForAskActivity.class).putExtra("sourceNo", "A29001");
        EmrForAskActivity activity = Robolectric.buildActivity(EmrForAskActivity.class, intent).setup().get();
        ActivityEmrForAskBinding b = activity.getBinding();
        View root = activity.getWindow().getDecorView();
        TestServer.waitFor(() -> "赵六 女 40岁".contentEquals(b.tvPatientInfo.getText()));
        assertEquals("就诊时间：2026-03-02 10:00:00", b.tvDiagnosisTime.getText().toString());
        // Rows appear only after the template loads, so the test waits for two of them before
        // looking up 现病史.
        TestServer.waitFor(() -> ((RecyclerView) root.findViewById(R.id.rv_emr_project)).getChildCount() >= 2);

        ((EditText) root.findViewById(R.id.et_chief_complaint)).setText("头痛三天");
        // 头痛三天，夜间加重 is 9 characters, below 20, so this first save is refused.
        row(root, "现病史").setText("头痛三天，夜间加重");
        b.tvConfirm.performClick();
        TestServer.waitFor(() -> true);
        // A present history under 20 characters is refused before anything is sent.
        assertTrue(records(server, "A29001").isEmpty());
        assertFalse(activity.isFinishing());

        // This text is 26 characters, enough to pass the 20-character check.
        row(root, "现病史").setText("头痛三天，夜间加重，伴恶心，无发热，睡眠差，食欲一般");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // taps half a second apart count once
        b.tvConfirm.performClick();
        TestServer.waitFor(activity::isFinishing);
        Map<String, Object> saved = records(server, "A29001").get(0);
        // The chief complaint typed into et_chief_complaint is stored under the template's
        // principalAction code, and patientId comes from the order.
        assertEquals("头痛三天", saved.get("principalAction"));
        assertEquals("29", saved.get("patientId"));
        assertEquals("复诊", saved.get("visitType"));

        // Opened again, the form holds the saved record.
        EmrForAskActivity again = Robolectric.buildActivity(EmrForAskActivity.class, intent).setup().get();
        View root2 = again.getWindow().getDecorView();
        TestServer.waitFor(() -> root2.findViewById(R.id.et_chief_complaint) != null
                && "头痛三天".contentEquals(((EditText) root2.findViewById(R.id.et_chief_complaint)).getText()));
    }
}
