/*
 * Turns the activity_patient_add_remark layout into one object holding two edit fields, a
 * RecyclerView, a title bar and two text views. Both inflate overloads end in bind. bind looks up
 * six ids in a fixed order: et_description, et_remark, rv_pics, title_bar_view, tv_img_count and
 * tv_submit. The object is built only when all six are found. Otherwise bind throws an exception
 * naming the first id it could not find.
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
 * Holds the views of activity_patient_add_remark. Each public field is set once through the constructor.
 */
public final class ActivityPatientAddRemarkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etDescription;

    @NonNull
    public final EditText etRemark;

    /**
     * Only the RecyclerView itself is bound here; any adapter or layout manager must be set by the
     * caller.
     */
    @NonNull
    public final RecyclerView rvPics;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvImgCount;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Arguments are matched by position, and the two EditTexts and two TextViews share types, so a
     * swapped pair in the call to this constructor would still compile.
     */
    private ActivityPatientAddRemarkBinding(@NonNull LinearLayout rootView, @NonNull EditText etDescription, @NonNull EditText etRemark, @NonNull RecyclerView rvPics, @NonNull TitleBarView titleBarView, @NonNull TextView tvImgCount, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etDescription = etDescription;
        this.etRemark = etRemark;
        this.rvPics = rvPics;
        this.titleBarView = titleBarView;
        this.tvImgCount = tvImgCount;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPatientAddRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPatientAddRemarkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and then calls addView only if attachToParent is true;
        // that path needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_patient_add_remark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPatientAddRemarkBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any null lookup breaks out early, leaving id at the failing value for the
        // error message below.
        missingId: {
            id = R.id.et_description;
            EditText etDescription = ViewBindings.findChildViewById(rootView, id);
            if (etDescription == null) {
                break missingId;
            }
            id = R.id.et_remark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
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
            id = R.id.tv_img_count;
            TextView tvImgCount = ViewBindings.findChildViewById(rootView, id);
            if (tvImgCount == null) {
                break missingId;
            }
            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }
            // Requires the layout root to be a LinearLayout, or the cast throws
            // ClassCastException.
            return new ActivityPatientAddRemarkBinding((LinearLayout) rootView, etDescription, etRemark, rvPics, titleBarView, tvImgCount, tvSubmit);
        }
        // Example: if et_description and et_remark are found but rv_pics is not, id is
        // R.id.rv_pics and the exception message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

