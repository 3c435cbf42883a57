package com.bridavo.doctor.widget

import android.app.Activity
import android.app.Dialog
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Price (yuan) and call length (minutes) of a call consultation, with 取消 and 确定; 确定 hands
 * both texts (either may be empty) to the listener and closes. PhoneSettingDialog and
 * VideoSettingDialog are this with their titles.
 */
open class CallSettingDialog(activity: Activity, title: String) : Dialog(activity) {

    fun interface OnResultListener {
        fun onResult(price: String, duration: String)
    }

    private val etPrice = EditText(activity).apply {
        hint = "请输入价格（元/次）"
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }
    private val etDuration = EditText(activity).apply {
        hint = "请输入通话时长（分钟）"
        inputType = InputType.TYPE_CLASS_NUMBER
    }
    private var listener: OnResultListener? = null

    init {
        val root = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL; setPadding(40, 30, 40, 30) }
        root.addView(TextView(activity).apply { text = title })
        root.addView(etPrice)
        root.addView(etDuration)
        val bar = LinearLayout(activity)
        val cancel = TextView(activity).apply { text = "取消"; setPadding(30, 30, 30, 30) }
        val confirm = TextView(activity).apply { text = "确定"; setPadding(30, 30, 30, 30) }
        bar.addView(cancel)
        bar.addView(confirm)
        root.addView(bar)
        cancel.setOnClickListener { dismiss() }
        confirm.setOnClickListener {
            listener?.onResult(etPrice.text.toString().trim(), etDuration.text.toString().trim())
            dismiss()
        }
        setContentView(root)
    }

    /** The price and duration shown when the dialog opens. */
    fun setData(price: String?, duration: String?) {
        etPrice.setText(price)
        etDuration.setText(duration)
    }

    fun setOnResultListener(listener: OnResultListener) {
        this.listener = listener
    }
}
