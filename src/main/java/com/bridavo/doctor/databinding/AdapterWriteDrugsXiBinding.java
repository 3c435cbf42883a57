/*
 * Binds layout adapter_write_drugs_xi to a LinearLayout root with three required TextViews:
 * tvDrugName, tvGuiGe and tvUsage. Callers can use either inflate overload or call bind on a view
 * they already have. Every path ends in bind, which is the only caller of the private constructor.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterWriteDrugsXiBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvDrugName;
    public final TextView tvGuiGe;
    public final TextView tvUsage;

    private AdapterWriteDrugsXiBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.tvDrugName = textView;
        this.tvGuiGe = textView2;
        this.tvUsage = textView3;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterWriteDrugsXiBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from its XML layout_ attributes until it
        // is added to a container.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AdapterWriteDrugsXiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.adapter_write_drugs_xi, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AdapterWriteDrugsXiBinding bind(@NonNull View view) {
        // Lookups run in a fixed order and stop at the first null, whose id missingId then holds
        // for the exception message. The order only matters when several ids are absent.
        int missingId = R.id.tv_drug_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_drug_name);
        if (textView != null) {
            missingId = R.id.tv_gui_ge;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_gui_ge);
            if (textView2 != null) {
                missingId = R.id.tv_usage;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_usage);
                if (textView3 != null) {
                    // The cast assumes the root itself is a LinearLayout; any other root type
                    // throws ClassCastException.
                    return new AdapterWriteDrugsXiBinding((LinearLayout) view, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
