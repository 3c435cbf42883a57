package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Stand-in for Material Dialogs 0.9.x (served, but built on the old support library, which is
 * not): a plain Dialog that shows a custom view.
 */
public class MaterialDialog extends Dialog {

    private final View customView;

    MaterialDialog(Builder builder) {
        super(builder.context);
        customView = LayoutInflater.from(builder.context).inflate(builder.customViewRes, null);
        setContentView(customView);
        setCancelable(builder.cancelable);
    }

    public View getCustomView() {
        return customView;
    }

    public static class Builder {
        final Context context;
        int customViewRes;
        boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * wrapInScrollView is ignored in this stub, unlike Material Dialogs, which puts the custom
         * view inside a ScrollView when it is true.
         */
        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            customViewRes = layoutRes;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
