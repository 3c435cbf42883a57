/*
 * Exposes the tv_date_time, tv_order_name and tv_patient_info TextViews of
 * msg_layout_ai_ask_order_detail. inflate creates the tree and forwards it to bind, which must
 * find all three children before it constructs the holder. Because the fields cannot be
 * reassigned, each inflated tree needs its own binding.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of msg_layout_ai_ask_order_detail. Each public field is set once through the constructor.
 */
public final class MsgLayoutAiAskOrderDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvOrderName;

    @NonNull
    public final TextView tvPatientInfo;

    private MsgLayoutAiAskOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDateTime, @NonNull TextView tvOrderName, @NonNull TextView tvPatientInfo) {
        this.rootView = rootView;
        this.tvDateTime = tvDateTime;
        this.tvOrderName = tvOrderName;
        this.tvPatientInfo = tvPatientInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgLayoutAiAskOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgLayoutAiAskOrderDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate never attaches and the parent only shapes
        // LayoutParams. addView attaches the root when requested, and attachToParent true with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.msg_layout_ai_ask_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgLayoutAiAskOrderDetailBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and the first null breaks out of the block with id left on
        // the missing view. For example, if tv_date_time is found but tv_order_name is not, id is
        // R.id.tv_order_name and tv_patient_info is never searched.
        missingId: {
            id = R.id.tv_date_time;
            TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }
            id = R.id.tv_order_name;
            TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderName == null) {
                break missingId;
            }
            id = R.id.tv_patient_info;
            TextView tvPatientInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientInfo == null) {
                break missingId;
            }
            // The cast runs only after every lookup succeeds. A root that is not a LinearLayout
            // throws ClassCastException.
            return new MsgLayoutAiAskOrderDetailBinding((LinearLayout) rootView, tvDateTime, tvOrderName, tvPatientInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

