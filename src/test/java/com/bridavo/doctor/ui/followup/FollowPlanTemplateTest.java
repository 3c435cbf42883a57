/*
 * Exercises the follow-up plan template screens. The tests create a template with an article
 * project; show, edit and delete a stored one; refuse a save without a name or projects; and
 * re-save a template that has no audio. Projects are added through a type-choice dialog and, for
 * articles, a separate article list whose confirm returns the choice to the form. Each save is
 * checked against the server's followTemplate records, and a refused save by the absence of any
 * templatePlan request.
 */
package com.bridavo.doctor.ui.followup;

import static com.bridavo.doctor.ui.followup.FollowUi.idle;
import static com.bridavo.doctor.ui.followup.FollowUi.map;
import static com.bridavo.doctor.ui.followup.FollowUi.row;
import static com.bridavo.doctor.ui.followup.FollowUi.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.followup.article.FollowArticlesActivity;
import com.bridavo.doctor.ui.followup.template.FollowPlanTemplateAddActivity;
import com.bridavo.doctor.ui.followup.template.FollowPlanTemplateDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import server.Server;

/** Job 70: create and edit follow-up plan templates. */
@RunWith(RobolectricTestRunner.class)
public class FollowPlanTemplateTest {

    @Before
    public void setUp() {
        FollowUi.freshEventBus();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aNewTemplateWithAnArticleReachesTheServer() throws Exception {
        Server server = TestServer.loggedIn("13800170001");
        server.add("planArticle", map("title", "术后饮食指导", "updateTime", "2024-05-01"));

        FollowPlanTemplateAddActivity add = Robolectric.buildActivity(FollowPlanTemplateAddActivity.class).setup().get();
        // idle lets the form finish its posted setup before the name is typed and the add-task tap
        // is made.
        idle();
        ((EditText) add.findViewById(R.id.et_plan_name)).setText("术后随访");
        add.findViewById(R.id.tv_add_task_item).performClick();
        idle();

        // The project types offered; the article one opens the article list for 任务1.
        Dialog choice = ShadowDialog.getLatestDialog();
        RecyclerView types = choice.findViewById(R.id.rv_content);
        // Four project types in this order; position 0 is the article type.
        assertEquals(Arrays.asList("患教文章", "复诊复查", "关心提醒", "疗效反馈"), texts(types));
        row(types, 0).performClick();
        Intent next = shadowOf(add).getNextStartedActivity();
        // The first task added is named 任务1, and the article list is told which task it fills.
        assertEquals("任务1", next.getStringExtra("taskName"));

        FollowArticlesActivity articles = Robolectric.buildActivity(FollowArticlesActivity.class, next).setup().get();
        RecyclerView list = articles.findViewById(R.id.rv_list);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // iv_toggle marks the one article as chosen before the confirm.
        row(list, 0).findViewById(R.id.iv_toggle).performClick();
        articles.findViewById(R.id.tv_confirm).performClick();
        assertTrue(articles.isFinishing());
        // The confirm finishes the article list; after idle, the form's task list shows the
        // article title.
        idle();
        assertTrue(texts(add.findViewById(R.id.rv_task_list)).contains("术后饮食指导"));

        add.findViewById(R.id.tv_complete).performClick();
        TestServer.waitFor(add::isFinishing);
        Map<String, Object> saved = server.list("followTemplate").get(0);
        assertEquals("术后随访", saved.get("templateName"));
        // The saved record nests tasks under task and each task's projects under project; the
        // article project is stored with type article and the article's title as its content.
        Map<String, Object> task = ((List<Map<String, Object>>) saved.get("task")).get(0);
        assertEquals("任务1", task.get("taskName"));
        Map<String, Object> project = ((List<Map<String, Object>>) task.get("project")).get(0);
        assertEquals("article", project.get("type"));
        assertEquals("术后饮食指导", project.get("content"));
    }

    @Test
    public void aTemplateIsShownEditedAndDeleted() throws Exception {
        Server server = TestServer.loggedIn("13800170002");
        // server.add returns the stored record with its assigned id, which is passed as the planId
        // extra.
        Map<String, Object> saved = server.add("followTemplate", map("templateName", "高血压随访", "remark", "按时服药",
                "task", Collections.singletonList(map("taskName", "任务1", "delayDay", 7,
                        "project", Collections.singletonList(map("type", "care", "projectName", "关心提醒", "content", "记得量血压"))))));
        int planId = ((Number) saved.get("id")).intValue();

        Intent open = new Intent(RuntimeEnvironment.getApplication(), FollowPlanTemplateDetailActivity.class).putExtra("planId", planId);
        FollowPlanTemplateDetailActivity detail = Robolectric.buildActivity(FollowPlanTemplateDetailActivity.class, open).setup().get();
        TestServer.waitFor(() -> texts(detail.findViewById(R.id.fl_fragment_container)).contains("高血压随访"));
        List<String> shown = texts(detail.findViewById(R.id.fl_fragment_container));
        // delayDay 7 is shown as 发送后 7 天开始, the care project as its name with a colon before its
        // content, and the remark behind a 备注： prefix.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("任务1", "发送后 7 天开始", "关心提醒：", "记得量血压", "备注：按时服药")));

        // Edit: the form opens filled in, and the new name is saved under the same plan.
        detail.findViewById(R.id.tv_edit).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        FollowPlanTemplateAddActivity form = Robolectric.buildActivity(FollowPlanTemplateAddActivity.class, edit).setup().get();
        EditText name = form.findViewById(R.id.et_plan_name);
        TestServer.waitFor(() -> "高血压随访".equals(name.getText().toString()));
        name.setText("高血压季度随访");
        form.findViewById(R.id.tv_complete).performClick();
        TestServer.waitFor(form::isFinishing);
        // The template is still at index 0 with the new name, so the edit changed the stored
        // template rather than adding a second one.
        assertEquals("高血压季度随访", server.list("followTemplate").get(0).get("templateName"));
        // The detail screen is not rebuilt, yet it shows the new name once the form has saved.
        TestServer.waitFor(() -> texts(detail.findViewById(R.id.fl_fragment_container)).contains("高血压季度随访"));

        // Delete, after the confirmation.
        detail.findViewById(R.id.tv_delete).performClick();
        idle();
        // Deletion happens only after tv_confirm in the confirmation dialog; the detail then
        // finishes and the store is empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestServer.waitFor(detail::isFinishing);
        assertTrue(server.list("followTemplate").isEmpty());
    }

    @Test
    public void aTemplateNeedsANameAndProjectsInEachTask() throws Exception {
        Server server = TestServer.loggedIn("13800170003");
        // Requests made during login are counted first, so only requests made later by this test
        // are checked.
        int before = server.requests().size();
        FollowPlanTemplateAddActivity add = Robolectric.buildActivity(FollowPlanTemplateAddActivity.class).setup().get();
        idle();
        // The first save has no name and the second has a name but no projects; neither may finish
        // the form or send a templatePlan request.
        add.findViewById(R.id.tv_complete).performClick();
        ((EditText) add.findViewById(R.id.et_plan_name)).setText("空任务");
        add.findViewById(R.id.tv_complete).performClick();
        idle();
        assertTrue(!add.isFinishing());
        assertTrue(server.requests().subList(before, server.requests().size()).stream()
                .noneMatch(r -> String.valueOf(r.get("path")).contains("templatePlan")));
    }

    @Test
    public void aTemplateSavedWithoutAudioSendsNoDuration() throws Exception {
        Server server = TestServer.loggedIn("13800170004");
        Map<String, Object> saved = server.add("followTemplate", map("templateName", "糖尿病随访",
                "task", Collections.singletonList(map("taskName", "任务1", "delayDay", 7,
                        "project", Collections.singletonList(map("type", "care", "projectName", "关心提醒", "content", "测血糖"))))));
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), FollowPlanTemplateAddActivity.class)
                .putExtra("planId", ((Number) saved.get("id")).intValue());
        FollowPlanTemplateAddActivity form = Robolectric.buildActivity(FollowPlanTemplateAddActivity.class, edit).setup().get();
        TestServer.waitFor(() -> "糖尿病随访".equals(((EditText) form.findViewById(R.id.et_plan_name)).getText().toString()));
        // Saves without changing anything on the form, whose name was loaded from the stored
        // template.
        form.findViewById(R.id.tv_complete).performClick();
        TestServer.waitFor(form::isFinishing);
        // With no audio in the template, videoDuration is sent as an empty string.
        assertEquals("", server.list("followTemplate").get(0).get("videoDuration"));
    }
}
