/*
 * Robolectric tests drive the booked-consultation video call screens with an invite for room 3003
 * from "expert-77", after logging in to TestServer and the IM helper. The first test follows the
 * waiting screen as it closes and opens the call screen, then checks that answering joins room
 * 3003 and hanging up leaves it. The second test refuses on the call screen and checks that
 * exactly one reject message reaches the expert. Room state, sent messages and view texts are read
 * back through the RemoteUi helpers.
 */
package com.bridavo.doctor.ui.ysbhz;

import static com.bridavo.doctor.ui.huizhen.RemoteUi.idle;
import static com.bridavo.doctor.ui.huizhen.RemoteUi.imLogin;
import static com.bridavo.doctor.ui.huizhen.RemoteUi.sentTo;
import static com.bridavo.doctor.ui.huizhen.RemoteUi.texts;
import static com.bridavo.doctor.ui.huizhen.RemoteUi.videoRoom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.bean.msg.ConsultationCustomMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

/** Job 74: the expert's video call for a booked consultation, answered or refused. */
@RunWith(RobolectricTestRunner.class)
public class YsbVideoCallTest {

    /** The device has a ringtone to play (the host has no media of its own). */
    private static void deviceRingtone() {
        // Robolectric's ShadowMediaPlayer only plays data sources that have media info registered,
        // so both ringtone URIs are registered before the ringing screen starts.
        Context app = RuntimeEnvironment.getApplication();
        Uri tone = Uri.parse("content://media/internal/audio/media/1");
        // Points the system ringtone setting at the same URI that gets media info below.
        Settings.System.putString(app.getContentResolver(), Settings.System.RINGTONE, tone.toString());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, tone), new ShadowMediaPlayer.MediaInfo());
        // The default-ringtone URI is a different URI from the one above, so it needs its own
        // empty MediaInfo entry.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)), new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * Builds the invite intent for either screen; the tests assert on room 3003, the name shown
     * and the recipient "expert-77" taken from this message.
     */
    private static Intent ringing(Class<?> screen) {
        // Registers the ringtone first, because both screens are started from this intent while
        // the call is ringing.
        deviceRingtone();
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("ConsultationCustomMsg", new ConsultationCustomMsg("invite", 3003, "张专家", "", "expert-77"));
    }

    @Test
    public void theExpertsCallIsAnsweredInItsRoomAndLeft() throws Exception {
        // Each test logs in with its own phone number and IM id.
        TestServer.loggedIn("13800180031");
        imLogin("doctor-31");
        // Camera and microphone are granted only in the test where the call gets answered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        YsbHuiZhenVideoWaitingActivity waiting = Robolectric.buildActivity(YsbHuiZhenVideoWaitingActivity.class,
                ringing(YsbHuiZhenVideoWaitingActivity.class)).setup().get();
        // Runs the queued work so that the waiting screen has finished and started the next screen
        // before the checks below.
        idle();
        assertTrue(waiting.isFinishing());
        // The intent that the waiting screen started is passed on unchanged, so the call screen
        // gets the invite through it.
        Intent call = shadowOf(waiting).getNextStartedActivity();
        assertEquals(YsbHuiZhenVideoActivity.class.getName(), call.getComponent().getClassName());

        YsbHuiZhenVideoActivity video = Robolectric.buildActivity(YsbHuiZhenVideoActivity.class, call).setup().get();
        // Collects the texts under the content view; the expert's name from the invite must be
        // among them.
        assertTrue(texts(video.findViewById(android.R.id.content)).contains("张专家"));
        video.findViewById(R.id.btn_accept).performClick();
        // Answering is checked after the queue runs: the joined room is 3003 and the
        // wait-to-accept group is gone.
        idle();
        assertEquals(3003, videoRoom());
        assertEquals(View.GONE, video.findViewById(R.id.group_wait_accept).getVisibility());

        // Hanging up is checked without idling: the screen finishes at once and the room goes back
        // to 0.
        video.findViewById(R.id.btn_hangup).performClick();
        assertTrue(video.isFinishing());
        assertEquals(0, videoRoom());
    }

    @Test
    public void refusingTheCallTellsTheExpert() throws Exception {
        TestServer.loggedIn("13800180032");
        imLogin("doctor-32");
        YsbHuiZhenVideoActivity video = Robolectric.buildActivity(YsbHuiZhenVideoActivity.class,
                ringing(YsbHuiZhenVideoActivity.class)).setup().get();
        // Refusing closes the screen without joining any room.
        video.findViewById(R.id.btn_reject).performClick();
        assertTrue(video.isFinishing());
        assertEquals(0, videoRoom());
        List<String> sent = sentTo("expert-77");
        // Passing sent.toString() as the failure message shows every message sent to the expert;
        // exactly one is expected, with action reject and roomId 3003.
        assertTrue(sent.toString(), sent.size() == 1 && sent.get(0).contains("\"action\":\"reject\"") && sent.get(0).contains("\"roomId\":3003"));
    }
}
