/*
 * Binds the activity_add_referral layout to a typed holder for its root LinearLayout and nine
 * views: a TitleBarView, a LinearLayout, three EditTexts, a RecyclerView and three TextViews.
 * inflate produces the root and calls bind, which finds each view by id beneath the root in the
 * order the fields are declared. Only when all nine are found does bind call the private
 * constructor. The first absent id ends it with a NullPointerException.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_add_referral. Each public field is set once through the constructor.
 */
public final class ActivityAddReferralBinding implements ViewBinding {
    /**
     * The root given to bind, cast to LinearLayout; getRoot returns it as the binding's root view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final LinearLayout llPatientInfo;

    @NonNull
    public final EditText etPatientName;

    @NonNull
    public final EditText etPatientPhone;

    @NonNull
    public final EditText etReason;

    @NonNull
    public final TextView tvSuggestion;

    @NonNull
    public final RecyclerView rvPics;

    @NonNull
    public final TextView tvPicCount;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Private: bind is the only caller, and every argument has passed its null check by then.
     */
    private ActivityAddReferralBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull LinearLayout llPatientInfo, @NonNull EditText etPatientName, @NonNull EditText etPatientPhone, @NonNull EditText etReason, @NonNull TextView tvSuggestion, @NonNull RecyclerView rvPics, @NonNull TextView tvPicCount, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.llPatientInfo = llPatientInfo;
        this.etPatientName = etPatientName;
        this.etPatientPhone = etPatientPhone;
        this.etReason = etReason;
        this.tvSuggestion = tvSuggestion;
        this.rvPics = rvPics;
        this.tvPicCount = tvPicCount;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddReferralBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so no parent is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddReferralBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so inflate returns this layout's root. attachToParent then
        // decides whether addView adds it to parent, which must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_add_referral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddReferralBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out here with id left at the value that was not found.
        missingId: {
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.ll_patient_info;
            LinearLayout llPatientInfo = ViewBindings.findChildViewById(rootView, id);
            if (llPatientInfo == null) {
                break missingId;
            }
            id = R.id.et_patient_name;
            // etPatientName and etPatientPhone are both EditTexts, so mixing up their ids or
            // arguments would still compile; the order here must match the constructor.
            EditText etPatientName = ViewBindings.findChildViewById(rootView, id);
            if (etPatientName == null) {
                break missingId;
            }
            id = R.id.et_patient_phone;
            EditText etPatientPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPatientPhone == null) {
                break missingId;
            }
            id = R.id.et_reason;
            EditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }
            id = R.id.tv_suggestion;
            TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestion == null) {
                break missingId;
            }
            id = R.id.rv_pics;
            RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
            if (rvPics == null) {
                break missingId;
            }
            id = R.id.tv_pic_count;
            TextView tvPicCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPicCount == null) {
                break missingId;
            }
            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }
            // The cast of the root is the last step, after all nine views were found.
            return new ActivityAddReferralBinding((LinearLayout) rootView, titleBarView, llPatientInfo, etPatientName, etPatientPhone, etReason, tvSuggestion, rvPics, tvPicCount, tvSubmit);
        }
        // Example: if rv_pics is missing, the six lookups before it succeed, id holds
        // R.id.rv_pics, and the message ends with package:id/rv_pics.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
