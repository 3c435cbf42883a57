/*
 * Robolectric tests of the common-drug list and its type manager. Picking a listed drug sends an
 * invokeCommonDrug/patent request and then starts DrugUserXiActivity. Tapping a type in the
 * manager opens the edit screen, whose save renames the type on the server and closes it. A blank
 * name is neither sent nor accepted.
 */
package com.bridavo.doctor.ui.recipe.commondrugs;

import static com.bridavo.doctor.ui.morder.OrderScreens.map;
import static com.bridavo.doctor.ui.morder.OrderScreens.next;
import static com.bridavo.doctor.ui.morder.OrderScreens.open;
import static com.bridavo.doctor.ui.morder.OrderScreens.sent;
import static com.bridavo.doctor.ui.morder.OrderScreens.tap;
import static com.bridavo.doctor.ui.morder.OrderScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.recipe.xi.DrugUserXiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class CommonDrugsTest {

    /** Job 52: a common drug is listed with its use count, and picking it opens its usage. */
    @Test
    public void aCommonDrugIsPickedForThePrescription() throws Exception {
        Server server = TestServer.loggedIn("13900005201");
        // The typeData list gives the drug's category, shown as its own "分类：" line next to the
        // name line.
        server.add("commonDrug", map("id", "5001", "pharmacopoeiaId", "3001", "name", "阿莫西林胶囊",
                "specification", "0.25g*24粒", "productiveEnterprise", "某药厂", "count", 3,
                "typeData", Collections.singletonList(map("id", 1, "typeName", "抗生素"))));
        CommonDrugsActivity drugs = Robolectric.buildActivity(CommonDrugsActivity.class).setup().get();
        waitForText(drugs, "名称：阿莫西林胶囊");
        waitForText(drugs, "分类：抗生素");
        tap(drugs, "名称：阿莫西林胶囊");
        // The test waits first for the invoke request and then for a started activity, and expects
        // that activity to be the usage screen.
        TestServer.waitFor(() -> !sent(server, "invokeCommonDrug/patent").isEmpty());
        TestServer.waitFor(() -> {
            android.content.Intent i = org.robolectric.Shadows.shadowOf(drugs).peekNextStartedActivity();
            return i != null;
        });
        assertEquals(DrugUserXiActivity.class.getName(), next(drugs).getComponent().getClassName());
    }

    /** Job 52: a drug type is renamed from the type manager. */
    @Test
    public void aDrugTypeIsRenamed() throws Exception {
        Server server = TestServer.loggedIn("13900005202");
        server.add("drugType", map("id", 1, "typeName", "抗生素"));
        CommonDrugTypeManagerActivity manager = Robolectric.buildActivity(CommonDrugTypeManagerActivity.class).setup().get();
        waitForText(manager, "抗生素");
        tap(manager, "抗生素");
        // Here the edit screen is reached by tapping the type in the manager, not built directly
        // as in the blank-name test.
        CommonDrugTypeEditActivity edit = open(manager, CommonDrugTypeEditActivity.class);
        ((EditText) edit.findViewById(R.id.et_type_name)).setText("抗菌药");
        tap(edit, "保存");
        TestServer.waitFor(edit::isFinishing);
        // Saving changes the stored record itself: the first drugType record on the server now
        // holds the new name.
        assertEquals("抗菌药", server.list("drugType").get(0).get("typeName"));
    }

    /** A type without a name is not sent. */
    @Test
    public void aTypeNeedsAName() throws Exception {
        Server server = TestServer.loggedIn("13900005203");
        server.add("drugType", map("id", 1, "typeName", "抗生素"));
        CommonDrugTypeEditActivity edit = Robolectric.buildActivity(CommonDrugTypeEditActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.et_type_name)).setText(" ");
        tap(edit, "保存");
        TestServer.waitFor(() -> true);
        assertFalse(edit.isFinishing());
        assertEquals(0, sent(server, "commonDrugs/typeEdit").size());
    }
}
