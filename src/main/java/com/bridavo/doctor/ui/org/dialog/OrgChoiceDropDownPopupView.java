/*
 * Shows a drop-down list of organizations beneath a partial shadow, reports the tapped row through
 * onSelected, then closes. It has no cancel control of its own. As in the bottom sheet, the
 * adapter lives in a Lazy created in the constructor, so data passed to setNewData before showing
 * is what onCreate attaches.
 */
package com.bridavo.doctor.ui.org.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.org.OrgInfoBean;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class OrgChoiceDropDownPopupView extends PartShadowPopupView {

    public Function1<OrgInfoBean, Unit> onSelected;
    /**
     * Raw Lazy whose value getMOrgChoiceAdapter casts to OrgChoiceAdapter. The same instance is
     * returned on every access.
     */
    public Lazy orgChoiceAdapter;

    public static final void onItemClick(OrgChoiceDropDownPopupView this$0, BaseQuickAdapter adapter, View view, int index) {
        // Taps whose position getItem can't resolve return early, leaving the drop-down open.
        OrgInfoBean orgInfoBean = this$0.getMOrgChoiceAdapter().getItem(index);
        if (orgInfoBean == null) {
            return;
        }
        // onSelected must be set before rows are tapped, since it is called without a null check.
        // The callback runs before dismiss().
        this$0.onSelected.invoke(orgInfoBean);
        this$0.dismiss();
    }

    private final OrgChoiceDropDownPopupView.OrgChoiceAdapter getMOrgChoiceAdapter() {
        return (OrgChoiceDropDownPopupView.OrgChoiceAdapter) this.orgChoiceAdapter.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView rvContent = this.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(rvContent.getContext()));
        rvContent.setAdapter(this.getMOrgChoiceAdapter());
        // Registered after the adapter is set, so each row tap is routed to onItemClick.
        this.getMOrgChoiceAdapter().setOnItemClickListener((adapter, view21, position) -> {
            onItemClick(this, adapter, view21, position);
        });
    }

    /**
     * Same cap as the bottom sheet: 60% of ScreenUtils.getScreenHeight(), truncated, so 2000 gives 1200.
     */
    @Override
    public int getMaxHeight() {
        return (int) ((float) ScreenUtils.getScreenHeight() * 0.6F);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_view_recycler_view;
    }

    /**
     * Replaces the list wholesale through the lazy adapter, which this call creates if onCreate
     * has not run yet.
     */
    public final void setNewData(List<OrgInfoBean> list) {
        this.getMOrgChoiceAdapter().setNewData(list);
    }

    public OrgChoiceDropDownPopupView(Context context) {
        super(context);
        this.orgChoiceAdapter = LazyKt.lazy(OrgChoiceAdapter::new);
    }


    public final class OrgChoiceAdapter extends BaseQuickAdapter<OrgInfoBean, BaseViewHolder> {

        protected OrgChoiceAdapter() {
            super(R.layout.popup_drop_down_list_item);
        }

        @Override
        public void convert(BaseViewHolder helper, OrgInfoBean bean) {
            // A null bean is tolerated here; it passes null as the row text instead of reading a
            // name.
            helper.setText(R.id.tv_item, bean != null ? bean.getOrganizationName() : null);
        }
    }
}
