/*
 * Binds the activity_add_edit_group layout to a typed holder for its root LinearLayout, one
 * EditText, a TitleBarView and two TextViews. inflate inflates the layout and passes the root to
 * bind. bind looks up et_group_name, title_bar_view, tv_delete_group and tv_save in that order and
 * builds the holder only when all four are found. Otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_add_edit_group. Each public field is set once through the constructor.
 */
public final class ActivityAddEditGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etGroupName;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvDeleteGroup;

    @NonNull
    public final TextView tvSave;

    private ActivityAddEditGroupBinding(@NonNull LinearLayout rootView, @NonNull EditText etGroupName, @NonNull TitleBarView titleBarView, @NonNull TextView tvDeleteGroup, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.etGroupName = etGroupName;
        this.titleBarView = titleBarView;
        this.tvDeleteGroup = tvDeleteGroup;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddEditGroupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach off and adding by hand gives the same result as attaching, while
        // keeping the returned view the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_add_edit_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddEditGroupBinding bind(@NonNull View rootView) {
        int id;
        // Each break below leaves the block with id still holding the id that failed.
        missingId: {
            id = R.id.et_group_name;
            EditText etGroupName = ViewBindings.findChildViewById(rootView, id);
            if (etGroupName == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_delete_group;
            TextView tvDeleteGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteGroup == null) {
                break missingId;
            }
            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails this cast with ClassCastException instead of
            // the missing-view error.
            return new ActivityAddEditGroupBinding((LinearLayout) rootView, etGroupName, titleBarView, tvDeleteGroup, tvSave);
        }
        // Example: with et_group_name absent, the first check fails, no other id is looked up, and
        // the message names package:id/et_group_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

