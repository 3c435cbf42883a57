/*
 * Tests on the consultation-room chat, built from an intent whose group_id extra names the room.
 * The first seeds one room member and types @ to open the member picker. It picks that member,
 * sends text, and checks both the message shown and the push record the server stored. The second
 * posts removal events over EventBus for another room and then for this one. Only the event for
 * this room may finish the chat.
 */
package com.bridavo.doctor.ui.consultation;

import static com.bridavo.doctor.ui.consultation.RoomScreens.open;
import static com.bridavo.doctor.ui.consultation.RoomScreens.rec;
import static com.bridavo.doctor.ui.consultation.RoomScreens.shows;
import static com.bridavo.doctor.ui.consultation.RoomScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.bean.event.cloudgroup.GroupOnKickedEvent;
import com.bridavo.doctor.databinding.ActivityConsultationRoomChatBinding;
import com.bridavo.doctor.ui.msg.Screens;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class RoomChatTest {

    /**
     * Job 77: in a room's chat the doctor @-mentions a member picked from the room's list and
     * writes; the message shows and the mentioned member is notified through the server.
     */
    @Test
    public void aMemberIsMentionedInTheRoomChat() throws Exception {
        Server server = TestServer.loggedIn("13800077001");
        // The member's id is a number here, while the push's member list must hold it as the
        // string "77002".
        server.add("cloudGroupMember", rec("id", 77002, "groupId", "RM77001", "doctorName", "张医生",
                "ownerAccount", "D77002", "doctorOrgName", "第一医院", "doctorDeptName", "心内科"));
        Screens.imWithGroup("D77001", "RM77001");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TXConsultationRoomChatActivity.class)
                .putExtra("group_id", "RM77001").putExtra("name", "心内科交流");
        TXConsultationRoomChatActivity chat = Robolectric.buildActivity(TXConsultationRoomChatActivity.class, intent).setup().get();
        ActivityConsultationRoomChatBinding b = chat.getBinding();
        // Appending "@" is what starts the picker screen, as the open call below checks.
        b.chatLayout.getInputLayout().getInputText().append("@");

        // open asserts that the next started screen is the picker and then builds it from that
        // intent.
        RoomSelectAtMemberActivity pick = open(chat, RoomSelectAtMemberActivity.class);
        TestServer.waitFor(() -> shows(pick, "张医生"));
        tap(pick, "张医生");
        // tap lets 600 ms pass before each click, so these two taps are not debounced into one.
        tap(pick, "确定");
        // The pick comes back as "@" followed by the member's name in the chat input.
        TestServer.waitFor(() -> b.chatLayout.getInputLayout().getInputText().getText().toString().contains("@张医生"));

        b.chatLayout.getInputLayout().getInputText().append("请帮忙看下这份心电图");
        tap(b.chatLayout.getInputLayout(), "发送");
        // The sent message joins the mention and the typed text with a single space.
        TestServer.waitFor(() -> shows(chat, "@张医生 请帮忙看下这份心电图"));
        // The push may land after the message shows, so the test waits for it separately.
        TestServer.waitFor(() -> !server.list("cloudGroupPush").isEmpty());
        Map<String, Object> push = server.list("cloudGroupPush").get(0);
        assertEquals("RM77001", push.get("groupId"));
        // all is false because one member was mentioned, not the whole room.
        assertEquals(false, push.get("all"));
        // jpushMemberList holds exactly one entry, the picked member's id.
        assertEquals(List.of("77002"), push.get("jpushMemberList"));
    }

    /** Removal from another room leaves this room's chat open; removal from this one closes it. */
    @Test
    public void onlyARemovalFromThisRoomClosesItsChat() throws Exception {
        TestServer.loggedIn("13800077002");
        Screens.imWithGroup("D77003", "RM77003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TXConsultationRoomChatActivity.class)
                .putExtra("group_id", "RM77003").putExtra("name", "骨科交流");
        TXConsultationRoomChatActivity chat = Robolectric.buildActivity(TXConsultationRoomChatActivity.class, intent).setup().get();
        // RM77999 is a room other than the one this chat shows.
        EventBus.getDefault().post(new GroupOnKickedEvent("RM77999"));
        // Running the queued main-thread work first means a wrongly handled event would already
        // have finished the chat before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(chat.isFinishing());
        EventBus.getDefault().post(new GroupOnKickedEvent("RM77003"));
        TestServer.waitFor(chat::isFinishing);
    }
}
