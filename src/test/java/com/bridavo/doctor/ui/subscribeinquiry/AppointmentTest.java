/*
 * Covers appointment consultations on the assistant's screens: the list and its detail with the
 * login SMS, the entry from the assistant's home, creating an appointment, the remark with its
 * proposed prescription, paying a prescription for delivery, and the consultation's chat. Each
 * test logs in, seeds the test server, builds a screen with Robolectric, clicks views and builds
 * the next screen from the intent shadowOf recorded. Some tests first mark the session as an
 * assistant's with asAssistant. The helpers lay RecyclerViews out so that their rows exist as
 * child views, pick popup rows, read texts and search the server's request log, while checks wait
 * on the server's stored records.
 */
package com.bridavo.doctor.ui.subscribeinquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.bean.login.MultiOrgInfoBean;
import com.bridavo.doctor.bean.subscribeinquiry.SimulateSubmitResultBean;
import com.bridavo.doctor.ui.assistant.AssistantConversationActivity;
import com.bridavo.doctor.ui.huizhen.RemoteUi;
import com.bridavo.doctor.ui.mine.shippingaddress.MyAddressListActivity;
import com.bridavo.doctor.ui.msg.TXAssistantChatActivity;
import com.bridavo.doctor.ui.recipe.xi.AddDrugXiActivity;
import com.bridavo.doctor.ui.recipe.zhong.AddDrugZYActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.EventTracker;
import server.Server;

/**
 * Jobs 63 to 67: appointment consultations (预约问诊) as the assistant keeps them: the list and the
 * detail, creating one, the proposed prescription, paying an appointment prescription and the
 * assistant's chat of the consultation.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTest {

    /**
     * Takes keys and values in turn, so map("a", 1, "b", 2) gives {a=1, b=2} in that order. An odd
     * count of arguments fails on the missing last value, and a key that is not a String fails the
     * cast.
     */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /**
     * The id must name a RecyclerView, which is laid out before it is returned.
     */
    static RecyclerView list(Activity activity, int id) {
        return laidOut(activity.findViewById(id));
    }

    /**
     * A list that has never been laid out has no child views. Measuring it exactly to 1080 by 1920
     * and laying it out binds the adapter's rows as children. Calling it inside a wait repeats
     * this at each poll, so rows that arrive later show up.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Picks the first row of the bottom list popup now showing. */
    static void pickFirstInPopup() throws InterruptedException {
        // Waits until the latest dialog is showing and its rv_list has at least one laid-out row.
        // The list is laid out again at every poll.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list)).getChildCount() > 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        laidOut(dialog.findViewById(R.id.rv_list)).getChildAt(0).performClick();
    }

    /** The session's organisation taken as an assistant's (医助), as the assistant login keeps it. */
    static void asAssistant() {
        // Reads the organisation that the login stored, sets its doctorType to "assistant" and
        // writes it back, with the assistant flag set as well. Tests call it after
        // TestServer.loggedIn and before building a screen.
        MultiOrgInfoBean org = EventTracker.INSTANCE.getMultiOrgInfo();
        org.setDoctorType("assistant");
        EventTracker.INSTANCE.setMultiOrgInfo(org);
        EventTracker.INSTANCE.setAssistant(true);
    }

    /**
     * Matches on the end of each logged request's path. A request with no path becomes "null" and
     * does not match.
     */
    static boolean requested(Server server, String pathEnd) {
        for (Map<String, Object> r : server.requests()) {
            if (String.valueOf(r.get("path")).endsWith(pathEnd)) return true;
        }
        return false;
    }

    @Test
    public void job63_listsAnAppointmentAndSendsThePatientItsLoginSms() throws Exception {
        Server server = TestServer.loggedIn("13800000631");
        // consultationType "1" with consultationPrice "30" is shown in the detail as 图文问诊（¥30）.
        server.add("askAppointment", map("orderNo", "YY631", "patientName", "钱一", "patientPhone", "13900000631",
                "doctorName", "王医生", "deptName", "内科", "consultationStatusDesc", "未登录", "prescriptionStatusDesc", "未开具",
                "relateConsultationNo", "C631", "consultationType", "1", "consultationPrice", "30"));

        SubscribeInquiryListActivity listScreen = Robolectric.buildActivity(SubscribeInquiryListActivity.class).setup().get();
        TestServer.waitFor(() -> list(listScreen, R.id.rv_list).getChildCount() > 0);
        View row = list(listScreen, R.id.rv_list).getChildAt(0);
        assertTrue(text(row, R.id.tv_patient_info).contains("钱一"));
        row.performClick();
        // The row click starts the detail, and its recorded intent is used to build the detail
        // below.
        Intent opened = shadowOf(listScreen).getNextStartedActivity();
        assertEquals(SubscribeInquiryDetailActivity.class.getName(), opened.getComponent().getClassName());

        SubscribeInquiryDetailActivity detail = Robolectric.buildActivity(SubscribeInquiryDetailActivity.class, opened).setup().get();
        TestServer.waitFor(() -> "钱一".equals(text(detail.getWindow().getDecorView(), R.id.tv_patient_name)));
        assertEquals("图文问诊（¥30）", text(detail.getWindow().getDecorView(), R.id.tv_inquiry_type));
        View sms = detail.findViewById(R.id.tv_right);
        // The detail's tv_right is the SMS action, and clicking it stores a record with the
        // patient's phone.
        assertEquals(View.VISIBLE, sms.getVisibility());
        sms.performClick();
        TestServer.waitFor(() -> !server.list("askAppointmentSms").isEmpty());
        assertEquals("13900000631", server.list("askAppointmentSms").get(0).get("phone"));
    }

    @Test
    public void job63_theAssistantsHomeOpensTheAppointments() throws Exception {
        TestServer.loggedIn("13800000632");
        asAssistant();
        AssistantConversationActivity home = Robolectric.buildActivity(AssistantConversationActivity.class).setup().get();
        // Waits until the home screen has the appointments entry before clicking it.
        TestServer.waitFor(() -> home.findViewById(R.id.ll_subscribe_inquiry_entry) != null);
        home.findViewById(R.id.ll_subscribe_inquiry_entry).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(SubscribeInquiryListActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void job64_createsAnAppointmentForAChosenDoctor() throws Exception {
        Server server = TestServer.loggedIn("13800000641");
        // One authorised doctor, with graphicPrice 30, telPrice 50 and videoPrice 80.
        server.add("askAppointmentAuth", map("accountName", "医助", "doctorList", Collections.singletonList(
                map("doctorId", "D641", "doctorName", "王医生", "deptId", "K1", "deptName", "内科",
                        "graphicPrice", "30", "telPrice", "50", "videoPrice", "80"))));

        SubscribeInquiryAddActivity add = Robolectric.buildActivity(SubscribeInquiryAddActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_patient_name)).setText("钱二");
        ((EditText) add.findViewById(R.id.et_patient_phone)).setText("13900000641");
        ((EditText) add.findViewById(R.id.et_desc)).setText("头痛三天");
        // The request reaching the server is not its answer reaching the screen: the doctor popup needs the list it brings.
        TestServer.waitFor(() -> requested(server, "askAppointmentAuth/getDetail") && !((List<?>) TestServer.field(add, "doctors")).isEmpty());
        // Runs the main-looper work left by the doctors' answer, so the popup is built from the
        // loaded list.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        add.findViewById(R.id.ll_doctor).performClick();
        pickFirstInPopup();
        assertEquals("王医生", text(add.getWindow().getDecorView(), R.id.tv_doctor_name));
        add.findViewById(R.id.ll_inquiry_type).performClick();
        // The first consultation type is the one sent as "1" with price "30", the chosen doctor's
        // graphicPrice.
        pickFirstInPopup();
        add.findViewById(R.id.tv_submit).performClick();

        TestServer.waitFor(() -> !server.list("askAppointment").isEmpty());
        Map<String, Object> sent = server.list("askAppointment").get(0);
        assertEquals("钱二", sent.get("patientName"));
        assertEquals("D641", sent.get("doctorId"));
        assertEquals("1", sent.get("consultationType"));
        assertEquals("30", sent.get("consultationPrice"));
        // The screen closes only after the appointment has been stored.
        TestServer.waitFor(add::isFinishing);
    }

    @Test
    public void job64_refusesAnAppointmentWithoutThePatientsName() throws Exception {
        Server server = TestServer.loggedIn("13800000642");
        // Only the phone is filled, so the name check is the one that must fail.
        SubscribeInquiryAddActivity add = Robolectric.buildActivity(SubscribeInquiryAddActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_patient_phone)).setText("13900000642");
        add.findViewById(R.id.tv_submit).performClick();

        TestServer.waitFor(() -> "请输入患者姓名".equals(RemoteUi.toast()));
        assertTrue(server.list("askAppointment").isEmpty());
    }

    @Test
    public void job65_savesTheRemarkWithTheProposedPrescription() throws Exception {
        Server server = TestServer.loggedIn("13800000651");
        // One sub-order of the patent type with a single product of quantity 2 and unit 盒, under
        // parentNo SIM651.
        server.add("morder", map("parentNo", "SIM651", "subOrder", Collections.singletonList(
                map("dosageForm", "patent", "dosageFormName", "中西成药", "products", Collections.singletonList(
                        map("productId", 11, "productName", "阿莫西林胶囊", "quantity", 2, "quantityUnit", "盒"))))));

        Intent start = new Intent().putExtra("parentNo", "SIM651").putExtra("remarkText", "饭后服用");
        SubscribeInquiryRemarkActivity remark = Robolectric.buildActivity(SubscribeInquiryRemarkActivity.class, start).setup().get();
        // rv_selected fills from the order loaded by parentNo, and it fills before the type
        // buttons are used.
        TestServer.waitFor(() -> list(remark, R.id.rv_selected).getChildCount() > 0);
        // 中西成药 and 中药饮片 open their drug pickers once the appointment's fee types are in.
        ViewGroup types = remark.findViewById(R.id.ll_btn_1);
        types.getChildAt(0).performClick();
        // Only the first click waits, because the buttons act only once the appointment's fee
        // types are in.
        TestServer.waitFor(() -> shadowOf(remark).peekNextStartedActivity() != null);
        assertEquals(AddDrugXiActivity.class.getName(), shadowOf(remark).getNextStartedActivity().getComponent().getClassName());
        assertEquals("中药饮片", ((TextView) types.getChildAt(1)).getText().toString());
        types.getChildAt(1).performClick();
        // The second click needs no wait, since the fee types have already loaded.
        assertEquals(AddDrugZYActivity.class.getName(), shadowOf(remark).getNextStartedActivity().getComponent().getClassName());
        remark.findViewById(R.id.tv_save).performClick();

        TestServer.waitFor(remark::isFinishing);
        // Saving stores a simulateAsk record whose subitems hold the drugs of the loaded order.
        Map<String, Object> sent = server.list("simulateAsk").get(0);
        List<?> subitems = (List<?>) sent.get("subitems");
        Map<?, ?> drug = (Map<?, ?>) ((List<?>) ((Map<?, ?>) subitems.get(0)).get("drugs")).get(0);
        assertEquals("阿莫西林胶囊", drug.get("productName"));
        assertEquals(Activity.RESULT_OK, shadowOf(remark).getResultCode());
        SimulateSubmitResultBean result = shadowOf(remark).getResultIntent().getParcelableExtra("result_remark");
        assertNotNull(result);
        assertEquals("饭后服用", result.getNotesText());
        assertEquals("中西成药", result.getNoteRecipes().get(0).getType());
        // The remark sums up each prescription type, so one product with quantity 2 and unit 盒
        // gives "1类，2盒".
        assertEquals("1类，2盒", result.getNoteRecipes().get(0).getRemark());
    }

    @Test
    public void job65_aRemarkWithoutPrescriptionsReturnsOnlyItsText() throws Exception {
        Server server = TestServer.loggedIn("13800000652");
        // Built with no extras, so there is no parentNo and no order to load.
        SubscribeInquiryRemarkActivity remark = Robolectric.buildActivity(SubscribeInquiryRemarkActivity.class).setup().get();
        ((EditText) remark.findViewById(R.id.et_custom)).setText("  多喝水 ");
        remark.findViewById(R.id.tv_save).performClick();

        TestServer.waitFor(remark::isFinishing);
        SimulateSubmitResultBean result = shadowOf(remark).getResultIntent().getParcelableExtra("result_remark");
        // The typed text comes back trimmed, the parentNo is empty, and no prescriptions or
        // simulateAsk request are produced.
        assertEquals("多喝水", result.getNotesText());
        assertEquals("", result.getParentNo());
        assertTrue(result.getNoteRecipes().isEmpty());
        assertTrue(server.list("simulateAsk").isEmpty());
    }

    @Test
    public void job66_paysAnAppointmentPrescriptionForDelivery() throws Exception {
        Server server = TestServer.loggedIn("13800000661");
        // The order carries a pick-up contact and address and the pharmacy's coordinates, and its
        // sourceNo C661 is the consultation number the list is opened with.
        server.add("morder", map("moid", "M661", "id", "M661", "parentNo", "PN661", "sourceNo", "C661", "status", "waitPay",
                "patientName", "钱三", "patientSex", "女", "patientAge", "30", "doctorName", "王医生", "organizationName", "仁心诊所",
                "totalPrice", 100.0, "subOrderTypeDesc", "中药饮片",
                "pickUpShippingName", "钱三", "pickUpShippingMobile", "13900000661", "pickUpProvinceCode", "110000",
                "pickUpProvince", "北京市", "pickUpCity", "北京市", "pickUpArea", "朝阳区", "pickUpAddress", "幸福路1号",
                "pharmacyLatitude", "39.9", "pharmacyLongitude", "116.4",
                "subOrder", Collections.singletonList(map("id", "S661", "no", "S661", "dosageForm", "herbal",
                        "dosageFormName", "中药饮片", "prescriptionPrice", "100"))));

        Intent start = new Intent().putExtra("relateConsultationNo", "C661");
        SubscribeInquiryRecipeListActivity recipes = Robolectric.buildActivity(SubscribeInquiryRecipeListActivity.class, start).setup().get();
        TestServer.waitFor(() -> list(recipes, R.id.rv_list).getChildCount() > 0);
        // The row's tv_pay_wechat opens the pay screen.
        list(recipes, R.id.rv_list).getChildAt(0).findViewById(R.id.tv_pay_wechat).performClick();
        Intent payIntent = shadowOf(recipes).getNextStartedActivity();
        assertEquals(SubscribeInquiryRecipePayActivity.class.getName(), payIntent.getComponent().getClassName());

        SubscribeInquiryRecipePayActivity pay = Robolectric.buildActivity(SubscribeInquiryRecipePayActivity.class, payIntent).setup().get();
        // The pay screen has loaded once its rv_express list has rows.
        TestServer.waitFor(() -> list(pay, R.id.rv_express).getChildCount() > 0);
        assertEquals("钱三", text(pay.getWindow().getDecorView(), R.id.tv_receiver_name));
        pay.findViewById(R.id.tv_pay_wechat).performClick();

        // Paying stores deliveryConfirmed on the order, with delivery set to "express".
        TestServer.waitFor(() -> Boolean.TRUE.equals(server.list("morder").get(0).get("deliveryConfirmed")));
        assertEquals("express", server.list("morder").get(0).get("delivery"));
    }

    @Test
    public void job66_theAddressChosenForDeliveryIsTheOneSent() throws Exception {
        Server server = TestServer.loggedIn("13800000662");
        // This order has no pick-up fields, and the receiver comes only from the stored address
        // A662.
        server.add("morder", map("moid", "M662", "id", "M662", "parentNo", "PN662", "sourceNo", "C662", "status", "waitPay",
                "patientName", "钱三", "patientSex", "女", "patientAge", "30", "totalPrice", 100.0, "subOrderTypeDesc", "中药饮片",
                "subOrder", Collections.singletonList(map("id", "S662", "no", "S662", "dosageForm", "herbal",
                        "dosageFormName", "中药饮片", "prescriptionPrice", "100"))));
        server.add("address", map("id", "A662", "name", "孙七", "phone", "13900000662", "province", "北京市", "city", "北京市",
                "area", "东城区", "address", "东直门内大街1号", "provinceCode", "110000", "latitude", "39.9", "longitude", "116.4"));

        Intent start = new Intent().putExtra("relateConsultationNo", "C662");
        SubscribeInquiryRecipeListActivity recipes = Robolectric.buildActivity(SubscribeInquiryRecipeListActivity.class, start).setup().get();
        TestServer.waitFor(() -> list(recipes, R.id.rv_list).getChildCount() > 0);
        list(recipes, R.id.rv_list).getChildAt(0).findViewById(R.id.tv_pay_wechat).performClick();
        SubscribeInquiryRecipePayActivity pay = Robolectric.buildActivity(SubscribeInquiryRecipePayActivity.class,
                shadowOf(recipes).getNextStartedActivity()).setup().get();
        // Loading ends by selecting delivery (the pick-up hint goes), which clears the price; the
        // address is picked after that, as a user picks it once the screen has loaded.
        TestServer.waitFor(() -> pay.findViewById(R.id.tv_pick_up_hint).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.tv_select_address).getVisibility());
        pay.findViewById(R.id.tv_select_address).performClick();
        // The address list is started for a result, and the intent recorded for it is used to
        // build that screen.
        Intent pick = shadowOf(pay).getNextStartedActivityForResult().intent;
        assertEquals(MyAddressListActivity.class.getName(), pick.getComponent().getClassName());
        MyAddressListActivity addresses = Robolectric.buildActivity(MyAddressListActivity.class, pick).setup().get();
        TestServer.waitFor(() -> list(addresses, R.id.rv_list).getChildCount() > 0);
        list(addresses, R.id.rv_list).getChildAt(0).performClick();
        // Robolectric does not carry a result between separately built activities, so the address
        // list's result code and intent are handed to the pay screen by hand.
        shadowOf(pay).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());

        // Choosing an address loads the express options again, and the screen shows the chosen
        // receiver.
        TestServer.waitFor(() -> list(pay, R.id.rv_express).getChildCount() > 0);
        assertEquals("孙七", text(pay.getWindow().getDecorView(), R.id.tv_receiver_name));
        pay.findViewById(R.id.tv_pay_wechat).performClick();
        TestServer.waitFor(() -> Boolean.TRUE.equals(server.list("morder").get(0).get("deliveryConfirmed")));
        // The address sent with the payment is the chosen one, not one from the order.
        assertEquals("东直门内大街1号", server.list("morder").get(0).get("address"));
    }

    @Test
    public void job67_theAssistantOpensTheChatOfAnAppointment() throws Exception {
        Server server = TestServer.loggedIn("13800000671");
        asAssistant();
        // The appointment links to the consultation order C671 through relateConsultationNo.
        server.add("askAppointment", map("orderNo", "YY671", "patientName", "钱四", "consultationStatusDesc", "进行中",
                "prescriptionStatusDesc", "未开具", "relateConsultationNo", "C671"));
        server.add("askOrder", map("orderNo", "C671", "groupId", "G671", "patientName", "钱四", "patientSex", "女",
                "patientAge", 30, "sheetStatus", 3));

        SubscribeInquiryListActivity listScreen = Robolectric.buildActivity(SubscribeInquiryListActivity.class).setup().get();
        TestServer.waitFor(() -> list(listScreen, R.id.rv_list).getChildCount() > 0);
        // ll_online_status opens the assistant chat, passing the consultation number as sheetNo.
        list(listScreen, R.id.rv_list).getChildAt(0).findViewById(R.id.ll_online_status).performClick();
        Intent chatIntent = shadowOf(listScreen).getNextStartedActivity();
        assertEquals(TXAssistantChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        assertEquals("C671", chatIntent.getStringExtra("sheetNo"));

        TXAssistantChatActivity chat = Robolectric.buildActivity(TXAssistantChatActivity.class, chatIntent).setup().get();
        TestServer.waitFor(() -> text(chat.getWindow().getDecorView(), R.id.tv_title_global).contains("钱四"));
        // With sheetStatus 3 the chat shows 本次问诊已完成 in tv_time_hint.
        assertEquals("本次问诊已完成", text(chat.getWindow().getDecorView(), R.id.tv_time_hint));
    }
}
