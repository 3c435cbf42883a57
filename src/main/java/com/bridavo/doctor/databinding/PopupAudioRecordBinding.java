/*
 * Binds the seven child views of the popup_audio_record layout, among them an input container, a
 * close icon, four text views and a custom AudioWaveformView. The inflate methods build the tree
 * and call bind. bind finds the views by id in a fixed order, and the first one missing makes it
 * throw an exception naming that id. The returned instance holds only final, non-null references.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.AudioWaveformView;

/**
 * Created only by bind; every field is final.
 */
public final class PopupAudioRecordBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout flInputRoot;

    public final ImageView ivClose;

    public final TextView tvDuration;

    public final TextView tvInput;

    public final TextView tvRecordBtn;

    public final TextView tvStatus;

    /**
     * The app's own waveform widget, bound like the framework views.
     */
    public final AudioWaveformView waveformView;

    /**
     * bind calls this only once all seven views have been found.
     */
    private PopupAudioRecordBinding(LinearLayout rootView, FrameLayout flInputRoot,
            ImageView ivClose, TextView tvDuration, TextView tvInput,
            TextView tvRecordBtn, TextView tvStatus,
            AudioWaveformView waveformView) {
        this.rootView = rootView;
        this.flInputRoot = flInputRoot;
        this.ivClose = ivClose;
        this.tvDuration = tvDuration;
        this.tvInput = tvInput;
        this.tvRecordBtn = tvRecordBtn;
        this.tvStatus = tvStatus;
        this.waveformView = waveformView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopupAudioRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; with true, the inflated root is added
     * to it once inflation is done.
     */
    public static PopupAudioRecordBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_audio_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupAudioRecordBinding bind(View rootView) {
        int id;
        // id is reassigned before each search, so at a break it identifies the first view that was
        // not found.
        missingId: {
            id = R.id.fl_input_root;
            FrameLayout flInputRoot = ViewBindings.findChildViewById(rootView, id);
            if (flInputRoot == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_input;
            TextView tvInput = ViewBindings.findChildViewById(rootView, id);
            if (tvInput == null) {
                break missingId;
            }

            id = R.id.tv_record_btn;
            TextView tvRecordBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordBtn == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.waveform_view;
            // The generic lookup is typed by this assignment, so a view with this id that is not
            // an AudioWaveformView raises ClassCastException instead of returning null.
            AudioWaveformView waveformView = ViewBindings.findChildViewById(rootView, id);
            if (waveformView == null) {
                break missingId;
            }

            // The root cast requires the layout to start with a LinearLayout.
            return new PopupAudioRecordBinding((LinearLayout) rootView, flInputRoot, ivClose,
                    tvDuration, tvInput, tvRecordBtn, tvStatus, waveformView);
        }
        // Only a break reaches this line; the message carries the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
