/*
 * Exercises the patient group screens against the test server. One test adds a group from the
 * manager, then opens and deletes it. Another refuses a blank name, and a third moves a patient
 * between groups. Each screen is built from the intent the screen before it started. Results are
 * checked both on screen and in the server's stored lists, so the UI and the backend state must
 * agree.
 */
package com.bridavo.doctor.ui.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.patient.group.AddEditGroupActivity;
import com.bridavo.doctor.ui.patient.group.PatientGroupManagerActivity;
import com.bridavo.doctor.ui.patient.group.SelectGroupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import server.Server;

/** Jobs 23 (manage patient groups) and 24 (move a patient into a group). */
@RunWith(RobolectricTestRunner.class)
public class PatientGroupTest {

    @Test
    public void addsAGroupAndDeletesItFromTheGroupManager() throws Exception {
        Server server = TestServer.loggedIn("13800000231");
        Activity manager = Robolectric.buildActivity(PatientGroupManagerActivity.class).setup().get();

        // Add: the manager's button opens the add screen, which saves the typed name.
        manager.findViewById(R.id.tv_add_group_manager).performClick();
        // getNextStartedActivity removes the intent it returns, so each started screen is read
        // once, in launch order.
        Intent add = shadowOf(manager).getNextStartedActivity();
        assertEquals(AddEditGroupActivity.class.getName(), add.getComponent().getClassName());
        Activity addScreen = Robolectric.buildActivity(AddEditGroupActivity.class, add).setup().get();
        ((EditText) addScreen.findViewById(R.id.et_group_name)).setText("复诊患者");
        addScreen.findViewById(R.id.tv_save).performClick();
        // The server list is read only after isFinishing turns true, so the save has been handled
        // by then.
        TestServer.waitFor(addScreen::isFinishing);
        assertEquals("复诊患者", server.list("patientGroup").get(0).get("groupName"));

        // The manager reloads on the update event and lists the group (newest first) with its size.
        RecyclerView list = manager.findViewById(R.id.rv_list);
        TestServer.waitFor(() -> Views.texts(list).contains("复诊患者"));
        // Each row holds exactly two texts, the name and the member count; a new group has 0
        // members.
        assertEquals(List.of("复诊患者", "0人"), Views.texts(Views.itemAt(list, 0)));

        // Delete: the row opens the edit screen; its delete button asks first.
        Views.itemAt(list, 0).performClick();
        Intent edit = shadowOf(manager).getNextStartedActivity();
        Activity editScreen = Robolectric.buildActivity(AddEditGroupActivity.class, edit).setup().get();
        // The edit screen is prefilled with the tapped row's group name, so the intent carries
        // that group along.
        assertEquals("复诊患者", ((EditText) editScreen.findViewById(R.id.et_group_name)).getText().toString());
        editScreen.findViewById(R.id.tv_delete_group).performClick();
        // getLatestDialog returns the most recently shown dialog, here the delete confirmation;
        // its confirm button must be tapped before the group is removed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        TestServer.waitFor(editScreen::isFinishing);
        // noneMatch only requires this name to be gone and says nothing of any other stored
        // groups.
        assertTrue(server.list("patientGroup").stream().noneMatch(g -> "复诊患者".equals(g.get("groupName"))));
    }

    @Test
    public void aGroupWithoutANameIsNotSaved() throws Exception {
        Server server = TestServer.loggedIn("13800000232");
        // The count is taken before the add screen is built. The later equality therefore shows
        // that neither opening the screen nor the blank save sent a request.
        int before = server.requests().size();
        Activity addScreen = Robolectric.buildActivity(AddEditGroupActivity.class).setup().get();
        ((EditText) addScreen.findViewById(R.id.et_group_name)).setText("   ");
        addScreen.findViewById(R.id.tv_save).performClick();
        // Views.toast reads the text from the toast's own view if it has one, else from the
        // shadow's plain toast text.
        TestServer.waitFor(() -> "请输入分组名称".equals(Views.toast()));
        assertEquals(before, server.requests().size());
        assertFalse(addScreen.isFinishing());
    }

    @Test
    public void movesAPatientIntoTheGroupsTicked() throws Exception {
        Server server = TestServer.loggedIn("13800000241");
        server.add("patientGroup", Map.of("id", 9241, "groupId", 9241, "groupName", "高血压"));
        server.add("patientGroup", Map.of("id", 9242, "groupId", 9242, "groupName", "糖尿病"));
        server.add("patient", Map.of("patientId", 7241, "patientName", "王五", "userId", 5241));

        // PatientInfoActivity starts the screen with the patient's current groups.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectGroupActivity.class)
                .putExtra("patientId", "7241").putExtra("userId", "5241").putExtra("ids", new String[]{"9241"});
        // The "ids" extra carries the patient's current group ids as strings, so 9241 should start
        // ticked.
        Activity select = Robolectric.buildActivity(SelectGroupActivity.class, intent).setup().get();
        RecyclerView list = select.findViewById(R.id.rv_list);
        TestServer.waitFor(() -> Views.texts(list).contains("糖尿病"));
        CheckBox hypertension = Views.checkBox(list, "高血压");
        CheckBox diabetes = Views.checkBox(list, "糖尿病");
        assertTrue(hypertension.isChecked());
        // Each click toggles its box: 9241 goes from ticked to unticked and 9242 from unticked to
        // ticked.
        hypertension.performClick();
        diabetes.performClick();
        select.findViewById(R.id.tv_confirm).performClick();
        TestServer.waitFor(select::isFinishing);

        Map<String, Object> patient = server.list("patient").stream()
                .filter(p -> String.valueOf(p.get("patientId")).equals("7241")).findFirst().get();
        // Only the ticked ids are stored, as strings, so after the two toggles groupIds is just
        // "9242".
        assertEquals(List.of("9242"), patient.get("groupIds"));
    }
}
