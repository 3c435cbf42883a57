/*
 * Shows one saved common prescription fetched by id and lets the doctor pin or unpin it, open it
 * for editing, or, in invoke mode, send an invoke request and move on to the add-drug screen.
 * initData2 shows the loading indicator and requests the detail. After that, the view model's
 * LiveData streams drive the screen, and each observer hides the loading indicator first. The
 * isTop field is set from the detail and from every pin result, and the pin button always sends
 * its negation. Pin and delete outcomes are posted on EventBus as EventMessage codes 28 and 27.
 */
package com.bridavo.doctor.ui.recipe.commonrecipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.http.ViewClickUtils
import app.organization.EventMessage
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityCommonRecipeDetailBinding
import com.bridavo.doctor.ui.recipe.viewmodel.CommonRecipeViewModel
import com.bridavo.doctor.ui.recipe.zhong.AddDrugZYActivity
import org.greenrobot.eventbus.EventBus

class CommonRecipeDetailActivity : BaseVBActivity<ActivityCommonRecipeDetailBinding>() {
    private val viewModel: CommonRecipeViewModel by viewModels()
    /**
     * A missing "id" extra becomes an empty string, and that string is passed unchanged to every
     * view-model request.
     */
    private val recipeId: String by lazy {
        intent.getStringExtra("id") ?: ""
    }
    /**
     * When true, the edit button becomes an invoke button and updateTopView never reveals the pin
     * button.
     */
    private val isInvoke: Boolean by lazy {
        intent.getBooleanExtra("isInvoke", false)
    }
    // 默认置顶状态
    private var isTop: Boolean = false

    override fun initListener() {
        super.initListener()
        viewModel.topLiveData.observe(this){
            hideLoading()
            it?.let {
                // Only a response isTop of 1 counts as pinned; 0 or any other value counts as
                // unpinned.
                isTop = it.isTop == 1
                updateTopView(isTop)
                ToastUtils.showShort(if(isTop) "置顶成功" else "取消成功")
                EventBus.getDefault().post(EventMessage(28))
            }
        }
        viewModel.detailLiveData.observe(this){
            hideLoading()
            it?.let { data ->
                binding.apply {
                    tvName.text = data.programName
                    tvDosageFormName.visibility = View.VISIBLE
                    tvDosageFormName.text = data.dosageName
                    tvIndication.text = data.applicableDisease
                    tvAttending.text = data.indicationsDisease
                    isTop = data.isTop == 1
                    updateTopView(isTop)
                    // The date row is written only when createdAt is non-null; otherwise the view
                    // keeps its layout text.
                    data.createdAt?.let {time ->
                        SpanUtils.with(tvAddTime)
                            .append("添加日期：").append(time)
                            .setForegroundColor(ColorUtils.getColor(R.color.color333333))
                            .create()
                    }

                    // Each drug adds its name, a space, its quantity and unit, then two spaces, so
                    // quantity 10 with unit g gives "name 10g  ". A null drug list leaves the text
                    // empty.
                    val sbDrugs = StringBuilder()
                    data.drugs?.forEach {
                        sbDrugs.append("${it.commonName} ${it.quantity}${it.unit}  ")
                    }
                    tvDrugs.text = sbDrugs

                    // Each usage row is filled only when its field is non-null. SpanUtils colours
                    // the value, the last appended span, and not the label.
                    data.usage?.let { usage ->
                        usage.number?.let {
                            SpanUtils.with(tvNumber)
                                .append("开方剂数：").append("${it}剂")
                                .setForegroundColor(ColorUtils.getColor(R.color.color333333))
                                .create()
                        }
                        usage.medicineUsage?.let {
                            SpanUtils.with(tvMedicineUsage)
                                .append("用药方法：").append("$it")
                                .setForegroundColor(ColorUtils.getColor(R.color.color333333))
                                .create()
                        }
                        usage.medicationTime?.let {
                            SpanUtils.with(tvMedicationTime)
                                .append("服药时间：").append("$it")
                                .setForegroundColor(ColorUtils.getColor(R.color.color333333))
                                .create()
                        }
                        usage.medicineFreq?.let {
                            SpanUtils.with(tvMedicineFreq)
                                .append("给药频率：").append("$it")
                                .setForegroundColor(ColorUtils.getColor(R.color.color333333))
                                .create()
                        }
                        usage.dosage?.let {
                            SpanUtils.with(tvDosage)
                                .append("单次药量：").append("$it")
                                .setForegroundColor(ColorUtils.getColor(R.color.color333333))
                                .create()
                        }
                        usage.contraindications?.let {
                            SpanUtils.with(tvContraindication)
                                .append("用药禁忌：").append("$it")
                                .setForegroundColor(ColorUtils.getColor(R.color.color333333))
                                .create()
                        }
                    }
                }
            }
        }
        // On a non-null result, posts code 27 carrying this recipe id, then closes the screen.
        viewModel.deleteLiveData.observe(this){
            hideLoading()
            it?.let {
                EventBus.getDefault().post(EventMessage(27).also {msg-> msg.data = recipeId })
                finish()
            }
        }
    }
    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
        // Only the label changes here; the click handler below checks isInvoke again to pick the
        // action.
        if (isInvoke){
            binding.tvEdit.text = "调用"
        }
        showLoading()
        viewModel.commonRecipeDetail(recipeId)
    }

    override fun initObserver() {
        binding.apply {
            // One listener serves both views and branches on the identity of the clicked view.
            ViewClickUtils.setClickListener(tvEdit, tvSetTop) {
                when(it){
                    tvEdit -> {
                        if (isInvoke){
                            // 调用
                            requestInvoke()
                        } else{
                            // 编辑
                            Intent(this@CommonRecipeDetailActivity, AddEditCommonRecipeActivity::class.java).also {
                                it.putExtra("id", recipeId)
                                startActivity(it)
                            }
                        }
                    }
                    tvSetTop -> {
                        // 切换置顶状态
                        showLoading()
                        // isTop flips only when the result arrives, so taps before then all send
                        // the same requested state.
                        viewModel.commonRecipeTop(recipeId, !isTop)

                    }
                }
            }
        }
    }

    // 发送调用请求
    private fun requestInvoke(){
        showLoading()
        // A non-null result opens the add-drug screen; a null result only hides the loading
        // indicator.
        viewModel.invokeProgrammeCommon(recipeId).observe(this) {
            hideLoading()
            it?.run {
                // 跳到添加处方页
                AddDrugZYActivity.start(this@CommonRecipeDetailActivity)
            }
        }
    }

    // 更新置顶UI
    private fun updateTopView(bOpen: Boolean){
        binding.apply {
            tvIsTop.visibility = if(bOpen) View.VISIBLE else View.GONE
            tvSetTop.text = if (bOpen) "取消置顶" else "设为置顶"
            // The pin button is shown here but never hidden, so its initial visibility comes from
            // the layout.
            if(!isInvoke) tvSetTop.visibility = View.VISIBLE
        }
    }

    companion object Launcher {
        // 详情、调用
        fun start(activity: Activity?, id: String?, bInvoke: Boolean = false) {
            activity?.startActivity(
                Intent(activity, CommonRecipeDetailActivity::class.java)
                    .putExtra("id", id).putExtra("isInvoke", bInvoke)
            )
        }
    }
}
