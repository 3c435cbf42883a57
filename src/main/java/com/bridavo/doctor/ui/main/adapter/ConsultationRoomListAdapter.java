/*
 * Binds ClinicListBean rooms to one of two row layouts, chosen at construction. Each row shows the
 * group face image with rounded corners, the room name, the creator, an unread dot, and a tv_enter
 * button. The button's visibility, text and enabled state follow the item's into and verifyType
 * values, and its clicks go to the adapter's child click listener.
 */
package com.bridavo.doctor.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.cloudgroup.ClinicListBean;
import com.bridavo.doctor.widget.DotView;

import app.util.GlideOptions;

public final class ConsultationRoomListAdapter extends BaseQuickAdapter<ClinicListBean, BaseViewHolder> {
    /**
     * 通过构造器设置是否使用上方布局
     *
     * @param isTop 是否是上方列表
     */
    public ConsultationRoomListAdapter(Boolean isTop) {
        // Boolean.TRUE.equals treats null like false, so both the no-argument constructor and
        // false select item_consultation_room_list.
        super(Boolean.TRUE.equals(isTop) ? R.layout.item_top_consultation_room_list :
                R.layout.item_consultation_room_list);
    }

    public ConsultationRoomListAdapter() {
        this(null);
    }

    @Override
    public void convert(BaseViewHolder helper, ClinicListBean item) {
        if (item != null) {
            //头像
            ImageView groupIv = helper.getView(R.id.iv_head_icon);
            Glide.with(groupIv).load(item.getImGroupFaceUrl()).apply(
                    GlideOptions.roundedCorners(4.0F, R.drawable.ic_default_doctor)).into(groupIv);
            //房间
            helper.setText(R.id.tv_room_name, String.valueOf(item.getGroupName()));
            //医生
            helper.setText(R.id.tv_creator, "创建者：" + item.getDoctorName());
            DotView msgCountView = helper.getView(R.id.dot_view);
            // The dot is hidden on every bind so a recycled row drops an earlier item's count. It
            // shows again only when into is 3 and the unread count is positive.
            msgCountView.setVisibility(View.GONE);
            //进入
            Integer intoStatus = item.isInto();
            // setGone with false hides the view: tv_enter is hidden when into is 3 and shown
            // otherwise, and verifyType 2 can still hide it below.
            helper.setGone(R.id.tv_enter,
                    intoStatus != null && intoStatus == 3 ? false : true);
            if (intoStatus != null && intoStatus == 3) {
                // 状态为 3 时展示未读消息数
                if (item.getImUnReadCount() > 0) {
                    msgCountView.setVisibility(View.VISIBLE);
                    msgCountView.setUnReadCount((int) item.getImUnReadCount());
                }
            }

            Integer verifyType = item.getVerifyType();
            if (verifyType != null && verifyType == 2) {
                helper.setGone(R.id.tv_enter, false);
            }

            TextView stateText = helper.getView(R.id.tv_enter);
            Integer into = item.isInto();
            // An into value of 1 enables the button with the apply-to-join text; a value of 2
            // disables it with the waiting-for-review text.
            if (into != null && into == 1) {
                // 申请加入
                stateText.setText("申请加入");
                stateText.setEnabled(true);
            } else if (into != null && into == 2) {
                // 待审核
                stateText.setText("等待审核");
                stateText.setEnabled(false);
            }
        }
        // This is registered even when item is null, so tv_enter always reports to the child click
        // listener.
        helper.addOnClickListener(R.id.tv_enter);
    }
}
