/*
 * Binds the activity_process_method layout. The inflate overloads inflate it and hand the root to
 * bind, which looks up eight child views, among them a search field, a RecyclerView and three text
 * views. bind either builds the binding or throws, naming the first missing id. The resulting
 * object holds only final references, and getRoot gives back the root LinearLayout.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_process_method. Each public field is set once through the constructor.
 */
public final class ActivityProcessMethodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout llBottomBtn;

    @NonNull
    public final LinearLayout llMethodContent;

    /**
     * Only located here; this class attaches no adapter, so the caller has to supply one before
     * the list shows items.
     */
    @NonNull
    public final RecyclerView rvProcessMethod;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvNoMethod;

    private ActivityProcessMethodBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llMethodContent, @NonNull RecyclerView rvProcessMethod, @NonNull TitleBarView titleBarView, @NonNull TextView tvClear, @NonNull TextView tvConfirm, @NonNull TextView tvNoMethod) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.llBottomBtn = llBottomBtn;
        this.llMethodContent = llMethodContent;
        this.rvProcessMethod = rvProcessMethod;
        this.titleBarView = titleBarView;
        this.tvClear = tvClear;
        this.tvConfirm = tvConfirm;
        this.tvNoMethod = tvNoMethod;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProcessMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since root is added to it right after
     * inflation; parent is still handed to the inflater so root gets layout params suited to that
     * container.
     */
    @NonNull
    public static ActivityProcessMethodBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_process_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must itself be a LinearLayout because of the cast in the return statement; the
     * eight lookups run in field order, and the first null ends the search.
     */
    @NonNull
    public static ActivityProcessMethodBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the failure path can report which id was absent.
        int id;
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.ll_bottom_btn;
            LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBottomBtn == null) {
                break missingId;
            }
            id = R.id.ll_method_content;
            LinearLayout llMethodContent = ViewBindings.findChildViewById(rootView, id);
            if (llMethodContent == null) {
                break missingId;
            }
            id = R.id.rv_process_method;
            RecyclerView rvProcessMethod = ViewBindings.findChildViewById(rootView, id);
            if (rvProcessMethod == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.tv_no_method;
            TextView tvNoMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvNoMethod == null) {
                break missingId;
            }
            // Reached only when none of the lookups broke out of the block; several arguments
            // share a type, so their order must track the constructor's parameters.
            return new ActivityProcessMethodBinding((LinearLayout) rootView, etSearch, llBottomBtn, llMethodContent, rvProcessMethod, titleBarView, tvClear, tvConfirm, tvNoMethod);
        }
        // For example, if et_search resolves but ll_bottom_btn does not, id still equals
        // R.id.ll_bottom_btn here, and the exception message ends with that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

