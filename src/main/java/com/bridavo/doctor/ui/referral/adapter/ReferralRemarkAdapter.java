/*
 * Shows each referral remark as two labelled lines, the creation time and the remark text. A null
 * entry returns early and leaves the row's views as they were.
 */
package com.bridavo.doctor.ui.referral.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.referral.ReferralInfoBean;

public final class ReferralRemarkAdapter extends BaseQuickAdapter<ReferralInfoBean.ReferralRemark, BaseViewHolder> {
    public ReferralRemarkAdapter() {
        super(R.layout.adapter_referral_remark_item);
    }

    @Override
    public void convert(BaseViewHolder helper, ReferralInfoBean.ReferralRemark item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_remark_date, "备注时间：" + item.getCreateTime());
        helper.setText(R.id.tv_remark, "备注内容：" + item.getRemark());
    }
}
