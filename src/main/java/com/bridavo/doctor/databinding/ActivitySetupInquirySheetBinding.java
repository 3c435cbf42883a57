/*
 * Gives typed access to the thirteen required views of activity_setup_inquiry_sheet: three
 * SwitchButton toggles, a title bar and nine TextViews, three of whose names pair with the
 * toggles. Creation always flows through bind, whether from an inflate overload or from a tree the
 * caller already holds, and bind checks every ID before the constructor runs. A layout missing any
 * of these views cannot produce a binding; the caller gets a NullPointerException naming the first
 * absent ID instead.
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
import com.bridavo.doctor.widget.SwitchButton;

/**
 * Holds the views of activity_setup_inquiry_sheet. Each public field is set once through the constructor.
 */
public final class ActivitySetupInquirySheetBinding implements ViewBinding {
    /**
     * The root of the checked tree. The fields below are descendants of it, found by ID rather
     * than by position.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as SwitchButton, so the view with this ID must be that class or a subclass; otherwise
     * the implicit cast in bind throws ClassCastException.
     */
    @NonNull
    public final SwitchButton sbDiseaseDescription;

    @NonNull
    public final SwitchButton sbSendSheet;

    @NonNull
    public final SwitchButton sbSheetTopic;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvCheckDiseaseDescriptionExample;

    @NonNull
    public final TextView tvCheckSendSheetExample;

    @NonNull
    public final TextView tvCheckSheetTopicExample;

    @NonNull
    public final TextView tvFemaleChange;

    @NonNull
    public final TextView tvFemaleSheet;

    @NonNull
    public final TextView tvKidsChange;

    @NonNull
    public final TextView tvKidsSheet;

    @NonNull
    public final TextView tvMaleChange;

    @NonNull
    public final TextView tvMaleSheet;

    /**
     * Argument order must match the call at the end of bind. Many parameters share the TextView
     * type, so swapping two would still compile and bind the wrong views to the fields.
     */
    private ActivitySetupInquirySheetBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton sbDiseaseDescription, @NonNull SwitchButton sbSendSheet, @NonNull SwitchButton sbSheetTopic, @NonNull TitleBarView titleBarView, @NonNull TextView tvCheckDiseaseDescriptionExample, @NonNull TextView tvCheckSendSheetExample, @NonNull TextView tvCheckSheetTopicExample, @NonNull TextView tvFemaleChange, @NonNull TextView tvFemaleSheet, @NonNull TextView tvKidsChange, @NonNull TextView tvKidsSheet, @NonNull TextView tvMaleChange, @NonNull TextView tvMaleSheet) {
        this.rootView = rootView;
        this.sbDiseaseDescription = sbDiseaseDescription;
        this.sbSendSheet = sbSendSheet;
        this.sbSheetTopic = sbSheetTopic;
        this.titleBarView = titleBarView;
        this.tvCheckDiseaseDescriptionExample = tvCheckDiseaseDescriptionExample;
        this.tvCheckSendSheetExample = tvCheckSendSheetExample;
        this.tvCheckSheetTopicExample = tvCheckSheetTopicExample;
        this.tvFemaleChange = tvFemaleChange;
        this.tvFemaleSheet = tvFemaleSheet;
        this.tvKidsChange = tvKidsChange;
        this.tvKidsSheet = tvKidsSheet;
        this.tvMaleChange = tvMaleChange;
        this.tvMaleSheet = tvMaleSheet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetupInquirySheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetupInquirySheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent only to get layout params; whether it is added is
        // decided by attachToParent on the next line.
        View root = inflater.inflate(R.layout.activity_setup_inquiry_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetupInquirySheetBinding bind(@NonNull View rootView) {
        // Declared without a value, but assigned before the first possible break, which is what
        // lets the code after the labeled block read it.
        int id;
        // Checks run in field declaration order: toggles first, then the title bar, then the
        // TextViews. A layout missing both sb_send_sheet and tv_male_sheet reports sb_send_sheet,
        // because the block is left at the first null.
        missingId: {
            id = R.id.sb_disease_description;
            SwitchButton sbDiseaseDescription = ViewBindings.findChildViewById(rootView, id);
            if (sbDiseaseDescription == null) {
                break missingId;
            }
            id = R.id.sb_send_sheet;
            SwitchButton sbSendSheet = ViewBindings.findChildViewById(rootView, id);
            if (sbSendSheet == null) {
                break missingId;
            }
            id = R.id.sb_sheet_topic;
            SwitchButton sbSheetTopic = ViewBindings.findChildViewById(rootView, id);
            if (sbSheetTopic == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_check_disease_description_example;
            TextView tvCheckDiseaseDescriptionExample = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckDiseaseDescriptionExample == null) {
                break missingId;
            }
            id = R.id.tv_check_send_sheet_example;
            TextView tvCheckSendSheetExample = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckSendSheetExample == null) {
                break missingId;
            }
            id = R.id.tv_check_sheet_topic_example;
            TextView tvCheckSheetTopicExample = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckSheetTopicExample == null) {
                break missingId;
            }
            id = R.id.tv_female_change;
            TextView tvFemaleChange = ViewBindings.findChildViewById(rootView, id);
            if (tvFemaleChange == null) {
                break missingId;
            }
            id = R.id.tv_female_sheet;
            TextView tvFemaleSheet = ViewBindings.findChildViewById(rootView, id);
            if (tvFemaleSheet == null) {
                break missingId;
            }
            id = R.id.tv_kids_change;
            TextView tvKidsChange = ViewBindings.findChildViewById(rootView, id);
            if (tvKidsChange == null) {
                break missingId;
            }
            id = R.id.tv_kids_sheet;
            TextView tvKidsSheet = ViewBindings.findChildViewById(rootView, id);
            if (tvKidsSheet == null) {
                break missingId;
            }
            id = R.id.tv_male_change;
            TextView tvMaleChange = ViewBindings.findChildViewById(rootView, id);
            if (tvMaleChange == null) {
                break missingId;
            }
            id = R.id.tv_male_sheet;
            TextView tvMaleSheet = ViewBindings.findChildViewById(rootView, id);
            if (tvMaleSheet == null) {
                break missingId;
            }
            // All thirteen lookups have succeeded at this point, but the root still has to be a
            // LinearLayout for the cast.
            return new ActivitySetupInquirySheetBinding((LinearLayout) rootView, sbDiseaseDescription, sbSendSheet, sbSheetTopic, titleBarView, tvCheckDiseaseDescriptionExample, tvCheckSendSheetExample, tvCheckSheetTopicExample, tvFemaleChange, tvFemaleSheet, tvKidsChange, tvKidsSheet, tvMaleChange, tvMaleSheet);
        }
        // Only reached via a break, so id is the ID of the view that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

