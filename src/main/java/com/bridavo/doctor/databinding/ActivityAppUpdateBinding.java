/*
 * Binds the activity_app_update layout. inflate builds the tree and calls bind, which looks up the
 * title bar and three text views by id in a fixed order. If every one is found, bind stores them
 * with the root. The fields are final, so the set of views never changes after bind returns.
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
 * Holds the views of activity_app_update. Each public field is set once through the constructor.
 */
public final class ActivityAppUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvVersionCode;

    private ActivityAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvVersionCode) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvVersionCode = tvVersionCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent: the root is returned detached, and the caller has to place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument is false even when attaching, because addView below adds the root.
        // bind then runs on the same tree either way.
        View root = inflater.inflate(R.layout.activity_app_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppUpdateBinding bind(@NonNull View rootView) {
        // Lookups run title bar, confirm, content, version code. The first null breaks out with id
        // still set to that view's id, so the views after it are never searched.
        int id;
        missingId: {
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
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_version_code;
            TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionCode == null) {
                break missingId;
            }
            return new ActivityAppUpdateBinding((LinearLayout) rootView, titleBarView, tvConfirm, tvContent, tvVersionCode);
        }
        // getResourceName turns the numeric id into its full resource name, so the
        // NullPointerException message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
