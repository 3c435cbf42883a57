/*
 * Binds the four child views of the adapter_attention_me_item layout to typed fields; the root is
 * a CardView. The children are a head-icon image and three text views for attention time, patient
 * name and phone. inflate builds the view tree unattached and passes it to bind, which resolves
 * every child by id and throws if any is absent.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterAttentionMeItemBinding implements ViewBinding {
    private final CardView rootView;
    public final ImageView ivHeadIcon;
    public final TextView tvAttentionTime;
    public final TextView tvPatientName;
    public final TextView tvPhone;

    private AdapterAttentionMeItemBinding(CardView rootView, ImageView ivHeadIcon, TextView tvAttentionTime, TextView tvPatientName, TextView tvPhone) {
        this.rootView = rootView;
        this.ivHeadIcon = ivHeadIcon;
        this.tvAttentionTime = tvAttentionTime;
        this.tvPatientName = tvPatientName;
        this.tvPhone = tvPhone;
    }

    /**
     * Checks iv_head_icon, tv_attention_time, tv_patient_name and tv_phone in that order, stopping
     * at the first missing one; the root is then cast to CardView.
     */
    public static AdapterAttentionMeItemBinding bind(View view) {
        // Holds the id of the lookup in progress, so the error message names the first view not
        // found, for example tv_phone when the first three are present.
        int id = R.id.iv_head_icon;
        ImageView ivHeadIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_head_icon);
        if (ivHeadIcon != null) {
            id = R.id.tv_attention_time;
            TextView tvAttentionTime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_attention_time);
            if (tvAttentionTime != null) {
                id = R.id.tv_patient_name;
                TextView tvPatientName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_patient_name);
                if (tvPatientName != null) {
                    id = R.id.tv_phone;
                    TextView tvPhone = (TextView) ViewBindings.findChildViewById(view, R.id.tv_phone);
                    if (tvPhone != null) {
                        return new AdapterAttentionMeItemBinding((CardView) view, ivHeadIcon, tvAttentionTime, tvPatientName, tvPhone);
                    }
                }
            }
        }
        // Reached only on a failed lookup; getResourceName turns the numeric id into a readable
        // name for the NullPointerException text.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AdapterAttentionMeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. The layout is inflated detached first, so bind
     * receives the CardView root, and is then added to parent.
     */
    public static AdapterAttentionMeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_attention_me_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }
}
