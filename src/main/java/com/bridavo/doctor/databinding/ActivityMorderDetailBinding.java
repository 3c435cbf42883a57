/*
 * Binds activity_morder_detail: a ConstraintLayout root, a Group, a plain View, a LinearLayout, a
 * RecyclerView, a title bar and sixteen TextViews. Both inflate overloads build the tree and hand
 * it to bind. bind looks up all twenty-one child views in field order and either builds the
 * instance or throws, naming the first id it could not find. The public fields are final, so the
 * binding stays tied to the one tree it was built from; each new inflate or bind call yields a new
 * instance.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_morder_detail. Each public field is set once through the constructor.
 */
public final class ActivityMorderDetailBinding implements ViewBinding {
    /**
     * The ConstraintLayout root that getRoot returns; the twenty-one views are looked up beneath
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group draws nothing itself; changing its visibility changes the
     * visibility of every view it references in the layout.
     */
    @NonNull
    public final Group groupFinalTotalPrice;

    /**
     * Typed as plain View, so bind accepts any view class carrying hsv_bottom, and callers get
     * only View methods without a cast.
     */
    @NonNull
    public final View hsvBottom;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Holds the view only; any adapter or layout manager must be set by the caller.
     */
    @NonNull
    public final RecyclerView rvSubOrder;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvBelongOrg;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCopyOrder;

    @NonNull
    public final TextView tvEmr;

    @NonNull
    public final TextView tvFeeType;

    @NonNull
    public final TextView tvFinalTotalPrice;

    @NonNull
    public final TextView tvIdNum;

    @NonNull
    public final TextView tvOrderAmount;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvPatientInfo;

    @NonNull
    public final TextView tvPayCode;

    @NonNull
    public final TextView tvPayNum;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvPayType;

    @NonNull
    public final TextView tvTopStatus;

    /**
     * Sixteen of the parameters are TextView, so the argument order in bind must match this list
     * exactly. A swapped pair still compiles and binds the wrong view to a field.
     */
    private ActivityMorderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupFinalTotalPrice, @NonNull View hsvBottom, @NonNull LinearLayout llContent, @NonNull RecyclerView rvSubOrder, @NonNull TitleBarView titleBarView, @NonNull TextView tvBelongOrg, @NonNull TextView tvCancel, @NonNull TextView tvCopyOrder, @NonNull TextView tvEmr, @NonNull TextView tvFeeType, @NonNull TextView tvFinalTotalPrice, @NonNull TextView tvIdNum, @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderTime, @NonNull TextView tvPatientInfo, @NonNull TextView tvPayCode, @NonNull TextView tvPayNum, @NonNull TextView tvPayTime, @NonNull TextView tvPayType, @NonNull TextView tvTopStatus) {
        this.rootView = rootView;
        this.groupFinalTotalPrice = groupFinalTotalPrice;
        this.hsvBottom = hsvBottom;
        this.llContent = llContent;
        this.rvSubOrder = rvSubOrder;
        this.titleBarView = titleBarView;
        this.tvBelongOrg = tvBelongOrg;
        this.tvCancel = tvCancel;
        this.tvCopyOrder = tvCopyOrder;
        this.tvEmr = tvEmr;
        this.tvFeeType = tvFeeType;
        this.tvFinalTotalPrice = tvFinalTotalPrice;
        this.tvIdNum = tvIdNum;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderTime = tvOrderTime;
        this.tvPatientInfo = tvPatientInfo;
        this.tvPayCode = tvPayCode;
        this.tvPayNum = tvPayNum;
        this.tvPayTime = tvPayTime;
        this.tvPayType = tvPayType;
        this.tvTopStatus = tvTopStatus;
    }

    /**
     * Returns ConstraintLayout rather than View, narrowing the ViewBinding return type so callers
     * need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless shortcut: the root gets no layout params from a parent until something attaches
     * it, for example setContentView.
     */
    @NonNull
    public static ActivityMorderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false so parent can still supply layout params,
     * then added by hand only if attachToParent is true. Passing true with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static ActivityMorderDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_morder_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups stop at the first absent view, so a layout missing both tv_cancel and tv_pay_time
     * reports only tv_cancel, which comes earlier. A view whose class does not match its field
     * type fails with ClassCastException instead.
     */
    @NonNull
    public static ActivityMorderDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before every lookup so that, after any break, it holds exactly the
            // view that was not found.
            id = R.id.group_final_total_price;
            Group groupFinalTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (groupFinalTotalPrice == null) {
                break missingId;
            }
            id = R.id.hsv_bottom;
            View hsvBottom = ViewBindings.findChildViewById(rootView, id);
            if (hsvBottom == null) {
                break missingId;
            }
            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }
            id = R.id.rv_sub_order;
            RecyclerView rvSubOrder = ViewBindings.findChildViewById(rootView, id);
            if (rvSubOrder == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_belong_org;
            TextView tvBelongOrg = ViewBindings.findChildViewById(rootView, id);
            if (tvBelongOrg == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_copy_order;
            TextView tvCopyOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyOrder == null) {
                break missingId;
            }
            id = R.id.tv_emr;
            TextView tvEmr = ViewBindings.findChildViewById(rootView, id);
            if (tvEmr == null) {
                break missingId;
            }
            id = R.id.tv_fee_type;
            TextView tvFeeType = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeType == null) {
                break missingId;
            }
            id = R.id.tv_final_total_price;
            TextView tvFinalTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvFinalTotalPrice == null) {
                break missingId;
            }
            id = R.id.tv_id_num;
            TextView tvIdNum = ViewBindings.findChildViewById(rootView, id);
            if (tvIdNum == null) {
                break missingId;
            }
            id = R.id.tv_order_amount;
            TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderAmount == null) {
                break missingId;
            }
            id = R.id.tv_order_num;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null) {
                break missingId;
            }
            id = R.id.tv_order_time;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }
            id = R.id.tv_patient_info;
            TextView tvPatientInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientInfo == null) {
                break missingId;
            }
            id = R.id.tv_pay_code;
            TextView tvPayCode = ViewBindings.findChildViewById(rootView, id);
            if (tvPayCode == null) {
                break missingId;
            }
            id = R.id.tv_pay_num;
            TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPayNum == null) {
                break missingId;
            }
            id = R.id.tv_pay_time;
            TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTime == null) {
                break missingId;
            }
            id = R.id.tv_pay_type;
            TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
            if (tvPayType == null) {
                break missingId;
            }
            id = R.id.tv_top_status;
            TextView tvTopStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvTopStatus == null) {
                break missingId;
            }
            // Reached only when all twenty-one lookups succeeded; the cast requires the layout
            // root to be a ConstraintLayout.
            return new ActivityMorderDetailBinding((ConstraintLayout) rootView, groupFinalTotalPrice, hsvBottom, llContent, rvSubOrder, titleBarView, tvBelongOrg, tvCancel, tvCopyOrder, tvEmr, tvFeeType, tvFinalTotalPrice, tvIdNum, tvOrderAmount, tvOrderNum, tvOrderTime, tvPatientInfo, tvPayCode, tvPayNum, tvPayTime, tvPayType, tvTopStatus);
        }
        // The numeric id is turned into a name like com.bridavo.doctor:id/tv_cancel, so the
        // exception text shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

