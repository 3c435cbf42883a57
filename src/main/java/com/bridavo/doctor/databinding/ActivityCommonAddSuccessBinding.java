/*
 * Binds a success-screen layout with a LinearLayout root to its TitleBarView and two TextViews.
 * inflate creates the views and passes the root to bind. bind finds each id in turn and builds the
 * binding only when all three are present; otherwise it throws naming the first absent id. The
 * public fields then give callers direct access to those views.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommonAddSuccessBinding implements ViewBinding {
    /**
     * Holds the layout root exactly as bind received it, after a cast to LinearLayout.
     */
    private final LinearLayout rootView;

    public final TitleBarView titleBarView;

    public final TextView tvCheck;

    public final TextView tvKeepAdd;

    private ActivityCommonAddSuccessBinding(LinearLayout rootView, TitleBarView titleBarView, TextView tvCheck,
            TextView tvKeepAdd) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.tvCheck = tvCheck;
        this.tvKeepAdd = tvKeepAdd;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCommonAddSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCommonAddSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns the layout root. When
        // attachToParent is true, the root is added to parent by hand, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.activity_common_add_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCommonAddSuccessBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Order of lookups is title bar, tv_check, then tv_keep_add. If several are absent,
            // only the earliest in this order is reported.
            id = R.id.title_bar_view;
            TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_check;
            TextView tvCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCheck == null) {
                break missingId;
            }
            id = R.id.tv_keep_add;
            TextView tvKeepAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvKeepAdd == null) {
                break missingId;
            }
            // Reached only when all three lookups succeeded; the root is cast to LinearLayout
            // here.
            return new ActivityCommonAddSuccessBinding((LinearLayout) rootView, titleBarView, tvCheck, tvKeepAdd);
        }
        // For id R.id.tv_check the message reads "Missing required view with ID:
        // com.bridavo.doctor:id/tv_check".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
