/*
 * Sends feedback, then follows it through the records list to its detail, and checks that nothing
 * is sent without both a type and non-blank text. The first test reads the stored feedback from
 * the server. It uses that count to find the new row at the last position of the records list.
 */
package com.bridavo.doctor.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.common.TitleBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import server.Server;

/** Job 88: send feedback and read the replies. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackIsSentListedAndShown() throws Exception {
        Server server = TestServer.loggedIn("13800008801");
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((RadioButton) activity.findViewById(R.id.rb_feature)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_feedback_info)).setText("  处方页加载太慢  ");
        activity.findViewById(R.id.tv_submit).performClick();
        TestServer.waitFor(activity::isFinishing);

        List<Map<String, Object>> sent = server.list("feedback");
        Map<String, Object> last = sent.get(sent.size() - 1);
        assertEquals("处方页加载太慢", last.get("description"));
        // rb_feature is stored as mold 2 and shown back as 功能反馈.
        assertEquals(2, ((Number) last.get("mold")).intValue());

        // The title bar's "反馈记录" opens the records, whose item opens the detail.
        FeedBackActivity again = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((TitleBarView) again.findViewById(R.id.title_bar_view)).getRightTextView().performClick();
        Intent records = shadowOf(again).getNextStartedActivity();
        assertEquals(FeedBackRecordActivity.class.getName(), records.getComponent().getClassName());

        FeedBackRecordActivity list = Robolectric.buildActivity(FeedBackRecordActivity.class, records).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // The records list loads from the same server, so its size must match the feedback list
        // before any row is used.
        TestServer.waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == sent.size());
        // measure(0, 0) passes UNSPECIFIED specs with zero size; the layout then fixes the bounds
        // at 1080 by 1920 so rows can be bound.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        int lastRow = sent.size() - 1;
        // The new feedback sits at the last position; scrolling there and laying out again binds
        // its row even when it lies below the first screen.
        rv.scrollToPosition(lastRow);
        rv.layout(0, 0, 1080, 1920);
        TextView type = rv.findViewHolderForAdapterPosition(lastRow).itemView.findViewById(R.id.tv_feedback_type);
        assertEquals("需求类型：功能反馈", type.getText().toString());
        rv.findViewHolderForAdapterPosition(lastRow).itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(FeedbackDetailActivity.class.getName(), detail.getComponent().getClassName());

        FeedbackDetailActivity shown = Robolectric.buildActivity(FeedbackDetailActivity.class, detail).setup().get();
        TextView info = shown.findViewById(R.id.tvFeedbackInfo);
        TestServer.waitFor(() -> "处方页加载太慢".equals(info.getText().toString()));
        assertEquals("功能反馈", ((TextView) shown.findViewById(R.id.tvType)).getText().toString());
    }

    @Test
    public void nothingIsSentWithoutTypeOrText() throws Exception {
        Server server = TestServer.loggedIn("13800008802");
        int before = server.list("feedback").size();
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_feedback_info)).setText("缺药");
        // First tap: text but no type chosen. Second tap: a type but only spaces, which trim to
        // nothing.
        activity.findViewById(R.id.tv_submit).performClick();
        ((RadioButton) activity.findViewById(R.id.rb_drug)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_feedback_info)).setText("   ");
        activity.findViewById(R.id.tv_submit).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Idling, a short sleep, and idling again give any background send time to reach the
        // server, and its result time to be posted back, before the count is compared.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before, server.list("feedback").size());
        assertTrue(!activity.isFinishing());
    }
}
