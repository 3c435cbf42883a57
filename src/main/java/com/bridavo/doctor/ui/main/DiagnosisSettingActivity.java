/*
 * Displays a department name passed in by start under the extra key dept_name; initData reads that
 * extra back and shows it in tv_dept_name.
 */
package com.bridavo.doctor.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;

public class DiagnosisSettingActivity extends BaseActivity {



    @BindView(R.id.tv_dept_name)
    public TextView tv_dept_name;


    /**
     * The extra key must match the one read in initData; a null deptName reaches setText and shows
     * as empty text.
     */
    public static void start(Activity activity, String deptName) {
        Intent intent = new Intent(activity, DiagnosisSettingActivity.class);
        intent.putExtra("dept_name", deptName);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        setTitleText("接诊要求设置");

        String deptName = getIntent().getStringExtra("dept_name");
        tv_dept_name.setText(deptName);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_diagnosis_setting;
    }
}
