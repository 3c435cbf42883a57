/*
 * Backs a grid of attachment thumbnails (images and videos) in which a trailing entry whose imgUrl
 * is "paizhao" acts as the add button while editing. Callers fill it through resetData or
 * addItems, and rows are removed from each row's delete view. Those paths report the number of
 * real attachments, which excludes the add entry, to the listener set with setOnChangeListener.
 * convert decides how each row is drawn: the add icon, a video thumbnail, a local file, or a
 * remote URL that is optionally signed first.
 */
package com.bridavo.doctor.ui.main.adapter

import android.view.View
import android.widget.ImageView
import app.http.ViewClickUtils
import app.labels.VideoFileChecker
import app.util.GlideOptions
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tim.uikit.utils.CosGetSignUtil
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.file.AttachmentBean

class RemarkAttachmentAdapter(
    private val readOnly: Boolean = true,
    private val useCosSign: Boolean = false, //是否使用cos签名校验地址
    private val maxCount: Int = 9,
) : BaseQuickAdapter<AttachmentBean, BaseViewHolder>(R.layout.adapter_remark_attachment) {

    /**
     * Receives the real attachment count after each change; while null, changes are not reported.
     */
    private var onChangeListener: ((Int) -> Unit)? = null

    /**
     * Keeps the add entry last. When the total would pass maxCount, the last entry (the add entry)
     * is dropped and all new items are appended. Otherwise they are inserted before the last
     * entry: with maxCount 9, five real items plus the add entry, and two new items, 6 + 2 = 8, so
     * the two go in at index 5. A null list changes nothing and fires no callback.
     */
    fun addItems(list: List<AttachmentBean>?) {
        list?.let {
            if (data.size + list.size> maxCount) {
                data.removeLast()
                data.addAll(list)
                notifyDataSetChanged()
            } else {
                addData(data.size - 1, it)
            }
            onChangeListener?.invoke(getRealCount())
        }
    }

    override fun convert(holder: BaseViewHolder, item: AttachmentBean?) {
        item?.let {
            val imageAdapter = this
            val iv_image: ImageView = holder.getView(R.id.iv_image)
            // Reset on every bind because recycled row views may still show the play icon from an
            // earlier video row.
            holder.setVisible(R.id.iv_video_play, false)
            if ("paizhao" == item.imgUrl) {
                //加号样式
                iv_image.setImageResource(R.drawable.ic_add_pic_bg)
                holder.setVisible(R.id.group_delete, false)
            } else {
                // Videos get the play overlay and a thumbnail; for other files a local sourceFile
                // takes precedence over imgUrl.
                if(VideoFileChecker.INSTANCE.isVideoFile(item.imgUrl)){
                    holder.setVisible(R.id.iv_video_play, true)
                    imageAdapter.loadThumbnail(holder, item)
                }else  if (!item.sourceFile.isNullOrBlank()) {
                    imageAdapter.loadImage(iv_image, item.sourceFile)
                } else {
                    // 非cos图片，或者cos图片
                    if (useCosSign) {
                    // With useCosSign the row loads the URL passed to the callback and stores it
                    // on the item as authenticUrl.
                    CosGetSignUtil.newInstance().loadImg(item.imgUrl) { authenticUrl ->
                            item.authenticUrl = authenticUrl
                            imageAdapter.loadImage(iv_image, authenticUrl)
                        }
                    } else {
                        imageAdapter.loadImage(iv_image, item.imgUrl)
                    }
                }
                holder.setGone(R.id.group_delete, !readOnly)
            }
        }
        // Reads the holder's position at click time instead of capturing it at bind time, because
        // earlier removals shift positions.
        ViewClickUtils.setOnClickListener(holder.getView<View>(R.id.iv_delete)) {
            removeItem(holder.absoluteAdapterPosition)
        }
    }

    /**
     * Restores the add entry once the count drops below maxCount. For example, a full list of 9
     * that loses one item gets the add entry back, but only if none is already present.
     */
    private fun removeItem(position: Int) {
        this.remove(position)
        if (getRealCount() < maxCount) {
            if (data.none { "paizhao" == it.imgUrl }) {
                this.addData(AttachmentBean("paizhao"))
            }
        }
        onChangeListener?.invoke(getRealCount())
    }

    private fun getRealCount(): Int {
        return data.filter { "paizhao" != it.imgUrl }.size
    }

    fun getRealData(): List<AttachmentBean> {
        return data.filter { "paizhao" != it.imgUrl }
    }


    /**
     * 加载视频缩略图
     */
    private fun loadThumbnail(
        holder: BaseViewHolder,
        item: AttachmentBean?
    ) {
        item?.let {
            val iv_image: ImageView = holder.getView(R.id.iv_image)
            if (!item.sourceFile.isNullOrBlank()) {
                Glide.with(iv_image)
                    .load(item.sourceFile)
                    .apply(GlideOptions.roundedCorners(5f))
                    .into(iv_image)
                return
            }
            // 构建缩略图URL。注意：这个假设视频文件和缩略图文件有一致的前缀。
            val thumbnailUrl = item.imgUrl?.dropLastWhile { it != '.' } + "jpg"
            Glide.with(iv_image)
                .load(thumbnailUrl)
                .apply(GlideOptions.roundedCorners(5f))
                .into(iv_image)
        }
    }

    private fun loadImage(imageView: ImageView, url: String?) {
        // runCatching discards any exception thrown while starting the Glide load, leaving the
        // view as it was.
        runCatching {
            Glide.with(imageView)
                .load(url)
                .apply(
                    GlideOptions.roundedCornersWithPlaceholder(
                        4f,
                        R.drawable.ic_default
                    )
                )
                .into(imageView)
        }
    }

    /**
     * Appends the add entry to the caller's own list when editable and below maxCount. Three items
     * with maxCount 9 become four entries, and the listener receives 3.
     */
    fun resetData(dataList: MutableList<AttachmentBean>) {
        if (dataList.size < maxCount && !readOnly) {
            // 为编辑图片时，如果图片数量小于最大数量，添加一个拍照图片
            dataList.add(AttachmentBean("paizhao"))
        }
        setNewData(dataList)
        onChangeListener?.invoke(getRealCount())
    }

    fun setOnChangeListener(onChange: (Int) -> Unit) {
        this.onChangeListener = onChange
    }

}
