/*
 * Robolectric tests for sending a follow-up plan against a fake server seeded with a patient
 * group, one patient in it and a plan template. The first test walks from the group list to
 * patient search, then the template list, then the send screen, building each screen from the
 * intent the previous one started. Lists fill only after server calls, so every step waits on
 * texts read from the views before clicking. The send is then checked on the plan record the
 * server stored. The other tests check that confirming with no picked patient, or tapping edit on
 * a plan with no seeded template, starts no screen.
 */
package com.bridavo.doctor.ui.followup;

import static com.bridavo.doctor.ui.followup.FollowUi.map;
import static com.bridavo.doctor.ui.followup.FollowUi.row;
import static com.bridavo.doctor.ui.followup.FollowUi.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.followup.patient.FollowPatientGroupActivity;
import com.bridavo.doctor.ui.followup.patient.FollowSearchPatientActivity;
import com.bridavo.doctor.ui.followup.plan.FollowSendPlanActivity;
import com.bridavo.doctor.ui.followup.template.FollowPlanTemplateListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import server.Server;

/** Job 71: send a follow-up plan to the patients of a group. */
@RunWith(RobolectricTestRunner.class)
public class FollowSendPlanTest {

    @Before
    public void setUp() {
        // Runs before each of the three tests, so none of them starts with the EventBus default
        // instance left behind by an earlier test.
        FollowUi.freshEventBus();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPlanIsSentToPatientsPickedFromAGroup() throws Exception {
        // Each test logs in with a different number; the returned Server is where records are
        // seeded and where stored records and recorded requests are read back.
        Server server = TestServer.loggedIn("13800170021");
        // The id the server gave the group is read back from the returned map and put into the
        // patient's groupIds, which links the patient to this group.
        Map<String, Object> group = server.add("patientGroup", map("groupName", "高血压组", "count", 1));
        server.add("patient", map("patientId", "501", "patientName", "赵敏", "sexText", "女", "ageText", "52",
                "patientPhone", "13912345678", "groupIds", Collections.singletonList(group.get("id"))));
        // The remark 低盐饮食 and the content 量血压 of the template's single care project are what the
        // asserts at the end expect to find again in the stored plan.
        server.add("followTemplate", map("planId", 77, "templateName", "高血压随访", "remark", "低盐饮食",
                "task", Collections.singletonList(map("taskName", "任务1", "delayDay", 3,
                        "project", Collections.singletonList(map("type", "care", "projectName", "关心提醒", "content", "量血压"))))));

        // Each later screen is built from getNextStartedActivity, so the extras each screen put on
        // its intent reach the next one.
        FollowMainActivity home = Robolectric.buildActivity(FollowMainActivity.class).setup().get();
        home.findViewById(R.id.tv_follow_send).performClick();
        FollowPatientGroupActivity groups = Robolectric.buildActivity(FollowPatientGroupActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView groupList = groups.findViewById(R.id.rv_list);
        // The test waits for the group name because rows exist only after the list loads; row
        // measures and lays the list out first, otherwise no view holder would be bound and it
        // would throw.
        TestServer.waitFor(() -> texts(groupList).contains("高血压组"));
        row(groupList, 0).performClick();

        // The group's patients; one is picked.
        FollowSearchPatientActivity search = Robolectric.buildActivity(FollowSearchPatientActivity.class,
                shadowOf(groups).getNextStartedActivity()).setup().get();
        RecyclerView patients = search.findViewById(R.id.rv_list);
        TestServer.waitFor(() -> texts(patients).contains("赵敏"));
        // Picking the row is what lets confirm start the template list; the second test confirms
        // without a pick and expects nothing to start.
        row(patients, 0).performClick();
        search.findViewById(R.id.tv_confirm).performClick();

        // The templates, in send mode: a template opens the send screen.
        FollowPlanTemplateListActivity templates = Robolectric.buildActivity(FollowPlanTemplateListActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        RecyclerView templateList = templates.findViewById(R.id.rv_list);
        TestServer.waitFor(() -> texts(templateList).contains("高血压随访"));
        row(templateList, 0).performClick();
        // Asserting the component class catches a row click that opens some screen other than the
        // send screen.
        Intent send = shadowOf(templates).getNextStartedActivity();
        assertEquals(FollowSendPlanActivity.class.getName(), send.getComponent().getClassName());

        FollowSendPlanActivity plan = Robolectric.buildActivity(FollowSendPlanActivity.class, send).setup().get();
        // 量血压 comes from the template's project, so once it shows the page has its template data
        // and all texts can be read in one pass.
        TestServer.waitFor(() -> texts(plan.getWindow().getDecorView()).contains("量血压"));
        List<String> shown = texts(plan.getWindow().getDecorView());
        // 1人 matches the single picked patient; the full text list is the failure message, so a
        // missing entry shows what was on screen.
        assertTrue(shown.toString(), shown.contains("赵敏") && shown.contains("1人") && shown.contains("高血压随访"));

        plan.findViewById(R.id.tv_send).performClick();
        // The send happens off the click, so the test waits until the server has stored a plan
        // before reading the first one.
        TestServer.waitFor(() -> !server.list("plan").isEmpty());
        Map<String, Object> sent = server.list("plan").get(0);
        // patientIds is stored as the plain string 501, the one picked patient's id, not as a
        // list.
        assertEquals("501", sent.get("patientIds"));
        assertEquals("高血压随访", sent.get("planName"));
        assertEquals("低盐饮食", sent.get("remark"));
        // The unchecked casts follow the stored plan's nesting: a list of tasks, each holding a
        // list of projects.
        Map<String, Object> task = ((List<Map<String, Object>>) sent.get("task")).get(0);
        assertEquals("量血压", ((List<Map<String, Object>>) task.get("project")).get(0).get("content"));
    }

    @Test
    public void nothingIsSentOnWithoutAPickedPatient() throws Exception {
        Server server = TestServer.loggedIn("13800170022");
        Map<String, Object> group = server.add("patientGroup", map("groupName", "糖尿病组", "count", 1));
        server.add("patient", map("patientId", "601", "patientName", "钱进", "groupIds", Collections.singletonList(group.get("id"))));
        // Here the group screen is built with no starting intent, unlike the first test.
        FollowPatientGroupActivity groups = Robolectric.buildActivity(FollowPatientGroupActivity.class).setup().get();
        RecyclerView groupList = groups.findViewById(R.id.rv_list);
        TestServer.waitFor(() -> texts(groupList).contains("糖尿病组"));
        row(groupList, 0).performClick();
        FollowSearchPatientActivity search = Robolectric.buildActivity(FollowSearchPatientActivity.class,
                shadowOf(groups).getNextStartedActivity()).setup().get();
        // Waiting for 钱进 means the list is filled when confirm is clicked, so the missing pick is
        // the only reason nothing starts.
        TestServer.waitFor(() -> texts(search.findViewById(R.id.rv_list)).contains("钱进"));
        search.findViewById(R.id.tv_confirm).performClick();
        assertEquals(null, shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void editBeforeTheTemplateHasLoadedDoesNotCrash() throws Exception {
        TestServer.loggedIn("13800170023");
        // No followTemplate with planId 404 is seeded, so the screen never gets template data to
        // show.
        Intent send = new Intent(RuntimeEnvironment.getApplication(), FollowSendPlanActivity.class).putExtra("planId", 404);
        FollowSendPlanActivity plan = Robolectric.buildActivity(FollowSendPlanActivity.class, send).setup().get();
        // Running the main looper's queued tasks makes sure whatever the load posted has run
        // before edit is clicked.
        FollowUi.idle();
        plan.findViewById(R.id.tv_edit).performClick();
        // The test passes if the click neither throws nor starts another screen.
        assertEquals(null, shadowOf(plan).getNextStartedActivity());
    }
}
