/*
 * Bottom popup that lists string options in a three-column grid and lets the user pick one.
 * updateData fills dataList and preselects the given title; tapping an item replaces the selection
 * with it and redraws the grid. Confirm dismisses and then passes the selection, joined with
 * commas, to the listener set by setOnSelectListener; cancel only dismisses.
 */
package com.bridavo.doctor.widget

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.widget.adapter.TabSelectAdapter

import kotlin.math.roundToInt

/**
 * 中医特殊用法 底部弹框
 */
class ZYSpecialUsageBottomDialog(context: Context) : BottomPopupView(context) {

    /**
     * Null until setOnSelectListener is called; confirm then dismisses without reporting anything.
     */
    private var onSelect:((option: String)->Unit)?=null
    private val mAdapter by lazy { TabSelectAdapter() }
    /**
     * The methods here keep at most one entry in it, making this a single choice.
     */
    val selectList by lazy { mutableListOf<String>() }
    val dataList by lazy { mutableListOf<String>() }

    override fun getImplLayoutId(): Int = R.layout.dialog_zy_special_usage

    override fun onCreate() {
        super.onCreate()
        val rvTabs = findViewById<RecyclerView>(R.id.rv_tabs)
        rvTabs.layoutManager=GridLayoutManager(rvTabs.context,3)
        rvTabs.adapter = mAdapter
        // A null item is ignored; tapping the selected item again keeps it selected.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getItem(position) ?: return@setOnItemClickListener
            selectList.clear()
            selectList.add(data)
            mAdapter.refresh(dataList,selectList)
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            onCancelClick(it)
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // With nothing selected the joined string is empty; with one entry it is that entry.
        dismiss()
        onSelect?.invoke(selectList.joinToString(","))
    }

    fun updateData(list:List<String>,title:String?){
        dataList.clear()
        dataList.addAll(list)
        selectList.clear()
        // A null title leaves nothing selected; the title need not be one of the listed options.
        title?.let {
            selectList.add(it)
        }
        mAdapter.refresh(list,selectList)
    }

    /**
     * The dialog height stays between half and three quarters of ScreenUtils.getScreenHeight().
     */
    override fun getMaxHeight(): Int = (ScreenUtils.getScreenHeight() * .75).roundToInt()

    /**
     * For a 2000-pixel screen this gives 1000, and getMaxHeight gives 1500.
     */
    override fun getMinimumHeight(): Int = (ScreenUtils.getScreenHeight() * .5).roundToInt()

    fun setOnSelectListener(onSelect:(option: String)->Unit){
        this.onSelect=onSelect
    }

}
