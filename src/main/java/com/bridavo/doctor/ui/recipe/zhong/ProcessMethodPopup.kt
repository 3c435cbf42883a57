/*
 * Offers the same process method choice as a bottom sheet, returning the result through a callback
 * instead of an event. Callers set list, selectedId and onSelect before showing it. onCreate reads
 * the first two once, to fill the list and seed the selection, and both buttons invoke onSelect. A
 * null or empty list switches the sheet to a message-only state.
 */
package com.bridavo.doctor.ui.recipe.zhong

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.ProcessMethodBean
import com.bridavo.doctor.databinding.PopupProcessMethodBinding
import com.bridavo.doctor.ui.recipe.adapter.ProcessMethodAdapter
import app.http.ViewClickUtils
import decoration.SpaceItemDecoration2

class ProcessMethodPopup(context: Context) :
    BottomPopupView(context) {
    private val adapterMethod: ProcessMethodAdapter by lazy { ProcessMethodAdapter() }

    var list: List<ProcessMethodBean>? = null
    var selectedId: Int? = null
    /**
     * Bound lazily because popupImplView exists only after the layout from getImplLayoutId is
     * inflated; its first use is in onCreate.
     */
    private val viewBinding by lazy { PopupProcessMethodBinding.bind(popupImplView) }
    /**
     * Must be assigned before either button is tapped, or the lateinit access throws.
     */
    lateinit var onSelect: (ProcessMethodBean?) -> Unit

    override fun onCreate() {
        viewBinding.rvProcessMethod.addItemDecoration(
            SpaceItemDecoration2(
                RecyclerView.VERTICAL,
                1f,
                ColorUtils.getColor(R.color.color_f1f1f1)
            )
        )
        viewBinding.rvProcessMethod.adapter = adapterMethod
        adapterMethod.setOnItemClickListener { _, _, position ->
            adapterMethod.getItem(position)?.let { adapterMethod.selectedProcessId = it.processId }
        }

        // With nothing to choose, clear is hidden and confirm is relabelled as a back button,
        // though it still calls onSelect with the adapter's selection before dismissing.
        if (list.isNullOrEmpty()) {
            viewBinding.tvClear.visibility = View.GONE
            viewBinding.tvConfirm.text = "返回"
            viewBinding.tvNoMethod.visibility = View.VISIBLE
            viewBinding.llVariousTitle.visibility = View.GONE
        } else {
            viewBinding.rvProcessMethod.visibility = View.VISIBLE
            adapterMethod.setNewData(list)
        }

        // A null selectedId leaves the adapter's default selection untouched.
        selectedId?.let { adapterMethod.selectedProcessId = it }

        ViewClickUtils.setOnClickListeners(
            arrayOf(
                viewBinding.tvClear,
                viewBinding.tvConfirm
            )
        ) { v ->
            when (v) {
                viewBinding.tvClear -> {
                    adapterMethod.selectedProcessId = -1
                    // Clear reports null so the caller can drop its current choice.
                    onSelect(null)
                    dismiss()
                }

                viewBinding.tvConfirm -> {
                    onSelect(adapterMethod.getSelectedProcess())
                    dismiss()
                }
            }
        }
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at three quarters of the screen height, for example 1500 px on a 2000 px
        // screen, so long lists scroll inside it.
        return (ScreenUtils.getScreenHeight() * 0.75f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_process_method
    }
}
