/*
 * Hosts HealthyFragment in a plain FragmentActivity and checks the recommend page against articles
 * and a hot topic seeded on the fake server. The seeded article type picks the section: 2 fills
 * the journal slot, 3 the study list and 1 the case list. Clicks then open the topic page, the
 * journal list, the case list and a case's web page. Each of these screens is built from the
 * intent the previous click started. The second test opens article search from the search box and
 * checks that nothing is listed until text is typed.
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
import com.bridavo.doctor.ui.main.fragment.HealthyFragment;
import com.bridavo.doctor.widget.NormalWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import server.Server;

/** The legacy health tab (HealthyFragment → HealthyRecommendFragment) and its lists. */
@RunWith(RobolectricTestRunner.class)
public class HealthyRecommendTest {

    static String text(View root, int id) {
        // A missing id gives a NullPointerException and a view that is not a TextView gives a
        // ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static Intent next(android.app.Activity activity) throws InterruptedException {
        // The condition is always true, so the wait checks no state. getNextStartedActivity then
        // removes the intent it returns, so each call gets the intent of the latest click.
        TestServer.waitFor(() -> true);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theRecommendPageShowsEachSectionAndOpensItsLists() throws Exception {
        Server server = TestServer.loggedIn("13800008511");
        server.add("information", LearningTest.article("8511", 2, "中华医学期刊第一期"));
        server.add("information", LearningTest.article("8512", 3, "学习园地：合理用药"));
        server.add("information", LearningTest.article("8513", 1, "典型医案：咳嗽"));
        Map<String, Object> topic = new LinkedHashMap<>();
        topic.put("id", "77");
        topic.put("hotName", "春季过敏怎么办");
        topic.put("readTime", "12");
        server.add("hotTopic", topic);

        // The fragment is added to android.R.id.content with commitNow, so its view exists as soon
        // as the transaction returns.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HealthyFragment()).commitNow();
        View page = host.findViewById(android.R.id.content);
        // The lists are looked up only after rv_expert appears, since findViewById returns null
        // until the view holding it is attached.
        TestServer.waitFor(() -> host.findViewById(R.id.rv_expert) != null);
        RecyclerView study = host.findViewById(R.id.rv_expert);
        RecyclerView cases = host.findViewById(R.id.rv_healthy);
        RecyclerView topics = host.findViewById(R.id.rv_hot_conversation);
        // Each list must hold exactly one row, one per seeded item of its type, and the journal
        // slot must show the title of the type 2 article.
        TestServer.waitFor(() -> LearningTest.size(study) == 1 && LearningTest.size(cases) == 1
                && LearningTest.size(topics) == 1 && text(page, R.id.tv_quanwei_name).equals("中华医学期刊第一期"));
        assertEquals("学习园地：合理用药", text(LearningTest.row(study, 0), R.id.tv_title));
        assertEquals("典型医案：咳嗽", text(LearningTest.row(cases, 0), R.id.tv_title));
        assertEquals("春季过敏怎么办", text(LearningTest.row(topics, 0), R.id.tv_title));

        // A topic opens its page; "更多期刊" lists the journals; "典型医案 更多" opens the whole list, whose row opens the case.
        LearningTest.row(topics, 0).performClick();
        Intent topicPage = next(host);
        assertEquals(HotConversationActivity.class.getName(), topicPage.getComponent().getClassName());
        // The topic id reaches the topic page as the string 77 from the seeded record.
        assertEquals("77", topicPage.getStringExtra("id"));
        host.findViewById(R.id.tv_quanwei_qikan_more).performClick();
        // The journal list built from the intent of the 更多期刊 click must list the one type 2
        // article.
        QuanWeiListActivity journals = Robolectric.buildActivity(QuanWeiListActivity.class, next(host)).setup().get();
        RecyclerView journalRows = journals.findViewById(R.id.rv_list);
        TestServer.waitFor(() -> LearningTest.size(journalRows) == 1);
        assertEquals("中华医学期刊第一期", text(LearningTest.row(journalRows, 0), R.id.tv_quanwei_name));
        // The earlier journal intent was already taken by next, so the next call returns only this
        // click's intent.
        host.findViewById(R.id.ll_clasic_more).performClick();
        Intent more = next(host);
        assertEquals(HealthClassListActivity.class.getName(), more.getComponent().getClassName());
        HealthClassListActivity list = Robolectric.buildActivity(HealthClassListActivity.class, more).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        TestServer.waitFor(() -> LearningTest.size(rows) == 1);
        LearningTest.row(rows, 0).performClick();
        Intent article = next(list);
        assertEquals(NormalWebViewActivity.class.getName(), article.getComponent().getClassName());
        // The case's url extra ends with 8513, the id of the type 1 article seeded above.
        assertEquals("https://example.org/article/8513", article.getStringExtra("url"));
    }

    @Test
    public void theSearchBoxOpensArticleSearchWhichListsOnlyWhatIsTyped() throws Exception {
        Server server = TestServer.loggedIn("13800008512");
        server.add("information", LearningTest.article("8514", 3, "高血压的随访"));
        server.add("information", LearningTest.article("8515", 1, "小儿发热"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HealthyFragment()).commitNow();
        // Clicking the search box opens ArticleListActivity rather than taking input in place.
        host.findViewById(R.id.et_search).performClick();
        Intent search = next(host);
        assertEquals(ArticleListActivity.class.getName(), search.getComponent().getClassName());

        // The list stays empty until something is typed; then every type is searched by name.
        ArticleListActivity articles = Robolectric.buildActivity(ArticleListActivity.class, search).setup().get();
        RecyclerView rows = articles.findViewById(R.id.rv_list);
        // After the always-true wait the list is still empty, since no search text has been
        // entered yet.
        TestServer.waitFor(() -> true);
        assertEquals(0, LearningTest.size(rows));
        ((EditText) articles.findViewById(R.id.et_search)).setText("发热");
        TestServer.waitFor(() -> LearningTest.size(rows) == 1);
        assertEquals("小儿发热", text(LearningTest.row(rows, 0), R.id.tv_title));
    }
}
