/*
 * Robolectric tests of prescribing western (patent) medicines from the creation hub. The main path
 * adds a drug on AddDrugXiActivity, returns to the hub and submits. It then checks the fee type,
 * patient, signature, drug and usage in the request the fake server stored, plus one order record
 * and the separate price estimate. The other tests stop the flow at each refusal point: stock at
 * zero when adding or when submitting, drugs from two pharmacies, a missing electronic signature,
 * and a usage form confirmed without a total. Each refusal is checked through a toast, a dialog or
 * unchanged state.
 */
package com.bridavo.doctor.ui.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.recipe.xi.AddDrugXiActivity;
import com.bridavo.doctor.ui.recipe.xi.DrugUserXiActivity;
import com.bridavo.doctor.ui.recipe.xi.SearchDrugsXiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import server.Server;

/** Jobs 37, 40 and 45: a western medicine added to a patient's prescription, which is submitted. */
@RunWith(RobolectricTestRunner.class)
public class WesternMedicineTest {

    @Test
    public void aWesternMedicineIsPrescribedAndReachesTheServer() throws Exception {
        Server server = Rx.doctor("13800040001");
        Rx.amoxicillin(server);
        RecipeCreateActivity hub = Rx.hub("快速开方").get();
        // The self-pay label shown here goes with the code "ziFee" asserted on the submission
        // below.
        assertEquals("自费", hub.getBinding().includeEmr.tvFeeType.getText().toString());

        AddDrugXiActivity add = Rx.addAmoxicillin(hub).get();
        Lists.layOut(add.getBinding().rvDrugsList);
        ((EditText) add.getBinding().rvDrugsList.findViewById(R.id.et_quantity)).setText("2");
        add.getBinding().tvComplete.performClick();
        TestServer.waitFor(add::isFinishing);
        // Both waits are needed: the add screen closing does not by itself show that the hub has
        // taken the drug and enabled its complete button.
        TestServer.waitFor(() -> hub.getBinding().tvComplete.isEnabled());

        hub.getBinding().tvComplete.performClick();
        TestServer.waitFor(hub::isFinishing);
        Rx.next(hub, RecipeSuccessActivity.class);

        List<Map<String, Object>> sent = Rx.submitted(server);
        assertEquals(1, sent.size());
        assertEquals("ziFee", sent.get(0).get("feeTypeCode"));
        assertEquals(Rx.PATIENT, String.valueOf(sent.get(0).get("patientId")));
        assertEquals("https://sign.example/doctor.png", sent.get(0).get("signature"));
        Map<?, ?> item = (Map<?, ?>) ((List<?>) sent.get(0).get("subitems")).get(0);
        assertEquals("patent", item.get("type"));
        Map<?, ?> drug = (Map<?, ?>) ((List<?>) item.get("drugs")).get(0);
        assertEquals("阿莫西林胶囊", drug.get("productName"));
        assertEquals("口服", drug.get("drugUsage"));
        // A successful submission also leaves exactly one record in the server's morder list.
        assertEquals(1, server.list("morder").size());
        // The estimate is a call of its own, not one of the submission's: 2 boxes at ¥12.50.
        TestServer.waitFor(() -> "¥25.00".equals(((android.widget.TextView) hub.findViewById(R.id.tv_amount)).getText().toString()));
    }

    @Test
    public void aDrugOutOfStockIsNotAdded() throws Exception {
        Server server = Rx.doctor("13800040002");
        // A record with the same id and availableNum "0" is added after the drug, so the add
        // screen meets zero stock, and a toast of the name followed by "缺货" comes back.
        server.add("patentProduct", Rx.map("id", Rx.amoxicillin(server).get("id"), "availableNum", "0"));
        RecipeCreateActivity hub = Rx.hub("快速开方").get();
        AddDrugXiActivity add = Rx.addAmoxicillin(hub).get();
        add.getBinding().tvComplete.performClick();
        TestServer.waitFor(() -> "阿莫西林胶囊缺货".equals(Rx.toast()));
        assertFalse(add.isFinishing());
        // Once the drug is refused, it never reaches the shared project list, and the add screen
        // stays open.
        assertTrue(RecipeConfig.FeeTypeCache.INSTANCE.getProjectList().isEmpty());
    }

    @Test
    public void aShortageFoundOnSubmittingStopsTheSubmission() throws Exception {
        Server server = Rx.doctor("13800040004");
        Map<String, Object> held = Rx.amoxicillin(server);
        RecipeCreateActivity hub = Rx.hub("快速开方").get();
        Rx.prescribeAmoxicillin(hub);
        server.add("patentProduct", Rx.map("id", held.get("id"), "availableNum", "0"));  // sold out meanwhile

        // The stock drops only after the drug was accepted, so the shortage can be caught only at
        // submission, where it shows in a dialog and nothing is sent.
        hub.getBinding().tvComplete.performClick();
        TestServer.waitFor(() -> Rx.dialog() != null && Rx.texts(Rx.dialog().getWindow().getDecorView()).contains("阿莫西林胶囊缺货"));
        assertFalse(hub.isFinishing());
        assertTrue(Rx.submitted(server).isEmpty());
    }

    @Test
    public void drugsOfTwoPharmaciesAreOfferedASplit() throws Exception {
        Server server = Rx.doctor("13800040005");
        // The two drugs carry pharmacyId 1 and 2; that difference is what makes complete ask
        // whether to split the prescription by pharmacy instead of closing.
        server.add("patentProduct", Rx.map("id", Rx.amoxicillin(server).get("id"), "pharmacyId", 1));
        server.add("patentProduct", Rx.map("pharmacopoeiaId", 4002, "productName", "布洛芬缓释胶囊", "salesPrice", "18.00",
                "availableNum", "50", "pharmacyId", 2, "unit", "盒", "useTheUnit", "粒", "drugUsage", "口服", "medicineFreq", "一日两次", "dosage", "1", "quantity", "1"));
        RecipeCreateActivity hub = Rx.hub("快速开方").get();
        ActivityController<AddDrugXiActivity> add = Rx.addAmoxicillin(hub);
        Lists.layOut(add.get().getBinding().rvDrugsList);  // the search entry follows the drug chosen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // a second tap, not a double one
        Rx.chooseDrug(add, "布洛芬", "布洛芬缓释胶囊");
        Lists.layOut(add.get().getBinding().rvDrugsList);  // each drug's row reads its own usage
        List<String> rows = Rx.texts(add.get().getBinding().rvDrugsList);
        // Each row shows its own usage: two capsules three times a day for the first drug, and the
        // second drug's dosage "1" with its twice-daily frequency.
        assertTrue(rows.contains("用法用量：一次2粒，口服，一日三次") && rows.contains("用法用量：一次1粒，口服，一日两次"));
        add.get().getBinding().tvComplete.performClick();
        TestServer.waitFor(() -> Rx.dialog() != null && Rx.texts(Rx.dialog().getWindow().getDecorView())
                .contains("当前添加的药品不在同一个药房，是否同意按照药房自动拆分成多个处方？"));
    }

    @Test
    public void withoutAnElectronicSignatureNothingCanBeAdded() throws Exception {
        Server server = Rx.doctor("13800040003");
        server.add("signature", Rx.map("authTag", "1"));  // the newest record is the one the server answers
        RecipeCreateActivity hub = Rx.hub("快速开方").get();
        // First visit is selected and the recipe list laid out before add is tapped; the signature
        // check then blocks the tap with a dialog.
        hub.getBinding().includeEmr.rbFirstVisit.setChecked(true);
        Lists.layOut(hub.getBinding().rvRecipe);
        hub.findViewById(R.id.tv_add).performClick();
        TestServer.waitFor(() -> Rx.dialog() != null && Rx.texts(Rx.dialog().getWindow().getDecorView()).contains("您还没有设置电子签名，请前去设置~"));
    }

    @Test
    public void aUsageRefusedForWantOfATotalLeavesTheDrugAsItWas() throws Exception {
        Rx.amoxicillin(Rx.doctor("13800040006"));
        RecipeCreateActivity hub = Rx.hub("快速开方").get();
        ActivityController<AddDrugXiActivity> add = Rx.addAmoxicillin(hub);
        RecyclerView rows = add.get().getBinding().rvDrugsList;
        Rx.clickText(rows, "阿莫西林胶囊");
        DrugUserXiActivity use = Rx.next(add.get(), DrugUserXiActivity.class).get();
        EditText single = use.findViewById(R.id.et_single_count);
        // The single dose starts at the confirmed "2"; it is changed to "5" and the total is
        // cleared, so confirm is refused with a toast asking for the total.
        TestServer.waitFor(() -> "2".equals(single.getText().toString()));
        single.setText("5");
        ((EditText) use.findViewById(R.id.et_total_count)).setText("");
        use.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入总开药量", Rx.toast());
        assertFalse(use.isFinishing());

        // Leaving without a total keeps the usage that was confirmed before.
        use.finish();
        Rx.back(add);
        Lists.layOut(rows);
        // After leaving without a valid confirm, the row still reads a dose of 2, not the 5 typed
        // into the refused form.
        assertTrue(Rx.texts(rows).contains("用法用量：一次2粒，口服，一日三次"));
    }
}
