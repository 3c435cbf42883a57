/*
 * Binds R.layout.item_emr_project_select, whose LinearLayout root holds an ImageView and two
 * TextViews exposed as ivArrow, tvContent and tvEmrProjectTitle. inflate produces the tree and
 * passes it to bind, which resolves the children and builds an immutable holder whose getRoot
 * returns the LinearLayout.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEmrProjectSelectBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivArrow;

    public final TextView tvContent;

    public final TextView tvEmrProjectTitle;

    private ItemEmrProjectSelectBinding(LinearLayout rootView, ImageView ivArrow, TextView tvContent, TextView tvEmrProjectTitle) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvContent = tvContent;
        this.tvEmrProjectTitle = tvEmrProjectTitle;
    }

    /**
     * Searches in the order iv_arrow, tv_content, tv_emr_project_title and returns as soon as all
     * three are non-null; the first null ends the search, so a layout lacking both tv_content and
     * tv_emr_project_title reports only tv_content.
     */
    public static ItemEmrProjectSelectBinding bind(View view) {
        // id of the view looked up last, reported if it is missing
        int missingId = R.id.iv_arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_arrow);
        if (imageView != null) {
            missingId = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
            if (tvContent != null) {
                missingId = R.id.tv_emr_project_title;
                TextView tvEmrProjectTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_emr_project_title);
                if (tvEmrProjectTitle != null)
                    return new ItemEmrProjectSelectBinding((LinearLayout) view, imageView, tvContent, tvEmrProjectTitle);
            }
        }
        // missingId has been overwritten before each lookup, so at this point it holds exactly the
        // id whose search returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemEmrProjectSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEmrProjectSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value the item root, which is what
        // bind casts to LinearLayout.
        View view = inflater.inflate(R.layout.item_emr_project_select, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
