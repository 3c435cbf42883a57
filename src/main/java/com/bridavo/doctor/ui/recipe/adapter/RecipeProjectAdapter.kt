/*
 * Renders prescription projects as a multi-type list: the item type of each bean picks one of four
 * card layouts registered in init and one binder method. convert fills the shared header,
 * explanation field and mode-specific labels, then dispatches to a binder. The binder installs a
 * fresh nested adapter on rv_drugs, fed with the entries of productDrugList of one class, and
 * writes the estimated total. Typing in the explanation field is copied back into the bean by
 * CommentWatcher. Taps on four child views are forwarded through the adapter's child-click
 * registration.
 */
package com.bridavo.doctor.ui.recipe.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.http.ViewClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.bean.recipe.zy.ProductZYDrugItem
import com.bridavo.doctor.bean.treatment.ServiceProductBean
import com.bridavo.doctor.ui.recipe.adapter.zhong.WriteDrugsZYAdapter
import decoration.SpaceItemDecoration2
import java.util.ArrayList

/**
 * mode may be null or any other value; only MODE_PREVIEW and MODE_SHOW are matched, so 0 or null
 * gives the editable card.
 */
class RecipeProjectAdapter(private val mode: Int? = 0) : BaseMultiItemQuickAdapter<RecipeProjectBean, BaseViewHolder>(ArrayList()) {

    companion object {
        const val MODE_PREVIEW = 1
        const val MODE_SHOW = 2
    }

    override fun convert(helper: BaseViewHolder, item: RecipeProjectBean?) {
        // Non-recyclable holders are not handed to other rows, which matters because convert adds
        // a TextWatcher and, for service items, an item decoration, without removing earlier ones.
        helper.setIsRecyclable(false)

        item?.run {
            // Rows are numbered from 1 after any headers, e.g. with one header the row at adapter
            // position 1 shows "1：" plus the type name.
            helper.setText(
                R.id.tv_type_name,
                "${helper.absoluteAdapterPosition + 1 - headerLayoutCount}：${recipeType?.name}"
            )
            // The change link is shown only when presTypeBean has a non-blank name; a null name
            // hides it.
            helper.setGone(R.id.tv_type_change, presTypeBean?.name.isNullOrBlank().not())
            helper.setText(R.id.tv_type_change, presTypeBean?.name)

            // 用药说明
            val etExplanation = helper.getView<EditText>(R.id.et_explanation)
            if (mode != MODE_SHOW) {
                // The watcher is attached before the text is set, so the text set on the next line
                // also passes through afterTextChanged and is written back to comments.
                etExplanation.addTextChangedListener(CommentWatcher(item))
                ViewClickUtils.setTextOrDefault(etExplanation, comments)
            } else {
                etExplanation.isEnabled = false
                // 空说明显示“无”
                ViewClickUtils.setTextOrDefault(etExplanation, comments?.ifEmpty { "无" })
            }

            if (mode == MODE_PREVIEW) {
                helper.setText(R.id.tv_recipe_amount_label, "预估合计：")
            }

            // Show mode repeats the preview label and additionally hides the edit and delete
            // actions.
            if (mode == MODE_SHOW) {
                helper.setText(R.id.tv_recipe_amount_label, "预估合计：")
                helper.setVisible(R.id.tv_edit, false)
                helper.setVisible(R.id.tv_delete_recipe, false)
            }

            // Types other than 1 to 4 get only the shared header and explanation binding.
            when (itemType) {
                1 -> { // 成药
                    bindCyDrugs(helper, item)
                }
                2 -> { // 中药
                    bindZyDrugs(helper, item)
                }
                3 -> { // 服务项目
                    bindServiceItems(helper, item)
                }
                4 -> { // 医疗材料
                    bindYyclItems(helper, item)
                }
            }
        }

        // These ids reach the adapter's item-child click listener, which must tell them apart by
        // view id.
        helper.addOnClickListener(
            R.id.tv_type_change,  // 处方单类型 - 修改
            R.id.tv_edit,  // 编辑
            R.id.tv_delete_recipe, // 删除
            R.id.iv_audit_fee // 预估合计
        )
    }

    /**
     * 绑定成药数据到ViewHolder
     */
    private fun bindCyDrugs(helper: BaseViewHolder, item: RecipeProjectBean?) {
        item?.run {
            // The lazy adapter is local, so a new one is built on each bind, at its first use on
            // the line below.
            val adapter by lazy { WriteDrugsXiAdapter() }
            val rv = helper.getView<RecyclerView>(R.id.rv_drugs)
            rv.adapter = adapter

            // productDrugList holds mixed types; only DrugXiDetailBean entries are listed here.
            adapter.setNewData(productDrugList?.filterIsInstance<DrugXiDetailBean>())
            // 显示明细
            costEstimateBean?.run {
                helper.setText(R.id.tv_amount_total, "¥$prescriptionPrice")
                // The fee-detail icon is visible only when showPriceDetail is true; false or null
                // hides it, and without costEstimateBean the total and icon are left untouched.
                helper.setGone(R.id.iv_audit_fee, showPriceDetail == true)
            }
        }
    }

    /**
     * 绑定服务项目数据到ViewHolder
     */
    private fun bindServiceItems(helper: BaseViewHolder, item: RecipeProjectBean?) {
        item?.run {
            val adapter by lazy { TreatmentProductsAdapter() }
            val rv = helper.getView<RecyclerView>(R.id.rv_drugs)
            // A divider is added on every bind of this holder, on top of any added before.
            rv.addItemDecoration(
                SpaceItemDecoration2(
                    1.0f,
                    ColorUtils.getColor(R.color.color_f1f1f1)
                )
            )
            rv.adapter = adapter

            adapter.setNewData(productDrugList?.filterIsInstance<ServiceProductBean>())
            // 显示明细
            costEstimateBean?.run {
                // Service cards never toggle iv_audit_fee, so it keeps its layout visibility.
                helper.setText(R.id.tv_amount_total, "¥$prescriptionPrice")
            }
        }
    }

    /**
     * 绑定医疗材料数据到ViewHolder
     */
    private fun bindYyclItems(helper: BaseViewHolder, item: RecipeProjectBean?) {
        item?.run {
            val adapter by lazy { WriteDrugsXiAdapter() }
            val rv = helper.getView<RecyclerView>(R.id.rv_drugs)
            rv.adapter = adapter

            // Medical materials reuse the Western-drug adapter and bean class.
            adapter.setNewData(productDrugList?.filterIsInstance<DrugXiDetailBean>())
            // 显示明细
            costEstimateBean?.run {
                helper.setText(R.id.tv_amount_total, "¥$prescriptionPrice")
            }
        }
    }

    /**
     * 绑定中药处方数据
     */
    private fun bindZyDrugs(helper: BaseViewHolder, item: RecipeProjectBean?) {
        item?.run {
            // 中药
            val ppdi = productExtraInfo
            // Without productExtraInfo the list, usage and processing lines are skipped, but the
            // total below is still written.
            ppdi?.run {
                val adapter = WriteDrugsZYAdapter()
                val rv = helper.getView<RecyclerView>(R.id.rv_drugs)
                // Row-wrapping flex layout lets herb entries flow onto as many lines as needed.
                rv.layoutManager =
                    FlexboxLayoutManager(rv.context, FlexDirection.ROW, FlexWrap.WRAP)
                rv.adapter = adapter

                val cnt = number // 剂数

                // 用量用法
                val uu = usageBean
                // With no usageBean the three usage lines keep their layout text.
                if (uu != null) {
                    helper.setText(
                        R.id.tvUsageDosage,
                        "用量用法：${uu.medicineUsage}，${uu.medicineFreq}，${uu.dosage}，共${cnt}剂"
                    )
                    helper.setText(
                        R.id.tvContraindications,
                        "用药禁忌：${if (uu.contraindications.isNullOrBlank()) "无" else uu.contraindications}"
                    )
                    helper.setText(
                        R.id.tvMedicationTime,
                        "服药时间：${if (uu.medicationTime.isNullOrBlank()) "无" else uu.medicationTime}"
                    )
                }

                // 加工方式
                val process =
                    if (selectProcessMethod?.name.isNullOrBlank()) "无" else "${selectProcessMethod?.name}-${selectProcessMethod?.specification}"

                // process is "name-specification", e.g. name A and spec B give "A-B"; a blank name
                // gives "无" even when a specification exists.
                val tvProcess = helper.getView<TextView>(R.id.tvProcessMethod)
                // When existent is true a red suffix is appended; setForegroundColor colours only
                // the last appended span.
                if (selectProcessMethod?.existent == true) {
                    SpanUtils.with(tvProcess)
                        .append("加工方式：" + process)
                        .append(" 加工方式不存在")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_ff2a3c))
                        .create()
                } else {
                    tvProcess.text = "加工方式：" + process
                }

                // A new list is built so the extra entry below never enters productDrugList.
                val zyItems = arrayListOf<ProductZYDrugItem>()
                productDrugList?.let { drugList ->
                    drugList.filterIsInstance<ProductZYDrugItem>().let { zy ->
                        zyItems.addAll(zy)
                    }
                }
                // Only the exact string "Y" appends one extra entry whose product name is "..." at
                // the end; this local item shadows the outer one.
                if (programmeInvokerInfo?.programmeIsSecret == "Y") {
                    val item = ProductZYDrugItem().apply {
                        this.productName = "..."
                    }
                    zyItems.add(item)
                }
                adapter.setNewData(zyItems)
            }

            // 显示明细
            costEstimateBean?.run {
                // Same total and fee-icon rule as the Western-drug card.
                helper.setText(R.id.tv_amount_total, "¥$prescriptionPrice")
                helper.setGone(R.id.iv_audit_fee, showPriceDetail == true)
            }
        }
    }

    /**
     * 将输入的用药说明写回处方项目
     */
    private class CommentWatcher(private val bean: RecipeProjectBean) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Every edit overwrites comments on the bean captured at bind time; a null Editable
            // stores null.
            bean.comments = s?.toString()
        }
    }

    /**
     * These type numbers must match the when branches in convert and the itemType values of the
     * beans.
     */
    init {
        addItemType(1, R.layout.item_recipe_project_cy)
        addItemType(2, R.layout.item_recipe_project_zy)
        addItemType(3, R.layout.item_recipe_project_fwxm)
        addItemType(4, R.layout.item_recipe_project_yycl)
    }
}
