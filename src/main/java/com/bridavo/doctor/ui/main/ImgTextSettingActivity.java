/*
 * Edits one MedClassListBean for image-and-text consultation. The bean arrives as the parcelable
 * extra med_bean from start and goes back to the caller through setResult. The free/paid choice
 * lives in the selected state of tv_free and tv_pay, beside a free follow-up switch and a price
 * entered in ImgTextSettingDialog. Each change writes into medBean and calls returnResult, which
 * derives inquiryStatus from tv_pay's selection and replaces the pending result.
 */
package com.bridavo.doctor.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.bean.mine.BusinessInfo;
import com.bridavo.doctor.widget.ImgTextSettingDialog;
import com.bridavo.doctor.widget.SwitchButton;

import app.util.AmountFormatter;

public class ImgTextSettingActivity extends BaseActivity {

    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_pay)
    public TextView tv_pay;
    @BindView(R.id.tv_free)
    public TextView tv_free;
    @BindView(R.id.ll_root_layout)
    public LinearLayout ll_root_layout;
    @BindView(R.id.sb_allow_zhuiwen)
    public SwitchButton sb_allow_zhuiwen;

    public ImgTextSettingDialog dialog;

    public BusinessInfo.MedClassListBean medBean;

    @Override
    public void initData() {
        showEmptyView();
        setTitleText("图文问诊设置");

        // medBean has to be present; without the extra, the next line throws on getPrice.
        medBean = getIntent().getParcelableExtra("med_bean");
        tv_price.setText(AmountFormatter.formatFen(medBean.getPrice()));
        sb_allow_zhuiwen.setChecked(medBean.getFreeAsk() == 1 ? true : false);
        sb_allow_zhuiwen.setOnCheckedChangeListener((v, isChecked) -> onFreeAskChanged(v, isChecked));

        // Only inquiryStatus 1 selects paid; null or any other value, including the 2 that
        // returnResult writes for free, selects tv_free.
        if (medBean.getInquiryStatus() == null || medBean.getInquiryStatus() != 1) {
            tv_free.setSelected(true);
        } else {
            tv_pay.setSelected(true);
        }


        dialog = new ImgTextSettingDialog(this);
        dialog.setPrice(AmountFormatter.formatFen(medBean.getPrice()));
        dialog.setOnResultListener((price) -> onPriceChanged(price));
    }

    private void onFreeAskChanged(SwitchButton v, boolean isChecked) {
        medBean.setFreeAsk(isChecked ? 1 : 0);
        returnResult();
    }


    /**
     * Tapping the price row switches to paid and records that before the dialog opens, so the
     * result is marked paid even if no new price arrives.
     */
    @OnClick({R.id.tv_free, R.id.ll_price})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_free:
                tv_free.setSelected(true);
                tv_pay.setSelected(false);
                returnResult();
                break;
            case R.id.ll_price:
                tv_free.setSelected(false);
                tv_pay.setSelected(true);
                returnResult();
                dialog.show();
                break;
        }
    }

    public static void start(Activity activity, BusinessInfo.MedClassListBean medBean, int requestCode) {
        Intent intent = new Intent(activity, ImgTextSettingActivity.class);
        intent.putExtra("med_bean", medBean);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * An empty entry stores price 0; otherwise yuanToFen converts the entered yuan text to fen,
     * while tv_price shows the text exactly as entered.
     */
    private void onPriceChanged(String price) {
        if (TextUtils.isEmpty(price)) {
            medBean.setPrice(0);
        } else {
            medBean.setPrice(AmountFormatter.yuanToFen(price));
        }
        tv_price.setText(price);
        returnResult();
    }


    /**
     * Called after every edit; setResult replaces the pending result, so the last call before the
     * screen closes wins. Example: choosing the price row stores status 1, and a later tap on free
     * stores status 2.
     */
    public final void returnResult() {
        Intent intent = new Intent();
        // 1 = paid consultation, 2 = free
        medBean.setInquiryStatus(tv_pay.isSelected() ? 1 : 2);
        intent.putExtra("med_bean", medBean);
        setResult(RESULT_OK, intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_img_text_setting;
    }
}
