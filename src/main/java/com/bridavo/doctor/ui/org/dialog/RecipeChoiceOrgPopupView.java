/*
 * Lets the user pick one organization from a centered list and confirm it. The confirm label
 * switches between prescribing and chatting wording. Row taps only move the selection mark kept in
 * the adapter's selectedPosition. The confirm button then reads that row and passes it to
 * onSelected, while cancel just closes the popup. orgList and prescribeMode are read in onCreate,
 * so both must be assigned before the popup is shown.
 */
package com.bridavo.doctor.ui.org.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.org.OrgInfoBean;
import com.bridavo.doctor.databinding.PopupRecipeChoiceOrgBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class RecipeChoiceOrgPopupView extends CenterPopupView {

    /**
     * Handed to the adapter once in onCreate, so later reassignments of this field are not picked
     * up.
     */
    public List<OrgInfoBean> orgList;
    public boolean prescribeMode;
    /**
     * Unlike the other organization popups, this callback is null-checked here. If it is left
     * unset, confirm only closes the popup.
     */
    public Function1<OrgInfoBean, Unit> onSelected;
    public Lazy choiceOrgAdapter;
    public Lazy viewBinding;

    public static final void onCancelClick(RecipeChoiceOrgPopupView this$0, View view) {
        this$0.dismiss();
    }

    /**
     * dismiss() runs first, then the marked row is read. selectedPosition starts at 0, so confirming
     * without a tap passes the first organization. orgList must hold at least one entry, or get()
     * throws IndexOutOfBoundsException.
     */
    public static final void onConfirmClick(RecipeChoiceOrgPopupView this$0, View view) {
        this$0.dismiss();
        Function1<OrgInfoBean, Unit> listener = this$0.onSelected;
        if (listener != null) {
            OrgInfoBean orgInfoBean = this$0.getMChoiceOrgAdapter().getData().get(this$0.getMChoiceOrgAdapter().getSelectedPosition());
            listener.invoke(orgInfoBean);
        }
    }

    public static final void onItemClick(RecipeChoiceOrgPopupView this$0, BaseQuickAdapter adapter, View view, int index) {
        // Only records the tapped position; nothing is reported until confirm. Tapping the marked
        // row again keeps it marked.
        this$0.getMChoiceOrgAdapter().setSelectedPosition(index);
    }

    private final RecipeChoiceOrgPopupView.RecipeChoiceOrgAdapter getMChoiceOrgAdapter() {
        return (RecipeChoiceOrgPopupView.RecipeChoiceOrgAdapter) this.choiceOrgAdapter.getValue();
    }

    private final PopupRecipeChoiceOrgBinding getViewBinding() {
        return (PopupRecipeChoiceOrgBinding) this.viewBinding.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.getViewBinding().tvTitle.setText("选择服务机构");
        this.getViewBinding().tvCancel.setOnClickListener((v) -> {
            onCancelClick(this, v);
        });
        TextView tvConfirm = this.getViewBinding().tvConfirm;
        // prescribeMode picks the confirm label: true gives the prescribing text, false the
        // chatting text.
        tvConfirm.setText(this.prescribeMode ? "在选中机构开方" : "在选中机构交流");
        tvConfirm.setOnClickListener((v) -> {
            onConfirmClick(this, v);
        });
        RecyclerView rvContent = this.getViewBinding().rvContent;
        rvContent.setAdapter(this.getMChoiceOrgAdapter());
        rvContent.setLayoutManager(new LinearLayoutManager(rvContent.getContext()));
        this.getMChoiceOrgAdapter().setOnItemClickListener((adapter, view, position) -> {
            onItemClick(this, adapter, view, position);
        });
        // The data is loaded last, after the adapter and click listener are attached. orgList is
        // read only here, so it must be set before onCreate() runs.
        this.getMChoiceOrgAdapter().setNewData(this.orgList);
    }

    @Override
    public int getMaxHeight() {
        // The height is capped at 70% of ScreenUtils.getScreenHeight() and truncated, so 2000 gives 1400.
        return (int) ((float) ScreenUtils.getScreenHeight() * 0.7F);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_recipe_choice_org;
    }

    public RecipeChoiceOrgPopupView(Context context) {
        super(context);
        this.choiceOrgAdapter = LazyKt.lazy(RecipeChoiceOrgAdapter::new);
        // The binding is resolved on first access, which happens in onCreate. The same binding
        // object is then reused for every later view lookup.
        this.viewBinding = LazyKt.lazy(() -> PopupRecipeChoiceOrgBinding.bind(getPopupImplView()));
    }

    public final class RecipeChoiceOrgAdapter extends BaseQuickAdapter<OrgInfoBean, BaseViewHolder> {

        /**
         * Index of the marked row. It starts at 0, so the first row shows as selected before any
         * tap.
         */
        public int selectedPosition;

        protected RecipeChoiceOrgAdapter() {
            super(R.layout.adapter_recipe_choice_org_item);
        }

        @Override
        public void convert(BaseViewHolder viewHolder, OrgInfoBean item) {
            ImageView ivStatus = viewHolder.getView(R.id.iv_choice_status);
            Integer share = item.getShare();
            // tv_is_settled is hidden only when share is exactly 0. A null share, or any other
            // value such as 1, leaves it visible.
            viewHolder.setGone(R.id.tv_is_settled, share != null && share == 0);
            // Compares the holder's adapter position with selectedPosition, so at most one bound
            // row has its status icon selected.
            ivStatus.setSelected(viewHolder.getAdapterPosition() == this.selectedPosition);
            viewHolder.setText(R.id.tv_org_name, item.getOrganizationName());
        }

        public final int getSelectedPosition() {
            return this.selectedPosition;
        }

        public final void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            // notifyDataSetChanged rebinds every row, which clears the old mark and sets the new
            // one through convert.
            this.notifyDataSetChanged();
        }
    }
}
