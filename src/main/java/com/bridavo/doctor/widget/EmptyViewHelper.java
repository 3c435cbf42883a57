package com.bridavo.doctor.widget;

import android.view.View;

/**
 * Used by BaseActivity.showEmptyView: makes the screen's content view shown. A null view is
 * ignored.
 */
public final class EmptyViewHelper {

    private EmptyViewHelper() {
    }

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
