/*
 * Gives typed access to the single EditText, etRemark, of the
 * layout_follow_task_temp_add_foot_view layout. inflate builds the tree and passes the root to
 * bind, which finds etRemark and wraps both in a new instance or throws if it is missing.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of layout_follow_task_temp_add_foot_view. Each public field is set once through the constructor.
 */
public final class LayoutFollowTaskTempAddFootViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etRemark;

    private LayoutFollowTaskTempAddFootViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark) {
        this.rootView = rootView;
        this.etRemark = etRemark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFollowTaskTempAddFootViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFollowTaskTempAddFootViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false so the result is the layout root, as bind requires; parent only
        // contributes layout params here.
        View root = inflater.inflate(R.layout.layout_follow_task_temp_add_foot_view, parent, false);
        // parent must be non-null when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFollowTaskTempAddFootViewBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, id can only hold R.id.et_remark when the block is left by the break.
        missingId: {
            id = R.id.et_remark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }
            // Fails with ClassCastException if the layout root is not a LinearLayout.
            return new LayoutFollowTaskTempAddFootViewBinding((LinearLayout) rootView, etRemark);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

