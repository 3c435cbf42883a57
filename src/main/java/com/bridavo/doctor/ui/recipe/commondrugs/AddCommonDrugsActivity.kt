/*
 * Lets the doctor tick which types one common drug belongs to, then save them. The drug arrives as
 * a serialized extra. Its current type ids seed the adapter's checkedIds before the type list
 * loads, and taps toggle ids in that set. Save sends the ticked ids of the loaded types. A
 * successful save posts CommonDrugAddEditEvent and closes the screen.
 */
package com.bridavo.doctor.ui.recipe.commondrugs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.EventBusHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.recipe.CommonDrugAddEditEvent
import com.bridavo.doctor.bean.recipe.CommonDrugsListBean
import com.bridavo.doctor.bean.recipe.common.CommonDrugTypeBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityAddCommonDrugsBinding
import com.bridavo.doctor.ui.recipe.viewmodel.CommonDrugsViewModel

/**
 * 调整分类: the types of one common drug, ticked from the doctor's type list; saving sends the
 * ticked type ids and the common-drug list reloads on CommonDrugAddEditEvent.
 */
class AddCommonDrugsActivity : BaseVBActivity<ActivityAddCommonDrugsBinding>() {

    private val viewModel: CommonDrugsViewModel by viewModels()
    /**
     * A missing or wrong extra yields an empty bean, so the screen still opens with no name and no
     * ticks.
     */
    private val drug by lazy { intent.getSerializableExtra("drug") as? CommonDrugsListBean ?: CommonDrugsListBean() }
    private val adapter by lazy { TypeAdapter() }

    inner class TypeAdapter :
        BaseQuickAdapter<CommonDrugTypeBean, BaseViewHolder>(R.layout.popup_view_recycler_view_select_item) {
        /**
         * This set is the only tick state, and convert reads it on every bind. It holds nullable
         * ids because type ids may be null.
         */
        val checkedIds = mutableSetOf<Int?>()

        override fun convert(holder: BaseViewHolder, item: CommonDrugTypeBean?) {
            holder.setText(R.id.tv_item, item?.typeName)
            holder.setVisible(R.id.iv_select_flag, checkedIds.contains(item?.id))
        }
    }

    companion object {
        fun start(activity: Activity?, drug: CommonDrugsListBean) {
            activity ?: return
            activity.startActivity(Intent(activity, AddCommonDrugsActivity::class.java).putExtra("drug", drug))
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("调整分类")
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.tvDrugName.text = drug.name
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        // Seeding before the list arrives works because convert reads checkedIds when setNewData
        // later binds the rows.
        drug.typeData?.forEach { adapter.checkedIds.add(it.id) }
        adapter.setOnItemClickListener { _, _, position ->
            val id = adapter.getItem(position)?.id
            // remove returns false when the id was not ticked, so this one line toggles: a ticked
            // id becomes unticked and an unticked one becomes ticked.
            if (!adapter.checkedIds.remove(id)) adapter.checkedIds.add(id)
            adapter.notifyItemChanged(position)
        }
        binding.tvSave.setOnClickListener { save() }
        showLoading()
        viewModel.listTypes().observe(this) {
            hideLoading()
            (it as? MutableList<*>)?.let { list -> adapter.setNewData(list.filterIsInstance<CommonDrugTypeBean>()) }
        }
    }

    private fun save() {
        // Only ticked ids of loaded types are sent, in list order. For example, loaded ids 1, 2, 3
        // with checkedIds {3, 5, null} send [3].
        val typeIds = adapter.data.mapNotNull { it.id }.filter { adapter.checkedIds.contains(it) }.toTypedArray()
        showLoading()
        viewModel.adjustType(drug.id, typeIds).observe(this) {
            hideLoading()
            // A null result keeps the screen open with the ticks as chosen.
            if (it != null) {
                EventBusHelper.postEvent(CommonDrugAddEditEvent())
                finish()
            }
        }
    }
}
