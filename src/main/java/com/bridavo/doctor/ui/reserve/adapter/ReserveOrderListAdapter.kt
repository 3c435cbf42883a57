/*
 * Binds one reservation order to a list row: patient details, visit time, masked phone and status
 * text. Rows are recycled, so each bind first hides the button group and its three buttons and
 * greys the status text. The order status then shows the buttons that fit it or turns the status
 * red. The three buttons are registered as child click targets for the host.
 */
package com.bridavo.doctor.ui.reserve.adapter

import android.widget.TextView
import app.util.TextViewUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.reserve.ReserveOrderDetailBean

class ReserveOrderListAdapter : BaseQuickAdapter<ReserveOrderDetailBean, BaseViewHolder>(
    R.layout.adapter_reserve_order_list_item
) {
    override fun convert(holder: BaseViewHolder, item: ReserveOrderDetailBean) {
        holder.setText(R.id.tv_patient_name, item.patientName)
        // If the age is null, only the suffix follows the gender.
        holder.setText(R.id.tv_patient_gender_age, "${item.patientSex} ${item.patientAge ?: ""}岁")
        holder.setText(R.id.tv_belong_org, item.reserveOrgName)
        holder.setText(R.id.tv_order_num, item.reserveNo)
        holder.setText(
            R.id.tv_visit_time,
            "${item.treatmentDate} ${item.treatmentStartHour}-${item.treatmentEndHour}"
        )
        TextViewUtils.INSTANCE.setPrivacyPatientPhone(
            holder.getView<TextView>(R.id.tv_patient_phone), item.patientPhone, "",
            item.isShowFullPatientPhone, { item.isShowFullPatientPhone = true }
        )
        holder.setText(R.id.tv_order_status, item.orderStatusText)
        // With this holder, `false` hides the view. The reset clears what a recycled row showed
        // for an earlier item.
        holder.setGone(R.id.group_btn, false)
        holder.setGone(R.id.tv_start_visit, false)
        holder.setGone(R.id.tv_open_recipe, false)
        holder.setGone(R.id.tv_end_order, false)
        holder.setTextColor(R.id.tv_order_status, ColorUtils.getColor(R.color.color666666))
        when (item.orderStatus) {
            "waitTreatment" -> {
                // The start button shows only on the treatment day. On other days the row has no
                // buttons.
                if (isTreatmentDay(item.treatmentDate)) {
                    holder.setGone(R.id.group_btn, true)
                    holder.setGone(R.id.tv_start_visit, true)
                }
            }

            "processing" -> {
                holder.setGone(R.id.group_btn, true)
                holder.setGone(R.id.tv_open_recipe, true)
                holder.setGone(R.id.tv_end_order, true)
            }

            "waitRefund" -> {
                // All five refund states share the red status colour. Any other status keeps the
                // grey set above.
                holder.setTextColor(R.id.tv_order_status, ColorUtils.getColor(R.color.red))
            }

            "refundFail" -> {
                holder.setTextColor(R.id.tv_order_status, ColorUtils.getColor(R.color.red))
            }

            "refund" -> {
                holder.setTextColor(R.id.tv_order_status, ColorUtils.getColor(R.color.red))
            }

            "refundSuccess" -> {
                holder.setTextColor(R.id.tv_order_status, ColorUtils.getColor(R.color.red))
            }

            "refundProcessing" -> {
                holder.setTextColor(R.id.tv_order_status, ColorUtils.getColor(R.color.red))
            }
        }
        // Clicks on these buttons go to the adapter's child click listener, even when they are
        // hidden.
        holder.addOnClickListener(R.id.tv_start_visit, R.id.tv_end_order, R.id.tv_open_recipe)
    }

    fun isTreatmentDay(treatmentDate: String?): Boolean {
        // A fixed time is added so the date parses as a full timestamp. Only the day matters to
        // `isToday`, so the hour chosen has no effect.
        val mDate = "$treatmentDate 08:00:00"
        return TimeUtils.isToday(mDate)
    }
}
