/*
 * Tests adding a referral and showing one, against the seeded test server. The first test fills
 * the form, picks a seeded suggestion from the chooser that tv_suggestion opens, submits, and
 * reads back the newest stored referral. The second leaves the suggestion out and checks that
 * nothing is stored and the screen stays open. The third seeds a referral whose visit has no
 * treatment items and reads that visit's row text.
 */
package com.bridavo.doctor.ui.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import server.Server;

/** Job 86: refer a patient. */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {

    /**
     * Casts the view found by id to EditText, so the id must name an EditText in the activity's
     * layout.
     */
    static void type(AddReferralActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void aPatientIsReferredWithAChosenSuggestion() throws Exception {
        Server server = TestServer.loggedIn("13800008601");
        Map<String, Object> suggestion = new LinkedHashMap<>();
        suggestion.put("id", 8601);
        suggestion.put("suggestion", "转上级医院心内科");
        server.add("referralSuggestion", suggestion);

        AddReferralActivity add = Robolectric.buildActivity(AddReferralActivity.class).setup().get();
        type(add, R.id.et_patient_name, "张三");
        type(add, R.id.et_patient_phone, "13900008601");
        type(add, R.id.et_reason, "胸闷反复发作");
        // Opens the suggestion chooser. Its list may show in a dialog or in the activity itself,
        // which is why the supplier below looks in both places.
        add.findViewById(R.id.tv_suggestion).performClick();
        // Looks for rv_list in the latest dialog first and falls back to the activity. It is
        // called again at each poll, because the dialog may only appear after the click has been
        // handled.
        Supplier<RecyclerView> choices = () -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            View inDialog = shown == null ? null : shown.findViewById(R.id.rv_list);
            return inDialog != null ? (RecyclerView) inDialog : add.findViewById(R.id.rv_list);
        };
        // Waits for more than one row, not just any row, before the list is searched.
        TestServer.waitFor(() -> choices.get() != null && choices.get().getAdapter() != null
                && choices.get().getAdapter().getItemCount() > 1);
        RecyclerView rv = choices.get();
        // A RecyclerView makes its row views only when measured and laid out. Without this,
        // findViewHolderForAdapterPosition returns null. The width is exactly 1080 and the height
        // at most 4000.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        // Scans rows from position 0 until tv_item shows the seeded text. If no row matches, a
        // position past the laid-out rows gives null and the test fails on it.
        int row = 0;
        while (!"转上级医院心内科".equals(((TextView) rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_item)).getText().toString())) row++;
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        assertEquals("转上级医院心内科", ((TextView) add.findViewById(R.id.tv_suggestion)).getText().toString());

        add.findViewById(R.id.tv_submit).performClick();
        // Submitting finishes the screen once the referral is stored, so isFinishing marks the end
        // of the request.
        TestServer.waitFor(add::isFinishing);
        List<Map<String, Object>> sent = server.list("referral");
        // The newest referral is the last in the list, so any referrals stored earlier do not
        // affect the checks.
        Map<String, Object> referral = sent.get(sent.size() - 1);
        assertEquals("张三", referral.get("patientName"));
        assertEquals("胸闷反复发作", referral.get("reason"));
        assertEquals("转上级医院心内科", referral.get("suggestion"));
    }

    @Test
    public void aReferralWithoutASuggestionIsNotSent() throws Exception {
        Server server = TestServer.loggedIn("13800008602");
        // Compares counts before and after instead of expecting an empty list, so any referrals
        // already stored do not matter.
        int before = server.list("referral").size();
        AddReferralActivity add = Robolectric.buildActivity(AddReferralActivity.class).setup().get();
        type(add, R.id.et_patient_name, "李四");
        type(add, R.id.et_patient_phone, "13900008602");
        type(add, R.id.et_reason, "术后复查");
        add.findViewById(R.id.tv_submit).performClick();
        // Runs everything queued on the main looper, so a request posted by the click would
        // already have been stored before the count is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before, server.list("referral").size());
        assertFalse(add.isFinishing());
    }

    @Test
    public void aVisitWithoutTreatmentItemsListsNoNull() throws Exception {
        Server server = TestServer.loggedIn("13800008603");
        // The visit has treatmentOther but no list of treatment items.
        Map<String, Object> visit = new LinkedHashMap<>();
        visit.put("visitTime", "2026-12-05 09:30:00");
        visit.put("settlementAmount", "120.00");
        visit.put("treatmentOther", "复查");
        Map<String, Object> referral = new LinkedHashMap<>();
        referral.put("patientName", "王五");
        referral.put("referralHospitalVisitInfoList", List.of(visit));
        // server.add returns the stored map with its id, which is passed to the detail as a string
        // extra.
        Object id = server.add("referral", referral).get("id");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReferralDetailActivity.class)
                .putExtra("id", String.valueOf(id));
        ReferralDetailActivity detail = Robolectric.buildActivity(ReferralDetailActivity.class, intent).setup().get();
        RecyclerView visits = detail.findViewById(R.id.rv_visit_info_list);
        // Re-measures and re-lays out the list at each poll, so rows that arrive after the detail
        // loads become child views.
        TestServer.waitFor(() -> {
            visits.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            visits.layout(0, 0, 1080, 4000);
            return visits.getChildCount() > 0;
        });
        // With no treatment items, the line holds only treatmentOther in full-width parentheses,
        // with no "null" text.
        assertEquals("就诊项目：（复查）",
                ((TextView) visits.getChildAt(0).findViewById(R.id.tv_treatment_items)).getText().toString());
    }
}
