/*
 * Wraps the views of layout adapter_write_drugs_service_item. Both inflate overloads build the
 * view tree and pass it to bind, which looks up three required TextViews by id before it calls the
 * private constructor. A returned binding therefore holds a ConstraintLayout root and non-null
 * tv_service_count, tv_service_detail and tv_service_name references that never change.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterWriteDrugsServiceItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvServiceCount;
    public final TextView tvServiceDetail;
    public final TextView tvServiceName;

    private AdapterWriteDrugsServiceItemBinding(ConstraintLayout rootView, TextView tvServiceCount, TextView tvServiceDetail, TextView tvServiceName) {
        this.rootView = rootView;
        this.tvServiceCount = tvServiceCount;
        this.tvServiceDetail = tvServiceDetail;
        this.tvServiceName = tvServiceName;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterWriteDrugsServiceItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AdapterWriteDrugsServiceItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params. Attaching is done by
        // hand below so that bind receives the inflated root, not the parent. A null parent with
        // attachToParent true throws a NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.adapter_write_drugs_service_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AdapterWriteDrugsServiceItemBinding bind(@NonNull View view) {
        // missingId is moved ahead before each lookup so the exception names the first absent id.
        // For example, with tv_service_count present and tv_service_detail absent, the message
        // names tv_service_detail and tv_service_name is never searched.
        int missingId = R.id.tv_service_count;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_service_count);
        if (textView != null) {
            missingId = R.id.tv_service_detail;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_service_detail);
            if (textView2 != null) {
                missingId = R.id.tv_service_name;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_service_name);
                if (textView3 != null) {
                    return new AdapterWriteDrugsServiceItemBinding((ConstraintLayout) view, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
