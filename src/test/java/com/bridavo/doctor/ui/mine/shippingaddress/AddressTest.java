/*
 * Tests adding, validating and defaulting shipping addresses under Robolectric against the Server
 * from TestServer.loggedIn, whose address and area tables the tests seed and read. The add test
 * walks the list, the edit screen and the three-level area dialog, saves, then resumes the list to
 * make the new row the default. The other test checks that an edit screen with bad input saves
 * nothing and stays open.
 */
package com.bridavo.doctor.ui.mine.shippingaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import server.Server;

/** Job 90: manage shipping addresses. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /** Lays the list out and clicks the view with this id in the row at position (or the row). */
    static void clickRow(RecyclerView rv, int position, int id) {
        // Without this measure and layout pass the RecyclerView may hold no view holders, and
        // findViewHolderForAdapterPosition would return null. The list is 1080 wide and at most
        // 1920 tall, so only rows fitting that height get holders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    static Map<String, Object> area(String code, String name, String parentCode) {
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        m.put("code", code);
        m.put("name", name);
        // A top-level area has no parent, so the key is left out instead of being stored as null.
        if (parentCode != null) m.put("parentCode", parentCode);
        return m;
    }

    @Test
    public void addressIsAddedWithItsAreaAndMadeDefault() throws Exception {
        Server server = TestServer.loggedIn("13800009001");
        // One province, city and district chained by parentCode, so each level of the area dialog
        // lists exactly one row.
        server.add("area", area("11", "北京市", null));
        server.add("area", area("1101", "北京城区", "11"));
        server.add("area", area("110101", "东城区", "1101"));

        org.robolectric.android.controller.ActivityController<MyAddressListActivity> screen = Robolectric.buildActivity(MyAddressListActivity.class).setup();
        MyAddressListActivity list = screen.get();
        list.findViewById(R.id.tv_add_address).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        MyAddressEditActivity edit = Robolectric.buildActivity(MyAddressEditActivity.class, add).setup().get();
        ((EditText) edit.findViewById(R.id.et_name)).setText("王医生");
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13800009001");
        ((EditText) edit.findViewById(R.id.et_address)).setText("东直门内大街1号");

        edit.findViewById(R.id.tv_area).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView provinces = dialog.findViewById(R.id.rv_hot_province);
        TestServer.waitFor(() -> provinces.getAdapter().getItemCount() == 1);
        // The province click fills rv_province with its children. The click there then refills the
        // same list with districts, hence the repeated wait and click.
        clickRow(provinces, 0, 0);
        RecyclerView children = dialog.findViewById(R.id.rv_province);
        TestServer.waitFor(() -> children.getAdapter().getItemCount() == 1);
        clickRow(children, 0, 0);
        TestServer.waitFor(() -> children.getAdapter().getItemCount() == 1);
        clickRow(children, 0, 0);
        TextView area = edit.findViewById(R.id.tv_area);
        // The area text joins the three names with spaces, while the saved record keeps only the
        // district's code, 110101.
        assertEquals("北京市 北京城区 东城区", area.getText().toString());

        edit.findViewById(R.id.tv_save).performClick();
        TestServer.waitFor(edit::isFinishing);
        List<Map<String, Object>> saved = server.list("address");
        Map<String, Object> added = saved.get(saved.size() - 1);
        assertEquals("王医生", added.get("name"));
        assertEquals("110101", added.get("areaCode"));

        // Back on the list the new address shows and can be made the default.
        screen.pause().resume();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        TestServer.waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == saved.size());
        int last = saved.size() - 1;
        clickRow(rows, last, 0);
        TextView name = rows.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.tv_name);
        assertEquals("王医生", name.getText().toString());
        clickRow(rows, last, R.id.tv_check_default_address);
        // isDefault goes through String.valueOf, so a stored 1 matches whether it is a number or a
        // string.
        TestServer.waitFor(() -> "1".equals(String.valueOf(server.list("address").get(last).get("isDefault"))));
    }

    @Test
    public void anIncompleteAddressIsNotSaved() throws Exception {
        Server server = TestServer.loggedIn("13800009002");
        int before = server.list("address").size();
        MyAddressEditActivity edit = Robolectric.buildActivity(MyAddressEditActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.et_name)).setText("王医生");
        ((EditText) edit.findViewById(R.id.et_phone)).setText("1380000");
        ((EditText) edit.findViewById(R.id.et_address)).setText("东直门内大街1号");
        // A seven-digit phone must be refused. No area is picked in this test, so the second save
        // with a full number must be refused as well.
        edit.findViewById(R.id.tv_save).performClick();
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13800009002");
        edit.findViewById(R.id.tv_save).performClick();
        // Idling the main looper runs any posted work before checking that the address count and
        // the open screen are unchanged.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before, server.list("address").size());
        assertFalse(edit.isFinishing());
    }
}
