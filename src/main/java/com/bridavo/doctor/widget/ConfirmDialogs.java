/*
 * Builds XPopup confirm dialogs on the current top activity through one shared
 * ConfirmDialogHelper. The $default methods fill omitted arguments from a bit mask and forward to
 * the matching method. showCancelDialog goes through showDialog into showPopupDialog, and
 * showSimpleTextPopup goes into showTextPopup, so those two methods are the only places a popup is
 * built and shown. In both, textStart chooses between two layouts. showTextPopup differs from
 * showPopupDialog by passing an empty cancel text, no cancel listener and true for the asConfirm
 * flag that hides the cancel button.
 */
package com.bridavo.doctor.widget;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.bridavo.doctor.R;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Holder for the shared ConfirmDialogHelper; every dialog is built on whatever activity
 * ActivityUtils.getTopActivity() returns at call time.
 */
public final class ConfirmDialogs {
    /**
     * Built through the synthetic constructor with a null marker, which only delegates to the
     * no-argument constructor.
     */
    public static final ConfirmDialogHelper instance = new ConfirmDialogHelper(null);

    public static final class ConfirmDialogHelper {
        public /* synthetic */ ConfirmDialogHelper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each set bit in mask means that argument was omitted. Bits 1 and 2 give "", 4 gives TRUE,
         * 8 gives "取消", 16 gives "确定", 32 and 64 give null. For example, mask = 6 means empty
         * content and TRUE.
         */
        public static /* synthetic */ void showDialog$default(ConfirmDialogHelper confirmDialogHelper, String title, String content, Boolean dismissible, String cancelText, String confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener, int mask, Object obj) {
            confirmDialogHelper.showDialog((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : content, (mask & 4) != 0 ? Boolean.TRUE : dismissible, (mask & 8) != 0 ? "取消" : cancelText, (mask & 16) != 0 ? "确定" : confirmText, (mask & 32) != 0 ? null : confirmListener, (mask & 64) != 0 ? null : cancelListener);
        }

        /**
         * Forwards to showCancelDialog, so the cancel text is always "取消". Bits 1 and 2 give "", 4
         * gives TRUE, 8 gives "确定" and 16 gives a null listener. For example, mask = 24 keeps the
         * given title, content and dismissible but uses "确定" and no listener.
         */
        public static /* synthetic */ void showConfirm$default(ConfirmDialogHelper confirmDialogHelper, String title, String content, Boolean dismissible, String confirmText, OnConfirmListener confirmListener, int mask, Object obj) {
            confirmDialogHelper.showCancelDialog((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : content, (mask & 4) != 0 ? Boolean.TRUE : dismissible, (mask & 8) != 0 ? "确定" : confirmText, (mask & 16) != 0 ? null : confirmListener);
        }

        /**
         * Same bits as showDialog$default up to 16, then 32 gives FALSE for textStart (so the
         * popup_custom_general layout), 64 a null confirm listener and 128 a null cancel listener.
         */
        public static /* synthetic */ void showPopupDialog$default(ConfirmDialogHelper confirmDialogHelper, String title, String content, Boolean dismissible, String cancelText, String confirmText, Boolean textStart, OnConfirmListener confirmListener, OnCancelListener cancelListener, int mask, Object obj) {
            confirmDialogHelper.showPopupDialog((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : content, (mask & 4) != 0 ? Boolean.TRUE : dismissible, (mask & 8) != 0 ? "取消" : cancelText, (mask & 16) != 0 ? "确定" : confirmText, (mask & 32) != 0 ? Boolean.FALSE : textStart, (mask & 64) != 0 ? null : confirmListener, (mask & 128) != 0 ? null : cancelListener);
        }

        /**
         * Bits 1 and 2 give "", 4 gives TRUE, 8 gives "确定", 16 gives FALSE for textStart and 32
         * gives a null listener.
         */
        public static /* synthetic */ void showTextPopup$default(ConfirmDialogHelper confirmDialogHelper, String title, String content, Boolean dismissible, String confirmText, Boolean textStart, OnConfirmListener confirmListener, int mask, Object obj) {
            confirmDialogHelper.showTextPopup((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : content, (mask & 4) != 0 ? Boolean.TRUE : dismissible, (mask & 8) != 0 ? "确定" : confirmText, (mask & 16) != 0 ? Boolean.FALSE : textStart, (mask & 32) != 0 ? null : confirmListener);
        }

        /**
         * Bits 1 and 2 give "", 4 gives "确定" and 8 gives a null listener; dismissible and
         * textStart are fixed later by showSimpleTextPopup.
         */
        public static /* synthetic */ void showSimpleTextPopup$default(ConfirmDialogHelper confirmDialogHelper, String title, String content, String confirmText, OnConfirmListener confirmListener, int mask, Object obj) {
            confirmDialogHelper.showSimpleTextPopup((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : content, (mask & 4) != 0 ? "确定" : confirmText, (mask & 8) != 0 ? null : confirmListener);
        }

        public ConfirmDialogHelper() {
        }

        /**
         * Always uses the popup_custom_general layout, because textStart is fixed to FALSE.
         */
        public final void showDialog(String title, String content, Boolean dismissible, String cancelText, String confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener) {
            showPopupDialog(title, content, dismissible, cancelText, confirmText, Boolean.FALSE, confirmListener, cancelListener);
        }

        /**
         * Only the confirm side can be customised: the cancel text is fixed to "取消" and no cancel
         * listener is attached.
         */
        public final void showCancelDialog(String title, String content, Boolean dismissible, String confirmText, OnConfirmListener confirmListener) {
            showDialog(title, content, dismissible, "取消", confirmText, confirmListener, null);
        }

        public final void showPopupDialog(String title, String content, Boolean dismissible, String cancelText, String confirmText, Boolean textStart, OnConfirmListener confirmListener, OnCancelListener cancelListener) {
            // The popup attaches to whichever activity is on top when this runs, not to the
            // caller's own activity.
            XPopup.Builder builder = new XPopup.Builder(ActivityUtils.getTopActivity());
            // areEqual treats a null textStart like FALSE, so only an explicit TRUE selects the
            // text-start layout.
            int layoutId = Intrinsics.areEqual(textStart, Boolean.TRUE) ? R.layout.popup_custom_general_text_start : R.layout.popup_custom_general;
            // dismissible is passed to both dismiss settings, so one flag drives both.
            builder.dismissOnTouchOutside(dismissible).dismissOnBackPressed(dismissible).asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, false, layoutId).show();
        }

        public final void showTextPopup(String title, String content, Boolean dismissible, String confirmText, Boolean textStart, OnConfirmListener confirmListener) {
            XPopup.Builder builder = new XPopup.Builder(ActivityUtils.getTopActivity());
            int layoutId = Intrinsics.areEqual(textStart, Boolean.TRUE) ? R.layout.popup_custom_general_text_start : R.layout.popup_custom_general;
            // Empty cancel text, null cancel listener and true for the hide-cancel flag leave only
            // the confirm button.
            builder.dismissOnTouchOutside(dismissible).dismissOnBackPressed(dismissible).asConfirm(title, content, "", confirmText, confirmListener, null, true, layoutId).show();
        }

        public final void showSimpleTextPopup(String title, String content, String confirmText, OnConfirmListener confirmListener) {
            // Always dismissible by outside touch and back press, and always uses the
            // popup_custom_general layout.
            showTextPopup(title, content, Boolean.TRUE, confirmText, Boolean.FALSE, confirmListener);
        }
    }
}
