/*
 * Shows a centered popup with a message, counts down three seconds in a text view, then closes
 * itself and runs the caller's callback, with the timer starting once the popup is created.
 */
package com.bridavo.doctor.widget.popup

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.R

class CountDownPopup(
    context: Context,
    val content: String?,
    val onFinish: () -> Unit
) :
    CenterPopupView(context) {
    val tvCountDown: TextView by lazy { findViewById<TextView>(R.id.tv_count_down) }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_count_down
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_content).text = content.toString()
        object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates the remaining time, so 2500 ms left shows as 2.
                tvCountDown.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                // The popup is dismissed before the caller's callback runs.
                dismiss()
                onFinish.invoke()
            }
        }.start()

    }
}
