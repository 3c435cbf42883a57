/*
 * Shows a partial-shadow popup that lists dosage-form choices in a vertical RecyclerView. onCreate
 * connects the adapter and loads one of two fixed companion lists, chosen by type. Tapping a row
 * passes that choice to the constructor callback and then closes the popup.
 */
package com.bridavo.doctor.ui.recipe.commonrecipe

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.impl.PartShadowPopupView
import com.bridavo.doctor.R
import app.model.DosageFormChoice

/**
 * 剂型筛选弹窗
 */
class DosageFormSelectPopupView(context: Context, val type: Int, private val clickListener: (DosageFormChoice) -> Boolean) :
    PartShadowPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_view_recycler_view

    private val dosageFormSelectAdapter by lazy { DosageFormSelectAdapter() }

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // When getItem yields null for the tapped position, the callback is skipped and the popup
        // stays open.
        dosageFormSelectAdapter.getItem(position)?.run {
            clickListener.invoke(this)
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        val rvContent: RecyclerView = findViewById(R.id.rv_content)
        rvContent.layoutManager = LinearLayoutManager(rvContent.context)
        rvContent.adapter = dosageFormSelectAdapter

        dosageFormSelectAdapter.setOnItemClickListener { adapter, view, position ->
            handleItemClick(adapter, view, position)
        }
        // Only type 1 gets the three-entry list. Any other value, including 0 or a negative
        // number, gets the five-entry list.
        if (1 == type) {
            dosageFormSelectAdapter.setNewData(chineseMedicineTypes)
        } else {
            dosageFormSelectAdapter.setNewData(allTypes)
        }
    }

    companion object {
        /**
         * These lists are shared companion values, and the adapter receives the same list instance
         * each time onCreate runs.
         */
        val allTypes = listOf(
            DosageFormChoice("", "全部类型"),
            DosageFormChoice("patent", "中西成药"),
            DosageFormChoice("herbal", "中药饮片"),
            DosageFormChoice("grain", "中药颗粒"),
            DosageFormChoice("material", "医用材料")
        )

        val chineseMedicineTypes = listOf(
            DosageFormChoice("", "全部类型"),
            DosageFormChoice("KL", "中药颗粒"),
            DosageFormChoice("YP", "中药饮片"),
        )
    }
}
