/*
 * Binds the activity_add_patient layout to a typed holder for its root LinearLayout and thirteen
 * views: four EditTexts, a LinearLayout, a TitleBarView and seven TextViews. The inflate overloads
 * inflate the layout and delegate to bind. bind looks up each id in turn under the root and builds
 * the holder only when all thirteen are found. The first missing id stops bind with a
 * NullPointerException naming it, so later ids are not checked.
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
 * Holds the views of activity_add_patient. Each public field is set once through the constructor.
 */
public final class ActivityAddPatientBinding implements ViewBinding {
    /**
     * Returned by getRoot; unlike the public fields it is not looked up by id, it is the root
     * handed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etDescription;

    @NonNull
    public final EditText etIdNumber;

    @NonNull
    public final EditText etPatientName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final LinearLayout llPca;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvAddressDetail;

    @NonNull
    public final TextView tvAddressDetailTitle;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvPCA;

    @NonNull
    public final TextView tvPCATitle;

    @NonNull
    public final TextView tvPhoneNumTitle;

    @NonNull
    public final TextView tvSave;

    /**
     * The argument order must match the call at the end of bind, since many parameters share the
     * types EditText and TextView and a swap would still compile.
     */
    private ActivityAddPatientBinding(@NonNull LinearLayout rootView, @NonNull EditText etDescription, @NonNull EditText etIdNumber, @NonNull EditText etPatientName, @NonNull EditText etPhone, @NonNull LinearLayout llPca, @NonNull TitleBarView titleBarView, @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressDetailTitle, @NonNull TextView tvLocation, @NonNull TextView tvPCA, @NonNull TextView tvPCATitle, @NonNull TextView tvPhoneNumTitle, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.etDescription = etDescription;
        this.etIdNumber = etIdNumber;
        this.etPatientName = etPatientName;
        this.etPhone = etPhone;
        this.llPca = llPca;
        this.titleBarView = titleBarView;
        this.tvAddressDetail = tvAddressDetail;
        this.tvAddressDetailTitle = tvAddressDetailTitle;
        this.tvLocation = tvLocation;
        this.tvPCA = tvPCA;
        this.tvPCATitle = tvPCATitle;
        this.tvPhoneNumTitle = tvPhoneNumTitle;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the method can return the layout's own root; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_add_patient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddPatientBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a break skips the constructor call and leaves id set to the id that was
        // not found.
        missingId: {
            id = R.id.et_description;
            // findChildViewById looks only below the root, so a view with this id that was the
            // root itself would not be found.
            EditText etDescription = ViewBindings.findChildViewById(rootView, id);
            if (etDescription == null) {
                break missingId;
            }
            id = R.id.et_id_number;
            EditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
            if (etIdNumber == null) {
                break missingId;
            }
            id = R.id.et_patient_name;
            EditText etPatientName = ViewBindings.findChildViewById(rootView, id);
            if (etPatientName == null) {
                break missingId;
            }
            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.ll_pca;
            LinearLayout llPca = ViewBindings.findChildViewById(rootView, id);
            if (llPca == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_address_detail;
            TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressDetail == null) {
                break missingId;
            }
            id = R.id.tv_address_detail_title;
            TextView tvAddressDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressDetailTitle == null) {
                break missingId;
            }
            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }
            // tvPCA and tvPCATitle are camel-case ids, unlike the snake-case ids around them. The
            // field names match the ids, and renaming either id in the layout removes the R.id
            // constant used here.
            id = R.id.tvPCA;
            TextView tvPCA = ViewBindings.findChildViewById(rootView, id);
            if (tvPCA == null) {
                break missingId;
            }
            id = R.id.tvPCATitle;
            TextView tvPCATitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPCATitle == null) {
                break missingId;
            }
            id = R.id.tv_phone_num_title;
            TextView tvPhoneNumTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumTitle == null) {
                break missingId;
            }
            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }
            // Thirteen lookups passed by this point; the root cast throws ClassCastException if
            // the layout's top view is not a LinearLayout.
            return new ActivityAddPatientBinding((LinearLayout) rootView, etDescription, etIdNumber, etPatientName, etPhone, llPca, titleBarView, tvAddressDetail, tvAddressDetailTitle, tvLocation, tvPCA, tvPCATitle, tvPhoneNumTitle, tvSave);
        }
        // Example: if tv_location and tv_save are both absent, the ninth lookup fails first, so
        // only package:id/tv_location appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

