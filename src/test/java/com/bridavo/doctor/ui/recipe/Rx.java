package com.bridavo.doctor.ui.recipe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo;
import com.bridavo.doctor.ui.recipe.xi.AddDrugXiActivity;
import com.bridavo.doctor.ui.recipe.xi.DrugUserXiActivity;
import com.bridavo.doctor.ui.recipe.xi.SearchDrugsXiActivity;
import com.bridavo.doctor.ui.recipe.zhong.AddDrugZYActivity;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Server;

/**
 * The prescribing screens driven the way a doctor goes through them: the hub opened for a patient as
 * the patient detail opens it, a kind of prescription added from the hub's type popup, the editors
 * each screen starts.
 */
final class Rx {

    static final String PATIENT = "9301";

    private Rx() {
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /**
     * A doctor logged in with a patient, self pay as the default fee type, the kinds of
     * prescription on offer and an electronic signature in place.
     */
    static Server doctor(String phone) throws InterruptedException {
        Server server = TestServer.loggedIn(phone);
        server.add("patient", map("patientId", Integer.parseInt(PATIENT), "patientName", "赵开方", "sexText", "女",
                "ageText", "36", "patientPhone", "13900009301", "patientPhoneText", "13900009301", "userPhone", "13900009301"));
        server.add("feeType", map("feeTypeCode", "ziFee", "feeTypeFullName", "自费", "feeTypeShortName", "自费",
                "isDeptSelect", 0, "isDefault", 1));
        server.add("mAddType", map("code", "herbal", "name", "中药饮片", "flag", 1));
        server.add("mAddType", map("code", "patent", "name", "中西成药", "flag", 1));
        server.add("mAddType", map("code", "material", "name", "材料", "flag", 1));
        server.add("signature", map("authTag", "1", "electronicSignature", "https://sign.example/doctor.png"));
        return server;
    }

    /** The hub, opened for the patient as the patient detail opens it ("快速开方"). */
    static ActivityController<RecipeCreateActivity> hub(String source) throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OpenRecipeInfo info = new OpenRecipeInfo();
        info.setPatientId(PATIENT);
        info.setSource(source);
        RecipeCreateActivity.Companion.launch(host, info);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<RecipeCreateActivity> c = Robolectric.buildActivity(RecipeCreateActivity.class, intent).setup();
        RecipeCreateActivity hub = c.get();
        TestServer.waitFor(() -> hub.getBinding().includeEmr.tvPatientInfo.getText().toString().startsWith("赵开方"));
        return c;
    }

    /** The screen the given one started last, created and shown. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** A kind of prescription added from the hub: "+ 添加处方", then the kind in the popup. */
    static void addKind(RecipeCreateActivity hub, String kind) throws InterruptedException {
        hub.getBinding().includeEmr.rbFirstVisit.setChecked(true);
        RecyclerView list = hub.getBinding().rvRecipe;
        Lists.layOut(list);
        list.findViewById(R.id.tv_add).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView kinds = ShadowDialog.getLatestDialog().findViewById(R.id.rv_add_type);
        clickText(kinds, kind);
    }

    /** Taps the row of the list that shows the text. */
    static void clickText(RecyclerView list, String text) {
        Lists.layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** A screen brought back to the front after the one above it closed. */
    static <T extends Activity> void back(ActivityController<T> c) {
        c.pause().resume();
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The text of the latest toast (utilcodex's ToastUtils puts it in its own view), or null. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return String.join("", texts(t.getView()));
    }

    /** The prescriptions the server has been sent. */
    static List<Map<String, Object>> submitted(Server server) {
        return server.list("prescription");
    }

    /** The western medicine the server holds (100 boxes in stock), as it keeps it. */
    static Map<String, Object> amoxicillin(Server server) {
        return server.add("patentProduct", map("pharmacopoeiaId", 4001, "productName", "阿莫西林胶囊", "standardDesc", "0.25g*24粒",
                "productiveEnterprise", "华北制药", "salesPrice", "12.50", "availableNum", "100", "unit", "盒", "useTheUnit", "粒",
                "drugUsage", "口服", "medicineFreq", "一日三次", "dosage", "2", "quantity", "1"));
    }

    /** The hub, with the western medicine chosen in the search and its usage confirmed. */
    static ActivityController<AddDrugXiActivity> addAmoxicillin(RecipeCreateActivity hub) throws Exception {
        addKind(hub, "中西成药");
        ActivityController<AddDrugXiActivity> add = next(hub, AddDrugXiActivity.class);
        chooseAmoxicillin(add);
        return add;
    }

    /** On the add screen, the western medicine chosen in the search and its usage confirmed. */
    static void chooseAmoxicillin(ActivityController<AddDrugXiActivity> add) throws Exception {
        chooseDrug(add, "阿莫西林", "阿莫西林胶囊");
    }

    /** On the add screen, the drug searched by the keyword, chosen and its usage confirmed. */
    static void chooseDrug(ActivityController<AddDrugXiActivity> add, String keyword, String name) throws Exception {
        add.get().findViewById(R.id.tv_search).performClick();
        SearchDrugsXiActivity search = next(add.get(), SearchDrugsXiActivity.class).get();
        ((EditText) search.findViewById(R.id.et_platform_search)).setText(keyword);
        TestServer.waitFor(() -> search.getBinding().rvList.getAdapter().getItemCount() == 2);
        clickText(search.getBinding().rvList, name);
        DrugUserXiActivity use = next(search, DrugUserXiActivity.class).get();
        TestServer.waitFor(() -> name.equals(((android.widget.TextView) use.findViewById(R.id.tv_drug_name)).getText().toString()));
        use.findViewById(R.id.tv_confirm).performClick();
        if (!use.isFinishing() || !search.isFinishing()) throw new AssertionError("the usage screen stayed open");
        back(add);
    }

    static void huangqi(Server server) {
        server.add("herbalProduct", map("pharmacopoeiaId", 5001, "productName", "黄芪", "unit", "g",
                "price", "0.30", "salesPrice", "0.30", "availableNum", "500", "quantityMax", "100"));
        server.add("herbalUsage", map("medicineUsage", Arrays.asList("水煎服"), "medicineFreq", Arrays.asList("一日两次"),
                "dosage", Arrays.asList("200ml"), "medicationTime", Arrays.asList("饭后"), "contraindications", Arrays.asList("忌辛辣")));
    }

    /** On the herbal editor, 黄芪 searched, chosen, given the dose typed and confirmed. */
    static void chooseHuangqi(AddDrugZYActivity add, String dose) throws Exception {
        ((EditText) add.findViewById(R.id.et_add_drug)).setText("黄芪");
        RecyclerView found = add.getBinding().rvSearchList;
        TestServer.waitFor(() -> found.getAdapter().getItemCount() == 2);  // the drug and the feedback entry
        clickText(found, "黄芪");
        RecyclerView chosen = add.getBinding().rvDrugsList;
        Lists.layOut(chosen);
        ((EditText) chosen.findViewById(R.id.et_input)).setText(dose);
        add.findViewById(R.id.tv_recipe_invoke).performClick();
    }

    /** On the herbal usage screen, each of the choices tapped in the row that offers it. */
    static void chooseUsage(RecyclerView rows, String... choices) {
        for (String choice : choices) {
            Lists.layOut(rows);
            boolean done = false;
            for (int i = 0; i < rows.getChildCount() && !done; i++) {
                RecyclerView options = rows.getChildAt(i).findViewById(R.id.rv_usage);
                if (options != null && texts(options).contains(choice)) {
                    clickText(options, choice);
                    done = true;
                }
            }
            if (!done) throw new AssertionError("no usage " + choice + " in " + texts(rows));
        }
    }

    /** The western medicine added to the hub's prescription, back on the hub. */
    static void prescribeAmoxicillin(RecipeCreateActivity hub) throws Exception {
        AddDrugXiActivity add = addAmoxicillin(hub).get();
        add.getBinding().tvComplete.performClick();
        TestServer.waitFor(add::isFinishing);
        TestServer.waitFor(() -> hub.getBinding().tvComplete.isEnabled());
    }
}
