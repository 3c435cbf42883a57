/*
 * Chained builder for a MaterialDialog using the dialog_edit_spike_warn layout. Setters only store
 * fields, and display reads them each time it runs. The dialog is created once and reused, so
 * show() can be called again after changing fields. The showConfirm flag fixed at construction
 * decides whether the confirm view and divider appear and which background the cancel view gets.
 */
package com.bridavo.doctor.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bridavo.doctor.R;

public class TipDialogBuilder {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public Activity activity;
    public String title;
    public String confirmText;
    public String cancelText;
    public String content;
    public OnConfirmListener listener;
    public MaterialDialog dialog;
    public View.OnClickListener confirmListener;
    /**
     * Read only when the dialog is first built; changing it after the first display has no effect.
     */
    public boolean cancelable = false;
    public boolean showConfirm;

    /**
     * showConfirm cannot be changed later except through the public field.
     */
    public TipDialogBuilder(Activity activity, boolean showConfirm) {
        this.activity = activity;
        this.showConfirm = showConfirm;
    }

    public static TipDialogBuilder create(Activity activity, boolean showConfirm) {
        return new TipDialogBuilder(activity, showConfirm);
    }

    public TipDialogBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public TipDialogBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public TipDialogBuilder setListener(final OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public TipDialogBuilder setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public TipDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public TipDialogBuilder show() {
        return display(true);
    }

    /**
     * showTitle only toggles the title view's visibility; the title text itself is still applied
     * when non-empty.
     */
    public TipDialogBuilder display(boolean showTitle) {
        if (!ActivityChecker.isActivityAlive(activity)) {
            return this;
        }

        // First call builds and shows the dialog; later calls reshow the same instance with its
        // views intact.
        if (null == dialog) {
            dialog = new MaterialDialog.Builder(activity)
                    .customView(R.layout.dialog_edit_spike_warn, false)
                    .cancelable(cancelable)
                    .show();
        } else {
            dialog.show();
        }
        View dialogView = dialog.getCustomView();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView cancelTv = dialogView.findViewById(R.id.id_dialog_end_lottery_activity_cancel_tv);
        TextView confirmTv = dialogView.findViewById(R.id.id_dialog_end_lottery_activity_confirm_tv);
        TextView titleTv = dialogView.findViewById(R.id.tv_title);
        TextView contentTv = dialogView.findViewById(R.id.tv_content);

        View v_divider = dialogView.findViewById(R.id.v_divider);
        titleTv.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        if (showConfirm) {
            confirmTv.setVisibility(View.VISIBLE);
        } else {
            confirmTv.setVisibility(View.GONE);
        }
        // Each text is applied only when non-empty, so an empty or null field keeps the layout's
        // text or whatever an earlier display set.
        if (!TextUtils.isEmpty(confirmText)) {
            confirmTv.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelTv.setText(cancelText);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            contentTv.setText(content);
        }
        // Without the confirm view, the cancel view takes the shape_15_btn_bg background and the
        // divider is hidden. With it, the cancel view gets shape_dialog_bg and the divider shows.
        if (!showConfirm) {
            cancelTv.setBackgroundResource(R.drawable.shape_15_btn_bg);
            v_divider.setVisibility(View.GONE);
        } else {
            cancelTv.setBackgroundResource(R.drawable.shape_dialog_bg);
            v_divider.setVisibility(View.VISIBLE);
        }
        // The cancel view dismisses the dialog and then calls the OnConfirmListener set by
        // setListener, if any.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipDialogBuilder.this.dialog.dismiss();
                if (TipDialogBuilder.this.listener != null) {
                    TipDialogBuilder.this.listener.onConfirm();
                }
            }
        });

        // The confirm view dismisses the dialog and then forwards the click, with this view, to
        // the View.OnClickListener set by setConfirmListener.
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipDialogBuilder.this.dialog.dismiss();
                if (TipDialogBuilder.this.confirmListener != null) {
                    TipDialogBuilder.this.confirmListener.onClick(v);
                }
            }
        });
        return this;
    }

}
