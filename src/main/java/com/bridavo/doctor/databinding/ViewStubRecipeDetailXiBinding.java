/*
 * Binds view_stub_recipe_detail_xi: a LinearLayout root holding a drugs RecyclerView plus comment
 * and dosage-form text views. inflate builds the tree from that resource, and bind resolves
 * rv_drugs_list, tv_comment and tv_dosage_form in that order. The binding exists only when all
 * three are found under the root. bind also accepts a root produced some other way, as long as it
 * is a LinearLayout containing those ids.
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

/**
 * Holds the views of view_stub_recipe_detail_xi. Each public field is set once through the constructor.
 */
public final class ViewStubRecipeDetailXiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvDrugsList;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvDosageForm;

    private ViewStubRecipeDetailXiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDrugsList, @NonNull TextView tvComment, @NonNull TextView tvDosageForm) {
        this.rootView = rootView;
        this.rvDrugsList = rvDrugsList;
        this.tvComment = tvComment;
        this.tvDosageForm = tvDosageForm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStubRecipeDetailXiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the root is appended after parent's existing children and keeps
     * the layout params built from parent during inflation.
     */
    @NonNull
    public static ViewStubRecipeDetailXiBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_stub_recipe_detail_xi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStubRecipeDetailXiBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after it can still read the last id
        // tried. For example, it holds R.id.tv_comment when rv_drugs_list was found but tv_comment
        // was not.
        int id;
        missingId: {
            id = R.id.rv_drugs_list;
            RecyclerView rvDrugsList = ViewBindings.findChildViewById(rootView, id);
            if (rvDrugsList == null) {
                break missingId;
            }
            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }
            id = R.id.tv_dosage_form;
            TextView tvDosageForm = ViewBindings.findChildViewById(rootView, id);
            if (tvDosageForm == null) {
                break missingId;
            }
            return new ViewStubRecipeDetailXiBinding((LinearLayout) rootView, rvDrugsList, tvComment, tvDosageForm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

