/*
 * Wraps one row of the dosage form selection list: a LinearLayout root holding a single TextView.
 * It follows the same inflate-then-bind path as the list popup, and bind fails if the text view is
 * absent.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bridavo.doctor.R;

public final class PopupViewDosageFormSelectItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvItem;

    private PopupViewDosageFormSelectItemBinding(LinearLayout rootView, TextView tvItem) {
        this.rootView = rootView;
        this.tvItem = tvItem;
    }

    /**
     * Throws with the resource name of tv_item when that view is missing; the cast requires the
     * row's root to be a LinearLayout.
     */
    public static PopupViewDosageFormSelectItemBinding bind(View rootView) {
        TextView textView = (TextView) rootView.findViewById(R.id.tv_item);
        if (textView != null) {
            return new PopupViewDosageFormSelectItemBinding((LinearLayout) rootView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_item)));
    }

    public static PopupViewDosageFormSelectItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When given, the parent only supplies layout parameters unless attachToParent asks for the
     * row to be added to it.
     */
    public static PopupViewDosageFormSelectItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.popup_view_dosage_form_select_item, parent, false);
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
