/*
 * Tests the qualification screen. The first test seeds a cert record, types the matching name and
 * ID card number, and presses the action button twice. The first press fetches the documents and
 * the second submits them, after which the test checks the applied record, the next screen and the
 * user's auth tag. The second test shows that a missing name or a malformed ID card is refused
 * with a toast before any cert request is made.
 */
package com.bridavo.doctor.ui.main;

import static com.bridavo.doctor.ui.main.MainScreens.map;
import static com.bridavo.doctor.ui.main.MainScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

import app.AppInitializer;
import server.Server;

/** Job 14: qualification documents, found by name and ID card, then submitted. */
@RunWith(RobolectricTestRunner.class)
public class QualificationTest {

    @Test
    public void theDocumentsFoundAreShownAndSubmitted() throws Exception {
        Server server = TestServer.loggedIn("13800014001");
        // Name and ID card number match what the test types next, and titleName is the text the
        // first press must display.
        server.add("cert", map("doctorName", "张三", "idCardNo", "11010519491231002X", "titleName", "主治医师",
                "titleFileList", Collections.singletonList(map("fileUrl", "http://127.0.0.1/title.png"))));
        QualificationActivity screen = Robolectric.buildActivity(QualificationActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.et_id_no)).setText("11010519491231002X");
        screen.findViewById(R.id.tv_action_btn).performClick();
        TestServer.waitFor(() -> "主治医师".contentEquals(((TextView) screen.findViewById(R.id.tv_doctor_title)).getText()));

        screen.findViewById(R.id.tv_action_btn).performClick();
        // The submission has reached the server once a certApply record exists; its idCardNo is
        // then compared with the typed value.
        TestServer.waitFor(() -> !server.list("certApply").isEmpty());
        Map<String, Object> applied = server.list("certApply").get(0);
        assertEquals("11010519491231002X", applied.get("idCardNo"));
        // peekNextStartedActivity polls without consuming the intent, so getNextStartedActivity
        // can still read it afterwards.
        TestServer.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CloudRoomOpenSucActivity.class.getName(), next.getComponent().getClassName());
        // After a successful submission the stored user carries auth tag 1.
        assertEquals(Integer.valueOf(1), AppInitializer.getUser().getAuthTag());
    }

    @Test
    public void aMissingNameOrAWrongIdCardIsRefusedBeforeAnyRequest() throws Exception {
        Server server = TestServer.loggedIn("13800014002");
        QualificationActivity screen = Robolectric.buildActivity(QualificationActivity.class).setup().get();
        // Both fields are empty, so the first refusal is for the name.
        screen.findViewById(R.id.tv_action_btn).performClick();
        assertEquals("请输入姓名", toast());
        shadowOf(Looper.getMainLooper()).idle(); // lets the click guard take clicks again
        ((EditText) screen.findViewById(R.id.et_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.et_id_no)).setText("1234");
        // "1234" is far too short for an ID card number, which produces the second toast.
        screen.findViewById(R.id.tv_action_btn).performClick();
        assertEquals("请输入正确的身份证", toast());
        // Counting every request whose path contains "cert/" proves that neither refusal reached
        // the server.
        assertEquals(0, server.requests().stream().filter(r -> String.valueOf(r.get("path")).contains("cert/")).count());
    }
}
