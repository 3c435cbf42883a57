/*
 * Lays an empty-state picture over a container view and toggles it. of checks that the root is a
 * ViewGroup. The constructor inflates the blank layout, sets its picture and attaches it hidden,
 * after which show and hide only change its visibility.
 */
package com.bridavo.doctor.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bridavo.doctor.App;
import com.bridavo.doctor.R;

public class BlankPage {

    public enum BlankType {
        DISCONNECTED,
        NET_404,
        EMPTY_DATE,
        EMPTY_SEARCH
    }

    public View blankView;
    public ImageView iconView;

    /**
     * Throws UnsupportedOperationException for a null or non-ViewGroup root.
     */
    public static BlankPage of(View rootView) {
        if (rootView != null && rootView instanceof ViewGroup) {
            return new BlankPage((ViewGroup) rootView);
        }
        throw new UnsupportedOperationException("rootView is not a ViewGroup");
    }

    public BlankPage(ViewGroup rootLayout) {
        // Inflated through the application instance with no parent, so its layout params are set
        // separately in attachTo.
        blankView = LayoutInflater.from(App.getInstance()).inflate(R.layout.layout_blank_page, null);
        iconView = blankView.findViewById(R.id.iv_icon);
        setIllustration(BlankType.DISCONNECTED);
        attachTo(rootLayout);
    }

    /**
     * FrameLayout and RelativeLayout get the page as their last child, so it draws over the other
     * children, while a LinearLayout gets it as its first child. Any other ViewGroup is not given
     * the view at all, but the view is still set to GONE.
     */
    public final void attachTo(ViewGroup rootLayout) {
        ViewGroup.LayoutParams lp = null;
        if (rootLayout instanceof FrameLayout) {
            rootLayout.addView(blankView);
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else if (rootLayout instanceof RelativeLayout) {
            rootLayout.addView(blankView);
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else if (rootLayout instanceof LinearLayout) {
            rootLayout.addView(blankView, 0);
            lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (lp != null) {
            blankView.setLayoutParams(lp);
        }
        blankView.setVisibility(View.GONE);
    }

    public void hide() {
        // The view's own visibility is checked, since isShown is also false when an ancestor
        // is hidden.
        if (blankView.getVisibility() != View.GONE) {
            blankView.setVisibility(View.GONE);
        }
    }

    /**
     * The type argument does not change the picture; every type shows the same drawable.
     */
    public final void setIllustration(BlankType type) {
        iconView.setImageResource(R.drawable.pic_no_records);
    }

    public void show(BlankType type) {
        setIllustration(type);
        // isShown is also false when an ancestor is hidden, so this may set VISIBLE on a view that
        // is already VISIBLE, and that call changes nothing.
        if (!blankView.isShown()) {
            blankView.setVisibility(View.VISIBLE);
        }
    }

    public void showEmpty() {
        show(BlankType.EMPTY_DATE);
    }

    /**
     * Only the icon receives clicks, not the whole page.
     */
    public void setOnEmptyClickListener(View.OnClickListener listener) {
        iconView.setOnClickListener(listener);
    }

}
