/*
 * Tests binding and unbinding medical assistants against the server's "assistant" records. The
 * helpers build an assistant record, read an assistant's bindStatus back from the server, and
 * confirm the latest alert dialog. In the first test a pending notice makes the screen show an
 * apply hint; agreeing sets the status to confirmed, and unbinding then sets it to unbound. The
 * second test finds an assistant's row in the list and binds it, which leaves the status as
 * binding.
 */
package com.bridavo.doctor.ui.medicalassistant;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import server.Server;

/** Job 87: bind or unbind medical assistants. */
@RunWith(RobolectricTestRunner.class)
public class MedicalAssistantTest {

    /**
     * The record has no bindStatus, so any status read back afterwards was set by the requests the
     * screen makes.
     */
    static Map<String, Object> assistant(String id, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("assistantId", id);
        m.put("assistantName", name);
        m.put("phone", "13900000000");
        return m;
    }

    /**
     * This returns null only when no record has the id; a record without a status gives the string
     * "null" through String.valueOf.
     */
    static String status(Server server, String id) {
        for (Map<String, Object> a : server.list("assistant")) {
            if (id.equals(a.get("assistantId"))) return String.valueOf(a.get("bindStatus"));
        }
        return null;
    }

    /**
     * The latest dialog is assumed to be an AlertDialog, and its positive button confirms the
     * action.
     */
    static void confirmDialog() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void anAssistantsRequestIsAgreedToThenUnbound() throws Exception {
        Server server = TestServer.loggedIn("13800008701");
        server.add("assistant", assistant("A8701", "小李"));
        // A notice with isNotice "Y" and assistantCode A8701 is what makes the screen show the
        // apply hint for 小李.
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("isNotice", "Y");
        notice.put("assistantName", "小李");
        notice.put("assistantCode", "A8701");
        server.add("assistantNotice", notice);

        MineMedicalAssistantActivity activity = Robolectric.buildActivity(MineMedicalAssistantActivity.class).setup().get();
        // tv_apply_hint exists only once the notice has loaded, so the test waits for the view
        // rather than for its text.
        TestServer.waitFor(() -> activity.findViewById(R.id.tv_apply_hint) != null);
        assertEquals("医助小李申请与您绑定", ((TextView) activity.findViewById(R.id.tv_apply_hint)).getText().toString());
        activity.findViewById(R.id.tv_agree).performClick();
        // Agreeing moves the status to confirmed, after which the bound layout with tv_unbind
        // appears.
        TestServer.waitFor(() -> "confirmed".equals(status(server, "A8701")));
        TestServer.waitFor(() -> activity.findViewById(R.id.tv_unbind) != null);
        assertEquals("小李", ((TextView) activity.findViewById(R.id.tv_assistant_name)).getText().toString());

        // Unbinding asks for confirmation first, so the dialog's positive button must be clicked
        // before the status changes.
        activity.findViewById(R.id.tv_unbind).performClick();
        confirmDialog();
        TestServer.waitFor(() -> "unbound".equals(status(server, "A8701")));
    }

    @Test
    public void anAssistantIsBoundFromTheList() throws Exception {
        Server server = TestServer.loggedIn("13800008702");
        server.add("assistant", assistant("A8702", "小王"));
        MineMedicalAssistantActivity activity = Robolectric.buildActivity(MineMedicalAssistantActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_list);
        // The wait ends when the adapter holds as many rows as the server has records, meaning the
        // load is complete.
        TestServer.waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == server.list("assistant").size());
        int row = 0;
        while (!"小王".equals(((com.bridavo.doctor.bean.assistant.AssistantBean) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(row)).getAssistantName())) row++;
        // The RecyclerView is laid out so it binds holders; without that
        // findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        View item = rv.findViewHolderForAdapterPosition(row).itemView;
        assertEquals("小王", ((TextView) item.findViewById(R.id.tv_assistant_name)).getText().toString());
        // Binding also asks for confirmation, and a confirmed bind leaves the status at binding
        // rather than confirmed.
        item.findViewById(R.id.tv_bing).performClick();
        confirmDialog();
        TestServer.waitFor(() -> "binding".equals(status(server, "A8702")));
    }
}
