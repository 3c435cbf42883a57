/*
 * Exposes the rv_image_list RecyclerView of msg_layout_medical_records_examination_forms. inflate
 * produces the tree, and bind checks for that child before it creates the binding.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of msg_layout_medical_records_examination_forms. Each public field is set once through the constructor.
 */
public final class MsgLayoutMedicalRecordsExaminationFormsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This view is only looked up here, and no adapter or LayoutManager is set. The list displays
     * nothing until the caller supplies both.
     */
    @NonNull
    public final RecyclerView rvImageList;

    private MsgLayoutMedicalRecordsExaminationFormsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvImageList) {
        this.rootView = rootView;
        this.rvImageList = rvImageList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgLayoutMedicalRecordsExaminationFormsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgLayoutMedicalRecordsExaminationFormsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so the parent only supplies LayoutParams. addView does the
        // attaching, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.msg_layout_medical_records_examination_forms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgLayoutMedicalRecordsExaminationFormsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before the search, so a miss leaves it on rv_image_list for the
            // exception message.
            id = R.id.rv_image_list;
            RecyclerView rvImageList = ViewBindings.findChildViewById(rootView, id);
            if (rvImageList == null) {
                break missingId;
            }
            return new MsgLayoutMedicalRecordsExaminationFormsBinding((LinearLayout) rootView, rvImageList);
        }
        // getResourceName gives the package:type/name form of the id, which makes the failure
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

