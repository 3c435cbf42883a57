/*
 * Binds followed-doctor entries into list rows. Each row shows a head image, name, optional level,
 * visit count, organization and optional organization level. A tap on the whole row goes to the
 * adapter's item click listener. The visit button is registered as a child click, so it reaches
 * the child click listener instead.
 */
package com.bridavo.doctor.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.mine.FollowInfo;

import app.util.DensityUtils;
import app.util.GlideOptions;

public class FollowFragmentAdapter extends BaseQuickAdapter<FollowInfo.FollowBean, BaseViewHolder> {
    public FollowFragmentAdapter() {
        super(R.layout.adapter_follow_fragment);
    }

    /**
     * Sends a whole-row tap to the registered item click listener, using the holder's current
     * adapter position so the index stays right after items are inserted or removed. Does nothing
     * when no listener is set.
     */
    private void dispatchItemClick(BaseViewHolder baseViewHolder, View view) {
        if (getOnItemClickListener() != null) {
            getOnItemClickListener().onItemClick(this, view, baseViewHolder.getAdapterPosition());
        }
    }

    @Override
    public void convert(final BaseViewHolder helper, FollowInfo.FollowBean item) {
        // Only the last row gets a bottom margin of 20, and every other row is reset to 0 because
        // a recycled holder would otherwise keep an earlier last row's margin. With 5 items,
        // position 4 gets 20.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            DensityUtils.setBottomMargin(helper.itemView, 20);
        } else {
            DensityUtils.setBottomMargin(helper.itemView, 0);
        }
        Glide.with(mContext).load(item.getDoctorHeadImg())
                .apply(GlideOptions.getPlaceholder(R.drawable.ic_default_doctor))
                .into((ImageView) helper.getView(R.id.riv_head_img));
        helper.setText(R.id.tv_doctor_name, item.getDoctorName());
        // The level label is hidden when the level is null or empty, so rows without a level leave
        // no blank label.
        if (!TextUtils.isEmpty(item.getDoctorLevel())) {
            helper.setText(R.id.tv_doctor_level, item.getDoctorLevel());
            helper.setVisible(R.id.tv_doctor_level, true);
        } else {
            helper.setVisible(R.id.tv_doctor_level, false);
        }
        helper.setText(R.id.tv_visit_count, String.format("问诊量%1$s", item.getTotalNum()));
        helper.setText(R.id.tv_orz, item.getOrganizationName());
        String orzLevel = item.getOrganizationLevel();
        if (TextUtils.isEmpty(orzLevel)) {
            helper.getView(R.id.fl_sanjia).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.fl_sanjia).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_sanjia, orzLevel);
        }
        // Taps on the visit button reach the child click listener, not the row click.
        helper.addOnClickListener(R.id.tv_go_visit);
        helper.itemView.setOnClickListener((v) -> dispatchItemClick(helper, v));
    }
}
