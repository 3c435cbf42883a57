/*
 * Draws one cell per calendar day for a schedule grid: the day number plus morning, afternoon and
 * night labels. A day value of 0 marks an empty cell, and row taps go to the item click listener.
 */
package com.bridavo.doctor.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.mine.PaiBanCalenderBean;

public class PaiBanAdapter extends BaseQuickAdapter<PaiBanCalenderBean, BaseViewHolder> {
    public PaiBanAdapter() {
        super(R.layout.adapter_pai_ban);
    }

    private void dispatchItemClick(BaseViewHolder baseViewHolder, View view) {
        if (getOnItemClickListener() != null) {
            getOnItemClickListener().onItemClick(this, view, baseViewHolder.getAdapterPosition());
        }
    }

    @Override
    public void convert(final BaseViewHolder helper, PaiBanCalenderBean item) {
        TextView tvDay = helper.getView(R.id.tv_day);
        TextView tvM = helper.getView(R.id.tv_morning);
        TextView tvA = helper.getView(R.id.tv_afternoon);
        TextView tvN = helper.getView(R.id.tv_night);
        // Day 0 hides all four labels, making a blank padding cell. Every other day sets them
        // visible again, because a recycled holder may have been hidden by an earlier bind.
        if (item.getDay() == 0) {
            tvDay.setVisibility(View.GONE);
            tvM.setVisibility(View.GONE);
            tvA.setVisibility(View.GONE);
            tvN.setVisibility(View.GONE);
        } else {
            tvDay.setVisibility(View.VISIBLE);
            tvM.setVisibility(View.VISIBLE);
            tvA.setVisibility(View.VISIBLE);
            tvN.setVisibility(View.VISIBLE);
        }
        // The text is still set for day 0, as "0", but it stays hidden.
        tvDay.setText(String.valueOf(item.getDay()));
        helper.itemView.setOnClickListener(v -> dispatchItemClick(helper, v));
    }
}
