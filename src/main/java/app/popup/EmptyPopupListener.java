/*
 * No-op implementation of PopupListener, so a caller can subclass it and override only the
 * callbacks it needs. Each void callback has an empty body.
 */
package app.popup;

import com.lxj.xpopup.core.BasePopupView;

public class EmptyPopupListener implements PopupListener {
    @Override
    public void onCreated(BasePopupView popupView) {

    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        // The default is false for every popup; a subclass overrides this to return true.
        return false;
    }

    @Override
    public void onShow(BasePopupView popupView) {

    }

    @Override
    public void onScroll(BasePopupView popupView, int position, float offset, boolean isScrollUp) {

    }

    @Override
    public void onPageChanged(BasePopupView popupView, int position) {

    }

    @Override
    public void onDismiss(BasePopupView popupView) {

    }

    @Override
    public void onShown(BasePopupView popupView) {

    }

    @Override
    public void onDismissed(BasePopupView popupView) {

    }

    @Override
    public void onHide(BasePopupView popupView) {

    }
}
