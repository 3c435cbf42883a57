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
    public static final ConfirmDialogHelper instance = new ConfirmDialogHelper(null);

    public static final class ConfirmDialogHelper {
        public /* synthetic */ ConfirmDialogHelper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each set bit in i2 means that argument was omitted. Bits 1 and 2 give "", 4 gives TRUE,
         * 8 gives "取消", 16 gives "确定", 32 and 64 give null. For example, i2 = 6 means empty
         * content and TRUE.
         */
        public static /* synthetic */ void showDialog$default(ConfirmDialogHelper confirmDialogHelper, String str, String str2, Boolean bool, String str3, String str4, OnConfirmListener confirmListener, OnCancelListener cancelListener, int i2, Object obj) {
            String str5;
            String str6;
            if ((i2 & 1) != 0) {
                str5 = "";
            } else {
                str5 = str;
            }
            if ((i2 & 2) != 0) {
                str6 = "";
            } else {
                str6 = str2;
            }
            confirmDialogHelper.showDialog(str5, str6, (i2 & 4) != 0 ? Boolean.TRUE : bool, (i2 & 8) != 0 ? "取消" : str3, (i2 & 16) != 0 ? "确定" : str4, (i2 & 32) != 0 ? null : confirmListener, (i2 & 64) != 0 ? null : cancelListener);
        }

        /**
         * Same mask rule with five bits. Bit 8 defaults the single button to "确定"; the cancel
         * label is fixed by showCancelDialog.
         */
        public static /* synthetic */ void showConfirm$default(ConfirmDialogHelper confirmDialogHelper, String str, String str2, Boolean bool, String str3, OnConfirmListener confirmListener, int i2, Object obj) {
            String str4;
            String str5;
            if ((i2 & 1) != 0) {
                str4 = "";
            } else {
                str4 = str;
            }
            if ((i2 & 2) != 0) {
                str5 = "";
            } else {
                str5 = str2;
            }
            confirmDialogHelper.showCancelDialog(str4, str5, (i2 & 4) != 0 ? Boolean.TRUE : bool, (i2 & 8) != 0 ? "确定" : str3, (i2 & 16) != 0 ? null : confirmListener);
        }

        /**
         * Bit 32 defaults the layout flag to FALSE. Bits 64 and 128 default the listeners to null.
         */
        public static /* synthetic */ void showPopupDialog$default(ConfirmDialogHelper confirmDialogHelper, String str, String str2, Boolean bool, String str3, String str4, Boolean bool2, OnConfirmListener confirmListener, OnCancelListener cancelListener, int i2, Object obj) {
            String str5;
            String str6;
            if ((i2 & 1) != 0) {
                str5 = "";
            } else {
                str5 = str;
            }
            if ((i2 & 2) != 0) {
                str6 = "";
            } else {
                str6 = str2;
            }
            confirmDialogHelper.showPopupDialog(str5, str6, (i2 & 4) != 0 ? Boolean.TRUE : bool, (i2 & 8) != 0 ? "取消" : str3, (i2 & 16) != 0 ? "确定" : str4, (i2 & 32) != 0 ? Boolean.FALSE : bool2, (i2 & 64) != 0 ? null : confirmListener, (i2 & 128) != 0 ? null : cancelListener);
        }

        /**
         * Bit 16 defaults the layout flag to FALSE, and bit 32 leaves the listener null.
         */
        public static /* synthetic */ void showTextPopup$default(ConfirmDialogHelper confirmDialogHelper, String str, String str2, Boolean bool, String str3, Boolean bool2, OnConfirmListener confirmListener, int i2, Object obj) {
            String str4;
            String str5;
            if ((i2 & 1) != 0) {
                str4 = "";
            } else {
                str4 = str;
            }
            if ((i2 & 2) != 0) {
                str5 = "";
            } else {
                str5 = str2;
            }
            confirmDialogHelper.showTextPopup(str4, str5, (i2 & 4) != 0 ? Boolean.TRUE : bool, (i2 & 8) != 0 ? "确定" : str3, (i2 & 16) != 0 ? Boolean.FALSE : bool2, (i2 & 32) != 0 ? null : confirmListener);
        }

        /**
         * Four-bit mask. Bit 4 defaults the button label to "确定".
         */
        public static /* synthetic */ void showSimpleTextPopup$default(ConfirmDialogHelper confirmDialogHelper, String str, String str2, String str3, OnConfirmListener confirmListener, int i2, Object obj) {
            String str4;
            String str5;
            if ((i2 & 1) != 0) {
                str4 = "";
            } else {
                str4 = str;
            }
            if ((i2 & 2) != 0) {
                str5 = "";
            } else {
                str5 = str2;
            }
            confirmDialogHelper.showSimpleTextPopup(str4, str5, (i2 & 4) != 0 ? "确定" : str3, (i2 & 8) != 0 ? null : confirmListener);
        }

        public ConfirmDialogHelper() {
        }

        public final void showDialog(String str, String str2, Boolean bool, String str3, String str4, OnConfirmListener confirmListener, OnCancelListener cancelListener) {
            // Always uses the general layout, because the layout flag is fixed to FALSE.
            showPopupDialog(str, str2, bool, str3, str4, Boolean.FALSE, confirmListener, cancelListener);
        }

        public final void showCancelDialog(String str, String str2, Boolean bool, String str3, OnConfirmListener confirmListener) {
            // The cancel label is fixed to "取消" and there is never a cancel listener.
            showDialog(str, str2, bool, "取消", str3, confirmListener, null);
        }

        public final void showPopupDialog(String str, String str2, Boolean bool, String str3, String str4, Boolean bool2, OnConfirmListener confirmListener, OnCancelListener cancelListener) {
            int i2;
            XPopup.Builder builder = new XPopup.Builder(ActivityUtils.getTopActivity());
            // Only an explicit TRUE picks the text_start layout; null and FALSE both fall back to
            // popup_custom_general.
            if (Intrinsics.areEqual(bool2, Boolean.TRUE)) {
                i2 = R.layout.popup_custom_general_text_start;
            } else {
                i2 = R.layout.popup_custom_general;
            }
            // bool is passed to both dismiss settings, so one flag drives both.
            builder.dismissOnTouchOutside(bool).dismissOnBackPressed(bool).asConfirm(str, str2, str3, str4, confirmListener, cancelListener, false, i2).show();
        }

        public final void showTextPopup(String str, String str2, Boolean bool, String str3, Boolean bool2, OnConfirmListener confirmListener) {
            int i2;
            XPopup.Builder builder = new XPopup.Builder(ActivityUtils.getTopActivity());
            if (Intrinsics.areEqual(bool2, Boolean.TRUE)) {
                i2 = R.layout.popup_custom_general_text_start;
            } else {
                i2 = R.layout.popup_custom_general;
            }
            // The cancel text is always "" and the flag passed is true, where showPopupDialog
            // passes false; there is never a cancel listener.
            builder.dismissOnTouchOutside(bool).dismissOnBackPressed(bool).asConfirm(str, str2, "", str3, confirmListener, null, true, i2).show();
        }

        public final void showSimpleTextPopup(String str, String str2, String str3, OnConfirmListener confirmListener) {
            showTextPopup(str, str2, Boolean.TRUE, str3, Boolean.FALSE, confirmListener);
        }
    }
}
