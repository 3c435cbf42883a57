/*
 * Wraps a view tree from msg_layout_push_use_drug, exposing layoutView as a plain View and
 * msgBodyTitle as a TextView. Inflating goes through bind, which requires both IDs to be present
 * under the root before the private constructor runs.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of msg_layout_push_use_drug. Each public field is set once through the constructor.
 */
public final class MsgLayoutPushUseDrugBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as View, so callers must cast it themselves to use any subclass methods.
     */
    @NonNull
    public final View layoutView;

    @NonNull
    public final TextView msgBodyTitle;

    private MsgLayoutPushUseDrugBinding(@NonNull LinearLayout rootView, @NonNull View layoutView, @NonNull TextView msgBodyTitle) {
        this.rootView = rootView;
        this.layoutView = layoutView;
        this.msgBodyTitle = msgBodyTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgLayoutPushUseDrugBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument inflate with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgLayoutPushUseDrugBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false keeps the returned view as the inflated root, so
        // bind receives the right object.
        View root = inflater.inflate(R.layout.msg_layout_push_use_drug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgLayoutPushUseDrugBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is a single exit for lookup failures; id identifies the view whose
        // search came back null.
        missingId: {
            id = R.id.layout_view;
            View layoutView = ViewBindings.findChildViewById(rootView, id);
            if (layoutView == null) {
                break missingId;
            }
            id = R.id.msg_body_title;
            TextView msgBodyTitle = ViewBindings.findChildViewById(rootView, id);
            if (msgBodyTitle == null) {
                break missingId;
            }
            return new MsgLayoutPushUseDrugBinding((LinearLayout) rootView, layoutView, msgBodyTitle);
        }
        // Builds the NullPointerException text from the resource name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

