/*
 * Binds the popup_view_bottom_dept_choice layout, a LinearLayout root with a close ImageView and a
 * RecyclerView rvContent, to typed fields. Either inflate overload inflates the layout and ends in
 * bind, which resolves iv_close and then rv_content under the root. The first id not found ends
 * bind with a NullPointerException naming it, so a returned binding always has both views set.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupViewBottomDeptChoiceBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivClose;

    public final RecyclerView rvContent;

    private PopupViewBottomDeptChoiceBinding(LinearLayout rootView, ImageView ivClose,
            RecyclerView rvContent) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvContent = rvContent;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PopupViewBottomDeptChoiceBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup so the shared error path after the block reports the
        // failed one. For example, a missing rv_content is reported even though iv_close was
        // found.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new PopupViewBottomDeptChoiceBinding((LinearLayout) rootView, ivClose, rvContent);
        }
        String message = "Missing required view with ID: ";
        message += rootView.getResources().getResourceName(id);
        throw new NullPointerException(message);
    }

    public static PopupViewBottomDeptChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupViewBottomDeptChoiceBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is a separate step, which needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.popup_view_bottom_dept_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
