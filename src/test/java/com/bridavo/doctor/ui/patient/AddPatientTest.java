/*
 * Exercises the hand-entry patient screen against the test server: the screen is opened through
 * its companion start method, filled in and saved, and the tests read back the server's patient
 * list and request log. The tests cover a save with a region chosen through the three-level
 * picker, an ID number of the wrong length, a patient already on the server, and the dialog of
 * found patients surviving a rebuild.
 */
package com.bridavo.doctor.ui.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.Server;

/** Job 20: add a patient by hand. */
@RunWith(RobolectricTestRunner.class)
public class AddPatientTest {

    private static Activity open() {
        return open(false).get();
    }

    /**
     * The screen is built from the intent that its own start method records on a bare host, so the
     * extras are exactly those that start puts in, including showAlreadyHint.
     */
    private static ActivityController<AddPatientActivity> open(boolean showAlreadyHint) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AddPatientActivity.Companion.start(host, showAlreadyHint);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(AddPatientActivity.class, intent).setup();
    }

    private static void fill(Activity screen, String name, String idNo, String phone) {
        ((EditText) screen.findViewById(R.id.et_patient_name)).setText(name);
        ((EditText) screen.findViewById(R.id.et_id_number)).setText(idNo);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
    }

    /**
     * Counting records by patientIdNo shows whether a save added one; a duplicate would show as a
     * second record.
     */
    private static List<Map<String, Object>> patientsWithId(Server server, String idNo) {
        return server.list("patient").stream().filter(p -> idNo.equals(p.get("patientIdNo"))).collect(Collectors.toList());
    }

    @Test
    public void addsAPatientWithTheRegionPicked() throws Exception {
        Server server = TestServer.loggedIn("13800000201");
        // The three levels are linked by parentCode: 110000 is the province, 110100 its city, and
        // 110101 the district. The picker lists each level only after the one above it is tapped.
        server.add("area", Map.of("code", "110000", "name", "北京市"));
        server.add("area", Map.of("code", "110100", "name", "北京城区", "parentCode", "110000"));
        server.add("area", Map.of("code", "110101", "name", "东城区", "parentCode", "110100"));
        Activity screen = open();
        fill(screen, "张三", "110101199003071234", "13800000202");

        // The region picker lists the provinces, then the cities and districts under the one tapped.
        screen.findViewById(R.id.ll_pca).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView provinces = picker.findViewById(R.id.rv_hot_province);
        TestServer.waitFor(() -> Views.texts(provinces).contains("北京市"));
        Views.itemAt(provinces, 0).performClick();
        // Cities and then districts appear in this same list, so its first item is tapped twice:
        // first 北京城区, then, once the list shows it, 东城区.
        RecyclerView next = picker.findViewById(R.id.rv_province);
        TestServer.waitFor(() -> Views.texts(next).contains("北京城区"));
        Views.itemAt(next, 0).performClick();
        TestServer.waitFor(() -> Views.texts(next).contains("东城区"));
        Views.itemAt(next, 0).performClick();
        // The three picked names are joined with slashes in province, city, district order.
        assertEquals("北京市/北京城区/东城区", ((TextView) screen.findViewById(R.id.tvPCA)).getText().toString());

        ((EditText) screen.findViewById(R.id.tv_address_detail)).setText("东四十条1号");
        screen.findViewById(R.id.tv_save).performClick();
        TestServer.waitFor(screen::isFinishing);

        Map<String, Object> added = patientsWithId(server, "110101199003071234").get(0);
        assertEquals("张三", added.get("patientName"));
        assertEquals("13800000202", added.get("patientPhone"));
        assertEquals("东城区", added.get("county"));
        assertEquals("东四十条1号", added.get("address"));
        // A patient saved from this screen carries source 1.
        assertEquals(1, added.get("source"));
    }

    @Test
    public void anIdNumberOfTheWrongLengthIsNotSent() throws Exception {
        Server server = TestServer.loggedIn("13800000203");
        Activity screen = open();
        // This number has 14 characters. The save is refused with a toast before any add request
        // is made.
        fill(screen, "李四", "11010119900307", "13800000204");
        screen.findViewById(R.id.tv_save).performClick();
        TestServer.waitFor(() -> "请输入正确的身份证号".equals(Views.toast()));
        assertEquals(0, patientsWithId(server, "11010119900307").size());
        // The request log is checked as well, filtered to the add path and this name, so a request
        // that the server merely rejected would still fail the test.
        assertEquals(0, server.requests().stream().filter(r -> String.valueOf(r.get("path")).endsWith("doctor/patient/add")
                && "李四".equals(((Map<?, ?>) r.get("params")).get("patientName"))).count());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aPatientAlreadyThereIsNotAddedAgain() throws Exception {
        Server server = TestServer.loggedIn("13800000205");
        server.add("patient", Map.of("patientId", 7205, "patientName", "王五", "patientIdNo", "110101198001010015"));
        Activity screen = open();
        fill(screen, "王五", "110101198001010015", "13800000206");
        screen.findViewById(R.id.tv_save).performClick();
        // The server already holds a patient with this ID number, and after the refusal it still
        // holds exactly one.
        TestServer.waitFor(() -> "患者已存在".equals(Views.toast()));
        assertEquals(1, patientsWithId(server, "110101198001010015").size());
        assertFalse(screen.isFinishing());
    }

    /** Opened to show them (as the quick prescription does): the list stays when the screen is rebuilt. */
    @Test
    public void thePatientsFoundStayListedWhenTheScreenIsRebuilt() throws Exception {
        Server server = TestServer.loggedIn("13800000207");
        server.add("patient", Map.of("patientId", 7207, "patientName", "赵六", "patientIdNo", "110101198001010031"));
        ActivityController<AddPatientActivity> controller = open(true);
        fill(controller.get(), "赵六", "110101198001010031", "13800000208");
        controller.get().findViewById(R.id.tv_save).performClick();
        // With the hint switch on, an existing match is listed in a dialog tagged
        // HasPatientsDialog, and the first row of that list starts with the name.
        TestServer.waitFor(() -> found(controller.get()).startsWith("赵六"));
        // After recreate, the dialog is found again by its tag, and its first row must still start
        // with the name without another save.
        controller.recreate();
        assertTrue(found(controller.get()).startsWith("赵六"));
    }

    private static String found(AddPatientActivity screen) {
        DialogFragment shown = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("HasPatientsDialog");
        // When the dialog or its rows are missing, an empty string is returned, so the caller's
        // startsWith check fails instead of throwing.
        if (shown == null || shown.getDialog() == null) return "";
        ListView rows = ((AlertDialog) shown.getDialog()).getListView();
        return rows.getAdapter().getCount() == 0 ? "" : String.valueOf(rows.getAdapter().getItem(0));
    }
}
