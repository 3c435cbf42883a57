/*
 * Tests the fast-recipe records, started by intent. sheet builds a record with fixed patient and
 * doctor details, so rows and the detail page show predictable text. The first test checks which
 * tab lists each sheet and opens a paid sheet's detail page, which in turn opens its prescription.
 * The second test opens detail pages directly to compare an unpaid sheet with an expired one. The
 * third test checks that a recreated list still loads its first tab. shownPage relies on only the
 * shown tab's fragment being resumed.
 */
package com.bridavo.doctor.ui.mine;

import static com.bridavo.doctor.ui.msg.Screens.rec;
import static com.bridavo.doctor.ui.msg.Screens.shows;
import static com.bridavo.doctor.ui.msg.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.fastrecipe.QrCodeShowActivity;
import com.bridavo.doctor.ui.recipe.RecipeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import server.Server;

/** Job 59: the legacy fast-recipe records (an orphan screen, started by its intent). */
@RunWith(RobolectricTestRunner.class)
public class FastRecipeRecordsTest {

    /**
     * sheetNo is "FR" plus the id, so 5901 gives "FR5901", the text tapped to open that sheet's
     * detail page.
     */
    private static Map<String, Object> sheet(long id, String patient, int sheetStatus, int payStatus) {
        return rec("sheetId", id, "sheetNo", "FR" + id, "sheetStatus", sheetStatus, "payStatus", payStatus,
                "patientName", patient, "patientSex", "男", "patientAge", "40", "patientPhone", "13900000000",
                "doctorName", "王医生", "doctorTitleName", "主任医师", "organizationName", "仁心诊所", "deptName", "内科",
                "diseasesName", "感冒", "presTime", "2024-05-01 09:30", "price", "12.5");
    }

    /** The page of the tab on show: the one fragment resumed. */
    private static View shownPage(FastRecipeListActivity activity) {
        // The first resumed fragment is taken as the shown page; the test fails if none is
        // resumed.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isResumed()) return f.getView();
        }
        throw new AssertionError("no page shown");
    }

    /**
     * The next intent started by from is checked for its target class and then used to build that
     * activity.
     */
    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    @Test
    public void listsTheSheetsPerTabAndOpensOneWithTheServersData() throws Exception {
        Server server = TestServer.loggedIn("13800059001");
        // Sheet 5901, with status 1 and pay status 1, is listed on the first tab; 5902, with 2 and
        // 2, only on the refund tab.
        Map<String, Object> ended = sheet(5901, "张三", 1, 1);
        ended.put("tradePlatform", "微信支付");
        ended.put("transactionId", "WX5901");
        server.add("fastRecipe", ended);
        server.add("fastRecipe", sheet(5902, "李四", 2, 2));

        FastRecipeListActivity list = Robolectric.buildActivity(FastRecipeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FastRecipeListActivity.class)).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue(shows(root, "处方订单") && shows(root, "退款/售后") && shows(root, "全部"));
        View ends = shownPage(list);
        TestServer.waitFor(() -> shows(ends, "张三   男   40岁"));
        assertFalse(shows(ends, "李四   男   40岁"));

        ((ViewPager) list.findViewById(R.id.view_pager)).setCurrentItem(1);
        View refunds = shownPage(list);
        TestServer.waitFor(() -> shows(refunds, "李四   男   40岁"));
        assertFalse(shows(refunds, "张三   男   40岁"));

        tap(ends, "订单号：FR5901");
        FastRecipeDetailActivity detail = open(list, FastRecipeDetailActivity.class);
        View page = detail.getWindow().getDecorView();
        // A paid sheet reads "已支付" and offers "查看物流" and "复制".
        TestServer.waitFor(() -> shows(page, "已支付"));
        assertTrue(shows(page, "王医生主任医师") && shows(page, "仁心诊所-内科") && shows(page, "感冒"));
        assertTrue(shows(page, "张三    男    40岁") && shows(page, "¥12.5") && shows(page, "微信支付") && shows(page, "WX5901"));
        assertTrue(shows(page, "查看物流") && shows(page, "复制"));
        // A paid sheet offers neither a pay code nor refund information.
        assertFalse(shows(page, "支付二维码") || shows(page, "退款信息"));

        tap(page, "查看处方");
        Intent recipe = shadowOf(detail).getNextStartedActivity();
        assertEquals(RecipeDetailActivity.class.getName(), recipe.getComponent().getClassName());
        // The prescription screen receives the sheet id as the string "5901".
        assertEquals("5901", recipe.getStringExtra("recipe_id"));
    }

    @Test
    public void anUnpaidSheetOffersItsPayCodeAndAnExpiredOneDoesNot() throws Exception {
        Server server = TestServer.loggedIn("13800059002");
        // 5903 has status 0 and pay status 0 and is unpaid with a pay code; 5904 has status 2 and
        // pay status 0, is shown as expired and has none.
        server.add("fastRecipe", sheet(5903, "王五", 0, 0));
        server.add("fastRecipe", sheet(5904, "赵六", 2, 0));

        FastRecipeDetailActivity unpaid = detail(5903);
        View page = unpaid.getWindow().getDecorView();
        TestServer.waitFor(() -> shows(page, "待支付") && shows(page, "支付二维码"));
        tap(page, "支付二维码");
        Intent qr = shadowOf(unpaid).getNextStartedActivity();
        assertEquals(QrCodeShowActivity.class.getName(), qr.getComponent().getClassName());
        // The QR screen receives the sheet id as the string extra "moid".
        assertEquals("5903", qr.getStringExtra("moid"));

        View expired = detail(5904).getWindow().getDecorView();
        TestServer.waitFor(() -> shows(expired, "已过期"));
        assertFalse(shows(expired, "支付二维码"));
    }

    /** The system rebuilds the screen (a rotation): each tab still loads its own sheets. */
    @Test
    public void aRebuiltListLoadsItsTabAgain() throws Exception {
        Server server = TestServer.loggedIn("13800059003");
        server.add("fastRecipe", sheet(5905, "孙七", 1, 1));
        ActivityController<FastRecipeListActivity> screen = Robolectric.buildActivity(FastRecipeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FastRecipeListActivity.class)).setup();
        // shownPage runs inside the lambda on every poll, so the page is looked up again until the
        // rows load.
        TestServer.waitFor(() -> shows(shownPage(screen.get()), "孙七   男   40岁"));
        screen.recreate();
        // After recreate, screen.get() returns the new activity, so its page has to be fetched
        // again.
        View ends = shownPage(screen.get());
        TestServer.waitFor(() -> shows(ends, "孙七   男   40岁"));
    }

    private static FastRecipeDetailActivity detail(long sheetId) {
        // Detail pages opened directly take the sheet id as a long extra "sheet_id".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FastRecipeDetailActivity.class)
                .putExtra("sheet_id", sheetId);
        return Robolectric.buildActivity(FastRecipeDetailActivity.class, intent).setup().get();
    }
}
