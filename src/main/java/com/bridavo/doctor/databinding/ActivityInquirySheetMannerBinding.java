/*
 * Binds the activity_inquiry_sheet_manner layout, a LinearLayout root holding a nested
 * LinearLayout, a RecyclerView, a TitleBarView and a TextView. bind resolves those four children
 * by ID in a fixed order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent ID. The inflate overloads
 * inflate the layout, optionally add it to a parent and pass it to bind, and getRoot returns the
 * root LinearLayout.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInquirySheetMannerBinding implements ViewBinding {
    public final LinearLayout llSetupInquirySheet;
    /**
     * bind hands this list over as found, without setting an adapter or layout manager on it.
     */
    public final RecyclerView rvSheetList;
    private final LinearLayout rootView;
    public final TitleBarView titleBarView;
    public final TextView tvSheetCount;

    private ActivityInquirySheetMannerBinding(LinearLayout rootView, LinearLayout llSetupInquirySheet, RecyclerView rvSheetList, TitleBarView titleBarView, TextView tvSheetCount) {
        this.rootView = rootView;
        this.llSetupInquirySheet = llSetupInquirySheet;
        this.rvSheetList = rvSheetList;
        this.titleBarView = titleBarView;
        this.tvSheetCount = tvSheetCount;
    }

    public static ActivityInquirySheetMannerBinding bind(View view) {
        // id tracks the ID being looked up. For instance, if the other three succeed and
        // tv_sheet_count is missing, id is left at R.id.tv_sheet_count.
        int id = R.id.ll_setup_inquiry_sheet;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_setup_inquiry_sheet);
        if (linearLayout != null) {
            id = R.id.rv_sheet_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_sheet_list);
            if (recyclerView != null) {
                id = R.id.title_bar_view;
                TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(view, R.id.title_bar_view);
                if (titleBarView != null) {
                    id = R.id.tv_sheet_count;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sheet_count);
                    if (textView != null) {
                        // The root cast comes last, so a root that is not a LinearLayout fails
                        // with ClassCastException only after all four children have been found.
                        return new ActivityInquirySheetMannerBinding((LinearLayout) view, linearLayout, recyclerView, titleBarView, textView);
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the tracked id for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityInquirySheetMannerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout root. When z is true the
     * view is then added to viewGroup, which must be non-null.
     */
    public static ActivityInquirySheetMannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.activity_inquiry_sheet_manner, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
