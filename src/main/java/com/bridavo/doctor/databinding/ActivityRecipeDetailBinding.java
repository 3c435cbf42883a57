/*
 * Maps the activity_recipe_detail layout onto typed references. inflate loads it and passes the
 * root to bind, which finds twenty-two child views by ID in field order. bind hands them, with the
 * root cast to LinearLayout, to the private constructor. Two of those fields are ViewStubs,
 * placeholders that are replaced by their layout only when inflate() is called on them, so these
 * fields keep pointing at the stubs. A missing ID makes bind throw a NullPointerException naming
 * the first absent one, and no instance is made.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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
 * Holds the views of activity_recipe_detail. Each public field is set once through the constructor.
 */
public final class ActivityRecipeDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot(). bind fills it by casting the view it receives, so this layout's root
     * must be a LinearLayout or binding fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flInvoke;

    @NonNull
    public final ImageView ivCheckDoctor;

    @NonNull
    public final ImageView ivImgSign;

    @NonNull
    public final ImageView ivPresTypeImg;

    @NonNull
    public final ImageView ivReviewDoctor;

    @NonNull
    public final ImageView ivSignName;

    @NonNull
    public final LinearLayout llContentRoot;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvDept;

    @NonNull
    public final TextView tvDiagnosis;

    @NonNull
    public final TextView tvFeeType;

    @NonNull
    public final TextView tvPatientAge;

    @NonNull
    public final TextView tvPatientName;

    @NonNull
    public final TextView tvPatientSex;

    @NonNull
    public final TextView tvPlatformHint;

    @NonNull
    public final TextView tvRecipeNo;

    @NonNull
    public final TextView tvRecipeTime;

    @NonNull
    public final TextView tvTitleRecipe;

    @NonNull
    public final TextView tvTitleRecipeName;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * A ViewStub takes no space until its inflate() is called. That call swaps the stub out of the
     * hierarchy for its layout and returns the new view, which this field does not track. A second
     * inflate() on the same stub throws IllegalStateException, since the stub no longer has a
     * parent.
     */
    @NonNull
    public final ViewStub vsXi;

    /**
     * Same rules as vsXi: keep the view returned by inflate(), because this field still refers to
     * the detached stub afterwards.
     */
    @NonNull
    public final ViewStub vsZhong;

    /**
     * Private, so bind is the only caller and every reference arrives already checked against
     * null.
     */
    private ActivityRecipeDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flInvoke, @NonNull ImageView ivCheckDoctor, @NonNull ImageView ivImgSign, @NonNull ImageView ivPresTypeImg, @NonNull ImageView ivReviewDoctor, @NonNull ImageView ivSignName, @NonNull LinearLayout llContentRoot, @NonNull TitleBarView titleBarView, @NonNull TextView tvDept, @NonNull TextView tvDiagnosis, @NonNull TextView tvFeeType, @NonNull TextView tvPatientAge, @NonNull TextView tvPatientName, @NonNull TextView tvPatientSex, @NonNull TextView tvPlatformHint, @NonNull TextView tvRecipeNo, @NonNull TextView tvRecipeTime, @NonNull TextView tvTitleRecipe, @NonNull TextView tvTitleRecipeName, @NonNull TextView tvTotalPrice, @NonNull ViewStub vsXi, @NonNull ViewStub vsZhong) {
        this.rootView = rootView;
        this.flInvoke = flInvoke;
        this.ivCheckDoctor = ivCheckDoctor;
        this.ivImgSign = ivImgSign;
        this.ivPresTypeImg = ivPresTypeImg;
        this.ivReviewDoctor = ivReviewDoctor;
        this.ivSignName = ivSignName;
        this.llContentRoot = llContentRoot;
        this.titleBarView = titleBarView;
        this.tvDept = tvDept;
        this.tvDiagnosis = tvDiagnosis;
        this.tvFeeType = tvFeeType;
        this.tvPatientAge = tvPatientAge;
        this.tvPatientName = tvPatientName;
        this.tvPatientSex = tvPatientSex;
        this.tvPlatformHint = tvPlatformHint;
        this.tvRecipeNo = tvRecipeNo;
        this.tvRecipeTime = tvRecipeTime;
        this.tvTitleRecipe = tvTitleRecipe;
        this.tvTitleRecipeName = tvTitleRecipeName;
        this.tvTotalPrice = tvTotalPrice;
        this.vsXi = vsXi;
        this.vsZhong = vsZhong;
    }

    /**
     * Returns the view bind was given; after the one-argument inflate it is not yet in any
     * hierarchy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is then called on it and a null
     * parent throws NullPointerException.
     */
    @NonNull
    public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes LayoutInflater return the layout root instead of
        // parent, which is what bind expects; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_recipe_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecipeDetailBinding bind(@NonNull View rootView) {
        // Tracks the ID under search so the error path after the labeled block can name the view
        // that was not found.
        int id;
        missingId: {
            // Lookups go in field order; if fl_invoke and tv_dept were both missing, the break
            // happens at fl_invoke and only that ID is reported.
            id = R.id.fl_invoke;
            // Returns null when no view below rootView has this ID; a view with the ID but the
            // wrong class fails the typed assignment with ClassCastException instead.
            FrameLayout flInvoke = ViewBindings.findChildViewById(rootView, id);
            if (flInvoke == null) {
                break missingId;
            }
            id = R.id.iv_check_doctor;
            ImageView ivCheckDoctor = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckDoctor == null) {
                break missingId;
            }
            id = R.id.iv_img_sign;
            ImageView ivImgSign = ViewBindings.findChildViewById(rootView, id);
            if (ivImgSign == null) {
                break missingId;
            }
            id = R.id.iv_pres_type_img;
            ImageView ivPresTypeImg = ViewBindings.findChildViewById(rootView, id);
            if (ivPresTypeImg == null) {
                break missingId;
            }
            id = R.id.iv_review_doctor;
            ImageView ivReviewDoctor = ViewBindings.findChildViewById(rootView, id);
            if (ivReviewDoctor == null) {
                break missingId;
            }
            id = R.id.iv_sign_name;
            ImageView ivSignName = ViewBindings.findChildViewById(rootView, id);
            if (ivSignName == null) {
                break missingId;
            }
            id = R.id.ll_content_root;
            LinearLayout llContentRoot = ViewBindings.findChildViewById(rootView, id);
            if (llContentRoot == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_dept;
            TextView tvDept = ViewBindings.findChildViewById(rootView, id);
            if (tvDept == null) {
                break missingId;
            }
            id = R.id.tv_diagnosis;
            TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
            if (tvDiagnosis == null) {
                break missingId;
            }
            id = R.id.tv_fee_type;
            TextView tvFeeType = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeType == null) {
                break missingId;
            }
            id = R.id.tv_patient_age;
            TextView tvPatientAge = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientAge == null) {
                break missingId;
            }
            id = R.id.tv_patient_name;
            TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientName == null) {
                break missingId;
            }
            id = R.id.tv_patient_sex;
            TextView tvPatientSex = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientSex == null) {
                break missingId;
            }
            id = R.id.tv_platform_hint;
            TextView tvPlatformHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPlatformHint == null) {
                break missingId;
            }
            id = R.id.tv_recipe_no;
            TextView tvRecipeNo = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipeNo == null) {
                break missingId;
            }
            id = R.id.tv_recipe_time;
            TextView tvRecipeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipeTime == null) {
                break missingId;
            }
            id = R.id.tv_title_recipe;
            TextView tvTitleRecipe = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRecipe == null) {
                break missingId;
            }
            id = R.id.tv_title_recipe_name;
            TextView tvTitleRecipeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRecipeName == null) {
                break missingId;
            }
            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }
            id = R.id.vs_xi;
            // bind expects each stub still in place: after inflate() the stub leaves the
            // hierarchy, and this lookup would then return null or a view of another class.
            ViewStub vsXi = ViewBindings.findChildViewById(rootView, id);
            if (vsXi == null) {
                break missingId;
            }
            id = R.id.vs_zhong;
            ViewStub vsZhong = ViewBindings.findChildViewById(rootView, id);
            if (vsZhong == null) {
                break missingId;
            }
            // Reached only when all twenty-two views were found; the root cast is the last check
            // before construction.
            return new ActivityRecipeDetailBinding((LinearLayout) rootView, flInvoke, ivCheckDoctor, ivImgSign, ivPresTypeImg, ivReviewDoctor, ivSignName, llContentRoot, titleBarView, tvDept, tvDiagnosis, tvFeeType, tvPatientAge, tvPatientName, tvPatientSex, tvPlatformHint, tvRecipeNo, tvRecipeTime, tvTitleRecipe, tvTitleRecipeName, tvTotalPrice, vsXi, vsZhong);
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the exception
        // message is readable; the local reuses the label's name without conflict.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

