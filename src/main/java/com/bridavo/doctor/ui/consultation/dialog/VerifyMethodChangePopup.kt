/*
 * A bottom sheet with three options for how joining is verified, plus cancel. onCreate gives all
 * four views one shared listener. onMethodClick first checks the click with DebouncingUtils. It
 * then maps the clicked view to a code for onClick and closes the sheet for every accepted click.
 */
package com.bridavo.doctor.ui.consultation.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.DebouncingUtils
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.PopupVerifyMethodChangeBinding

class VerifyMethodChangePopup(
    context: Context,
    val onClick: ((Int) -> Unit)?
) : BottomPopupView(context) {

    private val viewBinding by lazy {
        PopupVerifyMethodChangeBinding.bind(popupImplView)
    }


    override fun onCreate() {
        super.onCreate()

        viewBinding.run {
            // tvCancel is in this array too, so cancel goes through the same debounce check as the
            // three options.
            val listenerViews = arrayOf(
                tvAutoVerify,
                tvMangerVerify,
                tvForbidJoin,
                tvCancel
            )

            setOnClick(listenerViews)
        }

    }

    /**
     * Array<out View> accepts an array of any View subtype, such as the binding's views.
     */
    private fun setOnClick(listenerViews: Array<out View>) {
        // 点击事件
        listenerViews.forEach { view ->
            view.setOnClickListener {
                onMethodClick(it)
            }
        }
    }

    private fun onMethodClick(view: View) {
        // A rejected click returns before dismiss(), so the popup stays as it is.
        if (!DebouncingUtils.isValid(view)) return

        // when matches the clicked view against the binding's own view instances, so the binding
        // must be the one created in onCreate.
        viewBinding.run {
            // tvAutoVerify sends 1, tvForbidJoin 2 and tvMangerVerify 3. tvCancel matches no
            // branch, so it only reaches dismiss().
            when (view) {
                tvMangerVerify -> {
                    onClick?.invoke(3)
                }

                tvAutoVerify -> {
                    onClick?.invoke(1)
                }

                tvForbidJoin -> {
                    onClick?.invoke(2)
                }

                else -> {}
            }
        }

        // Reached for every accepted click, so the sheet closes after any option and after cancel.
        dismiss()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_verify_method_change
    }
}
