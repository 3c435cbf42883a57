/*
 * Binds ClassicDiagnosisBean items to the adapter_expert row, showing a circle-cropped cover, the
 * title, the author level and name, and the read count. Callers can cap the number of rows through
 * maxItemCount. convert gives each row a click listener that forwards to the adapter's item click
 * listener.
 */
package com.bridavo.doctor.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.main.ClassicDiagnosisBean;

import app.util.GlideOptions;

public class ClassicDiagnosisAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<ClassicDiagnosisBean, BaseViewHolder> {
    /**
     * -1 leaves the row count to the base adapter; any other value caps it in getItemCount.
     */
    public int maxItemCount = -1;

    public ClassicDiagnosisAdapter() {
        super(R.layout.adapter_expert);
    }


    @Override
    public void convert(BaseViewHolder helper, ClassicDiagnosisBean item) {
        Glide.with(mContext).load(item.getCoverPicUrl()).apply(GlideOptions.circleCrop()).into((ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_zhuanjia_detail, item.getInfoName());
        helper.setText(R.id.tv_zhuanjia_name, item.getAuthorLevel() + " " + item.getAuthorName());
        helper.setText(R.id.tv_visit_count, String.valueOf(item.getReadTime()));
        helper.itemView.setOnClickListener(v -> dispatchItemClick(helper, v));
    }

    /**
     * The holder position is read at click time, so a row that has moved reports its current
     * position; nothing happens when no listener is set.
     */
    private void dispatchItemClick(BaseViewHolder helper, View view) {
        if (getOnItemClickListener() != null)
            getOnItemClickListener().onItemClick(this, view, helper.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        if (maxItemCount == -1) {
            return super.getItemCount();
        }
        // Only getData() entries are counted here. With 10 items and a cap of 3 this returns 3;
        // with 2 items it returns 2.
        return Math.min(getData().size(), maxItemCount);
    }
}
