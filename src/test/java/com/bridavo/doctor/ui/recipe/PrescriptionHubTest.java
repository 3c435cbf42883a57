/*
 * Robolectric test showing that the hub closes with a toast when the server offers the doctor no
 * fee type.
 */
package com.bridavo.doctor.ui.recipe;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 37: the prescription hub refuses a doctor with no fee type on offer. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionHubTest {

    @Test
    public void withoutAnyFeeTypeTheHubCloses() throws Exception {
        // Only a patient is stored. Unlike Rx.doctor, no feeType, mAddType or signature records
        // are added, so the fee-type list comes back empty.
        TestServer.loggedIn("13800037001").add("patient", Rx.map("patientId", 9301, "patientName", "赵开方"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OpenRecipeInfo info = new OpenRecipeInfo();
        info.setPatientId(Rx.PATIENT);
        info.setSource("快速开方");
        RecipeCreateActivity.Companion.launch(host, info);
        Intent intent = shadowOf(host).getNextStartedActivity();
        RecipeCreateActivity hub = Robolectric.buildActivity(RecipeCreateActivity.class, intent).setup().get();
        // The hub finishes by itself once the empty fee-type answer arrives, and the toast checked
        // below is shown by then.
        TestServer.waitFor(hub::isFinishing);
        assertTrue("暂无权限".equals(Rx.toast()));
    }
}
