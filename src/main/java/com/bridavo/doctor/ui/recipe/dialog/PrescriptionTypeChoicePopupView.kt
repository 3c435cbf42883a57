/*
 * Shows a bottom sheet that lists prescription types from typeList and returns the tapped one
 * through onSelect before closing. onCreate makes the title a close control, attaches the spaced
 * list and its adapter, registers the click handler and loads the data.
 */
package com.bridavo.doctor.ui.recipe.dialog

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.RecipeTypeBean
import com.bridavo.doctor.databinding.PopupPrescriptionTypeChoiceBinding
import decoration.SpaceItemDecoration

/**
 * @类描述：选择处方类型弹窗（底部）
 */
class PrescriptionTypeChoicePopupView(
    content: Context,
    private val typeList: List<RecipeTypeBean>,
    private val onSelect: (RecipeTypeBean) -> Unit
) : BottomPopupView(content) {

    private val viewBinding by lazy { PopupPrescriptionTypeChoiceBinding.bind(popupImplView) }
    private val adapterTypeChoice by lazy { TypeChoiceAdapter() }

    override fun getImplLayoutId(): Int = R.layout.popup_prescription_type_choice

    override fun onCreate() {
        super.onCreate()


        viewBinding.run {
            // Tapping the title closes the sheet without selecting anything.
            tvTitle.setOnClickListener { dismiss() }

            rvAddType.run {
                addItemDecoration(SpaceItemDecoration(0f, 15f, 0))
                adapter = adapterTypeChoice
            }
        }

        adapterTypeChoice.run {
            setOnItemClickListener { _, _, position ->
                getItem(position)?.let {
                    onSelect.invoke(it)
                    dismiss()
                }
            }
            setNewData(typeList)
        }
    }

    inner class TypeChoiceAdapter :
        BaseQuickAdapter<RecipeTypeBean, BaseViewHolder>(R.layout.adapter_prescription_type_choice_item) {

        override fun convert(holder: BaseViewHolder, item: RecipeTypeBean?) {
            // Only the type's name is shown; a null item puts null into tv_type.
            holder.setText(R.id.tv_type, item?.name)
        }
    }
}
