/*
 * Follows the home tab's 开处方 entry to the quick-prescription patient list, narrows the list by a
 * search, and taps the one row left. It then checks that prescription creation starts for that
 * patient. The server holds two patients, so item counts of 2 and then 1 show that the list loaded
 * and that the search filtered it.
 */
package com.bridavo.doctor.ui.fastrecipe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo;
import com.bridavo.doctor.ui.main.MainScreens;
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import server.Server;

/** Job 38: a quick prescription from the home tab's 开处方, the patient picked from the list first. */
@RunWith(RobolectricTestRunner.class)
public class FastRecipeTest {

    /**
     * Builds a patient record as the server keeps it, with a numeric patientId that the app later
     * carries as a string.
     */
    private static Map<String, Object> patient(int id, String name) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("patientId", id);
        p.put("patientName", name);
        p.put("sexText", "男");
        p.put("ageText", "52");
        p.put("patientPhoneText", "13900003801");
        return p;
    }

    /**
     * Rows exist as view holders only after the RecyclerView is measured and laid out; the width
     * is fixed at 1080 and the height capped at 4000, room enough for the one row.
     */
    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, 4000);
    }

    @Test
    public void aPatientFoundInTheListGetsAPrescription() throws Exception {
        Server server = TestServer.loggedIn("13800038001");
        server.add("patient", patient(3801, "钱快方"));
        server.add("patient", patient(3802, "孙其他"));
        MainScreens.home().findViewById(R.id.rl_open_recipe).performClick();
        // The intent is read from the application's shadow queue of started activities.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FastRecipeActivity.class.getName(), open.getComponent().getClassName());
        FastRecipeActivity screen = Robolectric.buildActivity(FastRecipeActivity.class, open).setup().get();
        assertEquals("快速开方", ((TextView) screen.getBinding().titleBarView.findViewById(R.id.tv_title_global)).getText().toString());
        RecyclerView list = screen.getBinding().includeList.rvList;
        // Two items means both seeded patients arrived before the search narrows them.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);

        ((EditText) screen.findViewById(R.id.et_search)).setText("钱快方");
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        layOut(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("钱快方", ((TextView) row.findViewById(R.id.tv_patient_name)).getText().toString());
        row.performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecipeCreateActivity.class.getName(), next.getComponent().getClassName());
        // Patient 3801 is handed on as the string 3801 inside the serialized OpenRecipeInfo extra.
        assertEquals("3801", ((OpenRecipeInfo) next.getSerializableExtra("openRecipeInfo")).getPatientId());
    }
}
