/*
 * A bottom popup shows dataList as a three-column grid of tabs, and the user toggles tabs into
 * selectList up to maxSelect. dataList must be filled before onCreate, because the adapter is
 * refreshed only there and after clicks. Each click changes selectList and then passes both lists
 * back to TabSelectAdapter. Confirm dismisses the popup and sends the picks to the listener joined
 * with commas, while cancel only dismisses.
 */
package com.bridavo.doctor.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.widget.adapter.TabSelectAdapter
import kotlin.math.roundToInt

class TabSelectBottomDialog(context: Context) : BottomPopupView(context) {
    private var titleView: TextView? = null

    /**
     * Before onCreate, titleView is null and the value is only stored; onCreate later copies the
     * stored field into the view.
     */
    var title: String? = ""
        set(value) {
            field = value.toString()
            value?.let {
                titleView?.text = it
            }
        }

    private val mAdapter by lazy {
        TabSelectAdapter()
    }

    /**
     * Callers may pre-fill this list to show initial picks, and confirm reports its current
     * contents.
     */
    val selectList by lazy {
        mutableListOf<String>()
    }
    val dataList by lazy {
        mutableListOf<String>()
    }
    private var onSelectListener: ((String) -> Unit)? = null

    /**
     * 最多可选数量，1：单选
     */
    var maxSelect = 1

    fun setOnSelectListener(onSelect: (String) -> Unit) {
        onSelectListener = onSelect
    }

    /**
     * Tapping a picked item removes it. With maxSelect 1 a new item replaces the old pick.
     * Otherwise the tap is ignored once the limit is reached: with maxSelect 2 and A, B picked,
     * tapping C does nothing and tapping A leaves only B.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mAdapter.getItem(position)?.let { item ->
            //已存在
            if (selectList.contains(item)) {
                //移除
                selectList.remove(item)
            } else {
                //单选
                if (maxSelect == 1) {
                    selectList.clear()
                    selectList.add(item)
                } else {
                    //多选
                    if (selectList.size == maxSelect) return
                    selectList.add(item)
                }
            }
            mAdapter.refresh(dataList, selectList)
        }
    }


    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        // dismiss runs first, so the listener gets the picks in tap order, for example "A,B".
        onSelectListener?.invoke(selectList.joinToString(","))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        titleView = findViewById<TextView>(R.id.tv_title)
        titleView?.text = title
        val rvTabs = findViewById<RecyclerView>(R.id.rv_tabs)
        // Three columns per row; the layout must contain rv_tabs, tv_cancel and tv_confirm, which
        // are used without null checks.
        rvTabs.layoutManager = GridLayoutManager(rvTabs.context, 3)
        rvTabs.adapter = mAdapter
        mAdapter.refresh(dataList, selectList)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { onCancelClick(it) }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { onConfirmClick(it) }
    }

    override fun getMaxHeight(): Int {
        // Height is bounded between 0.5 and 0.75 of ScreenUtils.getScreenHeight(), rounded. For 2000 the bounds are
        // 1000 and 1500.
        return (0.75 * ScreenUtils.getScreenHeight()).roundToInt()
    }

    override fun getMinimumHeight(): Int {
        return (0.5 * ScreenUtils.getScreenHeight()).roundToInt()
    }

    override fun getImplLayoutId() = R.layout.dialog_tab_select
}
