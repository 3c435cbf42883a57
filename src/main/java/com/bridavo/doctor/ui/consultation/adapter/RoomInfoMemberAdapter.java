/*
 * Renders the room-info member grid, where addDelete marks placeholder tiles. A value of 1 shows
 * the add-member icon and 2 shows the remove-member icon. Any other value is a real member, shown
 * with a name card and an avatar loaded by Glide with 4.0 corner rounding and a default doctor
 * image on error. A null bean leaves the row unbound.
 */
package com.bridavo.doctor.ui.consultation.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.cloudgroup.GroupMemberBean;

import app.util.GlideOptions;

public final class RoomInfoMemberAdapter extends BaseQuickAdapter<GroupMemberBean, BaseViewHolder> {
    public RoomInfoMemberAdapter() {
        super(R.layout.adapter_room_info_member);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GroupMemberBean groupMemberBean) {
        // The holder is marked non-recyclable, so a placeholder icon or avatar set on this row is
        // not carried into another item by view reuse.
        baseViewHolder.setIsRecyclable(false);
        if (groupMemberBean != null) {
            // The name is cleared first because only the real-member branch sets it, so
            // placeholder tiles show no text.
            baseViewHolder.setText(R.id.tv_doctor_name, "");
            int addDelete = groupMemberBean.getAddDelete();
            if (addDelete == 1) {
                baseViewHolder.setImageResource(R.id.iv_head_icon, R.drawable.ic_group_add_member);
            } else if (addDelete != 2) {
                baseViewHolder.setText(R.id.tv_doctor_name, groupMemberBean.getNameCard());
                ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_head_icon);
                RequestBuilder<Drawable> request = Glide.with(imageView).load(groupMemberBean.getHeadUrl());
                request.apply(GlideOptions.useErrorImageCorner(4.0f, R.drawable.ic_default_doctor)).into(imageView);
            } else {
                baseViewHolder.setImageResource(R.id.iv_head_icon, R.drawable.ic_group_delete_member);
            }
        }
    }
}
