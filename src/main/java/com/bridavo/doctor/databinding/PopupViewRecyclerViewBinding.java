/*
 * Binds popup_view_recycler_view, a LinearLayout root with one RecyclerView, rv_content. inflate
 * builds the tree and calls bind, which looks up rv_content by id under the root and returns a
 * binding holding both views.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of popup_view_recycler_view. Each public field is set once through the constructor.
 */
public final class PopupViewRecyclerViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvContent;

    private PopupViewRecyclerViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupViewRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching, which leaves placement
        // to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupViewRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_view_recycler_view, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupViewRecyclerViewBinding bind(@NonNull View rootView) {
        int id;
        // With a single required view the labeled block has one exit. Either rv_content is found
        // and the binding returns, or id still holds R.id.rv_content and the exception below names
        // it.
        missingId: {
            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }
            return new PopupViewRecyclerViewBinding((LinearLayout) rootView, rvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

