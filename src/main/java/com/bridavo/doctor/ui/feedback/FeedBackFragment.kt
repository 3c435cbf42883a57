/*
 * Collects a feedback form made of a category radio choice, a text description and optional
 * images, then submits it through FeedbackViewModel. Submitting checks the form, builds a params
 * map, uploads any images through ImageUploader, and then calls addFeedback. The request runs only
 * after the uploaded image URLs have been added to the map. The loading indicator is shown before
 * the first async step and hidden when the request finishes or the upload fails. A soft-keyboard
 * listener hides the bottom bar while the keyboard is open; it is registered in initArgs and
 * removed in onDestroyView.
 */
package com.bridavo.doctor.ui.feedback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import decoration.SpaceItemDecoration
import app.http.BaseVBFragment
import app.http.ViewClickUtils
import app.util.ImageUploader
import app.viewmodel2.FeedbackViewModel
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.file.ImageUploadBean
import com.bridavo.doctor.databinding.FragmentFeedbackBinding
import com.bridavo.doctor.ui.main.adapter.RemarkImageAdapter

class FeedBackFragment : BaseVBFragment<FragmentFeedbackBinding>() {

    companion object {
        fun newInstance() = FeedBackFragment()
    }

    private val viewModel by viewModels<FeedbackViewModel>()
    private val adapter: RemarkImageAdapter by lazy { RemarkImageAdapter(false) }
    /**
     * Called only after a result that is a BaseResponse, so the host must set it before the user
     * submits.
     */
    private var onSubmitListener: (() -> Unit)? = null

    /**
     * 设置提交后的回调
     */
    fun setOnSubmitListener(listener: () -> Unit) {
        onSubmitListener = listener
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        with(viewBinding) {
            // 设置单选按钮文本样式
            setupRadioButtonTexts()

            // 设置输入框监听
            etFeedbackInfo.addTextChangedListener(FeedTextWatcher(this))

            // 设置图片列表
            setupImageList()

            // 监听键盘显示隐藏，控制底部栏显示
            activity?.let { activity ->
                KeyboardUtils.registerSoftInputChangedListener(activity) { height ->
                    onKeyboardVisibilityChanged(activity, height)
                }
            }
            // Starts the image list empty, so the counter and the submit path begin with no
            // images.
            adapter.resetData(mutableListOf())
        }
    }

    override fun initListener() {
        ViewClickUtils.setOnClick(viewBinding.tvSubmit) { submitForm() }
    }

    override fun onDestroyView() {
        // The listener is registered on the activity, so it is removed here; otherwise it could
        // still touch this fragment's binding after the view is destroyed.
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroyView()
    }

    private fun FragmentFeedbackBinding.setupRadioButtonTexts() {
        SpanUtils.with(rbDrug)
            .append("   药品反馈").append("（缺药、药品质量等）")
            .setForegroundColor(ColorUtils.getColor(R.color.color666666)).create()

        SpanUtils.with(rbFeature)
            .append("   功能反馈").append("（体验不好、新功能需求等）")
            .setForegroundColor(ColorUtils.getColor(R.color.color666666)).create()
    }

    private fun setupImageList() {
        viewBinding.rvPics.apply {
            addItemDecoration(SpaceItemDecoration(5f, 5f, 0))
            adapter = this@FeedBackFragment.adapter
            // Updates the counter label each time the adapter's count changes; for example, 3
            // images show "3/9".
            this@FeedBackFragment.adapter.setOnCountChanged { count ->
                viewBinding.tvPicCount.text = "$count/9"
            }
        }
    }

    private fun submitForm() {
        with(viewBinding) {

            // 校验需求类型
            val checkedId = rbGroup.checkedRadioButtonId
            // RadioGroup reports -1 when no button is checked.
            if (checkedId == -1) {
                ToastUtils.showShort("请选择需求类型")
                return
            }

            // 校验反馈详情
            val text = etFeedbackInfo.text.trim().toString()
            if (text.isEmpty()) {
                ToastUtils.showShort("请输入反馈详情信息")
                return
            }

            // 获取需求类型
            val mold = when {
                // Maps the choice to the backend code: drug gives 1, feature gives 2, and any
                // other checked button gives 3.
                rbDrug.isChecked -> 1 // 药品反馈
                rbFeature.isChecked -> 2 // 功能反馈
                else -> 3
            }

            // 构建请求参数
            val params = hashMapOf<String, Any?>().apply {
                put("mold", mold)
                put("description", text)
            }

            // 上传图片并提交
            showLoading()
            uploadImagesAndSubmit(params)
        }
    }

    private fun uploadImagesAndSubmit(params: HashMap<String, Any?>) {
        // Sends only the real items' source files, so an empty list skips the upload.
        val imagePaths = adapter.getRealData().map { it.sourceFile }

        if (imagePaths.isEmpty()) {
            // 无图片直接提交
            submitRequest(params)
            return
        }

        ImageUploader.uploadImages("doctor_common", imagePaths, object : ImageUploader.UploadCallback {
            override fun onSuccess(urls: List<ImageUploadBean>?) {
                // Stores the uploaded URLs under "img"; if urls is null, "img" is set to null.
                params["img"] = urls?.map { it.imgUrl }
                submitRequest(params)
            }

            override fun onFailure2() {
                ToastUtils.showShort("图片上传失败")
                hideLoading()
            }
        })
    }

    private fun submitRequest(params: HashMap<String, Any?>) {
        // Each submit adds a new observer on the returned LiveData, with this fragment as its
        // lifecycle owner.
        viewModel.addFeedback(params).observe(this) { resultState ->
            onSubmitResult(resultState)
        }
    }

    private fun onSubmitResult(resultState: Any?) {
        hideLoading()
        // Any other result only hides the loading indicator; no toast is shown and the listener is
        // not called.
        if (resultState is BaseResponse<*>) {
            ToastUtils.showShort("提交成功")
            // 通知外部提交成功
            onSubmitListener?.invoke()
        }
    }

    private fun onKeyboardVisibilityChanged(activity: FragmentActivity, height: Int) {
        // Checks the keyboard's current visibility and ignores the reported height.
        viewBinding.flBottom.visibility = if (KeyboardUtils.isSoftInputVisible(activity)) View.GONE else View.VISIBLE
    }
}
