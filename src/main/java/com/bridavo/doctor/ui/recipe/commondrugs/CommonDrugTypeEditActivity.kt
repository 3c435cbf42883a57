/*
 * Edits one common-drug type, passed in as a serialized extra. The name field starts with the
 * type's current name. Save sends the trimmed name with the type id, and the title bar's right
 * button deletes the type after a confirmation. Each successful call posts a
 * CommonDrugTypeAddEvent and closes. An edit posts EDIT with the new name, and a delete posts
 * DELETE with the type as passed.
 */
package com.bridavo.doctor.ui.recipe.commondrugs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.util.EventBusHelper
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.event.recipe.CommonDrugTypeAddEvent
import com.bridavo.doctor.bean.event.recipe.CommonDrugTypeEvent
import com.bridavo.doctor.bean.recipe.common.CommonDrugTypeBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityCommonDrugTypeEditBinding
import com.bridavo.doctor.ui.recipe.viewmodel.CommonDrugsViewModel
import com.bridavo.doctor.widget.DialogHelper

/**
 * 编辑常用药分类: renames a type (save) or deletes it (title bar right button); either way the
 * lists hear of it through CommonDrugTypeAddEvent.
 */
class CommonDrugTypeEditActivity : BaseVBActivity<ActivityCommonDrugTypeEditBinding>() {

    private val viewModel: CommonDrugsViewModel by viewModels()
    /**
     * A missing or wrong extra yields an empty bean, whose null id is then passed on as is.
     */
    private val typeBean by lazy { intent.getSerializableExtra("typeBean") as? CommonDrugTypeBean ?: CommonDrugTypeBean() }

    companion object {
        fun start(activity: Activity?, typeBean: CommonDrugTypeBean) {
            activity ?: return
            activity.startActivity(Intent(activity, CommonDrugTypeEditActivity::class.java).putExtra("typeBean", typeBean))
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("编辑分类")
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.titleBarView.getRightTextView().text = "删除"
        binding.titleBarView.onRightBtnClickListener = { confirmDelete() }
        binding.etTypeName.setText(typeBean.typeName)
        binding.ivClearEditText.setOnClickListener { binding.etTypeName.setText("") }
        binding.tvSave.setOnClickListener { save() }
    }

    private fun save() {
        // A name of only whitespace trims to empty and is refused with a toast, so the name sent
        // never has leading or trailing spaces.
        val name = binding.etTypeName.text.trim().toString()
        if (name.isEmpty()) {
            ToastUtils.showShort("请输入分类名称")
            return
        }
        showLoading()
        // The id goes as a string, and a null id stays null.
        viewModel.editType(name, typeBean.id?.toString()).observe(this) {
            hideLoading()
            if (it != null) {
                // This is a fresh bean with the same id and the new name, so listeners can update
                // that type in place. A null result leaves the screen open.
                EventBusHelper.postEvent(CommonDrugTypeAddEvent(CommonDrugTypeEvent.EDIT, CommonDrugTypeBean(typeBean.id, name)))
                finish()
            }
        }
    }

    private fun confirmDelete() {
        // Nothing is deleted until the dialog's confirm button is pressed.
        DialogHelper.showConfirm("提示", "确认删除该分类吗？", "确认删除") {
            showLoading()
            viewModel.deleteType(typeBean.id).observe(this) {
                hideLoading()
                if (it != null) {
                    EventBusHelper.postEvent(CommonDrugTypeAddEvent(CommonDrugTypeEvent.DELETE, typeBean))
                    finish()
                }
            }
        }
    }
}
