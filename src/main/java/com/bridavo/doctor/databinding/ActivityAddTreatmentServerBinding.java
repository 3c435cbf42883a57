/*
 * Binds the activity_add_treatment_server layout to a typed holder for its root LinearLayout,
 * seven views and one included layout. bind looks up each id beneath the root in turn. The
 * included layout is found as a plain View and handed to GlobalRefreshListBinding.bind, and that
 * nested binding, not the view, becomes includeList. The holder is built only when every lookup
 * succeeds; otherwise bind throws a NullPointerException naming the first id it could not find.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_add_treatment_server. Each public field is set once through the constructor.
 */
public final class ActivityAddTreatmentServerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout flBottom;

    /**
     * Holds a GlobalRefreshListBinding rather than a View; it is built in bind from the
     * include_list view.
     */
    @NonNull
    public final GlobalRefreshListBinding includeList;

    @NonNull
    public final ImageView ivServiceBox;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvCount;

    /**
     * Private; bind passes the nested binding here in place of the include_list view it found.
     */
    private ActivityAddTreatmentServerBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull FrameLayout flBottom, @NonNull GlobalRefreshListBinding includeList, @NonNull ImageView ivServiceBox, @NonNull TitleBarView titleBarView, @NonNull TextView tvAmount, @NonNull TextView tvComplete, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.flBottom = flBottom;
        this.includeList = includeList;
        this.ivServiceBox = ivServiceBox;
        this.titleBarView = titleBarView;
        this.tvAmount = tvAmount;
        this.tvComplete = tvComplete;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddTreatmentServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddTreatmentServerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach off, inflate returns the layout's own root, which bind needs; adding to
        // parent is done separately and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_treatment_server, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddTreatmentServerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.fl_bottom;
            FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
            if (flBottom == null) {
                break missingId;
            }
            id = R.id.include_list;
            // Looked up as a plain View because GlobalRefreshListBinding.bind, just below,
            // consumes it rather than this class using it directly.
            View includeList = ViewBindings.findChildViewById(rootView, id);
            if (includeList == null) {
                break missingId;
            }
            // Runs after the include_list null check, so it is called only with a found view and
            // before iv_service_box is looked up.
            GlobalRefreshListBinding binding_include_list = GlobalRefreshListBinding.bind(includeList);
            id = R.id.iv_service_box;
            ImageView ivServiceBox = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceBox == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tv_complete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }
            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }
            // All lookups have succeeded here; the root cast to LinearLayout is the only step left
            // that can fail.
            return new ActivityAddTreatmentServerBinding((LinearLayout) rootView, etSearch, flBottom, binding_include_list, ivServiceBox, titleBarView, tvAmount, tvComplete, tvCount);
        }
        // Example: if tv_amount is missing, the lookups from et_search to title_bar_view pass,
        // including the nested bind, and the message ends with package:id/tv_amount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

