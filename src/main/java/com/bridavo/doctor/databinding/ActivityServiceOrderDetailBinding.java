/*
 * Resolves the twenty-eight child views of the service-order detail layout into typed fields: a
 * nested ConstraintLayout, four constraint Groups, two RecyclerViews, the title bar and twenty
 * TextViews. Either inflate overload builds the tree from the layout resource and passes its root
 * to bind, or bind can wrap a tree built elsewhere. bind looks up the children in alphabetical
 * order of their ids. It stops at the first one it cannot find and throws with that id's name;
 * otherwise it hands them all to the private constructor. The root is kept as a ConstraintLayout
 * and returned by getRoot.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds the views of activity_service_order_detail. Each public field is set once through the constructor.
 */
public final class ActivityServiceOrderDetailBinding implements ViewBinding {
    /**
     * Stored after the cast in bind, so getRoot returns it typed as a ConstraintLayout without
     * casting again.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout nested under the root and separate from rootView; it is found by id like
     * every other child.
     */
    @NonNull
    public final ConstraintLayout clRefundInfo;

    /**
     * Groups from the ConstraintLayout library: a Group's visibility is applied to every view it
     * references, so each of these four fields shows or hides a set of views in one call.
     */
    @NonNull
    public final Group groupCancelTime;

    @NonNull
    public final Group groupComment;

    @NonNull
    public final Group groupOrderRefund;

    @NonNull
    public final Group groupRefundReason;

    /**
     * Both RecyclerViews are only located here; this class sets no adapter or layout manager on
     * them.
     */
    @NonNull
    public final RecyclerView rvRefund;

    @NonNull
    public final RecyclerView rvServiceInfo;

    /**
     * TitleBarView is an app class; bind checks only that a view with this id exists and has that
     * type.
     */
    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvCancelTime;

    @NonNull
    public final TextView tvComments;

    @NonNull
    public final TextView tvDiagnosis;

    @NonNull
    public final TextView tvOrderAmount;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvPatientIdCard;

    @NonNull
    public final TextView tvPatientInfo;

    @NonNull
    public final TextView tvPatientPhone;

    @NonNull
    public final TextView tvPayMethod;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvRefundAmount;

    @NonNull
    public final TextView tvRefundReason;

    @NonNull
    public final TextView tvRefundTime;

    @NonNull
    public final TextView tvRollbackHint;

    @NonNull
    public final TextView tvRollbackRecord;

    @NonNull
    public final TextView tvVerify;

    @NonNull
    public final TextView tvVerifyRecord;

    @NonNull
    public final TextView tvViewEmr;

    /**
     * Takes twenty-nine positional arguments, twenty of them TextViews. Because they share a type,
     * swapping two in the call from bind still compiles but binds the wrong views, so the argument
     * order there must match this list exactly.
     */
    private ActivityServiceOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRefundInfo, @NonNull Group groupCancelTime, @NonNull Group groupComment, @NonNull Group groupOrderRefund, @NonNull Group groupRefundReason, @NonNull RecyclerView rvRefund, @NonNull RecyclerView rvServiceInfo, @NonNull TitleBarView titleBarView, @NonNull TextView tvCancelTime, @NonNull TextView tvComments, @NonNull TextView tvDiagnosis, @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime, @NonNull TextView tvPatientIdCard, @NonNull TextView tvPatientInfo, @NonNull TextView tvPatientPhone, @NonNull TextView tvPayMethod, @NonNull TextView tvPayTime, @NonNull TextView tvRefundAmount, @NonNull TextView tvRefundReason, @NonNull TextView tvRefundTime, @NonNull TextView tvRollbackHint, @NonNull TextView tvRollbackRecord, @NonNull TextView tvVerify, @NonNull TextView tvVerifyRecord, @NonNull TextView tvViewEmr) {
        this.rootView = rootView;
        this.clRefundInfo = clRefundInfo;
        this.groupCancelTime = groupCancelTime;
        this.groupComment = groupComment;
        this.groupOrderRefund = groupOrderRefund;
        this.groupRefundReason = groupRefundReason;
        this.rvRefund = rvRefund;
        this.rvServiceInfo = rvServiceInfo;
        this.titleBarView = titleBarView;
        this.tvCancelTime = tvCancelTime;
        this.tvComments = tvComments;
        this.tvDiagnosis = tvDiagnosis;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderTime = tvOrderTime;
        this.tvPatientIdCard = tvPatientIdCard;
        this.tvPatientInfo = tvPatientInfo;
        this.tvPatientPhone = tvPatientPhone;
        this.tvPayMethod = tvPayMethod;
        this.tvPayTime = tvPayTime;
        this.tvRefundAmount = tvRefundAmount;
        this.tvRefundReason = tvRefundReason;
        this.tvRefundTime = tvRefundTime;
        this.tvRollbackHint = tvRollbackHint;
        this.tvRollbackRecord = tvRollbackRecord;
        this.tvVerify = tvVerify;
        this.tvVerifyRecord = tvVerifyRecord;
        this.tvViewEmr = tvViewEmr;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the instance that bind received, not the result of a new lookup.
        return rootView;
    }

    @NonNull
    public static ActivityServiceOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the layout_* attributes on the layout's root element
        // have no parent params to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServiceOrderDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens through addView, which
        // throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_service_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can be called directly on any view whose subtree carries these ids; the same checks and
     * exceptions apply.
     */
    @NonNull
    public static ActivityServiceOrderDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; when a lookup fails, the break leaves it set for
        // the message after the block.
        int id;
        missingId: {
            id = R.id.cl_refund_info;
            // findChildViewById searches below rootView, not rootView itself. Its generic result
            // is cast to the declared type, so an id attached to a view of another class throws
            // ClassCastException instead of breaking out.
            ConstraintLayout clRefundInfo = ViewBindings.findChildViewById(rootView, id);
            if (clRefundInfo == null) {
                break missingId;
            }
            id = R.id.group_cancel_time;
            // A Group is a View in the hierarchy, so it must be present under the root; a layout
            // that drops one makes bind throw even if the field is never used.
            Group groupCancelTime = ViewBindings.findChildViewById(rootView, id);
            if (groupCancelTime == null) {
                break missingId;
            }
            id = R.id.group_comment;
            Group groupComment = ViewBindings.findChildViewById(rootView, id);
            if (groupComment == null) {
                break missingId;
            }
            id = R.id.group_order_refund;
            Group groupOrderRefund = ViewBindings.findChildViewById(rootView, id);
            if (groupOrderRefund == null) {
                break missingId;
            }
            id = R.id.group_refund_reason;
            Group groupRefundReason = ViewBindings.findChildViewById(rootView, id);
            if (groupRefundReason == null) {
                break missingId;
            }
            id = R.id.rv_refund;
            RecyclerView rvRefund = ViewBindings.findChildViewById(rootView, id);
            if (rvRefund == null) {
                break missingId;
            }
            id = R.id.rv_service_info;
            RecyclerView rvServiceInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvServiceInfo == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_cancel_time;
            TextView tvCancelTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelTime == null) {
                break missingId;
            }
            id = R.id.tv_comments;
            TextView tvComments = ViewBindings.findChildViewById(rootView, id);
            if (tvComments == null) {
                break missingId;
            }
            id = R.id.tv_diagnosis;
            TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
            if (tvDiagnosis == null) {
                break missingId;
            }
            id = R.id.tv_order_amount;
            TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderAmount == null) {
                break missingId;
            }
            // Example: if both tv_order_num and tv_pay_time are absent, this lookup fails first.
            // id still equals R.id.tv_order_num at the break, so the exception names tv_order_num,
            // and tv_pay_time is never searched for.
            id = R.id.tv_order_num;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null) {
                break missingId;
            }
            id = R.id.tv_order_status;
            TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatus == null) {
                break missingId;
            }
            id = R.id.tv_order_time;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }
            id = R.id.tv_patient_id_card;
            TextView tvPatientIdCard = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientIdCard == null) {
                break missingId;
            }
            id = R.id.tv_patient_info;
            TextView tvPatientInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientInfo == null) {
                break missingId;
            }
            id = R.id.tv_patient_phone;
            TextView tvPatientPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientPhone == null) {
                break missingId;
            }
            id = R.id.tv_pay_method;
            TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMethod == null) {
                break missingId;
            }
            id = R.id.tv_pay_time;
            TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTime == null) {
                break missingId;
            }
            id = R.id.tv_refund_amount;
            TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundAmount == null) {
                break missingId;
            }
            id = R.id.tv_refund_reason;
            TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundReason == null) {
                break missingId;
            }
            id = R.id.tv_refund_time;
            TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundTime == null) {
                break missingId;
            }
            id = R.id.tv_rollback_hint;
            TextView tvRollbackHint = ViewBindings.findChildViewById(rootView, id);
            if (tvRollbackHint == null) {
                break missingId;
            }
            id = R.id.tv_rollback_record;
            TextView tvRollbackRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRollbackRecord == null) {
                break missingId;
            }
            id = R.id.tv_verify;
            TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
            if (tvVerify == null) {
                break missingId;
            }
            id = R.id.tv_verify_record;
            TextView tvVerifyRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvVerifyRecord == null) {
                break missingId;
            }
            // The last of the twenty-eight lookups; control reaches the return inside the block
            // only after it succeeds.
            id = R.id.tv_view_emr;
            TextView tvViewEmr = ViewBindings.findChildViewById(rootView, id);
            if (tvViewEmr == null) {
                break missingId;
            }
            // The cast to ConstraintLayout throws ClassCastException if the root has another type.
            // It runs after all the lookups, so a missing child is reported before a wrong root
            // type.
            return new ActivityServiceOrderDetailBinding((ConstraintLayout) rootView, clRefundInfo, groupCancelTime, groupComment, groupOrderRefund, groupRefundReason, rvRefund, rvServiceInfo, titleBarView, tvCancelTime, tvComments, tvDiagnosis, tvOrderAmount, tvOrderNum, tvOrderStatus, tvOrderTime, tvPatientIdCard, tvPatientInfo, tvPatientPhone, tvPayMethod, tvPayTime, tvRefundAmount, tvRefundReason, tvRefundTime, tvRollbackHint, tvRollbackRecord, tvVerify, tvVerifyRecord, tvViewEmr);
        }
        // getResourceName gives the id's full package:type/entry name and throws
        // Resources.NotFoundException if the id is not in the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so a missing required view surfaces as a
        // NullPointerException at bind time, not later when a field is read.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

