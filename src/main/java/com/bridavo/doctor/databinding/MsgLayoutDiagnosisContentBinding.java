/*
 * Resolves six children of msg_layout_diagnosis_content: an image container, an image RecyclerView
 * and four TextViews. inflate produces the tree, and bind looks up each child in a fixed order,
 * failing on the first one that is absent. Filling the text views and configuring the list are
 * left to whoever holds the binding.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of msg_layout_diagnosis_content. Each public field is set once through the constructor.
 */
public final class MsgLayoutDiagnosisContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llImgContainer;

    /**
     * bind only looks this view up and sets no adapter or LayoutManager. A RecyclerView shows no
     * items until both are supplied.
     */
    @NonNull
    public final RecyclerView rvImgList;

    @NonNull
    public final TextView tvAskType;

    @NonNull
    public final TextView tvDiagnosisDetail;

    @NonNull
    public final TextView tvOpenClose;

    @NonNull
    public final TextView tvPatient;

    private MsgLayoutDiagnosisContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llImgContainer, @NonNull RecyclerView rvImgList, @NonNull TextView tvAskType, @NonNull TextView tvDiagnosisDetail, @NonNull TextView tvOpenClose, @NonNull TextView tvPatient) {
        this.rootView = rootView;
        this.llImgContainer = llImgContainer;
        this.rvImgList = rvImgList;
        this.tvAskType = tvAskType;
        this.tvDiagnosisDetail = tvDiagnosisDetail;
        this.tvOpenClose = tvOpenClose;
        this.tvPatient = tvPatient;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgLayoutDiagnosisContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no LayoutParams from its XML attributes and is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgLayoutDiagnosisContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true, the explicit addView does the
        // attaching, and parent must then be non-null.
        View root = inflater.inflate(R.layout.msg_layout_diagnosis_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgLayoutDiagnosisContentBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id on the missing view. If the
        // first five lookups succeed and tv_patient is absent, id is R.id.tv_patient and the
        // message names it. An earlier miss stops the search there, so at most one missing view is
        // reported.
        missingId: {
            id = R.id.ll_img_container;
            LinearLayout llImgContainer = ViewBindings.findChildViewById(rootView, id);
            if (llImgContainer == null) {
                break missingId;
            }
            id = R.id.rv_img_list;
            RecyclerView rvImgList = ViewBindings.findChildViewById(rootView, id);
            if (rvImgList == null) {
                break missingId;
            }
            id = R.id.tv_ask_type;
            TextView tvAskType = ViewBindings.findChildViewById(rootView, id);
            if (tvAskType == null) {
                break missingId;
            }
            id = R.id.tv_diagnosis_detail;
            TextView tvDiagnosisDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDiagnosisDetail == null) {
                break missingId;
            }
            id = R.id.tv_open_close;
            TextView tvOpenClose = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenClose == null) {
                break missingId;
            }
            id = R.id.tv_patient;
            TextView tvPatient = ViewBindings.findChildViewById(rootView, id);
            if (tvPatient == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after all six lookups succeed. Any other root
            // type throws ClassCastException.
            return new MsgLayoutDiagnosisContentBinding((LinearLayout) rootView, llImgContainer, rvImgList, tvAskType, tvDiagnosisDetail, tvOpenClose, tvPatient);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

