/*
 * Lets the user pick one of two fixed drug types, shown in a two-column grid. Tapping a type
 * stores its code with DrugSelector.setDrugType and opens AddDrugZYActivity. Each resume,
 * including the first display, clears the selected drug in DrugSelector.
 */
package com.bridavo.doctor.ui.recipe.zhong

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.bridavo.doctor.bean.recipe.JiXingInfoBean
import com.bridavo.doctor.common.BaseVmActivity
import com.bridavo.doctor.databinding.ActivitySelectDrugsTypeZhongBinding
import com.bridavo.doctor.ui.recipe.DrugSelector
import com.bridavo.doctor.ui.recipe.adapter.zhong.SelectDrugTypeAdapter

import app.http.BaseViewModel

class SelectDrugsTypeZhongActivity : BaseVmActivity<ActivitySelectDrugsTypeZhongBinding, BaseViewModel>() {

    /**
     * Each entry pairs a display label with the code that is passed to DrugSelector when the entry
     * is tapped.
     */
    private val drugTypes: List<JiXingInfoBean> by lazy {
        listOf(
            JiXingInfoBean("中药饮片", "YP"),
            JiXingInfoBean("中药颗粒", "KL")
        )
    }
    private val typeAdapter: SelectDrugTypeAdapter by lazy { SelectDrugTypeAdapter() }

    override fun inflateBinding(inflater: LayoutInflater): ActivitySelectDrugsTypeZhongBinding =
        ActivitySelectDrugsTypeZhongBinding.inflate(inflater)

    override fun initData(savedInstanceState: Bundle?) {
        viewBinding.titleBarView.onLeftBtnClickListener = { finish() }
        viewBinding.rvList.layoutManager = GridLayoutManager(viewBinding.rvList.context, 2)
        viewBinding.rvList.adapter = typeAdapter
        typeAdapter.setOnItemClickListener { _, _, position ->
            val item = typeAdapter.getItem(position)
            // getItem can return null, and a null item is skipped without starting the add screen.
            item?.let {
                DrugSelector.setDrugType(item.code)
                startActivity(Intent(this, AddDrugZYActivity::class.java))
            }
        }
        typeAdapter.setNewData(drugTypes)
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the add screen starts with no selected drug.
        DrugSelector.setSelectedDrug(null)
    }
}
