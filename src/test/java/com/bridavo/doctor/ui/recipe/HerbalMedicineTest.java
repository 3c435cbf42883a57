/*
 * Robolectric tests for adding a herbal drug through the herbal editor that the hub opens.
 * herbalist seeds a doctor with the 黄芪 product and its usage choices. addHuangqi picks the herbal
 * kind on the hub and chooses 黄芪 with a typed dose. usage goes one step further, to the usage
 * screen that opens after a 15g dose is confirmed. The tests cover a full submission, a zero dose
 * refused on the editor, and a usage confirmed without a number of doses.
 */
package com.bridavo.doctor.ui.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.recipe.zhong.AddDrugZYActivity;
import com.bridavo.doctor.ui.recipe.zhong.DrugUserZYActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import server.Server;

/** Job 39: a Chinese herbal medicine added to a patient's prescription through the herbal editor. */
@RunWith(RobolectricTestRunner.class)
public class HerbalMedicineTest {

    /**
     * Rx.huangqi stores both the product and the usage lists, and both must be in place before any
     * screen is opened.
     */
    private static Server herbalist(String phone) throws InterruptedException {
        Server server = Rx.doctor(phone);
        Rx.huangqi(server);
        return server;
    }

    /** The herbal editor opened from the hub, 黄芪 searched, chosen and given the dose typed. */
    private static AddDrugZYActivity addHuangqi(RecipeCreateActivity hub, String dose) throws Exception {
        // Rx.addKind ticks first visit, lays out the hub's list and taps the herbal kind in the
        // type popup, which starts the editor.
        Rx.addKind(hub, "中药饮片");
        AddDrugZYActivity add = Rx.next(hub, AddDrugZYActivity.class).get();
        Rx.chooseHuangqi(add, dose);
        return add;
    }

    /** The usage screen the editor opens once 15g of 黄芪 is confirmed, its usage choices loaded. */
    private static DrugUserZYActivity usage(RecipeCreateActivity hub) throws Exception {
        AddDrugZYActivity add = addHuangqi(hub, "15");
        // The usage screen is started only after the editor's confirmation is handled. Rx.next
        // throws if nothing has been started yet, so the test waits for a recorded start.
        TestServer.waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        DrugUserZYActivity use = Rx.next(add, DrugUserZYActivity.class).get();
        // Rx.chooseUsage searches the laid-out rows for each option, so the test waits for all six
        // rows to be present.
        TestServer.waitFor(() -> use.getBinding().rvUse.getAdapter().getItemCount() == 6);
        return use;
    }

    @Test
    public void aHerbIsPrescribedAndReachesTheServer() throws Exception {
        Server server = herbalist("13800039001");
        Map<String, Object> decoction = Rx.map("processId", 31, "name", "代煎", "specification", "200ml/袋", "unit", "剂", "unitPrice", "2.00");
        server.add("processMethod", decoction);
        server.add("defaultProcess", decoction);  // the organisation's default, chosen when the usage screen opens
        // The controller is kept so that Rx.back can resume the hub once the usage screen has
        // closed.
        ActivityController<RecipeCreateActivity> hubC = Rx.hub("快速开方");
        RecipeCreateActivity hub = hubC.get();
        DrugUserZYActivity use = usage(hub);
        RecyclerView rows = use.getBinding().rvUse;
        ((EditText) use.findViewById(R.id.et_quantity)).setText("7");
        // 15g of 黄芪 at ¥0.30/g for 7 doses, and the decoction.
        TestServer.waitFor(() -> "¥33.50".equals(((TextView) use.findViewById(R.id.tv_total_price)).getText().toString()));
        // 15 × 0.30 is 4.50 per dose, and 4.50 × 7 is 31.50. Adding this 2.00 decoction charge
        // once gives the 33.50 awaited above. The 2.00 comes from the defaultProcess record,
        // selected when the screen opened.
        assertEquals("¥2.00", ((TextView) use.findViewById(R.id.tv_process_price)).getText().toString());
        // Each choice is tapped in the row that offers it, in the order given.
        Rx.chooseUsage(rows, "水煎服", "一日两次", "200ml");
        use.findViewById(R.id.tv_confirm).performClick();
        TestServer.waitFor(use::isFinishing);
        // Only after the hub is resumed does it pick up the herbal item and enable Complete, which
        // the next wait checks.
        Rx.back(hubC);
        TestServer.waitFor(() -> hub.getBinding().tvComplete.isEnabled());

        hub.getBinding().tvComplete.performClick();
        TestServer.waitFor(hub::isFinishing);
        List<Map<String, Object>> sent = Rx.submitted(server);
        assertEquals(1, sent.size());
        // The item checked is the first subitem of the only prescription sent.
        Map<?, ?> item = (Map<?, ?>) ((List<?>) sent.get(0).get("subitems")).get(0);
        assertEquals("herbal", item.get("type"));
        Map<?, ?> drug = (Map<?, ?>) ((List<?>) item.get("drugs")).get(0);
        assertEquals("黄芪", drug.get("productName"));
        // The quantity is compared as text, so the check passes whether the server stored it as a
        // number or as a string.
        assertEquals("15", String.valueOf(drug.get("quantity")));
    }

    @Test
    public void aHerbWithoutADoseIsRefused() throws Exception {
        herbalist("13800039002");
        RecipeCreateActivity hub = Rx.hub("快速开方").get();
        // A dose of "0" is typed, so the confirmation on the editor is refused with a toast
        // instead of moving on.
        AddDrugZYActivity add = addHuangqi(hub, "0");
        TestServer.waitFor(() -> "药品数量不能设置为0".equals(Rx.toast()));
        assertFalse(add.isFinishing());
        // Because no usage screen was started after the refusal, the prescription cannot go past
        // the editor.
        assertEquals(null, shadowOf(add).peekNextStartedActivity());
    }

    @Test
    public void withoutACountOfDosesTheUsageIsNotSaved() throws Exception {
        herbalist("13800039003");
        RecipeCreateActivity hub = Rx.hub("快速开方").get();
        DrugUserZYActivity use = usage(hub);
        // et_quantity is left empty, so tapping confirm shows a toast asking for the number of
        // doses and the screen stays open.
        use.findViewById(R.id.tv_confirm).performClick();
        TestServer.waitFor(() -> "请输入开方剂数".equals(Rx.toast()));
        assertFalse(use.isFinishing());
    }
}
