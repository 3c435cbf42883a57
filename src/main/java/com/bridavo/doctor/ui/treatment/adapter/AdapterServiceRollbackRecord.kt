/*
 * Binds one row of a list of write-off records that were later rolled back: the write-off time and
 * operator, the products with their execution counts, the remark, and who rolled it back and when.
 * Attachments show in a three-column nested grid. The grid's layout manager, spacing and adapter
 * are built once and kept on recycled rows, so each bind only resets the click handler and the
 * data.
 */
package com.bridavo.doctor.ui.treatment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.file.AttachmentBean
import com.bridavo.doctor.bean.treatment.TreatmentVerifyRecordDetailBean
import com.bridavo.doctor.ui.main.VideoPlayActivity
import com.bridavo.doctor.ui.main.adapter.RemarkAttachmentAdapter
import com.bridavo.doctor.widget.CustomGridLayoutManager
import decoration.SpaceItemDecoration
import app.labels.VideoFileChecker
import app.util.PictureSelectHelper

class AdapterServiceRollbackRecord :
    BaseQuickAdapter<TreatmentVerifyRecordDetailBean.WriteOffRecordDTO, BaseViewHolder>(R.layout.adapter_service_rollback_record_item) {

    override fun convert(helper: BaseViewHolder, itemData: TreatmentVerifyRecordDetailBean.WriteOffRecordDTO?) {
        itemData?.let { item ->
            helper.setText(R.id.tv_verify_time, item.createTime)
            // The phone is appended in full-width parentheses only when it has non-blank text:
            // name "A" with phone "123" shows "A（123）", and a blank phone shows just "A".
            val desc = if (item.adminPhone.isNullOrBlank()) "" else "（${item.adminPhone}）"
            helper.setText(R.id.tv_verify_personnel, "${item.adminName}$desc")
            // Each product becomes one line with its name and execution count, so two products
            // give two lines. A null list sets null text.
            helper.setText(R.id.tv_verify_service,
                item.writeOffProductList?.joinToString("\n"){ "${it?.productName}（本次执行次数：${it?.num}）"})
            helper.setText(R.id.tv_verify_remark, item.remark)

            // Uses the same name-plus-phone rule for the person who performed the rollback.
            val desc2 = if (item.rollbackAdminPhone.isNullOrBlank()) "" else "（${item.rollbackAdminPhone}）"
            helper.setText(R.id.tv_rollback_name, "${item.rollbackAdminName}$desc2")
            helper.setText(R.id.tv_rollback_time, item.rollbackTime)

            // A null image list is treated as empty. An empty list still reaches
            // resetData.
            val attachmentBeanList = item.writeOffImgList?.map { AttachmentBean(it?.url) }?.toMutableList() ?: mutableListOf()
            attachmentBeanList?.let {
                helper.getView<RecyclerView>(R.id.rv_verify_attachment).apply {
                    // Rows are recycled, so these checks stop repeated binds from replacing the
                    // layout manager or stacking extra spacing decorations on the same inner list.
                    if (layoutManager == null) {
                        layoutManager = CustomGridLayoutManager(context, 3)
                    }
                    if (itemDecorationCount == 0) {
                        addItemDecoration(SpaceItemDecoration(10f))
                    }
                }.run {
                    if (adapter == null) {
                        adapter = RemarkAttachmentAdapter()
                    }
                    (adapter as? RemarkAttachmentAdapter)
                }?.run {
                    setOnItemClickListener { _, _, position ->
                        getItem(position)?.let {
                            // Video attachments open in the player with their real URL, and
                            // anything else goes to the image previewer.
                            if(VideoFileChecker.INSTANCE.isVideoFile(it.imgUrl)){
                                VideoPlayActivity.start(ActivityUtils.getTopActivity(), it.realUrl)
                            }else{
                                // The previewer gets a one-element list, so only the tapped image
                                // is shown, at index 0.
                                PictureSelectHelper.previewImages(0, listOf(it.realUrl))
                            }
                        }
                    }
                    resetData(it)
                }
            }
        }
    }
}
