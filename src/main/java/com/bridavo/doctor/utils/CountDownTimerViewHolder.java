package com.bridavo.doctor.utils;

import android.os.CountDownTimer;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A list row holder that keeps the countdown running for its row, so a reused row can cancel the
 * one it had before.
 */
public class CountDownTimerViewHolder extends BaseViewHolder {

    public CountDownTimer countDownTimer;

    public CountDownTimerViewHolder(View view) {
        super(view);
    }
}
