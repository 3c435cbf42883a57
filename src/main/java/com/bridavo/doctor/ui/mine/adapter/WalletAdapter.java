/*
 * Lists wallet flow records, each with amount, order number, payment time, organization, revoke
 * state and a nested list of charge details. Every bind builds a fresh layout manager and detail
 * adapter for the inner RecyclerView and fills it with that record's charge items. An arrow button
 * opens or closes the detail panel with a rotation animation.
 */
package com.bridavo.doctor.ui.mine.adapter;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.wallet.WalletFlowBean;

import java.util.Objects;

public class WalletAdapter extends BaseQuickAdapter<WalletFlowBean.WalletFlowItemBean, BaseViewHolder> {

    public WalletAdapter() {
        super(R.layout.adapter_wallet_list);
    }


    @Override
    public void convert(BaseViewHolder helper, WalletFlowBean.WalletFlowItemBean item) {
        // 金额收入
        helper.setText(R.id.tv_amount_income, "¥" + item.getTotalBillFlowAmount());
        // 订单号
        helper.setText(R.id.tv_order_no, item.getRecordFlowNo());
        // 时间
        helper.setText(R.id.tv_order_time, item.getPaymentTime());
        // 机构名称
        helper.setText(R.id.tv_org_name, item.getOrganizationName());
        // 是否撤销
        boolean isRevoke = Objects.equals(item.isRevoke(), "Y");
        // The revoke mark and note row show only when the flag equals "Y". Objects.equals makes a
        // null flag count as not revoked instead of throwing.
        helper.setGone(R.id.iv_revoked_mark, isRevoke);
        helper.setGone(R.id.ll_revoke_note, isRevoke);
        // 撤销备注
        helper.setText(R.id.tv_revoke_note, item.getRevokeNote());
        // 金额明细
        RecyclerView recyclerView = helper.getView(R.id.rv_wallet_flow_item);
        // A new manager and adapter on each bind keeps a recycled row from showing a previous
        // record's charge items.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        BaseQuickAdapter<WalletFlowBean.WalletBillChargeDetailsItem, BaseViewHolder> adapter = new WalletFlowItemAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getChargeDetailsItemList());
        // 收起展开
        LinearLayout layout = helper.getView(R.id.ll_income_detail);
        ImageView imageView = helper.getView(R.id.iv_open_close);
        // The listener captures this row's panel and arrow. The panel's visibility is not reset on
        // bind, so a recycled row keeps whatever open or closed state its views last had.
        imageView.setOnClickListener((v) -> {
            toggleDetail(layout, imageView, v);
        });
    }

    /**
     * Chooses by the panel's current visibility. Zero equals View.VISIBLE, so an open panel is
     * hidden and the arrow rotates to 180 degrees. Any other state, GONE or INVISIBLE, opens the
     * panel and rotates the arrow back to 0.
     */
    public static void toggleDetail(LinearLayout layout, ImageView button, View view) {
        int visibility = layout.getVisibility();
        if (visibility == 0) {
            // currently open, time to close
            ObjectAnimator animator = ObjectAnimator.ofFloat(button, "rotation", 180f);
            animator.start();
            layout.setVisibility(View.GONE);
        } else {
            ObjectAnimator.ofFloat(button, "rotation", 0F).start();
            layout.setVisibility(View.VISIBLE);
        }
    }
}
