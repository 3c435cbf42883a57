/*
 * Shows a bottom sheet, half the screen tall, where the user picks a phrase category and then
 * saves the given content under it. onCreate binds the adapter, sets up the buttons and loads
 * categories through CommonPhrasesViewModel, which is scoped to the context cast to
 * ViewModelStoreOwner. The first loaded category is preselected, and tapping a row changes the
 * selection. Confirm sends content together with the selected category's id, and the popup closes
 * once the reply arrives.
 */
package com.bridavo.doctor.ui.commonphrase.dialog

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.http.setOnClick
import com.blankj.utilcode.util.ScreenUtils
import app.viewmodel2.CommonPhrasesViewModel
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.commonphrase.CommonPhrasesTitleBean
import com.bridavo.doctor.databinding.PopupViewPhraseSelectTitleBinding
import com.bridavo.doctor.ui.commonphrase.CommonPhraseFragment
import com.bridavo.doctor.ui.commonphrase.adapter.PhraseSelectTitleAdapter

/**
 * 底部选择常用语类型弹框
 */
class PhraseSelectTitlePopupView(context: Context, val content: String) : BottomPopupView(context) {
    private val phrasesViewModel: CommonPhrasesViewModel by lazy {
        // The cast requires the context to be a ViewModelStoreOwner. Any other context throws a
        // ClassCastException the first time the view model is used.
        ViewModelProvider(context as ViewModelStoreOwner).get(CommonPhrasesViewModel::class.java)
    }

    private val viewBinding by lazy {
        PopupViewPhraseSelectTitleBinding.bind(popupImplView)
    }

    private val titleAdapter by lazy {
        PhraseSelectTitleAdapter()
    }

    /**
     * 弹框内部使用的fragment
     */
    override fun getInternalFragmentNames(): MutableList<String> {
        return mutableListOf(CommonPhraseFragment.Companion::class.java.simpleName)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_phrase_select_title
    }

    override fun getPopupHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.5f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        with(viewBinding) {
            rvPhraseTitle.adapter = titleAdapter
            setOnClick(tvCancel, tvConfirm) {
                if (it == tvCancel) {
                    dismiss()
                } else if (it == tvConfirm) {
                    addPhrase()
                }
            }
            titleAdapter.setOnItemClickListener { adapter, view, position ->
                val item = titleAdapter.getItem(position)
                item?.let {
                    titleAdapter.setSelectedBean(it)
                }
            }
            getTitle()
        }
    }

    private fun getTitle() {
        // The result is used only when it is a list, and only its CommonPhrasesTitleBean items are
        // kept. A result that is not a list leaves the adapter unchanged, and an empty list leaves
        // nothing selected.
        phrasesViewModel.getCommonPhrasesTitles().observe(this) {
            (it as? MutableList<*>)?.let { list ->
                titleAdapter.setNewData(list.filterIsInstance(CommonPhrasesTitleBean::class.java))
                if (titleAdapter.data.size > 0) {
                    titleAdapter.setSelectedBean(titleAdapter.data[0])
                }
            }
        }
    }

    fun addPhrase() {
        val selectedBean = titleAdapter.getSelectedBean()
        // When no category is selected, confirm does nothing and the popup stays open.
        selectedBean?.run {
            phrasesViewModel.phrasesContentAdd(this@PhraseSelectTitlePopupView.content, id.toString()).observe(this@PhraseSelectTitlePopupView) {
                // Success is judged only by the result being a BaseResponse. Any other value
                // leaves the popup open and shows no message.
                if (it is BaseResponse<*>) {
                    ToastUtils.showShort("添加常用语成功")
                    dismiss()
                }
            }
        }
    }
}
