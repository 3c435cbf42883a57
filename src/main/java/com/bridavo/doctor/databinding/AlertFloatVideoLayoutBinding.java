/*
 * Binds layout alert_float_video_layout, holding its LinearLayout root and a required nested
 * LinearLayout, small_size_preview. Every inflate path goes through bind, so getRoot and
 * smallSizePreview are never null on a returned binding.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlertFloatVideoLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Typed as LinearLayout by the cast in bind. If the layout declares a different view type
     * under small_size_preview, bind throws ClassCastException.
     */
    public final LinearLayout smallSizePreview;

    private AlertFloatVideoLayoutBinding(LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.smallSizePreview = linearLayout2;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AlertFloatVideoLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AlertFloatVideoLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates unattached so the returned view is the new root, then attaches by hand
        // when asked.
        View inflate = layoutInflater.inflate(R.layout.alert_float_video_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AlertFloatVideoLayoutBinding bind(@NonNull View view) {
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.small_size_preview);
        if (linearLayout != null) {
            // Two casts apply here: both the looked-up child and the root passed in must be
            // LinearLayouts.
            return new AlertFloatVideoLayoutBinding((LinearLayout) view, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.small_size_preview)));
    }
}
