/*
 * Wraps a view tree from msg_layout_pres_suggest so callers reach its two TextViews through
 * fields. Both inflate overloads end in bind, which looks up tv_date_time and then tv_type_desc
 * under the root and passes them to the private constructor; after that the object is only read.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of msg_layout_pres_suggest. Each public field is set once through the constructor.
 */
public final class MsgLayoutPresSuggestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvTypeDesc;

    private MsgLayoutPresSuggestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDateTime, @NonNull TextView tvTypeDesc) {
        this.rootView = rootView;
        this.tvDateTime = tvDateTime;
        this.tvTypeDesc = tvTypeDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgLayoutPresSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgLayoutPresSuggestBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is built with parent so the inflater can supply layout params, but it is never
        // attached here. The addView below attaches it only on request, and that needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.msg_layout_pres_suggest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgLayoutPresSuggestBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last ID tried, so a break reports the first missing view. For example, it
        // reports tv_type_desc when only tv_date_time was found.
        missingId: {
            id = R.id.tv_date_time;
            TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }
            id = R.id.tv_type_desc;
            TextView tvTypeDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeDesc == null) {
                break missingId;
            }
            return new MsgLayoutPresSuggestBinding((LinearLayout) rootView, tvDateTime, tvTypeDesc);
        }
        // Turns the int ID into its resource name, in package:id/entry form ending in
        // id/tv_date_time or id/tv_type_desc, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

