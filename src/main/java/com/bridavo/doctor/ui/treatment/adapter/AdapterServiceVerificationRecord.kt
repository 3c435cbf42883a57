/*
 * Binds one write-off record row: time, operator with an optional phone, products with execution
 * counts, remark, and a grid of attachments. It also shows a cancel button that the host screen
 * handles. The nested attachment grid keeps its layout manager, spacing and adapter across
 * recycled rows. Tapping an attachment opens a video player or an image preview, depending on the
 * file type.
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

class AdapterServiceVerificationRecord :
    BaseQuickAdapter<TreatmentVerifyRecordDetailBean.WriteOffRecordDTO, com.chad.library.adapter.base.BaseViewHolder>(R.layout.adapter_service_verification_record_item) {

    override fun convert(helper: com.chad.library.adapter.base.BaseViewHolder, itemData: TreatmentVerifyRecordDetailBean.WriteOffRecordDTO?) {
        itemData?.let { item ->
            helper.setText(R.id.tv_verify_time, item.createTime)
            // A non-blank phone is wrapped in full-width parentheses after the name, so "A" and
            // "123" give "A（123）". A blank phone leaves just the name.
            val desc = if (item.adminPhone.isNullOrBlank()) "" else "（${item.adminPhone}）"
            helper.setText(R.id.tv_verify_personnel, "${item.adminName}$desc")
            // Products are joined one per line, each with its execution count.
            helper.setText(R.id.tv_verify_service,
                item.writeOffProductList?.joinToString("\n"){ "${it?.productName}（本次执行次数：${it?.num}）"})
            helper.setText(R.id.tv_verify_remark, item.remark)

            // A null image list becomes an empty list, so the grid is still cleared when a row has
            // no attachments.
            val attachmentBeanList = item.writeOffImgList?.map { AttachmentBean(it?.url) }?.toMutableList() ?: mutableListOf()
            attachmentBeanList?.let {
                helper.getView<RecyclerView>(R.id.rv_verify_attachment).apply {
                    // These views are reused across rows, and the checks keep a second decoration
                    // or layout manager from being added on rebind.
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
                            if(VideoFileChecker.INSTANCE.isVideoFile(it.imgUrl)){
                                // The tapped attachment's real URL is opened in the video player
                                // when it is a video. Otherwise only that single image is
                                // previewed.
                                VideoPlayActivity.start(ActivityUtils.getTopActivity(), it.realUrl)
                            }else{
                                PictureSelectHelper.previewImages(0, listOf(it.realUrl))
                            }
                        }
                    }
                    resetData(it)
                }
            }

            // In this adapter library, setGone shows the view when the flag is true and hides it
            // otherwise, so a null flag hides the cancel button.
            helper.setGone(R.id.tv_cancel_write_off, item.treatmentCanceButton ?: false)
            // Registers the button as a child view, so its taps reach the adapter's item-child
            // click listener set by the host.
            helper.addOnClickListener(R.id.tv_cancel_write_off)
        }
    }
}
