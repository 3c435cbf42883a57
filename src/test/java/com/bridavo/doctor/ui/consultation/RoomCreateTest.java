/*
 * Two tests on creating a consultation room. The first hosts the room-list fragment in a bare
 * FragmentActivity and taps its create button. It fills in a name and an introduction and
 * confirms, then checks the stored room, the chat intent the create screen started, and the opened
 * chat's title. The second confirms with a name of only spaces. It expects a toast, a screen that
 * stays open, and no createGroup request.
 */
package com.bridavo.doctor.ui.consultation;

import static com.bridavo.doctor.ui.consultation.RoomScreens.next;
import static com.bridavo.doctor.ui.consultation.RoomScreens.open;
import static com.bridavo.doctor.ui.consultation.RoomScreens.pause;
import static com.bridavo.doctor.ui.consultation.RoomScreens.sent;
import static com.bridavo.doctor.ui.consultation.RoomScreens.tap;
import static com.bridavo.doctor.ui.consultation.RoomScreens.toast;
import static com.bridavo.doctor.ui.consultation.RoomScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.main.fragment.ConsultationRoomFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class RoomCreateTest {

    /** Job 75: from the 交流 tab the doctor creates a room, and its chat opens under the room's name. */
    @Test
    public void aRoomIsCreatedAndItsChatOpens() throws Exception {
        Server server = TestServer.loggedIn("13800075001");
        // A plain FragmentActivity hosts the tab, so the fragment runs without the app's main
        // screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConsultationRoomFragment tab = new ConsultationRoomFragment();
        // commitNow attaches the fragment at once, so requireView has a view to search.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tap(tab.requireView(), "创建诊室");

        // The fragment starts the screen through its host, so next looks on the host first and
        // then on the application.
        RoomCreateActivity create = open(host, RoomCreateActivity.class);
        type(create, R.id.et_room_name, "心内科交流");
        type(create, R.id.et_room_introduction, "心内科疑难病例讨论");
        // performClick skips the delay that tap adds, so the pause gives the debounce its gap
        // before the confirm.
        pause();
        create.findViewById(R.id.tv_confirm).performClick();
        // Finishing the create screen is the sign that creation went through.
        TestServer.waitFor(create::isFinishing);

        // Only one room exists on the server, so index 0 is the new room.
        Map<String, Object> room = server.list("cloudGroup").get(0);
        assertEquals("心内科交流", room.get("name"));
        assertEquals("心内科疑难病例讨论", room.get("introduction"));
        Intent chat = next(create);
        assertEquals(TXConsultationRoomChatActivity.class.getName(), chat.getComponent().getClassName());
        // The group id is assigned by the server, and String.valueOf matches it against the string
        // extra whatever type it is stored as.
        assertEquals(String.valueOf(room.get("groupId")), chat.getStringExtra("group_id"));
        TXConsultationRoomChatActivity open = Robolectric.buildActivity(TXConsultationRoomChatActivity.class, chat).setup().get();
        // The chat's title comes out of the intent that the create screen built.
        assertEquals("心内科交流", open.getBinding().titleBarView.getTitleTextView().getText().toString());
    }

    /** A room needs a name: a blank one is refused on the spot and nothing is sent. */
    @Test
    public void aRoomNeedsAName() throws Exception {
        Server server = TestServer.loggedIn("13800075002");
        RoomCreateActivity create = Robolectric.buildActivity(RoomCreateActivity.class).setup().get();
        // A name of only spaces counts as blank, just as an empty one would.
        type(create, R.id.et_room_name, "   ");
        pause();
        create.findViewById(R.id.tv_confirm).performClick();
        TestServer.waitFor(() -> true);
        assertEquals("诊室名称不能为空", toast());
        assertFalse(create.isFinishing());
        // sent counts the server requests whose path ends in createGroup, so 0 means no create was
        // attempted.
        assertEquals(0, sent(server, "cloudGroup/createGroup"));
    }
}
