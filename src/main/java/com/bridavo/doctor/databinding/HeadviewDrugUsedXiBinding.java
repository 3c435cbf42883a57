/*
 * Binds the headview_drug_used_xi layout to twelve typed fields: two EditText, four ImageView and
 * six TextView children under a LinearLayout root. Data flows one way: inflate builds the tree,
 * bind resolves each child by id in a fixed order, and the private constructor stores the results.
 * No instance exists unless every lookup succeeds, so callers can use any field without a null
 * check. The binding holds no other state and does not act on the views.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of headview_drug_used_xi. Each public field is set once through the constructor.
 */
public final class HeadviewDrugUsedXiBinding implements ViewBinding {
    /**
     * Returned by getRoot; typed as LinearLayout because bind casts the root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSingleCount;

    @NonNull
    public final EditText etTotalCount;

    @NonNull
    public final ImageView ivSingleAdd;

    @NonNull
    public final ImageView ivSingleMinus;

    @NonNull
    public final ImageView ivTotalCountAdd;

    @NonNull
    public final ImageView ivTotalCountMinus;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvDrugName;

    @NonNull
    public final TextView tvGuiGe;

    @NonNull
    public final TextView tvInstructions;

    @NonNull
    public final TextView tvSingleUnit;

    @NonNull
    public final TextView tvTotalUnit;

    private HeadviewDrugUsedXiBinding(@NonNull LinearLayout rootView, @NonNull EditText etSingleCount, @NonNull EditText etTotalCount, @NonNull ImageView ivSingleAdd, @NonNull ImageView ivSingleMinus, @NonNull ImageView ivTotalCountAdd, @NonNull ImageView ivTotalCountMinus, @NonNull TextView tvCompany, @NonNull TextView tvDrugName, @NonNull TextView tvGuiGe, @NonNull TextView tvInstructions, @NonNull TextView tvSingleUnit, @NonNull TextView tvTotalUnit) {
        this.rootView = rootView;
        this.etSingleCount = etSingleCount;
        this.etTotalCount = etTotalCount;
        this.ivSingleAdd = ivSingleAdd;
        this.ivSingleMinus = ivSingleMinus;
        this.ivTotalCountAdd = ivTotalCountAdd;
        this.ivTotalCountMinus = ivTotalCountMinus;
        this.tvCompany = tvCompany;
        this.tvDrugName = tvDrugName;
        this.tvGuiGe = tvGuiGe;
        this.tvInstructions = tvInstructions;
        this.tvSingleUnit = tvSingleUnit;
        this.tvTotalUnit = tvTotalUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The one-argument form inflates with no parent, so layout_ attributes on the root are not
     * turned into layout params.
     */
    @NonNull
    public static HeadviewDrugUsedXiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadviewDrugUsedXiBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false here even when attachToParent is true: with a parent the inflater still
        // builds matching layout params, and the call returns the layout root rather than parent,
        // which is what bind must receive.
        View root = inflater.inflate(R.layout.headview_drug_used_xi, parent, false);
        // Attaching is done by hand, so parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadviewDrugUsedXiBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first; a null result breaks out of the block with id naming that
        // view, and later lookups are skipped. For example, if et_single_count is found but
        // et_total_count is not, control stops at the second step and the exception names
        // et_total_count.
        missingId: {
            id = R.id.et_single_count;
            EditText etSingleCount = ViewBindings.findChildViewById(rootView, id);
            if (etSingleCount == null) {
                break missingId;
            }
            id = R.id.et_total_count;
            EditText etTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (etTotalCount == null) {
                break missingId;
            }
            id = R.id.iv_single_add;
            ImageView ivSingleAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivSingleAdd == null) {
                break missingId;
            }
            id = R.id.iv_single_minus;
            ImageView ivSingleMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivSingleMinus == null) {
                break missingId;
            }
            id = R.id.iv_total_count_add;
            ImageView ivTotalCountAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivTotalCountAdd == null) {
                break missingId;
            }
            id = R.id.iv_total_count_minus;
            ImageView ivTotalCountMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivTotalCountMinus == null) {
                break missingId;
            }
            id = R.id.tv_company;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }
            id = R.id.tv_drug_name;
            TextView tvDrugName = ViewBindings.findChildViewById(rootView, id);
            if (tvDrugName == null) {
                break missingId;
            }
            id = R.id.tv_gui_ge;
            TextView tvGuiGe = ViewBindings.findChildViewById(rootView, id);
            if (tvGuiGe == null) {
                break missingId;
            }
            id = R.id.tv_instructions;
            TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
            if (tvInstructions == null) {
                break missingId;
            }
            id = R.id.tv_single_unit;
            TextView tvSingleUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvSingleUnit == null) {
                break missingId;
            }
            id = R.id.tv_total_unit;
            TextView tvTotalUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalUnit == null) {
                break missingId;
            }
            // Reached only after all twelve lookups returned non-null; the cast fails with
            // ClassCastException if the layout root is not a LinearLayout.
            return new HeadviewDrugUsedXiBinding((LinearLayout) rootView, etSingleCount, etTotalCount, ivSingleAdd, ivSingleMinus, ivTotalCountAdd, ivTotalCountMinus, tvCompany, tvDrugName, tvGuiGe, tvInstructions, tvSingleUnit, tvTotalUnit);
        }
        // getResourceName returns the package:type/entry form, so for the example above the
        // message ends with id/et_total_count.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

