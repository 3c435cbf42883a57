/*
 * Wraps the dosage form selection popup layout, a LinearLayout root holding one RecyclerView.
 * inflate creates the layout, and bind checks that the list is present before building the holder
 * that callers use to attach an adapter.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bridavo.doctor.R;

public final class PopupViewDosageFormSelectBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvDosageSelect;

    private PopupViewDosageFormSelectBinding(LinearLayout rootView, RecyclerView rvDosageSelect) {
        this.rootView = rootView;
        this.rvDosageSelect = rvDosageSelect;
    }

    /**
     * With only one child to find, the missing ID is passed straight to getResourceName instead of
     * being tracked in a variable.
     */
    public static PopupViewDosageFormSelectBinding bind(View rootView) {
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_dosage_select);
        if (recyclerView != null) {
            return new PopupViewDosageFormSelectBinding((LinearLayout) rootView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rv_dosage_select)));
    }

    public static PopupViewDosageFormSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so bind receives the layout's own root; adding it to the parent
     * afterwards requires a non-null parent.
     */
    public static PopupViewDosageFormSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.popup_view_dosage_form_select, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
