/*
 * Edits the price and duration of a MedClassListBean and hands it back to the caller as an
 * activity result. initData reads the bean from the intent, shows its values and seeds a
 * VideoSettingDialog. A tap on rl_price opens the dialog, whose result goes to applySettings. That
 * method updates the labels and the bean, then returnResult sets RESULT_OK with the bean under
 * med_bean. The bean is shared state among these methods, so initData must run first.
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
import com.bridavo.doctor.widget.VideoSettingDialog;

import app.util.AmountFormatter;

/**
 * description: 服务设置
 */

public class VideoSettingActivity extends BaseActivity {

    @BindView(R.id.ll_root_layout)
    public LinearLayout ll_root_layout;

    @BindView(R.id.tv_price)
    public TextView tv_price;

    @BindView(R.id.tv_duration)
    public TextView tv_duration;

    /**
     * Comes from the med_bean extra and is changed in place; the price is held in fen.
     */
    public BusinessInfo.MedClassListBean bean;
    public VideoSettingDialog priceDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_setting;
    }

    /**
     * The caller receives the edited bean under the same med_bean key, together with requestCode.
     */
    public static void startForResult(Activity context, BusinessInfo.MedClassListBean bean, int requestCode) {
        Intent intent = new Intent(context, VideoSettingActivity.class);
        intent.putExtra("med_bean", bean);
        context.startActivityForResult(intent, requestCode);
    }

    @OnClick({R.id.rl_price})
    public void doClick(View view) {
        if (view.getId() == R.id.rl_price) {
            //视频问诊
            priceDialog.show();
        }
    }

    /**
     * The price arrives as yuan text and is stored as fen through yuanToFen, while the label keeps
     * the yuan string. The duration must be an integer string, since Integer.parseInt throws
     * NumberFormatException otherwise. An empty value leaves that field unchanged.
     */
    private void applySettings(String price, String duration) {
        if (!TextUtils.isEmpty(price)) {
            tv_price.setText(price);
            bean.setPrice(AmountFormatter.yuanToFen(price));
        }
        if (!TextUtils.isEmpty(duration)) {
            tv_duration.setText(duration);
            bean.setDuration(Integer.parseInt(duration));
        }
        // Runs even when both values are empty, so the unchanged bean is still set as the result.
        returnResult();
    }

    /**
     * setResult does not close the screen; each call replaces the earlier result, and the last one
     * is delivered when the activity finishes.
     */
    public final void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("med_bean", bean);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void initData() {
        showEmptyView();
        setTitleText("视频问诊设置");
        // Relies on startForResult having put the bean under med_bean.
        BusinessInfo.MedClassListBean medBean = getIntent().getParcelableExtra("med_bean");
        this.bean = medBean;
        // The price is shown by formatting fen, and the dialog is seeded with the same strings so
        // it opens on the current values.
        tv_price.setText(AmountFormatter.formatFen(bean.getPrice()));
        tv_duration.setText(String.valueOf(bean.getDuration()));
        priceDialog = new VideoSettingDialog(this);
        priceDialog.setData(AmountFormatter.formatFen(bean.getPrice()), String.valueOf(bean.getDuration()));
        priceDialog.setOnResultListener((price, duration) -> applySettings(price, duration));
    }

}
