package com.bridavo.doctor.ui.recipe.adapter.common

import android.text.Editable
import android.view.View
import android.widget.EditText
import app.util.ToastHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.DrugZYBean
import com.bridavo.doctor.widget.SimpleTextWatcher

/**
 * The drugs being picked for a common prescription: each with its quantity and a delete button,
 * then a last row (pharmacopoeiaId -1) whose box searches for the next drug.
 */
class CommonRecipeAddDrugsAdapter :
    BaseQuickAdapter<DrugZYBean, BaseViewHolder>(R.layout.adapter_common_recipe_add_drugs_item) {

    private var searchTextWatcher: ((View, CharSequence) -> Unit)? = null

    /** The picked drugs, without the search row. */
    val drugs: List<DrugZYBean>
        get() = data.filter { it.pharmacopoeiaId != -1L }

    fun setSearchTextWatcher(watcher: (View, CharSequence) -> Unit) {
        searchTextWatcher = watcher
    }

    override fun convert(holder: BaseViewHolder, item: DrugZYBean?) {
        item ?: return
        val isSearchRow = item.pharmacopoeiaId == -1L
        holder.setGone(R.id.ll_drug, !isSearchRow)
        holder.setGone(R.id.et_search, isSearchRow)
        if (isSearchRow) {
            val search = holder.getView<EditText>(R.id.et_search)
            (search.tag as? SimpleTextWatcher)?.let { search.removeTextChangedListener(it) }
            search.setText("")
            val watcher = object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    searchTextWatcher?.invoke(search, s ?: "")
                }
            }
            search.tag = watcher
            search.addTextChangedListener(watcher)
            return
        }
        holder.setText(R.id.tv_drug_name, item.commonName)
        holder.setText(R.id.tv_unit, item.unit)
        val input = holder.getView<EditText>(R.id.et_input)
        (input.tag as? SimpleTextWatcher)?.let { input.removeTextChangedListener(it) }
        input.setText(item.quantity)
        val watcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                item.quantity = s?.toString() ?: ""
            }
        }
        input.tag = watcher
        input.addTextChangedListener(watcher)
        holder.addOnClickListener(R.id.iv_delete)
    }

    fun removeDrug(drug: DrugZYBean?, position: Int) {
        drug ?: return
        remove(position)
    }

    /** Adds the drug before the search row; a drug already picked is refused. */
    fun addDrug(drug: DrugZYBean): Boolean {
        if (drugs.any { it.pharmacopoeiaId == drug.pharmacopoeiaId }) {
            ToastHelper.showToast("不能重复添加同一味药")
            return false
        }
        val index = data.indexOfFirst { it.pharmacopoeiaId == -1L }.takeIf { it >= 0 } ?: data.size
        data.add(index, drug)
        return true
    }

    fun refreshDrugs() {
        notifyDataSetChanged()
    }

    /** True when a picked drug has no quantity or a quantity of 0. */
    fun hasZeroQuantity(): Boolean = drugs.any { (it.quantity?.toDoubleOrNull() ?: 0.0) == 0.0 }
}
