/*
 * Exercises the older patient screens against the test server: the patient detail built straight
 * from an intent with patient_id, the add-and-edit screen, and the remark screen opened from the
 * detail. Screens reached from the detail are built from the intents it records. Afterwards the
 * detail is paused and resumed, and its reload shows the saved change. Taps go through click,
 * which also runs the main looper, and server records are read back through patient.
 */
package com.bridavo.doctor.ui.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.Server;

/**
 * Jobs 19, 20 and 22 on the legacy patient screens: a patient's detail (an orphan, started by its
 * intent), editing and adding a patient, and the patient's remark.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyPatientDetailTest {

    /**
     * The id is sent as a long extra named patient_id, and setup runs the activity through create
     * to resume.
     */
    private static ActivityController<PatientDetailActivity> detail(long patientId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientDetailActivity.class).putExtra("patient_id", patientId);
        return Robolectric.buildActivity(PatientDetailActivity.class, intent).setup();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Ids are compared as strings, so a record holding 7194 as an int matches the int argument.
     * get throws if no record matches.
     */
    private static Map<String, Object> patient(Server server, int patientId) {
        return server.list("patient").stream()
                .filter(p -> String.valueOf(patientId).equals(String.valueOf(p.get("patientId")))).findFirst().get();
    }

    @Test
    public void showsThePatientAndTheirFullRecord() throws Exception {
        Server server = TestServer.loggedIn("13800000193");
        server.add("patient", Map.of("patientId", 7193, "patientName", "钱二", "sexText", "男", "age", 45,
                "province", "浙江省", "city", "杭州市", "diseaseName", "高血压",
                "birthday", "1980-05", "idCardNo", "330102198005011234",
                "tagDtoS", List.of(Map.of("tagName", "慢病"))));

        Activity screen = detail(7193).get();
        // The header joins name, sex and age with two spaces and 岁: 钱二, 男, 45 → 钱二  男  45岁.
        TestServer.waitFor(() -> "钱二  男  45岁".equals(text(screen, R.id.tv_name_gender_age)));
        assertEquals("省份/城市：浙江省杭州市", text(screen, R.id.tv_city));
        assertEquals("诊断：高血压", text(screen, R.id.tv_diagnosis_detail));
        assertEquals("您尚未添加备注内容", text(screen, R.id.tv_patient_remark));
        // The single tag from tagDtoS is the only text under the tag container.
        assertEquals(List.of("慢病"), Views.texts((View) screen.findViewById(R.id.fl_container)));
        assertEquals("编辑备注", text(screen, R.id.tv_add_remark));

        // 更多 opens the full record, read-only, with the additional details shown as 无.
        click(screen.findViewById(R.id.tv_more_info));
        assertEquals("收起", text(screen, R.id.tv_more_info));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_patient_info).getVisibility());
        EditText idCard = screen.findViewById(R.id.et_id_card);
        assertEquals("330102198005011234", idCard.getText().toString());
        assertFalse(idCard.isEnabled());
        assertEquals("无", ((EditText) screen.findViewById(R.id.et_additional_detail)).getText().toString());
    }

    @Test
    public void editsTheDiagnosisFromTheDetail() throws Exception {
        Server server = TestServer.loggedIn("13800000194");
        server.add("patient", Map.of("patientId", 7194, "patientName", "孙三", "patientPhone", "13900000194",
                "idCardNo", "330102198005011235", "diseaseName", "感冒", "province", "浙江省", "city", "宁波市"));
        ActivityController<PatientDetailActivity> controller = detail(7194);
        Activity screen = controller.get();
        TestServer.waitFor(() -> "诊断：感冒".equals(text(screen, R.id.tv_diagnosis_detail)));

        click(screen.findViewById(R.id.iv_edit_patient));
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The edit screen is the add screen opened with the detail's intent. It loads the patient,
        // so the name is polled, and when editing, the name field is disabled.
        Activity edit = Robolectric.buildActivity(AddNewPatientActivity.class, next).setup().get();
        EditText name = edit.findViewById(R.id.et_patient_name);
        TestServer.waitFor(() -> "孙三".equals(name.getText().toString()));
        assertFalse(name.isEnabled());
        // On this screen province and city are joined without a separator: 浙江省 + 宁波市 → 浙江省宁波市.
        assertEquals("浙江省宁波市", text(edit, R.id.tv_city));
        ((EditText) edit.findViewById(R.id.et_diagnosis_detail)).setText("支气管炎");
        click(edit.findViewById(R.id.tv_save));
        TestServer.waitFor(edit::isFinishing);
        assertEquals("支气管炎", patient(server, 7194).get("diseaseName"));

        // Back on the detail, it loads the patient again.
        controller.pause().resume();
        TestServer.waitFor(() -> "诊断：支气管炎".equals(text(screen, R.id.tv_diagnosis_detail)));
    }

    @Test
    public void addsAPatient() throws Exception {
        Server server = TestServer.loggedIn("13800000195");
        // Built with no intent, the screen is in add mode and titled 新增患者.
        Activity screen = Robolectric.buildActivity(AddNewPatientActivity.class).setup().get();
        assertEquals("新增患者", text(screen, R.id.tv_title_global));
        ((EditText) screen.findViewById(R.id.et_patient_name)).setText(" 李四 ");
        ((EditText) screen.findViewById(R.id.et_id_card)).setText("110101199003071234");
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13900000195");
        ((EditText) screen.findViewById(R.id.et_diagnosis_detail)).setText("糖尿病");
        click(screen.findViewById(R.id.tv_save));
        TestServer.waitFor(screen::isFinishing);

        // The name was typed with spaces around it and is stored trimmed. The ID card field is
        // stored as patientIdNo.
        Map<String, Object> added = server.list("patient").get(0);
        assertEquals("李四", added.get("patientName"));
        assertEquals("110101199003071234", added.get("patientIdNo"));
        assertEquals("13900000195", added.get("patientPhone"));
        assertEquals("糖尿病", added.get("diseaseName"));
        // No region was picked, so none is sent.
        assertFalse(added.containsKey("province"));
    }

    @Test
    public void refusesAnIdCardNumberThatIsNot18Long() throws Exception {
        Server server = TestServer.loggedIn("13800000196");
        Activity screen = Robolectric.buildActivity(AddNewPatientActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_patient_name)).setText("周五");
        ((EditText) screen.findViewById(R.id.et_id_card)).setText("11010119900307123");
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13900000196");
        click(screen.findViewById(R.id.tv_save));

        // No wait is needed: the length check and its toast happen during the tap, and the
        // 17-character number never reaches the server.
        assertEquals("请输入正确的身份证号", Views.toast());
        assertFalse(screen.isFinishing());
        assertTrue(server.list("patient").isEmpty());
    }

    @Test
    public void setsTheRemarkFromTheDetail() throws Exception {
        Server server = TestServer.loggedIn("13800000197");
        server.add("patient", Map.of("patientId", 7197, "patientName", "吴六", "patientPhone", "13900000197"));
        ActivityController<PatientDetailActivity> controller = detail(7197);
        Activity screen = controller.get();
        TestServer.waitFor(() -> text(screen, R.id.tv_name_gender_age).startsWith("吴六"));
        assertEquals("添加备注", text(screen, R.id.tv_add_remark));

        click(screen.findViewById(R.id.tv_add_remark));
        Intent next = shadowOf(screen).getNextStartedActivity();
        Activity remark = Robolectric.buildActivity(AddPatientRemarkActivity.class, next).setup().get();
        ((EditText) remark.findViewById(R.id.et_remark_type)).setText("对青霉素过敏");

        // A remark needs its date: without one nothing is sent.
        click(remark.findViewById(R.id.tv_save));
        assertEquals("请选择时间", Views.toast());
        // patient throws if the record is missing, so this also checks that the record is still
        // there with no remark object.
        assertNull(patient(server, 7197).get("patientRemarkAndImageDTO"));

        click(remark.findViewById(R.id.ll_time));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming the date picker without changing anything takes today's date, which the
        // screen shows as yyyy-MM-dd.
        clickText(picker.getWindow().getDecorView(), "确定");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertEquals(today, text(remark, R.id.tv_time));
        click(remark.findViewById(R.id.tv_save));
        TestServer.waitFor(remark::isFinishing);

        @SuppressWarnings("unchecked")
        Map<String, Object> dto = (Map<String, Object>) ((Map<String, Object>) patient(server, 7197).get("patientRemarkAndImageDTO")).get("remarkDTO");
        assertEquals("对青霉素过敏", dto.get("remark"));
        // The picked day is sent with a midnight time: today plus 00:00:00.
        assertEquals(today + " 00:00:00", dto.get("remarkTime"));

        // Back on the detail, the remark is shown.
        controller.pause().resume();
        TestServer.waitFor(() -> "对青霉素过敏".equals(text(screen, R.id.tv_patient_remark)));
    }

    /** A tap; ButterKnife's click guard opens again on the main looper, so it is let run. */
    private static void click(View view) {
        view.performClick();
        // Without running the looper, the second tap on the remark's save, after the missing-date
        // refusal, would fall inside the guard and be dropped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickText(View root, String text) {
        // Unlike Screens.find, this ignores visibility and does not stop at the first match. Every
        // TextView in the tree with this text is clicked.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            return;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) clickText(g.getChildAt(i), text);
        }
    }
}
