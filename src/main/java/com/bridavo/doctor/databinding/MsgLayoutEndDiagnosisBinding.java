/*
 * Exposes the tv_tip_content TextView of msg_layout_end_diagnosis. inflate creates the tree and
 * hands it to bind, which checks the child exists and builds a binding whose root is the top
 * LinearLayout.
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
 * Holds the views of msg_layout_end_diagnosis. Each public field is set once through the constructor.
 */
public final class MsgLayoutEndDiagnosisBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTipContent;

    private MsgLayoutEndDiagnosisBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTipContent) {
        this.rootView = rootView;
        this.tvTipContent = tvTipContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgLayoutEndDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without LayoutParams derived from its XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgLayoutEndDiagnosisBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. addView attaches the root when attachToParent is true, which
        // then requires a non-null parent.
        View root = inflater.inflate(R.layout.msg_layout_end_diagnosis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgLayoutEndDiagnosisBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup, so a miss leaves it pointing at tv_tip_content for the
            // error message.
            id = R.id.tv_tip_content;
            TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTipContent == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new MsgLayoutEndDiagnosisBinding((LinearLayout) rootView, tvTipContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

