package com.bridavo.doctor.widget.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * A star rating bar (five whole stars unless the layout says otherwise); setIsIndicator makes it
 * read-only, setProgress sets the stars shown.
 */
public class AndRatingBar extends AppCompatRatingBar {

    public AndRatingBar(@NonNull Context context) {
        this(context, null);
    }

    public AndRatingBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.ratingBarStyle);
    }

    public AndRatingBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "stepSize") == null) {
            setStepSize(1f);
        }
    }
}
