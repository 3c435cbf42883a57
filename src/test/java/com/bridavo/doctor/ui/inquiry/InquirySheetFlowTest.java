/*
 * Robolectric tests that walk the inquiry sheet screens: the sheet-type list with its default
 * tags, writing and sharing a sheet's H5 page, receiving a filled sheet's id, browsing and
 * searching returned sheets, and reviewing or citing one. setUp clears the server's records, logs
 * in, and seeds two sheet types plus a config marking one as the male default, so openManner can
 * wait for exactly two rows. returnedSheet stores a filled, AI-answered sheet and returns the
 * stored map. The tests pass that map's "id" on as the "sheetId" extra and compare it with what
 * the screens send.
 */
package com.bridavo.doctor.ui.inquiry;

import static com.bridavo.doctor.ui.inquiry.SetupInquirySheetTest.map;
import static com.bridavo.doctor.ui.inquiry.SetupInquirySheetTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.databinding.ActivityInquirySheetDetailBinding;
import com.bridavo.doctor.databinding.ActivityInquirySheetHistoryBinding;
import com.bridavo.doctor.databinding.ActivityInquirySheetMannerBinding;
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

import server.Server;

/** Jobs 34-36 from the inquiry sheet screen: settings, sending a sheet, reviewing a returned one. */
@RunWith(RobolectricTestRunner.class)
public class InquirySheetFlowTest {

    /**
     * Set in setUp before each test; returnedSheet adds its records through it.
     */
    private Server server;

    @Before
    public void setUp() throws Exception {
        // Clears stored records before logging in, so each test starts from the seeds below alone.
        TestServer.get().clear();
        server = TestServer.loggedIn("13800350001");
        // "num" becomes the row's question count, so 30 is expected as "共30题".
        server.add("aiAskOrderType", map("type", "lj", "name", "六经辨证问诊单", "num", 30));
        server.add("aiAskOrderType", map("type", "ty", "name", "通用问诊单", "num", 20));
        // Only the male default is configured, and only to lj, so only that row should show the
        // male tag.
        server.add("askOrderConfig", map("male", map("type", "lj", "name", "六经辨证问诊单")));
    }

    private InquirySheetMannerActivity openManner() throws InterruptedException {
        InquirySheetMannerActivity activity = Robolectric.buildActivity(InquirySheetMannerActivity.class).setup().get();
        ActivityInquirySheetMannerBinding b = activity.getBinding();
        // Two seeded types give "共2个" and two rows; contentEquals compares the label's
        // CharSequence without converting it first.
        TestServer.waitFor(() -> "共2个".contentEquals(b.tvSheetCount.getText()) && b.rvSheetList.getChildCount() == 2);
        return activity;
    }

    /** A sheet the patient filled in (as the page stores it), answered by the AI. */
    private Map<String, Object> returnedSheet(String patient, String answer) {
        // orderNo is "WZ" plus the hashCode of the patient's name. fillContent holds one section
        // with one question, which the detail renders as "睡眠：\n1.入睡困难吗？" followed by the answer.
        return server.add("inquirySheet", map("orderNo", "WZ" + patient.hashCode(), "orderName", "六经辨证问诊单",
                "patientId", "88", "patientName", patient, "patientSex", "女", "patientAge", "36", "requestTime", "2026-12-01 10:00",
                "sourceName", "扫码", "selfDescDisease", "失眠多梦",
                "fillContent", Arrays.asList(map("title", "睡眠", "topic", Arrays.asList(map("id", "1", "topic", "入睡困难吗？", "answer", answer)))),
                "responseContentForBqfx", "心脾两虚", "responseContentForBqfxText", "心脾两虚", "responseContentForQxtljy", "调理",
                "responseContentForZycfjy", "归脾汤", "responseContentForZycfjyText", "归脾汤", "responseContentForXycfjy", "无",
                "responseProcess", "推理", "responsePres", "[{\"name\":\"归脾汤\"}]"));
    }

    @Test
    public void theSheetListShowsTheDefaultsAndLeadsToTheSettings() throws Exception {
        InquirySheetMannerActivity activity = openManner();
        ActivityInquirySheetMannerBinding b = activity.getBinding();
        View lj = row(b.rvSheetList, "六经辨证问诊单");
        assertEquals("共30题", ((TextView) lj.findViewById(R.id.tv_topic_count)).getText().toString());
        // The default tags come from the config, a second call made once the list is in.
        TestServer.waitFor(() -> row(b.rvSheetList, "六经辨证问诊单").findViewById(R.id.tv_male_default).getVisibility() == View.VISIBLE);
        // The general sheet has no configured default, so its tag stays gone.
        assertEquals(View.GONE, row(b.rvSheetList, "通用问诊单").findViewById(R.id.tv_male_default).getVisibility());

        b.llSetupInquirySheet.performClick();
        assertEquals(SetupInquirySheetActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSheetIsSentAndTheReturnedOneOpens() throws Exception {
        InquirySheetMannerActivity manner = openManner();
        row(manner.getBinding().rvSheetList, "通用问诊单").performClick();
        Intent write = shadowOf(manner).getNextStartedActivity();
        assertEquals(WriteInquirySheetActivity.class.getName(), write.getComponent().getClassName());

        WriteInquirySheetActivity activity = Robolectric.buildActivity(WriteInquirySheetActivity.class, write).setup().get();
        assertEquals("通用问诊单", activity.getBinding().titleBarView.getTitleTextView().getText().toString());
        TestServer.waitFor(() -> activity.getBinding().flH5View.getChildCount() > 0);
        // The WebView is the first child of the first view inside the H5 container.
        WebView page = (WebView) ((android.view.ViewGroup) activity.getBinding().flH5View.getChildAt(0)).getChildAt(0);
        String url = shadowOf(page).getLastLoadedUrl();
        // The page must be the server's askOrder H5 for the tapped type ty; startsWith leaves room
        // for further query parameters.
        assertTrue(url, url.startsWith(server.baseUrl() + "h5/askOrder?type=ty"));

        // Share: the link copied is the sheet's.
        activity.getBinding().titleBarView.getRightTextView().performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link must equal the URL the WebView loaded.
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The patient fills the sheet in on the page, which hands its id over.
        Map<String, Object> sheet = returnedSheet("王芳", "是");
        // Calls aiConsultation with the stored id parsed to an int; the write screen must then
        // finish and open the detail.
        activity.aiConsultation(Integer.parseInt(String.valueOf(sheet.get("id"))));
        TestServer.waitFor(() -> activity.isFinishing());
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(InquirySheetDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id travels as a String extra, so it is compared in String form.
        assertEquals(String.valueOf(sheet.get("id")), detail.getStringExtra("sheetId"));
    }

    @Test
    public void aReturnedSheetIsReviewedAndPrescribedFrom() throws Exception {
        Map<String, Object> sheet = returnedSheet("李雷", "经常");
        InquirySheetMannerActivity manner = openManner();
        manner.getBinding().titleBarView.getRightTextView().performClick();
        Intent history = shadowOf(manner).getNextStartedActivity();
        assertEquals(InquirySheetHistoryActivity.class.getName(), history.getComponent().getClassName());

        InquirySheetHistoryActivity list = Robolectric.buildActivity(InquirySheetHistoryActivity.class, history).setup().get();
        RecyclerView rv = list.getBinding().includeList.rvList;
        // Only one sheet was stored, so exactly one row is expected.
        TestServer.waitFor(() -> rv.getChildCount() == 1);
        // Patient info joins name, sex and age, as in "患者：李雷 女 36岁".
        assertEquals("患者：李雷 女 36岁", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_patient_info)).getText().toString());
        rv.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(String.valueOf(sheet.get("id")), detail.getStringExtra("sheetId"));

        InquirySheetDetailActivity activity = Robolectric.buildActivity(InquirySheetDetailActivity.class, detail).setup().get();
        ActivityInquirySheetDetailBinding b = activity.getBinding();
        TestServer.waitFor(() -> b.tvBaseInfo.getText().toString().startsWith("姓名：李雷"));
        // Built from fillContent: the section title, "：", a newline, the question number "1.", the
        // question text, and the answer "经常".
        assertEquals("睡眠：\n1.入睡困难吗？经常", b.tvRecordDetail.getText().toString());
        // trim ignores any whitespace around the analysis text.
        assertEquals("心脾两虚", b.tvBqfx.getText().toString().trim());
        assertEquals(View.VISIBLE, b.tvWriteRecipe.getVisibility());

        b.tvWriteRecipe.performClick();
        assertEquals(RecipeCreateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSearchKeepsOnlyThatPatientsSheets() throws Exception {
        returnedSheet("张三", "否");
        returnedSheet("赵四", "否");
        // The cast selects the Parcelable overload of putExtra; an enum is also Serializable, so
        // it would match that overload too.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InquirySheetHistoryActivity.class)
                .putExtra("InquiryType", (android.os.Parcelable) InquiryType.ConsultationChoice);
        ActivityInquirySheetHistoryBinding b = Robolectric.buildActivity(InquirySheetHistoryActivity.class, intent).setup().get().getBinding();
        RecyclerView rv = b.includeList.rvList;
        TestServer.waitFor(() -> rv.getChildCount() == 2);
        // ConsultationChoice mode shows the search bar.
        assertEquals(View.VISIBLE, b.flSearch.getVisibility());
        b.etSearch.setText("赵四");
        // Typing the name alone narrows the list to that patient's sheet.
        TestServer.waitFor(() -> rv.getChildCount() == 1);
        assertEquals("患者：赵四 女 36岁", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_patient_info)).getText().toString());
    }

    @Test
    public void nothingIsCitedFromASheetWithoutAnswers() throws Exception {
        // An empty answer leaves nothing to cite; the record detail is then expected to end with
        // "无".
        Map<String, Object> sheet = returnedSheet("韩梅", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InquirySheetDetailActivity.class)
                .putExtra("sheetId", String.valueOf(sheet.get("id")))
                .putExtra("InquiryType", (android.os.Parcelable) InquiryType.Cite);
        // Cite mode is expected to show the cite button even for this sheet.
        InquirySheetDetailActivity activity = Robolectric.buildActivity(InquirySheetDetailActivity.class, intent).setup().get();
        ActivityInquirySheetDetailBinding b = activity.getBinding();
        TestServer.waitFor(() -> b.tvRecordDetail.getText().toString().endsWith("无"));
        assertEquals(View.VISIBLE, b.tvCiteChief.getVisibility());

        b.tvCiteChief.performClick();
        // Idle lets any dialog or activity start posted by the click happen before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Either no dialog was created or it is no longer showing.
        assertTrue(dialog == null || !dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
