package com.bridavo.doctor.widget

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Calendar

/**
 * A date picker dialog limited to [startMillis, endMillis]: setSelectedDate opens it on that
 * day; 确定 hands the chosen day (as millis) to onSelected.
 */
class BirthdayPickerDialog(
    private val activity: Activity,
    private val onSelected: (Long) -> Unit,
    startMillis: Long,
    endMillis: Long
) : Dialog(activity) {

    private val datePicker = DatePicker(activity)
    private var showHour = true
    private var showTime = true
    private var loop = true

    init {
        datePicker.minDate = startMillis
        datePicker.maxDate = endMillis
        val root = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val bar = LinearLayout(activity).apply { orientation = LinearLayout.HORIZONTAL }
        val cancel = TextView(activity).apply { text = "取消"; setPadding(40, 30, 40, 30) }
        val confirm = TextView(activity).apply { text = "确定"; setPadding(40, 30, 40, 30); gravity = Gravity.END }
        bar.addView(cancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(confirm, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(bar)
        root.addView(datePicker)
        cancel.setOnClickListener { dismiss() }
        confirm.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar.clear()
            calendar.set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
            onSelected(calendar.timeInMillis)
            dismiss()
        }
        setContentView(root)
        window?.setGravity(Gravity.BOTTOM)
    }

    /** Whether hours can be picked; a birthday picker has none. */
    fun setShowHour(show: Boolean) {
        showHour = show
    }

    /** Whether a time of day can be picked; a birthday picker has none. */
    fun setShowTime(show: Boolean) {
        showTime = show
    }

    /** Whether the wheels wrap around at their ends; a calendar picker has none. */
    fun setLoop(loop: Boolean) {
        this.loop = loop
    }

    /** Opens the dialog on the day of millis. */
    fun setSelectedDate(millis: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        if (!activity.isFinishing) show()
    }
}
