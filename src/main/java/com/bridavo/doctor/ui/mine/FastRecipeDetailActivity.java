/*
 * Shows the details of one fast prescription identified by a sheet id. start puts the id in the
 * Intent, and initData reads it back and calls loadRecipeDetail. That method shows a loading
 * dialog, fetches the detail, dismisses the dialog, stores the result in recipeInfo and calls
 * showRecipeDetail. showRecipeDetail fills the views, and which sections appear depends on
 * payStatus and sheetStatus. doClick reads the same recipeInfo to open the QR code, recipe detail
 * or logistics screens, or to copy the transaction id. recipeInfo is null until a response with
 * data arrives.
 */
package com.bridavo.doctor.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.recipe.FastRecipeDetailInfoBean;
import com.bridavo.doctor.ui.fastrecipe.QrCodeShowActivity;
import com.bridavo.doctor.ui.mine.fragment.FastRecipeStatus;
import com.bridavo.doctor.ui.recipe.LogisticsInfoActivity;
import com.bridavo.doctor.ui.recipe.RecipeDetailActivity;
import com.bridavo.doctor.widget.RoundImageView;

import com.blankj.utilcode.util.ClipboardUtils;
import app.network.ApiCallback;
import doctor.api.ApiClient;
import app.util.GlideOptions;

public class FastRecipeDetailActivity extends BaseActivity {

    @BindView(R.id.tv_pay_code)
    public TextView tv_pay_code;
    @BindView(R.id.tv_top_status)
    public TextView tv_top_status;
    @BindView(R.id.tv_logistics_info)
    public TextView tv_logistics_info;
    @BindView(R.id.iv_doctor_head)
    public RoundImageView iv_doctor_head;
    @BindView(R.id.tv_doctor_name)
    public TextView tv_doctor_name;
    @BindView(R.id.tv_orz_dept)
    public TextView tv_orz_dept;
    @BindView(R.id.tv_tag)
    public TextView tv_tag;
    @BindView(R.id.tv_case_detail)
    public TextView tv_case_detail;
    @BindView(R.id.tv_check_recipe)
    public TextView tv_check_recipe;
    @BindView(R.id.tv_patient_gender_age)
    public TextView tv_patient_gender_age;
    @BindView(R.id.tv_patient_phone)
    public TextView tv_patient_phone;
    @BindView(R.id.tv_visit_time)
    public TextView tv_visit_time;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_pay_type)
    public TextView tv_pay_type;
    @BindView(R.id.tv_pay_time)
    public TextView tv_pay_time;
    @BindView(R.id.tv_order_num)
    public TextView tv_order_num;
    @BindView(R.id.tv_copy_order)
    public TextView tv_copy_order;
    @BindView(R.id.ll_content)
    public LinearLayout ll_content;
    @BindView(R.id.ll_order_info)
    public LinearLayout ll_order_info;
    @BindView(R.id.ll_refund_layout)
    public LinearLayout ll_refund_layout;
    @BindView(R.id.tv_status_detail)
    public TextView tv_status_detail;
    @BindView(R.id.tv_order_type)
    public TextView tv_order_type;
    @BindView(R.id.tv_refund_time)
    public TextView tv_refund_time;
    @BindView(R.id.tv_refund_price)
    public TextView tv_refund_price;
    @BindView(R.id.tv_refund_channel)
    public TextView tv_refund_channel;
    @BindView(R.id.tv_refund_no)
    public TextView tv_refund_no;
    @BindView(R.id.tv_refund_reason)
    public TextView tv_refund_reason;

    /**
     * Read from the "sheet_id" extra in initData; 0 when the extra is missing.
     */
    public long sheetId;

    /**
     * Shared between showRecipeDetail and doClick; null before the response and when the response
     * carries no data.
     */
    public FastRecipeDetailInfoBean recipeInfo;

    /**
     * The "sheet_id" key must match the one read by getLongExtra in initData, or the screen
     * requests sheet 0.
     */
    public static void start(Activity activity, long sheetId) {
        Intent intent = new Intent(activity, FastRecipeDetailActivity.class);
        intent.putExtra("sheet_id", sheetId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_recipe_detail;
    }


    @Override
    public void initData() {
        setTitleText("处方详情");

        sheetId = getIntent().getLongExtra("sheet_id", 0);

        loadRecipeDetail();
    }

    public final void loadRecipeDetail() {
        showLoading();
        showLoading();
        ApiClient.getService()
                .getFastRecipeDetail(sheetId)
                .enqueue(new ApiCallback<FastRecipeDetailInfoBean>(getLifecycle()) {
                    @Override
                    public void onSuccess(BaseResponse<FastRecipeDetailInfoBean> result) {
                        // The dialog is dismissed before the null check, so it closes even when
                        // the response is null.
                        FastRecipeDetailActivity.this.dismissDialog();
                        if (result == null) {
                            return;
                        }
                        // getData() may be null; showRecipeDetail then returns at once, and
                        // ll_content is not made visible.
                        recipeInfo = result.getData();
                        showRecipeDetail();
                    }
                });
    }

    /**
     * Only sets views to a visible state that this data calls for; nothing here resets views from
     * an earlier call.
     */
    public final void showRecipeDetail() {
        if (recipeInfo == null) {
            return;
        }
        ll_content.setVisibility(View.VISIBLE);

        Glide.with(this)
                .load(recipeInfo.getDoctorPhoto())
                .apply(GlideOptions.withDefault(R.drawable.ic_default_doctor))
                .into(iv_doctor_head);

        // payStatus 0 is unpaid and reads as expired when sheetStatus is 2, else as pending.
        // payStatus 1 is paid and also reveals the logistics entry. payStatus 2 is refunded. Any
        // other value leaves tv_top_status unchanged.
        if (recipeInfo.getPayStatus() == 0) {
            if (recipeInfo.getSheetStatus() == 2) {
                tv_top_status.setText("已过期");
            } else {
                tv_top_status.setText("待支付");
            }
        } else if (recipeInfo.getPayStatus() == 1) {
            tv_top_status.setText("已支付");
            tv_logistics_info.setVisibility(View.VISIBLE);
        } else if (recipeInfo.getPayStatus() == 2) {
            tv_top_status.setText("已退款");
        }

        // Name and title are joined with no separator; the next line joins organization and
        // department with "-".
        tv_doctor_name.setText(String.format("%1$s%2$s", recipeInfo.getDoctorName(), recipeInfo.getDoctorTitleName()));
        tv_orz_dept.setText(String.format("%1$s-%2$s", recipeInfo.getOrganizationName(), recipeInfo.getDeptName()));
        // The tag turns grey when sheetStatus equals the REFUND code; the section switch below
        // tests payStatus against the same code instead.
        tv_tag.setBackgroundResource(recipeInfo.getSheetStatus() == FastRecipeStatus.REFUND.getCode() ? R.drawable.shape_999999_3 : R.drawable.shape_drug_mark_3);

        tv_case_detail.setText(recipeInfo.getDiseasesName());
        // Example: name "A", sex "M", age 30 give "A    M    30岁", with four spaces between parts.
        tv_patient_gender_age.setText(String.format("%1$s    %2$s    %3$s岁", recipeInfo.getPatientName(), recipeInfo.getPatientSex(), recipeInfo.getPatientAge()));
        tv_patient_phone.setText(recipeInfo.getPatientPhone());
        tv_visit_time.setText(recipeInfo.getPresTime());

        // The price is shown with a ¥ prefix followed by the value's string form, e.g. 12.5 gives
        // "¥12.5".
        tv_price.setText(String.format("¥%1$s", recipeInfo.getPrice()));

        // The refund block and the order-info block are mutually exclusive: exactly one is VISIBLE
        // and the other GONE.
        if (recipeInfo.getPayStatus() == FastRecipeStatus.REFUND.getCode()) {
            ll_refund_layout.setVisibility(View.VISIBLE);
            ll_order_info.setVisibility(View.GONE);
        } else {
            ll_order_info.setVisibility(View.VISIBLE);
            ll_refund_layout.setVisibility(View.GONE);

            // The pay-code button appears only for an unpaid sheet whose sheetStatus is 0; e.g.
            // payStatus 0 with sheetStatus 2 (shown as expired above) hides it.
            if (recipeInfo.getPayStatus() == 0 && recipeInfo.getSheetStatus() == 0) {
                tv_pay_code.setVisibility(View.VISIBLE);
            } else {
                tv_pay_code.setVisibility(View.GONE);
            }

            // When no trade platform is recorded, the pay type falls back to the same pending
            // label used in the top status.
            String payType = "待支付";
            if (!TextUtils.isEmpty(recipeInfo.getTradePlatform())) {
                payType = recipeInfo.getTradePlatform();
            }
            tv_pay_type.setText(payType);
            // The empty checks turn a null time or transaction id into "" before setText.
            tv_pay_time.setText(TextUtils.isEmpty(recipeInfo.getTimeEnd()) ? "" : recipeInfo.getTimeEnd());
            tv_order_num.setText(!TextUtils.isEmpty(recipeInfo.getTransactionId()) ? recipeInfo.getTransactionId() : "");

            // The copy button shows only with a non-empty transaction id, so a visible copy action
            // always has text to copy.
            if (!TextUtils.isEmpty(recipeInfo.getTransactionId())) {
                tv_copy_order.setVisibility(View.VISIBLE);
            } else {
                tv_copy_order.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Dispatches taps from the four ids bound by ButterKnife; three cases skip their action while
     * recipeInfo is null.
     */
    @OnClick({R.id.tv_pay_code, R.id.tv_check_recipe, R.id.tv_copy_order, R.id.tv_logistics_info})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_code:
                if (recipeInfo != null) {
                    // Uses the sheet id from the response, as a string, rather than the sheetId
                    // field read from the Intent.
                    QrCodeShowActivity.Companion.start(this, String.valueOf(recipeInfo.getSheetId()));
                }
                break;
            case R.id.tv_check_recipe:
                RecipeDetailActivity.Companion.start(this, String.valueOf(recipeInfo.getSheetId()), false);
                break;
            case R.id.tv_copy_order:
                if (recipeInfo != null) {
                    ClipboardUtils.copyText(recipeInfo.getTransactionId());
                }
                break;
            case R.id.tv_logistics_info:
                if (recipeInfo != null) {
                    // Logistics are looked up by the sheet number, not by the numeric sheet id
                    // used by the other two screens.
                    LogisticsInfoActivity.Launcher.start(this, recipeInfo.getSheetNo());
                }
                break;
        }
    }


}
