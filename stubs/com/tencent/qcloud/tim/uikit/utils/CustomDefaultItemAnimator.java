// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): the list item animator without the
// change animation (no flicker when an item is updated).
package com.tencent.qcloud.tim.uikit.utils;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class CustomDefaultItemAnimator extends DefaultItemAnimator {
    public CustomDefaultItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
