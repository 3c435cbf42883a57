/*
 * Drives the consultation chat screen against the test server and the IM layer. An order record in
 * sheetStatus 2 and an IM group are seeded, and the screen is built from an intent naming both.
 * The tests then exchange messages and end the consultation, or recreate the screen.
 * sentStartingWith reads the group's history back from IM and is also used by the follow-up chat
 * tests to count greetings.
 */
package com.bridavo.doctor.ui.msg;

import static com.bridavo.doctor.ui.msg.Screens.rec;
import static com.bridavo.doctor.ui.msg.Screens.shows;
import static com.bridavo.doctor.ui.msg.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.databinding.ActivityTxChatBinding;
import com.tencent.imsdk.v2.ImCloudStandIn;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import server.Server;

/** Job 28: chat with the patient in a consultation, then end it. */
@RunWith(RobolectricTestRunner.class)
public class TXChatTest {

    @Test
    public void theDoctorAnswersThePatientAndEndsTheConsultation() throws Exception {
        Server server = TestServer.loggedIn("13800028001");
        // sheetStatus 2 is the in-progress state. The screen shows 问诊中 for it, and after ending,
        // the record holds 3 while the screen shows 待评价.
        server.add("askOrder", rec("orderNo", "A28001", "orderId", "28001", "groupId", "G28001", "patientId", "P28",
                "patientName", "李四", "patientSex", "男", "patientAge", 30, "sheetStatus", 2, "type", 1));
        Screens.imWithGroup("D28001", "G28001");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TXChatActivity.class)
                .putExtra("orderNo", "A28001").putExtra("groupId", "G28001");
        TXChatActivity activity = Robolectric.buildActivity(TXChatActivity.class, intent).setup().get();
        ActivityTxChatBinding b = activity.getBinding();
        View root = activity.getWindow().getDecorView();
        // The order loads after setup returns, so the status text is polled first. The title is
        // asserted only after that, built from name, sex and age: 李四, 男, 30 → 李四 男 30岁.
        TestServer.waitFor(() -> "问诊中".contentEquals(b.tvDiagnosisGoing.getText()));
        assertEquals("李四 男 30岁", b.titleBarView.getTitleTextView().getText().toString());

        // The patient writes; the doctor answers.
        ImCloudStandIn.deliverGroupMessage("G28001", "P28", V2TIMManager.getMessageManager().createTextMessage("医生您好，我头疼"));
        TestServer.waitFor(() -> shows(root, "医生您好，我头疼"));
        b.chatLayout.getInputLayout().getInputText().setText("头疼多久了？");
        // The send control is searched for only inside the input layout, so a 发送 elsewhere on
        // screen cannot be tapped instead.
        tap(b.chatLayout.getInputLayout(), "发送");
        TestServer.waitFor(() -> shows(root, "头疼多久了？"));

        // 结束问诊 sits behind 更多 in the button strip, and asks first.
        tap(root, "更多");
        TestServer.waitFor(() -> shows(root, "结束问诊"));
        tap(root, "结束问诊");
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Ending happens only after this confirmation. The checks below then expect the input
        // hidden, the record moved to 3, and a request to order/finishAsk in the log.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        TestServer.waitFor(() -> "待评价".contentEquals(b.tvDiagnosisGoing.getText()));
        assertEquals(View.GONE, b.chatLayout.getInputLayout().getVisibility());
        Map<String, Object> order = server.list("askOrder").stream().filter(r -> "A28001".equals(r.get("orderNo"))).findFirst().get();
        assertEquals(3L, ((Number) order.get("sheetStatus")).longValue());
        assertTrue(server.requests().stream().anyMatch(r -> String.valueOf(r.get("path")).endsWith("order/finishAsk")));
    }

    /** The group's messages in the IM cloud whose text starts with prefix. */
    static long sentStartingWith(String groupId, String prefix) throws InterruptedException {
        // The callback fills this holder and the method polls it, so the count is taken only after
        // onSuccess has run.
        AtomicReference<List<V2TIMMessage>> got = new AtomicReference<>();
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupId, 100, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                got.set(messages);
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        TestServer.waitFor(() -> got.get() != null);
        // Messages without a text element are skipped rather than failing. At most 100 history
        // messages are fetched, so any beyond that are not counted.
        return got.get().stream().filter(m -> m.getTextElem() != null && m.getTextElem().getText().startsWith(prefix)).count();
    }

    /** A freshly received consultation greets the patient once, also when the screen is recreated (a rotation). */
    @Test
    public void aRecreatedChatDoesNotGreetThePatientAgain() throws Exception {
        Server server = TestServer.loggedIn("13800028002");
        server.add("askOrder", rec("orderNo", "A28002", "orderId", "28002", "groupId", "G28002", "patientId", "P28",
                "patientName", "李四", "patientSex", "男", "patientAge", 30, "sheetStatus", 2, "type", 1));
        Screens.imWithGroup("D28002", "G28002");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TXChatActivity.class)
                .putExtra("orderNo", "A28002").putExtra("groupId", "G28002").putExtra("isFirst", true);
        ActivityController<TXChatActivity> controller = Robolectric.buildActivity(TXChatActivity.class, intent).setup();
        TestServer.waitFor(() -> "问诊中".contentEquals(controller.get().getBinding().tvDiagnosisGoing.getText()));
        assertEquals(1, sentStartingWith("G28002", "您好，我是您的问诊医生"));

        // recreate rebuilds the activity as after a rotation. The count must stay 1, so the new
        // instance must not send a second greeting.
        controller.recreate();
        TestServer.waitFor(() -> "问诊中".contentEquals(controller.get().getBinding().tvDiagnosisGoing.getText()));
        assertEquals(1, sentStartingWith("G28002", "您好，我是您的问诊医生"));
    }
}
