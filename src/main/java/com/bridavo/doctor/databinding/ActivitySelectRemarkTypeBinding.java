/*
 * Binds the activity_select_remark_type layout, a LinearLayout root holding a FrameLayout, a
 * RecyclerView and a TextView. The inflate overloads inflate without attaching, optionally add the
 * root to a parent and then delegate to bind. bind finds fl_bottom, rv_types and tv_save in that
 * order, throws a NullPointerException naming the first one missing, and otherwise returns a
 * binding whose three fields are all non-null.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.bridavo.doctor.R;

public final class ActivitySelectRemarkTypeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout flBottom;
    public final RecyclerView rvTypes;
    public final TextView tvSave;

    private ActivitySelectRemarkTypeBinding(LinearLayout rootView, FrameLayout flBottom, RecyclerView rvTypes, TextView tvSave) {
        this.rootView = rootView;
        this.flBottom = flBottom;
        this.rvTypes = rvTypes;
        this.tvSave = tvSave;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySelectRemarkTypeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySelectRemarkTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.activity_select_remark_type, viewGroup, false);
        // With z true, viewGroup must not be null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ActivitySelectRemarkTypeBinding bind(View view) {
        int i;
        // Each lookup is cast to its field's class, so a view of another class under one of these
        // ids fails with ClassCastException rather than being reported as missing.
        FrameLayout flBottom = (FrameLayout) view.findViewById(R.id.fl_bottom);
        if (flBottom != null) {
            RecyclerView rvTypes = (RecyclerView) view.findViewById(R.id.rv_types);
            if (rvTypes != null) {
                TextView tvSave = (TextView) view.findViewById(R.id.tv_save);
                if (tvSave != null) {
                    return new ActivitySelectRemarkTypeBinding((LinearLayout) view, flBottom, rvTypes, tvSave);
                }
                i = R.id.tv_save;
            } else {
                i = R.id.rv_types;
            }
        } else {
            // For example, if fl_bottom is absent, i becomes R.id.fl_bottom and neither rv_types
            // nor tv_save is checked.
            i = R.id.fl_bottom;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
