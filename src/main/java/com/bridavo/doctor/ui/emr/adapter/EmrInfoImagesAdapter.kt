/*
 * Shows a grid of attachment thumbnails (images and videos), optionally followed by a placeholder
 * entry whose imgUrl is "paizhao". setImageData, addAttachments and the delete button's removeItem
 * change the list, and each then reports the non-placeholder count to the listener. convert picks
 * how a row is shown: the add-picture background for the placeholder, a cover for videos, or the
 * image itself. When an image has neither sourceFile nor a cached authenticUrl, convert fetches a
 * signed URL through CosGetSignUtil first.
 */
package com.bridavo.doctor.ui.emr.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tim.uikit.utils.CosGetSignUtil
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.file.AttachmentBean
import app.http.setOnIntervalClickListener
import app.util.GlideOptions

class EmrInfoImagesAdapter(private val showDelete: Boolean? = true) :
    BaseQuickAdapter<AttachmentBean, BaseViewHolder>(R.layout.adapter_emr_info_images_item) {

    /**
     * Receives getImageCount(), which leaves out the placeholder, after setImageData, removeItem
     * and any non-null addAttachments call.
     */
    private var changeListener: ((Int) -> Unit)? = null
    fun addAttachments(list: List<AttachmentBean>?) {
        if (list == null) {
            return
        }
        // 超过50张时移除末尾一项(占位图)
        if (data.size + list.size > 50) {
            data.removeLast()
            data.addAll(list)
            notifyDataSetChanged()
        } else {
            // New items go in at data.size - 1, ahead of the last entry, which the placeholder is
            // expected to hold; with 3 photos plus a placeholder, two new items land at indexes 3
            // and 4.
            addData(data.size - 1, list)
        }
        changeListener?.invoke(getImageCount())
    }

    override fun convert(holder: BaseViewHolder, item: AttachmentBean) {
        // The placeholder row hides both the delete and video overlays.
        if (item.imgUrl == "paizhao") {
            holder.setImageResource(R.id.iv_image, R.drawable.ic_add_pic_bg)
            holder.setVisible(R.id.group_delete, false)
            holder.setVisible(R.id.group_video, false)
        } else {
            holder.setVisible(R.id.group_delete, showDelete == false)
            if (item.isVideoType) {
                holder.setVisible(R.id.group_video, true)
                holder.getView<ImageView>(R.id.iv_image)?.apply {
                    loadVideoCover(this, item)
                }
            } else {
                holder.setVisible(R.id.group_video, false)
                holder.getView<ImageView>(R.id.iv_image)?.apply {
                    // A local sourceFile wins; otherwise the authenticUrl cached by an earlier
                    // signing is reused.
                    val url = if (item.sourceFile.isNullOrBlank()) item.authenticUrl else item.sourceFile
                    if (url.isNullOrBlank()) {
                        // Signing runs asynchronously, and its result is cached on the item so
                        // later binds skip this call.
                        CosGetSignUtil.newInstance().loadImg(item.imgUrl) { imgUrl ->
                            item.authenticUrl = imgUrl
                            // By the time the callback runs, the holder may show another item, so
                            // the image is drawn only if the same object still sits at its
                            // position.
                            if (data.getOrNull(holder.absoluteAdapterPosition) === item) {
                                loadImage(this@apply, item.authenticUrl)
                            }
                        }
                    } else {
                        loadImage(this@apply, url)
                    }
                }
            }
        }
        // Deletion reads the holder's position at click time rather than at bind time, so earlier
        // removals do not shift it onto the wrong item.
        setOnIntervalClickListener(holder.getView<View>(R.id.iv_img_delete)) {
            removeItem(holder.absoluteAdapterPosition)
        }
    }

    private fun removeItem(index: Int) {
        remove(index)
        // 不足50张时再添加占位图
        if (getImageCount() < 50 && data.none { it.imgUrl == "paizhao" }) {
            addData(AttachmentBean("paizhao"))
        }
        changeListener?.invoke(getImageCount())
    }

    fun getImageUrls(): List<String?> {
        return getImages().map { if (it.sourceFile.isNullOrBlank()) it.authenticUrl else it.sourceFile }
    }

    /**
     * 获取图片数量
     */
    fun getImageCount(): Int {
        return data.count { it.imgUrl != "paizhao" }
    }

    /**
     * 获取图片Bean
     */
    fun getImages(): List<AttachmentBean> {
        return data.filter { it.imgUrl != "paizhao" }
    }

    private fun loadVideoCover(imageView: ImageView, item: AttachmentBean?) {
        if (item == null) {
            return
        }
        if (!item.sourceFile.isNullOrBlank()) {
            loadImage(imageView, item.sourceFile)
        } else {
            // Keeps everything up to the last dot and appends jpg, so "a/clip.mp4" becomes
            // "a/clip.jpg"; with no dot, lastIndexOf gives -1, the prefix is empty and the result
            // is "jpg".
            loadImage(imageView, "${item.imgUrl?.let { it.subSequence(0, it.lastIndexOf('.') + 1).toString() }}jpg")
        }
    }

    private fun loadImage(imageView: ImageView, imgUrl: String?) {
        // Any exception thrown while building or starting the Glide request is discarded.
        runCatching {
            Glide.with(imageView).load(imgUrl).apply(
                GlideOptions.roundedWithPlaceholder(4f, R.drawable.ic_default)
            ).into(imageView)
        }
    }

    fun setChangeListener(listener: (Int) -> Unit) {
        this.changeListener = listener
    }

    fun setImageData(data: MutableList<AttachmentBean>) {
        //不足50张时添加占位图
        if (data.size < 50 && showDelete == false) {
            data.add(AttachmentBean("paizhao"))
        }
        this.setNewData(data)
        this.changeListener?.invoke(getImageCount())
    }
}
