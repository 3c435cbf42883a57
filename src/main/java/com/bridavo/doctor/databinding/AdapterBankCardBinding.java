/*
 * Binds the adapter_bank_card layout, a ConstraintLayout row with card-name, card-number and
 * unbind text views, to typed fields. inflate inflates the row detached and passes it to bind.
 * bind resolves the three children by id in order and creates the binding only when every one
 * exists; otherwise it throws, naming the first missing id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterBankCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvCardName;
    public final TextView tvCardNo;
    public final TextView tvUnbind;

    private AdapterBankCardBinding(ConstraintLayout rootView, TextView tvCardName, TextView tvCardNo, TextView tvUnbind) {
        this.rootView = rootView;
        this.tvCardName = tvCardName;
        this.tvCardNo = tvCardNo;
        this.tvUnbind = tvUnbind;
    }

    /**
     * Lookup order is tv_card_name, tv_card_no, tv_unbind; the given view is cast to
     * ConstraintLayout once all three are found.
     */
    public static AdapterBankCardBinding bind(View view) {
        // Tracks the id being searched. If tv_card_no is absent, id equals R.id.tv_card_no when
        // the nested checks fall through, and tv_unbind is never looked up.
        int id = R.id.tv_card_name;
        TextView tvCardName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_card_name);
        if (tvCardName != null) {
            id = R.id.tv_card_no;
            TextView tvCardNo = (TextView) ViewBindings.findChildViewById(view, R.id.tv_card_no);
            if (tvCardNo != null) {
                id = R.id.tv_unbind;
                TextView tvUnbind = (TextView) ViewBindings.findChildViewById(view, R.id.tv_unbind);
                if (tvUnbind != null) {
                    return new AdapterBankCardBinding((ConstraintLayout) view, tvCardName, tvCardNo, tvUnbind);
                }
            }
        }
        // getResourceName converts the stored id into a readable name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AdapterBankCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated without attaching, so it is what bind receives; parent must be non-null
     * whenever attachToParent is true.
     */
    public static AdapterBankCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_bank_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
