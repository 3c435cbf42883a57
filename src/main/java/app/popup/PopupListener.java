/*
 * Lifecycle callbacks for a BasePopupView, covering creation, showing, scrolling, page changes,
 * dismissal and hiding. onBackPressed is the only one that returns a value. EmptyPopupListener
 * supplies empty defaults for all of them.
 */
package app.popup;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupListener {
    
    void onCreated(BasePopupView popupView);    //生命周期内的一些回调事件

    boolean onBackPressed(BasePopupView popupView);

    /**
     * 显示出来了
     */
    void onShow(BasePopupView popupView);

    void onScroll(BasePopupView popupView, int position, float offset, boolean isScrollUp);

    void onPageChanged(BasePopupView popupView, int position);

    void onDismiss(BasePopupView popupView);

    void onShown(BasePopupView popupView);
    void onDismissed(BasePopupView popupView);
    void onHide(BasePopupView popupView);
}
