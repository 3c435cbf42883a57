/*
 * Binds the layout_follow_task_temp_add_head_view layout to eight typed children under a
 * LinearLayout root, including the app's own VoiceWaveView alongside standard widgets. inflate
 * creates the tree and hands its root to bind, which resolves the children in declaration order
 * and calls the private constructor only once all are found. The instance stores only these final
 * references and does not act on the views.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.VoiceWaveView;

/**
 * Holds the views of layout_follow_task_temp_add_head_view. Each public field is set once through the constructor.
 */
public final class LayoutFollowTaskTempAddHeadViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etPlanName;

    @NonNull
    public final ImageView ivRecordAudioDelete;

    /**
     * llPlayRecord and llRecordAudio are typed as LinearLayout, so the views carrying those ids
     * must be LinearLayouts or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout llPlayRecord;

    @NonNull
    public final LinearLayout llRecordAudio;

    @NonNull
    public final ProgressBar progressLoading;

    @NonNull
    public final TextView tvAudioDuration;

    @NonNull
    public final TextView tvRecordAudio;

    @NonNull
    public final VoiceWaveView voiceWaveView;

    private LayoutFollowTaskTempAddHeadViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etPlanName, @NonNull ImageView ivRecordAudioDelete, @NonNull LinearLayout llPlayRecord, @NonNull LinearLayout llRecordAudio, @NonNull ProgressBar progressLoading, @NonNull TextView tvAudioDuration, @NonNull TextView tvRecordAudio, @NonNull VoiceWaveView voiceWaveView) {
        this.rootView = rootView;
        this.etPlanName = etPlanName;
        this.ivRecordAudioDelete = ivRecordAudioDelete;
        this.llPlayRecord = llPlayRecord;
        this.llRecordAudio = llRecordAudio;
        this.progressLoading = progressLoading;
        this.tvAudioDuration = tvAudioDuration;
        this.tvRecordAudio = tvRecordAudio;
        this.voiceWaveView = voiceWaveView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's own layout_ attributes are not turned into layout
     * params.
     */
    @NonNull
    public static LayoutFollowTaskTempAddHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFollowTaskTempAddHeadViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater sees parent but is told not to attach, so it returns the layout root that
        // bind expects and still derives layout params from parent.
        View root = inflater.inflate(R.layout.layout_follow_task_temp_add_head_view, parent, false);
        // Explicit attach; with a null parent this path throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFollowTaskTempAddHeadViewBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order fixes which view the error names: if both ll_play_record and
        // voice_wave_view were missing, the break at ll_play_record happens first and only that id
        // is reported.
        missingId: {
            id = R.id.et_plan_name;
            EditText etPlanName = ViewBindings.findChildViewById(rootView, id);
            if (etPlanName == null) {
                break missingId;
            }
            id = R.id.iv_record_audio_delete;
            ImageView ivRecordAudioDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivRecordAudioDelete == null) {
                break missingId;
            }
            id = R.id.ll_play_record;
            LinearLayout llPlayRecord = ViewBindings.findChildViewById(rootView, id);
            if (llPlayRecord == null) {
                break missingId;
            }
            id = R.id.ll_record_audio;
            LinearLayout llRecordAudio = ViewBindings.findChildViewById(rootView, id);
            if (llRecordAudio == null) {
                break missingId;
            }
            id = R.id.progress_loading;
            ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressLoading == null) {
                break missingId;
            }
            id = R.id.tv_audio_duration;
            TextView tvAudioDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioDuration == null) {
                break missingId;
            }
            id = R.id.tv_record_audio;
            TextView tvRecordAudio = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordAudio == null) {
                break missingId;
            }
            id = R.id.voice_wave_view;
            // The generic lookup returns whatever view carries voice_wave_view; assigning it to
            // VoiceWaveView throws ClassCastException if that view is another class.
            VoiceWaveView voiceWaveView = ViewBindings.findChildViewById(rootView, id);
            if (voiceWaveView == null) {
                break missingId;
            }
            // Reached with all eight references non-null; the root cast requires the layout's top
            // element to be a LinearLayout.
            return new LayoutFollowTaskTempAddHeadViewBinding((LinearLayout) rootView, etPlanName, ivRecordAudioDelete, llPlayRecord, llRecordAudio, progressLoading, tvAudioDuration, tvRecordAudio, voiceWaveView);
        }
        // The message names the first missing id in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

