/*
 * Tests the document step of real-name authentication, started directly by intent. open seeds an
 * account at step 1 that must pass the face check, logs in, and waits until the doctor's name
 * shows in the documents view. The first test requests an SMS code, types the code the server
 * issued, accepts the agreement and submits. It then checks the step1 request and that the screen
 * has moved to the face-check tip. The second test leaves the agreement unchecked and expects a
 * toast and no step1 request.
 */
package com.bridavo.doctor.ui.main;

import static com.bridavo.doctor.ui.main.MainScreens.map;
import static com.bridavo.doctor.ui.main.MainScreens.sent;
import static com.bridavo.doctor.ui.main.MainScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import server.Server;

/**
 * Job 14, real-name authentication's first step: the documents, the SMS code and the agreement.
 * RealNameAuthActivity is an orphan (nothing in the tree starts it): the tests start it by intent.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameAuthActivityTest {

    /**
     * This phone is the account's phone, the logged-in user and the number the SMS request must
     * carry.
     */
    private static final String PHONE = "13800014101";

    /** A doctor at the document step whose account must pass the face check; the screen shows the documents. */
    private static RealNameAuthActivity open(Server server) throws InterruptedException {
        server.add("ysbAccount", map("doctorName", "张医生", "idCardNo", "110101199001011234", "phone", PHONE,
                "authPhoto", server.baseUrl() + "files/auth.png", "authStep", 1, "checkfaceStatus", 1));
        TestServer.loggedIn(PHONE);
        // No screen starts this activity, so the test builds an explicit intent for it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RealNameAuthActivity.class);
        RealNameAuthActivity screen = Robolectric.buildActivity(RealNameAuthActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.tv_doctor_name);
        // The label reads "医师姓名：" followed by doctorName, which proves the account was loaded
        // before the documents view is checked.
        TestServer.waitFor(() -> "医师姓名：张医生".contentEquals(name.getText()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.scroll_person_info).getVisibility());
        return screen;
    }

    /**
     * Typing into the field is all the code entry needs; nothing is sent until the bottom button
     * is pressed.
     */
    private static void enterCode(RealNameAuthActivity screen, String code) {
        ((EditText) screen.findViewById(R.id.et_input_sms_code)).setText(code);
    }

    @Test
    public void theDocumentStepSendsTheCodeAndPhotoAndLeadsToTheFaceCheck() throws Exception {
        Server server = TestServer.get();
        RealNameAuthActivity screen = open(server);

        screen.findViewById(R.id.btn_get_sms_code).performClick();
        TestServer.waitFor(() -> !server.list("sms").isEmpty());
        Map<String, Object> sms = server.list("sms").get(0);
        assertEquals(PHONE, sms.get("phone"));
        // String.valueOf lets the check pass whether smsType was sent as a number or as a string.
        assertEquals("12", String.valueOf(sms.get("smsType")));

        // The server records the code it issued, so the test enters exactly that code and the
        // step1 check compares against it.
        enterCode(screen, String.valueOf(sms.get("code")));
        ((CheckBox) screen.findViewById(R.id.checkbox)).setChecked(true);
        screen.findViewById(R.id.btn_bottom).performClick();

        // The auth tip becoming visible is the signal that step1 succeeded.
        TestServer.waitFor(() -> screen.findViewById(R.id.ll_auth_tip).getVisibility() == View.VISIBLE);
        Map<?, ?> step1 = (Map<?, ?>) sent(server, "doctor/auth/step1").get("params");
        assertEquals(sms.get("code"), step1.get("smsCode"));
        assertEquals(server.baseUrl() + "files/auth.png", step1.get("authPhoto"));
        // After step1 the bottom button reads "开始" and the documents view is hidden.
        assertEquals("开始", ((TextView) screen.findViewById(R.id.btn_bottom)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.scroll_person_info).getVisibility());
    }

    @Test
    public void theAgreementMustBeAcceptedBeforeTheDocumentsAreSent() throws Exception {
        Server server = TestServer.get();
        RealNameAuthActivity screen = open(server);
        // A code is present but the checkbox stays unchecked, so the agreement is the only missing
        // input.
        enterCode(screen, "123456");
        screen.findViewById(R.id.btn_bottom).performClick();
        // Idling the main looper runs any posted work before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请阅读并同意《认证协议》", toast());
        // sent returns null when no matching request was recorded.
        assertNull(sent(server, "doctor/auth/step1"));
    }
}
