/*
 * Builds its layout in code in init: a title, the price EditText and a bar with 取消 and 确定. 确定
 * passes the trimmed price to the listener, if one is set, then dismisses; 取消 only dismisses. The
 * price property reads and writes the EditText directly, so after typing it returns the typed
 * text, untrimmed.
 */
package com.bridavo.doctor.widget

import android.app.Activity
import android.app.Dialog
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 图文问诊价格: one price input (yuan) with 取消 and 确定; 确定 hands the text entered (possibly
 * empty) to the listener and closes.
 */
class ImgTextSettingDialog(activity: Activity) : Dialog(activity) {

    fun interface OnResultListener {
        fun onResult(price: String)
    }

    private val etPrice = EditText(activity).apply {
        hint = "请输入价格（元）"
        // The decimal flag lets the keyboard offer a point alongside digits.
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }
    private var listener: OnResultListener? = null

    init {
        val root = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL; setPadding(40, 30, 40, 30) }
        root.addView(TextView(activity).apply { text = "图文问诊价格设置" })
        root.addView(etPrice)
        val bar = LinearLayout(activity)
        val cancel = TextView(activity).apply { text = "取消"; setPadding(30, 30, 30, 30) }
        val confirm = TextView(activity).apply { text = "确定"; setPadding(30, 30, 30, 30) }
        bar.addView(cancel)
        bar.addView(confirm)
        root.addView(bar)
        cancel.setOnClickListener { dismiss() }
        confirm.setOnClickListener {
            // Only this path trims; a listener-less dialog still closes on 确定.
            listener?.onResult(etPrice.text.toString().trim())
            dismiss()
        }
        setContentView(root)
    }

    /** The price shown when the dialog opens. */
    var price: String?
        get() = etPrice.text.toString()
        set(value) = etPrice.setText(value)

    fun setData(price: String?) {
        this.price = price
    }

    fun setOnResultListener(listener: OnResultListener) {
        this.listener = listener
    }
}
