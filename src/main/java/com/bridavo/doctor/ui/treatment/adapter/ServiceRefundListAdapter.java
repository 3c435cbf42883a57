/*
 * Binds a refund entry to its row, showing the product name and the refund execution count; null
 * entries leave the row untouched.
 */
package com.bridavo.doctor.ui.treatment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.treatment.ServiceRefundListBean;

public final class ServiceRefundListAdapter extends BaseQuickAdapter<ServiceRefundListBean, BaseViewHolder> {


    public ServiceRefundListAdapter() {
        super(R.layout.adapter_service_refund_list_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ServiceRefundListBean serviceRefundListBean) {
        if (serviceRefundListBean != null) {
            baseViewHolder.setText(R.id.tv_product_name, serviceRefundListBean.getProductName());
            // The count is passed as a string so it is shown as a number and not read as a string
            // resource id.
            baseViewHolder.setText(R.id.tv_refund_num, String.valueOf(serviceRefundListBean.getRefundWriteOffNum()));
        }
    }
}
