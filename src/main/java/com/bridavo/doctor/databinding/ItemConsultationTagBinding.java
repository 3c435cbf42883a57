/*
 * Binds R.layout.item_consultation_tag, whose FrameLayout root holds a single DiamondTextView
 * exposed as tvTag. The inflate overloads create the tree and pass it to bind, which performs the
 * one lookup and builds the holder.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.DiamondTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemConsultationTagBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final DiamondTextView tvTag;

    private ItemConsultationTagBinding(FrameLayout rootView, DiamondTextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    /**
     * With only one required child, the reported id is the constant R.id.tv_tag rather than a
     * tracked variable; a layout without tv_tag throws NullPointerException naming it, and a root
     * that is not a FrameLayout throws ClassCastException.
     */
    public static ItemConsultationTagBinding bind(View view) {
        DiamondTextView diamondTextView = (DiamondTextView) ViewBindings.findChildViewById(view, R.id.tv_tag);
        if (diamondTextView != null)
            return new ItemConsultationTagBinding((FrameLayout) view, diamondTextView);
        String resourceName = view.getResources().getResourceName(R.id.tv_tag);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemConsultationTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemConsultationTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_consultation_tag, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
