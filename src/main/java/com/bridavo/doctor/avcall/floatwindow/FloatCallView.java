/*
 * RelativeLayout that holds a current-user string and a listener of the empty OnCallClickListener
 * type. Its setOnClickListener overloads the View method rather than overriding it, and only
 * stores the listener.
 */
package com.bridavo.doctor.avcall.floatwindow;

import android.content.Context;
import android.widget.RelativeLayout;

public class FloatCallView extends RelativeLayout {
    public OnCallClickListener clickListener;
    public String currentUser;

    public String getCurrentUser() {
        return currentUser;
    }

    protected FloatCallView(Context context) {
        super(context);
    }

    public void setOnClickListener(OnCallClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnCallClickListener {
    }
}
