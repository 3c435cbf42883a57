/*
 * Binds R.layout.item_image_grid, whose ConstraintLayout root holds a TextView and two ImageViews
 * exposed as imageSize, imageView and imageViewDeltet. inflate builds the tree and passes it to
 * bind, which requires all three children and otherwise throws, and getRoot returns the
 * ConstraintLayout.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemImageGridBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView imageSize;

    public final ImageView imageView;

    public final ImageView imageViewDeltet;

    private ItemImageGridBinding(ConstraintLayout rootView, TextView imageSize, ImageView imageView, ImageView imageViewDeltet) {
        this.rootView = rootView;
        this.imageSize = imageSize;
        this.imageView = imageView;
        this.imageViewDeltet = imageViewDeltet;
    }

    /**
     * Looks up image_size, imageView and imageView_deltet in that order; the ids keep their layout
     * spelling, mixed case included, because R.id field names follow the layout's id strings
     * exactly.
     */
    public static ItemImageGridBinding bind(View view) {
        // id of the view looked up last, reported if it is missing
        int missingId = R.id.image_size;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.image_size);
        if (textView != null) {
            missingId = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
            if (imageView != null) {
                missingId = R.id.imageView_deltet;
                ImageView deleteView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView_deltet);
                if (deleteView != null)
                    return new ItemImageGridBinding((ConstraintLayout) view, textView, imageView, deleteView);
            }
        }
        // If image_size and imageView are found but imageView_deltet is not, missingId holds
        // R.id.imageView_deltet and the message ends with that resource name; the success path
        // never reaches this line.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemImageGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemImageGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the item root that bind casts to
        // ConstraintLayout; the parent, when given, only shapes layout params until addView
        // attaches the view.
        View view = inflater.inflate(R.layout.item_image_grid, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
