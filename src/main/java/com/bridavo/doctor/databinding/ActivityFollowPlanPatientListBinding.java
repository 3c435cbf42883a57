/*
 * Inflates the activity_follow_plan_patient_list layout, finds its list, title bar and a text view
 * by id, and keeps them as final fields. Either inflate overload leads to bind, which creates the
 * object through the private constructor only when all three views exist, and otherwise throws a
 * NullPointerException naming the first missing id.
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
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_follow_plan_patient_list. Each public field is set once through the constructor.
 */
public final class ActivityFollowPlanPatientListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvReselect;

    /**
     * The constructor is private and does no checks of its own; bind has already made sure that no
     * argument is null.
     */
    private ActivityFollowPlanPatientListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList, @NonNull TitleBarView titleBarView, @NonNull TextView tvReselect) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.titleBarView = titleBarView;
        this.tvReselect = tvReselect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFollowPlanPatientListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false, so parent only supplies layout params. The root is added by hand when
     * attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ActivityFollowPlanPatientListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_follow_plan_patient_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFollowPlanPatientListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, if the view is absent, the code after the
            // block can name exactly that id.
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_reselect;
            TextView tvReselect = ViewBindings.findChildViewById(rootView, id);
            if (tvReselect == null) {
                break missingId;
            }
            return new ActivityFollowPlanPatientListBinding((LinearLayout) rootView, rvList, titleBarView, tvReselect);
        }
        // This line is reached only by a break. The message uses the package:type/name form, for
        // example <package>:id/tv_reselect.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

