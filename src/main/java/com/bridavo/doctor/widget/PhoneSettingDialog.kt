package com.bridavo.doctor.widget

import android.app.Activity

/** 电话问诊价格与时长 */
class PhoneSettingDialog(activity: Activity) : CallSettingDialog(activity, "电话问诊设置")
