/*
 * Lists doctors who have applied to join a room. Each row shows the doctor's name, the application
 * reason after a fixed prefix, and an avatar loaded by Glide with the default doctor image on
 * error. Taps on the agree button are passed to the adapter's child-click listener, which decides
 * what follows.
 */
package com.bridavo.doctor.ui.consultation.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.cloudgroup.MemberListBean;

import app.util.GlideOptions;

public final class RoomNewApplyMemberListAdapter extends BaseQuickAdapter<MemberListBean, BaseViewHolder> {
    public RoomNewApplyMemberListAdapter() {
        super(R.layout.adapter_room_new_apply_member_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MemberListBean memberListBean) {
        if (memberListBean != null) {
            baseViewHolder.setText(R.id.tv_member_name, memberListBean.getDoctorName());
            // A null remark is concatenated as the text null after the prefix.
            baseViewHolder.setText(R.id.tv_apply_mark, "申请原因：" + memberListBean.getApplyRemark());
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_member_icon);
            RequestBuilder<Drawable> request = Glide.with(imageView).load(memberListBean.getDoctorAvatar());
            request.apply(GlideOptions.useErrorImageCorner(4.0f, R.drawable.ic_default_doctor)).into(imageView);
            // Registers the agree button on every bind so that its taps reach the item-child click
            // listener.
            baseViewHolder.addOnClickListener(R.id.tv_agree);
        }
    }
}
