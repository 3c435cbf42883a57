/*
 * Binds each expert bean to a row showing name, title, institution with department, specialty and
 * avatar, and exposes the call button to the adapter's child-click listener.
 */
package com.bridavo.doctor.ui.ysbhz.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.consultation.ExpertListBean;

import app.util.GlideOptions;

public final class ExpertsListAdapter extends BaseQuickAdapter<ExpertListBean, BaseViewHolder> {
    public ExpertsListAdapter() {
        super(R.layout.adapter_experts_list_item);

    }

    @Override
    public void convert(BaseViewHolder holder, ExpertListBean item) {
        holder.setText(R.id.tv_doctor_name, item.getDoctorName());
        holder.setText(R.id.tv_doctor_title, item.getTitleName());
        // Institution and department are joined with a hyphen, so "A" and "B" show as "A-B".
        holder.setText(R.id.tv_dept, item.getWorkInstName() + "-" + item.getDeptName());
        // The specialty text gets a fixed "擅长：" prefix.
        holder.setText(R.id.tv_goodat, "擅长：" + item.getProfessional());
        ImageView avatarView = holder.getView(R.id.iv_avatar);

        Glide.with(avatarView).load(item.getAvatar()) // 网络图片 URL
                .apply(GlideOptions.placeholder(R.drawable.ic_default_doctor))
                .into(avatarView);

        // Registering the button routes its taps to the adapter's item-child-click listener
        // instead of the row click.
        holder.addOnClickListener(R.id.btn_call);
    }
}
