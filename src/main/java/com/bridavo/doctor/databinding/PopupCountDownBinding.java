/*
 * Holds the three text views of the count-down popup layout, whose root is a CardView. inflate
 * creates the layout and passes its root to bind, which finds the content, count-down and title
 * views by ID and fails if one is missing. Callers then fill the public fields and show getRoot.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bridavo.doctor.R;

public final class PopupCountDownBinding implements ViewBinding {
    private final CardView rootView;
    public final TextView tvContent;
    public final TextView tvCountDown;
    public final TextView tvTitle;

    private PopupCountDownBinding(CardView rootView, TextView tvContent, TextView tvCountDown, TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvCountDown = tvCountDown;
        this.tvTitle = tvTitle;
    }

    /**
     * Checks the views in the order content, count-down, title, and i2 tracks the current lookup
     * so the thrown message names the first absent one. The root must be a CardView or the cast
     * fails.
     */
    public static PopupCountDownBinding bind(View rootView) {
        int i2 = R.id.tv_content;
        TextView textView = (TextView) rootView.findViewById(R.id.tv_content);
        if (textView != null) {
            i2 = R.id.tv_count_down;
            TextView textView2 = (TextView) rootView.findViewById(R.id.tv_count_down);
            if (textView2 != null) {
                i2 = R.id.tv_title;
                TextView textView3 = (TextView) rootView.findViewById(R.id.tv_title);
                if (textView3 != null) {
                    return new PopupCountDownBinding((CardView) rootView, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i2)));
    }

    public static PopupCountDownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters unless attachToParent is true, in which case it
     * must be non-null.
     */
    public static PopupCountDownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.popup_count_down, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
