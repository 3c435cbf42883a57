/*
 * Turns the activity_follow_record_audio layout into a typed holder of six child views plus its
 * LinearLayout root. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or call bind directly on a tree inflated elsewhere. bind looks up each
 * id in turn and builds the object only once every lookup has succeeded. The first id found
 * missing is turned into its resource name and thrown as a NullPointerException, so a returned
 * binding never holds a null view.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;
import com.bridavo.doctor.widget.VoiceWaveView;

/**
 * Holds the views of activity_follow_record_audio. Each public field is set once through the constructor.
 */
public final class ActivityFollowRecordAudioBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it receives to LinearLayout, so a root of another
     * type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivPause;

    @NonNull
    public final ImageView ivStart;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final VoiceWaveView voiceWaveView;

    private ActivityFollowRecordAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete, @NonNull ImageView ivPause, @NonNull ImageView ivStart, @NonNull TitleBarView titleBarView, @NonNull TextView tvDuration, @NonNull VoiceWaveView voiceWaveView) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivPause = ivPause;
        this.ivStart = ivStart;
        this.titleBarView = titleBarView;
        this.tvDuration = tvDuration;
        this.voiceWaveView = voiceWaveView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFollowRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the inflated root no parent-derived layout params, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFollowRecordAudioBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root that bind needs rather
        // than the parent. When attachToParent is true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.activity_follow_record_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFollowRecordAudioBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id naming exactly
        // the view that was missing. Lookups run in field order, and only the first missing view
        // is reported.
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }
            id = R.id.iv_pause;
            ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
            if (ivPause == null) {
                break missingId;
            }
            id = R.id.iv_start;
            ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
            if (ivStart == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }
            id = R.id.voice_wave_view;
            VoiceWaveView voiceWaveView = ViewBindings.findChildViewById(rootView, id);
            if (voiceWaveView == null) {
                break missingId;
            }
            return new ActivityFollowRecordAudioBinding((LinearLayout) rootView, ivDelete, ivPause, ivStart, titleBarView, tvDuration, voiceWaveView);
        }
        // Example: with iv_delete present but iv_pause absent, id still holds R.id.iv_pause, and
        // the message ends with its full name in the <package>:id/iv_pause form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

