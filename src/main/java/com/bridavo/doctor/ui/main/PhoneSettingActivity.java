/*
 * Edits the price and duration of one phone-consultation MedClassListBean received as med_bean
 * from start. initData shows both values and seeds PhoneSettingDialog with them, and a click on
 * tv_setting opens the dialog. Its result updates the labels and medBean before returnResult hands
 * the bean back through setResult. Unlike the image-and-text screen, no inquiry status is written
 * here.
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
import com.bridavo.doctor.widget.PhoneSettingDialog;

import app.util.AmountFormatter;

public class PhoneSettingActivity extends BaseActivity {

    @BindView(R.id.tv_price)
    public TextView tv_price;

    @BindView(R.id.tv_duration)
    public TextView tv_duration;

    public PhoneSettingDialog dialog;

    public BusinessInfo.MedClassListBean medBean;

    @BindView(R.id.ll_root_layout)
    public LinearLayout ll_root_layout;


    @Override
    public void initData() {
        showEmptyView();
        setTitleText("电话问诊设置");
        medBean = getIntent().getParcelableExtra("med_bean");
        tv_price.setText(AmountFormatter.formatFen(medBean.getPrice()));
        tv_duration.setText(String.valueOf(medBean.getDuration()));
        dialog = new PhoneSettingDialog(this);
        // The dialog starts with the same formatted price and duration text that the screen shows.
        dialog.setData(AmountFormatter.formatFen(medBean.getPrice()), String.valueOf(medBean.getDuration()));
        dialog.setOnResultListener((price, duration) -> onResult(price, duration));
    }

    /**
     * An empty field keeps its current value, yet returnResult still runs, so an unchanged bean is
     * returned too. Duration must be an integer string such as "15"; other text makes parseInt
     * throw NumberFormatException.
     */
    private void onResult(String price, String duration) {
        if (!TextUtils.isEmpty(price)) {
            tv_price.setText(price);
            medBean.setPrice(AmountFormatter.yuanToFen(price));
        }
        if (!TextUtils.isEmpty(duration)) {
            tv_duration.setText(duration);
            medBean.setDuration(Integer.parseInt(duration));
        }
        returnResult();
    }

    @OnClick({R.id.tv_setting})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_setting:
                dialog.show();
                break;
        }
    }

    public static void start(Activity activity, BusinessInfo.MedClassListBean medBean, int requestCode) {
        Intent intent = new Intent(activity, PhoneSettingActivity.class);
        intent.putExtra("med_bean", medBean);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Replaces any earlier pending result, so the caller gets medBean as of the last edit, or the
     * default RESULT_CANCELED if no edit happened.
     */
    public final void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("med_bean", medBean);
        setResult(RESULT_OK, intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_setting;
    }
}
