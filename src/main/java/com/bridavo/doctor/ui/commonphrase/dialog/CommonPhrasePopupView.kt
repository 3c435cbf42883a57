/*
 * Shows a bottom sheet that hosts CommonPhraseFragment and passes a tapped phrase to clickContent
 * before closing. The fragment is created lazily and placed into fl_fragment_container through the
 * host activity's fragment manager in onCreate. Its content click listener is set after that, so
 * picking a phrase both calls back and dismisses the popup.
 */
package com.bridavo.doctor.ui.commonphrase.dialog

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.http.setOnClick
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.commonphrase.CommonPhrasesContentBean
import com.bridavo.doctor.databinding.PopupViewCommonPhraseBinding
import com.bridavo.doctor.ui.commonphrase.CommonPhraseEditActivity
import com.bridavo.doctor.ui.commonphrase.CommonPhraseFragment

/**
 * 底部常用语选择弹框
 */
class CommonPhrasePopupView(context: Context, private val clickContent: (CommonPhrasesContentBean) -> Unit) : BottomPopupView(context) {
    private val viewBinding by lazy {
        PopupViewCommonPhraseBinding.bind(popupImplView)
    }

    /**
     * 常用语fragment
     */
    private val phraseFragment by lazy {
        CommonPhraseFragment.newInstance()
    }

    /**
     * 弹框内部使用的fragment
     */
    override fun getInternalFragmentNames(): MutableList<String> {
        return mutableListOf(CommonPhraseFragment::class.java.simpleName)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_common_phrase
    }

    override fun getPopupHeight(): Int {
        // The height is three quarters of the screen height. For example, a 2000 px tall screen
        // gives 1500 px.
        return (ScreenUtils.getScreenHeight() * 0.75f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        with(viewBinding) {
            setOnClick(tvBack, tvEdit) {
                if (it == tvBack) {
                    dismiss()
                } else if (it == tvEdit) {
                    CommonPhraseEditActivity.start(context as? Activity)
                }
            }
            (context as? FragmentActivity)?.supportFragmentManager?.beginTransaction()?.replace(R.id.fl_fragment_container, phraseFragment)?.commit()
        }

        phraseFragment.setOnContentClick {
            clickContent(it)
            dismiss()
        }
    }
}
