package com.bridavo.doctor.ui.ca;

import static com.bridavo.doctor.ui.morder.OrderScreens.map;
import static com.bridavo.doctor.ui.morder.OrderScreens.next;
import static com.bridavo.doctor.ui.morder.OrderScreens.sent;
import static com.bridavo.doctor.ui.morder.OrderScreens.tap;
import static com.bridavo.doctor.ui.morder.OrderScreens.tapInDialog;
import static com.bridavo.doctor.ui.morder.OrderScreens.texts;
import static com.bridavo.doctor.ui.morder.OrderScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class CaSignTest {

    /** Job 57: the unsigned prescriptions are all selected, signed on the signing page and then listed as signed. */
    @Test
    public void unsignedPrescriptionsAreBatchSigned() throws Exception {
        // A phone number per test, on a server emptied for this application, so rows seeded by
        // another test never appear.
        Server server = TestServer.loggedIn("13900005701");
        // Both rows carry esignStatus N, and the two patient names differ so that each row can be
        // found by its text.
        server.add("prescription", map("id", "9101", "esignStatus", "N", "patientName", "李四", "patientSex", "女",
                "patientAge", "30", "statusDesc", "待支付", "createdDateTime", "2026-01-02 09:00"));
        server.add("prescription", map("id", "9102", "esignStatus", "N", "patientName", "赵六", "patientSex", "男",
                "patientAge", "61", "statusDesc", "已支付", "createdDateTime", "2026-01-02 10:00"));
        CaSignListActivity ca = Robolectric.buildActivity(CaSignListActivity.class).setup().get();
        // Waiting for a patient name shows that the first page arrived from the server before
        // anything is ticked.
        waitForText(ca, "赵六");
        ((CheckBox) ca.findViewById(R.id.cb_select_all)).setChecked(true);
        // The count label confirms that select-all put both loaded rows in the selection.
        waitForText(ca, "已选 2 份");
        tap(ca, "去签署");
        // The request leaves after the click is handled on other threads, so the test polls the
        // server's record for this path.
        TestServer.waitFor(() -> !sent(server, "pasorder/batchSign").isEmpty());
        Map<?, ?> params = (Map<?, ?>) sent(server, "pasorder/batchSign").get(0).get("params");
        // ids is a comma-joined string; two parts means both prescriptions were sent, in whatever
        // order.
        assertEquals(2, String.valueOf(params.get("ids")).split(",").length);
        // The page address is the base URL, then h5/caSign, then the same ids string that the
        // request carried.
        assertEquals(server.baseUrl() + "h5/caSign?ids=" + params.get("ids"), signingPage(ca));

        // Signed now: listed under 已签署, and no longer under 未签署.
        CaSignListActivity again = Robolectric.buildActivity(CaSignListActivity.class).setup().get();
        ((TabLayout) again.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // requireView below needs getItem to return a fragment whose view already exists.
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) again.findViewById(R.id.view_pager)).getAdapter();
        // The pattern needs 赵六 before 李四 in the signed tab's text, which checks both rows and
        // their order.
        TestServer.waitFor(() -> String.join(" ", texts(tabs.getItem(1).requireView())).matches(".*赵六.*李四.*"));
        // 暂无数据 is the empty-list text, so the unsigned tab now holds nothing.
        TestServer.waitFor(() -> texts(tabs.getItem(0).requireView()).contains("暂无数据"));
    }

    /** The address the app opened as the signing page. */
    private static String signingPage(CaSignListActivity ca) throws InterruptedException {
        // The screen starts the page only after the server answers, so this waits until an intent
        // has been started.
        TestServer.waitFor(() -> shadowOf(ca).peekNextStartedActivity() != null);
        Intent opened = next(ca);
        // The page is opened through a view intent, and its data string is the address.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        return opened.getDataString();
    }

    /** Job 57: one prescription ticked alone is counted and sent by itself. */
    @Test
    public void aSinglePrescriptionIsTickedAndSigned() throws Exception {
        Server server = TestServer.loggedIn("13900005702");
        server.add("prescription", map("id", "9103", "esignStatus", "N", "patientName", "李四", "patientSex", "女",
                "patientAge", "30", "statusDesc", "待支付", "createdDateTime", "2026-01-02 09:00"));
        server.add("prescription", map("id", "9104", "esignStatus", "N", "patientName", "赵六", "patientSex", "男",
                "patientAge", "61", "statusDesc", "已支付", "createdDateTime", "2026-01-02 10:00"));
        CaSignListActivity ca = Robolectric.buildActivity(CaSignListActivity.class).setup().get();
        waitForText(ca, "赵六");
        // Tapping the row by its patient name ticks only that prescription.
        tap(ca, "赵六");
        waitForText(ca, "已选 1 份");
        tap(ca, "去签署");
        TestServer.waitFor(() -> !sent(server, "pasorder/batchSign").isEmpty());
        Map<?, ?> params = (Map<?, ?>) sent(server, "pasorder/batchSign").get(0).get("params");
        // Only 9104 is sent; the untouched 9103 is left out.
        assertEquals("9104", String.valueOf(params.get("ids")));
        assertEquals(server.baseUrl() + "h5/caSign?ids=9104", signingPage(ca));
    }

    /** Job 57: a new payment filter drops the ticks of the rows it hides, so only shown prescriptions are signed. */
    @Test
    public void aNewPaymentFilterDropsTheTicksOfHiddenRows() throws Exception {
        Server server = TestServer.loggedIn("13900005703");
        // Here each row also carries a status, waitPay or payed, for the payment filter to match.
        server.add("prescription", map("id", "9105", "esignStatus", "N", "status", "waitPay", "patientName", "李四",
                "patientSex", "女", "patientAge", "30", "statusDesc", "待支付", "createdDateTime", "2026-01-02 09:00"));
        server.add("prescription", map("id", "9106", "esignStatus", "N", "status", "payed", "patientName", "赵六",
                "patientSex", "男", "patientAge", "61", "statusDesc", "已支付", "createdDateTime", "2026-01-02 10:00"));
        CaSignListActivity ca = Robolectric.buildActivity(CaSignListActivity.class).setup().get();
        waitForText(ca, "赵六");
        tap(ca, "赵六");
        waitForText(ca, "已选 1 份");
        // The filter's label shows the current choice, and picking 待支付 in its dialog keeps the
        // waitPay row.
        tap(ca, "支付状态：全部");
        tapInDialog("待支付");
        // Waiting until 赵六 has left the list ensures the filtered page replaced the old one before
        // 李四 is ticked.
        TestServer.waitFor(() -> !String.join(" ", texts(ca)).contains("赵六"));
        tap(ca, "李四");
        tap(ca, "去签署");
        TestServer.waitFor(() -> !sent(server, "pasorder/batchSign").isEmpty());
        Map<?, ?> params = (Map<?, ?>) sent(server, "pasorder/batchSign").get(0).get("params");
        // Only 9105: 9106 was ticked before the filter hid it, and that tick was dropped.
        assertEquals("9105", String.valueOf(params.get("ids")));
    }
}
