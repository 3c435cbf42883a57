/*
 * Binds popup_view_bottom_referral_suggest: a LinearLayout root, an ImageView iv_cancel and an
 * included layout under include_list that is wrapped in its own GlobalRefreshListBinding. bind
 * finds the include root and binds it through GlobalRefreshListBinding.bind, then finds iv_cancel.
 * The private constructor runs only when both lookups succeed.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of popup_view_bottom_referral_suggest. Each public field is set once through the constructor.
 */
public final class PopupViewBottomReferralSuggestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding rather than a raw view, built from the view found at include_list.
     */
    @NonNull
    public final GlobalRefreshListBinding includeList;

    @NonNull
    public final ImageView ivCancel;

    private PopupViewBottomReferralSuggestBinding(@NonNull LinearLayout rootView, @NonNull GlobalRefreshListBinding includeList, @NonNull ImageView ivCancel) {
        this.rootView = rootView;
        this.includeList = includeList;
        this.ivCancel = ivCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupViewBottomReferralSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupViewBottomReferralSuggestBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the layout root comes back; attaching, when asked
        // for, is done by addView below.
        View root = inflater.inflate(R.layout.popup_view_bottom_referral_suggest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupViewBottomReferralSuggestBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.include_list;
            // Found as a plain View because it is only handed on to GlobalRefreshListBinding.bind,
            // not stored.
            View includeList = ViewBindings.findChildViewById(rootView, id);
            if (includeList == null) {
                break missingId;
            }
            // Bound before iv_cancel is checked, so if this call throws, that exception leaves
            // bind and iv_cancel is never looked up.
            GlobalRefreshListBinding binding_include_list = GlobalRefreshListBinding.bind(includeList);
            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }
            return new PopupViewBottomReferralSuggestBinding((LinearLayout) rootView, binding_include_list, ivCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

