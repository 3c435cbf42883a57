/*
 * Wraps a list item laid out by R.layout.item_consultation_room_list so callers reach its five
 * child views through typed final fields instead of repeated lookups. Either inflate overload
 * creates the view tree and hands it to bind, which looks up each child in a fixed order and
 * builds the instance. bind can also be called directly on a view inflated elsewhere. Once built,
 * the object holds only references and never changes, and getRoot returns the LinearLayoutCompat
 * at the top of the tree.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.DotView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemConsultationRoomListBinding implements ViewBinding {
    /**
     * The top view of the item; bind casts the passed view to LinearLayoutCompat, so a root of any
     * other type fails with ClassCastException.
     */
    private final LinearLayoutCompat rootView;

    public final DotView dotView;

    public final ImageView ivHeadIcon;

    public final TextView tvCreator;

    public final TextView tvEnter;

    public final TextView tvRoomName;

    private ItemConsultationRoomListBinding(LinearLayoutCompat rootView,
                                            DotView dotView, ImageView ivHeadIcon, TextView tvCreator, TextView tvEnter, TextView tvRoomName) {
        this.rootView = rootView;
        this.dotView = dotView;
        this.ivHeadIcon = ivHeadIcon;
        this.tvCreator = tvCreator;
        this.tvEnter = tvEnter;
        this.tvRoomName = tvRoomName;
    }

    /**
     * Looks up dot_view, iv_head_icon, tv_creator, tv_enter and tv_room_name among the view's
     * descendants and stops at the first one that is absent; for example, if dot_view is found but
     * iv_head_icon is not, the remaining three are never searched and the exception names
     * iv_head_icon.
     */
    public static ItemConsultationRoomListBinding bind(View view) {
        // id of the view looked up last, reported if it is missing
        int missingId = R.id.dot_view;
        DotView dotView = (DotView) ViewBindings.findChildViewById(view, R.id.dot_view);
        if (dotView != null) {
            missingId = R.id.iv_head_icon;
            ImageView ivHeadIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_head_icon);
            if (ivHeadIcon != null) {
                missingId = R.id.tv_creator;
                TextView tvCreator = (TextView) ViewBindings.findChildViewById(view, R.id.tv_creator);
                if (tvCreator != null) {
                    missingId = R.id.tv_enter;
                    TextView tvEnter = (TextView) ViewBindings.findChildViewById(view, R.id.tv_enter);
                    if (tvEnter != null) {
                        missingId = R.id.tv_room_name;
                        TextView tvRoomName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_room_name);
                        if (tvRoomName != null)
                            return new ItemConsultationRoomListBinding((LinearLayoutCompat) view, dotView, ivHeadIcon, tvCreator, tvEnter, tvRoomName);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into a
        // readable name of the form package:id/entry for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemConsultationRoomListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemConsultationRoomListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent yet still return the item root rather than the parent, which is what bind needs;
        // attaching, if requested, is done by hand afterwards.
        View view = inflater.inflate(R.layout.item_consultation_room_list, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
