/*
 * Binds the views of a video-call screen whose root is a ConstraintLayout. It collects twelve
 * children: accept and reject Buttons, four controls typed as TextView, two Groups, an avatar, a
 * duration label, a name label and a TRTCVideoLayoutManager. Inflation goes through bind, which
 * checks each id in field order and throws a NullPointerException naming the first one absent. The
 * object keeps only these references and the root.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;

/**
 * Holds the views of activity_ysb_hui_zhen_video. Each public field is set once through the constructor.
 */
public final class ActivityYsbHuiZhenVideoBinding implements ViewBinding {
    /**
     * Private root typed as ConstraintLayout. The cast in bind makes any other root type fail with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAccept;

    /**
     * Typed as TextView despite the btn prefix, so only TextView methods are available without a
     * cast. Button itself extends TextView.
     */
    @NonNull
    public final TextView btnFloat;

    @NonNull
    public final TextView btnHangup;

    @NonNull
    public final TextView btnHide;

    @NonNull
    public final Button btnReject;

    @NonNull
    public final TextView btnSwitchCamera;

    /**
     * A ConstraintLayout Group: setting its visibility applies to each view it references in the
     * layout. Toggling groupBottom or groupWaitAccept therefore shows or hides several views at
     * once.
     */
    @NonNull
    public final Group groupBottom;

    @NonNull
    public final Group groupWaitAccept;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * Its class comes from an external library. The layout element must be that class or a
     * subclass, or bind fails with ClassCastException at the assignment.
     */
    @NonNull
    public final TRTCVideoLayoutManager trtcLayoutManager;

    @NonNull
    public final TextView tvDoctorName;

    @NonNull
    public final TextView tvVideoDuration;

    /**
     * Private; only bind calls it, after every lookup has returned non-null.
     */
    private ActivityYsbHuiZhenVideoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccept, @NonNull TextView btnFloat, @NonNull TextView btnHangup, @NonNull TextView btnHide, @NonNull Button btnReject, @NonNull TextView btnSwitchCamera, @NonNull Group groupBottom, @NonNull Group groupWaitAccept, @NonNull ImageView ivAvatar, @NonNull TRTCVideoLayoutManager trtcLayoutManager, @NonNull TextView tvDoctorName, @NonNull TextView tvVideoDuration) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnFloat = btnFloat;
        this.btnHangup = btnHangup;
        this.btnHide = btnHide;
        this.btnReject = btnReject;
        this.btnSwitchCamera = btnSwitchCamera;
        this.groupBottom = groupBottom;
        this.groupWaitAccept = groupWaitAccept;
        this.ivAvatar = ivAvatar;
        this.trtcLayoutManager = trtcLayoutManager;
        this.tvDoctorName = tvDoctorName;
        this.tvVideoDuration = tvVideoDuration;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYsbHuiZhenVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflater call. Attaching, when requested, is done by
     * addView, which needs a non-null parent.
     */
    @NonNull
    public static ActivityYsbHuiZhenVideoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ysb_hui_zhen_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYsbHuiZhenVideoBinding bind(@NonNull View rootView) {
        // The labeled block carries id out on the first null lookup. For example, a layout lacking
        // btn_hide stops after btn_hangup is found and reports btn_hide, leaving the later ids
        // unchecked.
        int id;
        missingId: {
            id = R.id.btn_accept;
            Button btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }
            id = R.id.btn_float;
            TextView btnFloat = ViewBindings.findChildViewById(rootView, id);
            if (btnFloat == null) {
                break missingId;
            }
            id = R.id.btn_hangup;
            TextView btnHangup = ViewBindings.findChildViewById(rootView, id);
            if (btnHangup == null) {
                break missingId;
            }
            id = R.id.btn_hide;
            TextView btnHide = ViewBindings.findChildViewById(rootView, id);
            if (btnHide == null) {
                break missingId;
            }
            id = R.id.btn_reject;
            Button btnReject = ViewBindings.findChildViewById(rootView, id);
            if (btnReject == null) {
                break missingId;
            }
            id = R.id.btn_switch_camera;
            TextView btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitchCamera == null) {
                break missingId;
            }
            id = R.id.group_bottom;
            Group groupBottom = ViewBindings.findChildViewById(rootView, id);
            if (groupBottom == null) {
                break missingId;
            }
            id = R.id.group_wait_accept;
            Group groupWaitAccept = ViewBindings.findChildViewById(rootView, id);
            if (groupWaitAccept == null) {
                break missingId;
            }
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.trtc_layout_manager;
            TRTCVideoLayoutManager trtcLayoutManager = ViewBindings.findChildViewById(rootView, id);
            if (trtcLayoutManager == null) {
                break missingId;
            }
            id = R.id.tv_doctor_name;
            TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorName == null) {
                break missingId;
            }
            id = R.id.tv_video_duration;
            TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoDuration == null) {
                break missingId;
            }
            // Every lookup has succeeded by this point, so the cast to ConstraintLayout is the
            // last step that can fail.
            return new ActivityYsbHuiZhenVideoBinding((ConstraintLayout) rootView, btnAccept, btnFloat, btnHangup, btnHide, btnReject, btnSwitchCamera, groupBottom, groupWaitAccept, ivAvatar, trtcLayoutManager, tvDoctorName, tvVideoDuration);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

