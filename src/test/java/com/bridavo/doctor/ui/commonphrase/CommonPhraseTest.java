/*
 * Two Robolectric tests check the common-phrase flow against a test server seeded with records.
 * Both decide when to act by searching the view tree for exact text. The first seeds a phrase
 * title, one phrase and a consultation order, then opens the chat for that order and picks the
 * phrase into the input. It then follows the chat's edit button to the phrase screen, adds a
 * phrase through the add dialog, and reads the stored phrases back from the server. The second
 * opens the phrase screen directly and checks that an entry of only spaces changes nothing on the
 * server.
 */
package com.bridavo.doctor.ui.commonphrase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.msg.Screens;
import com.bridavo.doctor.ui.msg.TXChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.Server;

/** Job 30: common phrases picked in the consultation chat and kept on their edit screen. */
@RunWith(RobolectricTestRunner.class)
public class CommonPhraseTest {

    /**
     * Builds a map from alternating key and value arguments, so rec("id", "30", "title", x) gives
     * {id=30, title=x}. Each key must be a String or the cast throws, an odd argument count fails
     * when reading the missing last value, and a repeated key keeps its later value.
     */
    static Map<String, Object> rec(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /**
     * Searches depth-first and returns true at the first TextView whose characters exactly equal
     * text. Visibility is not checked, and a list's rows count only once they exist as child
     * views.
     */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void aPhraseIsPickedInTheChatAndAddedOnItsEditScreen() throws Exception {
        // The records added to this server are what the final assertions read back through
        // server.list.
        Server server = TestServer.loggedIn("13800030001");
        server.add("phraseTitle", rec("id", "30", "title", "问候"));
        server.add("phrase", rec("titleId", "30", "type", "doctor", "content", "您好，请描述病情"));
        // The orderNo and groupId here match the chat intent's extras and the group passed to
        // imWithGroup, so the chat opens on this order.
        server.add("askOrder", rec("orderNo", "A30001", "orderId", "30001", "groupId", "G30001",
                "patientName", "周九", "sheetStatus", 2, "type", 1));
        Screens.imWithGroup("D30001", "G30001");
        Intent chatIntent = new Intent(RuntimeEnvironment.getApplication(), TXChatActivity.class)
                .putExtra("orderNo", "A30001").putExtra("groupId", "G30001");
        // setup() takes the activity through create, start and resume, so its views exist before
        // the polling below.
        TXChatActivity chat = Robolectric.buildActivity(TXChatActivity.class, chatIntent).setup().get();
        View chatRoot = chat.getWindow().getDecorView();
        TestServer.waitFor(() -> shows(chatRoot, "常用语"));

        // The chat's 常用语 button lists the phrases; a tapped one goes into the input.
        Screens.tap(chatRoot, "常用语");
        TestServer.waitFor(() -> shows(chatRoot, "您好，请描述病情"));
        Screens.tap(chatRoot, "您好，请描述病情");
        // The input holds exactly the tapped phrase, with nothing before or after it.
        assertEquals("您好，请描述病情", chat.getBinding().chatLayout.getInputLayout().getInputText().getText().toString());

        // 编辑 opens the phrase screen, where a phrase is added under the selected title.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // taps half a second apart count once
        Screens.tap(chatRoot, "常用语");
        TestServer.waitFor(() -> shows(chatRoot, "编辑"));
        Screens.tap(chatRoot, "编辑");
        // Robolectric records the started intent but does not launch it, so the edit screen is
        // built from this intent by hand and gets whatever extras the chat put on it.
        Intent edit = shadowOf(chat).getNextStartedActivity();
        assertEquals(CommonPhraseEditActivity.class.getName(), edit.getComponent().getClassName());
        CommonPhraseEditActivity activity = Robolectric.buildActivity(CommonPhraseEditActivity.class, edit).setup().get();
        View root = activity.getWindow().getDecorView();
        // The edit screen lists the seeded phrase too, which shows that it has loaded the server's
        // data.
        TestServer.waitFor(() -> shows(root, "您好，请描述病情"));

        activity.getBinding().titleBarView.getRightTextView().performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog title wraps the selected title's name in 【】; it is the seeded title because
        // only one title was added.
        assertEquals("添加【问候】常用语", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_input)).setText("  请按时服药 ");
        dialog.findViewById(R.id.tv_confirm).performClick();

        TestServer.waitFor(() -> shows(root, "请按时服药"));
        List<Map<String, Object>> phrases = server.list("phrase");
        // The assertion expects the new phrase at index 0 of the server's list, ahead of the
        // phrase seeded earlier.
        assertEquals("请按时服药", phrases.get(0).get("content"));
        // String.valueOf lets the check pass whether titleId comes back as a string or a number.
        assertEquals("30", String.valueOf(phrases.get(0).get("titleId")));
    }

    @Test
    public void aBlankPhraseIsNotAdded() throws Exception {
        Server server = TestServer.loggedIn("13800030002");
        server.add("phraseTitle", rec("id", "31", "title", "复诊"));
        // Built with no intent, so the screen runs without any extras from a chat.
        CommonPhraseEditActivity activity = Robolectric.buildActivity(CommonPhraseEditActivity.class).setup().get();
        TestServer.waitFor(() -> shows(activity.getWindow().getDecorView(), "复诊"));
        // The count is taken before the attempt, so the test compares against it and not against
        // an absolute number.
        int before = server.list("phrase").size();
        activity.getBinding().titleBarView.getRightTextView().performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("   ");
        dialog.findViewById(R.id.tv_confirm).performClick();
        TestServer.waitFor(() -> true);
        // An unchanged count means the spaces-only text was not sent, and the input view can still
        // be found on the dialog.
        assertEquals(before, server.list("phrase").size());
        assertNotNull(dialog.findViewById(R.id.et_input));
    }
}
