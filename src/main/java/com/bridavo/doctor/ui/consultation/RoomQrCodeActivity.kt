/*
 * Shows a room's card, built from the Intent extras that launch sets, and saves it to the album.
 * Glide loads the picture and the code image. The save button draws the llContainer view into a
 * bitmap and writes it as PNG.
 */
package com.bridavo.doctor.ui.consultation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import app.util.GlideOptions
import app.util.ToastHelper
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.ImageUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRoomQrCodeBinding
import com.bumptech.glide.Glide

/**
 * 诊室二维码: the room's picture, name, ID and the QR code others scan to join it.
 */
class RoomQrCodeActivity : BaseVBActivity<ActivityRoomQrCodeBinding>() {

    companion object {
        fun launch(activity: Activity?, groupId: String?, faceUrl: String?, groupName: String?, qrCode: String?) {
            activity?.startActivity(
                Intent(activity, RoomQrCodeActivity::class.java)
                    .putExtra("groupId", groupId)
                    .putExtra("faceUrl", faceUrl)
                    .putExtra("groupName", groupName)
                    .putExtra("qrCode", qrCode)
            )
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("诊室二维码")
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.tvRoomName.text = intent.getStringExtra("groupName")
        // A missing id leaves just the label ID：.
        binding.tvRoomId.text = "ID：${intent.getStringExtra("groupId").orEmpty()}"
        Glide.with(binding.ivHeadIcon).load(intent.getStringExtra("faceUrl"))
            .apply(GlideOptions.placeholderOf(R.drawable.ic_default_doctor)).into(binding.ivHeadIcon)
        // The code extra is Glide's image source, with no placeholder, so the area stays blank
        // until it loads.
        Glide.with(binding.ivCode).load(intent.getStringExtra("qrCode")).into(binding.ivCode)
        binding.tvSave.setOnClickListener {
            // A repeat tap within the debounce interval is ignored, so one tap saves one copy.
            if (!DebouncingUtils.isValid(it)) return@setOnClickListener
            // The card (picture, name, ID and code) is saved to the album as one image.
            val saved = ImageUtils.save2Album(ImageUtils.view2Bitmap(binding.llContainer), Bitmap.CompressFormat.PNG)
            // save2Album returns null when writing fails.
            ToastHelper.showToast(if (saved != null) "已保存到相册" else "保存失败")
        }
    }
}
