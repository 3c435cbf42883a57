/*
 * Tests the message tab's conversation list. One conversation is seeded for the logged-in doctor
 * and the fragment is hosted in a bare FragmentActivity. The test waits for the group name and
 * last message to show, long-presses the row and taps delete in the dialog. It then checks that
 * the row is gone from the screen and the group from the server's store.
 */
package com.bridavo.doctor.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import server.Server;

/** Job 32: the conversation list of the message tab, and deleting a conversation. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    /**
     * This is a depth-first search for a TextView whose whole text equals the given string, so a
     * partial match does not count.
     */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void aConversationIsListedAndALongPressDeletesIt() throws Exception {
        Server server = TestServer.loggedIn("13800032001");
        // conversationID, groupId and realGroupId all hold G32; the final check looks the record
        // up by groupId.
        Map<String, Object> group = new HashMap<>();
        group.put("conversationID", "G32");
        group.put("groupId", "G32");
        group.put("realGroupId", "G32");
        group.put("groupName", "王五 图文问诊");
        group.put("lastMsg", "医生您好");
        // The message time is a Long in epoch milliseconds.
        group.put("msgTime", 1700000000000L);
        server.add("imGroup", group);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageFragment fragment = new MessageFragment();
        // commitNow attaches the fragment synchronously, so requireView on the next line already
        // has a view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.requireView();
        TestServer.waitFor(() -> shows(root, "王五 图文问诊"));
        assertTrue(shows(root, "医生您好"));

        RecyclerView list = root.findViewById(R.id.rv_list);
        // The single seeded conversation is the list's first child.
        list.getChildAt(0).performLongClick();
        View delete = ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete);
        assertEquals("删除该会话", ((TextView) delete).getText().toString());
        delete.performClick();

        // Waiting for the name to disappear covers the asynchronous delete before the server's
        // store is checked.
        TestServer.waitFor(() -> !shows(root, "王五 图文问诊"));
        assertFalse(server.list("imGroup").stream().anyMatch(r -> "G32".equals(r.get("groupId"))));
    }
}
