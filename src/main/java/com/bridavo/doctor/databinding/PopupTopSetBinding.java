/*
 * Binds the popup_top_set layout, a LinearLayoutCompat root with a single TextView tvToTop, to a
 * typed field. Either inflate overload inflates the layout and passes its root to bind. bind finds
 * tv_to_top under the root or throws a NullPointerException naming that id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupTopSetBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final TextView tvToTop;

    private PopupTopSetBinding(LinearLayoutCompat rootView, TextView tvToTop) {
        this.rootView = rootView;
        this.tvToTop = tvToTop;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static PopupTopSetBinding bind(View rootView) {
        int id;
        // With one lookup the labeled block has a single exit; id is set before the search so the
        // error path can name it.
        missingId: {
            id = R.id.tv_to_top;
            TextView tvToTop = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvToTop == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayoutCompat.
            return new PopupTopSetBinding((LinearLayoutCompat) rootView, tvToTop);
        }
        String message = "Missing required view with ID: ";
        message += rootView.getResources().getResourceName(id);
        throw new NullPointerException(message);
    }

    public static PopupTopSetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupTopSetBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that the returned view is the layout root itself; it is added to
        // parent only on request.
        View root = inflater.inflate(R.layout.popup_top_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
