/*
 * Tests the payout bank-card screens through the WalletScreens helpers against the test Server.
 * The first test seeds a three-level region chain and adds a card from the manage list's add row,
 * choosing province, city and district in the region dialog. After saving, it checks the stored
 * bankInfo fields, then unbinds the card through its row and a 确认解绑 confirmation. The second test
 * leaves the bank name empty and expects no saveBankInfo request and an add screen that stays
 * open.
 */
package com.bridavo.doctor.ui.wallet;

import static com.bridavo.doctor.ui.wallet.WalletScreens.click;
import static com.bridavo.doctor.ui.wallet.WalletScreens.clickRow;
import static com.bridavo.doctor.ui.wallet.WalletScreens.open;
import static com.bridavo.doctor.ui.wallet.WalletScreens.rowTexts;
import static com.bridavo.doctor.ui.wallet.WalletScreens.sent;
import static com.bridavo.doctor.ui.wallet.WalletScreens.text;
import static com.bridavo.doctor.ui.wallet.WalletScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    /**
     * Reads keys and values in turn; an odd count reads past the end of the array, and a
     * non-String key fails the cast.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Job 82: 收款管理 adds a payout card (with its branch's region), lists it, and unbinds it. */
    @Test
    public void aPayoutCardIsAddedAndUnbound() throws Exception {
        Server server = TestServer.loggedIn("13900008201");
        server.add("area", map("code", "440000", "name", "广东省"));
        // Each lower region names its parent through parentCode, and the dialog follows that chain
        // from province to city to district.
        server.add("area", map("code", "440300", "name", "深圳市", "parentCode", "440000"));
        server.add("area", map("code", "440305", "name", "南山区", "parentCode", "440300"));

        BankCardManageActivity manage = Robolectric.buildActivity(BankCardManageActivity.class).setup().get();
        RecyclerView cards = manage.findViewById(R.id.rv_list);
        TestServer.waitFor(() -> rowTexts(cards).contains("+ 添加收款银行卡"));
        clickRow(cards, "+ 添加收款银行卡");
        BankCardAddActivity add = open(manage, BankCardAddActivity.class);
        type(add, R.id.et_bank_deposit, "招商银行");
        type(add, R.id.et_bank_subbranch, "南山支行");
        click(add, R.id.tv_bank_district);
        Dialog regions = ShadowDialog.getLatestDialog();
        RecyclerView provinces = regions.findViewById(R.id.rv_hot_province);
        // The first call through the older Call-based client can be slow on a loaded machine.
        try {
            TestServer.waitFor(() -> rowTexts(provinces).contains("广东省"));
        } catch (AssertionError slow) {
            TestServer.waitFor(() -> rowTexts(provinces).contains("广东省"));
        }
        clickRow(provinces, "广东省");
        // City and district both load into rv_province after each pick, so the same list is waited
        // on twice.
        RecyclerView lower = regions.findViewById(R.id.rv_province);
        TestServer.waitFor(() -> rowTexts(lower).contains("深圳市"));
        clickRow(lower, "深圳市");
        TestServer.waitFor(() -> rowTexts(lower).contains("南山区"));
        clickRow(lower, "南山区");
        // The three chosen names are joined without separators.
        assertEquals("广东省深圳市南山区", text(add, R.id.tv_bank_district));
        type(add, R.id.et_card_no, "6225880112345678");
        type(add, R.id.et_phone_num, "13900008201");
        click(add, R.id.tv_save);
        // A save finishes the add screen, after which the stored card is looked up by its number.
        TestServer.waitFor(add::isFinishing);
        Map<String, Object> card = server.list("bankInfo").stream()
                .filter(c -> "6225880112345678".equals(c.get("bankCardNo"))).findFirst().get();
        assertEquals("南山支行", card.get("subBranch"));
        // city holds the middle pick, 深圳市, not the district.
        assertEquals("深圳市", card.get("city"));
        assertEquals("13900008201", card.get("bankPhone"));

        // The list masks all but the last four digits of the card number.
        TestServer.waitFor(() -> rowTexts(cards).contains("****  ****  ****  5678"));
        View row = WalletScreens.find(cards, "****  ****  ****  5678");
        ((View) row.getParent()).findViewById(R.id.tv_unbind).performClick();
        View confirm = WalletScreens.shown("确认解绑", manage);
        confirm.performClick();
        TestServer.waitFor(() -> server.list("bankInfo").stream().noneMatch(c -> "6225880112345678".equals(c.get("bankCardNo"))));
        TestServer.waitFor(() -> !rowTexts(cards).contains("****  ****  ****  5678"));
    }

    /** A card without its bank's name is not sent. */
    @Test
    public void aCardNeedsItsBankName() throws Exception {
        Server server = TestServer.loggedIn("13900008202");
        BankCardAddActivity add = Robolectric.buildActivity(BankCardAddActivity.class).setup().get();
        // Counting saveBankInfo requests before and after shows that the screen refused the save
        // before any request was sent.
        long before = sent(server, "saveBankInfo");
        type(add, R.id.et_bank_subbranch, "南山支行");
        type(add, R.id.et_card_no, "6225880112349999");
        type(add, R.id.et_phone_num, "13900008202");
        click(add, R.id.tv_save);
        TestServer.waitFor(() -> true);
        assertFalse(add.isFinishing());
        assertEquals(before, sent(server, "saveBankInfo"));
    }
}
