/*
 * Binds layout common_player_control_view, a FrameLayout root with seven required children. These
 * are the TextViews exo_duration, exo_position and exo_subtitle, the ImageButtons exo_fullscreen,
 * exo_pause and exo_play, and a plain View, exo_progress_placeholder. inflate builds the tree and
 * hands it to bind, which looks each id up in turn and builds the binding only when all seven are
 * found. The fields are public and final, so callers read them directly but cannot replace them.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonPlayerControlViewBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView exoDuration;
    public final ImageButton exoFullscreen;
    public final ImageButton exoPause;
    public final ImageButton exoPlay;
    public final TextView exoPosition;
    /**
     * Held as a plain View because bind does no cast on it, so any view type under
     * exo_progress_placeholder is accepted.
     */
    public final View exoProgressPlaceholder;
    public final TextView exoSubtitle;

    /**
     * The arguments are positional and several share a type (three ImageButtons, three TextViews).
     * A wrong order in bind would still compile but wire the wrong view to a field, so this order
     * must stay in step with the call in bind.
     */
    private CommonPlayerControlViewBinding(FrameLayout frameLayout, TextView textView, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, TextView textView2, View view, TextView textView3) {
        this.rootView = frameLayout;
        this.exoDuration = textView;
        this.exoFullscreen = imageButton;
        this.exoPause = imageButton2;
        this.exoPlay = imageButton3;
        this.exoPosition = textView2;
        this.exoProgressPlaceholder = view;
        this.exoSubtitle = textView3;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonPlayerControlViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CommonPlayerControlViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.common_player_control_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static CommonPlayerControlViewBinding bind(@NonNull View view) {
        // Each lookup first sets missingId to the id it is about to search for. For example, if
        // exo_duration, exo_fullscreen and exo_pause are found but exo_play is not, the exception
        // names exo_play and the last three ids are never looked up.
        int missingId = R.id.exo_duration;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.exo_duration);
        if (textView != null) {
            missingId = R.id.exo_fullscreen;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.exo_fullscreen);
            if (imageButton != null) {
                missingId = R.id.exo_pause;
                ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.exo_pause);
                if (imageButton2 != null) {
                    missingId = R.id.exo_play;
                    ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(view, R.id.exo_play);
                    if (imageButton3 != null) {
                        missingId = R.id.exo_position;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.exo_position);
                        if (textView2 != null) {
                            missingId = R.id.exo_progress_placeholder;
                            View progressPlaceholder = ViewBindings.findChildViewById(view, R.id.exo_progress_placeholder);
                            if (progressPlaceholder != null) {
                                missingId = R.id.exo_subtitle;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.exo_subtitle);
                                if (textView3 != null) {
                                    return new CommonPlayerControlViewBinding((FrameLayout) view, textView, imageButton, imageButton2, imageButton3, textView2, progressPlaceholder, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id back into its package:type/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
