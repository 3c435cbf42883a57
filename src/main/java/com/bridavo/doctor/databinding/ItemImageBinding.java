/*
 * Binds R.layout.item_image, a LinearLayout root holding one required ImageView, and exposes the
 * root a second time as ivItemSelect. inflate creates the tree and calls bind, which performs a
 * single lookup.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemImageBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivImage;

    /**
     * Not looked up: bind fills it with the root view itself, so it is the same object as rootView
     * and the value getRoot returns.
     */
    public final LinearLayout ivItemSelect;

    private ItemImageBinding(LinearLayout rootView, ImageView ivImage, LinearLayout ivItemSelect) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivItemSelect = ivItemSelect;
    }

    /**
     * Only iv_image is searched among the root's descendants; if it is absent the exception names
     * iv_image, and a root other than LinearLayout fails the cast with ClassCastException.
     */
    public static ItemImageBinding bind(View view) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
        if (imageView != null)
            return new ItemImageBinding((LinearLayout) view, imageView, (LinearLayout) view);
        String resourceName = view.getResources().getResourceName(R.id.iv_image);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_image, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
