package com.bridavo.doctor.ui.followup.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.g0_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.followup.FollowupTaskProjectBean
import com.bridavo.doctor.databinding.PopupViewFollowTaskProjectChoiceBinding
import app.labels.MessageTypeNames

/**
 * Bottom popup offering four project types; clickListener receives the bean of the tapped row.
 */
class FollowTaskProjectChoicePopupView(
    context: Context,
    private val clickListener: (FollowupTaskProjectBean) -> Unit,
) : BottomPopupView(context) {
    private val binding by lazy { PopupViewFollowTaskProjectChoiceBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.popup_view_follow_task_project_choice

    override fun getMaxHeight(): Int {
        // Height cap is 60% of g0_2.a(), truncated to Int, e.g. 2000 becomes 1200.
        return (g0_2.a() * 0.6f).toInt()
    }

    override fun E() {
        super.E()

        binding.tvCancel.setOnClickListener { onCancelClick(it) }

        val content = findViewById<RecyclerView>(R.id.rv_content)
        content.layoutManager = LinearLayoutManager(content.context)
        content.adapter = changeAdapter

        // A null item at the tapped position does nothing; otherwise the listener runs before q().
        changeAdapter.setOnItemClickListener { _, _, position ->
            changeAdapter.getItem(position)?.let { clickListener(it);q() }
        }
        // Each type key is also the lookup key for its label, so a row's text is whatever
        // MessageTypeNames returns for that key, in this fixed order.
        changeAdapter.setNewData(
            arrayListOf(
                FollowupTaskProjectBean(
                    projectType = "article",
                    projectName = MessageTypeNames.getMessageTypeName("article")
                ),
                FollowupTaskProjectBean(
                    projectType = "review",
                    projectName = MessageTypeNames.getMessageTypeName("review")
                ),
                FollowupTaskProjectBean(
                    projectType = "care",
                    projectName = MessageTypeNames.getMessageTypeName("care")
                ),
                FollowupTaskProjectBean(
                    projectType = "feedback",
                    projectName = MessageTypeNames.getMessageTypeName("feedback")
                )
            )
        )
    }

    /**
     * Lazy, so E() attaches and wires this same instance.
     */
    private val changeAdapter by lazy { ChangeItemAdapter() }

    private fun onCancelClick(view: View) {
        q()
    }

    inner class ChangeItemAdapter : BaseQuickAdapter<FollowupTaskProjectBean, BaseViewHolder>(R.layout.popup_view_bottom_recycler_center_item) {
        override fun convert(helper: BaseViewHolder, item: FollowupTaskProjectBean) {
            helper.setText(R.id.tv_item, item.projectName)
        }
    }

}
