/*
 * Renders platform prescription cards in one of two modes set at construction. isCollectMode
 * switches between the collect icon and the button menu. isInvokeMode switches between the invoke
 * button and the pin and set-common buttons. Secret prescriptions, where isSecrecy is "1", show a
 * lock marker and only a shortened drug list. Clicks on the pin, collect and collect-menu views go
 * to the adapter's child-click listener.
 */
package com.bridavo.doctor.ui.recipe.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.platform.PlatformDetailBean

class PlatformRecipeListAdapter(
    private val isInvokeMode: Boolean,
    private val isCollectMode: Boolean
) :
    BaseQuickAdapter<PlatformDetailBean, BaseViewHolder>(R.layout.adapter_platform_recipe_list) {

    override fun convert(helper: BaseViewHolder, item: PlatformDetailBean) {
        helper.setGone(R.id.ll_btn_menu, !isCollectMode)
        helper.setVisible(R.id.iv_collect, isCollectMode)
        // The pin label appears only outside collect mode and only when isTopTime is non-blank.
        helper.setGone(R.id.tv_is_top, !isCollectMode && item.isTopTime.isNullOrBlank().not())
        val ivCollect: ImageView = helper.getView(R.id.iv_collect)
        // The collect icon is drawn in its selected state when isCollectTime is non-blank.
        ivCollect.isSelected = item.isCollectTime.isNullOrBlank().not()
        helper.setText(R.id.tv_name, item.programName)
        helper.setText(R.id.tv_dosageForm_name, item.dosageName)
        helper.setText(R.id.tv_applicable_disease, "适应症状：${item.applicableDisease ?: ""}")
        helper.setText(R.id.tv_indications_disease, "功能主治：${item.indicationsDisease ?: ""}")
        helper.setVisible(R.id.tv_is_secret, item.isSecrecy == "1")
        helper.setText(R.id.tv_recipe_set_top, if (item.isTopTime.isNullOrBlank()) "设为置顶" else "取消置顶")

        // Secret prescriptions keep only the first two drugs and end with "，...". For example,
        // drugs A 10g, B 5g and C 3g give "A 10g，B 5g，...". A null drug list leaves the label with
        // an empty value.
        val drugInfo = item.drugs?.let { if (item.isSecrecy == "1") it.take(2) else it }
            ?.let { it.joinToString("，") { drug -> "${drug.commonName} ${drug.quantity}${drug.unit}" } }?.let {
                if (item.isSecrecy == "1") "$it，..." else it
            }
        helper.setText(R.id.tv_drug_info, "处方用药：${drugInfo ?: ""}")

        helper.setGone(R.id.tv_recipe_invoke, isInvokeMode)
        helper.setGone(R.id.tv_recipe_set_top, !isInvokeMode)
        // The set-common button is hidden in invoke mode and for secret prescriptions.
        helper.setGone(R.id.tv_recipe_setup_common, !(isInvokeMode || item.isSecrecy == "1"))
        helper.addOnClickListener(R.id.tv_recipe_set_top, R.id.iv_collect, R.id.iv_collect_menu)
    }
}
