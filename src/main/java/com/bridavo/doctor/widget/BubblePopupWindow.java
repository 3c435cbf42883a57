/*
 * Wraps the popup_bubble_delete layout in a focusable, content-sized PopupWindow and routes a
 * click on its tv_delete view to one OnDeleteClickListener; showing it is left to the inherited
 * PopupWindow methods.
 */
package com.bridavo.doctor.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bridavo.doctor.R;

/**
 * A small bubble under a view with one action, 删除.
 */
public class BubblePopupWindow extends PopupWindow {

    public interface OnDeleteClickListener {
        void onDeleteClick();
    }

    public BubblePopupWindow(Context context) {
        // The final true makes the popup focusable, so it takes key events ahead of the window
        // beneath it.
        super(LayoutInflater.from(context).inflate(R.layout.popup_bubble_delete, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        View delete = getContentView().findViewById(R.id.tv_delete);
        // Each call replaces the click handler; the listener is captured as given and called
        // directly, so it must not be null.
        delete.setOnClickListener(v -> listener.onDeleteClick());
    }
}
