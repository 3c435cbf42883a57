/*
 * Drives an attachment grid where an entry whose imgUrl is "paizhao" stands in for the add button
 * and is kept last. setAttachments seeds the list, requestPermissionAndPick gathers local paths,
 * appendAttachments inserts them and uploadPending uploads entries that only have a sourceFile,
 * writing the returned imgUrl back into the same beans. Removal, appends and failed uploads each
 * re-check whether the placeholder is needed and report the real count through countListener.
 * Tapping the placeholder goes to addClickListener, while tapping any other item opens a preview
 * of the non-video images.
 */
package com.bridavo.doctor.ui.main.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.http.singleClick
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tim.uikit.utils.CosGetSignUtil
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.file.AttachmentBean
import com.bridavo.doctor.bean.file.ImageUploadBean
import com.bridavo.doctor.utils.PermissionPreHandlerUtil
import app.labels.VideoFileChecker
import app.util.GlideOptions
import app.util.ImageUploader
import app.util.PictureSelectHelper

class FileAttachmentAdapter (
    private val readOnly: Boolean = true,
    private val useCloudSign: Boolean = false,
    private val maxCount: Int = 9
) : BaseQuickAdapter<AttachmentBean, BaseViewHolder>(R.layout.adapter_remark_attachment) {

    /**
     * Receives the count of real attachments, without the placeholder, after the list is set,
     * appended to, removed from or trimmed by failed uploads.
     */
    var countListener: ((Int) -> Unit)? = null
    private var addClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: AttachmentBean?) {
        item?.let {
            val image = holder.getView<ImageView>(R.id.iv_image)
            // Holders are recycled, so the play icon is hidden first and shown again only for
            // video rows.
            holder.setVisible(R.id.iv_video_play, false)

            if ("paizhao" == it.imgUrl) {
                // 占位添加按钮
                image.setImageResource(R.drawable.ic_add_pic_bg)
                holder.setVisible(R.id.group_delete, false)
            } else {
                // 显示图片或视频
                if (VideoFileChecker.INSTANCE.isVideoFile(it.imgUrl)) {
                    holder.setVisible(R.id.iv_video_play, true)
                    loadImageView(holder, it)
                } else {
                    when {
                        // Source order for still images is the local file first, then the plain
                        // imgUrl, and only with useCloudSign a URL signed asynchronously; the
                        // signed URL is cached in authenticUrl so openPreview can reuse it.
                        !it.sourceFile.isNullOrBlank() -> loadImage(image, it.sourceFile)
                        !useCloudSign -> loadImage(image, it.imgUrl)
                        else -> CosGetSignUtil.newInstance().loadImg(it.imgUrl) { url ->
                            // 更新异步加载后的认证地址
                            it.authenticUrl = url
                            loadImage(image, url)
                        }
                    }
                }

                // 根据 readOnly 控制删除按钮的显示
                holder.setGone(R.id.group_delete, !readOnly)
            }
        }

        // 删除按钮点击事件
        singleClick(holder.getView<View>(R.id.iv_delete)) {
            // The position is read at click time rather than at bind time, because earlier
            // removals shift the rows.
            removeAttachment(holder.absoluteAdapterPosition)
        }

        // 整个item点击事件
        singleClick(holder.itemView) {
            val position = holder.absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@singleClick

            val attachment = getItem(position) ?: return@singleClick

            if ("paizhao" == attachment.imgUrl) {
                // 点击添加按钮，触发回调交由外部处理
                addClickListener?.invoke(position)
            } else {
                // 图片预览
                openPreview(position)
            }
        }
    }

    /** 设置添加按钮的点击回调 */
    fun setOnAddClickListener(listener: (Int) -> Unit) {
        addClickListener = listener
    }

    /** 加载图片到ImageView，忽略加载时抛出的异常 */
    fun loadImage(imageView: ImageView, imageUrl: String?) {
        // Any exception thrown while starting the Glide request is discarded and the view keeps
        // its current image.
        runCatching {
            Glide.with(imageView)
                .load(imageUrl)
                .apply(GlideOptions.cornerOptionsWithDefault(4f, R.drawable.ic_default))
                .into(imageView)
        }
    }

    /** 获取当前附件的图片URL列表（真实图片，不包含占位项） */
    fun getImageUrls(): List<String> {
        // Entries with a blank imgUrl are left out, so local images still waiting to upload are
        // not returned.
        return getRealAttachments().mapNotNull { it.imgUrl.takeIf { url -> !url.isNullOrBlank() } }
    }

    /** 获取真实附件的数量（不包含占位项） */
    fun getPictureCount(): Int {
        return getRealAttachments().count()
    }

    /** 获取真实的附件列表（不包含占位项） */
    fun getRealAttachments(): List<AttachmentBean> {
        return data.filter { "paizhao" != it.imgUrl }
    }

    /** 是否存在还没上传完成的图片（仅存在本地路径） */
    fun hasIncompleteAttachment(): Boolean {
        // Uses the same pending test as uploadPending: no imgUrl yet, but a local sourceFile.
        return getRealAttachments().any { it.imgUrl.isNullOrEmpty() && !it.sourceFile.isNullOrEmpty() }
    }

    /** 追加附件（用于相册选择等场景） */
    fun appendAttachments(items: List<AttachmentBean>?) {
        if (items == null) return
        // With maxCount 9 and 5 real items plus the placeholder, adding 3 gives 9, so they are
        // inserted before the placeholder. Adding 4 gives 10, so the placeholder is dropped and 9
        // real items remain. Both branches rely on the placeholder being the last entry.
        if (data.size + items.size > maxCount) {
            // 超出上限时去掉末尾的占位项
            data.removeLast()
            data.addAll(items)
            notifyDataSetChanged()
        } else {
            addData(data.size - 1, items)
        }
        countListener?.invoke(getPictureCount())
    }

    /** 加载视频首帧到ImageView */
    fun loadImageView(holder: BaseViewHolder, item: AttachmentBean?) {
        item ?: return
        val imgView = holder.getView<ImageView>(R.id.iv_image)

        // 优先使用本地文件
        if (!item.sourceFile.isNullOrBlank()) {
            Glide.with(imgView)
                .load(item.sourceFile)
                .apply(GlideOptions.cornerOptions(5f))
                .into(imgView)
            return
        }

        // 使用视频文件路径，将扩展名替换为jpg
        val url = item.imgUrl?.let { path ->
            val index = path.lastIndexOf('.')
            // For "a/clip.mp4" this keeps "a/clip." and the added "jpg" makes "a/clip.jpg". A path
            // without a dot becomes just "jpg".
            if (index == -1) "" else path.substring(0, index + 1)
        } + "jpg"

        Glide.with(imgView)
            .load(url)
            .apply(GlideOptions.cornerOptions(5f))
            .into(imgView)
    }

    /** 移除指定位置的附件 */
    fun removeAttachment(position: Int) {
        remove(position)
        // After a removal the placeholder is appended again only when the list is below maxCount
        // and has none. For example, deleting one of 9 full slots brings the add button back.
        if (getPictureCount() < maxCount && data.none { "paizhao" == it.imgUrl }) {
            addData(AttachmentBean("paizhao"))
        }
        countListener?.invoke(getPictureCount())
    }

    /** 打开图片预览 */
    fun openPreview(position: Int) {
        val imageList = getRealAttachments().filter { !VideoFileChecker.INSTANCE.isVideoFile(it.imgUrl) }
        if (imageList.isEmpty()) return

        val selected = getItem(position)
        // A selected item that is not in the image list, such as a video, gives -1, which becomes
        // 0 so the preview starts at the first image.
        val index = imageList.indexOf(selected).coerceAtLeast(0)
        val previewUrls = imageList.map {
            // The preview URL falls back from the signed URL to the local file and then to imgUrl,
            // and the choice is stored back on the bean.
            if (it.authenticUrl.isNullOrEmpty()) it.authenticUrl = it.sourceFile
            if (it.authenticUrl.isNullOrEmpty()) it.authenticUrl = it.imgUrl
            it.authenticUrl
        }

        PictureSelectHelper.previewImages(index, previewUrls)
    }

    /** 初始化附件列表 */
    fun setAttachments(items: MutableList<AttachmentBean>) {
        // The caller's list is changed in place, and the placeholder is added only when the list
        // is editable and below maxCount.
        if (items.size < maxCount && !readOnly) {
            items.add(AttachmentBean("paizhao"))
        }
        setNewData(items)
        countListener?.invoke(getPictureCount())
    }

    /** 直接设置图片链接 */
    fun setImageUrls(urls: List<String>?) {
        if (urls == null) return
        setAttachments(urls.map { AttachmentBean(it) }.toMutableList())
    }

    /** 请求必要权限后再执行相册选择 */
    fun requestPermissionAndPick(hint: String = "为方便您上传照片，系统将获取相机和存储权限") {
        PermissionPreHandlerUtil.requestPermissions(
            arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"),
            hint
        ) { granted ->
            if (granted) {
                // The gallery limit is the room that is left. For example, with 7 real images and
                // maxCount 9 it allows 2 more.
                val remaining = maxCount - getPictureCount()
                if (remaining <= 0) {
                    ToastUtils.showShort("最多上传${maxCount}张图片")
                } else {
                    PictureSelectHelper.openGalleryWithPermission(
                        remaining,
                        true,
                        object : PictureSelectHelper.PictureSelectCallback() {
                            override fun onResult2(files: List<String>?) {
                                if (files != null) {
                                    val items = files.map { path ->
                                        AttachmentBean(sourceFile = path)
                                    }
                                    // The new local entries are inserted first, so uploadPending
                                    // can find them by their empty imgUrl.
                                    appendAttachments(items.toMutableList())
                                    uploadPending()
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /** 上传尚未完成的本地图片 */
    fun uploadPending(onComplete: ((Boolean) -> Unit)? = null) {
        val pendingImages = getRealAttachments().filter {
            it.imgUrl.isNullOrEmpty() && !it.sourceFile.isNullOrEmpty()
        }
        if (pendingImages.isEmpty()) {
            onComplete?.invoke(true)
            return
        }

        val pendingPaths = pendingImages.mapNotNull { it.sourceFile }
        ImageUploader.uploadImages(
            "doctor_common",
            pendingPaths,
            object : ImageUploader.UploadCallback {
                override fun onSuccess(results: List<ImageUploadBean>?) {
                    results?.forEach { bean ->
                        pendingImages.firstOrNull { it.sourceFile == bean.sourceFile }?.imgUrl =
                            bean.imgUrl
                    }
                    notifyDataSetChanged()
                    // Success is reported only when the number of results equals the number of
                    // paths that were sent.
                    onComplete?.invoke(results?.size == pendingPaths.size)
                }

                override fun onFailedFiles(failedFiles: List<String>) {
                    if (failedFiles.isEmpty()) return

                    val failedSet = failedFiles.toHashSet()
                    // Failed entries are removed by sourceFile, and the placeholder is restored
                    // under the same rule as removeAttachment. onComplete is not invoked on this
                    // path.
                    data.removeAll { failedSet.contains(it.sourceFile) }
                    if (getPictureCount() < maxCount && data.none { "paizhao" == it.imgUrl }) {
                        data.add(AttachmentBean("paizhao"))
                    }
                    notifyDataSetChanged()
                    countListener?.invoke(getPictureCount())
                    ToastUtils.showShort("${failedFiles.size}张图片上传失败，请重新选择")
                }

                override fun onFailure2() {
                    ToastUtils.showShort("图片上传失败，请重试")
                    // A failure of the whole upload leaves every pending entry in the list, so a
                    // later uploadPending call retries them.
                    onComplete?.invoke(false)
                }
            }
        )
    }
}
