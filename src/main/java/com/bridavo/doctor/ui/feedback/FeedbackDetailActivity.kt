/*
 * Shows one feedback record read-only. start puts an optional id into the intent, and the activity
 * reads it lazily. initData2 wires the back button and the image list, then asks the view model
 * for the detail. The views are filled when the observed result arrives, with a loading indicator
 * covering the request.
 */
package com.bridavo.doctor.ui.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.viewmodel2.FeedbackViewModel
import com.bridavo.doctor.bean.feedback.FeedbackDetailBean
import com.bridavo.doctor.bean.file.ImageUploadBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFeedbackDetailBinding
import com.bridavo.doctor.ui.main.adapter.RemarkImageAdapter
import decoration.SpaceItemDecoration

class FeedbackDetailActivity : BaseVBActivity<ActivityFeedbackDetailBinding>() {

    private val viewModel by viewModels<FeedbackViewModel>()

    private val picAdapter by lazy { RemarkImageAdapter() }
    /**
     * Lazy read; this is null when start got a null id, and that null is passed straight to
     * feedbackDetail.
     */
    private val feedbackId by lazy { intent.getStringExtra("id") }

    override fun initData2(bundle: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }

        binding.rvPics.apply {
            addItemDecoration(SpaceItemDecoration(10f, 10f, 0))
            adapter = picAdapter
        }
        loadDetail()
    }

    private fun loadDetail() {
        showLoading()
        // Observed with this activity as lifecycle owner; loading is hidden for every result, but
        // views are filled only when the result is a FeedbackDetailBean.
        viewModel.feedbackDetail(feedbackId).observe(this) {
            hideLoading()
            showDetail(it as? FeedbackDetailBean ?: return@observe)
        }
    }

    private fun showDetail(bean: FeedbackDetailBean) {
        binding.apply {
            // A string template turns a null field into the literal text "null" rather than an
            // empty view.
            tvSubTime.text = "${bean.createTime}"
            tvType.text = "${bean.moldName}"
            tvFeedbackInfo.text = "${bean.description}"
            // Each image string is wrapped in an ImageUploadBean; when img is null the adapter
            // keeps its current data.
            bean.img?.let {
                picAdapter.setNewData(it.map { img -> ImageUploadBean(img) })
            }
            // A null handle time or opinion leaves that view's existing text untouched.
            bean.handleTime?.let {
                binding.tvHandleTime.text = it
            }

            bean.opinion?.let {
                binding.tvHandleIdea.text = it
            }
        }
    }

    companion object {
        fun start(activity: Activity?, id: String?) {
            // A null activity makes the call a no-op.
            activity?.also {
                val intent = Intent(activity, FeedbackDetailActivity::class.java)
                id?.let { intent.putExtra("id", it) }
                activity.startActivity(intent)
            }
        }
    }
}
