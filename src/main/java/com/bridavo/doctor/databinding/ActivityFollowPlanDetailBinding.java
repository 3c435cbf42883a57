/*
 * Inflates the activity_follow_plan_detail layout, checks that its title bar, text views and frame
 * container are present, and keeps them as final fields. Either inflate overload leads to bind,
 * which looks up each id in turn and calls the private constructor only when all are found;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_follow_plan_detail. Each public field is set once through the constructor.
 */
public final class ActivityFollowPlanDetailBinding implements ViewBinding {
    /**
     * The top-level view is returned by getRoot(). bind casts it to LinearLayout, so any other
     * root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvBelongOrg;

    @NonNull
    public final TextView tvEnterRoom;

    @NonNull
    public final TextView tvLastTime;

    @NonNull
    public final TextView tvPatientName;

    @NonNull
    public final TextView tvPatientPhone;

    /**
     * This FrameLayout is bound like the other views, but nothing in this class puts content into
     * it; the caller does that.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    private ActivityFollowPlanDetailBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvBelongOrg, @NonNull TextView tvEnterRoom, @NonNull TextView tvLastTime, @NonNull TextView tvPatientName, @NonNull TextView tvPatientPhone, @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.tvBelongOrg = tvBelongOrg;
        this.tvEnterRoom = tvEnterRoom;
        this.tvLastTime = tvLastTime;
        this.tvPatientName = tvPatientName;
        this.tvPatientPhone = tvPatientPhone;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFollowPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout params because attachToRoot is false. The root
     * is added by hand when attachToParent is true, which throws at addView if parent is null.
     */
    @NonNull
    public static ActivityFollowPlanDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_follow_plan_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is stored in id before its lookup, so a break leaves id pointing at the first view
     * that was not found.
     */
    @NonNull
    public static ActivityFollowPlanDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_belong_org;
            TextView tvBelongOrg = ViewBindings.findChildViewById(rootView, id);
            if (tvBelongOrg == null) {
                break missingId;
            }
            id = R.id.tv_enter_room;
            TextView tvEnterRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterRoom == null) {
                break missingId;
            }
            id = R.id.tv_last_time;
            TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLastTime == null) {
                break missingId;
            }
            id = R.id.tv_patient_name;
            TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientName == null) {
                break missingId;
            }
            id = R.id.tv_patient_phone;
            TextView tvPatientPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientPhone == null) {
                break missingId;
            }
            // fragment_container is looked up last, after the text views, so it is reported only
            // when every earlier id was found.
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            return new ActivityFollowPlanDetailBinding((LinearLayout) rootView, titleBarView, tvBelongOrg, tvEnterRoom, tvLastTime, tvPatientName, tvPatientPhone, fragmentContainer);
        }
        // getResourceName gives the package:type/name form; a missing tv_last_time is reported as
        // <package>:id/tv_last_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

