/*
 * Turns the activity_password_manager layout into one object holding a title bar and three text
 * views. inflate builds the tree and hands the root to bind. bind checks title_bar_view,
 * tv_set_login_pw, tv_set_wallet_pw and tv_set_withdraw_pw in that order. It builds the object
 * only when all four exist, and otherwise throws with the first missing id.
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
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_password_manager. Each public field is set once through the constructor.
 */
public final class ActivityPasswordManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarView titleBarView;

    /**
     * These three TextView fields share one type, so the constructor matches them only by argument
     * position; reordering the arguments compiles but swaps the views.
     */
    @NonNull
    public final TextView tvSetLoginPw;

    @NonNull
    public final TextView tvSetWalletPw;

    @NonNull
    public final TextView tvSetWithdrawPw;

    private ActivityPasswordManagerBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvSetLoginPw, @NonNull TextView tvSetWalletPw, @NonNull TextView tvSetWithdrawPw) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.tvSetLoginPw = tvSetLoginPw;
        this.tvSetWalletPw = tvSetWalletPw;
        this.tvSetWithdrawPw = tvSetWithdrawPw;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPasswordManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPasswordManagerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added to parent only when attachToParent is true,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_password_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPasswordManagerBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block leaves id set to the lookup that just failed, and the code after
        // it reads that id.
        missingId: {
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_set_login_pw;
            TextView tvSetLoginPw = ViewBindings.findChildViewById(rootView, id);
            if (tvSetLoginPw == null) {
                break missingId;
            }
            id = R.id.tv_set_wallet_pw;
            TextView tvSetWalletPw = ViewBindings.findChildViewById(rootView, id);
            if (tvSetWalletPw == null) {
                break missingId;
            }
            // Checked last, so if it and an earlier id are both missing, the earlier one is the id
            // reported.
            id = R.id.tv_set_withdraw_pw;
            TextView tvSetWithdrawPw = ViewBindings.findChildViewById(rootView, id);
            if (tvSetWithdrawPw == null) {
                break missingId;
            }
            // Casts the root to LinearLayout; a layout whose root is another type fails here with
            // ClassCastException.
            return new ActivityPasswordManagerBinding((LinearLayout) rootView, titleBarView, tvSetLoginPw, tvSetWalletPw, tvSetWithdrawPw);
        }
        // Example: if tv_set_wallet_pw is the first id not found, id equals R.id.tv_set_wallet_pw
        // and the thrown message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

