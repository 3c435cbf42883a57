package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for XPopup 2.x (not served): a popup's lifecycle callbacks, set with
 * XPopup.Builder.setPopupCallback.
 */
public interface XPopupCallback {
    /** Once, when the popup's content is first created (after its onCreate). */
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    /** When the show animation has finished. */
    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    /** When the popup has been removed from the screen. */
    void onDismiss(BasePopupView popupView);

    /** Back was pressed; return true to handle it yourself (the popup then stays open). */
    boolean onBackPressed(BasePopupView popupView);

    /** A tap landed outside the popup's content. */
    void onClickOutside(BasePopupView popupView);
}
