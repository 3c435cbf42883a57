/*
 * Binds the activity_my_article layout, which exposes no child views, so the binding holds only
 * its LinearLayout root. inflate inflates the layout and passes it to bind, which checks for null
 * and casts.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.bridavo.doctor.R;

public final class ActivityMyArticleBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ActivityMyArticleBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no ids to look up, a null check is the only validation. A non-LinearLayout root fails
     * at the cast with ClassCastException.
     */
    public static ActivityMyArticleBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityMyArticleBinding((LinearLayout) rootView);
    }

    public static ActivityMyArticleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMyArticleBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, then adds it to
        // parent only when asked.
        View root = inflater.inflate(R.layout.activity_my_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
