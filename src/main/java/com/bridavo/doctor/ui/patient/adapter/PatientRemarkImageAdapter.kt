/*
 * Holds the images of a patient record remark, optionally followed by one extra item whose picUrl
 * is "paizhao". That item is drawn as an add tile without a delete button. setImages and
 * removeImage add it only while fewer than maxCount images exist, and getImageCount and getImages
 * leave it out. After each change to the image set, the image count goes to the listener given to
 * setOnChangeListener.
 */
package com.bridavo.doctor.ui.patient.adapter

import android.view.View
import android.widget.ImageView
import app.http.ViewClickUtils
import app.util.GlideOptions
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tim.uikit.utils.CosGetSignUtil
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.patient.PatientRemarkImageBean

/**
 * 用于展示病历备注中的图片
 */
class PatientRemarkImageAdapter(private val editable: Boolean? = false) :
    BaseQuickAdapter<PatientRemarkImageBean, BaseViewHolder>(R.layout.adapter_patient_remark_image) {

    private var onChangeListener: ((count: Int) -> Unit)? = null

    //图片的最大数量
    private val maxCount = 9

    override fun convert(helper: BaseViewHolder, item: PatientRemarkImageBean?) {
        item?.let {
            val image = helper.getView<ImageView>(R.id.iv_image)
            // The tag lets the asynchronous signing callback check that this view still shows the
            // same item, since a recycled view may have been rebound in the meantime.
            image.setTag(R.id.iv_image, it)
            LogUtils.e("image", it.sourceAddress, it.picUrl)
            if (it.picUrl == "paizhao") {
                image.setImageResource(R.drawable.ic_add_pic_bg)
                helper.setVisible(R.id.iv_delete, false)
            } else {
                // Without a sourceAddress, picUrl is passed to CosGetSignUtil, and the returned
                // path is stored as signatureUrl and loaded.
                if (item.sourceAddress.isNullOrBlank()) {
                    CosGetSignUtil.newInstance().loadImg(item.picUrl) { path ->
                        item.signatureUrl = path
                        if (image.getTag(R.id.iv_image) === item) {
                            loadImage(image, path)
                        }
                    }
                } else {
                    loadImage(image, item.sourceAddress)
                }

                helper.setVisible(R.id.iv_delete, editable == false)
            }
        }
        ViewClickUtils.setOnClick(arrayOf(helper.getView<View>(R.id.iv_delete))) {
            // The position is read at click time, so it still matches after earlier rows were
            // removed.
            removeImage(helper.absoluteAdapterPosition)
        }
    }

    private fun removeImage(position: Int) {
        remove(position)

        //如果图片数量小于最大数量且没有添加项，那么需要往最后添加一张 add
        if (getImageCount() < maxCount && data.firstOrNull { it.picUrl == "paizhao" } == null) {
            addData(PatientRemarkImageBean(picUrl = "paizhao"))
        }
        onChangeListener?.invoke(getImageCount())
    }

    fun setImages(dataList: MutableList<PatientRemarkImageBean>) {
        if (dataList.size < maxCount && editable == false) {
            dataList.add(PatientRemarkImageBean(picUrl = "paizhao"))
        }
        setNewData(dataList)
        onChangeListener?.invoke(getImageCount())
    }

    fun addImages(list: MutableList<PatientRemarkImageBean>?) {
        list?.let {
            // For example, eight images plus the add tile make nine items, so adding one more
            // gives ten: the last item, the tile, is dropped and the image is appended, leaving
            // nine images. Otherwise, new images go in before the last item, e.g. at index 3 when
            // three images and the tile are present.
            if (this.data.size + it.size > maxCount) {
                this.data.removeLast()
                this.data.addAll(it)
                notifyDataSetChanged()
            } else {
                addData(this.data.size - 1, it)
            }

            onChangeListener?.invoke(getImageCount())
        }
    }

    fun getImageCount(): Int {
        return data.filter { it.picUrl != "paizhao" }.size
    }

    fun getImages(): MutableList<PatientRemarkImageBean> {
        return data.filter { it.picUrl != "paizhao" }.toMutableList()
    }

    fun setOnChangeListener(onChange: (imageCount: Int) -> Unit) {
        onChangeListener = onChange
    }

    private fun loadImage(image: ImageView, path: String?) {
        // Any exception thrown while starting the Glide load is caught and dropped.
        runCatching {
            Glide.with(image)
                .load(path)
                .apply(
                    GlideOptions.cornerOptions(
                        4F, R.drawable.ic_default
                    )
                )
                .into(image)
        }
    }
}
