/*
 * Binds activity_attention_me, whose list section is an included layout. bind finds the include's
 * root view by id, wraps it with GlobalRefreshListBinding.bind, then finds the title bar and
 * stores both with the root. inflate only creates the tree and optionally attaches it before
 * handing it to bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_attention_me. Each public field is set once through the constructor.
 */
public final class ActivityAttentionMeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding built from the included layout's root view, not a view itself.
     */
    @NonNull
    public final GlobalRefreshListBinding includeList;

    @NonNull
    public final TitleBarView titleBarView;

    private ActivityAttentionMeBinding(@NonNull LinearLayout rootView, @NonNull GlobalRefreshListBinding includeList, @NonNull TitleBarView titleBarView) {
        this.rootView = rootView;
        this.includeList = includeList;
        this.titleBarView = titleBarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAttentionMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAttentionMeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_attention_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAttentionMeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The include is found by R.id.include_list on its root view, which is why the raw
            // View type is used before it is bound.
            id = R.id.include_list;
            View includeList = ViewBindings.findChildViewById(rootView, id);
            if (includeList == null) {
                break missingId;
            }
            // The nested bind runs before the title bar is checked. A layout missing
            // title_bar_view therefore binds the include first and only then throws.
            GlobalRefreshListBinding binding_include_list = GlobalRefreshListBinding.bind(includeList);
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            return new ActivityAttentionMeBinding((LinearLayout) rootView, binding_include_list, titleBarView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

