/*
 * Robolectric test of offline payment. It prescribes amoxicillin on the hub and submits, then taps
 * the offline-pay button on the success screen the hub opens. After the tap, the patient QR option
 * is hidden and the server's first order is marked paid.
 */
package com.bridavo.doctor.ui.recipe;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.bridavo.doctor.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Server;

/** Job 46: payment collected after prescribing, offline at the organisation's till. */
@RunWith(RobolectricTestRunner.class)
public class CollectPaymentTest {

    @Test
    public void theOrderIsPaidOfflineFromTheSuccessScreen() throws Exception {
        Server server = Rx.doctor("13800046001");
        Rx.amoxicillin(server);
        // The enabled flag in this record is what makes the offline-pay button become visible,
        // which the wait below depends on.
        server.add("offlinePay", Rx.map("enabled", true));
        RecipeCreateActivity hub = Rx.hub("快速开方").get();
        Rx.prescribeAmoxicillin(hub);
        hub.getBinding().tvComplete.performClick();
        // The hub finishes once the submission succeeds, and the success screen is the activity it
        // started last.
        TestServer.waitFor(hub::isFinishing);

        RecipeSuccessActivity done = Rx.next(hub, RecipeSuccessActivity.class).get();
        TestServer.waitFor(() -> done.getBinding().tvOfflinePay.getVisibility() == View.VISIBLE);
        done.getBinding().tvOfflinePay.performClick();
        TestServer.waitFor(() -> "请提醒患者到机构收费处缴费".equals(done.getBinding().tvTip.getText().toString()));
        assertEquals(View.GONE, done.getBinding().tvPatientQrPay.getVisibility());
        // Offline payment changes the server-side order itself, so the first morder record changes
        // from its prior status to paid.
        assertEquals("paid", server.list("morder").get(0).get("status"));
    }
}
