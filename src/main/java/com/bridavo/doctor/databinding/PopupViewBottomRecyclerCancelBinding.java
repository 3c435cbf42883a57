/*
 * Binds the popup_view_bottom_recycler_cancel layout, a LinearLayout root with a RecyclerView
 * rvContent and a TextView tvCancel, to typed fields. The inflate overloads inflate the layout and
 * end in bind, which finds rv_content and then tv_cancel under the root. If either is absent bind
 * throws a NullPointerException naming the first one not found; otherwise both fields are
 * non-null.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupViewBottomRecyclerCancelBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvContent;

    public final TextView tvCancel;

    private PopupViewBottomRecyclerCancelBinding(LinearLayout rootView, RecyclerView rvContent,
            TextView tvCancel) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.tvCancel = tvCancel;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PopupViewBottomRecyclerCancelBinding bind(View rootView) {
        int id;
        // The lookup order decides which id is reported when both are missing: rv_content is tried
        // first, so its name appears in the message.
        missingId: {
            id = R.id.rv_content;
            RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new PopupViewBottomRecyclerCancelBinding((LinearLayout) rootView, rvContent,
                    tvCancel);
        }
        String message = "Missing required view with ID: ";
        message += rootView.getResources().getResourceName(id);
        throw new NullPointerException(message);
    }

    public static PopupViewBottomRecyclerCancelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupViewBottomRecyclerCancelBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root that bind
        // expects. Attaching to a null parent fails at addView.
        View root = inflater.inflate(R.layout.popup_view_bottom_recycler_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
