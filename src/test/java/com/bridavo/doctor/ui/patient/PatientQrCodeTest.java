/*
 * Covers the screen showing a doctor's patient import code, and the list of patients following the
 * doctor, which leads on to the clinic share card. A helper stores a doctor with a real name and
 * title, then logs in as that doctor so the screens have these to show. One test overrides the
 * import endpoint to fail and checks that the server's message reaches the screen. Requests are
 * checked through the server's request log, which holds each call's path and parameters.
 */
package com.bridavo.doctor.ui.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.fastrecipe.QrImportPatientActivity;
import com.bridavo.doctor.ui.mine.AttentionMeActivity;
import com.bridavo.doctor.ui.mine.QrCodeCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Server;

/** Jobs 21 (import patients by QR code) and 25 (patients who follow me). */
@RunWith(RobolectricTestRunner.class)
public class PatientQrCodeTest {

    /**
     * Path of the import code request, used both to find it in the request log and to replace its
     * handler.
     */
    private static final String IMPORT_PATH = "sxx/uas/UserBasicMS/doctor/getImportQRCode";

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A doctor with a name and title, logged in. */
    private static Server doctor(String phone, String name) throws Exception {
        Server server = TestServer.get();
        // The userId is the phone from its sixth character on: "13800000211".substring(5) is
        // "000211", parsed as 211, the doctorId the first test expects.
        server.add("doctor", Map.of("userId", Long.parseLong(phone.substring(5)), "userName", phone, "phone", phone,
                "doctorType", "doctor", "realName", name, "titleName", "主治医师"));
        // Login comes after the doctor record is stored, with the same phone used as its userName.
        return TestServer.loggedIn(phone);
    }

    @Test
    public void showsTheCodePatientsScanToRegister() throws Exception {
        Server server = doctor("13800000211", "陈医生");
        Activity screen = Robolectric.buildActivity(QrImportPatientActivity.class).setup().get();
        // Name and title are asserted right after setup with no wait, unlike the guide tip below.
        assertEquals("陈医生", text(screen, R.id.tv_doctor_name));
        assertEquals("主治医师", text(screen, R.id.tv_title_name));
        TestServer.waitFor(() -> "扫码登记就诊人信息".equals(text(screen, R.id.tv_guide_tip)));
        Map<String, Object> asked = server.requests().stream().filter(r -> IMPORT_PATH.equals(r.get("path")))
                .reduce((a, b) -> b).get();
        // Logged parameters are compared as the string "211", not a number.
        assertEquals("211", ((Map<?, ?>) asked.get("params")).get("doctorId"));
    }

    @Test
    public void showsWhyTheServerGaveNoCode() throws Exception {
        Server server = doctor("13800000212", "林医生");
        // The backend refuses this doctor's import code.
        server.on(IMPORT_PATH, c -> {
            if ("212".equals(c.s("doctorId"))) throw new Server.ApiError(500, "当前机构未开通扫码建档");
            // Any other doctorId gets an empty response, so only doctor 212 is refused.
            return new LinkedHashMap<>();
        });
        Activity screen = Robolectric.buildActivity(QrImportPatientActivity.class).setup().get();
        // The error message from the server takes the place of the usual guide tip text.
        TestServer.waitFor(() -> "当前机构未开通扫码建档".equals(text(screen, R.id.tv_guide_tip)));
    }

    @Test
    public void listsFollowersAndOpensTheClinicCard() throws Exception {
        Server server = doctor("13800000251", "周医生");
        server.add("attentionPatient", Map.of("nickName", "小明", "phoneText", "13900000251", "createTime", "2026-01-02 09:30:00"));
        // Taken after the add, so the count in the title covers every stored follower.
        int total = server.list("attentionPatient").size();

        Activity screen = Robolectric.buildActivity(AttentionMeActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        TestServer.waitFor(() -> Views.texts(list).contains("小明"));
        assertEquals("关注我的（" + total + "人已关注）", text(screen, R.id.tv_title_global));
        List<String> row = Views.texts(Views.itemAt(list, 0));
        // The follow time is shown behind a fixed label, taken as is from createTime.
        assertTrue(row.contains("关注时间：2026-01-02 09:30:00"));
        assertTrue(row.contains("139****0251"));

        // The code icon checks that the doctor has a code, then opens the clinic card.
        screen.findViewById(R.id.tv_right).performClick();
        // The wait uses peekNextStartedActivity, which leaves the intent in place for
        // getNextStartedActivity on the next line.
        TestServer.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent card = shadowOf(screen).getNextStartedActivity();
        assertEquals(QrCodeCardActivity.class.getName(), card.getComponent().getClassName());
        Activity cardScreen = Robolectric.buildActivity(QrCodeCardActivity.class, card).setup().get();
        assertEquals("诊室分享", text(cardScreen, R.id.tv_title_global));
        assertEquals("周医生", text(cardScreen, R.id.tv_name));
        // Only checked to be non-empty, since no hospital value was seeded for this doctor.
        assertTrue(text(cardScreen, R.id.tv_hospital).length() > 0);
        // The card screen requests the clinic code itself; the wait looks for any logged path
        // ending in getClinicQRCode.
        TestServer.waitFor(() -> server.requests().stream().anyMatch(r -> String.valueOf(r.get("path")).endsWith("getClinicQRCode")));
    }
}
