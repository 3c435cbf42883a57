/*
 * Backs a grid of remark images in which a trailing entry whose imgUrl is "paizhao" acts as the
 * add button. Tapping that entry requests storage permission and opens a gallery limited to the
 * remaining slots. Picked paths go to the onUrlsChanged callback if one is set; otherwise the
 * adapter adds them through addItems. Tapping an image previews all real images starting at that
 * one, and the delete view removes a row and restores the add entry when room opens. resetData,
 * addItems and removals report the real image count to onCountChanged.
 */
package com.bridavo.doctor.ui.main.adapter

import android.Manifest
import android.view.View
import android.widget.ImageView
import app.http.ViewClickUtils
import app.util.GlideOptions
import app.util.PictureSelectHelper
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tim.uikit.utils.CosGetSignUtil
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.file.ImageUploadBean
import com.bridavo.doctor.utils.PermissionPreHandlerUtil

class RemarkImageAdapter(
    private val readOnly: Boolean = true,
    private val useCosSign: Boolean = false, //是否使用cos签名校验地址
    private val maxCount: Int = 9,
) : BaseQuickAdapter<ImageUploadBean, BaseViewHolder>(R.layout.adapter_remark_image) {

    /**
     * When set, picked paths are handed here and the adapter does not add them itself, so the
     * caller must do so.
     */
    private var onUrlsChanged: ((List<String>) -> Unit)? = null
    private var onCountChanged: ((Int) -> Unit)? = null

    /**
     * The add entry stays last. Past maxCount the last entry is dropped and every new item
     * appended; otherwise the items are inserted at index size - 1, just before the add entry. A
     * null list does nothing.
     */
    fun addItems(list: List<ImageUploadBean>?) {
        list?.let {
            if (data.size + it.size > maxCount) {
                data.removeLast()
                data.addAll(it)
                notifyDataSetChanged()
            } else {
                addData(data.size - 1, it)
            }
            onCountChanged?.invoke(getRealCount())
        }
    }

    override fun convert(holder: BaseViewHolder, item: ImageUploadBean?) {
        item?.let {
            val imageAdapter = this
            val iv_image: ImageView = holder.getView(R.id.iv_image)
            if ("paizhao" == item.imgUrl) {
                //加号样式
                iv_image.setImageResource(R.drawable.ic_add_pic_bg)
                holder.setVisible(R.id.group_delete, false)
                // Click listeners are set on every bind because a recycled view still carries the
                // listener of the row it showed before.
                ViewClickUtils.setOnClickListener(iv_image){
                    requestPickImage()
                }
            } else {
                if (!item.sourceFile.isNullOrBlank()) {
                    imageAdapter.loadImage(iv_image, item.sourceFile)
                } else {
                    // 非cos图片，或者cos图片
                    if (useCosSign) {
                        // With useCosSign the URL from the callback is loaded and kept as
                        // authenticUrl, which sendAuthenticUrls later prefers for preview.
                        CosGetSignUtil.newInstance().loadImg(item.imgUrl) { authenticUrl ->
                            item.authenticUrl = authenticUrl
                            imageAdapter.loadImage(iv_image, authenticUrl)
                        }
                    } else {
                        imageAdapter.loadImage(iv_image, item.imgUrl)
                    }
                }
                holder.setGone(R.id.group_delete, !readOnly)
                ViewClickUtils.setOnClickListener(iv_image){
                    // The adapter position serves as the preview index; with the add entry last,
                    // it matches the item's index in getRealData.
                    sendAuthenticUrls(holder.absoluteAdapterPosition)
                }
            }
        }
        ViewClickUtils.setOnClickListener(holder.getView<View>(R.id.iv_delete)) {
            removeItem(holder.absoluteAdapterPosition)
        }
    }

    /**
     * Restores the add entry when the count falls below maxCount and none is present, e.g. a full
     * list of 9 that loses one image.
     */
    private fun removeItem(position: Int) {
        this.remove(position)
        if (getRealCount() < maxCount) {
            if (data.none { "paizhao" == it.imgUrl }) {
                this.addData(ImageUploadBean("paizhao"))
            }
        }
        onCountChanged?.invoke(getRealCount())
    }

    fun getRealCount(): Int {
        return data.filter { "paizhao" != it.imgUrl }.size
    }

    fun getRealData(): List<ImageUploadBean> {
        return data.filter { "paizhao" != it.imgUrl }
    }

    /**
     * Fills each missing authenticUrl from sourceFile and then from imgUrl, writing the choice
     * back onto the item. Images with no signed URL are therefore previewed from the local file or
     * the plain URL.
     */
    private fun sendAuthenticUrls(position: Int) {
        val urls = getRealData().map {
            if (it.authenticUrl.isNullOrEmpty()) it.authenticUrl = it.sourceFile
            if (it.authenticUrl.isNullOrEmpty()) it.authenticUrl = it.imgUrl
            it.authenticUrl
        }
        PictureSelectHelper.previewImages(position, urls)
    }

    private fun loadImage(
        imageView: ImageView,
        url: String?
    ) {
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
     * Adds the add entry to the caller's own list when editable and below maxCount. Four images
     * with maxCount 9 become five entries, and onCountChanged receives 4.
     */
    fun resetData(dataList: MutableList<ImageUploadBean>) {
        if (dataList.size < maxCount && !readOnly) {
            // 为编辑图片时，如果图片数量小于最大数量，添加一个拍照图片
            dataList.add(ImageUploadBean("paizhao"))
        }
        setNewData(dataList)
        onCountChanged?.invoke(getRealCount())
    }

    fun setOnUrlsChanged(onUrlsChanged: ((List<String>) -> Unit)?) {
        this.onUrlsChanged = onUrlsChanged
    }

    fun setOnCountChanged(onChange: (Int) -> Unit) {
        this.onCountChanged = onChange
    }

    /** 请求打开相册  */
    private fun requestPickImage() {
        PermissionPreHandlerUtil.requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            "为方便您添加备注图片，系统将获取相机及存储权限"
        ) {
            // The gallery opens only if permission is granted, and it is limited to the free
            // slots: maxCount 9 with 4 real images allows 5.
            if (it) PictureSelectHelper.openGalleryWithPermission(
                maxCount - getRealCount(),
                true,
                object : PictureSelectHelper.PictureSelectCallback() {
                    override fun onResult2(urls: List<String>?) {
                        super.onResult2(urls)
                        // A null result is ignored, so nothing is added and no callback runs.
                        urls?.let {
                            if (onUrlsChanged != null) {
                                onUrlsChanged?.invoke(it)
                            } else {
                                val data = it.map { url ->
                                    ImageUploadBean(sourceFile = url)
                                }
                                addItems(data)
                            }
                        }
                    }
                }
            )
        }
    }
}
