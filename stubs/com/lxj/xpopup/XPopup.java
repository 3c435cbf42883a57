package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * Stand-in for XPopup 2.x (not served): a builder that sets a popup's options and hands the
 * popup back to be shown. Popups are shown in a Dialog, or over the activity in view mode.
 */
public class XPopup {

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            info.dismissOnTouchOutside = value;
            return this;
        }

        public Builder dismissOnBackPressed(boolean value) {
            info.dismissOnBackPressed = value;
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            info.hasShadowBg = value;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean value) {
            info.isDestroyOnDismiss = value;
            return this;
        }

        public Builder isViewMode(boolean value) {
            info.isViewMode = value;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView popupView = new LoadingPopupView(context);
            popupView.setTitle(title);
            asCustom(popupView);
            return popupView;
        }
    }
}
