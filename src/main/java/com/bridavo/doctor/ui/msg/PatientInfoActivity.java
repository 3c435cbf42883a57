/*
 * Shows one patient's details. initData reads the patient id from the launching intent,
 * loadPatientInfo fetches the record through the API, and bindPatientInfo copies it into the bound
 * views, rebuilding the tag chips each time. The expanded flag and clicks on tv_open_close
 * together hide or show ll_closable_layout and turn the arrow image. Clicking the diagnosis
 * history row opens DiagnosisHistoryActivity for the same patient id.
 */
package com.bridavo.doctor.ui.msg;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.recipe.PatientInfo;

import app.network.ApiCallback;
import doctor.api.ApiClient;
import app.util.AddressUtils;
import app.util.DateUtils;
import app.util.DensityUtils;

import java.util.List;

/**
 * 患者信息
 */
public class PatientInfoActivity extends BaseActivity {

    /**
     * Read from the "patient_id" extra, defaulting to 0 when the intent has none; that 0 is then
     * used for the lookup.
     */
    public long patientId;
    /**
     * Stays null until a successful response arrives, and bindPatientInfo does nothing while it is
     * null.
     */
    public PatientInfo patientInfo;

    @BindView(R.id.tv_patient_name)
    public TextView tv_patient_name;
    @BindView(R.id.tv_patient_id_card)
    public TextView tv_patient_id_card;
    @BindView(R.id.tv_patient_phone)
    public TextView tv_patient_phone;
    @BindView(R.id.tv_patient_city)
    public TextView tv_patient_city;
    @BindView(R.id.tv_patient_disease)
    public TextView tv_patient_disease;
    @BindView(R.id.tv_patient_remark)
    public TextView tv_patient_remark;
    @BindView(R.id.tv_important)
    public TextView tv_important;
    @BindView(R.id.fl_container)
    public FlexboxLayout fl_container;
    @BindView(R.id.iv_tag)
    public ImageView iv_tag;
    @BindView(R.id.tv_open_close)
    public TextView tv_open_close;
    @BindView(R.id.ll_closable_layout)
    public LinearLayout ll_closable_layout;
    /**
     * Starts true, so the first tap on tv_open_close collapses the section.
     */
    public boolean expanded = true;

    /**
     * Launches this screen with the id in the "patient_id" extra that initData reads back.
     */
    public static void start2(Activity context, long patientId) {
        Intent intent = new Intent(context, PatientInfoActivity.class);
        intent.putExtra("patient_id", patientId);
        context.startActivity(intent);
    }

    /**
     * Appends one chip-style TextView to the layout. Padding is 6dp horizontally and 3dp
     * vertically, and the 3dp value doubles as the bottom margin so wrapped rows stay apart. Flex
     * shrink 0 keeps a long tag from being squeezed when its row is full.
     */
    public final void addTagView(FlexboxLayout layout, String tag) {
        TextView textView = new TextView(this);
        textView.setBackgroundResource(R.drawable.shape_e9e9e9_2);
        int paddingX = DensityUtils.dp2px(this, 6f);
        int paddingY = DensityUtils.dp2px(this, 3f);
        textView.setPadding(paddingX, paddingY, paddingX, paddingY);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(R.color.color666666));
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = paddingY;
        layoutParams.setFlexShrink(0);
        textView.setLayoutParams(layoutParams);
        textView.setText(tag);
        layout.addView(textView);
    }

    public final void loadPatientInfo() {
        showLoading();
        ApiClient.getService().getPatientInfo(DateUtils.toParam(patientId)).enqueue(new ApiCallback<PatientInfo>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<PatientInfo> baseResponse) {
                // The loading dialog is closed before the null check so it is dismissed even when
                // no response body arrives.
                dismissDialog();
                if (baseResponse == null) {
                    return;
                }
                patientInfo = baseResponse.getData();
                bindPatientInfo();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void bindPatientInfo() {
        if (patientInfo == null) {
            return;
        }
        List<PatientInfo.TagDtoSBean> tagDTOSList = patientInfo.getTagDtoS();
        tv_patient_name.setText(patientInfo.getPatientName());
        tv_patient_id_card.setText(patientInfo.getIdCardNo());
        tv_patient_phone.setText(patientInfo.getPatientPhone());
        // Province and city are joined with no separator; for example, formatted parts "A" and "B"
        // give "AB".
        tv_patient_city.setText(String.format("%s%s",
                AddressUtils.format(patientInfo.getProvince()), AddressUtils.format(patientInfo.getCity())));
        PatientInfo.PatientRemarkDTOBean remarkDTO = patientInfo.getPatientRemarkAndImageDTO();
        if (remarkDTO != null) {
            tv_patient_remark.setText(remarkDTO.getRemarkDTO().getRemark());
        } else {
            tv_patient_remark.setText("未设置备注");
        }
        // The container is cleared first so a repeated bind does not duplicate chips. An absent or
        // empty tag list yields a single placeholder chip instead.
        fl_container.removeAllViews();
        if (tagDTOSList == null || tagDTOSList.isEmpty()) {
            addTagView(fl_container, "未设置患者标签");
        } else {
            for (PatientInfo.TagDtoSBean dto : tagDTOSList) {
                addTagView(fl_container, dto.getTagName());
            }
        }
    }

    /**
     * Flips expanded and the section's visibility together. The arrow animates from its current
     * rotation to 0 degrees when collapsing and to 180 when expanding, so repeated taps alternate
     * between those two angles.
     */
    public final void toggleClosableLayout() {
        if (expanded) {
            ll_closable_layout.setVisibility(View.GONE);
            expanded = false;
            tv_open_close.setText("展开");
            ObjectAnimator.ofFloat(iv_tag, "rotation", 0f).start();
        } else {
            ll_closable_layout.setVisibility(View.VISIBLE);
            expanded = true;
            tv_open_close.setText("收起");
            ObjectAnimator.ofFloat(iv_tag, "rotation", 180f).start();
        }
    }

    @OnClick({R.id.tv_open_close, R.id.ll_basic_healthy_info, R.id.ll_patient_diag_history})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_open_close:
                toggleClosableLayout();
                break;
            case R.id.ll_patient_diag_history:
                DiagnosisHistoryActivity.start(this, patientId);
                break;
        }
    }

    @Override
    public void initData() {
        setTitleText("患者信息");
        patientId = getIntent().getLongExtra("patient_id", 0L);
        loadPatientInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_info;
    }
}
