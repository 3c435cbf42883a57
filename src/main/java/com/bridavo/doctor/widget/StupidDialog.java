/*
 * Shows a MaterialDialog with the dialog_stupid layout that has a cancel view and an action view.
 * The dialog is created on the first show and reused afterwards. Tapping either view dismisses it,
 * and the action view also calls the optional OnActionListener.
 */
package com.bridavo.doctor.widget;

import android.app.Activity;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bridavo.doctor.R;

public class StupidDialog {

    public interface OnActionListener {
        void onAction();
    }

    public Activity activity;
    public MaterialDialog dialog;
    public OnActionListener listener;

    public StupidDialog(Activity activity) {
        this.activity = activity;
    }

    public static StupidDialog create(Activity activity) {
        return new StupidDialog(activity);
    }

    public StupidDialog setListener(OnActionListener listener) {
        this.listener = listener;
        return this;
    }

    public StupidDialog show() {

        // A dead or missing activity makes show a no-op that still returns this for chaining.
        if (!ActivityChecker.isActivityAlive(activity)) {
            return this;
        }

        // The first call builds and shows the dialog; later calls reshow the same instance, so its
        // layout state persists between shows.
        if (null == dialog) {
            dialog = new MaterialDialog.Builder(activity)
                    .customView(R.layout.dialog_stupid, false)
                    .cancelable(true)
                    .show();
        } else {
            dialog.show();
        }

        View mView = dialog.getCustomView();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Click handlers are reattached on every show; they replace rather than stack, since a
        // view holds one click listener.
        mView.findViewById(R.id.iv_cancel).setOnClickListener(this::onCancelClick);
        mView.findViewById(R.id.tv_action).setOnClickListener(this::onActionClick);

        return this;
    }

    private void onCancelClick(View v) {
        dialog.dismiss();
    }

    /**
     * The dialog is dismissed before the listener runs, so the listener may open another dialog.
     */
    private void onActionClick(View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onAction();
        }
    }

}
