/*
 * Wraps the popup_audio_converting layout, which exposes no child views, only its LinearLayout
 * root. inflate creates the layout and passes it to bind, which checks for null and casts.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.bridavo.doctor.R;

/**
 * Holds nothing but the root.
 */
public final class PopupAudioConvertingBinding implements ViewBinding {
    private final LinearLayout rootView;

    private PopupAudioConvertingBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopupAudioConvertingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupAudioConvertingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_audio_converting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupAudioConvertingBinding bind(View rootView) {
        // With no child lookups that would fail first, this explicit check is the only guard
        // against a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new PopupAudioConvertingBinding((LinearLayout) rootView);
    }
}
