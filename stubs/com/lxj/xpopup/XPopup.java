/*
 * Each option is copied into the one PopupInfo the builder owns, and asCustom hands that same
 * object to the popup, so popups made from one builder share and keep changing the same options.
 * The asConfirm, asInputConfirm and asLoading helpers make the built-in popup, fill in its texts
 * and listeners, and then call asCustom. The short asConfirm passes null button texts and no
 * cancel listener, keeps the cancel button, and gives layout 0.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Stand-in for XPopup 2.x (not served): a builder that sets a popup's options and hands the
 * popup back to be shown. Popups are shown in a Dialog, or over the activity in view mode.
 * A null Boolean option leaves the default.
 */
public class XPopup {

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(Boolean value) {
            if (value != null) info.dismissOnTouchOutside = value;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean value) {
            if (value != null) info.dismissOnBackPressed = value;
            return this;
        }

        public Builder hasShadowBg(Boolean value) {
            if (value != null) info.hasShadowBg = value;
            return this;
        }

        /** The shadow also covers the status bar. */
        public Builder hasStatusBarShadow(boolean value) {
            info.hasStatusBarShadow = value;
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

        /** Built-in confirm popups dismiss themselves after a button tap (default true). */
        public Builder autoDismiss(Boolean value) {
            if (value != null) info.autoDismiss = value;
            return this;
        }

        /** Focus the first EditText of the content when shown (default true). */
        public Builder autoFocusEditText(boolean value) {
            info.autoFocusEditText = value;
            return this;
        }

        /** Open the soft keyboard on that EditText when shown (default false). */
        public Builder autoOpenSoftInput(Boolean value) {
            if (value != null) info.autoOpenSoftInput = value;
            return this;
        }

        /** Resize the popup's window above the soft keyboard (default true). */
        public Builder moveUpToKeyboard(Boolean value) {
            if (value != null) info.moveUpToKeyboard = value;
            return this;
        }

        public Builder enableDrag(boolean value) {
            info.enableDrag = value;
            return this;
        }

        /** Whether the popup takes the input focus (default true). */
        public Builder isRequestFocus(boolean value) {
            info.isRequestFocus = value;
            return this;
        }

        /** Centre an attached popup on its anchor instead of lining up with an edge. */
        public Builder isCenterHorizontal(boolean value) {
            info.isCenterHorizontal = value;
            return this;
        }

        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            info.popupPosition = position;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            info.popupAnimation = animation;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            info.maxWidth = maxWidth;
            return this;
        }

        public Builder maxHeight(int maxHeight) {
            info.maxHeight = maxHeight;
            return this;
        }

        public Builder popupWidth(int width) {
            info.popupWidth = width;
            return this;
        }

        public Builder popupHeight(int height) {
            info.popupHeight = height;
            return this;
        }

        public Builder offsetX(int offsetX) {
            info.offsetX = offsetX;
            return this;
        }

        public Builder offsetY(int offsetY) {
            info.offsetY = offsetY;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            info.xPopupCallback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false, 0);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            ConfirmPopupView popupView = new ConfirmPopupView(context, bindLayoutId);
            popupView.setTitleContent(title, content, null);
            popupView.setCancelText(cancelBtnText);
            popupView.setConfirmText(confirmBtnText);
            popupView.setListener(confirmListener, cancelListener);
            popupView.isHideCancel = isHideCancel;
            asCustom(popupView);
            return popupView;
        }

        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                                    CharSequence hint, OnInputConfirmListener confirmListener,
                                                    OnCancelListener cancelListener, int bindLayoutId) {
            InputConfirmPopupView popupView = new InputConfirmPopupView(context, bindLayoutId);
            popupView.setTitleContent(title, content, hint);
            popupView.setInputContent(inputContent);
            popupView.setListener(confirmListener, cancelListener);
            asCustom(popupView);
            return popupView;
        }

        public LoadingPopupView asLoading() {
            return asLoading(null);
        }

        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView popupView = new LoadingPopupView(context);
            popupView.setTitle(title);
            asCustom(popupView);
            return popupView;
        }
    }
}
