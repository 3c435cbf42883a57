/*
 * Three tests on managing a room. The first seeds a room with the doctor as owner and two members.
 * From the chat's title bar it opens the room's info, writes the notice through the notice and
 * change-info screens, and switches joining from 自动验证 to 管理员验证. It then dissolves the room and
 * checks the server after each step. The second opens the member list from extras alone, with
 * verifyType 2, and expects adding to be refused. The third checks that the removal list leaves
 * out the owner and that confirming with no one selected is refused.
 */
package com.bridavo.doctor.ui.consultation;

import static com.bridavo.doctor.ui.consultation.RoomScreens.open;
import static com.bridavo.doctor.ui.consultation.RoomScreens.pause;
import static com.bridavo.doctor.ui.consultation.RoomScreens.rec;
import static com.bridavo.doctor.ui.consultation.RoomScreens.sent;
import static com.bridavo.doctor.ui.consultation.RoomScreens.shows;
import static com.bridavo.doctor.ui.consultation.RoomScreens.tap;
import static com.bridavo.doctor.ui.consultation.RoomScreens.tapInPopup;
import static com.bridavo.doctor.ui.consultation.RoomScreens.toast;
import static com.bridavo.doctor.ui.consultation.RoomScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.msg.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class RoomManageTest {

    /**
     * Job 78: from the room's chat the owner opens the room's info, makes joining need a
     * manager's approval, and then dissolves the room.
     */
    @Test
    public void theOwnerChangesVerificationAndDissolvesTheRoom() throws Exception {
        Server server = TestServer.loggedIn("13800078001");
        // Values as these tests use them: verifyType 1 shows as 自动验证, 3 as 管理员验证, and 2 forbids
        // joining; cloudRole 3 is the owner, who gets the management actions.
        server.add("cloudGroup", rec("groupId", "RM78001", "groupName", "内科诊室", "isInto", 3, "cloudRole", 3,
                "verifyType", 1, "isTop", 1, "count", 2,
                "memberList", List.of(rec("userId", "D78001", "nameCard", "王医生"), rec("userId", "D78002", "nameCard", "李医生"))));
        Screens.imWithGroup("D78001", "RM78001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TXConsultationRoomChatActivity.class)
                .putExtra("group_id", "RM78001").putExtra("name", "内科诊室");
        TXConsultationRoomChatActivity chat = Robolectric.buildActivity(TXConsultationRoomChatActivity.class, intent).setup().get();
        // The click below bypasses tap's built-in delay, so the pause is needed first for it to
        // count.
        pause();
        chat.getBinding().titleBarView.getRightTextView().performClick();

        RoomInfoActivity info = open(chat, RoomInfoActivity.class);
        // Waiting for both texts means the info screen has loaded the room and its join rule, not
        // just the name passed in.
        TestServer.waitFor(() -> shows(info, "内科诊室") && shows(info, "自动验证"));
        // The count of 2 from the record is shown as the member total.
        assertTrue(shows(info, "2名成员"));
        assertTrue(shows(info, "李医生"));
        // The owner writes the room's notice; the room's info shows it once reloaded.
        tap(info, "诊室公告");
        RoomPublicNoticeActivity notice = open(info, RoomPublicNoticeActivity.class);
        pause();
        // The title bar's right button on the notice screen opens the edit screen.
        notice.getBinding().titleBarView.getRightBtn().performClick();
        RoomChangeInfoActivity edit = open(notice, RoomChangeInfoActivity.class);
        // The notice is typed into the introduction field of the change-info screen.
        type(edit, R.id.et_room_introduction, "周三下午停诊");
        edit.findViewById(R.id.tv_confirm).performClick();
        // The info screen shows the new notice without being rebuilt, and the notice screen shows
        // it too.
        TestServer.waitFor(() -> shows(info, "周三下午停诊"));
        assertTrue(shows(notice, "周三下午停诊"));
        tap(info, "自动验证");
        // Tapping the current rule's label opens a popup of choices, and tapInPopup waits for that
        // popup before tapping.
        tapInPopup(info, "管理员验证");
        // Number covers however the server stores the value; 3 is the approval setting chosen
        // above.
        TestServer.waitFor(() -> ((Number) server.list("cloudGroup").get(0).get("verifyType")).intValue() == 3);
        TestServer.waitFor(() -> shows(info, "管理员验证"));

        tap(info, "解散诊室");
        tapInPopup(info, "确定");
        // Dissolving deletes the room record, and exactly one dismiss request is sent.
        TestServer.waitFor(() -> server.list("cloudGroup").isEmpty());
        assertEquals(1, sent(server, "cloudGroup/dismiss"));
    }

    /** In a room that forbids joining, adding members is refused before any screen opens. */
    @Test
    public void noMembersAreAddedToAClosedRoom() throws Exception {
        TestServer.loggedIn("13800078002");
        // The role and join rule come only from these extras, since no room record is seeded for
        // this test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomMemberListActivity.class)
                .putExtra("groupId", "RM78002").putExtra("verifyType", 2).putExtra("cloudRole", 3).putExtra("isInto", 3);
        RoomMemberListActivity members = Robolectric.buildActivity(RoomMemberListActivity.class, intent).setup().get();
        tap(members, "管理");
        tapInPopup(members, "添加成员");
        // The toast confirms that the refusal came before any screen was opened.
        assertEquals("添加成员失败：暂无权限", toast());
    }

    /** Removing members lists the room's members but its owner, and refuses to remove no one. */
    @Test
    public void theOwnerIsNotOfferedForRemoval() throws Exception {
        Server server = TestServer.loggedIn("13800078003");
        // The owner's record has cloudRole 3 and the other member's has 1; only the owner must be
        // left out of the list.
        server.add("cloudGroupMember", rec("id", 78031, "groupId", "RM78003", "doctorName", "王医生", "cloudRole", 3));
        server.add("cloudGroupMember", rec("id", 78032, "groupId", "RM78003", "doctorName", "李医生", "cloudRole", 1));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomRemoveMemberActivity.class).putExtra("groupId", "RM78003");
        RoomRemoveMemberActivity remove = Robolectric.buildActivity(RoomRemoveMemberActivity.class, intent).setup().get();
        TestServer.waitFor(() -> shows(remove, "李医生"));
        assertFalse(shows(remove, "王医生"));
        // Confirming with no member selected must be refused with a toast.
        remove.getBinding().titleBarView.getRightBtn().performClick();
        assertEquals("请选择要移除的成员", toast());
    }
}
