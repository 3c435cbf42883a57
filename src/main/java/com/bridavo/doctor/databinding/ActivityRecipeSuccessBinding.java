/*
 * Binds a LinearLayout-rooted layout holding a title bar and nine text views. The inflate
 * overloads inflate R.layout.activity_recipe_success and pass the root to bind, and bind can also
 * be given a root inflated elsewhere. bind checks the ten children in alphabetical order of id,
 * title_bar_view first and tv_tip last, and throws on the first one missing, so a returned binding
 * has every field set. No listeners, text or visibility are set here, so each view comes back
 * exactly as the layout defines it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_recipe_success. Each public field is set once through the constructor.
 */
public final class ActivityRecipeSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvBackHome;

    @NonNull
    public final TextView tvCancelRecipe;

    @NonNull
    public final TextView tvCheckRecipe;

    @NonNull
    public final TextView tvContinueAsk;

    @NonNull
    public final TextView tvContinueRecipe;

    @NonNull
    public final TextView tvOfflinePay;

    @NonNull
    public final TextView tvPatientQrPay;

    @NonNull
    public final TextView tvPatientSmsPay;

    @NonNull
    public final TextView tvTip;

    private ActivityRecipeSuccessBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvBackHome, @NonNull TextView tvCancelRecipe, @NonNull TextView tvCheckRecipe, @NonNull TextView tvContinueAsk, @NonNull TextView tvContinueRecipe, @NonNull TextView tvOfflinePay, @NonNull TextView tvPatientQrPay, @NonNull TextView tvPatientSmsPay, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.tvBackHome = tvBackHome;
        this.tvCancelRecipe = tvCancelRecipe;
        this.tvCheckRecipe = tvCheckRecipe;
        this.tvContinueAsk = tvContinueAsk;
        this.tvContinueRecipe = tvContinueRecipe;
        this.tvOfflinePay = tvOfflinePay;
        this.tvPatientQrPay = tvPatientQrPay;
        this.tvPatientSmsPay = tvPatientSmsPay;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind passed to the constructor. The field is final,
        // so it never changes.
        return rootView;
    }

    @NonNull
    public static ActivityRecipeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root is returned detached and its
        // layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecipeSuccessBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater does not attach, but parent still supplies the root's
        // layout params. When attachToParent is true, parent must be non-null because addView is
        // then called on it.
        View root = inflater.inflate(R.layout.activity_recipe_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the add, so when a view is missing the root has already been added to
        // parent before the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivityRecipeSuccessBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. The break leaves it naming the view that was not
        // found.
        int id;
        missingId: {
            // Lookups stop at the first null, so once one fails the later ids are never searched.
            // Example: a layout lacking both tv_back_home and tv_tip reports tv_back_home, the
            // second id checked.
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_back_home;
            TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
            if (tvBackHome == null) {
                break missingId;
            }
            id = R.id.tv_cancel_recipe;
            TextView tvCancelRecipe = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelRecipe == null) {
                break missingId;
            }
            id = R.id.tv_check_recipe;
            TextView tvCheckRecipe = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckRecipe == null) {
                break missingId;
            }
            id = R.id.tv_continue_ask;
            TextView tvContinueAsk = ViewBindings.findChildViewById(rootView, id);
            if (tvContinueAsk == null) {
                break missingId;
            }
            id = R.id.tv_continue_recipe;
            TextView tvContinueRecipe = ViewBindings.findChildViewById(rootView, id);
            if (tvContinueRecipe == null) {
                break missingId;
            }
            id = R.id.tv_offline_pay;
            TextView tvOfflinePay = ViewBindings.findChildViewById(rootView, id);
            if (tvOfflinePay == null) {
                break missingId;
            }
            id = R.id.tv_patient_qr_pay;
            TextView tvPatientQrPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientQrPay == null) {
                break missingId;
            }
            id = R.id.tv_patient_sms_pay;
            TextView tvPatientSmsPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientSmsPay == null) {
                break missingId;
            }
            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }
            // Argument order must match the constructor's parameter list. All but the first two
            // arguments are TextViews, so swapping two of them would still compile but bind views
            // to the wrong fields.
            return new ActivityRecipeSuccessBinding((LinearLayout) rootView, titleBarView, tvBackHome, tvCancelRecipe, tvCheckRecipe, tvContinueAsk, tvContinueRecipe, tvOfflinePay, tvPatientQrPay, tvPatientSmsPay, tvTip);
        }
        // getResourceName maps the stored id to its full resource name, which is appended to the
        // fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

