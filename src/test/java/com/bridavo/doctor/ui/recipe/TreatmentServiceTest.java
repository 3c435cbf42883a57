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
import java.util.Map;

import server.Server;
import treatment.TreatmentCart;

/** Job 42: add treatment services to the prescription. */
@RunWith(RobolectricTestRunner.class)
public class TreatmentServiceTest {

    private static AddTreatmentServerActivity open() {
        RecipeConfig.FeeTypeCache.INSTANCE.reset();
        RecipeProjectBean project = new RecipeProjectBean();
        project.setRecipeType(new RecipeTypeBean("treatment", "服务项目", 1));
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
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        Lists.layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add).performClick();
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

    @Test
    public void nothingChosenAddsNothing() throws Exception {
        TestServer.loggedIn("13800042002");
        AddTreatmentServerActivity activity = open();
        activity.getBinding().tvComplete.performClick();
        assertFalse(activity.isFinishing());
        assertTrue(RecipeConfig.FeeTypeCache.INSTANCE.getProjectList().isEmpty());
        assertEquals(View.GONE, activity.getBinding().tvCount.getVisibility());
    }
}
