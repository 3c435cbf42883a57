/*
 * Shows one consultation order and lets the user accept it, enter its chat, or open its recipe,
 * logistics or review screens. start puts the sheet id in the intent and initData reads it back.
 * Every onResume calls fetchDetail, which loads the order, stores it in detail and redraws the
 * screen through populateViews. The handlers in doClick all act on whatever order was last stored
 * in detail. receiveAsk sends an accept request, guarded by the requesting flag and the
 * main-thread handler, then opens the chat and reloads.
 */
package com.bridavo.doctor.ui.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.ask.ReceiveAskRespBean;
import com.bridavo.doctor.bean.mine.UserBean;
import com.bridavo.doctor.consts.OrderTypeConst;
import com.bridavo.doctor.ui.msg.TXChatActivity;
import com.bridavo.doctor.ui.recipe.LogisticsInfoActivity;
import com.bridavo.doctor.ui.recipe.RecipeDetailActivity;
import com.bridavo.doctor.widget.RoundImageView;

import app.model.bean.diagnosis.detail.OrderDetail;
import app.AppInitializer;
import app.network.ApiCallback;
import doctor.api.ApiClient;
import app.util.GlideOptions;
import app.util.AmountFormatter;
import app.util.PayChannelUtil;

import java.util.HashMap;
import java.util.Locale;

public class PatientDiagnosisDetailActivity extends BaseActivity {
    @BindView(R.id.iv_doctor_head)
    public RoundImageView iv_doctor_head;
    @BindView(R.id.tv_top_status)
    public TextView tv_top_status;
    @BindView(R.id.tv_doctor_name)
    public TextView tv_doctor_name;
    @BindView(R.id.tv_orz_dept)
    public TextView tv_orz_dept;
    @BindView(R.id.tv_order_type)
    public TextView tv_order_type;
    @BindView(R.id.tv_order_status)
    public TextView tv_order_status;
    @BindView(R.id.tv_case_detail)
    public TextView tv_case_detail;
    @BindView(R.id.tv_patient_gender_age)
    public TextView tv_patient_gender_age;
    @BindView(R.id.tv_patient_hospital)
    public TextView tv_patient_hospital;
    @BindView(R.id.tv_visit_time)
    public TextView tv_visit_time;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_pay_type)
    public TextView tv_pay_type;
    @BindView(R.id.tv_order_num)
    public TextView tv_order_num;
    @BindView(R.id.tv_copy_order)
    public TextView tv_copy_order;
    @BindView(R.id.tv_pay_time)
    public TextView tv_pay_time;
    @BindView(R.id.tv_status_detail)
    public TextView tv_status_detail;
    @BindView(R.id.tv_fist_order_button)
    public TextView tv_fist_order_button;
    @BindView(R.id.tv_has_sheet_pres)
    public TextView tv_has_sheet_pres;
    @BindView(R.id.tv_check_recipe)
    public TextView tv_check_recipe;
    @BindView(R.id.tv_logistics_info)
    public TextView tv_logistics_info;

    /**
     * Last order loaded by fetchDetail; null until a successful response carries data, and every
     * click handler below reads from it rather than from the views.
     */
    public OrderDetail detail;
    /**
     * Id of the order sheet to load, taken from the "sheet_id" extra; 0 when the extra is absent.
     */
    public long sheetId;

    /**
     * The "sheet_id" key written here must match the key initData reads, or sheetId falls back to
     * 0.
     */
    public static void start(Activity activity, long sheetId) {
        Intent intent = new Intent(activity, PatientDiagnosisDetailActivity.class);
        intent.putExtra("sheet_id", sheetId);
        activity.startActivity(intent);
    }

    // 防止 300 毫秒内重复接单
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by an accept tap and cleared by the handler 300 ms later, independent of the network
     * reply; a tap after 300 ms sends again even while the first request is still running.
     */
    public boolean requesting = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Dropping pending messages stops the delayed reset from running after the activity is
            // gone.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    private void resetRequesting() {
        requesting = false;
    }

    public final void fetchDetail() {
        // The loading dialog shown here is closed in onSuccess. A null response leaves detail as
        // it was; otherwise detail is replaced by the response data, and populateViews returns
        // early if that data is null.
        showLoading();
        ApiClient.getService().getDiagnosisDetail(sheetId).enqueue(new ApiCallback<OrderDetail>(getLifecycle()){


            @Override
            public void onSuccess(BaseResponse<OrderDetail> response) {
                PatientDiagnosisDetailActivity.this.dismissDialog();
                if (response == null) return;
                detail = response.getData();
                populateViews();
            }

        });
    }

    @Override
    public void initData() {
        setTitle("问诊详情");
        sheetId = getIntent().getLongExtra("sheet_id", 0L);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the status and buttons current after returning from
        // screens such as the chat opened by receiveAsk.
        fetchDetail();
    }


    @SuppressLint("SetTextI18n")
    public final void populateViews() {
        OrderDetail sheetInfo = detail;
        if (sheetInfo == null) return;
        // 订单信息
        OrderDetail.OrderInfo ordInfo = sheetInfo.getOrderInfo();
        if (ordInfo != null) {
            tv_top_status.setText(OrderTypeConst.getName(ordInfo.getStatusCode()));

            // The photo comes from the user held by AppInitializer, not from the order, with
            // ic_default_doctor applied through GlideOptions; the name and title shown next to it
            // come from the order.
            UserBean docInfo = AppInitializer.getUser();
            Glide.with(this).load(docInfo.getDocPhoto()).apply(GlideOptions.defaultImage(R.drawable.ic_default_doctor)).into(iv_doctor_head);
            tv_doctor_name.setText(ordInfo.getDoctorName() + ordInfo.getDoctorTitle());
            tv_orz_dept.setText(ordInfo.getOrgDept());
            tv_order_type.setText(ordInfo.getOrderType());
            tv_case_detail.setText(ordInfo.getCaseDetail());
            // Example: name "A", gender "女" and age 30 give "A    女    30", four spaces apart;
            // Locale.CHINA fixes the formatting of the age digits.
            tv_patient_gender_age.setText(String.format(Locale.CHINA, "%1$s    %2$s    %3$d", ordInfo.getPatientName(), ordInfo.getPatientGender(), ordInfo.getPatientAge()));
            // Shows "是" (yes) when hasBeenHospital is 1, otherwise "否" (no); a non-empty hospital
            // name is appended in parentheses, e.g. 1 with "X" gives "是(X)".
            if (TextUtils.isEmpty(ordInfo.getHospitalName())) {
                tv_patient_hospital.setText(ordInfo.getHasBeenHospital() == 1 ? "是" : "否");
            } else {
                tv_patient_hospital.setText((ordInfo.getHasBeenHospital() == 1 ? "是" : "否") + "(" + ordInfo.getHospitalName() + ")");
            }
            tv_visit_time.setText(ordInfo.getVisitTime());
            tv_price.setText("¥" + AmountFormatter.formatFen(ordInfo.getPrice()));

            // The recipe button and label appear only when the order has a recipe id; the
            // logistics button also needs hasLogistics equal to 1, and a null hasLogistics leaves
            // it as is.
            if (ordInfo.getRecipeId() != null) {
                tv_check_recipe.setVisibility(View.VISIBLE);
                tv_has_sheet_pres.setVisibility(View.VISIBLE);
                if (ordInfo.getHasLogistics() != null && ordInfo.getHasLogistics() == 1) {
                    tv_logistics_info.setVisibility(View.VISIBLE);
                }
            }
            // Waiting orders get "开始问诊" (start consultation) and in-process orders get "进入诊室"
            // (enter the room). doClick applies the same status test to this button, choosing
            // between receiveAsk and opening the chat directly.
            if (ordInfo.getOrderStatus() == OrderTypeConst.WAITING_DIAGNOSIS.getValue()) {
                tv_order_status.setVisibility(View.VISIBLE);
                tv_order_status.setText("开始问诊");
            } else if (ordInfo.getOrderStatus() == OrderTypeConst.IN_PROCESS.getValue()) {
                tv_order_status.setVisibility(View.VISIBLE);
                tv_order_status.setText("进入诊室");
            } else {tv_order_status.setVisibility(View.GONE);}

            // Only a completed order shows the "查看评价" (view review) button, which doClick turns
            // into the comment screen.
            if (OrderTypeConst.COMPLETED.getValue() == ordInfo.getOrderStatus()) {
                tv_fist_order_button.setVisibility(View.VISIBLE);
                tv_fist_order_button.setText("查看评价");
                tv_status_detail.setVisibility(View.VISIBLE);
                tv_status_detail.setText("患者已评价");
            }
        }
        // 支付信息
        OrderDetail.PayInfo payInfo = this.detail.getPayInfo();
        if (payInfo != null && payInfo.getPayType() != null) {
            tv_pay_type.setText(PayChannelUtil.getPayName(payInfo.getPayType()));
            tv_pay_time.setText(payInfo.getPayTime());
            tv_order_num.setText(payInfo.getOrderNum());
            tv_copy_order.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 接单问诊
     */
    public final void receiveAsk() {
        OrderDetail sheetInfo = this.detail;
        // Nothing is sent until an order with order info has been loaded, since the order number
        // comes from it.
        if (sheetInfo != null && sheetInfo.getOrderInfo() != null) {
            if (requesting) return;
            requesting = true;
            // The reset is posted before the request, so the flag clears after 300 ms whether the
            // call succeeds, fails or is still running.
            handler.postDelayed(() -> resetRequesting(), 300);
            showLoading();
            HashMap<String, Object> req = new HashMap<>();
            // The request body is a map whose single "orderNo" entry identifies the order to
            // accept.
            req.put("orderNo", this.detail.getOrderInfo().getOrderNo());
            ApiClient.getService().receiveAskOrder(req).enqueue(new ApiCallback<ReceiveAskRespBean>(getLifecycle()) {

                @Override
                public void onSuccess(BaseResponse<ReceiveAskRespBean> response) {
                    PatientDiagnosisDetailActivity.this.dismissDialog();
                    if (response == null) return;
                    ReceiveAskRespBean data = response.getData();
                    if (data == null) return;
                    String groupId = data.getGroupId();
                    // The order number and status are read from detail when the reply arrives. The
                    // chat's last argument is false for an order already in process and true for
                    // any other status; fetchDetail then replaces detail with the server's new
                    // state.
                    String orderNo = detail.getOrderInfo().getOrderNo();
                    if (OrderTypeConst.IN_PROCESS.getValue() == detail.getOrderInfo().getOrderStatus()) {
                        TXChatActivity.start(PatientDiagnosisDetailActivity.this, orderNo, groupId, false);
                    } else{
                        TXChatActivity.start(PatientDiagnosisDetailActivity.this, orderNo, groupId, true);
                    }
                    fetchDetail();
                }

            });
        }
    }

    /**
     * Every listed view routes to doClick, which switches on the clicked view's id; an id with no
     * matching case does nothing.
     */
    @OnClick({2131296795, R.id.tv_fist_order_button, R.id.tv_check_recipe, R.id.tv_copy_order, R.id.tv_logistics_info, R.id.tv_order_status})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_check_recipe:
                // This button is visible only once detail holds an order with a recipe id, as set
                // by populateViews.
                OrderDetail.OrderInfo checkRecipeDetail = this.detail.getOrderInfo();
                RecipeDetailActivity.Companion.start(this, checkRecipeDetail.getRecipeId(), false);
                break;
            case R.id.tv_fist_order_button:
                if (detail !=null) {
                    OrderDetail.OrderInfo detailOrderInfo  = detail.getOrderInfo();
                    if (OrderTypeConst.COMPLETED.getValue() == detailOrderInfo.getOrderStatus()) {
                        // The order id is narrowed to int before becoming text, e.g. 1234L gives
                        // "1234".
                        OrderCommentActivity.start(this, String.valueOf(detailOrderInfo.getOrderId().intValue()));
                    }
                }
                break;
            case R.id.tv_copy_order:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text is whatever tv_order_num shows, i.e. the order number
                // populateViews took from payInfo.
                ClipData mClipData = ClipData.newPlainText(null, tv_order_num.getText().toString());
                cm.setPrimaryClip(mClipData);
                ToastUtils.showShort("已复制");
                break;
            case R.id.tv_logistics_info:
                String logisticsLink = this.detail.getOrderInfo().getLogisticsInfo();
                LogisticsInfoActivity.Launcher.start(this, logisticsLink);
                break;
            case R.id.tv_order_status:
                if (detail !=null ) {
                    // An in-process order opens the chat straight away with the group id stored in
                    // the order. Any other status goes through receiveAsk, which gets a group id
                    // from the server first.
                    if ( OrderTypeConst.IN_PROCESS.getValue() == detail.getOrderInfo().getOrderStatus()) {
                            OrderDetail.OrderInfo singleOrder = detail.getOrderInfo();
                            if (singleOrder == null) {
                                return;
                            }
                            TXChatActivity.start(PatientDiagnosisDetailActivity.this, singleOrder.getOrderNo(), singleOrder.getGroupId(), false);
                    } else {
                        receiveAsk();
                    }
                }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_diagnosis_detail;
    }
}
