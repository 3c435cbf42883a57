package com.bridavo.doctor.widget

import android.app.Activity

/** 视频问诊价格与时长 */
class VideoSettingDialog(activity: Activity) : CallSettingDialog(activity, "视频问诊设置")
