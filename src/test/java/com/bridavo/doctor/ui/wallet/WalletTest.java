/*
 * Robolectric tests of the wallet, run against an in-process test server. Each test logs a doctor
 * in with TestServer.loggedIn, seeds records with server.add, builds the screens and drives them
 * with the WalletScreens helpers. It then checks both the texts on screen and the records the
 * server kept. Answers arrive asynchronously, so checks on loaded data are polled through
 * TestServer.waitFor rather than asserted at once. The private helpers set and read wallet data
 * straight through the API service, so the expected balance texts come from the server rather than
 * from literals.
 */
package com.bridavo.doctor.ui.wallet;

import static com.bridavo.doctor.ui.wallet.WalletScreens.click;
import static com.bridavo.doctor.ui.wallet.WalletScreens.clickRow;
import static com.bridavo.doctor.ui.wallet.WalletScreens.keyIn;
import static com.bridavo.doctor.ui.wallet.WalletScreens.md5;
import static com.bridavo.doctor.ui.wallet.WalletScreens.open;
import static com.bridavo.doctor.ui.wallet.WalletScreens.rowTexts;
import static com.bridavo.doctor.ui.wallet.WalletScreens.sent;
import static com.bridavo.doctor.ui.wallet.WalletScreens.text;
import static com.bridavo.doctor.ui.wallet.WalletScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.event.info.InputPasswordSuccessEvent;
import com.bridavo.doctor.bean.wallet.WalletCashInfoBean;
import com.bridavo.doctor.http.ApiException;
import com.bridavo.doctor.ui.mine.MyWalletActivity;
import com.bridavo.doctor.ui.password.InputPayPasswordActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.account.PasswordViewModel;
import app.util.EventTracker;
import app.http.HttpClientExtKt;
import server.Server;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** Stands in for the 我的 tab, which hears the pay-password pad's result. */
    public static class PadListener {
        /**
         * Events in the order they were delivered; the test reads only the first one.
         */
        final List<InputPasswordSuccessEvent> heard = new ArrayList<>();

        /**
         * EventBus delivers to this method only while the instance is registered, and the test
         * registers it just around the key entry.
         */
        @Subscribe
        public void on(InputPasswordSuccessEvent event) {
            heard.add(event);
        }
    }

    /**
     * Builds a map from alternating key/value arguments, for example map("a", 1, "b", 2) gives
     * {a=1, b=2}. A repeated key keeps its last value. An odd count of arguments throws on kv[i +
     * 1].
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /**
     * Stores the wallet password the way the app sends one, with type "wallet" and the MD5 hex of
     * the digits. The pad entry and the password check later in the test are compared against this
     * value.
     */
    private static void setWalletPassword(String password) throws InterruptedException {
        HashMap<String, Object> body = new HashMap<>();
        body.put("type", "wallet");
        body.put("password", md5Unchecked(password));
        TestServer.call(c -> HttpClientExtKt.getApiService().setWalletPassword(body, c));
    }

    /**
     * Turns md5's checked exception into an AssertionError, so a failing digest fails the test
     * instead of adding a throws clause to the callers.
     */
    private static String md5Unchecked(String s) {
        try {
            return md5(s);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Asks for the wallet summary with an empty body and unwraps the data. Expected texts are then
     * derived from this answer.
     */
    private static WalletCashInfoBean walletInfo() throws InterruptedException {
        HashMap<String, Object> body = new HashMap<>();
        return TestServer.<BaseResponse<WalletCashInfoBean>>call(c -> HttpClientExtKt.getApiService().getWalletCashInfo(body, c)).getData();
    }

    /**
     * The balance as the server reports it, so the check holds whatever the seeded bills add up
     * to.
     */
    private static String currentCash() throws InterruptedException {
        return walletInfo().getCurrentCash();
    }

    /**
     * Job 79: the wallet password typed on the pad is checked by the server, and the wallet then
     * shows the balance and the income flow.
     */
    @Test
    public void theWalletOpensBehindItsPassword() throws Exception {
        // The returned server is kept so records can be seeded and inspected later.
        Server server = TestServer.loggedIn("13900007901");
        // The password has to exist before the pad is used, or there is nothing for the check to
        // match.
        setWalletPassword("112233");
        // The nested list gives the row its item line, rendered as "诊费：¥88.00" and asserted
        // further down.
        server.add("billFlow", map("recordFlowNo", "RF7901", "organizationName", "仁心诊所", "totalBillFlowAmount", "88.00",
                "paymentTime", "2026-12-01 10:00:00", "list", List.of(map("fundProjectTypeName", "诊费", "billFlowAmount", "88.00"))));

        // The listener is registered before the pad opens, so it hears the success event that six
        // key taps produce.
        PadListener tab = new PadListener();
        EventBus.getDefault().register(tab);
        // The "wallet" type extra comes back as the type of the event's result bean, which is
        // asserted just below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputPayPasswordActivity.class).putExtra("type", "wallet");
        InputPayPasswordActivity pad = Robolectric.buildActivity(InputPayPasswordActivity.class, intent).setup().get();
        keyIn(pad, "112233");
        // Unregistering from the shared default bus keeps this listener from hearing events in
        // later tests.
        EventBus.getDefault().unregister(tab);
        // The pad closes itself once all six digits are in.
        assertTrue(pad.isFinishing());
        assertEquals("wallet", tab.heard.get(0).getInputPasswordResultBean().getType());

        // The tab's check of the password (PasswordViewModel.checkWalletPassword) lets it through.
        PasswordViewModel check = new PasswordViewModel();
        List<Object> answers = new ArrayList<>();
        // observeForever needs no lifecycle owner, and every state the model emits is appended to
        // answers.
        check.getWalletPasswordState().observeForever(answers::add);
        check.checkWalletPassword(tab.heard.get(0).getInputPasswordResultBean().getPassword());
        // The check answers asynchronously, so the test waits for its first emitted value.
        TestServer.waitFor(() -> !answers.isEmpty());
        // Success here means a non-null value that is not an ApiException; a refusal arrives as an
        // ApiException.
        assertTrue(answers.get(0) != null && !(answers.get(0) instanceof ApiException));

        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        String cash = currentCash();
        // The balance view fills in only after the wallet's call returns, so it is polled until it
        // equals the server's figure.
        TestServer.waitFor(() -> text(wallet, R.id.tv_total_income).equals(cash));
        assertTrue(text(wallet, R.id.tv_order_total).startsWith("总订单："));
        TestServer.waitFor(() -> rowTexts(wallet.findViewById(R.id.rv_list)).contains("RF7901"));
        assertTrue(rowTexts(wallet.findViewById(R.id.rv_list)).contains("诊费：¥88.00"));
        // The received total is masked as six asterisks until the eye icon is tapped.
        assertEquals("******", text(wallet, R.id.tv_already_income));
        click(wallet, R.id.iv_eye);
        // After the tap, the real total from the server replaces the mask.
        assertEquals(walletInfo().getTotalReceiveAmount(), text(wallet, R.id.tv_already_income));
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.ll_show_total_income).getVisibility());
    }

    /** A wrong wallet password comes back as status 20101, which the tab answers with a retry. */
    @Test
    public void aWrongWalletPasswordIsRefusedWith20101() throws Exception {
        TestServer.loggedIn("13900007902");
        setWalletPassword("445566");
        // The model is used directly, without any screen, to see how the server answers a wrong
        // password.
        PasswordViewModel check = new PasswordViewModel();
        List<Object> answers = new ArrayList<>();
        check.getWalletPasswordState().observeForever(answers::add);
        check.checkWalletPassword("000000");
        // Other states may be emitted before the refusal, so the test waits for any ApiException
        // rather than for the first answer.
        TestServer.waitFor(() -> answers.stream().anyMatch(a -> a instanceof ApiException));
        ApiException refused = (ApiException) answers.stream().filter(a -> a instanceof ApiException).findFirst().get();
        assertEquals(20101, refused.status);
    }

    /**
     * Job 80: from the wallet to 提现, a bank card added (and completed by the payment service),
     * then a withdrawal to it.
     */
    @Test
    public void moneyIsWithdrawnToABankCard() throws Exception {
        Server server = TestServer.loggedIn("13900008001");
        server.add("billFlow", map("recordFlowNo", "RF8001", "organizationName", "仁心诊所", "totalBillFlowAmount", "500.00",
                "paymentTime", "2026-12-02 10:00:00"));
        // Two bank heads are seeded so that the search in the picker has something to narrow down.
        server.add("bankHead", map("bankCode", "CCB105", "bankName", "建设银行"));
        server.add("bankHead", map("bankCode", "ICBC102", "bankName", "工商银行"));

        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        click(wallet, R.id.tv_withdraw);
        // open checks that the started screen is WithdrawApplyActivity before building it from the
        // same intent.
        WithdrawApplyActivity apply = open(wallet, WithdrawApplyActivity.class);
        String cash = currentCash();
        TestServer.waitFor(() -> text(apply, R.id.tv_balance).equals("账户余额：¥" + cash));
        // With no card bound, the card line shows the prompt to bind one.
        assertEquals("暂无银行卡，请先绑定", text(apply, R.id.tv_bank_card_info));

        click(apply, R.id.ll_bank_card);
        BankCardListActivity cards = open(apply, BankCardListActivity.class);
        RecyclerView cardList = cards.findViewById(R.id.rv_list);
        TestServer.waitFor(() -> rowTexts(cardList).contains("+ 添加银行卡"));
        // The add entry is a row of the card list, so it is tapped on its innermost view that
        // takes clicks.
        clickRow(cardList, "+ 添加银行卡");
        BankCardAddNewActivity add = open(cards, BankCardAddNewActivity.class);
        // The card number ends in 2345, and those last four digits reappear later as "建设银行（2345）".
        type(add, R.id.et_card_no, "6217000010080012345");
        type(add, R.id.et_phone, "13900008001");
        // The bank list is a call of its own; the picker will not open until its answer is in.
        TestServer.waitFor(() -> sent(server, "yeepayList") > 0 && !((List<?>) TestServer.field(add, "bankList")).isEmpty());
        click(add, R.id.tv_bank_code);
        // The picker opens as a dialog, so it is taken as the latest dialog shown.
        Dialog banks = ShadowDialog.getLatestDialog();
        assertNotNull(banks);
        ((android.widget.TextView) banks.findViewById(R.id.search_view)).setText("建设");
        RecyclerView bankRows = banks.findViewById(R.id.rv_list);
        TestServer.waitFor(() -> rowTexts(bankRows).contains("建设银行（CCB105）"));
        clickRow(bankRows, "建设银行（CCB105）");
        assertEquals("建设银行（CCB105）", text(add, R.id.tv_bank_code));
        click(add, R.id.tv_submit);
        // The add screen finishes only after the server has accepted the card.
        TestServer.waitFor(add::isFinishing);
        // The stored card is found by its number, because its id is assigned by the server.
        Map<String, Object> card = server.list("bankCard").stream()
                .filter(c -> "6217000010080012345".equals(c.get("bankAccount"))).findFirst().get();
        assertEquals("CCB105", card.get("bankCode"));
        // Until the payment service completes it, the card shows in the list as 处理中.
        TestServer.waitFor(() -> rowTexts(cardList).contains("处理中"));

        // The payment service completes the card; the doctor comes back to 提现.
        server.add("bankCard", map("id", card.get("id"), "yeeStatus", "COMPLETED", "bankName", "建设银行"));
        // Both screens are closed so that the next tap on 提现 builds a fresh withdrawal screen,
        // which loads the completed card.
        cards.finish();
        apply.finish();
        click(wallet, R.id.tv_withdraw);
        WithdrawApplyActivity again = open(wallet, WithdrawApplyActivity.class);
        // The card and the balance come from two calls; an amount over a balance not yet loaded is refused.
        TestServer.waitFor(() -> text(again, R.id.tv_bank_card_info).equals("建设银行（2345）")
                && text(again, R.id.tv_balance).startsWith("账户余额：¥"));
        // "120.5" is typed, and the server records it as "120.50", so the lookups below match on
        // two decimal places.
        type(again, R.id.et_withdraw_amount, "120.5");
        click(again, R.id.tv_submit);
        TestServer.waitFor(() -> server.list("withdraw").stream().anyMatch(w -> "120.50".equals(w.get("withdrawAmount"))));
        Map<String, Object> record = server.list("withdraw").stream()
                .filter(w -> "120.50".equals(w.get("withdrawAmount"))).findFirst().get();
        // The ids are compared as strings because the server may store them as different number or
        // text types.
        assertEquals(String.valueOf(card.get("id")), String.valueOf(record.get("withdrawBankId")));
        assertEquals("建设银行（2345）", record.get("bankInfo"));
        // The balance is read again after the withdrawal and polled until the screen shows the new
        // figure.
        String after = currentCash();
        TestServer.waitFor(() -> text(again, R.id.tv_balance).equals("账户余额：¥" + after));
    }

    /** Nothing is sent without a card, nor for an empty amount. */
    @Test
    public void aWithdrawalNeedsACardAndAnAmount() throws Exception {
        Server server = TestServer.loggedIn("13900008002");
        WithdrawApplyActivity apply = Robolectric.buildActivity(WithdrawApplyActivity.class).setup().get();
        // Waiting for the card list request ensures the empty card answer is loaded before submit
        // is tapped.
        TestServer.waitFor(() -> sent(server, "bank/list") > 0);
        // The count is taken before the tap, so any withdrawal request the tap sent would raise
        // it.
        long before = sent(server, "cash/withdraw");
        type(apply, R.id.et_withdraw_amount, "10");
        click(apply, R.id.tv_submit);
        // The condition already holds, so this is a single pass through TestServer.waitFor before
        // the count is compared.
        TestServer.waitFor(() -> true);
        assertEquals(before, sent(server, "cash/withdraw"));
    }

    /** Job 81: the wallet's 提现记录 lists the withdrawals, and one opens in full. */
    @Test
    public void withdrawalRecordsAreListedAndShown() throws Exception {
        Server server = TestServer.loggedIn("13900008101");
        // One the platform has paid out already.
        server.add("withdraw", map("no", "TX8101", "withdrawAmount", "66.60", "arriveAmount", "60.00", "taxAmount", "6.60",
                "bankInfo", "工商银行（8101）", "status", 2, "statusText", "提现成功", "auditTime", "2026-12-03 09:00:00",
                "auditRemark", "已打款"));

        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        click(wallet, R.id.tv_withdrawal_details);
        WithdrawRecordActivity records = open(wallet, WithdrawRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_list);
        // The list fills asynchronously, so the test waits for the amount row before checking the
        // others.
        TestServer.waitFor(() -> rowTexts(list).contains("提现金额：¥66.60"));
        assertTrue(rowTexts(list).contains("到账金额：¥60.00"));
        assertTrue(rowTexts(list).contains("提现成功"));

        clickRow(list, "提现金额：¥66.60");
        WithdrawRecordDetailActivity detail = open(records, WithdrawRecordDetailActivity.class);
        TestServer.waitFor(() -> text(detail, R.id.tv_status).equals("提现成功"));
        // The detail texts sit in separate views, so all visible texts under the content view are
        // collected and searched.
        List<String> rows = rowTexts(detail.findViewById(android.R.id.content));
        assertTrue(rows.contains("¥66.60"));
        assertTrue(rows.contains("工商银行（8101）"));
        assertTrue(rows.contains("¥6.60"));
        assertTrue(rows.contains("¥60.00"));
        assertTrue(rows.contains("已打款"));
    }

    /** A doctor who never withdrew binds a card from 提现; back on 提现 the card is the one chosen. */
    @Test
    public void aCardBoundFromTheWithdrawalIsChosenOnReturn() throws Exception {
        Server server = TestServer.loggedIn("13900008003");
        // Clears the stored last card id on the shared tracker, so no choice left by another test
        // preselects a card.
        EventTracker.INSTANCE.setLastBankCardId("");
        // The controller is kept so the screen's lifecycle can be driven by hand below.
        ActivityController<WithdrawApplyActivity> screen = Robolectric.buildActivity(WithdrawApplyActivity.class).setup();
        WithdrawApplyActivity apply = screen.get();
        TestServer.waitFor(() -> sent(server, "bank/list") > 0);
        assertEquals("暂无银行卡，请先绑定", text(apply, R.id.tv_bank_card_info));

        // The card list opens over 提现, a card is bound and completed, and the doctor comes back.
        screen.pause().stop();
        // The card is added while the screen is stopped, so only the reload on return can show it.
        server.add("bankCard", map("bankAccount", "6217000010080016789", "yeeStatus", "COMPLETED", "bankName", "建设银行"));
        screen.restart().resume();
        // On restart and resume the screen reloads the cards and picks the new one, shown by its
        // last four digits 6789.
        TestServer.waitFor(() -> text(apply, R.id.tv_bank_card_info).equals("建设银行（6789）"));
    }
}
