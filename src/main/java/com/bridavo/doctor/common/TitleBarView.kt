/*
 * Defines a title bar whose texts, left visibility, background and bottom line come from
 * TitleBarView XML attributes read once in init. The layout is inflated into this FrameLayout on
 * first use of the binding, which init triggers. Clicks on the left and right texts must pass a
 * debounce check before they reach the optional listeners. The click lambdas read those listeners
 * when a click happens, so callers may assign them at any time.
 */
package com.bridavo.doctor.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.DebouncingUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.TitleBarBinding

/**
 * 自定义标题 View
 */
class TitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding: TitleBarBinding by lazy { TitleBarBinding.inflate(LayoutInflater.from(context), this, true) }

    // 定义点击事件
    var onLeftBtnClickListener: ((View) -> Unit)? = null
    var onRightBtnClickListener: ((View) -> Unit)? = null

    init {
        // 获取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView)
        val titleText = typedArray.getString(R.styleable.TitleBarView_titleText)
        val rightText = typedArray.getString(R.styleable.TitleBarView_rightText)
        val leftText = typedArray.getString(R.styleable.TitleBarView_leftText)
        // This value goes straight to setVisibility, so the attribute must hold one of the View
        // visibility constants; without it the default is VISIBLE.
        val leftVisibility = typedArray.getInt(R.styleable.TitleBarView_leftVisibility, View.VISIBLE)
        val backgroundColor = typedArray.getColor(R.styleable.TitleBarView_backgroundColor, Color.WHITE)
        val showBottomLine = typedArray.getBoolean(R.styleable.TitleBarView_showBottomLine, true)
        typedArray.recycle()

        // 设置标题和左右文本
        viewBinding.tvTitleGlobal.text = titleText
        viewBinding.tvLeft.visibility = leftVisibility
        viewBinding.tvLeft.text = leftText.orEmpty()
        viewBinding.tvRight.text = rightText.orEmpty()

        // 设置左右两边的点击事件
        viewBinding.tvLeft.setOnClickListener { v ->
            if (DebouncingUtils.isValid(v)) {
                // Reached only when the click is not a repeat, and the listener itself may still be
                // null.
                onLeftBtnClickListener?.invoke(v)
            }
        }

        viewBinding.tvRight.setOnClickListener { v ->
            if (DebouncingUtils.isValid(v)) {
                onRightBtnClickListener?.invoke(v)
            }
        }

        // 设置背景颜色
        setBackgroundColor(backgroundColor)
        // The line is shown when showBottomLine is absent, since the default is true.
        viewBinding.vBottomLine.visibility = if (showBottomLine) View.VISIBLE else View.GONE
    }

    fun setLeftCloseIcon() {
        viewBinding.tvLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_close_dark, 0, 0, 0)
    }

    fun getLeftTextView(): TextView {
        return viewBinding.tvLeft
    }

    /**
     * This getter and getRightTextView both make their view visible as a side effect, so call them
     * only when that view should appear.
     */
    fun getRightBtn(): TextView {
        viewBinding.tvRightBtn.visibility = View.VISIBLE
        return viewBinding.tvRightBtn
    }

    fun getRightTextView(): TextView {
        viewBinding.tvRight.visibility = View.VISIBLE
        return viewBinding.tvRight
    }

    fun getTitleTextView(): TextView {
        return viewBinding.tvTitleGlobal
    }

    fun setTitle(string: String?) {
        viewBinding.tvTitleGlobal.text = string
    }
}
