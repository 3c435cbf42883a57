/*
 * Wraps the fragment_follow_up_task_list layout, giving typed access to a search EditText, the
 * included list, a LinearLayout and two TextViews. Callers get it from an inflate overload, which
 * inflates and binds, or from bind on an existing tree. Bind looks each view up in a fixed order
 * and throws a NullPointerException naming the first ID it cannot find.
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

/**
 * Holds the views of fragment_follow_up_task_list. Each public field is set once through the constructor.
 */
public final class FragmentFollowUpTaskListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    /**
     * Holds the binding built from the included list's root, so its inner views are reached
     * through this field.
     */
    @NonNull
    public final GlobalRefreshListBinding includeList;

    @NonNull
    public final LinearLayout llStatusAll;

    @NonNull
    public final TextView tvAllTask;

    @NonNull
    public final TextView tvSendFollow;

    private FragmentFollowUpTaskListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull GlobalRefreshListBinding includeList, @NonNull LinearLayout llStatusAll, @NonNull TextView tvAllTask, @NonNull TextView tvSendFollow) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.includeList = includeList;
        this.llStatusAll = llStatusAll;
        this.tvAllTask = tvAllTask;
        this.tvSendFollow = tvSendFollow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFollowUpTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller adds the root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFollowUpTaskListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so attaching happens only through addView below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_follow_up_task_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFollowUpTaskListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order et_search, include_list, ll_status_all, tv_all_task,
        // tv_send_follow; the first null breaks out with id set to that ID.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.include_list;
            View includeList = ViewBindings.findChildViewById(rootView, id);
            if (includeList == null) {
                break missingId;
            }
            // The nested binding is built here, before the last three lookups, so if one of those
            // views is missing, this binding is built and then dropped when the exception is
            // thrown.
            GlobalRefreshListBinding binding_include_list = GlobalRefreshListBinding.bind(includeList);
            id = R.id.ll_status_all;
            LinearLayout llStatusAll = ViewBindings.findChildViewById(rootView, id);
            if (llStatusAll == null) {
                break missingId;
            }
            id = R.id.tv_all_task;
            TextView tvAllTask = ViewBindings.findChildViewById(rootView, id);
            if (tvAllTask == null) {
                break missingId;
            }
            id = R.id.tv_send_follow;
            TextView tvSendFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvSendFollow == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout.
            return new FragmentFollowUpTaskListBinding((LinearLayout) rootView, etSearch, binding_include_list, llStatusAll, tvAllTask, tvSendFollow);
        }
        // Reached only by a break, so id is the first ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

