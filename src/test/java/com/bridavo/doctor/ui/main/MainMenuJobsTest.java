/*
 * Covers the organisation prompt, profile, organisation share and room settings jobs, starting
 * each time from the main screen. mineTab selects the 我的 tab and forces a layout so menu rows get
 * bound; clickMenu then clicks the bound row whose text is the title. open waits for the next
 * activity started through the application, consumes it, checks its class and builds it.
 * promptToSwitch seeds two organisations so the prompt to switch comes up on the second tab.
 */
package com.bridavo.doctor.ui.main;

import static com.bridavo.doctor.ui.main.MainScreens.map;
import static com.bridavo.doctor.ui.main.MainScreens.sent;
import static com.bridavo.doctor.ui.main.MainScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.mine.PersonalInfoActivity;
import com.bridavo.doctor.ui.mine.QrCodeCardActivity;
import com.bridavo.doctor.ui.mine.RoomDecorateActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.organization.OrgHelper;
import server.Server;

/** Jobs 11, 14, 15 and 16, each from the main screen and its 我的 tab. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuJobsTest {

    /** The main screen with its 我的 tab selected and laid out; the tab's view. */
    private static View mineTab(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(4).select();
        // Idling lets the tab change and its fragment settle before the measuring below.
        shadowOf(Looper.getMainLooper()).idle();
        View content = main.findViewById(android.R.id.content);
        // A RecyclerView binds rows only during layout; an exact 1080 × 4000 pass gives the menus
        // room, so their rows have view holders, and rows past 4000 px stay unbound.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 4000);
        // The window's root view, so both menus and rl_user_info can be found from it.
        return main.findViewById(R.id.rv_mine_menu).getRootView();
    }

    /**
     * Unbound positions give a null holder and are skipped; if no bound row has the title, an
     * AssertionError naming it is thrown.
     */
    private static void clickMenu(View root, int menuId, String title) {
        RecyclerView menu = root.findViewById(menuId);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = menu.findViewHolderForAdapterPosition(i);
            if (row != null && withText(row.itemView, title) != null) {
                row.itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no menu " + title);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Class<T> cls) throws InterruptedException {
        // Waits with peek, then consumes with get, so each open takes exactly one started
        // activity.
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /**
     * The doctor works at 乙 (current) and 甲 (the server lists the one added last first: 甲 is the
     * nearest); on the main screen's second tab the prompt to switch to 甲 is up. Returns the tabs.
     */
    private static TabLayout promptToSwitch(String phone) throws Exception {
        Server server = TestServer.get();
        // 乙 (902) is added first and 甲 (901) second; the server lists the last added first, so 甲
        // comes out as nearest.
        server.add("org", map("organizationId", 902, "organizationCode", "ORGB", "organizationName", "乙医院",
                "organizationSimpleName", "乙", "userName", phone));
        server.add("org", map("organizationId", 901, "organizationCode", "ORGA", "organizationName", "甲医院",
                "organizationSimpleName", "甲", "userName", phone));
        TestServer.loggedIn(phone);
        // The current organisation is saved as ORGB, so the check finds a nearer one to offer.
        OrgHelper.INSTANCE.saveOrgInfo("ORGB", "902", "乙医院", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tl_main);
        // Selecting tab 1 starts the nearest-organisation check; the prompt names 甲医院.
        tabs.getTabAt(1).select();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您当前距离甲医院比较近，是否切换到该执业点？") != null);
        return tabs;
    }

    /** Job 11: on a tab change the doctor is offered the nearer organisation and switched to it. */
    @Test
    public void aTabChangeOffersTheNearerOrganisationAndSwitchesToIt() throws Exception {
        TabLayout tabs = promptToSwitch("13800011001");
        Server server = TestServer.get();
        // 立即切换 switches: the organisation code becomes ORGA, updateLastOrg is sent with orgCode
        // ORGA, and the first tab is selected.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即切换").performClick();

        TestServer.waitFor(() -> "ORGA".equals(OrgHelper.getOrgCode()));
        assertEquals("ORGA", ((Map<?, ?>) sent(server, "login/updateLastOrg").get("params")).get("orgCode"));
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    /** Job 11: a declined organisation prompt is not asked again on later tab changes. */
    @Test
    public void aDeclinedOrganisationPromptIsNotAskedAgain() throws Exception {
        TabLayout tabs = promptToSwitch("13800011002");
        Server server = TestServer.get();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // 取消 declines; the later tab changes must raise no new dialog and send no second
        // getClosestOrg.
        withText(prompt.getWindow().getDecorView(), "取消").performClick();

        tabs.getTabAt(2).select();
        tabs.getTabAt(0).select();
        // Nothing shows up to wait for, so the test lets one second of wall-clock time pass
        // instead.
        long settled = System.currentTimeMillis() + 1000;
        TestServer.waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(prompt, ShadowDialog.getLatestDialog());
        assertEquals(1, server.requests().stream().filter(r -> String.valueOf(r.get("path")).endsWith("org/getClosestOrg")).count());
        assertEquals("ORGB", OrgHelper.getOrgCode());
    }

    /** Job 14: 我的 → profile → 资质 opens the qualification documents to look at (no action button). */
    @Test
    public void theProfileOpensTheQualificationDocuments() throws Exception {
        TestServer.loggedIn("13800014001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // rl_user_info opens the profile and ll_zi_zhi the qualifications; fl_bottom gone means
        // the screen has no action button.
        mineTab(main).findViewById(R.id.rl_user_info).performClick();
        PersonalInfoActivity info = open(PersonalInfoActivity.class);
        info.findViewById(R.id.ll_zi_zhi).performClick();
        QualificationActivity shown = open(QualificationActivity.class);
        assertEquals(View.GONE, shown.findViewById(R.id.fl_bottom).getVisibility());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.ll_layout_qualification).getVisibility());
    }

    /** Job 15: 我的 → 机构分享 looks up the organisation's code and opens the organisation card. */
    @Test
    public void orgShareOpensTheOrganisationCard() throws Exception {
        Server server = TestServer.loggedIn("13800015001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 机构分享 is in the second menu, rv_mine_menu_other.
        clickMenu(mineTab(main), R.id.rv_mine_menu_other, "机构分享");
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Peeks so the intent is still there for open to consume; it must carry is_org true after
        // getPromoteQRCode was requested.
        Intent card = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertTrue(card.getBooleanExtra("is_org", false));
        assertNotNull(sent(server, "getPromoteQRCode"));
        open(QrCodeCardActivity.class);
    }

    /** Job 16: 我的 → 诊室设置 shows the room's prices; switching text consultations to free is saved. */
    @Test
    public void theRoomSettingsShowPricesAndSaveFreeTextConsultations() throws Exception {
        Server server = TestServer.loggedIn("13800016001");
        // Prices come as strings in fen: "2000" shows as "20元".
        server.add("officeCfg", map("introduction", "", "medClassList", Arrays.asList(
                map("medClassCode", "1", "price", "2000", "inquiryStatus", 1),
                map("medClassCode", "2", "price", "3000", "duration", "10"),
                map("medClassCode", "3", "price", "5000", "duration", "15"))));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickMenu(mineTab(main), R.id.rv_mine_menu, "诊室设置");
        RoomDecorateActivity room = open(RoomDecorateActivity.class);
        TestServer.waitFor(() -> "20元".contentEquals(((TextView) room.findViewById(R.id.tv_set_text_price)).getText()));

        // tv_free_ask raises a confirmation; confirming sends updateConfig with the first kind's
        // inquiryStatus 2 and leaves tv_free_ask selected.
        room.findViewById(R.id.tv_free_ask).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestServer.waitFor(() -> sent(server, "officeCfg/updateConfig") != null);
        Map<?, ?> text = (Map<?, ?>) ((List<?>) ((Map<?, ?>) sent(server, "officeCfg/updateConfig").get("params")).get("medClassList")).get(0);
        assertEquals(2, ((Number) text.get("inquiryStatus")).intValue());
        assertTrue(room.findViewById(R.id.tv_free_ask).isSelected());
    }
}
