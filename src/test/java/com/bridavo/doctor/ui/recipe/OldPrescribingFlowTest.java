/*
 * Robolectric tests for the older prescribing flow. entry starts RecipeActivity from a bare host
 * for the patient and taps the western or herbal kind. opened waits for the next screen to start
 * before building it. signed fills the diagnosis, submits to the preview, signs there and checks
 * what the server received. The written drugs are picked up from the DoctorSignConfig singleton,
 * so each test waits on its lists before going back. Other tests cover a doctor whose latest
 * signature record has no image, who gets a dialog leading to the drawing screen, and the checks
 * for a missing diagnosis and a missing drug.
 */
package com.bridavo.doctor.ui.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.recipe.signature.SignDrawActivity;
import com.bridavo.doctor.ui.recipe.xi.AddDrugXiActivity;
import com.bridavo.doctor.ui.recipe.xi.WriteRecipeXiActivity;
import com.bridavo.doctor.ui.recipe.zhong.AddDrugZYActivity;
import com.bridavo.doctor.ui.recipe.zhong.DrugUserZYActivity;
import com.bridavo.doctor.ui.recipe.zhong.SelectDrugsTypeZhongActivity;
import com.bridavo.doctor.ui.recipe.zhong.WriteRecipeZYActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import server.Server;

/** Job 47, the older prescribing flow: a prescription written, previewed and signed. */
@RunWith(RobolectricTestRunner.class)
public class OldPrescribingFlowTest {

    /** The flow's entry opened for the patient, and one of its two kinds tapped. */
    private static ActivityController<RecipeActivity> entry(int kind) throws Exception {
        // The host exists only to give start() a context whose started intents Robolectric records
        // for Rx.next.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecipeActivity.Companion.start(host, "RecipeTypeNormal", Rx.PATIENT, "", "");
        ActivityController<RecipeActivity> entry = Rx.next(host, RecipeActivity.class);
        // The kind is a view id, either R.id.tv_xi_drugs or R.id.tv_zhong_drugs, tapped on the
        // entry screen.
        entry.get().findViewById(kind).performClick();
        return entry;
    }

    /**
     * Rx.next throws when nothing has been started yet, so opened first waits for a recorded
     * start; this covers screens started only after a server answer.
     */
    private static <T extends Activity> ActivityController<T> opened(Activity from, Class<T> type) throws Exception {
        TestServer.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Rx.next(from, type);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The written prescription submitted from the preview, and what reached the server. */
    private static Map<?, ?> signed(Server server, Activity write) throws Exception {
        ((EditText) write.findViewById(R.id.et_diagnosis_detail)).setText("急性咽炎");
        // The preview is started at once by submit, which is why Rx.next is used without waiting
        // first.
        write.findViewById(R.id.tv_submit).performClick();
        RecipePreviewActivity preview = Rx.next(write, RecipePreviewActivity.class).get();
        TestServer.waitFor(() -> text(preview, R.id.tv_title_recipe).equals("康宁诊所处方笺")
                && text(preview, R.id.tv_patient_name).equals("赵开方"));  // two calls, in either order
        // Signing sends the prescription and then starts the success screen. The check below reads
        // the server only after that screen has started.
        preview.findViewById(R.id.tv_sign).performClick();
        opened(preview, RecipeSuccessActivity.class);
        List<Map<String, Object>> sent = Rx.submitted(server);
        assertEquals(1, sent.size());
        Map<?, ?> base = (Map<?, ?>) sent.get(0).get("base");
        assertEquals("急性咽炎", base.get("diseasesName"));
        // patientId is compared as text, because Rx.PATIENT is a string while the server may hold
        // a number.
        assertEquals(Rx.PATIENT, String.valueOf(((Map<?, ?>) sent.get(0).get("stakeholder")).get("patientId")));
        return sent.get(0);
    }

    private static Server doctor(String phone) throws Exception {
        Server server = Rx.doctor(phone);
        // The preview's title is taken from the presTitle of this record.
        server.add("presNote", Rx.map("presTitle", "康宁诊所处方笺", "presName", "普通处方"));
        return server;
    }

    @Test
    public void aWesternPrescriptionIsWrittenPreviewedAndSigned() throws Exception {
        Server server = doctor("13800047001");
        Rx.amoxicillin(server);
        RecipeActivity entry = entry(R.id.tv_xi_drugs).get();
        ActivityController<WriteRecipeXiActivity> writeC = opened(entry, WriteRecipeXiActivity.class);
        WriteRecipeXiActivity write = writeC.get();
        // The patient name arrives from the server after the screen opens, so the test waits for
        // it before adding drugs.
        TestServer.waitFor(() -> text(write, R.id.tv_patient_name).equals("赵开方"));

        write.findViewById(R.id.ll_add_drug).performClick();
        ActivityController<AddDrugXiActivity> add = Rx.next(write, AddDrugXiActivity.class);
        Rx.chooseAmoxicillin(add);
        add.get().getBinding().tvComplete.performClick();
        // Complete puts the drug into DoctorSignConfig's western list, which the write screen
        // reads after it is resumed.
        TestServer.waitFor(() -> !DoctorSignConfig.INSTANCE.getDrugXiList().isEmpty());
        // The add screen is finished by hand, and then the write screen is resumed so that it
        // reloads its drug list.
        add.get().finish();
        Rx.back(writeC);
        assertEquals(1, write.getViewBinding().rvDrugsList.getAdapter().getItemCount());

        Map<?, ?> sent = signed(server, write);
        Map<?, ?> drug = (Map<?, ?>) ((List<?>) sent.get("drugList")).get(0);
        assertEquals("阿莫西林胶囊", drug.get("productName"));
    }

    @Test
    public void aHerbalPrescriptionTakesItsDosageFormAndUsage() throws Exception {
        Server server = doctor("13800047002");
        Rx.huangqi(server);
        RecipeActivity entry = entry(R.id.tv_zhong_drugs).get();
        ActivityController<WriteRecipeZYActivity> writeC = opened(entry, WriteRecipeZYActivity.class);
        WriteRecipeZYActivity write = writeC.get();

        write.findViewById(R.id.tv_add_drug).performClick();
        SelectDrugsTypeZhongActivity types = Rx.next(write, SelectDrugsTypeZhongActivity.class).get();
        Rx.clickText(types.findViewById(R.id.rv_list), "中药饮片");
        AddDrugZYActivity add = Rx.next(types, AddDrugZYActivity.class).get();
        // The kind tapped in the type list is carried into the editor as its dosage form.
        assertEquals("中药饮片", text(add, R.id.tv_dosage_form_name));
        Rx.chooseHuangqi(add, "15");
        DrugUserZYActivity use = opened(add, DrugUserZYActivity.class).get();
        RecyclerView rows = use.getBinding().rvUse;
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 6);
        ((EditText) use.findViewById(R.id.et_quantity)).setText("7");
        Rx.chooseUsage(rows, "水煎服", "一日两次", "200ml");
        use.findViewById(R.id.tv_confirm).performClick();
        // Confirming the usage stores the herbal drug in DoctorSignConfig's drug list, the list
        // separate from the western one used above.
        TestServer.waitFor(() -> !DoctorSignConfig.INSTANCE.getDrugList().isEmpty());
        // The usage, editor and type screens are closed from the top down before the write screen
        // is resumed.
        use.finish();
        add.finish();
        types.finish();
        Rx.back(writeC);
        // The usage line joins the number of doses with each chosen option, in the order they were
        // chosen.
        assertEquals("用法用量： 共7剂 水煎服 一日两次 200ml", text(write, R.id.tv_use_method));

        Map<?, ?> sent = signed(server, write);
        Map<?, ?> base = (Map<?, ?>) sent.get("base");
        // The kind picked earlier reaches the server as the base's dosageForm.
        assertEquals("YP", base.get("dosageForm"));
        assertEquals("水煎服", base.get("medicineUsage"));
        Map<?, ?> drug = (Map<?, ?>) ((List<?>) sent.get("drugList")).get(0);
        assertEquals("黄芪", drug.get("productName"));
    }

    @Test
    public void withoutASignatureTheDoctorIsSentToDrawOne() throws Exception {
        Server server = doctor("13800047003");
        // This second signature record, which has no electronicSignature, is the one answered. The
        // entry screen therefore treats the doctor as unsigned and shows the dialog instead of
        // starting a writing screen.
        server.add("signature", Rx.map("authTag", "1"));  // the newest record is the one the server answers
        RecipeActivity entry = entry(R.id.tv_xi_drugs).get();
        TestServer.waitFor(() -> Rx.dialog() != null && Rx.texts(Rx.dialog().getWindow().getDecorView()).contains("您还没有设置电子签名，请前去设置~"));
        // Nothing is started while the dialog is up.
        assertNull(shadowOf(entry).peekNextStartedActivity());
        ((AlertDialog) Rx.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        opened(entry, SignDrawActivity.class);
    }

    @Test
    public void aPrescriptionNeedsADiagnosisAndADrug() throws Exception {
        doctor("13800047004");
        WriteRecipeXiActivity write = opened(entry(R.id.tv_xi_drugs).get(), WriteRecipeXiActivity.class).get();
        write.findViewById(R.id.tv_submit).performClick();
        // The diagnosis is checked before the drug list, so an empty form reports the diagnosis
        // first.
        assertEquals("请输入诊断名称", Rx.toast());
        ((EditText) write.findViewById(R.id.et_diagnosis_detail)).setText("急性咽炎");
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);  // past the tap debounce
        write.findViewById(R.id.tv_submit).performClick();
        // With a diagnosis but no drug, the second check fails and the preview is never started.
        assertEquals("请选择药品", Rx.toast());
        assertNull(shadowOf(write).peekNextStartedActivity());
    }
}
