/*
 * Tests the help list with its category filter and detail screen, and the complaint screen's
 * service-number link, under Robolectric. The first test seeds two help entries in different
 * categories and one helpSort, then loads the list. It picks the second category from the popup,
 * expects only the matching entry, and checks that clicking that entry passes its id to the detail
 * screen. row forces a measure and a layout so that view holders exist before a position is
 * requested, and adapter casts the list's adapter so its data can be read directly. The second
 * test needs no seeded data: it fires the first clickable span in the hint and expects a dialog.
 */
package com.bridavo.doctor.ui.usehelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.bean.help.HelpListBean;
import com.bridavo.doctor.ui.mine.MyComplaintActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import server.Server;

/** Job 89: the help centre, complaints and customer service. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    static Map<String, Object> help(int id, int sortId, String sortName, String title) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("sortId", sortId);
        m.put("sortName", sortName);
        m.put("title", title);
        return m;
    }

    static View row(RecyclerView rv, int position) {
        // Measures at 1080 wide and up to 4000 tall, then lays out at that size, so holders for
        // the visible rows are bound; a position that does not fit has no holder, and reading its
        // itemView throws a NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    static BaseQuickAdapter<HelpListBean, ?> adapter(RecyclerView rv) {
        // Unchecked cast: the list must use a BaseQuickAdapter of HelpListBean, or getData calls
        // fail at runtime.
        return (BaseQuickAdapter<HelpListBean, ?>) rv.getAdapter();
    }

    @Test
    public void aHelpEntryIsFoundByItsCategoryAndOpened() throws Exception {
        Server server = TestServer.loggedIn("13800008901");
        server.add("help", help(8901, 1, "开方", "如何开具西药处方"));
        server.add("help", help(8902, 2, "问诊", "如何接诊"));
        Map<String, Object> sort = new LinkedHashMap<>();
        sort.put("id", 2);
        sort.put("sortName", "问诊");
        // Only category 2 gets a helpSort entry; the popup wait below expects two rows, and row 1
        // is the one that yields 问诊.
        server.add("helpSort", sort);

        UseHelpListActivity list = Robolectric.buildActivity(UseHelpListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // At least two rows means both seeded entries came back before any filter was applied.
        TestServer.waitFor(() -> adapter(rows).getData().size() >= 2);

        // The category popup narrows the list to one category.
        list.findViewById(R.id.tv_type).performClick();
        // The popup may be a Dialog or a view inside the activity, so the supplier looks in the
        // latest dialog first and falls back to the activity's own rv_content.
        java.util.function.Supplier<RecyclerView> sorts = () -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            View inDialog = shown == null ? null : shown.findViewById(R.id.rv_content);
            return inDialog != null ? (RecyclerView) inDialog : list.findViewById(R.id.rv_content);
        };
        TestServer.waitFor(() -> sorts.get() != null && sorts.get().getAdapter() != null
                && sorts.get().getAdapter().getItemCount() == 2);
        // Picking row 1 sets tv_type to 问诊 and narrows the list to one entry.
        row(sorts.get(), 1).performClick();
        assertEquals("问诊", ((TextView) list.findViewById(R.id.tv_type)).getText().toString());
        TestServer.waitFor(() -> adapter(rows).getData().size() == 1);
        View item = row(rows, 0);
        // Row titles join the category name and the entry title with a dash.
        assertEquals("问诊-如何接诊", ((TextView) item.findViewById(R.id.tv_title_name)).getText().toString());

        item.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // The detail Intent carries the entry's id as an int extra, 8902 for the 问诊 entry.
        assertEquals(8902, open.getIntExtra("id", 0));
        UseHelpDetailActivity detail = Robolectric.buildActivity(UseHelpDetailActivity.class, open).setup().get();
        TextView description = detail.findViewById(R.id.tv_Description);
        // The detail screen shows the same joined text in its description once it has loaded.
        TestServer.waitFor(() -> "问诊-如何接诊".equals(description.getText().toString()));
    }

    @Test
    public void theComplaintPageOffersTheServiceNumber() {
        MyComplaintActivity activity = Robolectric.buildActivity(MyComplaintActivity.class).setup().get();
        TextView hint = activity.findViewById(R.id.tv_hint);
        assertTrue(hint.getText().toString().contains("400-000-0000"));
        // The service number in the hint is a span, and the test clicks the first ClickableSpan
        // directly.
        ClickableSpan[] spans = ((Spanned) hint.getText()).getSpans(0, hint.getText().length(), ClickableSpan.class);
        spans[0].onClick(hint);
        // Idling the main looper runs the work posted by the click, so the dialog is showing by
        // the time it is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips != null && tips.isShowing());
    }
}
