/*
 * Shows a patient's mixed records in one list. convert picks each record's kind by its runtime
 * type and hands its number, status, detail and time to show, which fills the four texts of the
 * shared row.
 */
package com.bridavo.doctor.ui.patient.record

import com.bridavo.doctor.R
import com.bridavo.doctor.bean.ask.AskOrderListBean
import com.bridavo.doctor.bean.followup.FollowListBean
import com.bridavo.doctor.bean.recipe.base.MorderListItemBean
import com.bridavo.doctor.bean.register.RegisterOrderListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * One row per record of a patient: what it is, its state, a detail line and its time.
 */
class PatientRelatedRecordAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.adapter_patient_related_record) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items of any other type match no branch, so no text is set for them. A follow-up has no
        // status, so its status text is emptied.
        when (item) {
            is AskOrderListBean -> show(helper, "问诊 ${item.orderNo.orEmpty()}", item.orderStatusText, item.askDetail, item.createTime)
            is RegisterOrderListBean -> show(helper, "挂号 ${item.registerOrderSn.orEmpty()}", item.orderStatusText, item.orgName, item.treatmentDateTime)
            is MorderListItemBean -> show(helper, "处方单 ${item.parentNo.orEmpty()}", item.statusDesc, item.clinicalDiagnosis, item.createdDateTime)
            is FollowListBean -> show(helper, "随访", null, item.diseaseName, item.lastFollowUpDate)
        }
    }

    /**
     * A null status, detail or time becomes empty text, so a reused row never keeps the previous
     * item's value in that view.
     */
    private fun show(helper: BaseViewHolder, title: String, status: String?, detail: String?, time: String?) {
        helper.setText(R.id.tv_record_title, title)
        helper.setText(R.id.tv_record_status, status.orEmpty())
        helper.setText(R.id.tv_record_detail, detail.orEmpty())
        helper.setText(R.id.tv_record_time, time.orEmpty())
    }
}
