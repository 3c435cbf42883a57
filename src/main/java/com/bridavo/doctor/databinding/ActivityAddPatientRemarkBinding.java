/*
 * Binds the add-patient-remark screen, made of a remark-type input, a time row, an image list and
 * a save button, to typed fields. inflate builds the layout and hands it to bind, which checks
 * seven child ids in order and throws for the first one missing. getRoot exposes the outer
 * LinearLayout.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bridavo.doctor.R;

public final class ActivityAddPatientRemarkBinding implements ViewBinding {
    public final EditText etRemarkType;
    public final FrameLayout flBottom;
    public final LinearLayout llRemarkType;
    public final LinearLayout llTime;
    public final RecyclerView rvImages;
    private final LinearLayout rootView;
    public final TextView tvSave;
    public final TextView tvTime;

    /**
     * Fields are filled by position. The two inner LinearLayouts and the two TextViews share
     * types, so a reordered call would swap llRemarkType with llTime, or tvSave with tvTime,
     * without any compile error.
     */
    private ActivityAddPatientRemarkBinding(LinearLayout linearLayout, EditText editText, FrameLayout frameLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.etRemarkType = editText;
        this.flBottom = frameLayout;
        this.llRemarkType = linearLayout2;
        this.llTime = linearLayout3;
        this.rvImages = recyclerView;
        this.tvSave = textView;
        this.tvTime = textView2;
    }

    public static ActivityAddPatientRemarkBinding bind(View view) {
        // i2 is moved forward before each lookup, so after the nested checks fall through it still
        // names the view that returned null.
        int i2 = R.id.et_remark_type;
        EditText editText = (EditText) view.findViewById(R.id.et_remark_type);
        if (editText != null) {
            i2 = R.id.fl_bottom;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_bottom);
            if (frameLayout != null) {
                i2 = R.id.ll_remark_type;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_remark_type);
                if (linearLayout != null) {
                    i2 = R.id.ll_time;
                    LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.ll_time);
                    if (linearLayout2 != null) {
                        i2 = R.id.rv_images;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_images);
                        if (recyclerView != null) {
                            i2 = R.id.tv_save;
                            TextView textView = (TextView) view.findViewById(R.id.tv_save);
                            if (textView != null) {
                                i2 = R.id.tv_time;
                                TextView textView2 = (TextView) view.findViewById(R.id.tv_time);
                                if (textView2 != null) {
                                    // Reached only when all seven lookups succeed. The unchecked
                                    // cast requires the layout's top element to be a LinearLayout.
                                    return new ActivityAddPatientRemarkBinding((LinearLayout) view, editText, frameLayout, linearLayout, linearLayout2, recyclerView, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // As an example, a layout without rv_images fails on the fifth lookup and the message ends
        // with that id's package:id/rv_images name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static ActivityAddPatientRemarkBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAddPatientRemarkBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false here even when z is true, so bind gets the inflated root and not
        // the parent.
        View inflate = layoutInflater.inflate(R.layout.activity_add_patient_remark, viewGroup, false);
        if (z) {
            // When z is true a non-null viewGroup is required, or this call throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
