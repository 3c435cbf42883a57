/*
 * Binds the activity_logistics_info layout to typed fields: two LinearLayouts, a RecyclerView, a
 * title bar and eight TextViews. Callers get an instance from inflate, which inflates the layout
 * and hands its root to bind, or call bind directly on a tree inflated elsewhere. bind looks up
 * each of the twelve children by ID in field order and stops at the first one missing, throwing
 * with that ID's resource name, so a returned binding always has every view. The root, cast to
 * LinearLayout, is kept privately and returned by getRoot.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_logistics_info. Each public field is set once through the constructor.
 */
public final class ActivityLogisticsInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both containers are bound as plain LinearLayouts; whether either is shown is not decided in
     * this class.
     */
    @NonNull
    public final LinearLayout llLogisticsInfo;

    @NonNull
    public final LinearLayout llPickupInfo;

    /**
     * Only the view is bound here; bind sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvExpressInfo;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvExpressName;

    @NonNull
    public final TextView tvExpressNumber;

    @NonNull
    public final TextView tvIsPicked;

    @NonNull
    public final TextView tvLogisticsType;

    @NonNull
    public final TextView tvNoExpressInfo;

    @NonNull
    public final TextView tvPickerInfo;

    @NonNull
    public final TextView tvReceiverAddress;

    @NonNull
    public final TextView tvReceiverInfo;

    /**
     * Private and called only from bind; its parameter list must stay in step with the call there,
     * since eight adjacent TextView parameters would accept a reordering without a compile error.
     */
    private ActivityLogisticsInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLogisticsInfo, @NonNull LinearLayout llPickupInfo, @NonNull RecyclerView rvExpressInfo, @NonNull TitleBarView titleBarView, @NonNull TextView tvExpressName, @NonNull TextView tvExpressNumber, @NonNull TextView tvIsPicked, @NonNull TextView tvLogisticsType, @NonNull TextView tvNoExpressInfo, @NonNull TextView tvPickerInfo, @NonNull TextView tvReceiverAddress, @NonNull TextView tvReceiverInfo) {
        this.rootView = rootView;
        this.llLogisticsInfo = llLogisticsInfo;
        this.llPickupInfo = llPickupInfo;
        this.rvExpressInfo = rvExpressInfo;
        this.titleBarView = titleBarView;
        this.tvExpressName = tvExpressName;
        this.tvExpressNumber = tvExpressNumber;
        this.tvIsPicked = tvIsPicked;
        this.tvLogisticsType = tvLogisticsType;
        this.tvNoExpressInfo = tvNoExpressInfo;
        this.tvPickerInfo = tvPickerInfo;
        this.tvReceiverAddress = tvReceiverAddress;
        this.tvReceiverInfo = tvReceiverInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching; the root's own layout_ attributes
     * then have no container to be resolved against.
     */
    @NonNull
    public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach set to false lets the inflater build layout params for it while
     * leaving the tree detached; addView then attaches once if requested, so parent must be
     * non-null whenever attachToParent is true.
     */
    @NonNull
    public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_logistics_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogisticsInfoBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so that, after a break, it still holds the ID of the
        // lookup that returned null.
        int id;
        // Each lookup records its ID in id first and leaves this block on null; falling through to
        // the code below therefore always means a view was missing.
        missingId: {
            id = R.id.ll_logistics_info;
            LinearLayout llLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
            if (llLogisticsInfo == null) {
                break missingId;
            }
            id = R.id.ll_pickup_info;
            LinearLayout llPickupInfo = ViewBindings.findChildViewById(rootView, id);
            if (llPickupInfo == null) {
                break missingId;
            }
            id = R.id.rv_express_info;
            RecyclerView rvExpressInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvExpressInfo == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_express_name;
            TextView tvExpressName = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressName == null) {
                break missingId;
            }
            id = R.id.tv_express_number;
            TextView tvExpressNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressNumber == null) {
                break missingId;
            }
            id = R.id.tv_is_picked;
            TextView tvIsPicked = ViewBindings.findChildViewById(rootView, id);
            if (tvIsPicked == null) {
                break missingId;
            }
            id = R.id.tv_logistics_type;
            TextView tvLogisticsType = ViewBindings.findChildViewById(rootView, id);
            if (tvLogisticsType == null) {
                break missingId;
            }
            id = R.id.tv_no_express_info;
            TextView tvNoExpressInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvNoExpressInfo == null) {
                break missingId;
            }
            id = R.id.tv_picker_info;
            TextView tvPickerInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPickerInfo == null) {
                break missingId;
            }
            id = R.id.tv_receiver_address;
            TextView tvReceiverAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverAddress == null) {
                break missingId;
            }
            id = R.id.tv_receiver_info;
            TextView tvReceiverInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverInfo == null) {
                break missingId;
            }
            // Reached only when all twelve lookups succeeded; the LinearLayout cast fails with
            // ClassCastException if the layout's root has another type.
            return new ActivityLogisticsInfoBinding((LinearLayout) rootView, llLogisticsInfo, llPickupInfo, rvExpressInfo, titleBarView, tvExpressName, tvExpressNumber, tvIsPicked, tvLogisticsType, tvNoExpressInfo, tvPickerInfo, tvReceiverAddress, tvReceiverInfo);
        }
        // Builds the message from the resource name of the last ID tried; e.g. if rv_express_info
        // is absent, id is R.id.rv_express_info and the thrown message ends in
        // :id/rv_express_info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

