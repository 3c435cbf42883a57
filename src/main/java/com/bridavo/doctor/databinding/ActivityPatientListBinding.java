/*
 * Turns the activity_patient_list layout into one object holding a search field, an included
 * refreshable list, a title bar and a count text view. inflate builds the tree and passes its root
 * to bind. bind checks et_search, include_list, title_bar_view and tv_patient_count in that order.
 * It wraps the included list in its own GlobalRefreshListBinding as soon as that view is found. A
 * missing id makes bind throw with the first missing id's name.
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
 * Holds the views of activity_patient_list. Each public field is set once through the constructor.
 */
public final class ActivityPatientListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    /**
     * Holds the binding built from the view under R.id.include_list; the list's inner views are
     * reached through this nested object.
     */
    @NonNull
    public final GlobalRefreshListBinding includeList;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvPatientCount;

    private ActivityPatientListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull GlobalRefreshListBinding includeList, @NonNull TitleBarView titleBarView, @NonNull TextView tvPatientCount) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.includeList = includeList;
        this.titleBarView = titleBarView;
        this.tvPatientCount = tvPatientCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPatientListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPatientListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches manually only when attachToParent is true, so parent must
        // be non-null in that case.
        View root = inflater.inflate(R.layout.activity_patient_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPatientListBinding bind(@NonNull View rootView) {
        int id;
        // A break here keeps id at the lookup that returned null, which the code after the block
        // turns into the error message.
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
            // Built before title_bar_view and tv_patient_count are checked, so this nested binding
            // is created even when one of those later lookups fails.
            GlobalRefreshListBinding binding_include_list = GlobalRefreshListBinding.bind(includeList);
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_patient_count;
            TextView tvPatientCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientCount == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ActivityPatientListBinding((LinearLayout) rootView, etSearch, binding_include_list, titleBarView, tvPatientCount);
        }
        // Example: if et_search is found but include_list is not, id equals R.id.include_list and
        // the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

