/*
 * Form screen that either registers a new patient or edits an existing one, chosen by the patient
 * id passed through start. A positive id loads the record, fills and locks the identity fields,
 * and saves through the update call. Zero validates every field and posts a create call. City
 * picking goes through a bottom dialog whose result sets the shared province and city fields,
 * which both save paths read. Each network call shows a loading dialog first and dismisses it in
 * its success callback before the screen closes.
 */
package com.bridavo.doctor.ui.patient;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.main.AddressBean;
import com.bridavo.doctor.bean.patient.AddPatientBean;
import com.bridavo.doctor.bean.patient.PatientTagBean;
import com.bridavo.doctor.bean.recipe.PatientInfo;
import com.bridavo.doctor.widget.AddressBottomDialog;
import com.bridavo.doctor.widget.SwitchButton;

import org.greenrobot.eventbus.EventBus;

import app.AppInitializer;
import app.organization.EventMessage;
import app.network.ApiCallback;
import doctor.api.ApiClient;
import app.util.AddressUtils;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddNewPatientActivity extends BaseActivity {
    @BindView(R.id.sb_focus)
    public SwitchButton sb_focus;
    @BindView(R.id.et_patient_name)
    public EditText et_patient_name;
    @BindView(R.id.et_id_card)
    public EditText et_id_card;
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.et_diagnosis_detail)
    public EditText et_diagnosis_detail;
    @BindView(R.id.et_additional_detail)
    public EditText et_additional_detail;
    @BindView(R.id.tv_city)
    public TextView tv_city;
    @BindView(R.id.fl_container)
    public FlexboxLayout fl_container;

    /**
     * Zero, the default when the extra is absent, means create mode and any positive value means
     * edit mode; initData and doClick both branch on this test.
     */
    public long patientId;
    /**
     * Starts empty so saveNewPatient can leave the keys out when no city was picked and updateCity
     * can concatenate without a null check.
     */
    public String province = "";
    public String city = "";
    public ArrayList<PatientTagBean> patientTags;

    /**
     * Pass 0, or any non-positive id, to open the screen for a new patient.
     */
    public static void start(Activity activity, long patientId) {
        Intent intent = new Intent(activity, AddNewPatientActivity.class);
        intent.putExtra("PATIENT_ID", patientId);
        activity.startActivity(intent);
    }

    @OnClick({R.id.ll_address_city, R.id.ll_diagnosis_record, R.id.tv_save,
            R.id.ll_basic_healthy, R.id.ll_patient_tags})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.ll_diagnosis_record:
                startActivityByClass(this, PatientDiagnosisRecordActivity.class);
                break;
            case R.id.ll_address_city:
                // autoFinish is set before show, and the picked list goes straight to updateCity.
                AddressBottomDialog dialog = new AddressBottomDialog(this);
                dialog.autoFinish = true;
                dialog.setOnResultListener(list -> updateCity(list));
                dialog.show();
                break;
            case R.id.tv_save:
                // Same mode test as initData, so a loaded patient is sent through the update call
                // and never re-created.
                if (patientId > 0) {
                    updatePatient();
                } else {
                    saveNewPatient();
                }
                break;
        }
    }

    /**
     * Expects the picked address levels in order, province first and then city; for picks named
     * "P" and "C" the label reads "PC" with no separator. With fewer than two entries the previous
     * province and city are kept and shown again.
     */
    private void updateCity(List list) {
        if (list.size() >= 2) {
            province = ((AddressBean) list.get(0)).getName();
            city = ((AddressBean) list.get(1)).getName();
        }
        tv_city.setText(province.concat(city));
    }

    @Override
    public void initData() {
        // Read before the title is chosen because loadPatient and fillForm depend on this id.
        patientId = getIntent().getLongExtra("PATIENT_ID", 0);
        if (patientId > 0) {
            setTitleText("编辑患者");
            loadPatient();
        } else {
            setTitleText("新增患者");
        }
    }

    /**
     * 保存新患者
     */
    public final void saveNewPatient() {
        // Every field is trimmed, so input made only of spaces counts as empty in the checks
        // below.
        String patientName = et_patient_name.getText().toString().trim();
        String idCard = et_id_card.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        String diagnosis = et_diagnosis_detail.getText().toString().trim();
        String additional = et_additional_detail.getText().toString().trim();

        if (TextUtils.isEmpty(patientName)) {
            ToastUtils.showShort("请输入患者名称");
            return;
        }
        // Only the length is checked: any 18-character string passes, with no digit or checksum
        // test.
        if (TextUtils.isEmpty(idCard) || idCard.length() != 18) {
            ToastUtils.showShort("请输入正确的身份证号");
            return;
        }
        // Accepts any eleven characters that begin with 1, e.g. 13800000000; the characters after
        // the first are not checked for digits.
        if (TextUtils.isEmpty(phone) || !phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("diseaseName", diagnosis);
        data.put("doctorId", AppInitializer.getDoctorId());
        data.put("patientIdNo", idCard);
        data.put("source", 1);
        data.put("patientName", patientName);
        data.put("patientPhone", phone);
        data.put("remark", additional);
        // Province and city keys are left out entirely when no city was chosen, rather than sent
        // as empty strings.
        if (!TextUtils.isEmpty(province))
            data.put("province", province);
        if (!TextUtils.isEmpty(city))
            data.put("city", city);
        // Tags go as an array of ids in list order; an empty list sends an empty array, and a null
        // list sends no tags key.
        if (patientTags != null) {
            long[] tags = new long[patientTags.size()];
            for (int i = 0; i < patientTags.size(); i++) {
                tags[i] = patientTags.get(i).getId();
            }
            data.put("tags", tags);
        }
        showLoading();
        ApiClient.getService().addPatient(data).enqueue(new ApiCallback<AddPatientBean>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<AddPatientBean> data) {
                dismissDialog();
                // A null response stops here after the loading dialog closes, leaving the form
                // open for another try.
                if (data == null) {
                    return;
                }
                ToastUtils.showShort("添加患者成功");
                // Posts an EventBus message with code 16 and no payload to any subscriber before
                // this screen closes.
                EventBus.getDefault().post(new EventMessage(16, null));
                finish();
            }
        });

    }

    /**
     * 加载患者信息
     */
    public final void loadPatient() {
        showLoading();
        // The id is turned into the request argument by DateUtils.toRequestParam, and the returned
        // record goes to fillForm.
        ApiClient.getService().getPatientInfo(DateUtils.toRequestParam(patientId)).enqueue(new ApiCallback<PatientInfo>(this.getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<PatientInfo> data) {
                dismissDialog();
                if (data == null) {
                    return;
                }
                PatientInfo patientInfo = data.getData();
                fillForm(patientInfo);
            }

        });

    }

    /**
     * 填充表单
     */
    public final void fillForm(PatientInfo patient) {
        // Skips both a null payload and a call made in create mode.
        if (patientId != 0 && patient != null) {
            et_patient_name.setText(patient.getPatientName());
            et_id_card.setText(patient.getIdCardNo());
            et_phone.setText(patient.getPatientPhone());
            // Name, ID number and phone are locked once loaded, and updatePatient sends none of
            // them.
            et_patient_name.setEnabled(false);
            et_id_card.setEnabled(false);
            et_phone.setEnabled(false);
            et_diagnosis_detail.setText(patient.getDiseaseName());
            et_additional_detail.setText(patient.getRemark());
            sb_focus.setChecked(patient.getFocusTag() == 1);
            // The label uses nullToEmpty so a missing part shows as blank, while the fields below
            // take the raw values that updatePatient later sends.
            tv_city.setText(String.format("%s%s", AddressUtils.nullToEmpty(patient.getProvince()),
                    AddressUtils.nullToEmpty(patient.getCity())));
            province = patient.getProvince();
            city = patient.getCity();
        }
    }

    /**
     * Sends only the editable fields plus the patient id; province and city come from the last
     * fillForm or city pick.
     */
    public final void updatePatient() {
        showLoading();
        String diagnosis = et_diagnosis_detail.getText().toString().trim();
        String additional = et_additional_detail.getText().toString().trim();
        HashMap<String, Object> data = new HashMap<>();

        data.put("doctorId", AppInitializer.getDoctorId());
        data.put("diseaseName", diagnosis);
        data.put("province", province);
        data.put("city", city);
        data.put("remark", additional);
        data.put("patientId", patientId);
        ApiClient.getService().updatePatient(data).enqueue(new ApiCallback<Object>(this.getLifecycle()) {

            @Override
            public void onSuccess(BaseResponse<Object> data) {
                dismissDialog();
                if (data == null) {
                    return;
                }
                // The screen closes only when a response arrived.
                finish();
            }

        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_patient;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
