/*
 * Presents a list of organizations in a bottom sheet and hands the tapped one to onSelected before
 * closing. The adapter is built by the Lazy set up in the constructor, so setNewData can fill it
 * before the sheet is shown, and onCreate later attaches that same instance to the RecyclerView.
 * Click handling flows from the lambdas in onCreate into static methods that take the popup as
 * this$0.
 */
package com.bridavo.doctor.ui.org.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.org.OrgInfoBean;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class ChangeOrgBottomPopupView extends BottomPopupView {

    public Function1<OrgInfoBean, Unit> onSelected;
    /**
     * Raw Lazy holding the ChangeItemAdapter. getMChangeItemAdapter casts its value, and each call
     * returns the same adapter.
     */
    public Lazy changeItemAdapter;

    public static final void onCancelClick(ChangeOrgBottomPopupView this$0, View view) {
        this$0.dismiss();
    }

    public static final void onItemClick(ChangeOrgBottomPopupView this$0, BaseQuickAdapter adapter, View view, int index) {
        // getItem yields null for a position outside the data, and such taps are ignored without
        // dismissing the sheet.
        OrgInfoBean orgInfoBean = this$0.getMChangeItemAdapter().getItem(index);
        if (orgInfoBean == null) {
            return;
        }
        // onSelected is called without a null check, so it must be assigned before any row can be
        // tapped. The callback runs before dismiss(), whereas cancel only calls dismiss().
        this$0.onSelected.invoke(orgInfoBean);
        this$0.dismiss();
    }

    private final ChangeOrgBottomPopupView.ChangeItemAdapter getMChangeItemAdapter() {
        return (ChangeOrgBottomPopupView.ChangeItemAdapter) this.changeItemAdapter.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((ImageView) this.findViewById(R.id.iv_cancel)).setOnClickListener((v) -> {
            onCancelClick(this, v);
        });
        RecyclerView rvContent = this.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(rvContent.getContext()));
        rvContent.setAdapter(this.getMChangeItemAdapter());
        // The click listener is registered only after the adapter is attached, and each tap goes
        // through onItemClick with its adapter position.
        this.getMChangeItemAdapter().setOnItemClickListener((adapter, view21, position) -> {
            onItemClick(this, adapter, view21, position);
        });
    }

    /**
     * The height is capped at 60% of ScreenUtils.getScreenHeight() and truncated. For example, 2000 gives 1200 and 1999
     * gives 1199.
     */
    @Override
    public int getMaxHeight() {
        return (int) ((float) ScreenUtils.getScreenHeight() * 0.6F);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_view_bottom_recycler;
    }

    /**
     * Replaces the whole list. Calling it before the sheet is shown also creates the adapter
     * early, and the data appears once onCreate attaches it.
     */
    public final void setNewData(List<OrgInfoBean> orgList) {
        this.getMChangeItemAdapter().setNewData(orgList);
    }

    public ChangeOrgBottomPopupView(Context context) {
        super(context);
        this.changeItemAdapter = LazyKt.lazy(ChangeItemAdapter::new);
    }

    public final class ChangeItemAdapter extends BaseQuickAdapter<OrgInfoBean, BaseViewHolder> {

        @Override
        public void convert(BaseViewHolder helper, OrgInfoBean item) {
            // Each row shows only the organization's name in tv_item.
            helper.setText(R.id.tv_item, item.getOrganizationName());
        }

        protected ChangeItemAdapter() {
            super(R.layout.popup_view_bottom_recycler_center_item);
        }
    }
}
