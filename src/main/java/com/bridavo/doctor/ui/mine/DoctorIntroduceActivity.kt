/*
 * Loads the office configuration once, fills the two fields from it and keeps the whole object.
 * Saving writes the trimmed field texts into that same object and sends it back, so the rest of
 * the configuration goes back as loaded. Saving does nothing until a configuration has loaded, and
 * a successful save closes the screen.
 */
package com.bridavo.doctor.ui.mine

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import app.viewmodel2.DoctorInfoViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.mine.DoctorOfficeCfgBean
import com.bridavo.doctor.common.BaseActivity
import com.bridavo.doctor.common.TitleBarView

/**
 * 医生简介: the doctor's introduction and speciality of the clinic room configuration
 * (getOfficeConfigList), saved back with the rest of it (updateOfficeConfig).
 */
class DoctorIntroduceActivity : BaseActivity() {

    private val viewModel by viewModels<DoctorInfoViewModel>()
    private var officeCfg: DoctorOfficeCfgBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doctor_introduce)
        val etIntroduce = findViewById<EditText>(R.id.et_introduce)
        val etGoodAt = findViewById<EditText>(R.id.et_good_at)
        findViewById<TitleBarView>(R.id.title_bar_view).onLeftBtnClickListener = { finish() }
        showLoading()
        viewModel.getDoctorConfigInfo().observe(this) {
            hideLoading()
            // Any result that is not a DoctorOfficeCfgBean leaves the fields empty and officeCfg
            // null, which turns saving into a no-op.
            if (it is DoctorOfficeCfgBean) {
                officeCfg = it
                etIntroduce.setText(it.introduction)
                etGoodAt.setText(it.goodAt)
            }
        }
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            val cfg = officeCfg ?: return@setOnClickListener
            cfg.introduction = etIntroduce.text.toString().trim()
            cfg.goodAt = etGoodAt.text.toString().trim()
            showLoading()
            viewModel.updateDoctorConfigInfo(cfg).observe(this) { result ->
                hideLoading()
                // A null result keeps the screen open with the typed text.
                if (result != null) {
                    ToastUtils.showShort("保存成功")
                    finish()
                }
            }
        }
    }
}
