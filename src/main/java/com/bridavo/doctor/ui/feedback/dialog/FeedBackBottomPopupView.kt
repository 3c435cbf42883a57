/*
 * Bottom popup that hosts a FeedBackFragment. onCreate binds the inflated layout and makes both
 * the cancel icon and the fragment's submit callback dismiss the popup. It then places the
 * fragment into fl_fragment_container through the host activity's fragment manager. The fragment
 * is created lazily, once per popup instance.
 */
package com.bridavo.doctor.ui.feedback.dialog

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.PopupViewBottomFeedbackBinding
import com.bridavo.doctor.ui.feedback.FeedBackFragment

class FeedBackBottomPopupView(context: Context) : BottomPopupView(context) {

    /**
     * Lazy because popupImplView exists only once the layout from getImplLayoutId is inflated, so
     * the binding is first touched in onCreate after super.onCreate.
     */
    private val viewBindingLazy: PopupViewBottomFeedbackBinding by lazy { PopupViewBottomFeedbackBinding.bind(popupImplView) }

    private val feedBackFragmentLazy by lazy { FeedBackFragment.newInstance() }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_bottom_feedback
    }

    /**
     * The fragment is named by its simple class name, matching how it is identified to the popup.
     */
    override fun getInternalFragmentNames(): MutableList<String> {
        return mutableListOf<String>(FeedBackFragment::class.java.simpleName)
    }

    override fun onCreate() {
        super.onCreate()
        viewBindingLazy.ivCancel.setOnClickListener {
            onCancelClick(it)
        }

        feedBackFragmentLazy.setOnSubmitListener {
            dismiss()
        }
        (context as? FragmentActivity)?.supportFragmentManager?.beginTransaction()?.replace(R.id.fl_fragment_container, feedBackFragmentLazy)?.commit()
    }

    override fun getMaxHeight(): Int {
        // Height is capped at 90% of the screen height, truncated; for example, 2000 gives 1800.
        return (ScreenUtils.getScreenHeight() * 0.9f).toInt()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}
