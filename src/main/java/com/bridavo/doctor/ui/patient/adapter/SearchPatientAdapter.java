/*
 * Fills each search-result row from a MyPatientBean. It shows name, sex and age on one line, then
 * the phone, diagnosis and last visit time with placeholders when blank, a focus marker and a
 * flexbox of tag chips built by addTagView. Row taps go through handleItemClick to whatever item
 * click listener the adapter has.
 */
package com.bridavo.doctor.ui.patient.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.patient.MyPatientBean;

import app.util.DensityUtils;

import java.util.List;

public class SearchPatientAdapter extends BaseQuickAdapter<MyPatientBean, BaseViewHolder> {

    public SearchPatientAdapter() {
        super(R.layout.adapter_search_patient);
    }

    @Override
    public void convert(BaseViewHolder helper, MyPatientBean item) {
        FlexboxLayout flexboxLayout = helper.getView(R.id.fl_container);
        String name = item.getPatientName() + "  " + item.getSexText() + "  " + item.getAgeText();
        helper.setText(R.id.tv_name_gender_age, name);
        helper.setText(R.id.tv_phone, item.getPatientPhone());
        // TextUtils.isEmpty treats null and "" alike, so a missing disease name shows 未填写 rather
        // than null.
        helper.setText(R.id.tv_diagnosis_result, String.format("诊断：%1$s", TextUtils.isEmpty(item.getDiseaseName()) ? "未填写" : item.getDiseaseName()));
        helper.setText(R.id.tv_last_time, String.format("最近一次诊疗时间：%1$s", TextUtils.isEmpty(item.getLastTime()) ? "暂无诊疗记录" : item.getLastTime()));
        // A focus tag of 0 hides the marker, and any other value, such as 1, shows it.
        helper.getView(R.id.layout_important).setVisibility(item.getFocusTag() == 0 ? View.GONE : View.VISIBLE);


        List<MyPatientBean.TagsBean> tags = item.getTags();
        // Rows are recycled, so the previous patient's chips must be removed before this patient's
        // are added, or they would pile up.
        flexboxLayout.removeAllViews();
        if (tags == null || tags.isEmpty()) {
            addTagView(flexboxLayout, "未设置患者标签");
        } else {
            for (MyPatientBean.TagsBean tag : tags) {
                addTagView(flexboxLayout, tag.getTagName());
            }
        }
        helper.itemView.setOnClickListener(v -> handleItemClick(helper, v));

    }

    /**
     * Builds one chip with a blue background, white 8sp text and 6dp by 3dp padding. Its bottom
     * margin equals the vertical padding, which spaces wrapped lines. A flex shrink of 0 keeps the
     * chip at its full text width instead of letting the flexbox squeeze it.
     */
    public final void addTagView(FlexboxLayout flexboxLayout, String title) {
        TextView textView = new TextView(mContext);
        textView.setBackgroundResource(R.drawable.bg_tag_blue);
        int hPadding = DensityUtils.dp2px(mContext, 6);
        int vPadding = DensityUtils.dp2px(mContext, 3);
        textView.setPadding(hPadding, vPadding, hPadding, vPadding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        textView.setTextColor(mContext.getResources().getColor(R.color.white));
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = vPadding;
        layoutParams.setFlexShrink(0);
        textView.setLayoutParams(layoutParams);
        textView.setText(title);
        flexboxLayout.addView(textView);
    }


    private void handleItemClick(BaseViewHolder helper, View v) {
        // The position is read when the click happens, not at bind time, so it still matches the
        // row after items move.
        if (getOnItemClickListener() != null) {
            getOnItemClickListener().onItemClick(this, v, helper.getAdapterPosition());
        }
    }
}
