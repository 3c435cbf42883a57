/*
 * Shows a bottom sheet listing items of one generic type and returns the tapped item to the
 * caller. On creation it picks a row adapter by looking at the first list element, loads a copy of
 * the list into it, and shows a title that this choice may have changed. Tapping a row calls
 * onClick with that item and closes the sheet, while the cancel text only closes it.
 */
package com.bridavo.doctor.ui.subscribeinquiry.dialog

import android.content.Context
import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.subscribeinquiry.AskAppointmentAuthDetailResp
import com.bridavo.doctor.bean.subscribeinquiry.InquiryTypeBean
import com.bridavo.doctor.databinding.PopupSubscribeInquiryBottomListBinding
import decoration.SpaceItemDecoration2

class SubscribeInquiryBottomListPopup<T>(
    context: Context,
    val list: List<T>,
    val onClick: ((item: T) -> Unit)?,
) : BottomPopupView(context) {

    private val viewBinding by lazy { PopupSubscribeInquiryBottomListBinding.bind(popupImplView) }
    /**
     * Default heading, which listAdapter's initializer replaces when the list holds doctors, so it
     * must be read only after that initializer has run.
     */
    private var title = "请选择问诊类型"

    override fun getImplLayoutId(): Int {
        return R.layout.popup_subscribe_inquiry_bottom_list
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.tvCancel.setOnClickListener { dismiss() }
        val itemDecoration = SpaceItemDecoration2(1f, ColorUtils.getColor(R.color.color_ee))
        // Reading listAdapter here runs its lazy initializer, which may rewrite title, and title
        // is applied at the end of this method, so the heading always matches the chosen adapter.
        viewBinding.rvList.adapter = listAdapter
        viewBinding.rvList.addItemDecoration(itemDecoration)
        // The sheet closes on every row tap, even when getItem returns null and onClick is not
        // called.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            listAdapter.getItem(position)?.let {
                onClick?.invoke(it)
            }
            dismiss()
        }
        listAdapter.setNewData(ArrayList(list))
        viewBinding.tvPopupTitle.text = title
    }

    // The adapter (and the title) depend on the type of the list items
    private val listAdapter: BaseQuickAdapter<T, BaseViewHolder> by lazy {
        // Only the first element decides: a list starting with a Doctor gets doctor rows, and an
        // empty list or any other first element gets inquiry-type rows.
        if (list.firstOrNull() is AskAppointmentAuthDetailResp.Doctor) {
            title = "请选择接诊医生"
            DoctorListAdapter() as BaseQuickAdapter<T, BaseViewHolder>
        } else {
            AskTypeListAdapter() as BaseQuickAdapter<T, BaseViewHolder>
        }
    }

    inner class AskTypeListAdapter : BaseQuickAdapter<T, BaseViewHolder>(R.layout.popup_subscribe_inquiry_ask_type_item) {
        /**
         * Rows whose item is not an InquiryTypeBean are left unbound, and the price gets a ¥
         * prefix, so a price of 30 shows as ¥30.
         */
        override fun convert(helper: BaseViewHolder, item: T) {
            (item as? InquiryTypeBean)?.let { typeBean ->
                helper.setImageResource(R.id.iv_ask_icon, typeBean.icon)
                helper.setText(R.id.tv_ask_type, typeBean.typeName)
                helper.setText(R.id.tv_ask_price, "¥${typeBean.price}")
            }
        }
    }

    inner class DoctorListAdapter : BaseQuickAdapter<T, BaseViewHolder>(R.layout.popup_subscribe_inquiry_doctor_item) {
        override fun convert(helper: BaseViewHolder, item: T) {
            (item as? AskAppointmentAuthDetailResp.Doctor)?.let { doctor ->
                (helper.getView<ImageView>(R.id.iv_doctor_icon)).run {
                    Glide.with(this).load(doctor.docPhoto).into(this)
                }
                helper.setText(R.id.tv_doctor_name, doctor.doctorName)
                helper.setText(R.id.tv_dept, doctor.deptName)
                helper.setText(R.id.tv_receive_count, "待接诊：${doctor.countToAsk}名")
            }
        }
    }
}
