/*
 * Robolectric tests of the signature pad screen. One test draws a stroke with two synthetic touch
 * events and confirms, then expects the screen to close and the first stored signature record to
 * hold a non-empty electronicSignature. The other confirms an untouched pad and expects the screen
 * to stay open with no request sent.
 */
package com.bridavo.doctor.ui.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.MotionEvent;

import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.databinding.ActivitySignDrawBinding;
import com.bridavo.doctor.ui.recipe.signature.SignDrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Server;

/** Job 45, the signature a prescription needs: drawing and saving it. */
@RunWith(RobolectricTestRunner.class)
public class SignDrawTest {

    @Test
    public void aDrawnSignatureIsSaved() throws Exception {
        Server server = TestServer.loggedIn("13800045001");
        SignDrawActivity activity = Robolectric.buildActivity(SignDrawActivity.class).setup().get();
        ActivitySignDrawBinding b = activity.getBinding();
        // A down at (10,10) at time 0 and an up at (120,60) nine milliseconds later give the pad
        // one stroke between two points, with no move events between them.
        b.signPad.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        b.signPad.onTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 120f, 60f, 0));
        b.tvConfirm.performClick();
        TestServer.waitFor(activity::isFinishing);
        assertFalse(String.valueOf(server.list("signature").get(0).get("electronicSignature")).isEmpty());
    }

    @Test
    public void anEmptyPadIsNotSaved() throws Exception {
        Server server = TestServer.loggedIn("13800045002");
        // Counted before the screen is built, so the final equality also rules out any request
        // made while the pad opens.
        int before = server.requests().size();
        SignDrawActivity activity = Robolectric.buildActivity(SignDrawActivity.class).setup().get();
        activity.getBinding().tvConfirm.performClick();
        TestServer.waitFor(() -> true);
        assertFalse(activity.isFinishing());
        assertEquals(before, server.requests().size());
    }
}
