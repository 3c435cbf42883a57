/*
 * Binds the activity_consultation_record_detail layout, whose only exposed child is a TitleBarView
 * inside a LinearLayout root. The inflate overloads produce the root and pass it to bind, which
 * finds the single child and constructs the binding, or throws NullPointerException with that
 * child's resource name.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_consultation_record_detail. Each public field is set once through the constructor.
 */
public final class ActivityConsultationRecordDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarView titleBarView;

    private ActivityConsultationRecordDetailBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConsultationRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root ends up without parent layout
        // params and detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConsultationRecordDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout root; attachment, if asked
        // for, happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_consultation_record_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConsultationRecordDetailBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, the only id that can ever be reported missing is title_bar_view.
        missingId: {
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // Casting rootView assumes the layout root is a LinearLayout; otherwise
            // ClassCastException is thrown here instead of the missing-view error.
            return new ActivityConsultationRecordDetailBinding((LinearLayout) rootView, titleBarView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

