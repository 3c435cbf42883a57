/*
 * Binds the popup_suggest_type layout, rooted in a LinearLayout, to four TextView fields named
 * btnCl, btnKl, btnXi and btnYp. The inflate overloads build the view tree and hand its root to
 * bind, which can also be called directly on a root inflated elsewhere. bind resolves the four ids
 * in that order and stops at the first one it cannot find, throwing a NullPointerException whose
 * message carries that id's resource name. On success every field is non-null, and getRoot returns
 * the same root that was passed in.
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

public final class PopupSuggestTypeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView btnCl;

    public final TextView btnKl;

    public final TextView btnXi;

    public final TextView btnYp;

    private PopupSuggestTypeBinding(LinearLayout rootView, TextView btnCl, TextView btnKl,
            TextView btnXi, TextView btnYp) {
        this.rootView = rootView;
        this.btnCl = btnCl;
        this.btnKl = btnKl;
        this.btnXi = btnXi;
        this.btnYp = btnYp;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PopupSuggestTypeBinding bind(View rootView) {
        int id;
        // Every lookup shares one exit: a null result breaks out of the block with id still
        // holding the id just tried. For example, if btn_xi is absent the message names btn_xi
        // even though btn_cl and btn_kl were found.
        missingId: {
            id = R.id.btn_cl;
            TextView btnCl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnCl == null) {
                break missingId;
            }

            id = R.id.btn_kl;
            TextView btnKl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnKl == null) {
                break missingId;
            }

            id = R.id.btn_xi;
            TextView btnXi = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnXi == null) {
                break missingId;
            }

            id = R.id.btn_yp;
            TextView btnYp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnYp == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast requires the root to be a
            // LinearLayout.
            return new PopupSuggestTypeBinding((LinearLayout) rootView, btnCl, btnKl, btnXi, btnYp);
        }
        String message = "Missing required view with ID: ";
        message += rootView.getResources().getResourceName(id);
        throw new NullPointerException(message);
    }

    /**
     * Shorthand for inflating with no parent, so the root gets no parent layout params and is not
     * attached.
     */
    public static PopupSuggestTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupSuggestTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attaching is done separately
        // so that inflate returns the inflated root, not the parent, and bind always receives that
        // root.
        View root = inflater.inflate(R.layout.popup_suggest_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
