/*
 * Renders a history prescription row whose content depends on mode. Mode 1 is the default and has
 * its own layout; it shows patient info and a 历史记录 button. Mode 2 labels the button 查看详情 but hides
 * it, and mode 3 labels it 调用 and hides it for herbal (CY) prescriptions. Herbal rows show the
 * first drug in detail with a usage line, and other rows show a short RP: list of drugs.
 */
package com.bridavo.doctor.ui.recipe.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.history.HistoryRecipeBean;

import com.blankj.utilcode.util.ColorUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MyHistoryRecipeListAdapter extends BaseQuickAdapter<HistoryRecipeBean, BaseViewHolder> {

    public final int mode;

    public MyHistoryRecipeListAdapter(int mode, int layoutResId) {
        super(layoutResId);
        this.mode = mode;
    }

    public MyHistoryRecipeListAdapter() {
        this(1, R.layout.adapter_my_history_recipe_list);
    }

    @Override
    public void convert(BaseViewHolder helper, HistoryRecipeBean item) {

        // setGone shows the view when the flag is true and removes it otherwise, so patient info
        // appears only in mode 1.
        helper.setGone(R.id.ll_patient_info, mode == 1);

        helper.setText(R.id.tv_name_gender_age, item.getPatientName() + "  "
                + item.getPatientSex() + "  " + item.getPatientAge() + "岁");

        helper.setText(R.id.tv_diseasesName, item.getDiseasesName());

        helper.setText(R.id.tv_dosageForm_name, item.getDosageName());
        helper.setText(R.id.tv_pres_type, item.getPresTypeName());
        // Only the exact value "1" marks a prescription as secret, and setVisible keeps the space
        // of the hidden label.
        helper.setVisible(R.id.tv_is_secret, Intrinsics.areEqual(item.isSecrecy(), "1"));

        TextView tv_recipe_no = (TextView) helper.getView(R.id.tv_recipe_no);
        String tv_recipe_no_str = item.getSheetNo();
        if (tv_recipe_no_str != null) {
            // SpanUtils colors only the most recently appended part, so the label keeps its
            // default color and the number gets color333333. When the number is null, the view is
            // left as it was.
            SpanUtils.with(tv_recipe_no).append("处方编号：")
                    .append(tv_recipe_no_str)
                    .setForegroundColor(ColorUtils.getColor(R.color.color333333))
                    .create();
        }

        TextView tv_recipe_time = (TextView) helper.getView(R.id.tv_recipe_time);
        String tv_recipe_time_str = item.getPresTime();
        if (tv_recipe_time_str != null) {
            SpanUtils.with(tv_recipe_time).append("处方日期：")
                    .append(tv_recipe_time_str)
                    .setForegroundColor(ColorUtils.getColor(R.color.color333333))
                    .create();
        }

        helper.setText(R.id.tv_check_detail, mode == 1 ? "历史记录" : (mode == 2 ? "查看详情" : "调用"));
        // Clicks on the button and on the whole row both go to the child click listener, which
        // tells them apart by view id.
        helper.addOnClickListener(R.id.tv_check_detail, R.id.ll_item_view);

        // 草药处方在模式 3 下不显示该按钮
        helper.setGone(R.id.tv_check_detail,
                mode != 2 && (!Intrinsics.areEqual("CY", item.getDosageForm()) || mode != 3) ? true : false);

        if (Intrinsics.areEqual("CY", item.getDosageForm())) {
            helper.setGone(R.id.tv_drug_use, true);

            List<HistoryRecipeBean.Drug> drugs = item.getDrugs();
            if (drugs != null) {
                // Only the first drug is shown. For example, name 甘草, spec 10g, quantity 2 and
                // unit 袋 give 甘草 （10g）*2袋.
                HistoryRecipeBean.Drug drug = drugs.get(0);
                if (drug != null) {
                    helper.setText(R.id.tv_drug_info, drug.getName() + " （" + drug.getStandardDesc() + "）" + '*' + drug.getQuantity() + drug.getUnit());
                    helper.setText(R.id.tv_drug_use, drug.getDrugDelivery() + "：" + drug.getDrugUsage()
                            + "，" + drug.getMedicineFreq() + "，一次" + drug.getDosage() + drug.getUseTheUnit() + "，用药" + drug.getTotalCharge() + "天");
                }
            }
        } else {
            helper.setGone(R.id.tv_drug_use, false);
            StringBuilder drugNames = new StringBuilder();
            List<HistoryRecipeBean.Drug> drugs = item.getDrugs();
            if (drugs != null) {
                if (Intrinsics.areEqual(item.isSecrecy(), "1")) {
                    // Secret prescriptions list at most two drugs and always end with ..., even
                    // when there are two or fewer.
                    List<HistoryRecipeBean.Drug> take = CollectionsKt.take(drugs, 2);
                    for (HistoryRecipeBean.Drug drug : take) {
                        drugNames.append(" " + drug.getName() + " " + drug.getQuantity() + drug.getUnit());
                    }
                    drugNames.append("   ...");
                } else {
                    List<HistoryRecipeBean.Drug> take = CollectionsKt.take(drugs, 4);
                    for (HistoryRecipeBean.Drug drug : take) {
                        drugNames.append(" " + drug.getName() + " " + drug.getQuantity() + drug.getUnit());
                    }
                    // Other prescriptions list up to four drugs and add ... only when there are
                    // more than four. With five drugs the text is four entries, each with a
                    // leading space, then ...
                    drugNames.append(drugs.size() > 4 ? "   ..." : "");
                }
            }
            SpanUtils.with((TextView) helper.getView(R.id.tv_drug_info)).append("RP：")
                    .append(drugNames)
                    .setForegroundColor(ColorUtils.getColor(R.color.color333333))
                    .create();
        }
    }
}
