/*
 * Renders drug search results with name, specification, manufacturer and price. A row whose
 * pharmacopoeiaId is -1 becomes a single "需求反馈" entry with the drug details hidden.
 */
package com.bridavo.doctor.ui.recipe.adapter.xi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean;

import java.math.BigDecimal;

import app.util.BigDecimalUtil;

public final class SearchDrugsXiAdapter extends BaseQuickAdapter<DrugXiDetailBean, BaseViewHolder> {

    public SearchDrugsXiAdapter() {
        super(R.layout.adapter_search_drugs_xi);
    }

    @Override
    public void convert(BaseViewHolder helper, DrugXiDetailBean item) {
        // The null check comes first because the id is a boxed value, and unboxing null for the
        // comparison would throw.
        if (item.getPharmacopoeiaId() != null && item.getPharmacopoeiaId() == -1) {
            helper.setText(R.id.tv_name, "需求反馈");
            helper.setGone(R.id.group_drug_info, false);
            return;
        }
        helper.setGone(R.id.group_drug_info, true);
        helper.setText(R.id.tv_name, item.getProductName());
        helper.setText(R.id.tv_gui_ge, "规格：" + item.getStandardDesc());
        helper.setText(R.id.tv_company, item.getProductiveEnterprise());
        // The sale price is parsed to BigDecimal and rounded half-up to two places, so 12.345
        // shows as "¥12.35".
        helper.setText(R.id.tv_price, String.format("¥%s", BigDecimalUtil.instance.parseDecimal(item.getSalesPrice()).setScale(2, BigDecimal.ROUND_HALF_UP)));
    }
}
