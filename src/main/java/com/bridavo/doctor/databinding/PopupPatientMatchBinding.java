/*
 * Gives typed access to the views of the popup_patient_match layout. Either inflate overload
 * builds the view tree and passes its root to bind, which looks up the one required RecyclerView
 * and stores it with the root; bind also works on a tree inflated elsewhere. If the view is
 * missing, bind throws a NullPointerException naming its ID.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupPatientMatchBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final RecyclerView rvPopupPatientMatch;

    private PopupPatientMatchBinding(
            ConstraintLayout rootView, RecyclerView rvPopupPatientMatch) {
        this.rootView = rootView;
        this.rvPopupPatientMatch = rvPopupPatientMatch;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PopupPatientMatchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupPatientMatchBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root take layout params from it, while attaching is done below
        // so the inflater returns the layout root rather than the parent.
        View root = inflater.inflate(R.layout.popup_patient_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupPatientMatchBinding bind(View rootView) {
        // id holds the first required view that was not found, for the error message.
        int id;
        missingId:
        {
            id = R.id.rv_popup_patient_match;
            RecyclerView rvPopupPatientMatch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvPopupPatientMatch == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new PopupPatientMatchBinding((ConstraintLayout) rootView, rvPopupPatientMatch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
