/*
 * Shows a centered confirmation popup whose message embeds the given number in the main color,
 * with confirm and cancel buttons. Each button closes the popup first and then, if a listener was
 * given, reports which one was pressed.
 */
package com.bridavo.doctor.ui.msg.dialog;

import android.content.Context;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.bridavo.doctor.R;

/**
 * 确认电话
 */
public final class PhoneConfirmPopupView extends CenterPopupView {
    /**
     * Read only in onCreate, where it is placed into the message text.
     */
    public final String phoneNum;
    public final PhoneConfirmListener listener;

    /**
     * phoneNum is only shown in the message. Neither button reports a value back, and with a null
     * listener both buttons just call dismiss().
     */
    public PhoneConfirmPopupView(Context context, String phoneNum, PhoneConfirmListener listener) {
        super(context);
        this.phoneNum = phoneNum;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });


        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });

        // SpanUtils colors only the span appended just before setForegroundColor, so the number
        // alone is highlighted between the two fixed text parts. create() applies the result to
        // tv_content.
        SpanUtils.with(findViewById(R.id.tv_content))
                .append("根据通信隐私协议，请使用 ")
                .append(phoneNum)
                .setForegroundColor(ColorUtils.getColor(R.color.mainColor))
                .append(" 向患者拨打电话；")
                .create();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_msg_phone_confim;
    }

    public interface PhoneConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
