/*
 * Drives the follow-up chat screen against the test server and the IM layer. A follow-up record in
 * status 1, optionally with one stored patient message, and an IM group are seeded, and the screen
 * is built from an intent carrying the group, SFStatus and patientId. One test greets, answers and
 * ends the follow-up. The other recreates the screen and counts greetings in the IM history
 * through TXChatTest.sentStartingWith.
 */
package com.bridavo.doctor.ui.msg;

import static com.bridavo.doctor.ui.msg.Screens.rec;
import static com.bridavo.doctor.ui.msg.Screens.shows;
import static com.bridavo.doctor.ui.msg.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.databinding.ActivityTxSfChatBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import server.Server;

/** Job 69: the follow-up chat with a patient. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class TXSFChatTest {

    /** A shown text under root that starts with prefix. */
    private static boolean showsStart(View root, String prefix) {
        // Works like Screens.find but matches by prefix and only reports whether a match exists.
        // Hidden views and everything under them are skipped, so text inside a folded panel does
        // not count.
        if (root == null || root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (showsStart(((ViewGroup) root).getChildAt(i), prefix)) return true;
            }
        }
        return false;
    }

    @Test
    public void theDoctorGreetsAnswersAndEndsTheFollowUp() throws Exception {
        Server server = TestServer.loggedIn("13800069001");
        // The follow-up started two hours ago and runs for a day.
        String started = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() - 2 * 3600 * 1000L));
        server.add("followUp", rec("groupId", "SF69", "patientId", 69, "patientName", "赵六", "patientAge", "50",
                "patientSex", "女", "status", 1, "lastFollowUpDate", started));
        // This history record is keyed groupID, unlike the follow-up record's groupId. Its text
        // must appear in the chat together with the greeting.
        server.add("imMessage", rec("groupID", "SF69", "msgSeq", 1, "fromAccount", "P69", "msgTime", 1714526400,
                "msgBody", rec("msgType", "TIMTextElem", "msgContent", rec("text", "医生，我的药吃完了"))));
        Screens.imWithGroup("D69", "SF69");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TXSFChatActivity.class)
                .putExtra("groupId", "SF69").putExtra("SFStatus", 0).putExtra("patientId", 69L);
        TXSFChatActivity activity = Robolectric.buildActivity(TXSFChatActivity.class, intent).setup().get();
        ActivityTxSfChatBinding b = activity.getBinding();
        View root = activity.getWindow().getDecorView();
        TestServer.waitFor(() -> "赵六 50岁 女".contentEquals(b.titleBarView.getTitleTextView().getText()));
        assertEquals("交流中", b.tvDiagnosisGoing.getText().toString());
        assertTrue(b.tvLastTime.getText().toString().startsWith("剩余21小时"));
        // The server's history and the greeting of a new follow-up are in the chat.
        TestServer.waitFor(() -> shows(root, "医生，我的药吃完了") && showsStart(root, "您好，我是您的问诊医生"));

        b.chatLayout.getInputLayout().getInputText().setText("请按时复诊");
        tap(b.chatLayout.getInputLayout(), "发送");
        TestServer.waitFor(() -> shows(root, "请按时复诊"));

        // Ending asks first; the follow-up is then over and the input closes.
        if (!shows(root, "结束问诊")) tap(root, "更多");
        TestServer.waitFor(() -> shows(root, "结束问诊"));
        tap(root, "结束问诊");
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestServer.waitFor(() -> "交流结束".contentEquals(b.tvDiagnosisGoing.getText()));
        assertEquals(View.GONE, b.chatLayout.getInputLayout().getVisibility());
        // Ending moves the record's status from 1 to 2 and the screen's label to 交流结束.
        assertEquals(2L, ((Number) server.list("followUp").get(0).get("status")).longValue());
    }

    /** A new follow-up greets the patient once, also when the screen is recreated (a rotation). */
    @Test
    public void aRecreatedFollowUpDoesNotGreetThePatientAgain() throws Exception {
        Server server = TestServer.loggedIn("13800069002");
        String started = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() - 2 * 3600 * 1000L));
        server.add("followUp", rec("groupId", "SF70", "patientId", 70, "patientName", "赵六", "patientAge", "50",
                "patientSex", "女", "status", 1, "lastFollowUpDate", started));
        Screens.imWithGroup("D70", "SF70");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TXSFChatActivity.class)
                .putExtra("groupId", "SF70").putExtra("SFStatus", 0).putExtra("patientId", 70L);
        ActivityController<TXSFChatActivity> controller = Robolectric.buildActivity(TXSFChatActivity.class, intent).setup();
        // No status text is polled here; the greeting appearing on screen is the sign that setup
        // has done its work.
        TestServer.waitFor(() -> showsStart(controller.get().getWindow().getDecorView(), "您好，我是您的问诊医生"));
        assertEquals(1, TXChatTest.sentStartingWith("SF70", "您好，我是您的问诊医生"));

        // After recreation, the title is polled to know the new instance has loaded, and then the
        // IM history must still hold exactly one greeting.
        controller.recreate();
        TestServer.waitFor(() -> "赵六 50岁 女".contentEquals(controller.get().getBinding().titleBarView.getTitleTextView().getText()));
        assertEquals(1, TXChatTest.sentStartingWith("SF70", "您好，我是您的问诊医生"));
    }
}
