/*
 * Builds a four-by-three keypad in code from the ROWS table: each row is a horizontal LinearLayout
 * whose keys share the width equally at a fixed 48dp height. Each key's click goes through onKey,
 * which sends the delete label to onDeleteKey and every other label, including ".", to onNumberKey
 * as its text. With no listener set, presses are dropped.
 */
package com.bridavo.doctor.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A number pad of four rows: 1–9, then ".", 0 and a delete key. Keys are reported to the listener;
 * the view does not edit any text itself.
 */
public class CustomNumKeyView extends LinearLayout {

    /**
     * The delete key is recognised by this label, so the text shown on the key and the value
     * compared in onKey are the same string; changing it changes both.
     */
    public static final String KEY_DELETE = "删除";
    private static final String[][] ROWS = {
            {"1", "2", "3"},
            {"4", "5", "6"},
            {"7", "8", "9"},
            {".", "0", KEY_DELETE}
    };

    public interface OnKeyPressListener {
        void onNumberKey(String key);

        void onDeleteKey();
    }

    /**
     * Public and also set through setOnKeyPressListener; onKey reads it at press time, so it may
     * be set or replaced after construction.
     */
    public OnKeyPressListener onKeyPressListener;

    public CustomNumKeyView(@NonNull Context context) {
        this(context, null);
    }

    public CustomNumKeyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomNumKeyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // 48dp converted to pixels for the current screen, e.g. 144px at density 3.
        int keyHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        for (String[] row : ROWS) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(HORIZONTAL);
            for (String key : row) {
                TextView keyView = new TextView(context);
                keyView.setText(key);
                keyView.setGravity(Gravity.CENTER);
                keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                keyView.setTextColor(Color.parseColor("#333333"));
                keyView.setOnClickListener(v -> onKey(key));
                // Width 0 with weight 1 splits the row evenly among its three keys.
                rowLayout.addView(keyView, new LayoutParams(0, keyHeight, 1f));
            }
            addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnKeyPressListener(OnKeyPressListener listener) {
        this.onKeyPressListener = listener;
    }

    private void onKey(String key) {
        if (onKeyPressListener == null) {
            return;
        }
        if (KEY_DELETE.equals(key)) {
            onKeyPressListener.onDeleteKey();
        } else {
            onKeyPressListener.onNumberKey(key);
        }
    }
}
