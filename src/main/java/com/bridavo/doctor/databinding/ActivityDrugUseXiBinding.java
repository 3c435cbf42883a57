/*
 * Binds the activity_drug_use_xi layout, exposing a FrameLayout, a RecyclerView, a TitleBarView
 * and a TextView under a LinearLayout root. Each inflate overload inflates the layout and passes
 * the root to bind. bind checks the four children in a fixed order and constructs the binding only
 * when every one is found; otherwise it throws NullPointerException naming the first missing id.
 * The ids it looks up are the same ones ActivityDrugUseZyBinding uses against a different layout.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_drug_use_xi. Each public field is set once through the constructor.
 */
public final class ActivityDrugUseXiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flBottom;

    @NonNull
    public final RecyclerView rvUse;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvConfirm;

    private ActivityDrugUseXiBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBottom, @NonNull RecyclerView rvUse, @NonNull TitleBarView titleBarView, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.flBottom = flBottom;
        this.rvUse = rvUse;
        this.titleBarView = titleBarView;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDrugUseXiBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false leave the root without parent layout params and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDrugUseXiBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout root. Attachment, if
        // requested, happens below and throws at addView when parent is null.
        View root = inflater.inflate(R.layout.activity_drug_use_xi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDrugUseXiBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run as fl_bottom, rv_use, title_bar_view, then tv_confirm. A layout lacking both
        // rv_use and tv_confirm reports only rv_use, because the break happens at the first null.
        missingId: {
            id = R.id.fl_bottom;
            FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
            if (flBottom == null) {
                break missingId;
            }
            id = R.id.rv_use;
            RecyclerView rvUse = ViewBindings.findChildViewById(rootView, id);
            if (rvUse == null) {
                break missingId;
            }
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
            // Runs only after all four lookups succeed. The cast requires a LinearLayout root and
            // throws ClassCastException otherwise, which is a different failure from the
            // missing-view path below.
            return new ActivityDrugUseXiBinding((LinearLayout) rootView, flBottom, rvUse, titleBarView, tvConfirm);
        }
        // Reached only through a break; id names the lookup that failed and becomes its full
        // resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

