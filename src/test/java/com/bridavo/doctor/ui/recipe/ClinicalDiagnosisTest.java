/*
 * Robolectric tests for the diagnosis picker opened from prescription writing, where a chosen
 * diagnosis ends up in the shared ConverterUtils singleton as its diseasesOriginal. One test
 * searches a keyword against the fake server, taps the first hit and completes. The other types
 * only spaces and checks that no request goes out and nothing is chosen. Each test clears the
 * singleton first, because it outlives a single test.
 */
package com.bridavo.doctor.ui.recipe;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.bean.recipe.ClinicalDiagnosisBean;
import com.bridavo.doctor.databinding.ActivityClinicalDiagnosisBinding;
import com.bridavo.doctor.ui.recipe.diagnosis.ClinicalDiagnosisActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.ConverterUtils;
import server.Server;

/** Job 43, the diagnosis of the prescription's medical record: search, choose, complete. */
@RunWith(RobolectricTestRunner.class)
public class ClinicalDiagnosisTest {

    /**
     * Robolectric's setup() takes the activity through create, start and resume, so the returned
     * binding belongs to a screen that is already shown and has already run its opening work.
     */
    private static ActivityClinicalDiagnosisBinding open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClinicalDiagnosisActivity.class)
                .putExtra("entrance", "writeRecipe");
        return Robolectric.buildActivity(ClinicalDiagnosisActivity.class, intent).setup().get().getBinding();
    }

    @Test
    public void aDiagnosisFoundByKeywordIsKeptForTheRecord() throws Exception {
        Server server = TestServer.loggedIn("13800043001");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("name", "急性上呼吸道感染");
        d.put("code", "J06.903");
        d.put("type", "西医");
        server.add("clinicalDiagnosis", d);
        // The singleton is cleared so that a diagnosis left by another test cannot satisfy the
        // assertions at the end.
        ConverterUtils.INSTANCE.setDiseasesOriginal(null);

        ActivityClinicalDiagnosisBinding b = open();
        b.etSearch.setText("上呼吸道");
        // The search answer arrives asynchronously, and tapping row 0 before a row exists would
        // make Lists.click throw its "no row" error.
        TestServer.waitFor(() -> b.includeList.rvList.getAdapter().getItemCount() > 0);
        Lists.click(b.includeList.rvList, 0);
        // Each chosen diagnosis adds one child to the flexbox, so one tap gives exactly one chip.
        assertEquals(1, b.flexbox.getChildCount());
        b.tvComplete.performClick();

        // The list is read only after Complete has been tapped, and its first entry is the row
        // that was tapped.
        List<ClinicalDiagnosisBean> chosen = ConverterUtils.INSTANCE.getDiseasesOriginal().getDiagnosisList();
        assertEquals("急性上呼吸道感染", chosen.get(0).getName());
        assertEquals("J06.903", chosen.get(0).getCode());
    }

    @Test
    public void aBlankKeywordSearchesNothing() throws Exception {
        Server server = TestServer.loggedIn("13800043002");
        // The count is taken before the screen opens, so the equality below covers both opening
        // the screen and typing the blank keyword.
        int before = server.requests().size();
        ConverterUtils.INSTANCE.setDiseasesOriginal(null);
        ActivityClinicalDiagnosisBinding b = open();
        b.etSearch.setText("   ");
        TestServer.waitFor(() -> true);
        assertEquals(before, server.requests().size());
        b.tvComplete.performClick();
        // Completing with nothing chosen still leaves a diseasesOriginal set, holding an empty
        // list rather than null.
        assertEquals(0, ConverterUtils.INSTANCE.getDiseasesOriginal().getDiagnosisList().size());
    }
}
