/*
 * Tests the two follow-up record list screens that share one layout. Each seeded followUp record
 * must show as a row, and a row click must start the follow-up chat with the record's groupId. The
 * screen in ui.suifang is named by its full package, while the unqualified
 * SuiFangPatientListActivity resolves to the class in this test's own package. The last test makes
 * the list endpoint fail through a server handler and calls the refresh layout's load-more
 * listener directly. It then reads the pageNo values sent to the endpoint to show that a failed
 * page is asked for again.
 */
package com.bridavo.doctor.ui.followup;

import static com.bridavo.doctor.ui.followup.FollowUi.map;
import static com.bridavo.doctor.ui.followup.FollowUi.row;
import static com.bridavo.doctor.ui.followup.FollowUi.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.msg.TXSFChatActivity;
import com.bridavo.doctor.viewmodel.SuiFangViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.Server;

/**
 * The two follow-up record lists (ui/suifang in Java and ui/followup in Kotlin, orphans started by
 * intent, on one layout): rows open the follow-up chat.
 */
@RunWith(RobolectricTestRunner.class)
public class SuiFangLegacyListTest {

    @Test
    public void listsTheFollowUpsAndOpensAChat() throws Exception {
        Server server = TestServer.loggedIn("13800170031");
        server.add("followUp", map("groupId", "sf-31", "patientId", 31, "patientName", "韩梅梅", "patientSex", "女",
                "patientAge", "28", "status", 2, "diseaseName", "哮喘", "lastFollowUpDate", "2024-05-01 10:00:00"));

        com.bridavo.doctor.ui.suifang.SuiFangPatientListActivity screen = Robolectric.buildActivity(
                com.bridavo.doctor.ui.suifang.SuiFangPatientListActivity.class, new Intent()).setup().get();
        // Advances the main looper by 100 ms of simulated time, so tasks the screen posted with a
        // delay up to then have run before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // The row text joins name, sex and age with two spaces and adds 岁 to the age: 韩梅梅, 女 and
        // 28 become 韩梅梅  女  28岁.
        TestServer.waitFor(() -> texts(list).contains("韩梅梅  女  28岁"));
        // The seeded status 2 shows as 已结束, and diseaseName is shown with the 诊断： prefix.
        assertTrue(texts(list).toString(), texts(list).contains("诊断：哮喘") && texts(list).contains("已结束"));

        row(list, 0).performClick();
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(TXSFChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("sf-31", chat.getStringExtra("groupId"));
        // The seeded status 2 must arrive as the int extra SFStatus; 0 is what getIntExtra returns
        // when the extra is absent.
        assertEquals(2, chat.getIntExtra("SFStatus", 0));
    }

    @Test
    public void theKotlinCopyListsTheFollowUpsOnTheSameLayout() throws Exception {
        Server server = TestServer.loggedIn("13800170032");
        server.add("followUp", map("groupId", "sf-32", "patientId", 32, "patientName", "李雷", "patientSex", "男",
                "patientAge", "30", "status", 2, "lastFollowUpDate", "2024-05-01 10:00:00"));

        // This screen's record has no diseaseName; only the shown name and the started intent's
        // groupId are checked.
        SuiFangPatientListActivity screen = Robolectric.buildActivity(SuiFangPatientListActivity.class, new Intent()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        TestServer.waitFor(() -> texts(list).contains("李雷"));
        row(list, 0).performClick();
        assertEquals("sf-32", shadowOf(screen).getNextStartedActivity().getStringExtra("groupId"));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        Server server = TestServer.loggedIn("13800170033");
        server.add("followUp", map("groupId", "sf-33", "patientId", 33, "patientName", "王芳", "patientSex", "女",
                "patientAge", "40", "status", 2, "lastFollowUpDate", "2024-05-01 10:00:00"));
        SuiFangPatientListActivity screen = Robolectric.buildActivity(SuiFangPatientListActivity.class, new Intent()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // The first page is loaded at startup as page 1, so once 王芳 shows, the next load-more asks
        // for page 2.
        TestServer.waitFor(() -> texts(list).contains("王芳"));

        // Page 2 fails once; the next load-more asks for page 2 again.
        String path = "sxx/aas/aas/follow/up/listByDoctor";
        // Every request to this path fails with an ApiError of status 500 until the handler for
        // the path is set again.
        server.on(path, c -> {
            throw new Server.ApiError(500, "busy");
        });
        SmartRefreshLayout layout = screen.findViewById(R.id.include_list);
        // TestServer.field reads the layout's loadMoreListener field, so the listener the screen
        // registered can be called without a scroll gesture.
        OnLoadMoreListener loadMore = (OnLoadMoreListener) TestServer.field(layout, "loadMoreListener");
        // A ViewModelProvider on the same activity returns the view model the screen already
        // created, so its LiveData shows the screen's own state.
        SuiFangViewModel viewModel = new ViewModelProvider(screen).get(SuiFangViewModel.class);
        loadMore.onLoadMore(layout);
        // The wait treats a null follow list value as the sign that the failed page 2 request has
        // been handled.
        TestServer.waitFor(() -> viewModel.getFollowListLiveData().getValue() == null);
        server.on(path, null);
        // With the handler cleared, this load-more must ask for page 2 again rather than page 3,
        // giving pageNo values 1 from startup, 2 that failed, then 2 again.
        loadMore.onLoadMore(layout);
        TestServer.waitFor(() -> pagesAsked(server, path).size() == 3);
        assertEquals("[1, 2, 2]", pagesAsked(server, path).toString());
    }

    /**
     * Collects the pageNo param of every recorded request to the path, in the order requests()
     * returns them, keeping each value as the object the params hold.
     */
    private static List<Object> pagesAsked(Server server, String path) {
        List<Object> pages = new ArrayList<>();
        for (Map<String, Object> r : server.requests()) {
            if (path.equals(r.get("path"))) pages.add(((Map<?, ?>) r.get("params")).get("pageNo"));
        }
        return pages;
    }
}
