/*
 * Makes a CustomBtnBean for a button type in the chat input's custom strip, with its icon and
 * Chinese label; when compares the exact strings of CustomBtnBean's constants.
 */
package xb

import com.bridavo.doctor.R
import com.tencent.qcloud.tim.uikit.modules.message.CustomBtnBean

/**
 * The buttons of the chat input's custom strip, by type (CustomBtnBean's constants).
 */
object CustomButtonFactory {

    @JvmStatic
    fun create(type: String): CustomBtnBean = when (type) {
        CustomBtnBean.OPEN_RECIPE -> CustomBtnBean(type, R.drawable.ic_mine_recipe, "开处方")
        // DOCTOR_ADVICE, PHRASE, SUBSCRIBE_INQUIRY and INQUIRY_SHEET all use ic_inquiry_msg, so
        // these buttons differ only in their labels.
        CustomBtnBean.DOCTOR_ADVICE -> CustomBtnBean(type, R.drawable.ic_inquiry_msg, "医嘱")
        CustomBtnBean.FOLLOW -> CustomBtnBean(type, R.drawable.ic_mine_follow, "随访")
        CustomBtnBean.PHRASE -> CustomBtnBean(type, R.drawable.ic_inquiry_msg, "常用语")
        CustomBtnBean.FILE -> CustomBtnBean(type, R.drawable.icon_chat_file, "文件")
        CustomBtnBean.CAMERA -> CustomBtnBean(type, R.drawable.icon_chat_camera, "拍摄")
        CustomBtnBean.SEND_PHOTO -> CustomBtnBean(type, R.drawable.icon_chat_pic, "照片")
        CustomBtnBean.SUBSCRIBE_INQUIRY -> CustomBtnBean(type, R.drawable.ic_inquiry_msg, "预约问诊")
        CustomBtnBean.CONNECT_PATIENT -> CustomBtnBean(type, R.drawable.ic_my_patient, "联系患者")
        CustomBtnBean.END -> CustomBtnBean(type, R.drawable.ic_close_dark, "结束问诊")
        CustomBtnBean.VIDEO_CALL -> CustomBtnBean(type, R.drawable.ic_inquiry_video, "视频通话")
        CustomBtnBean.PHONE_CALL -> CustomBtnBean(type, R.drawable.ic_inquiry_audio, "语音通话")
        CustomBtnBean.EXPERTS_SUGGEST -> CustomBtnBean(type, R.drawable.ic_mine_referral, "专家会诊")
        // A type matched by none of these branches becomes an UNKNOWN bean with the default icon,
        // and its raw string is the label; for example "abc" gives UNKNOWN, ic_default, "abc".
        CustomBtnBean.INQUIRY_SHEET -> CustomBtnBean(type, R.drawable.ic_inquiry_msg, "问诊单")
        else -> CustomBtnBean(CustomBtnBean.UNKNOWN, R.drawable.ic_default, type)
    }
}
