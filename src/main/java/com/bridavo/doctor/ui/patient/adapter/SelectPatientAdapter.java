/*
 * Shows patients in a multi-select list. Each bean's select flag holds the selection, not the
 * adapter. A row tap and a checkbox change both go through toggleSelect, which flips the flag and
 * rebinds that row. The fresh count from getSelectedCount then goes to the registered
 * OnCheckedChangedListener. The count and getSelectedItems are recomputed by scanning all data on
 * every call.
 */
package com.bridavo.doctor.ui.patient.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.patient.MyPatientBean;

import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectPatientAdapter extends BaseQuickAdapter<MyPatientBean, BaseViewHolder> {

    public OnCheckedChangedListener listener;
    public SelectPatientAdapter() {
        super(R.layout.adapter_select_patient);
    }

    @Override
    public void convert(BaseViewHolder holder, MyPatientBean item) {
        CheckBox cbSelected = holder.getView(R.id.cb_selected);
        // Unlike the search list, this row adds the 岁 suffix after the age.
        String name = item.getPatientName() + "  " + item.getSexText() + "  " + item.getAgeText() + "岁";
        holder.setText(R.id.tv_name_gender_age, name);
        holder.setText(R.id.tv_phone, item.getPatientPhone());
        holder.setText(R.id.tv_diagnosis_detail, "诊断：" + orPlaceholder(item.getDiseaseName()));
        holder.setText(R.id.tv_last_diagnosis_time, "最近一次诊疗时间：" + orPlaceholder(item.getLastTime()));
        FlexboxLayout flexboxLayout = holder.getView(R.id.fl_container);
        List<MyPatientBean.TagsBean> tags = item.getTags();
        flexboxLayout.removeAllViews();
        if (tags == null || tags.isEmpty()) {
            addTagView(flexboxLayout, "未设置患者标签");
        } else {
            for (MyPatientBean.TagsBean tag : tags) {
                addTagView(flexboxLayout, tag.getTagName());
            }
        }

        cbSelected.setVisibility(View.VISIBLE);
        // The listener is removed before setChecked, so restoring a recycled row's state does not
        // fire onCheckChanged and flip the bean again. It is attached again afterwards.
        cbSelected.setOnCheckedChangeListener(null);
        cbSelected.setChecked(item.isSelect());
        // isChecked is not used: the bean's flag is flipped instead, which matches the box because
        // the box was last set from that flag.
        cbSelected.setOnCheckedChangeListener((buttonView, isChecked) ->
                onCheckChanged(holder, buttonView, isChecked));
        holder.itemView.setOnClickListener(v -> handleItemClick(holder, v));
    }

    /**
     * Uses the same chip layout as the search list, but with a grey background, color666666 text
     * and the default text size.
     */
    public final void addTagView(FlexboxLayout flexboxLayout, String title) {
        TextView textView = new TextView(mContext);
        textView.setBackgroundResource(R.drawable.shape_e9e9e9_2);
        int hPadding = DensityUtils.dp2px(mContext, 6);
        int vPadding = DensityUtils.dp2px(mContext, 3);
        textView.setPadding(hPadding, vPadding, hPadding, vPadding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(mContext.getResources().getColor(R.color.color666666));
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = vPadding;
        layoutParams.setFlexShrink(0);
        textView.setLayoutParams(layoutParams);
        textView.setText(title);
        flexboxLayout.addView(textView);
    }

    /**
     * Only null becomes 无; an empty string is shown as it is, so 诊断： appears with nothing after
     * it.
     */
    private static String orPlaceholder(Object value) {
        return value == null ? "无" : String.valueOf(value);
    }

    private void handleItemClick(BaseViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        toggleSelect(position);
        if (listener != null) listener.onCountChanged(getSelectedCount());
    }

    private void onCheckChanged(BaseViewHolder holder, CompoundButton buttonView, boolean isChecked) {
        int position = holder.getAdapterPosition();
        toggleSelect(position);
        if (listener != null) listener.onCountChanged(getSelectedCount());
    }

    // 切换选择状态
    public void toggleSelect(int position) {
        // notifyItemChanged rebinds the row, and convert then resets the checkbox from the new
        // flag.
        MyPatientBean patientBean = getData().get(position);
        patientBean.setSelect(!patientBean.isSelect());
        notifyItemChanged(position);
    }

    // 获取选中数量
    public int getSelectedCount() {
        return getSelectedItems().size();
    }

    // 获取所有选中的患者
    public List<MyPatientBean> getSelectedItems() {
        // Builds a new list in data order on each call; the beans in it are the same objects the
        // adapter holds.
        List<MyPatientBean> data = getData();
        List<MyPatientBean> itemList = new ArrayList<>();
        for (MyPatientBean bean : data) {
            if (bean.isSelect()) {
                itemList.add(bean);
            }
        }
        return itemList;
    }

    // 监听接口
    public interface OnCheckedChangedListener {
        void onCountChanged(int count);
    }

    // 设置监听器
    public void setOnCheckedChangedListener(OnCheckedChangedListener listener) {
        this.listener = listener;
    }
}
