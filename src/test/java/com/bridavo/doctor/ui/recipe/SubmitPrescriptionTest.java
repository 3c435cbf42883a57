/*
 * Robolectric tests of the last step of a prescription on the creation hub. With a face check
 * arranged on the fake server, tapping complete first starts FaceAuthActivity and submits nothing
 * until a FaceAuthResultEvent(true) is posted on the default EventBus. With a default instalment
 * fee type, tapping complete opens the instalment screen instead, and its confirm sends the
 * submission carrying the fee type code and the down payment. In both tests, the hub finishing
 * marks the end of the flow.
 */
package com.bridavo.doctor.ui.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.bean.event.info.FaceAuthResultEvent;
import com.bridavo.doctor.ui.main.FaceAuthActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import server.Server;

/** Job 45: submitting a prescription (face check, first payment of an instalment). */
@RunWith(RobolectricTestRunner.class)
public class SubmitPrescriptionTest {

    @Test
    public void aFaceCheckComesBeforeTheSubmission() throws Exception {
        Server server = Rx.doctor("13800045001");
        Rx.amoxicillin(server);
        server.add("checkFace", Rx.map("checkface", 1));
        RecipeCreateActivity hub = Rx.hub("快速开方").get();
        Rx.prescribeAmoxicillin(hub);

        hub.getBinding().tvComplete.performClick();
        TestServer.waitFor(() -> {
            android.content.Intent next = org.robolectric.Shadows.shadowOf(hub).peekNextStartedActivity();
            // The wait peeks rather than takes the intent so it can retry; the next line then
            // takes it to read its faceType extra.
            return next != null && FaceAuthActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals("faceWritePres", org.robolectric.Shadows.shadowOf(hub).getNextStartedActivity().getStringExtra("faceType"));
        // At this point the face check has been started but not answered, so the submission must
        // still be held back.
        assertTrue(Rx.submitted(server).isEmpty());

        // The face check reports back and the submission goes on.
        EventBus.getDefault().post(new FaceAuthResultEvent(true));
        // Waiting for the hub to finish lets the submission triggered by the event run before the
        // submissions are counted.
        TestServer.waitFor(hub::isFinishing);
        assertEquals(1, Rx.submitted(server).size());
    }

    @Test
    public void anInstalmentSendsTheFirstPayment() throws Exception {
        Server server = Rx.doctor("13800045002");
        Rx.amoxicillin(server);
        server.add("feeType", Rx.map("feeTypeCode", "fenQiDaiShou", "feeTypeFullName", "分期代收", "feeTypeShortName", "分期",
                "isDeptSelect", 0, "isDefault", 1));
        RecipeCreateActivity hub = Rx.hub("快速开方").get();
        // The fee type record marked isDefault 1 is the one the emr section shows before anything
        // is prescribed.
        assertEquals("分期代收", hub.getBinding().includeEmr.tvFeeType.getText().toString());
        Rx.prescribeAmoxicillin(hub);
        // The estimate is a call of its own; the instalment screen reads the total it leaves (a box at ¥12.50).
        TestServer.waitFor(() -> "¥12.50".equals(hub.getBinding().tvAmount.getText().toString()));

        hub.getBinding().tvComplete.performClick();
        TestServer.waitFor(() -> org.robolectric.Shadows.shadowOf(hub).peekNextStartedActivity() != null);
        RecipePayInstallmentsActivity pay = Rx.next(hub, RecipePayInstallmentsActivity.class).get();
        assertTrue(Rx.submitted(server).isEmpty());
        assertEquals("¥12.50", pay.getBinding().tvTotalAmount.getText().toString());
        ((EditText) pay.findViewById(R.id.et_down_payment)).setText("10");
        // The balance is the total minus the down payment, 12.50 − 10 = 2.50, shown without the
        // currency sign that the total carries.
        assertEquals("2.50", pay.getBinding().tvBalance.getText().toString());

        pay.getBinding().tvConfirm.performClick();
        TestServer.waitFor(() -> Rx.submitted(server).size() == 1);
        Map<String, Object> sent = Rx.submitted(server).get(0);
        assertEquals("fenQiDaiShou", sent.get("feeTypeCode"));
        // The down payment is sent as the text typed, "10", not as a number or as 10.00.
        assertEquals("10", sent.get("firstPayment"));
        TestServer.waitFor(hub::isFinishing);
        assertFalse(Rx.submitted(server).isEmpty());
    }
}
