/*
 * Shows a searchable full-screen list of process methods, lets the user mark one, and reports the
 * choice on the event bus before closing. On start, the launch extra seeds the selection, then the
 * list is loaded once from the view model. The full result is kept in processMethods, and each
 * keystroke re-runs applyFilter over it, so searching never refetches. The adapter holds the
 * current selection: item taps only change it, while the clear and confirm buttons read it and
 * post a SelectProcessMethodEvent.
 */
package com.bridavo.doctor.ui.recipe.zhong

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.recipe.SelectProcessMethodEvent
import com.bridavo.doctor.bean.recipe.ProcessMethodBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityProcessMethodBinding
import com.bridavo.doctor.ui.recipe.adapter.ProcessMethodAdapter
import app.http.ViewClickUtils
import decoration.SpaceItemDecoration2
import app.util.EventBusHelper
import app.util.setVisible
import app.recipe.zhong.RecipeZhongViewModel

class ProcessMethodActivity : BaseVBActivity<ActivityProcessMethodBinding>() {
    private val viewModel by viewModels<RecipeZhongViewModel>()
    private val adapter: ProcessMethodAdapter by lazy { ProcessMethodAdapter() }
    /**
     * Falls back to 0 when the launch left out the extra, so the value is never null and the
     * seeding in initData2 always runs, using 0 when start was given a null id.
     */
    private val curProcessId by lazy { intent.getIntExtra("curProcessId", 0) }
    /**
     * Null until the view model answers; applyFilter treats null the same as an empty list.
     */
    private var processMethods: List<ProcessMethodBean>? = null
    private var keyword: String = ""

    companion object {
        /**
         * A null activity makes this do nothing, and a null id simply leaves the extra out.
         */
        fun start(activity: Activity?, curProcessId: Int?) {
            if (activity == null) return
            val intent = Intent(activity, ProcessMethodActivity::class.java)
            curProcessId?.let { intent.putExtra("curProcessId", it) }
            activity.startActivity(intent)
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }

        binding.rvProcessMethod.addItemDecoration(
            SpaceItemDecoration2(
                RecyclerView.VERTICAL,
                1f,
                ColorUtils.getColor(R.color.color_f1f1f1)
            )
        )
        binding.rvProcessMethod.adapter = adapter

        // Taps only move the selection; nothing is reported until confirm is pressed.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { adapter.selectedProcessId = it.processId }
        }

        curProcessId?.let { adapter.selectedProcessId = it }

        // 搜索监听
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The keyword is stored, so a search typed before loading finishes still applies
                // when the data arrives.
                keyword = s.toString()
                applyFilter()
            }
        })

        // 加载数据
        loadProcessMethods()
    }

    private fun applyFilter() {
        val filtered = if (keyword.isNotEmpty()) {
            // Matching is a case-sensitive substring test, and items with a null name are dropped
            // while a keyword is set; for example, keyword "ab" keeps "xabc" but not "AB".
            processMethods?.filter { it.name?.contains(keyword) == true }?.toMutableList()
        } else {
            processMethods
        }
        // A null list and zero matches both show the empty message and hide the bottom buttons, so
        // confirm cannot be pressed on an empty screen.
        if (filtered.isNullOrEmpty()) {
            binding.llBottomBtn.setVisible(false)
            binding.tvNoMethod.setVisible(true)
            binding.llMethodContent.setVisible(false)
        } else {
            binding.tvNoMethod.setVisible(false)
            binding.llMethodContent.setVisible(true)
            binding.llBottomBtn.setVisible(true)
            adapter.setNewData(filtered)
        }
    }

    private fun loadProcessMethods() {
        showLoading()
        viewModel.searchProcess().observe(this) {
            hideLoading()
            // Only a MutableList value updates the data, and elements that are not
            // ProcessMethodBean are discarded; any other value just hides the loader and keeps the
            // previous list.
            if (it is MutableList<*>) {
                processMethods = it.filterIsInstance<ProcessMethodBean>().toMutableList()
                applyFilter()
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        ViewClickUtils.setOnClickListeners(
            arrayOf(
                binding.tvClear,
                binding.tvConfirm
            )
        ) { v ->
            when (v) {
                binding.tvClear -> {
                    // Clearing posts an event without a process so the receiver drops its current
                    // choice.
                    adapter.selectedProcessId = -1
                    EventBusHelper.instance.post(SelectProcessMethodEvent())
                    finish()
                }

                binding.tvConfirm -> {
                    // Confirm sends whatever the adapter resolves from its current selected id,
                    // including an id that was only seeded from the launch extra.
                    EventBusHelper.instance.post(SelectProcessMethodEvent(adapter.getSelectedProcess()))
                    finish()
                }
            }
        }
    }
}
