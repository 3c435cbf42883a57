/*
 * Binds the adapter_bank_card_new_item layout to typed fields; it is a ConstraintLayout row with a
 * check image and action, bank-name, card-number and status text views. inflate produces the row
 * detached and gives it to bind, which finds each of the five children by id in a fixed order. A
 * binding exists only when all five are present; the first missing one causes a
 * NullPointerException that names it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterBankCardNewItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivCheck;
    public final TextView tvAction;
    public final TextView tvBankName;
    public final TextView tvCardNo;
    public final TextView tvStatus;

    private AdapterBankCardNewItemBinding(ConstraintLayout rootView, ImageView ivCheck, TextView tvAction, TextView tvBankName, TextView tvCardNo, TextView tvStatus) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvAction = tvAction;
        this.tvBankName = tvBankName;
        this.tvCardNo = tvCardNo;
        this.tvStatus = tvStatus;
    }

    /**
     * Lookup order is iv_check, tv_action, tv_bank_name, tv_card_no, tv_status; the root is cast
     * to ConstraintLayout only after the last is found.
     */
    public static AdapterBankCardNewItemBinding bind(View view) {
        // Each branch reassigns id before searching, so on failure id names the first missing
        // view. With iv_check and tv_action present but tv_bank_name absent, the message names
        // tv_bank_name and later views are skipped.
        int id = R.id.iv_check;
        ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_check);
        if (ivCheck != null) {
            id = R.id.tv_action;
            TextView tvAction = (TextView) ViewBindings.findChildViewById(view, R.id.tv_action);
            if (tvAction != null) {
                id = R.id.tv_bank_name;
                TextView tvBankName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_bank_name);
                if (tvBankName != null) {
                    id = R.id.tv_card_no;
                    TextView tvCardNo = (TextView) ViewBindings.findChildViewById(view, R.id.tv_card_no);
                    if (tvCardNo != null) {
                        id = R.id.tv_status;
                        TextView tvStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tv_status);
                        if (tvStatus != null) {
                            return new AdapterBankCardNewItemBinding((ConstraintLayout) view, ivCheck, tvAction, tvBankName, tvCardNo, tvStatus);
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the resource name makes the exception message
        // readable.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AdapterBankCardNewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated detached so bind receives this layout's root; when attachToParent is true, parent
     * must be non-null for the addView call.
     */
    public static AdapterBankCardNewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_bank_card_new_item, parent, false);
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
