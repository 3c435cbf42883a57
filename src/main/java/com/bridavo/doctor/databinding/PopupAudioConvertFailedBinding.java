/*
 * Binds the two text views of the popup_audio_convert_failed layout, one for closing and one for
 * retrying. inflate builds the layout and passes it to bind. bind verifies both children and
 * returns a holder whose fields are non-null, or throws on the first id it cannot find.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Created only through bind, so both fields are guaranteed to be set.
 */
public final class PopupAudioConvertFailedBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvClose;

    public final TextView tvRetry;

    private PopupAudioConvertFailedBinding(LinearLayout rootView, TextView tvClose,
            TextView tvRetry) {
        this.rootView = rootView;
        this.tvClose = tvClose;
        this.tvRetry = tvRetry;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopupAudioConvertFailedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the root to parent itself only when attachToParent is true; a null parent is allowed
     * only when it is false.
     */
    public static PopupAudioConvertFailedBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_audio_convert_failed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupAudioConvertFailedBinding bind(View rootView) {
        int id;
        // tv_close is checked before tv_retry, so if both are missing the exception names
        // tv_close.
        missingId: {
            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_retry;
            TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvRetry == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new PopupAudioConvertFailedBinding((LinearLayout) rootView, tvClose, tvRetry);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
