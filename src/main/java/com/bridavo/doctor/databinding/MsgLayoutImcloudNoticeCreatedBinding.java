/*
 * Exposes the tv_room_id and tv_room_id_copy TextViews of msg_layout_imcloud_notice_created.
 * inflate builds the tree and forwards it to bind, which requires both children in order before it
 * builds the binding.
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
 * Holds the views of msg_layout_imcloud_notice_created. Each public field is set once through the constructor.
 */
public final class MsgLayoutImcloudNoticeCreatedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvRoomId;

    @NonNull
    public final TextView tvRoomIdCopy;

    private MsgLayoutImcloudNoticeCreatedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRoomId, @NonNull TextView tvRoomIdCopy) {
        this.rootView = rootView;
        this.tvRoomId = tvRoomId;
        this.tvRoomIdCopy = tvRoomIdCopy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgLayoutImcloudNoticeCreatedBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root. With a null parent, its XML layout attributes yield no
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgLayoutImcloudNoticeCreatedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, and the explicit addView does the attaching. So
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.msg_layout_imcloud_notice_created, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgLayoutImcloudNoticeCreatedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tv_room_id is looked up before tv_room_id_copy. A miss on the first breaks out at
            // once, so the error names tv_room_id even if both are absent.
            id = R.id.tv_room_id;
            TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomId == null) {
                break missingId;
            }
            id = R.id.tv_room_id_copy;
            TextView tvRoomIdCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomIdCopy == null) {
                break missingId;
            }
            // This is reached only when both lookups succeed. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new MsgLayoutImcloudNoticeCreatedBinding((LinearLayout) rootView, tvRoomId, tvRoomIdCopy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

