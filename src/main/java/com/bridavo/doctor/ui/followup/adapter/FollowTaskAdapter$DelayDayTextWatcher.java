/*
 * Keeps a task's delay day in step with its EditText: after each edit the text is parsed into the
 * bean, and when the parsed number prints differently from what was typed, the number is written
 * back into the field with the cursor placed after it.
 */
package com.bridavo.doctor.ui.followup.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import com.bridavo.doctor.bean.followup.FollowupTaskBean;

import app.http.ViewClickUtils;

import app.util.SafeParser;

public final class FollowTaskAdapter$DelayDayTextWatcher implements TextWatcher {
    public final FollowupTaskBean $bean;
    public final EditText $text;

    public FollowTaskAdapter$DelayDayTextWatcher(FollowupTaskBean bean, EditText text) {
        this.$bean = bean;
        this.$text = text;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.$bean.setDelayDay(SafeParser.parseIntSafe(String.valueOf(s)));
        // 输入内容与解析后的天数不一致时，回填解析后的值
        if (!Intrinsics.areEqual(String.valueOf(this.$bean.getDelayDay()), String.valueOf(s))) {
            ViewClickUtils.setText(this.$text, String.valueOf(this.$bean.getDelayDay()));
            this.$text.setSelection(String.valueOf(this.$bean.getDelayDay()).length());
        }
    }
}
