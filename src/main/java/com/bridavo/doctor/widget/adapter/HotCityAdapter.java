/*
 * Lists AddressBean names in the tv_city view and routes each row click to the adapter's item
 * click listener. The position is read from the holder when the tap happens.
 */
package com.bridavo.doctor.widget.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.main.AddressBean;

public class HotCityAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public HotCityAdapter() {
        super(R.layout.adapter_hot_city);
    }

    @Override
    public void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_city, item.getName());
        // The position is looked up at click time, not captured at bind time, so it follows later
        // inserts and removals.
        helper.itemView.setOnClickListener(v -> notifyItemClick(helper, v));
    }

    private void notifyItemClick(BaseViewHolder holder, View v) {
        if (null != this.getOnItemClickListener()) {
            this.getOnItemClickListener().onItemClick(this, v, holder.getAdapterPosition());
        }
    }
}
