/*
 * Fills every row of the consultation list layout with the same fixed doctor, status,
 * organisation, order and amount text, and one fixed avatar address, whatever item is bound.
 */
package com.bridavo.doctor.ui.ysbhz.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;

import app.util.GlideOptions;

/**
 * Rows are typed as Object because convert never reads the item.
 */
public final class ConsultationListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public ConsultationListAdapter() {
        super(R.layout.item_consultation_list);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        holder.setText(R.id.tv_doctor_name, "张三 知名专家");
        holder.setText(R.id.tv_status, "待支付");
        holder.setText(R.id.tv_org_dept, "示例医院-神经内科");
        holder.setText(R.id.tv_order_no, "订单编号：A2025051800000001");
        holder.setText(R.id.tv_order_date, "订单时间：2025-5-19 15:27:47");
        holder.setText(R.id.tv_order_amount, "订单金额：¥ 20.00");
        ImageView avatarView = holder.getView(R.id.iv_avatar);

        // Glide is bound to the avatar view's lifecycle; the default doctor drawable shows until
        // the image loads.
        Glide.with(avatarView).load("https://img.example/avatar.jpg") // 网络图片 URL
                .apply(GlideOptions.placeholder(R.drawable.ic_default_doctor))
                .into(avatarView);
    }
}
