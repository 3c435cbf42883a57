/*
 * Shows the evaluation left on one order sheet. start passes sheet_id, and initData reads it back.
 * Because readOnly starts true, initData then fetches the comment and locks the three rating bars
 * as indicators. loadComment shows a loading indicator, and its callback dismisses it before
 * filling the three scores and the date from CommentInfoBean.
 */
package com.bridavo.doctor.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.ask.CommentInfoBean;
import com.bridavo.doctor.widget.ratingbar.AndRatingBar;

import app.network.ApiCallback;
import app.util.CalendarUtils;
import doctor.api.ApiClient;

public class OrderCommentActivity extends BaseActivity {

    @BindView(R.id.tv_comment_time)
    public TextView tv_comment_time;

    @BindView(R.id.rating_1)
    public AndRatingBar rating_1;
    @BindView(R.id.rating_2)
    public AndRatingBar rating_2;
    @BindView(R.id.rating_3)
    public AndRatingBar rating_3;

    /**
     * Replaced in initData by the sheet_id extra, which is null if the activity was started
     * without it.
     */
    public String sheetId = "";

    public boolean readOnly = true;

    public static void start(Activity context, String sheetId) {
        Intent intent = new Intent(context, OrderCommentActivity.class);
        intent.putExtra("sheet_id", sheetId);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        setTitleText("我的评价");
        sheetId = getIntent().getStringExtra("sheet_id");

        // Indicator mode makes the bars display-only, fitting a screen that views an existing
        // comment.
        if (readOnly) {
            loadComment();
            rating_1.setIsIndicator(true);
            rating_2.setIsIndicator(true);
            rating_3.setIsIndicator(true);
        }
    }

    public final void loadComment() {
        showLoading();
        ApiClient.getService().getCommentInfo(sheetId).enqueue(new ApiCallback<CommentInfoBean>(this.getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<CommentInfoBean> response) {
                // Dismissing first closes the loading indicator on every callback, including a
                // null response or empty data, where the views keep their layout defaults.
                dismissDialog();
                if (response == null) {
                    return;
                }
                CommentInfoBean commentInfoBean = response.getData();
                if (commentInfoBean != null) {
                    // Scores are applied in the order professional ability, service attitude,
                    // response speed, so rating_1 to rating_3 in the layout must follow that
                    // order.
                    rating_1.setProgress(commentInfoBean.getProfessionalAbility());
                    rating_2.setProgress(commentInfoBean.getServiceAttitude());
                    rating_3.setProgress(commentInfoBean.getResponseSpeed());
                    tv_comment_time.setText(CalendarUtils.formatDateTimeToDate(commentInfoBean.getCreateTime()));
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_comment;
    }
}
