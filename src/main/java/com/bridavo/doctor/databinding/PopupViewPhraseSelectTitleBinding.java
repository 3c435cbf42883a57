/*
 * Gives typed access to the popup_view_phrase_select_title layout: a RecyclerView for phrase
 * titles plus cancel and confirm text views. inflate creates the tree from the layout resource and
 * hands it to bind. bind finds each child by id in the order list, cancel, confirm, and builds the
 * binding only when all three exist. Code that already holds an inflated root can call bind
 * directly.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of popup_view_phrase_select_title. Each public field is set once through the constructor.
 */
public final class PopupViewPhraseSelectTitleBinding implements ViewBinding {
    /**
     * Holds the view given to bind after its cast to LinearLayout; getRoot hands back this same
     * object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvPhraseTitle;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    private PopupViewPhraseSelectTitleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPhraseTitle, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.rvPhraseTitle = rvPhraseTitle;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupViewPhraseSelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // caller supplies them when it adds the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupViewPhraseSelectTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_view_phrase_select_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupViewPhraseSelectTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_phrase_title;
            RecyclerView rvPhraseTitle = ViewBindings.findChildViewById(rootView, id);
            if (rvPhraseTitle == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            return new PopupViewPhraseSelectTitleBinding((LinearLayout) rootView, rvPhraseTitle, tvCancel, tvConfirm);
        }
        // Reached only through a break, so id names the view that was missing. For example, it
        // names tv_confirm when the list and cancel views were found. getResourceName turns that
        // id into a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

