/*
 * Binds each product of a treatment order detail to a row that shows its name and one summary line
 * with type, price, and total versus remaining executions; null items leave the row untouched and
 * missing counts count as zero.
 */
package com.bridavo.doctor.ui.treatment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.treatment.TreatmentOrderDetailBean;

import kotlin.text.StringsKt;

public final class ServiceDetailProductAdapter extends BaseQuickAdapter<TreatmentOrderDetailBean.OrderProduct, BaseViewHolder> {

    public ServiceDetailProductAdapter() {
        super(R.layout.adapter_service_detail_product_item);
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, TreatmentOrderDetailBean.OrderProduct orderProduct) {
        if (orderProduct != null) {
            baseViewHolder.setText(R.id.tv_product_name, orderProduct.getProductName());
            // Total is per-unit executions times quantity: writeOffNum 3 and num 2 give 6, and
            // with 4 used, 2 remain.
            int totalCount = (orderProduct.getWriteOffNum() != null ? orderProduct.getWriteOffNum() : 0) * (orderProduct.getNum() != null ? orderProduct.getNum() : 0);
            int remainingCount = totalCount - (orderProduct.getWriteOffNumUsed() != null ? orderProduct.getWriteOffNumUsed() : 0);
            // The type and its full-width semicolon appear only when the type is non-null and not
            // blank.
            baseViewHolder.setText(R.id.tv_product_info, (orderProduct.getOrderProductType() == null || StringsKt.isBlank(orderProduct.getOrderProductType()) ? "" : orderProduct.getOrderProductType() + "；") + "¥" + orderProduct.getPrice() + "，总执行次数：" + totalCount + "，剩余执行次数：" + remainingCount);
        }
    }
}
