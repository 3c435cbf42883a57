/*
 * Shows a patient's insurance enrollment details, queried by ID card number and name, and lets the
 * doctor pick a disease entry from the returned list. start packs the fee type, ID number and name
 * into intent extras, which the lazy fields read back. initData2 prepares the views and calls
 * queryMedicareInfo, whose observed result goes to onQueryResult; that either fills the screen
 * through showBean or shows an error. Tapping an entry either warns about the fee type or stores
 * one diagnosis, posts an event and finishes.
 */
package com.bridavo.doctor.ui.recipe.medicare

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.recipe.CompleteClinicalDiagnosisEvent
import com.bridavo.doctor.bean.recipe.ClinicalDiagnosisBean
import com.bridavo.doctor.bean.recipe.DiseasesOriginalBean
import com.bridavo.doctor.bean.recipe.medicare.MhsBasicInfoBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityInsuranceInformationInquiryBinding
import com.bridavo.doctor.ui.recipe.adapter.MenGuiDiseaseAdapter
import com.bridavo.doctor.widget.ConfirmDialogs
import decoration.SpaceItemDecoration2
import app.util.ConverterUtils
import app.util.TextMasker
import app.http.toErrorMessage
import app.labels.MedicareFeeTypes
import app.util.EventBusHelper
import app.util.TextViewUtils
import app.viewmodel2.MedicareViewModel

class InsuranceInformationInquiryActivity : BaseVBActivity<ActivityInsuranceInformationInquiryBinding>() {

    companion object {
        /**
         * A null activity starts nothing. The extra keys must match the ones the lazy fields read.
         */
        fun start(activity: Activity?, idCardNo: String?, name: String?, feeTypeCode: String?) {
            activity?.let {
                val intent = Intent(it, InsuranceInformationInquiryActivity::class.java)
                intent.putExtra("feeTypeCode", feeTypeCode)
                intent.putExtra("idCardNo", idCardNo)
                intent.putExtra("name", name)
                it.startActivity(intent)
            }
        }
    }

    private val viewModel: MedicareViewModel by viewModels()

    private val adapter by lazy { MenGuiDiseaseAdapter() }

    /**
     * Read on first use from the launching intent; null if the extra was not supplied.
     */
    private val feeTypeCode by lazy { intent.getStringExtra("feeTypeCode") }

    private val idCardNo by lazy { intent.getStringExtra("idCardNo") }

    private val patientName by lazy { intent.getStringExtra("name") }

    override fun initData2(savedInstanceState: Bundle?) {
        val activity = this
        binding.titleBarView.onLeftBtnClickListener = {
            activity.finish()
        }
        binding.includeEmpty.apply {
            ivNothing.setImageResource(R.drawable.ic_querying)
            // This placeholder stays visible until a successful result hides it.
            tvNothingHint.setText("参保信息查询中，请稍等...")
        }
        binding.rvMzdbjbs.apply {
            addItemDecoration(SpaceItemDecoration2(10.0f))
            adapter = this@InsuranceInformationInquiryActivity.adapter
        }
        // A position for which getItem returns null is ignored in onItemClick.
        adapter.setOnItemClickListener { _, _, position ->
            onItemClick(position)
        }
        queryMedicareInfo()
    }

    private fun onItemClick(position: Int) {
        adapter.getItem(position)?.let { item ->
            if (!MedicareFeeTypes.isYiBaoFee(feeTypeCode)) {
                // Only fee types accepted by isYiBaoFee can select an entry. Otherwise the
                // dialog's callback closes this screen without storing anything.
                val msg = "门规病种仅支持“医保移动支付”或“医保门诊支付”，费别处请更换为“医保移动支付”或“医保门诊支付”后再选择。"
                ConfirmDialogs.instance.showSimpleTextPopup("提示", msg, "关闭") {
                    closeActivity()
                }
            } else {
                // The stored original diagnoses are replaced with exactly one entry whose id is -1
                // and whose code and medicare code are both the item's code.
                val diagnosisHolder = ConverterUtils
                diagnosisHolder.setDiseasesOriginal(DiseasesOriginalBean().apply {
                    presMark = "mb"
                    diagnosisList.clear()
                    diagnosisList.add(ClinicalDiagnosisBean().apply {
                        id = -1
                        name = item.name
                        code = item.code
                        diagnosisMedicareCode = item.code
                    })
                })
                // The event is posted only after the holder is set, so any receiver that reads the
                // holder finds the new diagnosis.
                EventBusHelper.postEvent(
                    CompleteClinicalDiagnosisEvent("writeRecipe")
                )
                this@InsuranceInformationInquiryActivity.finish()
            }
        }
    }

    private fun closeActivity() {
        finish()
    }

    /**
     * The result is either an MhsBasicInfoBean or a Throwable. A null or any other type changes
     * nothing, so the loading placeholder remains. On error, the placeholder stays visible with
     * the error image and message.
     */
    private fun onQueryResult(response: Any?) {
        val r = response as? MhsBasicInfoBean
        if (r != null) {
            showBean(r)
            binding.includeEmpty.root.visibility = View.GONE
        }
        val error = response as? Throwable
        if (error != null) {
            binding.includeEmpty.apply {
                ivNothing.setImageResource(R.drawable.ic_query_error)
                tvNothingHint.text = "错误：${toErrorMessage(error)}"
            }
        }
    }

    private fun queryMedicareInfo() {
        // Observed with this activity as lifecycle owner. It is called once, from initData2.
        viewModel.queryMhsBasicInfo(idCardNo, patientName).observe(this) {
            onQueryResult(it)
        }
    }

    private fun showBean(bean: MhsBasicInfoBean) {
        binding.apply {
            tvPatientName.text = bean.xm
            tvPatientSex.text = bean.xbName
            // The ID number is masked before it is displayed.
            tvPatientIdCard.text = TextMasker.instance.maskIdCard(bean.sfzhmText)
            // Any non-blank status shows the fixed enrolled label. A null or blank status shows
            // nothing.
            tvCbzt.text = if (bean.cbzt.isNullOrBlank())
                "" else "参保"
            tvRqlb.text = bean.rqlbName
            tvYdbz.text = bean.ydbzName
            tvZfbz.text = bean.zfbzName
            tvDwmc.text = bean.dwmc
            tvDwxz.text = bean.dwxzmc
            tvCbjgmc.text = bean.cbjgmc
            // Only the exact value "1" shows "是". Any other value leaves the field empty.
            tvMzddbz.text = if (bean.mzddbz == "1") "是" else ""
            tvMzddsm.text = bean.mzddsm
            tvMzdbBz.text = bean.mzdbbz
            tvDqsfsm.text = bean.dqsfsm
            // Replaces the adapter data, so click positions index into this list.
            adapter.setNewData(bean.mzdbjbsList)
        }
    }

}
