/*
 * Robolectric tests of the common-drug search. search() opens the screen and types a name, and
 * each test waits for the matching row before tapping its choose button. A new drug is accepted,
 * and the screen closes after a commonDrugs/isRepeat request that names its id. A drug whose
 * pharmacopoeiaId is already among the common drugs gets the "已存在" toast, and the screen stays
 * open.
 */
package com.bridavo.doctor.ui.recipe.commondrugs;

import static com.bridavo.doctor.ui.morder.OrderScreens.map;
import static com.bridavo.doctor.ui.morder.OrderScreens.sent;
import static com.bridavo.doctor.ui.morder.OrderScreens.tap;
import static com.bridavo.doctor.ui.morder.OrderScreens.texts;
import static com.bridavo.doctor.ui.morder.OrderScreens.toast;
import static com.bridavo.doctor.ui.morder.OrderScreens.waitForText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class CommonDrugsSearchTest {

    /**
     * The screen is built with a plain intent carrying no extras; the name is typed only after
     * setup.
     */
    private static CommonDrugsSearchActivity search(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonDrugsSearchActivity.class);
        CommonDrugsSearchActivity screen = Robolectric.buildActivity(CommonDrugsSearchActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_search)).setText(name);
        return screen;
    }

    /** Job 52: a typed name shows the matching drug, and choosing it closes the search. */
    @Test
    public void aTypedNameShowsTheMatchingDrug() throws Exception {
        Server server = TestServer.loggedIn("13900005211");
        server.add("drug", map("id", "3001", "pharmacopoeiaId", "3001", "name", "阿莫西林胶囊",
                "specification", "0.25g*24粒", "unit", "盒", "productiveEnterprise", "某药厂"));
        server.add("drug", map("id", "3002", "pharmacopoeiaId", "3002", "name", "布洛芬缓释胶囊"));
        CommonDrugsSearchActivity screen = search("阿莫西林");
        waitForText(screen, "名称：阿莫西林胶囊");
        assertTrue(texts(screen).contains("厂家：某药厂"));
        // Only the drug matching the typed text is listed; the other record, held in the same
        // store, must not appear.
        assertFalse(texts(screen).contains("名称：布洛芬缓释胶囊"));
        tap(screen, "选择");
        TestServer.waitFor(screen::isFinishing);
        // The chosen drug's id "3001" is looked for anywhere in the first request sent to
        // commonDrugs/isRepeat.
        assertTrue(sent(server, "commonDrugs/isRepeat").get(0).toString().contains("3001"));
    }

    /** A drug that is already a common drug is refused and the search stays open. */
    @Test
    public void aDrugAlreadyCommonIsNotAddedAgain() throws Exception {
        Server server = TestServer.loggedIn("13900005212");
        server.add("drug", map("id", "3001", "pharmacopoeiaId", "3001", "name", "阿莫西林胶囊"));
        // The common-drug record has its own id, 5001, but shares pharmacopoeiaId 3001 with the
        // searched drug, and that is enough for the choice to be refused.
        server.add("commonDrug", map("id", "5001", "pharmacopoeiaId", "3001", "name", "阿莫西林胶囊"));
        CommonDrugsSearchActivity screen = search("阿莫西林");
        waitForText(screen, "名称：阿莫西林胶囊");
        tap(screen, "选择");
        TestServer.waitFor(() -> "已存在".equals(toast()));
        assertFalse(screen.isFinishing());
    }
}
