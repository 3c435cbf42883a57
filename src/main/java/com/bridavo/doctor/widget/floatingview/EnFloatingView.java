/*
 * A floating magnet view that inflates a layout into itself and exposes that layout's R.id.icon
 * ImageView so its drawable can be set.
 */
package com.bridavo.doctor.widget.floatingview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import com.bridavo.doctor.R;

public class EnFloatingView extends FloatingMagnetView {
    public final ImageView iconView;

    public EnFloatingView(Context context) {
        this(context, R.layout.en_floating_view);
    }

    public void setIconImage(@DrawableRes int icon) {
        iconView.setImageResource(icon);
    }

    public EnFloatingView(Context context, @LayoutRes int layoutId) {
        super(context, null);
        FrameLayout.inflate(context, layoutId, this);
        // The inflated layout must contain an ImageView with id icon; otherwise iconView is null
        // and setIconImage throws.
        iconView = findViewById(R.id.icon);
    }
}
