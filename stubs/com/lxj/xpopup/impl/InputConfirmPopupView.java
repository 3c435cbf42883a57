package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;


import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * Part of the XPopup stand-in: a confirm popup with an input box (et_input in a bind layout);
 * confirming passes the typed text to the OnInputConfirmListener.
 */
public class InputConfirmPopupView extends ConfirmPopupView {
    private CharSequence inputContent;
    private OnInputConfirmListener inputConfirmListener;

    public InputConfirmPopupView(Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    public void setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.inputConfirmListener = inputConfirmListener;
        this.cancelListener = cancelListener;
    }

    public void setInputContent(CharSequence inputContent) {
        this.inputContent = inputContent;
    }

    public EditText getEditText() {
        getPopupImplView();
        return etInput;
    }

    @Override
    protected boolean hasInput() {
        return true;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (etInput == null) return;
        if (!TextUtils.isEmpty(hint)) etInput.setHint(hint);
        if (!TextUtils.isEmpty(inputContent)) {
            etInput.setText(inputContent);
            etInput.setSelection(inputContent.length());
        }
    }

    @Override
    protected void onConfirmClick() {
        if (inputConfirmListener != null) {
            // The typed text goes to the listener as entered in this stub, unlike XPopup, which
            // trims it first.
            inputConfirmListener.onConfirm(etInput == null ? "" : etInput.getText().toString());
        }
    }
}
