/*
 * Subclasses the platform Dialog without adding behaviour, plus a nested builder that just keeps
 * the context it receives.
 */
package com.bridavo.doctor.widget;

import android.app.Dialog;
import android.content.Context;

public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public Context context;

        public Builder(Context context) {
            this.context = context;
        }
    }

}
