/*
 * Resolves the title bar and the two TextViews tvMzmtbInfo and tvPtmzInfo of
 * activity_settlement_record into a binding whose getRoot returns the LinearLayout root. bind is
 * the single place that checks the views, and both inflate overloads end by calling it on a
 * freshly inflated tree.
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
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_settlement_record. Each public field is set once through the constructor.
 */
public final class ActivitySettlementRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvMzmtbInfo;

    @NonNull
    public final TextView tvPtmzInfo;

    /**
     * Only bind calls this, and only after checking every view, so no field can be null at
     * construction.
     */
    private ActivitySettlementRecordBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvMzmtbInfo, @NonNull TextView tvPtmzInfo) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.tvMzmtbInfo = tvMzmtbInfo;
        this.tvPtmzInfo = tvPtmzInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettlementRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettlementRecordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settlement_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettlementRecordBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the throw after the block reports the ID whose lookup
        // returned null. For example, a layout lacking only tv_ptmz_info passes the first two
        // checks and fails with id equal to R.id.tv_ptmz_info.
        int id;
        missingId: {
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_mzmtb_info;
            TextView tvMzmtbInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvMzmtbInfo == null) {
                break missingId;
            }
            id = R.id.tv_ptmz_info;
            TextView tvPtmzInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPtmzInfo == null) {
                break missingId;
            }
            return new ActivitySettlementRecordBinding((LinearLayout) rootView, titleBarView, tvMzmtbInfo, tvPtmzInfo);
        }
        // getResourceName gives the package:type/entry form of the ID, which the message appends
        // after its fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
