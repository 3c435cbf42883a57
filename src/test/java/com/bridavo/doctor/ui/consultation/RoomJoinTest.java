package com.bridavo.doctor.ui.consultation;

import static com.bridavo.doctor.ui.consultation.RoomScreens.next;
import static com.bridavo.doctor.ui.consultation.RoomScreens.open;
import static com.bridavo.doctor.ui.consultation.RoomScreens.rec;
import static com.bridavo.doctor.ui.consultation.RoomScreens.sent;
import static com.bridavo.doctor.ui.consultation.RoomScreens.shows;
import static com.bridavo.doctor.ui.consultation.RoomScreens.tap;
import static com.bridavo.doctor.ui.consultation.RoomScreens.tapInPopup;
import static com.bridavo.doctor.ui.consultation.RoomScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.bean.event.JPushCustomMessageEvent;
import com.bridavo.doctor.bean.jpush.CustomMessageBean;
import com.bridavo.doctor.ui.main.QrCodeScanActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class RoomJoinTest {

    /** A room the doctor is not in, with the given join rule, on its info screen once shown. */
    private static RoomInfoActivity roomInfo(Server server, String groupId, String name, int verifyType)
            throws InterruptedException {
        server.add("cloudGroup", rec("groupId", groupId, "groupName", name, "isInto", 1, "verifyType", verifyType, "cloudRole", 1));
        RoomInfoActivity info = Robolectric.buildActivity(RoomInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RoomInfoActivity.class).putExtra("groupId", groupId)).setup().get();
        TestServer.waitFor(() -> shows(info, name));
        return info;
    }

    /** The push that tells the applicant the room's owner let them in. */
    private static JPushCustomMessageEvent approvalTo(String groupId) {
        return new JPushCustomMessageEvent(new CustomMessageBean("imcloud_agree", new CustomMessageBean.Data(groupId, 0)));
    }

    /**
     * Job 76: the doctor scans a room's code (the camera's part is done here: the scanner hands
     * over the text it read), sees the room, applies to join, and the chat opens.
     */
    @Test
    public void aScannedRoomIsJoined() throws Exception {
        Server server = TestServer.loggedIn("13800076001");
        server.add("cloudGroup", rec("groupId", "RM76001", "groupName", "骨科病例交流", "isInto", 1,
                "verifyType", 1, "cloudRole", 1, "count", 12));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QrCodeScanActivity scan = Robolectric.buildActivity(QrCodeScanActivity.class).setup().get();
        scan.onScanQRCodeSuccess("RM76001");
        TestServer.waitFor(scan::isFinishing);

        RoomInfoActivity info = open(scan, RoomInfoActivity.class);
        TestServer.waitFor(() -> shows(info, "骨科病例交流"));
        assertTrue(shows(info, "12名成员"));
        tap(info, "申请加入");

        TestServer.waitFor(() -> sent(server, "cloudGroup/apply") == 1);
        Map<String, Object> apply = server.list("cloudGroupApply").get(0);
        assertEquals("RM76001", apply.get("groupId"));
        TestServer.waitFor(info::isFinishing);
        Intent chat = next(info);
        assertEquals(TXConsultationRoomChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("RM76001", chat.getStringExtra("group_id"));
    }

    /** A room that verifies joins asks for a reason, and will not send an empty one. */
    @Test
    public void aVerifiedRoomNeedsAReason() throws Exception {
        Server server = TestServer.loggedIn("13800076002");
        RoomInfoActivity info = roomInfo(server, "RM76002", "儿科交流", 3);
        tap(info, "申请加入");
        tapInPopup(info, "发送");
        assertEquals("请填写申请原因", toast());
        assertEquals(0, sent(server, "cloudGroup/apply"));
    }

    /** An approval to join another room keeps this room's screen open; this room's opens its chat. */
    @Test
    public void onlyAnApprovalForThisRoomOpensItsChat() throws Exception {
        Server server = TestServer.loggedIn("13800076004");
        RoomInfoActivity info = roomInfo(server, "RM76004", "眼科交流", 3);
        EventBus.getDefault().post(approvalTo("RM76999"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(info.isFinishing());
        EventBus.getDefault().post(approvalTo("RM76004"));
        TestServer.waitFor(info::isFinishing);
        assertEquals("RM76004", next(info).getStringExtra("group_id"));
    }

    /** A room that forbids joining offers no way to apply. */
    @Test
    public void aClosedRoomOffersNoApply() throws Exception {
        Server server = TestServer.loggedIn("13800076003");
        RoomInfoActivity info = roomInfo(server, "RM76003", "专家组", 2);
        assertEquals(View.GONE, info.findViewById(R.id.fl_apply_join).getVisibility());
    }
}
