/*
 * Each setMessages call stops flipping and rebuilds the children, one inflated row per message,
 * then starts the timer again only for two or more. The fade animations set in the constructor
 * play on each flip.
 */
package com.bridavo.doctor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;

import java.util.List;

/**
 * A one-line message switcher: shows one message at a time (frame_msg_switcher_new_dignosis) and
 * flips to the next every FLIP_INTERVAL ms while it holds more than one.
 */
public class HMsgSwitcher extends ViewFlipper {

    public static final int FLIP_INTERVAL = 3000;

    public HMsgSwitcher(@NonNull Context context) {
        this(context, null);
    }

    public HMsgSwitcher(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void setMessages(List<? extends CharSequence> messages) {
        stopFlipping();
        // Clearing first means a null or empty list leaves the switcher blank and stopped rather
        // than showing old messages.
        removeAllViews();
        if (messages == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (CharSequence message : messages) {
            // Passing this as parent with attachToRoot false gives the row layout params for this
            // view without adding it yet; addView then adds it.
            View item = inflater.inflate(R.layout.frame_msg_switcher_new_dignosis, this, false);
            TextView tvMsg = item.findViewById(R.id.tv_msg);
            tvMsg.setText(message);
            addView(item);
        }
        // A single message simply stays shown.
        if (messages.size() > 1) {
            startFlipping();
        }
    }
}
