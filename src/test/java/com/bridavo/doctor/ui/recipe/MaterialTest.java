/*
 * Robolectric test that adds a material to a prescription and submits it. The flow goes from the
 * hub's type popup to the material add screen, then to its search, then to the usage screen for
 * the chosen product. It then returns to the add screen, completes there and completes the hub.
 * The submitted prescription must carry one material item holding the product and its quantity.
 */
package com.bridavo.doctor.ui.recipe;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.recipe.material.MaterialAddActivity;
import com.bridavo.doctor.ui.recipe.material.MaterialDrugUserActivity;
import com.bridavo.doctor.ui.recipe.material.MaterialSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import server.Server;

/** Job 41: a material added to the prescription from the hub, and submitted. */
@RunWith(RobolectricTestRunner.class)
public class MaterialTest {

    @Test
    public void aMaterialIsPrescribedAndReachesTheServer() throws Exception {
        Server server = Rx.doctor("13800041001");
        // The usage defaults, including quantity "2", travel with the product record and fill in
        // the usage screen without anything being typed.
        server.add("materialProduct", Rx.map("pharmacopoeiaId", 4101, "productName", "医用纱布", "standardDesc", "10片/包",
                "salesPrice", "3.00", "unit", "包", "useTheUnit", "片", "drugUsage", "外用", "medicineFreq", "一日一次",
                "dosage", "1", "quantity", "2"));
        RecipeCreateActivity hub = Rx.hub("快速开方").get();

        Rx.addKind(hub, "材料");
        ActivityController<MaterialAddActivity> add = Rx.next(hub, MaterialAddActivity.class);
        add.get().findViewById(R.id.tv_search).performClick();
        MaterialSearchActivity search = Rx.next(add.get(), MaterialSearchActivity.class).get();
        ((EditText) search.findViewById(R.id.et_platform_search)).setText("纱布");
        RecyclerView found = search.findViewById(R.id.rv_list);
        // The result list shows two entries while only one product is stored, so a count of 2
        // means the search answer has arrived.
        TestServer.waitFor(() -> found.getAdapter().getItemCount() == 2);
        Rx.clickText(found, "医用纱布");
        MaterialDrugUserActivity use = Rx.next(search, MaterialDrugUserActivity.class).get();
        // The usage screen loads the product name asynchronously, so the test waits for it before
        // confirming.
        TestServer.waitFor(() -> "医用纱布".equals(((TextView) use.findViewById(R.id.tv_drug_name)).getText().toString()));
        use.findViewById(R.id.tv_confirm).performClick();
        // Confirming on the usage screen leads back to the add screen, which has to be resumed
        // before its Complete button is tapped.
        Rx.back(add);
        add.get().findViewById(R.id.tv_complete).performClick();
        TestServer.waitFor(add.get()::isFinishing);
        // The hub enables Complete only after the material has reached it, so the test waits for
        // that before submitting.
        TestServer.waitFor(() -> hub.getBinding().tvComplete.isEnabled());

        hub.getBinding().tvComplete.performClick();
        TestServer.waitFor(hub::isFinishing);
        Map<?, ?> item = (Map<?, ?>) ((List<?>) Rx.submitted(server).get(0).get("subitems")).get(0);
        assertEquals("material", item.get("type"));
        Map<?, ?> drug = (Map<?, ?>) ((List<?>) item.get("drugs")).get(0);
        assertEquals("医用纱布", drug.get("productName"));
        // The quantity is the product record's default "2", compared as the string it was stored
        // as.
        assertEquals("2", drug.get("quantity"));
    }
}
