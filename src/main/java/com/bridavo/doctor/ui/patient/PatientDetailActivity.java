/*
 * Shows one patient's record to a doctor and starts follow-ups from it. The patient id arrives as
 * an intent extra, and every onResume reloads the record into patientInfo. showPatientDetails then
 * paints the always-visible summary, and fillEditFields paints the read-only detail panel. That
 * panel lives in a ViewStub that is inflated on the first "more" toggle; until then its fields are
 * null and fillEditFields skips them. Clicks reach doClick, which either opens another screen
 * keyed by patientId or runs the follow-up flow: ask the server, confirm in a dialog, then create
 * a chat group or open the existing one.
 */
package com.bridavo.doctor.ui.patient;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.followup.IsNewFollowUpBean;
import com.bridavo.doctor.bean.recipe.PatientInfo;
import com.bridavo.doctor.ui.msg.DiagnosisHistoryActivity;
import com.bridavo.doctor.ui.msg.TXSFChatActivity;

import com.blankj.utilcode.util.StringUtils;
import com.bridavo.doctor.widget.TipDialogBuilder;

import app.AppInitializer;
import app.network.ApiCallback;
import doctor.api.ApiClient;
import app.util.AddressUtils;
import app.util.DateUtils;
import app.util.DensityUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class PatientDetailActivity extends BaseActivity {
    @BindView(R.id.tv_name_gender_age)
    public TextView tv_name_gender_age;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.tv_diagnosis_detail)
    public TextView tv_diagnosis_detail;
    @BindView(R.id.vs_patient_info)
    public ViewStub vs_patient_info;
    @BindView(R.id.tv_birthMonth)
    public TextView tv_birthMonth;
    @BindView(R.id.tv_city)
    public TextView tv_city;
    @BindView(R.id.tv_more_info)
    public TextView tv_more_info;
    @BindView(R.id.ll_patient_info)
    public LinearLayout ll_patient_info;
    @BindView(R.id.ll_patient_remark)
    public LinearLayout ll_patient_remark;
    @BindView(R.id.iv_more)
    public ImageView iv_more;
    @BindView(R.id.tv_patient_remark)
    public TextView tv_patient_remark;

    @BindView(R.id.tv_add_remark)
    public TextView tv_add_remark;

    @BindView(R.id.fl_container)
    public FlexboxLayout fl_container;

    /**
     * These panel fields stay null until toggleExtraInfo inflates the stub, and all of them are
     * assigned together there, so fillEditFields tests only et_patient_name before using them.
     */
    public EditText et_patient_name;
    public EditText et_id_card;
    public EditText et_phone;
    public EditText et_diagnosis_detail;
    public EditText et_additional_detail;
    public TextView tv_city_info;
    public TextView tv_focus_tag;

    /**
     * Non-null means the stub has already been inflated; a ViewStub can be inflated only once, so
     * later toggles just change its visibility.
     */
    public View patientInfoStub;

    public long patientId;
    /**
     * Null until the first load succeeds; startFollowUp and the add-remark click return without
     * acting while it is null.
     */
    public PatientInfo patientInfo;

    /**
     * Stores the id under the same "patient_id" key that initData reads back.
     */
    public static void start(Activity activity, long id) {
        Intent intent = new Intent(activity, PatientDetailActivity.class);
        intent.putExtra("patient_id", id);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        setTitleText("患者信息");
        // Falls back to 0 when the extra is missing.
        patientId = getIntent().getLongExtra("patient_id", 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made in the edit and remark screens, since
        // those are opened with startActivity and pass no result back.
        loadPatientInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_detail;
    }

    /**
     * Builds one grey chip per tag with 6dp horizontal and 3dp vertical padding and a 3dp bottom
     * margin between rows; flexShrink 0 keeps a long chip from being squeezed to fit its row.
     */
    public final void addTagView(FlexboxLayout container, String tag) {
        final TextView textView = new TextView(this);
        textView.setBackgroundResource(R.drawable.shape_e9e9e9_2);
        int padding = DensityUtils.dp2px(this, 6.0f);
        int v = DensityUtils.dp2px(this, 3.0f);
        textView.setPadding(padding, v, padding, v);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(R.color.color666666));
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = v;
        layoutParams.setFlexShrink(0);
        textView.setLayoutParams(layoutParams);
        textView.setText(tag);
        container.addView(textView);
    }

    /**
     * Shows the loading dialog, fetches the record, and on success stores it and refreshes both
     * the summary and, if it is already inflated, the detail panel.
     */
    public final void loadPatientInfo() {
        showLoading();
        ApiClient.getApi().getPatientInfo(DateUtils.toParam(patientId)).enqueue(new ApiCallback<PatientInfo>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<PatientInfo> body) {
                PatientDetailActivity.this.dismissDialog();
                // A null body leaves the previous patientInfo and the views as they were.
                if (body == null) return;
                patientInfo = body.getData();
                showPatientDetails();
                fillEditFields();
            }
        });
    }

    @OnClick({R.id.tv_more_info, R.id.tv_start_suifang, R.id.iv_edit_patient, R.id.ll_diagnosis_record,
            R.id.iv_edit_tag, R.id.tv_add_remark})
    public void doClick(View view) {
        // Dispatches by view id; an id with no matching case does nothing.
        switch (view.getId()) {
            case R.id.tv_start_suifang:
                startFollowUp();
                break;
            case R.id.tv_more_info:
                toggleMoreInfo();
                break;
            case R.id.iv_edit_patient:
                onEditPatientClick(view);
                break;
            case R.id.ll_diagnosis_record:
                DiagnosisHistoryActivity.start(this, patientId);
                break;
            case R.id.tv_add_remark:
                // Does nothing before the record has loaded; the remark screen receives true only
                // when remarkTag equals 1.
                if (patientInfo != null) AddPatientRemarkActivity.start(this, patientId, patientInfo.getRemarkTag() == 1);
                break;
        }
    }

    /**
     * Serves both the bound edit icon and the edit icon inside the inflated panel; the panel's
     * icon is wired by hand in toggleExtraInfo because it does not exist when the binding runs.
     */
    private void onEditPatientClick(View view) {
        AddNewPatientActivity.start(this, patientId);
    }

    /**
     * On the first call this inflates the stub, looks up its views and disables the EditTexts so
     * the panel is read-only; later calls only make it visible again. Either way it then fills the
     * fields, which covers a record that arrived before the panel existed.
     */
    public final void toggleExtraInfo() {
        if (patientInfoStub != null) {
            // After inflation, setVisibility on the stub is applied to the inflated view, which is
            // how toggleMoreInfo hides and shows the panel again.
            vs_patient_info.setVisibility(View.VISIBLE);
        } else {
            patientInfoStub = vs_patient_info.inflate();
            et_patient_name = patientInfoStub.findViewById(R.id.et_patient_name);
            et_id_card = patientInfoStub.findViewById(R.id.et_id_card);
            et_phone = patientInfoStub.findViewById(R.id.et_phone);
            et_diagnosis_detail = patientInfoStub.findViewById(R.id.et_diagnosis_detail);
            et_additional_detail = patientInfoStub.findViewById(R.id.et_additional_detail);
            tv_city_info = patientInfoStub.findViewById(R.id.tv_city);
            tv_focus_tag = patientInfoStub.findViewById(R.id.tv_focus_tag);
            et_patient_name.setEnabled(false);
            et_id_card.setEnabled(false);
            et_phone.setEnabled(false);
            et_diagnosis_detail.setEnabled(false);
            et_additional_detail.setEnabled(false);
            patientInfoStub.findViewById(R.id.iv_edit_patient).setOnClickListener(this::onEditPatientClick);
        }
        fillEditFields();
    }

    /**
     * Asks the server whether a follow-up with this patient is new, then shows a confirmation
     * dialog whose confirm button runs handleFollowUp.
     */
    public final void startFollowUp() {
        if (patientInfo == null) return;
        showLoading();
        ApiClient.getApi().isNewFollowUp(AppInitializer.getDoctorId(), patientInfo.getPatientId())
                .enqueue(new ApiCallback<IsNewFollowUpBean>(getLifecycle()) {
                    @Override
                    public void onSuccess(BaseResponse<IsNewFollowUpBean> body) {
                        PatientDetailActivity.this.dismissDialog();
                        if (body == null) return;
                        IsNewFollowUpBean bean = body.getData();
                        // When isNewFollowUp is true, confirming creates a follow-up through
                        // requestChatGroup; when false, confirming opens the conversation for the
                        // group id the server returned.
                        String message = bean.isNewFollowUp() ? "您确认现在要发起随访？" :
                                "您已对患者发起随访，是否要跳转随访？";
                        TipDialogBuilder.create(PatientDetailActivity.this, true)
                                .setTitle("提醒")
                                .setContent(message).setConfirmListener(v -> handleFollowUp(bean))
                                .display(false);
                    }

                    private void handleFollowUp(IsNewFollowUpBean bean) {
                        if (bean.isNewFollowUp()) {
                            startChatAction(PatientDetailActivity.this);
                        } else {
                            // Passes mode 1 with the existing group id here; requestChatGroup
                            // passes 0 with a newly created one.
                            TXSFChatActivity.Navigator.start(PatientDetailActivity.this, 1,
                                    bean.getGroupId(), patientInfo.getPatientId());
                        }
                    }
                });
    }

    /**
     * Returns early until both the record and the inflated panel exist, so the load callback and
     * toggleExtraInfo can each call it in whichever order they run. A blank diagnosis or remark,
     * meaning null or whitespace only, is shown as "无".
     */
    public final void fillEditFields() {
        if (patientInfo == null || et_patient_name == null) return;
        et_patient_name.setText(patientInfo.getPatientName());
        et_id_card.setText(patientInfo.getIdCardNo());
        et_phone.setText(patientInfo.getPatientPhone());
        et_diagnosis_detail.setText(StringUtils.isTrimEmpty(patientInfo.getDiseaseName()) ? "无" :
                patientInfo.getDiseaseName());
        et_additional_detail.setText(StringUtils.isTrimEmpty(patientInfo.getRemark()) ? "无" :
                patientInfo.getRemark());
        // Province and city are joined with no separator, each passed through AddressUtils.format
        // first.
        tv_city_info.setText(String.format("%s%s",
                AddressUtils.format(patientInfo.getProvince()),
                AddressUtils.format(patientInfo.getCity())));
        // The focus tag shows only when focusTag is exactly 1.
        tv_focus_tag.setVisibility(patientInfo.getFocusTag() == 1 ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("SetTextI18n")
    public final void showPatientDetails() {
        if (patientInfo == null) return;
        /*
         * 姓名+性别+年龄周岁
         */
        tv_name_gender_age.setText(String.format("%s  %s  %s岁", patientInfo.getPatientName(),
                patientInfo.getSexText(), patientInfo.getAge()));
        tv_phone.setText(patientInfo.getPatientPhone());
        tv_city.setText(String.format("省份/城市：%s%s", AddressUtils.format(patientInfo.getProvince()),
                AddressUtils.format(patientInfo.getCity())));
        tv_diagnosis_detail.setText(String.format("诊断：%s", StringUtils.isTrimEmpty(patientInfo.getDiseaseName()) ? "无" :
                patientInfo.getDiseaseName()));
        tv_birthMonth.setText(String.format("出生年月：%s", patientInfo.getBirthday()));
        // Clearing first keeps a remark from an earlier load on screen only if the new lookup
        // succeeds. If any level of the three-step getter chain is null, the NullPointerException
        // is logged, and the finally block puts in the "not added yet" text whenever the view is
        // still empty.
        tv_patient_remark.setText("");
        try {
            tv_patient_remark.setText(patientInfo.getPatientRemarkAndImageDTO().getRemarkDTO()
                    .getRemark());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (TextUtils.isEmpty(tv_patient_remark.getText())) {
                tv_patient_remark.setText("您尚未添加备注内容");
            }
        }
        List<PatientInfo.TagDtoSBean> tagDtoSBeans = patientInfo.getTagDtoS();
        // Cleared before adding, because each resume reloads the record and would otherwise
        // duplicate the chips.
        fl_container.removeAllViews();
        // With no tags, one "no tag set" chip is shown and the remark button reads "add";
        // otherwise there is one chip per tag and the button reads "edit".
        if (tagDtoSBeans == null || tagDtoSBeans.isEmpty()) {
            addTagView(fl_container, "未设置患者标签");
            tv_add_remark.setText("添加备注");
        } else {
            for (PatientInfo.TagDtoSBean bean : tagDtoSBeans) {
                addTagView(fl_container, bean.getTagName());
            }
            tv_add_remark.setText("编辑备注");
        }
    }

    /**
     * The label text is the toggle state. While it reads "更多", a tap opens the panel, turns the
     * arrow 180° and hides the summary and remark blocks; any other text collapses everything
     * back.
     */
    public final void toggleMoreInfo() {
        String text = tv_more_info.getText().toString();
        if (Objects.equals("更多", text)) {
            tv_more_info.setText("收起");
            iv_more.setRotation(180);
            toggleExtraInfo();
            ll_patient_info.setVisibility(View.GONE);
            ll_patient_remark.setVisibility(View.GONE);
        } else {
            tv_more_info.setText("更多");
            iv_more.setRotation(0);
            vs_patient_info.setVisibility(View.GONE);
            ll_patient_info.setVisibility(View.VISIBLE);
            ll_patient_remark.setVisibility(View.VISIBLE);
        }
    }

    // Static accessors used from the anonymous network callbacks
    public static void startChatAction(PatientDetailActivity activity) {
        activity.requestChatGroup();
    }

    public static PatientInfo getPatientInfo(PatientDetailActivity activity) {
        return activity.patientInfo;
    }

    public static PatientInfo setPatientInfo(PatientDetailActivity activity, PatientInfo info) {
        activity.patientInfo = info;
        return info;
    }

    public static void bindPatientInfo(PatientDetailActivity activity) {
        activity.showPatientDetails();
    }

    public static void fillPatientInfo(PatientDetailActivity activity) {
        activity.fillEditFields();
    }

    /**
     * Asks the server to create a follow-up for this doctor and patient, then opens the chat with
     * the returned group id. patientInfo must be non-null here; this is reached from
     * handleFollowUp, after startFollowUp has already returned early on a null record.
     */
    public final void requestChatGroup() {
        showLoading();
        HashMap<String, Object> param = new HashMap<>();
        param.put("doctorId", AppInitializer.getDoctorId());
        param.put("patientId", patientInfo.getPatientId());
        ApiClient.getApi().createFollowUp(param)
                .enqueue(new ApiCallback<String>(getLifecycle()) {
                    @Override
                    public void onSuccess(BaseResponse<String> body) {
                        PatientDetailActivity.this.dismissDialog();
                        if (body == null) return;
                        String groupId = body.getData();
                        TXSFChatActivity.Navigator.start(PatientDetailActivity.this, 0, groupId, getPatientInfo(PatientDetailActivity.this).getPatientId());
                    }
                });
    }
}
