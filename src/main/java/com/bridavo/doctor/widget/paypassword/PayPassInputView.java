/*
 * Shows a six-slot PIN entry: each appended digit goes into inputBuffer and marks the next
 * TextView slot with a bullet, and deleteLast and clear undo that. When the buffer first reaches
 * six characters, the listener receives the full string. The buffer's length is the single source
 * for which slot to fill or blank.
 */
package com.bridavo.doctor.widget.paypassword;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridavo.doctor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义输入密码控件
 * 主要是6个
 *
 */
public class PayPassInputView extends LinearLayout {
    //输入密码各个item
    public List<TextView> pinViews = new ArrayList<>();
    //输入密码
    public StringBuilder inputBuffer = new StringBuilder();
    //结束监听
    public OnFinishListener onFinishListener;

    public PayPassInputView(Context context) {
        this(context, null);
    }

    public PayPassInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayPassInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.pay_pass_input_layout, this, true);

        bindPinViews();
    }

    /**
     * 绑定密码各个输入item
     */
    public final void bindPinViews() {
        // List order defines slot index, so the layout must provide TextViews tv_pass1 through
        // tv_pass6.
        pinViews.add((TextView) findViewById(R.id.tv_pass1));
        pinViews.add((TextView) findViewById(R.id.tv_pass2));
        pinViews.add((TextView) findViewById(R.id.tv_pass3));
        pinViews.add((TextView) findViewById(R.id.tv_pass4));
        pinViews.add((TextView) findViewById(R.id.tv_pass5));
        pinViews.add((TextView) findViewById(R.id.tv_pass6));
    }

    /**
     * 追加密码
     */
    public void appendDigit(String d) {
        if (TextUtils.isEmpty(d)) {
            return;
        }
        if (inputBuffer.length() >= 6) {
            return;
        }
        inputBuffer.append(d);

        // The slot index is buffer length minus one, so a one-character digit appended at length 2
        // fills slot index 2, the third.
        TextView curPinView = pinViews.get(inputBuffer.length() - 1);
        curPinView.setText("●");

        // Fires only on the append that reaches six; later appends return early, so it fires again
        // only after deleteLast or clear.
        if (inputBuffer.length() == 6 && null != onFinishListener) {
            onFinishListener.onFinish(getText());
        }
    }

    /**
     * 清除输入的密码
     */
    public void clear() {

        // Clearing does not notify the listener.
        inputBuffer.delete(0, inputBuffer.length());

        for (int i = 0; i < pinViews.size(); i++) {
            pinViews.get(i).setText("");
        }
    }

    /**
     * 删除输入的最后一个密码
     */
    public void deleteLast() {
        if (inputBuffer.length() > 0) {
            // The slot is blanked before shrinking the buffer because its index comes from the
            // current length.
            TextView curPinView = pinViews.get(inputBuffer.length() - 1);
            curPinView.setText("");
            inputBuffer.delete(inputBuffer.length() - 1, inputBuffer.length());
        }
    }

    public String getText() {

        return inputBuffer.toString();
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    public interface OnFinishListener {
        /**
         * 输入密码完成时调用
         */

        void onFinish(String text);
    }
}
