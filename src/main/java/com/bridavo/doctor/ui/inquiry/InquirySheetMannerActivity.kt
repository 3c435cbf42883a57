/*
 * Shows the inquiry sheet types as a list and lets the user open one to fill in, set up a new
 * sheet, or view history. initData2 wires the title bar and RecyclerView, registers the event
 * handler, then starts observeSheetList. Each list result replaces the adapter data, refreshes the
 * count label and then requests the sheet config for the adapter. An InquiryChangeDefaultEvent
 * requests only the config again and leaves the list as it is.
 */
package com.bridavo.doctor.ui.inquiry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.http.clickView
import app.inquiry.viewmodel.InquirySheetViewModel
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.inquiry.InquiryChangeDefaultEvent
import com.bridavo.doctor.bean.inquiry.InquirySheetConfigResp
import com.bridavo.doctor.bean.inquiry.InquirySheetListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityInquirySheetMannerBinding
import com.bridavo.doctor.ui.inquiry.adapter.InquirySheetListAdapter
import decoration.SpaceItemDecoration2

class InquirySheetMannerActivity : BaseVBActivity<ActivityInquirySheetMannerBinding>() {
    private val viewModel by viewModels<InquirySheetViewModel>()

    private val sheetAdapter by lazy { InquirySheetListAdapter() }

    override fun initObserver() {
        binding.run {
            // Only one view is registered, but the lambda still checks which view was clicked
            // before opening the setup screen.
            clickView(arrayOf(llSetupInquirySheet)) {
                if (it == llSetupInquirySheet) {
                    SetupInquirySheetActivity.start(this@InquirySheetMannerActivity)
                }
            }
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.run {
            titleBarView.run {
                onLeftBtnClickListener = { finish() }
                getRightTextView().run {
                    setTextColor(ColorUtils.getColor(R.color.mainColor))
                    // History always opens with InquiryType.FastPres, whichever sheet is shown.
                    setOnClickListener { view ->
                        InquirySheetHistoryActivity.start(this@InquirySheetMannerActivity, InquiryType.FastPres)
                    }
                }
            }


            rvSheetList.run {
                addItemDecoration(SpaceItemDecoration2(10f))
                adapter = sheetAdapter
                // getItem can return null, and a null item starts nothing; otherwise the item's
                // type and name are passed to the write screen.
                sheetAdapter.setOnItemClickListener { _, _, position ->
                    sheetAdapter.getItem(position)?.let {
                        WriteInquirySheetActivity.launch(this@InquirySheetMannerActivity, it.type, it.name)
                    }
                }
            }
        }
        setEventHandler {
            if (it is InquiryChangeDefaultEvent) {
                observeSheetConfig()
            }
        }
        observeSheetList()
    }

    private fun observeSheetConfig() {
        viewModel.getInquirySheetConfig().observe(this) {
            if (it is InquirySheetConfigResp) {
                sheetAdapter.setConfig(it)
            }
        }
    }

    private fun observeSheetList() {
        viewModel.getInquiryTypeList().observe(this) {
            // The LiveData value is untyped, so entries that are not InquirySheetListBean are
            // dropped. For example, three entries with one foreign object give two rows and a
            // label of 2.
            if (it is MutableList<*>) {
                val list: MutableList<InquirySheetListBean> = mutableListOf()
                it.forEach {
                    if (it is InquirySheetListBean) {
                        list.add(it)
                    }
                }
                sheetAdapter.setNewData(list)
                binding.run {
                    tvSheetCount.text = "共${sheetAdapter.data.size}个"
                }
                // The config is requested only after the new list is in the adapter.
                observeSheetConfig()
            }
        }
    }

    companion object {
        /**
         * A null activity starts nothing.
         */
        fun start(context: Activity?) {
            context?.run {
                startActivity(Intent(this, InquirySheetMannerActivity::class.java))
            }
        }
    }
}
