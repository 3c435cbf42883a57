/*
 * Binds the activity_withdraw_bind_wx layout, a LinearLayout root with a TitleBarView and a
 * tv_go_bind text view. bind requires both children, looking up title_bar_view first. It either
 * returns a binding with both views and the root, or throws naming the first missing ID.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWithdrawBindWxBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TitleBarView titleBarView;
    public final TextView tvGoBind;

    private ActivityWithdrawBindWxBinding(LinearLayout rootView, TitleBarView titleBarView, TextView tvGoBind) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.tvGoBind = tvGoBind;
    }

    public static ActivityWithdrawBindWxBinding bind(View view) {
        // title_bar_view is checked first, so when both children are absent only it appears in the
        // error.
        int id = R.id.title_bar_view;
        TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(view, id);
        if (titleBarView != null) {
            id = R.id.tv_go_bind;
            TextView tvGoBind = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvGoBind != null) {
                return new ActivityWithdrawBindWxBinding((LinearLayout) view, titleBarView, tvGoBind);
            }
        }
        // The message is built from id, which is still set to the ID whose lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityWithdrawBindWxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWithdrawBindWxBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // Always inflated unattached, and attached afterwards only when attachToParent is true,
        // which needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_withdraw_bind_wx, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
