/*
 * Shows a bottom sheet listing four fixed follow-up project types (article, review, care and
 * feedback), each labelled through MessageTypeNames, and hands the tapped one to the caller.
 * onCreate wires the cancel button, attaches the lazily created adapter to the RecyclerView and
 * registers the item click, which calls clickListener and then closes the sheet. It then loads the
 * four beans. Cancelling only dismisses the sheet; the caller gets no callback.
 */
package com.bridavo.doctor.ui.followup.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.followup.FollowupTaskProjectBean
import com.bridavo.doctor.databinding.PopupViewFollowTaskProjectChoiceBinding
import app.labels.MessageTypeNames

class FollowTaskProjectChoicePopupView(
    context: Context,
    private val clickListener: (FollowupTaskProjectBean) -> Unit,
) : BottomPopupView(context) {
    /**
     * Bound to popupImplView, so it is only usable once the popup has inflated its layout; it is
     * first touched in onCreate.
     */
    private val binding by lazy { PopupViewFollowTaskProjectChoiceBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.popup_view_follow_task_project_choice

    override fun getMaxHeight(): Int {
        // Height cap is 60% of ScreenUtils.getScreenHeight(), truncated to Int, e.g. 2000 becomes 1200.
        return (ScreenUtils.getScreenHeight() * 0.6f).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        binding.tvCancel.setOnClickListener { onCancelClick(it) }

        val content = findViewById<RecyclerView>(R.id.rv_content)
        content.layoutManager = LinearLayoutManager(content.context)
        content.adapter = changeAdapter

        // A null item at the tapped position does nothing; otherwise the listener runs before dismiss().
        changeAdapter.setOnItemClickListener { _, _, position ->
            changeAdapter.getItem(position)?.let { clickListener(it);dismiss() }
        }
        // The list is rebuilt from these hard-coded keys on each onCreate. The same key is used
        // both as type and to look up projectName, so the label shown and the type returned stay
        // paired.
        changeAdapter.setNewData(
            arrayListOf(
                FollowupTaskProjectBean(
                    type = "article",
                    projectName = MessageTypeNames.INSTANCE.getMessageTypeName("article")
                ),
                FollowupTaskProjectBean(
                    type = "review",
                    projectName = MessageTypeNames.INSTANCE.getMessageTypeName("review")
                ),
                FollowupTaskProjectBean(
                    type = "care",
                    projectName = MessageTypeNames.INSTANCE.getMessageTypeName("care")
                ),
                FollowupTaskProjectBean(
                    type = "feedback",
                    projectName = MessageTypeNames.INSTANCE.getMessageTypeName("feedback")
                )
            )
        )
    }

    /**
     * Lazy, so onCreate() attaches and wires this same instance.
     */
    private val changeAdapter by lazy { ChangeItemAdapter() }

    /**
     * Only closes the sheet; clickListener is not called, so no selection reaches the caller.
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }

    inner class ChangeItemAdapter : BaseQuickAdapter<FollowupTaskProjectBean, BaseViewHolder>(R.layout.popup_view_bottom_recycler_center_item) {
        /**
         * Rows show only projectName; type rides along in the bean unseen.
         */
        override fun convert(helper: BaseViewHolder, item: FollowupTaskProjectBean) {
            helper.setText(R.id.tv_item, item.projectName)
        }
    }

}
