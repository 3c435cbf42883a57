/*
 * Holds typed references to the views of the activity_hui_zhen_video layout, whose root is a
 * FrameLayout. Callers either use inflate, which inflates the layout, optionally attaches it to a
 * parent and then hands it to bind, or call bind directly on a root that is already inflated. bind
 * resolves eleven child views by ID in one fixed sequence and builds the binding only when every
 * one of them is found. Otherwise it throws a NullPointerException naming the first missing ID.
 * getRoot returns the FrameLayout that was passed to bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;
import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and is set once by the private constructor, and only bind calls that
 * constructor after each view has passed its null check, so a binding never holds a null view.
 */
public final class ActivityHuiZhenVideoBinding implements ViewBinding {
    public final TextView btnFloat;
    public final TextView btnHangup;
    public final TextView btnHide;
    public final TextView btnSwitchCamera;
    public final TextView btnZjjy;
    public final Group groupBottom;
    public final Group groupTop;
    public final ImageView ivAvatar;
    public final TRTCVideoLayoutManager trtcLayoutManager;
    public final TextView tvDoctorName;
    public final TextView tvVideoDuration;
    /**
     * Returned by getRoot with its FrameLayout type, which narrows the View that the ViewBinding
     * interface declares.
     */
    private final FrameLayout rootView;

    private ActivityHuiZhenVideoBinding(FrameLayout rootView, TextView btnFloat, TextView btnHangup, TextView btnHide, TextView btnSwitchCamera, TextView btnZjjy, Group groupBottom, Group groupTop, ImageView ivAvatar, TRTCVideoLayoutManager trtcLayoutManager, TextView tvDoctorName, TextView tvVideoDuration) {
        this.rootView = rootView;
        this.btnFloat = btnFloat;
        this.btnHangup = btnHangup;
        this.btnHide = btnHide;
        this.btnSwitchCamera = btnSwitchCamera;
        this.btnZjjy = btnZjjy;
        this.groupBottom = groupBottom;
        this.groupTop = groupTop;
        this.ivAvatar = ivAvatar;
        this.trtcLayoutManager = trtcLayoutManager;
        this.tvDoctorName = tvDoctorName;
        this.tvVideoDuration = tvVideoDuration;
    }

    /**
     * Looks views up in a fixed order and stops at the first one for which findChildViewById returns null. The
     * passed view must be a FrameLayout root; any other type fails the cast with
     * ClassCastException, not the missing-view message.
     */
    public static ActivityHuiZhenVideoBinding bind(View view) {
        // id is updated before each lookup so that, when the chain breaks, it holds the ID that
        // came back null. For example, if btn_float and btn_hangup resolve but btn_hide does not,
        // id ends as R.id.btn_hide.
        int id = R.id.btn_float;
        TextView btnFloat = (TextView) ViewBindings.findChildViewById(view, R.id.btn_float);
        if (btnFloat != null) {
            id = R.id.btn_hangup;
            TextView btnHangup = (TextView) ViewBindings.findChildViewById(view, R.id.btn_hangup);
            if (btnHangup != null) {
                id = R.id.btn_hide;
                TextView btnHide = (TextView) ViewBindings.findChildViewById(view, R.id.btn_hide);
                if (btnHide != null) {
                    id = R.id.btn_switch_camera;
                    TextView btnSwitchCamera = (TextView) ViewBindings.findChildViewById(view, R.id.btn_switch_camera);
                    if (btnSwitchCamera != null) {
                        id = R.id.btn_zjjy;
                        TextView btnZjjy = (TextView) ViewBindings.findChildViewById(view, R.id.btn_zjjy);
                        if (btnZjjy != null) {
                            id = R.id.group_bottom;
                            Group groupBottom = (Group) ViewBindings.findChildViewById(view, R.id.group_bottom);
                            if (groupBottom != null) {
                                id = R.id.group_top;
                                Group groupTop = (Group) ViewBindings.findChildViewById(view, R.id.group_top);
                                if (groupTop != null) {
                                    id = R.id.iv_avatar;
                                    ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar);
                                    if (ivAvatar != null) {
                                        id = R.id.trtc_layout_manager;
                                        // The video layout manager is cast like the plain widgets,
                                        // so a view with this ID but another class throws
                                        // ClassCastException here instead of reaching the null
                                        // check.
                                        TRTCVideoLayoutManager trtcLayoutManager = (TRTCVideoLayoutManager) ViewBindings.findChildViewById(view, R.id.trtc_layout_manager);
                                        if (trtcLayoutManager != null) {
                                            id = R.id.tv_doctor_name;
                                            TextView tvDoctorName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_doctor_name);
                                            if (tvDoctorName != null) {
                                                id = R.id.tv_video_duration;
                                                TextView tvVideoDuration = (TextView) ViewBindings.findChildViewById(view, R.id.tv_video_duration);
                                                if (tvVideoDuration != null) {
                                                    // Reached only when all eleven lookups succeed. The
                                                    // root cast happens last, so a wrong root type is
                                                    // detected only after every child has been found.
                                                    return new ActivityHuiZhenVideoBinding((FrameLayout) view, btnFloat, btnHangup, btnHide, btnSwitchCamera, btnZjjy, groupBottom, groupTop, ivAvatar, trtcLayoutManager, tvDoctorName, tvVideoDuration);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed null check. getResourceName turns the tracked id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With no parent, the inflated root's layout params are not resolved against any container,
     * and nothing is attached.
     */
    public static ActivityHuiZhenVideoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null because addView is called on it. The parent is
     * still passed to inflate so that layout params are generated for it even when z is false.
     */
    public static ActivityHuiZhenVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.activity_hui_zhen_video, viewGroup, false);
        // Attaching here with addView, instead of passing z to inflate, keeps the returned view as
        // the inflated root rather than the parent, which is the view bind expects.
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
