/*
 * Drives the legacy charge settings and their child screens against the in-process test server.
 * chargeSettings seeds one "business" record with three consultation kinds and waits until the
 * activity has loaded it. child taps a row, checks the screen started for a result, keeps its
 * intent in started and builds that screen. enter fills the latest dialog's inputs and confirms. A
 * child's result reaches the parent only when a test passes the child's result intent to
 * receiveResult together with started, so child must come before that call. The last test builds
 * the clinic switch screen directly.
 */
package com.bridavo.doctor.ui.main;

import static com.bridavo.doctor.ui.main.MainScreens.find;
import static com.bridavo.doctor.ui.main.MainScreens.map;
import static com.bridavo.doctor.ui.main.MainScreens.sent;
import static com.bridavo.doctor.ui.main.MainScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.bean.mine.BusinessInfo;
import com.bridavo.doctor.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.AppInitializer;
import server.Server;

/**
 * Job 16's legacy consultation settings: the charge settings (收费设置) with their picture, phone
 * and video screens, and the clinic switch. Nothing in the app opens them; the tests send their
 * intents.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessSettingTest {

    /**
     * Prices are in fen and codes map to screens: code 1 is the picture screen (1000 shows as
     * "10"), code 2 the phone screen (2000 as "20") and code 3 the video screen (3000 as "30",
     * length 15); codes 1 and 3 have status 1 and code 2 has status 0.
     */
    private static BusinessSettingActivity chargeSettings(String phone) throws InterruptedException {
        Server server = TestServer.loggedIn(phone);
        server.add("business", map("deptName", "内科", "medClassList", Arrays.asList(
                map("medClassCode", "1", "status", 1, "price", 1000, "freeAsk", 0, "inquiryStatus", 2),
                map("medClassCode", "2", "status", 0, "price", 2000, "duration", 10),
                map("medClassCode", "3", "status", 1, "price", 3000, "duration", 15))));
        // setup() runs create, start and resume, but the record loads asynchronously, so the wait
        // on info keeps tests from reading views that are still empty.
        BusinessSettingActivity screen = Robolectric.buildActivity(BusinessSettingActivity.class).setup().get();
        TestServer.waitFor(() -> screen.info != null);
        return screen;
    }

    /**
     * Static and overwritten by each child call, so it always holds the request of the screen
     * opened last; receiveResult needs this same intent to match the result to its request.
     */
    private static Intent started;

    /** Opens the screen the settings started for a result, as the user taps its row. */
    private static <T extends Activity> T child(BusinessSettingActivity parent, int row, Class<T> cls) {
        parent.findViewById(row).performClick();
        // Consumes the next start-for-result; the class check fails at once if the row opened a
        // different screen.
        ShadowActivity.IntentForResult next = shadowOf(parent).getNextStartedActivityForResult();
        assertEquals(cls.getName(), next.intent.getComponent().getClassName());
        started = next.intent;
        T screen = Robolectric.buildActivity(cls, next.intent).setup().get();
        // Runs the work the child posted to the main looper so its views hold the loaded values
        // before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * texts[i] goes into the i-th EditText in the order collect finds them; an empty string clears
     * a field, extra inputs keep their text, and more texts than inputs throws
     * IndexOutOfBoundsException. The dialog is then confirmed through its view reading "确定".
     */
    private static void enter(String... texts) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        List<EditText> inputs = new java.util.ArrayList<>();
        collect(root, inputs);
        for (int i = 0; i < texts.length; i++) inputs.get(i).setText(texts[i]);
        withText(root, "确定").performClick();
    }

    /**
     * Depth-first and parents before children, so inputs come out in the order they sit in the
     * view tree.
     */
    private static void collect(View v, List<EditText> out) {
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    /** A paid picture consultation at 25 yuan: the screen shows it and the save sends 2500 fen. */
    @Test
    public void aPaidPictureConsultationIsSavedWithItsPrice() throws Exception {
        BusinessSettingActivity settings = chargeSettings("13800016101");
        Server server = TestServer.get();
        // Status 1 on codes 1 and 3 shows the picture and video tags; status 0 on code 2 hides the
        // phone tag.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_img_text_tag).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.tv_audio_tag).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_video_tag).getVisibility());

        // The requirements row is a plain start, not for a result; the screen built from it must
        // show the department 内科 from the loaded record.
        settings.findViewById(R.id.tv_diagnosis_require).performClick();
        Intent require = shadowOf(settings).getNextStartedActivity();
        Activity requirements = Robolectric.buildActivity(DiagnosisSettingActivity.class, require).setup().get();
        assertEquals("内科", ((TextView) requirements.findViewById(R.id.tv_dept_name)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();

        ImgTextSettingActivity picture = child(settings, R.id.tv_text_img, ImgTextSettingActivity.class);
        assertEquals("10", ((TextView) picture.findViewById(R.id.tv_price)).getText().toString());
        // The price row opens a one-input dialog; entering 25 shows "25" and selects tv_pay, the
        // paid choice.
        picture.findViewById(R.id.ll_price).performClick();
        enter("25");
        assertEquals("25", ((TextView) picture.findViewById(R.id.tv_price)).getText().toString());
        assertTrue(picture.findViewById(R.id.tv_pay).isSelected());
        // Without this hand-back the parent keeps the old price of 1000 fen and the save below
        // sends that.
        shadowOf(settings).receiveResult(started, Activity.RESULT_OK,
                shadowOf(picture).getResultIntent());

        shadowOf(Looper.getMainLooper()).idle();
        // The activity finishes once the save returns, so waiting on isFinishing waits for the
        // request.
        settings.findViewById(R.id.tv_action).performClick();
        TestServer.waitFor(settings::isFinishing);
        // The first kind in the saved record is the picture one: 25 yuan × 100 = 2500 fen, and the
        // seeded inquiryStatus 2 comes back as 1 after paid was chosen.
        Map<?, ?> pictureSaved = (Map<?, ?>) ((List<?>) server.list("business").get(0).get("medClassList")).get(0);
        assertEquals(2500, ((Number) pictureSaved.get("price")).intValue());
        assertEquals(1, ((Number) pictureSaved.get("inquiryStatus")).intValue());
        assertEquals(1, AppInitializer.getUser().getBusiStatus().intValue());
    }

    /**
     * The phone screen keeps its price when the dialog's price is left empty; the length changes.
     * The video screen shows its own price and length.
     */
    @Test
    public void anEmptyPhonePriceKeepsThePrice() throws Exception {
        BusinessSettingActivity settings = chargeSettings("13800016102");
        // The video screen reads code 3: 3000 fen shows as "30", and the length 15 stays as is.
        VideoSettingActivity video = child(settings, R.id.tv_video, VideoSettingActivity.class);
        assertEquals("30", ((TextView) video.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("15", ((TextView) video.findViewById(R.id.tv_duration)).getText().toString());

        PhoneSettingActivity phone = child(settings, R.id.tv_phone, PhoneSettingActivity.class);
        // This dialog has two inputs, price first and length second; enter("", "30") leaves the
        // price blank and sets the length to 30.
        phone.findViewById(R.id.tv_setting).performClick();
        enter("", "30");
        assertEquals("20", ((TextView) phone.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("30", ((TextView) phone.findViewById(R.id.tv_duration)).getText().toString());
        // The result under "med_bean" carries the unchanged 2000 fen with the new length, so the
        // parent would get both.
        BusinessInfo.MedClassListBean back = shadowOf(phone).getResultIntent().getParcelableExtra("med_bean");
        assertEquals(2000, back.getPrice().intValue());
        assertEquals(30, back.getDuration().intValue());
        // ButterKnife's click guard opens again on the main looper; let it, for the tests after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Back asks whether to save; leaving without saving sends nothing. */
    @Test
    public void leavingAsksFirstAndDiscardingSendsNothing() throws Exception {
        BusinessSettingActivity settings = chargeSettings("13800016103");
        // Back goes through onKeyDown and does not finish the activity; it raises a dialog asking
        // 是否保存修改？ (save the changes?).
        settings.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(settings.isFinishing());
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(withText(prompt, "是否保存修改？").isShown());
        // This button leaves without saving: the activity finishes and sent finds no request
        // ending in "business/save".
        prompt.findViewById(R.id.id_dialog_end_lottery_activity_confirm_tv).performClick();
        assertTrue(settings.isFinishing());
        assertNull(sent(TestServer.get(), "business/save"));
    }

    /** Opening the clinic reaches the server; the screen and the saved session say it is open. */
    @Test
    public void openingTheClinicReachesTheServer() throws Exception {
        // No business record is seeded; the switch screen starts with the clinic closed (未开启).
        Server server = TestServer.loggedIn("13800016104");
        Activity sw = Robolectric.buildActivity(DiagnosisSwitchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiagnosisSwitchActivity.class)).setup().get();
        TextView tag = sw.findViewById(R.id.tv_open_tag);
        assertEquals("未开启", tag.getText().toString());
        // find returns the first SwitchButton under the content view; clicking it asks the server
        // to open the clinic.
        find(sw.findViewById(android.R.id.content), SwitchButton.class).performClick();
        TestServer.waitFor(() -> "已开启".contentEquals(tag.getText()));
        // The request carries officeStatus 1, the server's doctor record stores it, and the
        // logged-in user in the session reads 1 as well.
        assertEquals("1", String.valueOf(((Map<?, ?>) sent(server, "officeStatus/update").get("params")).get("officeStatus")));
        assertEquals("1", String.valueOf(server.list("doctor").get(0).get("officeStatus")));
        assertEquals(1, AppInitializer.getUser().getOfficeStatus().intValue());
    }
}
