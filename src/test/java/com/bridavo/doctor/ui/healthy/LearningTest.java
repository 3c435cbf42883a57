/*
 * Robolectric tests that seed the test server with "information" records and follow the learning
 * UI. One path mounts LearnFragment in a bare FragmentActivity, goes to StudyListActivity through
 * the more button, and ends at the web page an article row starts; the other opens
 * StudyListActivity on its own and searches it. Each test logs in with its own phone number
 * through TestServer.loggedIn before seeding. Lists load asynchronously, so each test waits with
 * TestServer.waitFor before touching rows. The static helpers build records, lay a list out so its
 * rows exist, and count an adapter's loaded data.
 */
package com.bridavo.doctor.ui.healthy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.widget.NormalWebViewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import learn.LearnFragment;
import server.Server;

/** Job 85: the learning home, its lists and the article pages. */
@RunWith(RobolectricTestRunner.class)
public class LearningTest {

    /**
     * Builds one record with a fixed summary; h5Url is derived from id, so id "8501" gives the
     * ".../article/8501" URL the first test expects in the started page's "url" extra.
     */
    static Map<String, Object> article(String id, int type, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("infoType", type);
        m.put("infoName", name);
        m.put("shortContent", "摘要");
        m.put("h5Url", "https://example.org/article/" + id);
        return m;
    }

    static View row(RecyclerView rv, int position) {
        // RecyclerView binds holders only during layout, so the list is measured 1080 px wide and
        // at most 4000 px tall and laid out first; a row beyond that height gets no holder, and
        // the call then throws a NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static int size(RecyclerView rv) {
        // Counts the adapter's loaded data rather than laid-out children, so it works before any
        // layout; it requires the adapter to be a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    @Test
    public void theLearningTabListsArticlesAndOpensThem() throws Exception {
        Server server = TestServer.loggedIn("13800008501");
        server.add("information", article("8501", 1, "糖尿病用药的典型医案"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LearnFragment()).commitNow();
        // Runs work the fragment posted to the main looper before its list is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView cases = host.findViewById(R.id.rv_lfhy);
        TestServer.waitFor(() -> size(cases) > 0);
        assertEquals("糖尿病用药的典型医案", ((TextView) row(cases, 0).findViewById(R.id.tv_title)).getText().toString());

        // "更多" opens the whole list of that kind, whose row opens the article.
        host.findViewById(R.id.btn_more_lfhy).performClick();
        Intent more = shadowOf(host).getNextStartedActivity();
        // The "type" extra must carry the article's infoType 1; 0 is only the default returned
        // when the extra is absent.
        assertEquals(1, more.getIntExtra("type", 0));
        StudyListActivity list = Robolectric.buildActivity(StudyListActivity.class, more).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        TestServer.waitFor(() -> size(rows) > 0);
        row(rows, 0).performClick();
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(NormalWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.org/article/8501", page.getStringExtra("url"));
    }

    @Test
    public void searchFindsArticlesByKeyword() throws Exception {
        Server server = TestServer.loggedIn("13800008502");
        server.add("information", article("8502", 3, "高血压随访要点"));
        server.add("information", article("8503", 3, "儿童退热药的选择"));
        // Built without an Intent, so no "type" extra reaches the screen.
        StudyListActivity search = Robolectric.buildActivity(StudyListActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("随访");
        RecyclerView rows = search.findViewById(R.id.rv_list);
        // Both seeded articles share infoType 3, so exactly one row means the keyword alone
        // narrowed the list.
        TestServer.waitFor(() -> size(rows) == 1);
        assertEquals("高血压随访要点", ((TextView) row(rows, 0).findViewById(R.id.tv_title)).getText().toString());
    }
}
