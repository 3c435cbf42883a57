/*
 * Binds the activity_follow_review_choice layout: a LinearLayout root, a TitleBarView, a TextView
 * and an included list section wrapped in its own GlobalRefreshListBinding. The inflate overloads
 * inflate the layout and hand the tree to bind. bind resolves the include first, then the
 * remaining views, and throws a NullPointerException naming the first missing id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_follow_review_choice. Each public field is set once through the constructor.
 */
public final class ActivityFollowReviewChoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding rather than a View: bind finds the include's root by include_list and hands
     * the lookup of its inner views to GlobalRefreshListBinding.bind.
     */
    @NonNull
    public final GlobalRefreshListBinding includeList;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvConfirm;

    private ActivityFollowReviewChoiceBinding(@NonNull LinearLayout rootView, @NonNull GlobalRefreshListBinding includeList, @NonNull TitleBarView titleBarView, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.includeList = includeList;
        this.titleBarView = titleBarView;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFollowReviewChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFollowReviewChoiceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_follow_review_choice, parent, false);
        // Inflation never attaches by itself. When attachToParent is true, parent must be
        // non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFollowReviewChoiceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The include is resolved and its nested binding created before title_bar_view and
            // tv_confirm are checked. Anything thrown while binding the include therefore surfaces
            // before those later views are looked up.
            id = R.id.include_list;
            View includeList = ViewBindings.findChildViewById(rootView, id);
            if (includeList == null) {
                break missingId;
            }
            GlobalRefreshListBinding binding_include_list = GlobalRefreshListBinding.bind(includeList);
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            return new ActivityFollowReviewChoiceBinding((LinearLayout) rootView, binding_include_list, titleBarView, tvConfirm);
        }
        // Reached only through a break. id still holds the id that failed, and getResourceName
        // turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

