package com.bridavo.doctor.ui.msg.dialog;

import android.content.Context;
import android.widget.EditText;

import app.http.ViewClickUtils;

import app.util.ToastHelper;

import com.blankj.utilcode.util.RegexUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.bridavo.doctor.R;

/**
 * 修改电话
 */
public final class ChangePhoneConfirmPopupView extends CenterPopupView {
    public final String phone;
    public final ChangePhoneConfirmListener listener;

    /**
     * listener may be null; every button checks it before calling back, so a null listener leaves
     * only the dismiss() call.
     */
    public ChangePhoneConfirmPopupView(Context context, String phone, ChangePhoneConfirmListener listener) {
        super(context);
        this.phone = phone;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        final EditText etPhone = findViewById(R.id.et_phone);
        ViewClickUtils.setText(etPhone, phone);

        // Empty input is rejected before the RegexUtils.isMobileSimple check, so each case gets its
        // own toast. The listener only ever sees text that passed both checks.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (etPhone.getText().length() == 0) {
                ToastHelper.showToast("请输入电话号码");
                return;
            }
            if (!RegexUtils.isMobileSimple(etPhone.getText())) {
                ToastHelper.showToast("电话号码不合规");
                return;
            }
            // dismiss() runs before the callback. The number is read from the field again rather than
            // taken from phone, so onConfirm receives any edit made in the popup.
            dismiss();
            if (listener != null) {
                listener.onConfirm(etPhone.getText().toString());
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_msg_change_phone;
    }

    public interface ChangePhoneConfirmListener {
        void onConfirm(String phone);

        void onCancel();
    }
}
