/*
 * Opens the follow-up home and checks both pager pages. The plans page shows a plan's patient,
 * status and name, opens the plan detail with its task and project, and links to the full plan
 * list. The chats page shows a follow-up chat and opens it in its group with its status. The
 * seeded plan and chat come from plan and followUp records.
 */
package com.bridavo.doctor.ui.followup;

import static com.bridavo.doctor.ui.followup.FollowUi.idle;
import static com.bridavo.doctor.ui.followup.FollowUi.map;
import static com.bridavo.doctor.ui.followup.FollowUi.row;
import static com.bridavo.doctor.ui.followup.FollowUi.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.followup.plan.FollowPlanDetailActivity;
import com.bridavo.doctor.ui.followup.plan.FollowPlanListActivity;
import com.bridavo.doctor.ui.msg.TXSFChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import server.Server;

/** Job 68: the follow-up home, its plan tasks and its chats. */
@RunWith(RobolectricTestRunner.class)
public class FollowMainTest {

    @Before
    public void setUp() {
        // Runs before each test, before any screen is built, so every test starts from the bus
        // state FollowUi sets up.
        FollowUi.freshEventBus();
    }

    @Test
    public void theHomeListsPlansAndChatsAndOpensThem() throws Exception {
        Server server = TestServer.loggedIn("13800170011");
        server.add("plan", map("planId", 901, "patientName", "王芳", "patientSex", "女", "patientAge", 45, "planStatusText", "进行中",
                "orgName", "仁心诊所", "planName", "术后随访", "startTime", "2024-05-02", "patientPhone", "13900001111",
                "task", Collections.singletonList(map("taskName", "任务1", "startTime", "2024-05-09",
                        "project", Collections.singletonList(map("type", "care", "projectName", "关心提醒",
                                "content", "按时复查", "projectStatus", 1, "projectStatusText", "已发送"))))));
        server.add("followUp", map("groupId", "sf-1", "patientId", 7, "patientName", "李雷", "patientSex", "男",
                "patientAge", 30, "status", 2, "diseaseName", "高血压", "lastFollowUpDate", "2024-05-01 10:00:00"));

        FollowMainActivity home = Robolectric.buildActivity(FollowMainActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.view_pager);
        // The plan name is shown with a 计划名称： prefix; waiting for it ensures the plans page has
        // loaded.
        TestServer.waitFor(() -> texts(pager).contains("计划名称：术后随访"));
        List<String> shown = texts(pager);
        assertTrue(shown.toString(), shown.contains("王芳") && shown.contains("女 45岁") && shown.contains("进行中"));

        // A plan opens its detail with the plan's tasks.
        RecyclerView plans = pager.getChildAt(0).findViewById(R.id.rv_list);
        row(plans, 0).performClick();
        Intent detailIntent = shadowOf(home).getNextStartedActivity();
        FollowPlanDetailActivity detail = Robolectric.buildActivity(FollowPlanDetailActivity.class, detailIntent).setup().get();
        TestServer.waitFor(() -> texts(detail.findViewById(R.id.fragment_container)).contains("术后随访"));
        List<String> plan = texts(detail.getWindow().getDecorView());
        // The start time shown is the task's startTime, not the plan's, and the project shows both
        // its status text and its content.
        assertTrue(plan.toString(), plan.contains("王芳 女 45岁") && plan.contains("开始时间:2024-05-09")
                && plan.contains("已发送") && plan.contains("按时复查"));

        // All plans, in three tabs.
        pager.getChildAt(0).findViewById(R.id.tv_all_task).performClick();
        assertEquals(FollowPlanListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The chats tab: a finished follow-up chat opens in its group.
        pager.setCurrentItem(1);
        // The main looper is idled after switching pages so the chats page is built before the
        // pager's second child is read.
        idle();
        View chats = pager.getChildAt(1);
        TestServer.waitFor(() -> texts(chats).contains("李雷"));
        // followUp status 2 shows as 已结束 and is passed on to the chat as the SFStatus extra.
        assertTrue(texts(chats).contains("已结束"));
        row(chats.findViewById(R.id.rv_list), 0).performClick();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(TXSFChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("sf-1", chat.getStringExtra("groupId"));
        assertEquals(2, chat.getIntExtra("SFStatus", 0));
    }
}
