/*
 * Wraps a view tree from popup_delete_session and exposes its tvDelete TextView. inflate builds
 * the tree, optionally adds it to a parent and calls bind, which confirms tv_delete exists under
 * the root before constructing the binding.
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
 * Holds the views of popup_delete_session. Each public field is set once through the constructor.
 */
public final class PopupDeleteSessionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Never null after construction, because bind throws instead of passing on a missing view.
     */
    @NonNull
    public final TextView tvDelete;

    private PopupDeleteSessionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDeleteSessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDeleteSessionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching takes layout params from parent and leaves
        // the add to the branch below.
        View root = inflater.inflate(R.layout.popup_delete_session, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDeleteSessionBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the break can only report tv_delete.
        missingId: {
            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }
            return new PopupDeleteSessionBinding((LinearLayout) rootView, tvDelete);
        }
        // The resource name replaces the raw int in the message, ending in id/tv_delete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

