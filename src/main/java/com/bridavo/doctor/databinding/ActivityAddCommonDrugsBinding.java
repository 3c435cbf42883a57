/*
 * Binds the activity_add_common_drugs layout to a typed holder for its root LinearLayout and four
 * child views. Both inflate overloads inflate the layout and hand the root to bind. bind looks up
 * title_bar_view, tv_drug_name, rv_list and tv_save in that order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it passes all four to the
 * private constructor, so a holder only exists with every field filled.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_add_common_drugs. Each public field is set once through the constructor.
 */
public final class ActivityAddCommonDrugsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvDrugName;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvSave;

    private ActivityAddCommonDrugsBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvDrugName, @NonNull RecyclerView rvList, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.tvDrugName = tvDrugName;
        this.rvList = rvList;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddCommonDrugsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddCommonDrugsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView after inflating with attach off, so parent may be
        // null only when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_add_common_drugs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddCommonDrugsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still set to the missing view's
        // id, which the code after the block reports.
        missingId: {
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_drug_name;
            TextView tvDrugName = ViewBindings.findChildViewById(rootView, id);
            if (tvDrugName == null) {
                break missingId;
            }
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }
            return new ActivityAddCommonDrugsBinding((LinearLayout) rootView, titleBarView, tvDrugName, rvList, tvSave);
        }
        // Example: if only tv_save is absent, the first three lookups pass and the message names
        // tv_save by its full resource name, package:id/tv_save.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
