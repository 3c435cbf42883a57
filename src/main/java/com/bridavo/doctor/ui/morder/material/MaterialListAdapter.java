/*
 * Binds each prescription product to one list row: the product name, then two lines that each pair
 * a bold, dark label with a value. convert fills the row's views and calls buildUsageText to get
 * the dosage, usage and frequency line that follows the second label.
 */
package com.bridavo.doctor.ui.morder.material;

import android.graphics.Typeface;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.list.PrescriptionInfoResp;

public final class MaterialListAdapter extends BaseQuickAdapter<PrescriptionInfoResp.Product, BaseViewHolder> {
    public MaterialListAdapter() {
        super(R.layout.adapter_material_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, PrescriptionInfoResp.Product item) {
        helper.setText(R.id.tv_drug_name, item.getProductName());
        TextView guiGe = (TextView) helper.getView(R.id.tv_gui_ge);
        // In SpanUtils the typeface and colour calls style the span appended just before them.
        // Only the label is bold and dark; the value appended after it keeps the TextView's own
        // style.
        SpanUtils.with(guiGe).append("规格数量：")
                .setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                .setForegroundColor(ColorUtils.getColor(R.color.color333333))
                .append(String.valueOf(item.getStandardDescAndNum()))
                .create();

        TextView method = (TextView) helper.getView(R.id.tv_use_method);
        SpanUtils.with(method).append("用法用量：")
                .setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                .setForegroundColor(ColorUtils.getColor(R.color.color333333))
                .append(buildUsageText(item))
                .create();
    }

    /**
     * Joins dosage, unit, usage and frequency with full-width commas, for example dosage 2, unit
     * "片", usage null, frequency "每日三次" gives "一次2片，无，每日三次". A missing unit becomes empty, a
     * missing usage or frequency becomes "无", and a null item gives "".
     */
    public final String buildUsageText(PrescriptionInfoResp.Product item) {
        if (item == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("一次").append(item.getDosage()).append(item.getDosageUnit() != null ? item.getDosageUnit() : "").append("，");
        sb.append(item.getDrugUsage() != null ? item.getDrugUsage() : "无").append("，");
        sb.append(item.getMedicineFreq() != null ? item.getMedicineFreq() : "无");
        return sb.toString();
    }
}
