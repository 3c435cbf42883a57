/*
 * Offers a bottom sheet where up to three drug categories can be picked from typeBeans and
 * confirmed back to the caller. The caller's selectTypeBeans list holds the committed selection:
 * onShow copies it into the adapter, taps change only the adapter's own list, and the complete
 * button writes that list back into selectTypeBeans before passing a copy to onComplete.
 * onComplete receives either the string "addType" or that List, so callers must check its type.
 * addSelectedBean puts a newly created category at the top and makes it the only selection.
 */
package com.bridavo.doctor.ui.recipe.dialog

import android.content.Context
import android.widget.TextView
import app.http.ViewClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.common.CommonDrugTypeBean
import com.bridavo.doctor.databinding.PopupCommonDrugTypeBottomBinding
import decoration.SpaceItemDecoration2
import app.util.DensityUtils
import app.util.ToastHelper

class CommonDrugTypeBottomPopupView(
    content: Context,
    private val typeBeans: List<CommonDrugTypeBean>,
    private val selectTypeBeans: MutableList<CommonDrugTypeBean>,
    private val onComplete: (data: Any) -> Unit
) : BottomPopupView(content) {

    private val viewBinding: PopupCommonDrugTypeBottomBinding by lazy {
        PopupCommonDrugTypeBottomBinding.bind(popupImplView)
    }

    private val drugTypeAdapter by lazy {
        DrugTypeAdapter(selectTypeBeans)
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.apply {

            ViewClickUtils.setOnClickListeners(
                arrayOf(
                    ivClose, tvAddSort, tvComplete
                )
            ) {
                // Close dismisses without touching selectTypeBeans, so unconfirmed taps are
                // dropped and onShow restores the committed set next time.
                if (it == ivClose) {
                    dismiss()
                } else if (it == tvAddSort) {
                    // The popup stays open here, so the caller can create a category and push it
                    // in with addSelectedBean.
                    onComplete.invoke("addType")
                } else if (it == tvComplete) {
                    val list = drugTypeAdapter.currentSelection()
                    // An empty selection shows a toast and keeps the popup open.
                    if (list.isEmpty()) {
                        ToastHelper.showToast("请选择分类")
                        return@setOnClickListeners
                    }
                    selectTypeBeans.clear()
                    selectTypeBeans.addAll(list)
                    // currentSelection() returns the adapter's live list, so the callback receives
                    // a copy that later taps in this adapter do not change.
                    onComplete.invoke(drugTypeAdapter.currentSelection().toList())
                    dismiss()
                }
            }


            rvSortList.apply {
                addItemDecoration(
                    SpaceItemDecoration2(1f, ColorUtils.getColor(R.color.colorGrayBg))
                )
                adapter = drugTypeAdapter
            }

            drugTypeAdapter.setNewData(typeBeans)
        }
    }

    fun addSelectedBean(bean: CommonDrugTypeBean) {
        drugTypeAdapter.addTopType(bean)
    }

    inner class DrugTypeAdapter(selectList: List<CommonDrugTypeBean>) :
        BaseQuickAdapter<CommonDrugTypeBean, BaseViewHolder>(R.layout.adapter_drug_type_item) {

        /**
         * Copied from the constructor list on first read, so afterwards it is independent of
         * selectTypeBeans.
         */
        private val selectedList by lazy {
            selectList.toMutableList()
        }

        /**
         * Prepends the bean to the shown data and replaces the whole selection with it: a
         * selection of A and B becomes just the new bean.
         */
        fun addTopType(bean: CommonDrugTypeBean) {
            data.add(0, bean)
            selectedList.clear()
            selectedList.add(bean)
            notifyDataSetChanged()
        }

        override fun convert(holder: BaseViewHolder, item: CommonDrugTypeBean?) {
            item ?: return
            holder.getView<TextView>(R.id.tv_type_name).run {
                text = item.typeName ?: ""
                // Membership uses contains, so selection follows CommonDrugTypeBean equality
                // rather than row position; each tap redraws all rows through
                // notifyDataSetChanged.
                isSelected = selectedList.contains(item)
                setOnClickListener {
                    if (selectedList.contains(item)) {
                        selectedList.remove(item)
                        notifyDataSetChanged()
                    } else {
                        // Adding is refused once three are selected, while removing is always
                        // allowed.
                        if (selectedList.size >= 3) {
                            ToastHelper.showToast("最多只能选择3个")
                        } else {
                            selectedList.add(item)
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        fun currentSelection(): List<CommonDrugTypeBean> {
            return selectedList
        }

        fun replaceSelection(list: List<CommonDrugTypeBean>) {
            selectedList.clear()
            selectedList.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun getMaxHeight(): Int {
        return (DensityUtils.getScreenHeight(context) * 0.75f).toInt()
    }

    /**
     * Runs on every show and resets the adapter to the last confirmed selection.
     */
    override fun onShow() {
        super.onShow()
        drugTypeAdapter.replaceSelection(selectTypeBeans)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_common_drug_type_bottom
    }
}
