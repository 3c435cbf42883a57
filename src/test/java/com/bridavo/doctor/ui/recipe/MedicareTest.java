/*
 * Robolectric tests for the medicare screens used while prescribing. openInsurance opens the
 * insurance inquiry with an ID card number, a name and a fee-type code. insured stores the
 * server's basic-info record, which carries one chronic disease. Tapping that disease makes it the
 * diagnosis in ConverterUtils, but only under a medicare fee type; under self pay nothing is set.
 * A third test checks that the visit-records screen lists the patient's visits and asks for a date
 * range that starts before it ends.
 */
package com.bridavo.doctor.ui.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.databinding.ActivityInsuranceInformationInquiryBinding;
import com.bridavo.doctor.databinding.ActivityMedicalVisitRecordsBinding;
import com.bridavo.doctor.ui.recipe.medicare.InsuranceInformationInquiryActivity;
import com.bridavo.doctor.ui.recipe.medicare.MedicalVisitRecordsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.ConverterUtils;
import server.Server;

/** Job 44: the patient's medicare data and visit records for a prescription. */
@RunWith(RobolectricTestRunner.class)
public class MedicareTest {

    /**
     * All three extras are read by the inquiry screen, and the fee-type code decides whether a
     * chronic disease can be chosen.
     */
    private static InsuranceInformationInquiryActivity openInsurance(String idCard, String name, String feeTypeCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InsuranceInformationInquiryActivity.class)
                .putExtra("idCardNo", idCard).putExtra("name", name).putExtra("feeTypeCode", feeTypeCode);
        return Robolectric.buildActivity(InsuranceInformationInquiryActivity.class, intent).setup().get();
    }

    /**
     * The record is keyed by idCardNo, and the server's add returns the record as it stored it.
     * Its mzdbjbsList holds the single disease, so row 0 of the disease list is that disease.
     */
    private static Map<String, Object> insured(Server server, String idCard, String name) {
        Map<String, Object> disease = new LinkedHashMap<>();
        disease.put("name", "高血压");
        disease.put("code", "M03900");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("idCardNo", idCard);
        info.put("xm", name);
        info.put("xbName", "男");
        info.put("cbzt", "1");
        info.put("mzdbjbsList", Collections.singletonList(disease));
        return server.add("mhsBasicInfo", info);
    }

    @Test
    public void theInsuranceDataShowsAndAChronicDiseaseBecomesTheDiagnosis() throws Exception {
        Server server = TestServer.loggedIn("13800044001");
        insured(server, "110101199001014401", "王医保");
        // The second test asserts null, so each test clears the shared singleton before it opens
        // the screen.
        ConverterUtils.INSTANCE.setDiseasesOriginal(null);
        InsuranceInformationInquiryActivity activity = openInsurance("110101199001014401", "王医保", "yiBaoYiDongZhiFu");
        ActivityInsuranceInformationInquiryBinding b = activity.getBinding();
        TestServer.waitFor(() -> "王医保".equals(b.tvPatientName.getText().toString()));
        // An insured status of "1" is shown on the screen as 参保.
        assertEquals("参保", b.tvCbzt.getText().toString());

        // Tapping the disease row writes it into ConverterUtils with the mark "mb". The disease's
        // code is kept as the diagnosis's medicare code, not as its ordinary code.
        Lists.click(b.rvMzdbjbs, 0);
        assertEquals("mb", ConverterUtils.INSTANCE.getDiseasesOriginal().getPresMark());
        assertEquals("M03900", ConverterUtils.INSTANCE.getDiseasesOriginal().getDiagnosisList().get(0).getDiagnosisMedicareCode());
    }

    @Test
    public void aChronicDiseaseNeedsAMedicareFeeType() throws Exception {
        Server server = TestServer.loggedIn("13800044002");
        insured(server, "110101199001014402", "李自费");
        ConverterUtils.INSTANCE.setDiseasesOriginal(null);
        // The ziFee code is the self-pay fee type, not a medicare one.
        ActivityInsuranceInformationInquiryBinding b = openInsurance("110101199001014402", "李自费", "ziFee").getBinding();
        TestServer.waitFor(() -> "李自费".equals(b.tvPatientName.getText().toString()));
        Lists.click(b.rvMzdbjbs, 0);
        // Under self pay the tap sets nothing, so the singleton stays as cleared above.
        assertNull(ConverterUtils.INSTANCE.getDiseasesOriginal());
    }

    @Test
    public void theVisitRecordsOfThePatientAreListed() throws Exception {
        Server server = TestServer.loggedIn("13800044003");
        Map<String, Object> visit = new LinkedHashMap<>();
        visit.put("idCardNo", "110101199001014403");
        // The visit's date is stored as text in year-month-day form.
        visit.put("jsrq", "2026-10-01");
        visit.put("yymc", "市第一医院");
        visit.put("jbmc", "糖尿病");
        server.add("mhs", visit);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicalVisitRecordsActivity.class)
                .putExtra("idCardNo", "110101199001014403");
        ActivityMedicalVisitRecordsBinding b = Robolectric.buildActivity(MedicalVisitRecordsActivity.class, intent).setup().get().getBinding();
        // One stored visit for this ID card gives one row.
        TestServer.waitFor(() -> b.includeList.rvList.getAdapter().getItemCount() == 1);
        // The last ninety days: the range starts before it ends.
        Map<String, Object> sent = server.requests().stream().filter(r -> String.valueOf(r.get("path")).endsWith("doctor/mhs/list"))
                .map(r -> (Map<String, Object>) r.get("params")).findFirst().get();
        // The dates are compared as strings, which orders them correctly only while both use the
        // same fixed-width year-first format.
        assertTrue(String.valueOf(sent.get("startTime")).compareTo(String.valueOf(sent.get("endTime"))) < 0);
    }
}
