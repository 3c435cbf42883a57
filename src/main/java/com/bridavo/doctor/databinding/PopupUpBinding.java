/*
 * Binds the popup_up layout, whose RelativeLayout root holds three Buttons for cancel, selecting a
 * photo and taking a photo, to typed fields. The inflate overloads inflate the layout and pass the
 * root to bind, which may also be called on a root inflated elsewhere. bind looks up btn_cancel,
 * btn_select_photo and btn_take_photo in that order and throws a NullPointerException naming the
 * first missing id. popLayout is not looked up at all: it is the root view itself.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupUpBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final Button btnCancel;

    public final Button btnSelectPhoto;

    public final Button btnTakePhoto;

    public final RelativeLayout popLayout;

    private PopupUpBinding(RelativeLayout rootView, Button btnCancel, Button btnSelectPhoto,
            Button btnTakePhoto, RelativeLayout popLayout) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSelectPhoto = btnSelectPhoto;
        this.btnTakePhoto = btnTakePhoto;
        this.popLayout = popLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static PopupUpBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_select_photo;
            Button btnSelectPhoto = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSelectPhoto == null) {
                break missingId;
            }

            id = R.id.btn_take_photo;
            Button btnTakePhoto = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnTakePhoto == null) {
                break missingId;
            }

            // popLayout comes from casting the root, not from a search, so it and rootView refer
            // to the same RelativeLayout, and getRoot returns the same object as popLayout.
            RelativeLayout popLayout = (RelativeLayout) rootView;

            return new PopupUpBinding((RelativeLayout) rootView, btnCancel, btnSelectPhoto,
                    btnTakePhoto, popLayout);
        }
        // The message names the id held in id at the break, that is, the first of the three
        // buttons that was not found.
        String message = "Missing required view with ID: ";
        message += rootView.getResources().getResourceName(id);
        throw new NullPointerException(message);
    }

    public static PopupUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must not be null, because the view is added with
     * parent.addView after inflation.
     */
    public static PopupUpBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
