/*
 * Maps activity_recipe_pay_installments onto typed references. inflate loads the layout and calls
 * bind, which looks up five child views by ID in field order. bind passes them, with the root cast
 * to LinearLayout, to the private constructor. If any ID is missing, bind throws a
 * NullPointerException naming the first one and builds nothing.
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
 * Holds the views of activity_recipe_pay_installments. Each public field is set once through the constructor.
 */
public final class ActivityRecipePayInstallmentsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as EditText, so the view under et_down_payment must be an EditText or a subclass; any
     * other class fails the lookup's assignment with ClassCastException.
     */
    @NonNull
    public final EditText etDownPayment;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTotalAmount;

    private ActivityRecipePayInstallmentsBinding(@NonNull LinearLayout rootView, @NonNull EditText etDownPayment, @NonNull TitleBarView titleBarView, @NonNull TextView tvBalance, @NonNull TextView tvConfirm, @NonNull TextView tvTotalAmount) {
        this.rootView = rootView;
        this.etDownPayment = etDownPayment;
        this.titleBarView = titleBarView;
        this.tvBalance = tvBalance;
        this.tvConfirm = tvConfirm;
        this.tvTotalAmount = tvTotalAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecipePayInstallmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecipePayInstallmentsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is the layout root, not parent; when
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_recipe_pay_installments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecipePayInstallmentsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order of lookups sets which ID is reported: if et_down_payment is present but
            // tv_balance and tv_confirm are missing, the break comes at tv_balance.
            id = R.id.et_down_payment;
            EditText etDownPayment = ViewBindings.findChildViewById(rootView, id);
            if (etDownPayment == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.tv_total_amount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }
            // All five views were found; a root that is not a LinearLayout still fails here with
            // ClassCastException.
            return new ActivityRecipePayInstallmentsBinding((LinearLayout) rootView, etDownPayment, titleBarView, tvBalance, tvConfirm, tvTotalAmount);
        }
        // getResourceName maps the ID held in id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

