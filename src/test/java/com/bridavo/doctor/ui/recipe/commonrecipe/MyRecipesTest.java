/*
 * Drives the my-recipes list and the screens it opens, using Robolectric against a test server
 * seeded with records: common prescriptions on page 0, platform classical prescriptions on page 1
 * and historical prescriptions on page 2. Each test logs in under its own phone number and seeds
 * the server before building any activity, so the record is there when the screen loads. It then
 * taps visible texts with the OrderScreens helpers and follows the screen each tap starts. Results
 * are checked by waiting until either the server's stored records or the texts on screen change.
 * withProgramme and myRecipes hold the setup that several tests share.
 */
package com.bridavo.doctor.ui.recipe.commonrecipe;

import static com.bridavo.doctor.ui.morder.OrderScreens.map;
import static com.bridavo.doctor.ui.morder.OrderScreens.open;
import static com.bridavo.doctor.ui.morder.OrderScreens.sent;
import static com.bridavo.doctor.ui.morder.OrderScreens.tap;
import static com.bridavo.doctor.ui.morder.OrderScreens.tapInDialog;
import static com.bridavo.doctor.ui.morder.OrderScreens.texts;
import static com.bridavo.doctor.ui.morder.OrderScreens.toast;
import static com.bridavo.doctor.ui.morder.OrderScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.recipe.MyRecipeListActivity;
import com.bridavo.doctor.ui.recipe.RecipeDetailActivity;
import com.bridavo.doctor.ui.recipe.historyrecipe.HistoryRecipeWithPatientActivity;
import com.bridavo.doctor.ui.recipe.platform.AllPlatformRecipesActivity;
import com.bridavo.doctor.ui.recipe.platform.PlatformRecipeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class MyRecipesTest {

    /**
     * Logs in and stores one common prescription with id 6001, two herbs of 9 g each and isTop 2.
     * With isTop 2 the detail screen offers 设为置顶, and the pin test waits for that value to become
     * 1.
     */
    private static Server withProgramme(String phone) throws InterruptedException {
        Server server = TestServer.loggedIn(phone);
        server.add("programme", map("id", "6001", "programName", "四君子汤", "dosage", "YP", "dosageName", "中药饮片",
                "applicableDisease", "脾胃气虚", "indicationsDisease", "益气健脾", "isTop", 2,
                "drugs", Arrays.asList(map("pharmacopoeiaId", 1, "commonName", "人参", "quantity", "9", "unit", "g"),
                        map("pharmacopoeiaId", 2, "commonName", "白术", "quantity", "9", "unit", "g")),
                "usage", map("number", 7, "medicineUsage", "水煎服", "medicineFreq", "每日2次", "dosage", "200ml")));
        return server;
    }

    /**
     * setup() takes the activity through its whole start lifecycle before the ViewPager is
     * switched. The index picks the page: 0 for common prescriptions, 1 for classical ones, 2 for
     * history.
     */
    private static MyRecipeListActivity myRecipes(int tab) {
        MyRecipeListActivity my = Robolectric.buildActivity(MyRecipeListActivity.class).setup().get();
        ((ViewPager) my.findViewById(R.id.view_pager)).setCurrentItem(tab);
        return my;
    }

    /** Job 48: a common prescription is opened from 我的方案 and pinned. */
    @Test
    public void aCommonPrescriptionIsOpenedAndPinned() throws Exception {
        Server server = withProgramme("13900004801");
        MyRecipeListActivity my = myRecipes(0);
        // The list fills from the server after setup, so tapping before the name shows would find
        // no row to tap.
        waitForText(my, "四君子汤");
        tap(my, "四君子汤");
        CommonRecipeDetailActivity detail = open(my, CommonRecipeDetailActivity.class);
        // The detail lists each drug as its commonName, then a space, then quantity joined to
        // unit, so the seeded herb shows as "人参 9g".
        waitForText(detail, "人参 9g");
        tap(detail, "设为置顶");
        // The server holds only the one programme, so get(0) is the pinned record. Comparing
        // through Integer.valueOf(1).equals means a missing value or a string "1" does not end the
        // wait.
        TestServer.waitFor(() -> Integer.valueOf(1).equals(server.list("programme").get(0).get("isTop")));
        // The button label flips once the pin is stored, which shows the screen read back the new
        // state.
        waitForText(detail, "取消置顶");
    }

    /** Job 48: a common prescription deleted from its row leaves the list. */
    @Test
    public void aDeletedCommonPrescriptionLeavesTheList() throws Exception {
        Server server = withProgramme("13900004802");
        MyRecipeListActivity my = myRecipes(0);
        waitForText(my, "四君子汤");
        // The list holds a single row, so its single 删除 is the one tapped; the deletion still
        // waits for the confirm dialog.
        tap(my, "删除");
        tapInDialog("确定");
        // The server record and the list on screen change separately, so the test waits for each
        // of them in turn.
        TestServer.waitFor(() -> server.list("programme").isEmpty());
        TestServer.waitFor(() -> !texts(my).contains("四君子汤"));
    }

    /** Job 49: a common prescription is renamed in its editor and saved. */
    @Test
    public void aCommonPrescriptionIsEditedAndSaved() throws Exception {
        Server server = withProgramme("13900004901");
        // Builds the detail directly, with the seeded id 6001 as the "id" extra, and bypasses the
        // list.
        CommonRecipeDetailActivity detail = Robolectric.buildActivity(CommonRecipeDetailActivity.class,
                new Intent().putExtra("id", "6001")).setup().get();
        waitForText(detail, "四君子汤");
        tap(detail, "编辑");
        AddEditCommonRecipeActivity edit = open(detail, AddEditCommonRecipeActivity.class);
        // Waits until the editor has filled the name from the server before overwriting it;
        // otherwise a late load could put the old name back over the new one.
        TestServer.waitFor(() -> "四君子汤".equals(((EditText) edit.findViewById(R.id.et_name)).getText().toString()));
        ((EditText) edit.findViewById(R.id.et_name)).setText("加味四君子汤");
        tap(edit, "保存");
        TestServer.waitFor(() -> "加味四君子汤".equals(server.list("programme").get(0).get("programName")));
        // A save that renames the prescription must keep its other fields, so the dosage code
        // stays "YP".
        assertEquals("YP", server.list("programme").get(0).get("dosage"));
    }

    /** A common prescription needs a name before it is sent. */
    @Test
    public void aCommonPrescriptionNeedsAName() throws Exception {
        // Nothing is seeded, and the editor is built with no id, so it opens empty.
        Server server = TestServer.loggedIn("13900004902");
        AddEditCommonRecipeActivity edit = Robolectric.buildActivity(AddEditCommonRecipeActivity.class).setup().get();
        tap(edit, "保存");
        assertEquals("请输入处方名称", toast());
        // An empty name stops the save before any request to commonProgramme/edit is made.
        assertTrue(sent(server, "commonProgramme/edit").isEmpty());
    }

    /** Job 50: a platform classical prescription is opened from its list. */
    @Test
    public void aClassicalPrescriptionIsOpened() throws Exception {
        Server server = TestServer.loggedIn("13900005001");
        server.add("classical", map("id", "6101", "programName", "桂枝汤", "dosageName", "中药饮片",
                "applicableDisease", "外感风寒", "indicationsDisease", "解肌发表", "isSecrecy", "0", "price", "5",
                "drugs", Collections.singletonList(map("commonName", "桂枝", "quantity", "9", "unit", "g"))));
        // Page 1 is the classical-prescription tab.
        MyRecipeListActivity my = myRecipes(1);
        waitForText(my, "桂枝汤");
        tap(my, "桂枝汤");
        PlatformRecipeDetailActivity detail = open(my, PlatformRecipeDetailActivity.class);
        waitForText(detail, "桂枝 9g");
        // The detail shows the prescription's name as well as its drug line.
        assertTrue(texts(detail).contains("桂枝汤"));
    }

    /** Job 50: a classical prescription collected in 全部经典方 shows in the 经典方 tab. */
    @Test
    public void aCollectedClassicalPrescriptionShowsInItsTab() throws Exception {
        Server server = TestServer.loggedIn("13900005002");
        // With isCollect 2 the record appears in 全部经典方 but not yet in the 经典方 tab, as the check
        // further down shows.
        server.add("classical", map("id", "6102", "programName", "桂枝汤", "dosageName", "中药饮片", "isSecrecy", "0",
                "isCollect", 2, "drugs", Collections.singletonList(map("commonName", "桂枝", "quantity", "9", "unit", "g"))));
        MyRecipeListActivity my = myRecipes(1);
        // iv_all_recipe opens the full platform list from the tab.
        my.findViewById(R.id.iv_all_recipe).performClick();
        AllPlatformRecipesActivity all = open(my, AllPlatformRecipesActivity.class);
        waitForText(all, "桂枝汤");
        // This is checked only after the full list has loaded, so an absent row in the tab means
        // "not collected" and not "not yet loaded".
        assertFalse(texts(my).contains("桂枝汤"));
        tap(all, "桂枝汤");
        PlatformRecipeDetailActivity detail = open(all, PlatformRecipeDetailActivity.class);
        waitForText(detail, "桂枝 9g");
        tap(detail, "收藏");
        // The toast confirms the collection request, and the list screen that is still open must
        // then show the record on its own.
        TestServer.waitFor(() -> "添加收藏成功".equals(toast()));
        waitForText(my, "桂枝汤");
    }

    /** Job 51: a historical prescription is opened from 历史处方. */
    @Test
    public void aHistoricalPrescriptionIsOpened() throws Exception {
        Server server = TestServer.loggedIn("13900005101");
        // A history prescription carries its drugs in productList as productName, dosage and
        // dosageUnit. Its list row is titled "编号：" followed by no.
        server.add("prescription", map("id", "9201", "no", "RX9201", "patientId", "p1", "patientName", "王五",
                "patientSex", "男", "patientAge", "50", "clinicalDiagnosis", "感冒", "dosageForm", "herbal",
                "dosageFormName", "中药饮片", "content", "麻黄 6g", "createdDateTime", "2026-01-03",
                "productList", Collections.singletonList(map("productName", "麻黄", "dosage", "6", "dosageUnit", "g"))));
        MyRecipeListActivity my = myRecipes(2);
        waitForText(my, "编号：RX9201");
        tap(my, "编号：RX9201");
        RecipeDetailActivity rx = open(my, RecipeDetailActivity.class);
        // The history detail joins name, dosage and unit with no space ("麻黄6g"), unlike the
        // common-prescription detail.
        waitForText(rx, "麻黄6g");
        assertFalse(texts(rx).isEmpty());
    }

    /** 更多记录 on a history prescription opens that patient's history, its list filled in. */
    @Test
    public void morePrescriptionsOfThePatientOpen() throws Exception {
        Server server = TestServer.loggedIn("13900005102");
        // No productList is given here, because the test only follows the row's 更多记录 action.
        server.add("prescription", map("id", "9202", "no", "RX9202", "patientId", "p2", "patientName", "赵六",
                "patientSex", "女", "patientAge", "40", "clinicalDiagnosis", "咳嗽", "dosageForm", "herbal",
                "dosageFormName", "中药饮片", "content", "杏仁 9g", "createdDateTime", "2026-01-04"));
        MyRecipeListActivity my = myRecipes(2);
        waitForText(my, "编号：RX9202");
        tap(my, "更多记录");
        HistoryRecipeWithPatientActivity more = open(my, HistoryRecipeWithPatientActivity.class);
        // The patient's history screen lists the same prescription under the same title, and its
        // row offers 查看详情.
        waitForText(more, "编号：RX9202");
        assertTrue(texts(more).contains("查看详情"));
    }
}
