/*
 * Binds a header layout of five TextViews for point and order totals under a LinearLayout root.
 * Inflation always goes through bind, which looks the five ids up in a fixed order. It throws a
 * NullPointerException naming the first one missing. The binding holds only view references; the
 * caller fills in the numbers.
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
 * Holds the views of adapter_my_points_head_view. Each public field is set once through the constructor.
 */
public final class AdapterMyPointsHeadViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPointHalfMonth;

    @NonNull
    public final TextView tvPointToday;

    @NonNull
    public final TextView tvPointYear;

    @NonNull
    public final TextView tvTotalOrderCount;

    @NonNull
    public final TextView tvTotalPoints;

    /**
     * Private so that construction happens only in bind, after each view has been found.
     */
    private AdapterMyPointsHeadViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPointHalfMonth, @NonNull TextView tvPointToday, @NonNull TextView tvPointYear, @NonNull TextView tvTotalOrderCount, @NonNull TextView tvTotalPoints) {
        this.rootView = rootView;
        this.tvPointHalfMonth = tvPointHalfMonth;
        this.tvPointToday = tvPointToday;
        this.tvPointYear = tvPointYear;
        this.tvTotalOrderCount = tvTotalOrderCount;
        this.tvTotalPoints = tvTotalPoints;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not applied as LayoutParams
     * until the caller places the view in a container.
     */
    @NonNull
    public static AdapterMyPointsHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyPointsHeadViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_my_points_head_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before each lookup, so a break leaves the failing id in it. For instance,
     * if tv_point_year is absent, tv_point_half_month and tv_point_today are found, the block
     * exits, and the message names tv_point_year.
     */
    @NonNull
    public static AdapterMyPointsHeadViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_point_half_month;
            TextView tvPointHalfMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvPointHalfMonth == null) {
                break missingId;
            }
            id = R.id.tv_point_today;
            TextView tvPointToday = ViewBindings.findChildViewById(rootView, id);
            if (tvPointToday == null) {
                break missingId;
            }
            id = R.id.tv_point_year;
            TextView tvPointYear = ViewBindings.findChildViewById(rootView, id);
            if (tvPointYear == null) {
                break missingId;
            }
            id = R.id.tv_total_order_count;
            TextView tvTotalOrderCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalOrderCount == null) {
                break missingId;
            }
            id = R.id.tv_total_points;
            TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPoints == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here, even after all
            // five lookups succeed.
            return new AdapterMyPointsHeadViewBinding((LinearLayout) rootView, tvPointHalfMonth, tvPointToday, tvPointYear, tvTotalOrderCount, tvTotalPoints);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

