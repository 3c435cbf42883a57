// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): the chat's title bar (back arrow, title),
// built in code; the back arrow finishes the activity.
package com.tencent.qcloud.tim.uikit.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Only a back arrow and a middle title are built here. The kit's title bar also has right-side
 * title and icon views, which this stub lacks.
 */
public class TitleBarLayout extends LinearLayout {
    private final TextView leftTitle;
    private final TextView middleTitle;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(h);
        leftTitle = new TextView(context);
        leftTitle.setText("<");
        leftTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        leftTitle.setPadding(h / 3, 0, h / 3, 0);
        leftTitle.setOnClickListener(v -> {
            if (getContext() instanceof Activity) ((Activity) getContext()).finish();
        });
        addView(leftTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, h));
        middleTitle = new TextView(context);
        middleTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        middleTitle.setTextColor(Color.BLACK);
        middleTitle.setGravity(Gravity.CENTER);
        addView(middleTitle, new LayoutParams(0, h, 1));
    }

    /**
     * The kit's setTitle also takes the position of the title to set. This one sets only the
     * middle title.
     */
    public void setTitle(String title) {
        middleTitle.setText(title);
    }

    public TextView getMiddleTitle() { return middleTitle; }

    public TextView getLeftTitle() { return leftTitle; }
}
