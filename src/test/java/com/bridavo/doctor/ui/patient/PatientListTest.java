/*
 * Covers the "my patients" group list with its totals, a group's patient list, and the search
 * started from the home screen. It also covers the newer patient detail screen with its record,
 * group and follow-up actions. Tests seed the test server, build each screen from the intent the
 * previous one started, and wait for loaded text before asserting. Views.texts lays a list out and
 * gathers every TextView text row by row, depth first. The row arithmetic and the contains checks
 * rely on that order.
 */
package com.bridavo.doctor.ui.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.main.MainScreens;
import com.bridavo.doctor.ui.msg.TXSFChatActivity;
import com.bridavo.doctor.ui.patient.group.SelectGroupActivity;
import com.bridavo.doctor.ui.patient.record.PatientRelatedRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import server.Server;

/**
 * Jobs 17 (my patients by group), 18 (search patients) and 19 (a patient's detail).
 */
@RunWith(RobolectricTestRunner.class)
public class PatientListTest {

    private static String text(Activity activity, int id) {
        // Reads a TextView's current text by id; the cast fails if the id belongs to another view
        // type.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheGroupsAndAGroupsPatients() throws Exception {
        Server server = TestServer.loggedIn("13800000171");
        server.add("patientGroup", Map.of("id", 9171, "groupId", 9171, "groupName", "慢病随访"));
        server.add("patient", Map.of("patientId", 7171, "patientName", "孙七", "sexText", "女", "ageText", "52",
                "groupIds", List.of(9171)));
        // Counted after the add, so it covers every patient the server holds, not just the one
        // seeded here.
        int all = server.list("patient").size();

        Activity mine = Robolectric.buildActivity(MyPatientActivity.class).setup().get();
        RecyclerView groups = mine.findViewById(R.id.rv_list);
        TestServer.waitFor(() -> Views.texts(groups).contains("慢病随访"));
        // The label is built from that count; with 3 stored patients it would read 全部患者3名.
        TestServer.waitFor(() -> ("全部患者" + all + "名").equals(text(mine, R.id.tv_all_patient_count)));
        // Each group row yields two texts, name then size, so the name's index halved is its row:
        // a name at index 4 sits in row 2.
        int row = Views.texts(groups).indexOf("慢病随访") / 2;
        // The seeded patient lists this group in groupIds, so its size reads 1人.
        assertEquals(List.of("慢病随访", "1人"), Views.texts(Views.itemAt(groups, row)));

        // A group opens its patient list, titled with the group's name.
        Views.itemAt(groups, row).performClick();
        Intent open = shadowOf(mine).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(PatientListActivity.class, open).setup().get();
        // The group's name is passed on and shown as the list's title.
        assertEquals("慢病随访", text(list, R.id.tv_title_global));
        RecyclerView patients = list.findViewById(R.id.rv_list);
        TestServer.waitFor(() -> Views.texts(patients).contains("孙七"));
        assertEquals("当前列表患者1名", text(list, R.id.tv_patient_count));
        // Sex and age are joined by two spaces, and the age gets a unit suffix, built from sexText
        // and ageText.
        assertTrue(Views.texts(patients).contains("女  52岁"));

        // A patient opens the patient's detail.
        Views.itemAt(patients, 0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(PatientInfoActivity.class.getName(), detail.getComponent().getClassName());
        // This detail screen takes the patient id as a String extra "patientId", unlike the long
        // "patient_id" of the legacy screen.
        assertEquals("7171", detail.getStringExtra("patientId"));
    }

    @Test
    public void findsPatientsByWhatIsTyped() throws Exception {
        Server server = TestServer.loggedIn("13800000181");
        server.add("patient", Map.of("patientId", 7181, "patientName", "欧阳八", "patientPhoneText", "13900000181"));
        server.add("patient", Map.of("patientId", 7182, "patientName", "钱九"));

        MainScreens.home().findViewById(R.id.tv_patient_search).performClick();
        // The search screen is started from the home screen, so its intent is read from the
        // application's shadow rather than an activity's.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchPatientActivity.class.getName(), open.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(SearchPatientActivity.class, open).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("欧阳");
        RecyclerView list = search.findViewById(R.id.rv_list);
        // Each edit asks again; the list ends with the matches of the text typed.
        TestServer.waitFor(() -> Views.texts(list).contains("欧阳八") && !Views.texts(list).contains("钱九"));
        // Phones keep the first three and last four digits: 13900000181 shows as 139****0181.
        assertTrue(Views.texts(list).contains("139****0181"));

        Views.itemAt(list, 0).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(PatientInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("7181", detail.getStringExtra("patientId"));
        // The default of false means this passes only if search set canOperation to true.
        assertTrue(detail.getBooleanExtra("canOperation", false));
    }

    @Test
    public void showsAPatientAndStartsAFollowUpChat() throws Exception {
        Server server = TestServer.loggedIn("13800000191");
        server.add("patientGroup", Map.of("id", 9191, "groupId", 9191, "groupName", "术后复查"));
        server.add("patient", Map.of("patientId", 7191, "userId", 5191, "patientName", "吴十", "patientPhoneText", "13900000191",
                "province", "浙江省", "city", "杭州市", "county", "西湖区", "address", "文三路1号", "remark", "青霉素过敏",
                "groupIds", List.of(9191)));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientInfoActivity.class)
                .putExtra("patientId", "7191").putExtra("canOperation", true);
        // With canOperation set, the bottom action bar is expected to be visible.
        Activity info = Robolectric.buildActivity(PatientInfoActivity.class, intent).setup().get();
        TestServer.waitFor(() -> "吴十".equals(text(info, R.id.tv_patient_name)));
        assertEquals("139****0191", text(info, R.id.tv_patient_phone));
        // Unlike the legacy screen, province, city and county are joined with slashes.
        assertEquals("浙江省/杭州市/西湖区", text(info, R.id.tv_patient_city));
        assertEquals("文三路1号", text(info, R.id.tv_patient_address));
        // The group field shows the name of the group whose id is in the patient's groupIds.
        assertEquals("术后复查", text(info, R.id.tv_select_group));
        assertEquals("青霉素过敏", text(info, R.id.tv_patient_remark));
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_bottom_btn).getVisibility());

        // The record rows and the group field open their screens for this patient.
        info.findViewById(R.id.tv_ask_record).performClick();
        Intent records = shadowOf(info).getNextStartedActivity();
        assertEquals(PatientRelatedRecordActivity.class.getName(), records.getComponent().getClassName());
        // The shared record screen is told which records to list by this type string; the record
        // test uses "record_recipe" the same way.
        assertEquals("record_ask", records.getStringExtra("type"));
        info.findViewById(R.id.tv_select_group).performClick();
        Intent select = shadowOf(info).getNextStartedActivity();
        assertEquals(SelectGroupActivity.class.getName(), select.getComponent().getClassName());
        // The current group ids go over as a String array under "ids", the extra the group
        // selection test supplies by hand.
        assertEquals(List.of("9191"), List.of(select.getStringArrayExtra("ids")));

        // Starting a follow-up asks first, then opens the new chat.
        info.findViewById(R.id.tv_start_suifang).performClick();
        // The wait checks that a dialog exists and that it is showing before its confirm button is
        // looked up.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(Views.texts(ask.getWindow().getDecorView()).contains("您确认现在要发起交流？"));
        ask.findViewById(R.id.id_dialog_end_lottery_activity_confirm_tv).performClick();
        // peekNextStartedActivity leaves the intent in place, so the wait does not consume what
        // getNextStartedActivity reads next.
        TestServer.waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
        Intent chat = shadowOf(info).getNextStartedActivity();
        assertEquals(TXSFChatActivity.class.getName(), chat.getComponent().getClassName());
        // String.valueOf matches the patientId whether the server stored it as a number or a
        // string.
        assertTrue(server.list("followUp").stream().anyMatch(f -> "7191".equals(String.valueOf(f.get("patientId")))));
    }
}
