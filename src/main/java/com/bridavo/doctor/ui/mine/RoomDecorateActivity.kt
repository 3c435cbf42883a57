/*
 * Shows the signed-in doctor's profile header and lets the doctor edit consultation settings for
 * text, phone-call and video services. On start it fetches the office config, sorts each
 * medClassList entry by medClassCode into one of three fields, and shows the prices and the
 * free/charge toggle. Each edit changes the held entry in place, redraws it through bindMedClass,
 * and then saveOfficeCfg rebuilds medClassList from the three fields and uploads the whole config.
 * A successful save sets the cached user's busiStatus to 1 and posts a UserInfoUpdateEvent; any
 * other result reloads the config from the server.
 */
package com.bridavo.doctor.ui.mine

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.ActivityUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.info.UserInfoUpdateEvent
import com.bridavo.doctor.bean.main.HospitalType
import com.bridavo.doctor.bean.mine.CfgMedClassListBean
import com.bridavo.doctor.bean.mine.DoctorOfficeCfgBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRoomDecorateBinding
import com.bridavo.doctor.widget.ConfirmDialogs
import com.bridavo.doctor.widget.ImgTextSettingDialog
import com.bridavo.doctor.widget.NormalWebViewActivity
import com.bridavo.doctor.widget.PhoneSettingDialog
import com.bridavo.doctor.widget.VideoSettingDialog
import app.AppInitializer
import app.IntExtKt
import app.http.clickNoRepeat
import app.util.EventBusHelper
import app.util.GlideOptions
import app.util.AmountFormatter
import app.viewmodel2.DoctorInfoViewModel

class RoomDecorateActivity : BaseVBActivity<ActivityRoomDecorateBinding>() {
    private val viewModel by viewModels<DoctorInfoViewModel>()
    /**
     * Stays null until the first load returns a DoctorOfficeCfgBean, and saveOfficeCfg does
     * nothing while it is null.
     */
    private var officeCfg: DoctorOfficeCfgBean? = null
    /**
     * These three fields are set only by bindMedClass, from codes "1", "2" and "3"; the click
     * handlers skip their dialog while the matching field is null.
     */
    private var textMedClass: CfgMedClassListBean? = null
    private var callMedClass: CfgMedClassListBean? = null
    private var videoMedClass: CfgMedClassListBean? = null

    override fun initData2(savedInstanceState: Bundle?) {
        with(binding) {
            titleBarView.onLeftBtnClickListener = { finish() }
            val userBean = AppInitializer.getUserBean()
            userBean?.let {
                Glide.with(ivHeadIcon).load(it.docPhoto)
                    .apply(GlideOptions.placeholder(R.drawable.ic_default_doctor))
                    .into(ivHeadIcon)
                txtName.text = it.realName
                txtDocLevel.text = it.titleName
                tvDoctorOrz.text = AppInitializer.getDoctorInfo().organizationName
                tvSanjia.text = HospitalType.getName(it.organizationLevel)
            }
            loadOfficeCfg()
        }
    }

    override fun initObserver() {
        with(binding) {
            // One listener serves all seven views, and the when picks the branch by which view was
            // clicked.
            arrayOf<View>(llIntroduce, llAskServiceInstructions, tvFreeAsk, tvChargeAsk, tvSetCallPrice, tvSetTextPrice, tvSetVideoPrice).clickNoRepeat {
                when (it) {
                    llIntroduce -> {
                        ActivityUtils.startActivity(DoctorIntroduceActivity::class.java)
                    }

                    llAskServiceInstructions -> {//问诊服务说明
                        NormalWebViewActivity.start(this@RoomDecorateActivity, IntExtKt.instance.getServiceUrl(), "问诊服务说明")
                    }

                    tvFreeAsk -> {//免费问诊
                        // The toggle and inquiryStatus change only in the dialog's confirm action:
                        // 2 is written for free here and 1 for charged below. If textMedClass is
                        // null, the toggle still flips and the save still runs.
                        ConfirmDialogs.instance.showCancelDialog("是否切换为免费？", "", true, "确定") {
                            tvFreeAsk.isSelected = true
                            tvChargeAsk.isSelected = false
                            textMedClass?.inquiryStatus = 2
                            saveOfficeCfg()
                        }
                    }

                    tvChargeAsk -> {//收费问诊
                        ConfirmDialogs.instance.showCancelDialog("是否切换为收费？", "", true, "确定") {
                            tvFreeAsk.isSelected = false
                            tvChargeAsk.isSelected = true
                            textMedClass?.inquiryStatus = 1
                            saveOfficeCfg()
                        }
                    }

                    tvSetTextPrice -> {
                        textMedClass?.let { showImgTextSettingDialog(it) }
                    }

                    tvSetCallPrice -> {
                        callMedClass?.let { showCallSettingDialog(it) }
                    }

                    tvSetVideoPrice -> {
                        videoMedClass?.let { showVideoSettingDialog(it) }
                    }
                }
            }
        }
    }

    // region 逻辑方法
    private fun loadOfficeCfg() {
        showLoading()
        // hideLoading runs for any result, but the fields and views update only when the result is
        // a DoctorOfficeCfgBean; otherwise the previous values stay on screen.
        viewModel.getDoctorConfigInfo().observe(this) {
            hideLoading()
            if (it is DoctorOfficeCfgBean) {
                officeCfg = it
                // bindMedClass ignores entries with unknown codes, and a later entry with a
                // repeated code replaces the earlier one in its field.
                it.medClassList?.forEach {
                    bindMedClass(it)
                }
            }
        }
    }

    private fun bindMedClass(medClass: CfgMedClassListBean?) {
        with(binding) {
            if (medClass != null) {
                // The stored price is the string written by yuanToFen in the confirm handlers, and
                // it is always shown through formatAmountDisplay.
                val priceText = AmountFormatter.INSTANCE.formatAmountDisplay(medClass.price)
                when (medClass.medClassCode) {
                    "1" -> {
                        textMedClass = medClass
                        // 设置文字问诊价钱
                        tvSetTextPrice.text = priceText + "元"
                        // Only inquiryStatus 1 selects charged; null, 2 or any other value selects
                        // free.
                        if (medClass.inquiryStatus == 1) {
                            tvFreeAsk.isSelected = false
                            tvChargeAsk.isSelected = true
                        } else {
                            tvFreeAsk.isSelected = true
                            tvChargeAsk.isSelected = false
                        }
                    }

                    "2" -> {
                        callMedClass = medClass
                        // 设置电话问诊价钱
                        tvCallPrice.text = "费用：" + priceText + "元/次，通话时长：" + medClass.duration + "分钟"
                        tvSetCallPrice.text = priceText + "元"
                    }

                    "3" -> {
                        videoMedClass = medClass
                        // 设置视频问诊价钱
                        tvVideoPrice.text = "费用：" + priceText + "元/次，通话时长：" + medClass.duration + "分钟"
                        tvSetVideoPrice.text = priceText + "元"
                    }

                    else -> {
                    }
                }
            }
        }
    }

    private fun showImgTextSettingDialog(medClass: CfgMedClassListBean) {
        val settingDialog = ImgTextSettingDialog(this).apply {
            // Prefills the dialog with the display form of the stored price; the raw stored value
            // is never shown.
            setData(AmountFormatter.INSTANCE.formatAmountDisplay(medClass.price))
            setOnResultListener { price ->
                onTextPriceConfirmed(medClass, price)
            }
        }
        settingDialog.show()
    }

    private fun onTextPriceConfirmed(medClass: CfgMedClassListBean, price: String) {
        // An empty price leaves the stored value unchanged, yet the entry is still redrawn and the
        // whole config is still saved.
        if (price.isNotEmpty()) {
            medClass.price = AmountFormatter.yuanToFen(price).toString()
        }
        bindMedClass(medClass)
        saveOfficeCfg()
    }

    private fun saveOfficeCfg() {
        // Replaces the contents of medClassList with exactly the three held fields, in text, call,
        // video order. A null field is added as null, and entries with any other code from the
        // loaded list are not kept.
        officeCfg?.let {
            showLoading()
            it.medClassList?.apply {
                clear()
                add(textMedClass)
                add(callMedClass)
                add(videoMedClass)
            }
            // On failure, loadOfficeCfg starts its own loading state and calls hideLoading when
            // its result arrives, which also clears the loading state shown for this save.
            viewModel.updateDoctorConfigInfo(it).observe(this) { result ->
                if (result is BaseResponse<*>) {
                    val userBean = AppInitializer.getUserBean()
                    userBean?.let {
                        // busiStatus is set to 1 on the locally cached user bean after every
                        // successful save, and the bean is persisted through saveUserBean.
                        it.busiStatus = 1
                        AppInitializer.saveUserBean(it)
                    }
                    EventBusHelper.instance.post(UserInfoUpdateEvent())
                    hideLoading()
                } else {
                    loadOfficeCfg()
                }
            }
        }
    }

    private fun showCallSettingDialog(medClass: CfgMedClassListBean) {
        val settingDialog = PhoneSettingDialog(this).apply {
            // A null duration is passed as an empty string, so the dialog opens with the duration
            // field blank.
            setData(AmountFormatter.INSTANCE.formatAmountDisplay(medClass.price), medClass.duration ?: "")
            setOnResultListener { price, duration ->
                onCallPriceConfirmed(medClass, price, duration)
            }
        }
        settingDialog.show()
    }

    private fun onCallPriceConfirmed(medClass: CfgMedClassListBean, price: String, duration: String) {
        if (price.isNotEmpty()) {
            medClass.price = AmountFormatter.yuanToFen(price).toString()
        }
        // An empty duration keeps the old one, so the call row is redrawn with the previous
        // duration and the new price.
        if (duration.isNotEmpty()) {
            medClass.duration = duration
        }
        bindMedClass(medClass)
        saveOfficeCfg()
    }

    private fun showVideoSettingDialog(medClass: CfgMedClassListBean) {
        val settingDialog = VideoSettingDialog(this).apply {
            setData(AmountFormatter.INSTANCE.formatAmountDisplay(medClass.price), medClass.duration ?: "")
            setOnResultListener { price, duration ->
                onVideoPriceConfirmed(medClass, price, duration)
            }
        }
        settingDialog.show()
    }

    /**
     * Works like onCallPriceConfirmed, but for the video entry, which bindMedClass draws into the
     * video row because its code is "3".
     */
    private fun onVideoPriceConfirmed(medClass: CfgMedClassListBean, price: String, duration: String) {
        if (price.isNotEmpty()) {
            medClass.price = AmountFormatter.yuanToFen(price).toString()
        }
        if (duration.isNotEmpty()) {
            medClass.duration = duration
        }
        bindMedClass(medClass)
        saveOfficeCfg()
    }
}
