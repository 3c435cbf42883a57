/*
 * Binds drug search results into list rows. A normal row shows the product name and a price line
 * built with SpanUtils. A row whose pharmacopoeiaId equals -1 is drawn as a two-line feedback
 * entry, and its price view is hidden.
 */
package com.bridavo.doctor.ui.recipe.adapter.zhong;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.zy.ProductZYDrugItem;

import kotlin.jvm.internal.Intrinsics;

public final class AddDrugsZYSearchAdapter extends BaseQuickAdapter<ProductZYDrugItem, BaseViewHolder> {
    public AddDrugsZYSearchAdapter() {
        super(R.layout.adapter_add_drugs_search_write);
    }

    @Override
    public void convert(BaseViewHolder helper, ProductZYDrugItem item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        // A null pharmacopoeiaId counts as a normal drug; only a non-null id equal to -1 selects
        // the feedback layout.
        if (item.getPharmacopoeiaId() == null || !item.getPharmacopoeiaId().equals(-1)) {
            // In this BaseViewHolder, the setGone flag means visible, so true shows the price view
            // and false hides it.
            helper.setGone(R.id.tv_sales_price, true);
            helper.setText(R.id.tv_name, item.getProductName());
            // For salesPrice 12.5 and unit g this builds "¥12.5/g"; the 10sp size and color apply
            // to the "/g" segment appended just before them.
            SpanUtils.with((TextView) helper.getView(R.id.tv_sales_price))
                    .append("¥" + item.getSalesPrice())
                    .append("/" + item.getUnit())
                    .setFontSize(10, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_212121))
                    .create();
        } else {
            helper.setText(R.id.tv_name, "需求\n反馈");
            helper.setGone(R.id.tv_sales_price, false);
        }
    }
}
