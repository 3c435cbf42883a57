/*
 * Tests switching the current organisation against the test server. openList seeds six
 * organisations for one phone, logs in and saves 甲医院 as current. It then reaches the list screen
 * through the home tab's popup and waits for every row to load. row lays the screen out so the
 * list binds its rows, then finds one by text. Both tests use that setup and differ only in how
 * the server answers login/updateLastOrg: when it accepts, the screen finishes and ORGB becomes
 * current; when it refuses, its message is toasted and ORGA stays.
 */
package com.bridavo.doctor.ui.main;

import static com.bridavo.doctor.ui.main.MainScreens.map;
import static com.bridavo.doctor.ui.main.MainScreens.sent;
import static com.bridavo.doctor.ui.main.MainScreens.toast;
import static com.bridavo.doctor.ui.main.MainScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.organization.OrgHelper;
import server.Server;

/**
 * Job 11 on the organisation list (OrgChangeActivity, the "更多机构" entry of the home tab's
 * OrgSwitchBottomListPopup).
 */
@RunWith(RobolectricTestRunner.class)
public class OrgChangeActivityTest {

    /**
     * The same number is each seeded record's userName and the logged-in account, so all six
     * organisations belong to this doctor.
     */
    private static final String PHONE = "13800011101";

    /**
     * The doctor works in 甲医院 (the current one), 乙医院 and four more; the home tab's organisation
     * icon lists five of them and "更多机构" opens the list screen.
     */
    private static OrgChangeActivity openList(Server server) throws InterruptedException {
        server.add("org", map("organizationId", 901, "organizationCode", "ORGA", "organizationName", "甲医院",
                "organizationSimpleName", "甲", "userName", PHONE));
        server.add("org", map("organizationId", 902, "organizationCode", "ORGB", "organizationName", "乙医院",
                "organizationSimpleName", "乙", "userName", PHONE));
        for (String name : new String[]{"丙", "丁", "戊", "己"}) {
            server.add("org", map("organizationCode", "ORG" + name, "organizationName", name + "医院", "userName", PHONE));
        }
        TestServer.loggedIn(PHONE);
        // Saving ORGA locally as current is what lets the list tick 甲's row, which the first test
        // checks.
        OrgHelper.INSTANCE.saveOrgInfo("ORGA", "901", "甲医院", null);
        MainScreens.home().findViewById(R.id.iv_change_org).performClick();
        // The popup appears asynchronously, so the click on fl_more waits until the latest dialog
        // exists and is showing.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.fl_more).performClick();
        // The intent is read from the application's shadow and its target checked before building,
        // so the test fails here if "更多机构" opens anything else.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrgChangeActivity.class.getName(), open.getComponent().getClassName());
        // Building with the captured intent passes through whatever extras the popup put on it.
        OrgChangeActivity screen = Robolectric.buildActivity(OrgChangeActivity.class, open).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 6);
        return screen;
    }

    /** The row showing this organisation, laid out. */
    private static View row(OrgChangeActivity screen, String name) {
        // Measuring and laying out the content at 1080 by 1920 makes the RecyclerView bind
        // holders; without it findViewHolderForAdapterPosition would return null.
        View content = screen.findViewById(android.R.id.content);
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        RecyclerView list = screen.findViewById(R.id.rv_list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position must fit in the laid-out 1920-pixel height, otherwise its holder is
            // null and this line throws.
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            // The first row whose views match the text through withText is returned.
            if (withText(item, name) != null) return item;
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void theCurrentOrganisationIsTickedAndAnotherFoundBySearchBecomesCurrent() throws Exception {
        Server server = TestServer.get();
        OrgChangeActivity screen = openList(server);
        // iv_is_choice being selected is how the row marks the current organisation; only 甲 was
        // saved as current.
        assertTrue(row(screen, "甲").findViewById(R.id.iv_is_choice).isSelected());
        assertFalse(row(screen, "乙").findViewById(R.id.iv_is_choice).isSelected());

        ((EditText) screen.findViewById(R.id.et_search)).setText("乙医");
        // Typing "乙医" leaves one row, because of the six names only 乙医院 contains it.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        row(screen, "乙").performClick();

        // The switch completes asynchronously, and the screen finishing is the success signal.
        TestServer.waitFor(screen::isFinishing);
        // sent returns the recorded request, whose params map carries the chosen orgCode.
        assertEquals("ORGB", ((Map<?, ?>) sent(server, "login/updateLastOrg").get("params")).get("orgCode"));
        assertEquals("ORGB", OrgHelper.getOrgCode());
        assertEquals("乙医院", OrgHelper.getCurrentOrg().getOrganizationName());
    }

    @Test
    public void aSwitchTheServerRefusesIsShownAndLeavesTheOrganisation() throws Exception {
        Server server = TestServer.get();
        OrgChangeActivity screen = openList(server);
        // The override makes the switch request fail with status 500 and a message, which the app
        // must show verbatim as a toast.
        server.on("sxx/uas/UserBasicMS/doctor/login/updateLastOrg", c -> {
            throw new Server.ApiError(500, "该机构已暂停接诊");
        });
        // The finally block clears the override even when the wait times out, so it cannot leak
        // into later use of the server.
        try {
            row(screen, "乙").performClick();
            TestServer.waitFor(() -> "该机构已暂停接诊".equals(toast()));
        } finally {
            server.on("sxx/uas/UserBasicMS/doctor/login/updateLastOrg", null);
        }
        // A refused switch keeps the screen open and the stored code unchanged.
        assertFalse(screen.isFinishing());
        assertEquals("ORGA", OrgHelper.getOrgCode());
    }
}
