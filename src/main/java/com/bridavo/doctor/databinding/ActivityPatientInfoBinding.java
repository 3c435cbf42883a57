/*
 * Turns the activity_patient_info layout into one object holding 27 of its child views. These are
 * 19 TextViews, four LinearLayouts, a RecyclerView, a TitleBarView, a FlexboxLayout and an
 * ImageView. inflate builds the tree and hands its root to bind. bind looks up all 27 ids one by
 * one in a fixed order and passes them to the constructor by position. If any id is absent, bind
 * stops at the first missing one and throws an exception naming it. Every listed view is therefore
 * required to exist in the layout.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds the views of activity_patient_info. Each public field is set once through the constructor.
 */
public final class ActivityPatientInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a LinearLayout, so the view under R.id.ll_bottom_btn must be a LinearLayout for the
     * typed lookup to match.
     */
    @NonNull
    public final LinearLayout llBottomBtn;

    /**
     * Only the RecyclerView is bound; its adapter and layout manager are left to the caller.
     */
    @NonNull
    public final RecyclerView rvPics;

    @NonNull
    public final TitleBarView titleBarView;

    /**
     * This and the other TextView fields down to tvImportant are bound in the same order they are
     * declared, which is also their order in bind and in the constructor.
     */
    @NonNull
    public final TextView tvAskRecord;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvEditRemark;

    @NonNull
    public final TextView tvFastRecipe;

    @NonNull
    public final TextView tvGhRecord;

    @NonNull
    public final TextView tvPatientAddress;

    @NonNull
    public final TextView tvPatientCity;

    @NonNull
    public final TextView tvPatientIdCard;

    @NonNull
    public final TextView tvPatientName;

    @NonNull
    public final TextView tvPatientPhone;

    @NonNull
    public final TextView tvPatientRemark;

    @NonNull
    public final TextView tvPinRecord;

    @NonNull
    public final TextView tvRecipeRecord;

    @NonNull
    public final TextView tvSelectGroup;

    @NonNull
    public final TextView tvSfRecord;

    @NonNull
    public final TextView tvStartSuifang;

    @NonNull
    public final TextView tvPatientDisease;

    @NonNull
    public final TextView tvImportant;

    /**
     * Holds the FlexboxLayout from the Google flexbox library as found under R.id.fl_container;
     * this binding adds no children to it.
     */
    @NonNull
    public final FlexboxLayout flContainer;

    @NonNull
    public final ImageView ivTag;

    /**
     * tvOpenClose and the three LinearLayouts after it are looked up after all the other text
     * views, so they come last in bind's order.
     */
    @NonNull
    public final TextView tvOpenClose;

    @NonNull
    public final LinearLayout llClosableLayout;

    @NonNull
    public final LinearLayout llBasicHealthyInfo;

    @NonNull
    public final LinearLayout llPatientDiagHistory;

    /**
     * Takes the root plus 27 views by position; with 19 TextView parameters side by side, swapping
     * two arguments in the call in bind compiles and silently binds the wrong views.
     */
    private ActivityPatientInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottomBtn, @NonNull RecyclerView rvPics, @NonNull TitleBarView titleBarView, @NonNull TextView tvAskRecord, @NonNull TextView tvDescription, @NonNull TextView tvEditRemark, @NonNull TextView tvFastRecipe, @NonNull TextView tvGhRecord, @NonNull TextView tvPatientAddress, @NonNull TextView tvPatientCity, @NonNull TextView tvPatientIdCard, @NonNull TextView tvPatientName, @NonNull TextView tvPatientPhone, @NonNull TextView tvPatientRemark, @NonNull TextView tvPinRecord, @NonNull TextView tvRecipeRecord, @NonNull TextView tvSelectGroup, @NonNull TextView tvSfRecord, @NonNull TextView tvStartSuifang, @NonNull TextView tvPatientDisease, @NonNull TextView tvImportant, @NonNull FlexboxLayout flContainer, @NonNull ImageView ivTag, @NonNull TextView tvOpenClose, @NonNull LinearLayout llClosableLayout, @NonNull LinearLayout llBasicHealthyInfo, @NonNull LinearLayout llPatientDiagHistory) {
        this.rootView = rootView;
        this.llBottomBtn = llBottomBtn;
        this.rvPics = rvPics;
        this.titleBarView = titleBarView;
        this.tvAskRecord = tvAskRecord;
        this.tvDescription = tvDescription;
        this.tvEditRemark = tvEditRemark;
        this.tvFastRecipe = tvFastRecipe;
        this.tvGhRecord = tvGhRecord;
        this.tvPatientAddress = tvPatientAddress;
        this.tvPatientCity = tvPatientCity;
        this.tvPatientIdCard = tvPatientIdCard;
        this.tvPatientName = tvPatientName;
        this.tvPatientPhone = tvPatientPhone;
        this.tvPatientRemark = tvPatientRemark;
        this.tvPinRecord = tvPinRecord;
        this.tvRecipeRecord = tvRecipeRecord;
        this.tvSelectGroup = tvSelectGroup;
        this.tvSfRecord = tvSfRecord;
        this.tvStartSuifang = tvStartSuifang;
        this.tvPatientDisease = tvPatientDisease;
        this.tvImportant = tvImportant;
        this.flContainer = flContainer;
        this.ivTag = ivTag;
        this.tvOpenClose = tvOpenClose;
        this.llClosableLayout = llClosableLayout;
        this.llBasicHealthyInfo = llBasicHealthyInfo;
        this.llPatientDiagHistory = llPatientDiagHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPatientInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached from parent, so parent only supplies layout params; it is
        // added by hand below when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_patient_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPatientInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each of the 27 lookups breaks out of this block on null, leaving id at the value that
        // failed so the code after the block can name it.
        missingId: {
            // Lookup order decides which id is reported when several are missing; ll_bottom_btn is
            // checked first and ll_patient_diag_history last.
            id = R.id.ll_bottom_btn;
            LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBottomBtn == null) {
                break missingId;
            }
            id = R.id.rv_pics;
            RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
            if (rvPics == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // From here through tv_important, the eighteen TextView lookups follow the field
            // declaration order.
            id = R.id.tv_ask_record;
            TextView tvAskRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvAskRecord == null) {
                break missingId;
            }
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tv_edit_remark;
            TextView tvEditRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvEditRemark == null) {
                break missingId;
            }
            id = R.id.tv_fast_recipe;
            TextView tvFastRecipe = ViewBindings.findChildViewById(rootView, id);
            if (tvFastRecipe == null) {
                break missingId;
            }
            id = R.id.tv_gh_record;
            TextView tvGhRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvGhRecord == null) {
                break missingId;
            }
            id = R.id.tv_patient_address;
            TextView tvPatientAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientAddress == null) {
                break missingId;
            }
            id = R.id.tv_patient_city;
            TextView tvPatientCity = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientCity == null) {
                break missingId;
            }
            id = R.id.tv_patient_id_card;
            TextView tvPatientIdCard = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientIdCard == null) {
                break missingId;
            }
            id = R.id.tv_patient_name;
            TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientName == null) {
                break missingId;
            }
            id = R.id.tv_patient_phone;
            TextView tvPatientPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientPhone == null) {
                break missingId;
            }
            id = R.id.tv_patient_remark;
            TextView tvPatientRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientRemark == null) {
                break missingId;
            }
            id = R.id.tv_pin_record;
            TextView tvPinRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvPinRecord == null) {
                break missingId;
            }
            id = R.id.tv_recipe_record;
            TextView tvRecipeRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipeRecord == null) {
                break missingId;
            }
            id = R.id.tv_select_group;
            TextView tvSelectGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectGroup == null) {
                break missingId;
            }
            id = R.id.tv_sf_record;
            TextView tvSfRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvSfRecord == null) {
                break missingId;
            }
            id = R.id.tv_start_suifang;
            TextView tvStartSuifang = ViewBindings.findChildViewById(rootView, id);
            if (tvStartSuifang == null) {
                break missingId;
            }
            id = R.id.tv_patient_disease;
            TextView tvPatientDisease = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientDisease == null) {
                break missingId;
            }
            id = R.id.tv_important;
            TextView tvImportant = ViewBindings.findChildViewById(rootView, id);
            if (tvImportant == null) {
                break missingId;
            }
            // fl_container, iv_tag, tv_open_close and the three LinearLayouts are checked only
            // after every earlier lookup has succeeded.
            id = R.id.fl_container;
            FlexboxLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }
            id = R.id.iv_tag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }
            id = R.id.tv_open_close;
            TextView tvOpenClose = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenClose == null) {
                break missingId;
            }
            id = R.id.ll_closable_layout;
            LinearLayout llClosableLayout = ViewBindings.findChildViewById(rootView, id);
            if (llClosableLayout == null) {
                break missingId;
            }
            id = R.id.ll_basic_healthy_info;
            LinearLayout llBasicHealthyInfo = ViewBindings.findChildViewById(rootView, id);
            if (llBasicHealthyInfo == null) {
                break missingId;
            }
            id = R.id.ll_patient_diag_history;
            LinearLayout llPatientDiagHistory = ViewBindings.findChildViewById(rootView, id);
            if (llPatientDiagHistory == null) {
                break missingId;
            }
            // The argument list must follow the constructor's parameter order exactly, since types
            // alone do not catch a misplaced TextView.
            return new ActivityPatientInfoBinding((LinearLayout) rootView, llBottomBtn, rvPics, titleBarView, tvAskRecord, tvDescription, tvEditRemark, tvFastRecipe, tvGhRecord, tvPatientAddress, tvPatientCity, tvPatientIdCard, tvPatientName, tvPatientPhone, tvPatientRemark, tvPinRecord, tvRecipeRecord, tvSelectGroup, tvSfRecord, tvStartSuifang, tvPatientDisease, tvImportant, flContainer, ivTag, tvOpenClose, llClosableLayout, llBasicHealthyInfo, llPatientDiagHistory);
        }
        // Example: if both tv_important and ll_basic_healthy_info are missing, bind breaks at
        // tv_important first, so id is R.id.tv_important and only that name appears in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

