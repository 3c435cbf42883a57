/*
 * Robolectric tests for the video consultation screen and the expert suggestion form. call()
 * builds the entry Intent. The RemoteUi helpers play the other side: sentTo reads the custom IM
 * messages sent to a user, remoteEnters fires the video cloud's listener, and videoRoom reads
 * which room the cloud holds. The first test follows a whole call from invite to hangup and
 * submits a patent-drug suggestion on the way. The other two check that an empty form is refused
 * and that a refusal event ends only the call whose room it names.
 */
package com.bridavo.doctor.ui.huizhen;

import static com.bridavo.doctor.ui.huizhen.RemoteUi.idle;
import static com.bridavo.doctor.ui.huizhen.RemoteUi.imLogin;
import static com.bridavo.doctor.ui.huizhen.RemoteUi.remoteEnters;
import static com.bridavo.doctor.ui.huizhen.RemoteUi.sentTo;
import static com.bridavo.doctor.ui.huizhen.RemoteUi.videoRoom;
import static com.bridavo.doctor.ui.huizhen.RemoteUi.map;
import static com.bridavo.doctor.ui.huizhen.RemoteUi.row;
import static com.bridavo.doctor.ui.huizhen.RemoteUi.texts;
import static com.bridavo.doctor.ui.huizhen.RemoteUi.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.bean.avcall.ConversationVideoEnterParameters;
import com.bridavo.doctor.bean.event.im.CallActionEvent;
import com.bridavo.doctor.bean.msg.ConsultationCustomMsg;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import server.Server;

/** Job 73: the video consultation and the experts' prescription suggestions. */
@RunWith(RobolectricTestRunner.class)
public class HuiZhenVideoSuggestTest {

    /**
     * Positional parameters, as the tests bear out: "expert-01" is the user invited over IM, "李专家"
     * the name shown, "88" the askDoctorId and "HZ0001" the order number sent with suggestions,
     * and 1001 the room id carried by the invite and the video cloud.
     */
    private static Intent call() {
        return new Intent(RuntimeEnvironment.getApplication(), HuiZhenVideoActivity.class).putExtra("ConversationVideoEnterParameters",
                new ConversationVideoEnterParameters("expert-01", "group-hz-1", "李专家", "", "88", "HZ0001", 1001));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theCallInvitesTheExpertAndHisSuggestionReachesTheServer() throws Exception {
        Server server = TestServer.loggedIn("13800180011");
        // IM login comes before the video activity starts, because the invite is read back from
        // this account's message history.
        imLogin("doctor-11");
        server.add("patentProduct", map("pharmacopoeiaId", 501, "productName", "阿莫西林胶囊", "price", "12.5", "standardDesc", "0.25g*24粒"));

        HuiZhenVideoActivity video = Robolectric.buildActivity(HuiZhenVideoActivity.class, call()).setup().get();
        assertTrue(texts(video.findViewById(android.R.id.content)).contains("李专家"));
        // sentTo returns messages oldest first, so index 0 is the first message sent to the
        // expert, the invite.
        TestServer.waitFor(() -> !sentTo("expert-01").isEmpty());
        String invite = sentTo("expert-01").get(0);
        assertTrue(invite, invite.contains("\"action\":\"invite\"") && invite.contains("\"roomId\":1001"));

        // No remote party exists, so its entry is raised through the video cloud's listener; after
        // it, the hide button shows and the doctor's name is hidden.
        remoteEnters("expert-01");
        assertEquals(1001, videoRoom());
        assertEquals(View.VISIBLE, video.findViewById(R.id.btn_hide).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.tv_doctor_name).getVisibility());

        // 专家建议 → 中西成药: the suggestion form opens for this order and doctor.
        video.findViewById(R.id.btn_zjjy).performClick();
        // Idle lets the choice dialog show before ShadowDialog reads the latest one.
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_xi).performClick();
        idle();
        Intent formIntent = shadowOf(video).getNextStartedActivity();
        assertEquals(SuggestionXiAddActivity.class.getName(), formIntent.getComponent().getClassName());
        // The 中西成药 button selects "patent", the same value later sent as the suggestion's type.
        assertEquals("patent", formIntent.getStringExtra("dosageForm"));
        // The controller is kept so the form's lifecycle can be driven after the search screen
        // closes.
        ActivityController<SuggestionXiAddActivity> formController = Robolectric.buildActivity(SuggestionXiAddActivity.class, formIntent).setup();
        SuggestionXiAddActivity form = formController.get();

        // 添加药品 → search → pick: the drug is on the form when it shows again.
        form.findViewById(R.id.tv_search).performClick();
        Intent searchIntent = shadowOf(form).getNextStartedActivity();
        SuggestXiSearchActivity search = Robolectric.buildActivity(SuggestXiSearchActivity.class, searchIntent).setup().get();
        ((EditText) search.findViewById(R.id.et_platform_search)).setText("阿莫");
        RecyclerView results = search.findViewById(R.id.rv_list);
        // Setting the search text alone starts the search; nothing is pressed.
        TestServer.waitFor(() -> texts(results).contains("阿莫西林胶囊"));
        row(results, 0).performClick();
        assertTrue(search.isFinishing());
        // Picking finishes the search, and the form lists the drug only after a pause and resume,
        // as on coming back to it.
        formController.pause().resume();
        RecyclerView drugs = form.findViewById(R.id.rv_drugs_list);
        assertTrue(texts(drugs).contains("阿莫西林胶囊"));
        ((EditText) row(drugs, 0).findViewById(R.id.et_quantity)).setText("2");

        // 完成 shows the list to confirm; confirming submits it.
        form.findViewById(R.id.tv_complete).performClick();
        // Idle lets the confirm dialog show before it is read.
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        TestServer.waitFor(() -> server.list("suggestPrescription").size() == 1);
        Map<String, Object> sent = server.list("suggestPrescription").get(0);
        assertEquals("HZ0001", sent.get("askOrderNo"));
        assertEquals("patent", sent.get("type"));
        assertEquals("88", sent.get("askDoctorId"));
        // drugs arrives as a list of maps; this unchecked cast is why the method suppresses the
        // warning.
        Map<String, Object> drug = ((List<Map<String, Object>>) sent.get("drugs")).get(0);
        assertEquals("阿莫西林胶囊", drug.get("productName"));
        // String.valueOf lets either a numeric or a string quantity match "2".
        assertEquals("2", String.valueOf(drug.get("quantity")));
        TestServer.waitFor(form::isFinishing);

        // Hanging up tells the expert and leaves the call.
        video.findViewById(R.id.btn_hangup).performClick();
        assertTrue(video.isFinishing());
        // 0 means the cloud no longer holds room parameters.
        assertEquals(0, videoRoom());
        List<String> sent2 = sentTo("expert-01");
        // The last message to the expert, not the first, must be the hangup.
        assertTrue(sent2.toString(), sent2.get(sent2.size() - 1).contains("\"action\":\"hangup\""));
    }

    @Test
    public void anEmptySuggestionIsNotSubmitted() throws Exception {
        Server server = TestServer.loggedIn("13800180012");
        // Opens the "material" variant directly, with the extras the form reads for the order and
        // the doctor.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SuggestionXiAddActivity.class)
                .putExtra("dosageForm", "material").putExtra("orderNo", "HZ0001").putExtra("askDoctorId", "88");
        SuggestionXiAddActivity form = Robolectric.buildActivity(SuggestionXiAddActivity.class, open).setup().get();
        assertTrue(texts(form.findViewById(android.R.id.content)).contains("添加材料"));
        form.findViewById(R.id.tv_complete).performClick();
        idle();
        assertEquals("请添加材料", toast());
        assertFalse(form.isFinishing());
        // Nothing reaches the server, and the form stays open so items can still be added.
        assertTrue(server.list("suggestPrescription").isEmpty());
    }

    @Test
    public void theExpertsRefusalEndsTheCallOnlyForItsRoom() throws Exception {
        // Only a login is needed here; nothing is seeded.
        TestServer.loggedIn("13800180013");
        imLogin("doctor-13");
        HuiZhenVideoActivity video = Robolectric.buildActivity(HuiZhenVideoActivity.class, call()).setup().get();
        // Room 2002 is not this call's room 1001, so this refusal must be ignored; idle runs any
        // main-looper work from the event before the check.
        EventBus.getDefault().post(new CallActionEvent(new ConsultationCustomMsg("reject", 2002)));
        idle();
        assertFalse(video.isFinishing());
        EventBus.getDefault().post(new CallActionEvent(new ConsultationCustomMsg("reject", 1001)));
        idle();
        assertTrue(video.isFinishing());
        assertEquals("对方拒绝了你的通话请求", toast());
    }
}
