/*
 * Robolectric tests of the screen that adds treatment services. open() prepares the shared state
 * that screen reads, a cleared FeeTypeCache and a TreatmentCart holding a treatment project, then
 * starts the screen with a fee type code. Tapping a row's add button updates the amount and count.
 * Complete writes the chosen services into the FeeTypeCache project list and closes the screen,
 * or, with nothing chosen, stays open and adds nothing. One test goes through the creation hub to
 * check that the chosen counts arrive as quantities in the submission.
 */
package com.bridavo.doctor.ui.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.bean.recipe.RecipeTypeBean;
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean;
import com.bridavo.doctor.bean.treatment.ServiceProductBean;
import com.bridavo.doctor.databinding.ActivityAddTreatmentServerBinding;
import com.bridavo.doctor.ui.recipe.treatment.AddTreatmentServerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Server;
import treatment.TreatmentCart;

/** Job 42: add treatment services to the prescription. */
@RunWith(RobolectricTestRunner.class)
public class TreatmentServiceTest {

    /**
     * The singleton cache is reset first so projects left by an earlier test do not show up in
     * getProjectList, which two tests read.
     */
    private static AddTreatmentServerActivity open() {
        RecipeConfig.FeeTypeCache.INSTANCE.reset();
        RecipeProjectBean project = new RecipeProjectBean();
        project.setRecipeType(new RecipeTypeBean("treatment", "服务项目", 1));
        // The first test expects the project written to the cache to carry this same code,
        // "treatment".
        TreatmentCart.INSTANCE.loadProject(project);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddTreatmentServerActivity.class)
                .putExtra("feeTypeCode", "ziFee");
        return Robolectric.buildActivity(AddTreatmentServerActivity.class, intent).setup().get();
    }

    @Test
    public void aChosenServiceBecomesAServicePrescription() throws Exception {
        Server server = TestServer.loggedIn("13800042001");
        Map<String, Object> service = new LinkedHashMap<>();
        service.put("productId", 4201);
        service.put("productName", "针灸治疗");
        service.put("salesPrice", "30.00");
        service.put("unit", "次");
        server.add("serviceProduct", service);

        AddTreatmentServerActivity activity = open();
        ActivityAddTreatmentServerBinding b = activity.getBinding();
        RecyclerView list = b.includeList.rvList;
        // The list fills after the screen opens, so the wait for one item comes before the row is
        // laid out and looked up.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        Lists.layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add).performClick();
        // One tap on a 30.00 service gives an amount with a space after the currency sign, and a
        // count of one.
        assertEquals("¥ 30.00", b.tvAmount.getText().toString());
        assertEquals("1", b.tvCount.getText().toString());

        b.tvComplete.performClick();
        assertTrue(activity.isFinishing());
        RecipeProjectBean project = RecipeConfig.FeeTypeCache.INSTANCE.getProjectList().get(0);
        assertEquals("treatment", project.getRecipeType().getCode());
        ServiceProductBean chosen = (ServiceProductBean) project.getProductDrugList().get(0);
        assertEquals("针灸治疗", chosen.getProductName());
        assertEquals(Integer.valueOf(1), chosen.getCount());
    }

    /** The numbers chosen on the service screen are those the prescription submits. */
    @Test
    public void theChosenNumbersAreSubmitted() throws Exception {
        Server server = Rx.doctor("13800042003");
        server.add("mAddType", Rx.map("code", "treatment", "name", "治疗服务", "flag", 1));
        server.add("serviceProduct", Rx.map("productId", 4201, "productName", "推拿治疗", "salesPrice", "30.00", "unit", "次"));
        server.add("serviceProduct", Rx.map("productId", 4202, "productName", "针灸治疗", "salesPrice", "60.00", "unit", "次"));
        RecipeCreateActivity hub = Rx.hub("快速开方").get();
        Rx.addKind(hub, "治疗服务");
        AddTreatmentServerActivity add = Rx.next(hub, AddTreatmentServerActivity.class).get();
        RecyclerView list = add.getBinding().includeList.rvList;
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // "推拿治疗" appears twice in the array, so its row's add is tapped twice and the other row's
        // once: 2 × 30.00 + 1 × 60.00 = ¥ 120.00. A row is matched when any of its texts equals
        // the name.
        for (String name : new String[]{"推拿治疗", "推拿治疗", "针灸治疗"}) {
            Lists.layOut(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Rx.texts(list.getChildAt(i)).contains(name)) list.getChildAt(i).findViewById(R.id.iv_add).performClick();
            }
        }
        assertEquals("¥ 120.00", add.getBinding().tvAmount.getText().toString());
        add.getBinding().tvComplete.performClick();
        // Waiting for the hub's complete button to enable puts the submission after the services
        // have come back from the add screen.
        TestServer.waitFor(() -> hub.getBinding().tvComplete.isEnabled());
        hub.getBinding().tvComplete.performClick();
        TestServer.waitFor(hub::isFinishing);
        Map<?, ?> item = (Map<?, ?>) ((List<?>) Rx.submitted(server).get(0).get("subitems")).get(0);
        List<?> drugs = (List<?>) item.get("drugs");
        // Quantities are sent as strings, in the order the assertions expect: the twice-tapped
        // service first with "2", then the other with "1".
        assertEquals("2", ((Map<?, ?>) drugs.get(0)).get("quantity"));
        assertEquals("1", ((Map<?, ?>) drugs.get(1)).get("quantity"));
    }

    @Test
    public void nothingChosenAddsNothing() throws Exception {
        TestServer.loggedIn("13800042002");
        AddTreatmentServerActivity activity = open();
        activity.getBinding().tvComplete.performClick();
        // With no service chosen, complete neither closes the screen nor writes a project, and the
        // count stays hidden.
        assertFalse(activity.isFinishing());
        assertTrue(RecipeConfig.FeeTypeCache.INSTANCE.getProjectList().isEmpty());
        assertEquals(View.GONE, activity.getBinding().tvCount.getVisibility());
    }
}
