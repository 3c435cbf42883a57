package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for XPopupExt (not served): what a TimePickerPopup reports.
 */
public interface TimePickerListener {
    /** The wheels moved to this date. */
    void onTimeChanged(Date date);

    /** The confirm button (view) was tapped with this date chosen. */
    void onTimeConfirm(Date date, View view);

    void onCancel();
}
