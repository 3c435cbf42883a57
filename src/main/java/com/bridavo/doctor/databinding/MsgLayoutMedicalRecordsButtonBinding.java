/*
 * Exposes the tv_entity_button_text TextView of msg_layout_medical_records_button. inflate builds
 * the tree and passes the root to bind, which checks that the child exists before returning the
 * binding.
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

/**
 * Holds the views of msg_layout_medical_records_button. Each public field is set once through the constructor.
 */
public final class MsgLayoutMedicalRecordsButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvEntityButtonText;

    private MsgLayoutMedicalRecordsButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEntityButtonText) {
        this.rootView = rootView;
        this.tvEntityButtonText = tvEntityButtonText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgLayoutMedicalRecordsButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout attributes produce no LayoutParams and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgLayoutMedicalRecordsButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only shapes LayoutParams. addView attaches the root
        // when attachToParent is true and fails with NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.msg_layout_medical_records_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgLayoutMedicalRecordsButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Setting id before the lookup lets the failure path report tv_entity_button_text by
            // name if it is missing.
            id = R.id.tv_entity_button_text;
            TextView tvEntityButtonText = ViewBindings.findChildViewById(rootView, id);
            if (tvEntityButtonText == null) {
                break missingId;
            }
            // The cast to LinearLayout throws ClassCastException for any other root type.
            return new MsgLayoutMedicalRecordsButtonBinding((LinearLayout) rootView, tvEntityButtonText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

