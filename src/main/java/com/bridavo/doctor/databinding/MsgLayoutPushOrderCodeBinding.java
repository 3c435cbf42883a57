/*
 * Wraps a view tree from msg_layout_push_order_code and exposes one ImageView and six TextViews as
 * final fields. inflate creates the tree and calls bind. bind checks each of the seven IDs in a
 * fixed order and either builds the binding with all of them or throws on the first that is
 * absent, so a returned binding never holds a null view.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of msg_layout_push_order_code. Each public field is set once through the constructor.
 */
public final class MsgLayoutPushOrderCodeBinding implements ViewBinding {
    /**
     * The same View object that bind received, narrowed to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHeadIcon;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final TextView tvUserName;

    private MsgLayoutPushOrderCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadIcon, @NonNull TextView tvCreateTime, @NonNull TextView tvDesc, @NonNull TextView tvPosition, @NonNull TextView tvPrice, @NonNull TextView tvSubject, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivHeadIcon = ivHeadIcon;
        this.tvCreateTime = tvCreateTime;
        this.tvDesc = tvDesc;
        this.tvPosition = tvPosition;
        this.tvPrice = tvPrice;
        this.tvSubject = tvSubject;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgLayoutPushOrderCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not taken from any container, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgLayoutPushOrderCodeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the inflated root itself rather
        // than parent. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.msg_layout_push_order_code, parent, false);
        // When this is true, parent must not be null; with a null parent, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgLayoutPushOrderCodeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, ivHeadIcon through tvUserName, and id is reassigned before
        // each one. So if tv_price is absent, the block exits with id equal to R.id.tv_price and
        // the four views found before it are discarded.
        missingId: {
            id = R.id.iv_head_icon;
            ImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadIcon == null) {
                break missingId;
            }
            id = R.id.tv_create_time;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tv_position;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }
            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tv_subject;
            TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }
            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the caller binds a root that is not a
            // LinearLayout.
            return new MsgLayoutPushOrderCodeBinding((LinearLayout) rootView, ivHeadIcon, tvCreateTime, tvDesc, tvPosition, tvPrice, tvSubject, tvUserName);
        }
        // Reached only through a break. The name lookup makes the message end in the resource
        // name, such as id/tv_price, instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

