/*
 * Shows a bottom sheet of pharmacies, marks the one whose pharmacyId matches curPharmacy, and
 * reports a different pick through onSelect. onCreate binds the close icon and the list, registers
 * the click handler and then loads pharmacyList. Each tap first dismisses the sheet and only calls
 * back when the chosen id differs from the current one. The sheet is capped at 70% of the screen
 * height.
 */
package com.bridavo.doctor.ui.recipe.dialog

import android.content.Context
import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.medicare.PharmacyBean
import com.bridavo.doctor.databinding.PopupPharmacySwitchingBinding
import decoration.SpaceItemDecoration2
import app.util.PhoneUtil

/**
 * @类描述：切换药房
 */
class PharmacySwitchPopupView(
    content: Context,
    private val pharmacyList: MutableList<PharmacyBean>?,
    val curPharmacy: PharmacyBean?,
    private val onSelect: (PharmacyBean) -> Unit
) : BottomPopupView(content) {

    private val viewBinding by lazy { PopupPharmacySwitchingBinding.bind(popupImplView) }
    private val adapterPharmacyList by lazy { PharmacyListAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pharmacy_switching
    }

    override fun onCreate() {
        super.onCreate()

        viewBinding.run {
            ivClose.setOnClickListener { dismiss() }
            rvList.run {
                addItemDecoration(SpaceItemDecoration2(1f, ColorUtils.getColor(R.color.color_f1f1f1)))
                adapter = adapterPharmacyList
            }
        }

        adapterPharmacyList.run {
            setOnItemClickListener { _, _, position ->
                getItem(position)?.let { info ->
                    dismiss()
                    // Picking the pharmacy that is already current just closes the sheet. With
                    // curPharmacy null, an item whose pharmacyId is also null counts as current,
                    // since null == null here.
                    if (curPharmacy?.pharmacyId == info.pharmacyId) return@setOnItemClickListener
                    onSelect.invoke(info)
                }
            }
            setNewData(pharmacyList)
        }
    }

    inner class PharmacyListAdapter :
        BaseQuickAdapter<PharmacyBean, BaseViewHolder>(R.layout.adapter_pharmacy_switch_list_item) {

        override fun convert(holder: BaseViewHolder, item: PharmacyBean?) {
            item?.let { info ->
                holder.run {
                    setText(R.id.tv_name, info.pharmacyName)
                    setText(R.id.tv_name_first_text, PhoneUtil.instance.toNumberString(info.pharmacyName))
                    setText(R.id.tv_address, info.pharmacyAddress)
                    // Set on every bind of a non-null item, so a recycled row does not keep the
                    // previous row's selection mark.
                    getView<ImageView>(R.id.iv_item_select).isSelected =
                        curPharmacy?.pharmacyId == info.pharmacyId
                }
            }
        }
    }

    /**
     * For a 2000 px tall screen, 2000 × 0.7 = 1400 px, truncated by toInt.
     */
    override fun getMaxHeight(): Int = (ScreenUtils.getScreenHeight() * 0.7f).toInt()
}
