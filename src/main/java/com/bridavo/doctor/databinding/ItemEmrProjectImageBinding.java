/*
 * Binds R.layout.item_emr_project_image, whose ConstraintLayout root holds a RecyclerView and two
 * TextViews exposed as rvImg, tvImgCount and tvImgTitle. inflate creates the view tree without
 * attaching it, optionally adds it to the parent, then calls bind. bind searches the root's
 * descendants for the three ids in order and throws on the first that is absent.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEmrProjectImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView rvImg;

    public final TextView tvImgCount;

    public final TextView tvImgTitle;

    private ItemEmrProjectImageBinding(ConstraintLayout rootView, RecyclerView rvImg, TextView tvImgCount, TextView tvImgTitle) {
        this.rootView = rootView;
        this.rvImg = rvImg;
        this.tvImgCount = tvImgCount;
        this.tvImgTitle = tvImgTitle;
    }

    /**
     * Lookup order is rv_img, tv_img_count, tv_img_title; if rv_img and tv_img_count are found but
     * tv_img_title is not, missingId ends as R.id.tv_img_title and that name appears in the
     * exception.
     */
    public static ItemEmrProjectImageBinding bind(View view) {
        // id of the view looked up last, reported if it is missing
        int missingId = R.id.rv_img;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_img);
        if (recyclerView != null) {
            missingId = R.id.tv_img_count;
            TextView tvImgCount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_img_count);
            if (tvImgCount != null) {
                missingId = R.id.tv_img_title;
                TextView tvImgTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_img_title);
                if (tvImgTitle != null)
                    return new ItemEmrProjectImageBinding((ConstraintLayout) view, recyclerView, tvImgCount, tvImgTitle);
            }
        }
        // Only reached after a null lookup, since every success path returns inside the nested
        // checks.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemEmrProjectImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEmrProjectImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, because a true value would
        // make inflate return parent, and bind would then search and cast the wrong view.
        View view = inflater.inflate(R.layout.item_emr_project_image, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
