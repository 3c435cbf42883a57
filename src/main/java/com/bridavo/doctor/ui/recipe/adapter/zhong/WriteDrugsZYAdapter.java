/*
 * Renders each chosen drug as one line of text. When the item has a reason, it is appended in red.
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
import kotlin.text.StringsKt;

public final class WriteDrugsZYAdapter extends BaseQuickAdapter<ProductZYDrugItem, BaseViewHolder> {
    public WriteDrugsZYAdapter() {
        super(R.layout.adapter_write_drugs_zhong);
    }

    @Override
    public void convert(BaseViewHolder helper, ProductZYDrugItem item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        // Wraps a non-blank special usage in full-width parentheses; a null or blank usage adds no
        // suffix.
        String usage = item.getSpecialUsage() == null || item.getSpecialUsage() != null &&
                StringsKt.isBlank(item.getSpecialUsage()) ? "" : "（" + item.getSpecialUsage() + "）";
        // For name "A", quantity "10", unit "g" and usage "X" this gives "A 10g（X） ", and the
        // trailing space separates it from any reason.
        String drugContent = item.getProductName() + " " + item.getQuantity() + item.getUnit() +
                usage + " ";
        if (item.getReason() == null || StringsKt.isBlank(item.getReason())) {
            helper.setText(R.id.tv_name, drugContent);
        } else {
            // SpanUtils styles the segment appended last, so only the " reason" part gets the 12sp
            // red style.
            SpanUtils.with((TextView) helper.getView(R.id.tv_name))
                    .append(drugContent)
                    .append(" " + item.getReason())
                    .setFontSize(12, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_ff2a3c))
                    .create();
        }
    }
}
