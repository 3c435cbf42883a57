/*
 * Binds a layout with a LinearLayout root to its two named child views, a LinearLayout and a
 * TextView. inflate builds the tree and hands it to bind. bind finds ll_text, then tv_back_home,
 * and throws naming the first id it cannot find, so a returned binding holds both views.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCloudRoomOpenSucBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout llText;

    public final TextView tvBackHome;

    private ActivityCloudRoomOpenSucBinding(LinearLayout rootView, LinearLayout llText, TextView tvBackHome) {
        this.rootView = rootView;
        this.llText = llText;
        this.tvBackHome = tvBackHome;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCloudRoomOpenSucBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCloudRoomOpenSucBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here, so the inflater returns the layout root and not the parent.
        // Attaching happens separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_cloud_room_open_suc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCloudRoomOpenSucBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ll_text;
            LinearLayout llText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llText == null) {
                break missingId;
            }
            id = R.id.tv_back_home;
            TextView tvBackHome = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBackHome == null) {
                break missingId;
            }
            // Reached only after both lookups succeeded; the root is cast to LinearLayout here.
            return new ActivityCloudRoomOpenSucBinding((LinearLayout) rootView, llText, tvBackHome);
        }
        // If ll_text is found but tv_back_home is not, id still holds R.id.tv_back_home, so the
        // exception message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
