/*
 * Shows a diagnosis-record list with a single-choice visit-type filter. initData fills the list
 * with five default-built DiagnosisRecordBean rows and adds three filter options. A tap on
 * tv_visit_type goes through doClick to showVisitTypePopup. That method builds the popup once and
 * reuses it, and a choice ends in onVisitTypeSelected, which updates the label and shows a toast.
 * The view fields are assigned by the binding class and must be set before initData uses rv_list.
 */
package com.bridavo.doctor.ui.patient;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.bean.main.SelectBean;
import com.bridavo.doctor.bean.patient.DiagnosisRecordBean;
import com.bridavo.doctor.ui.patient.adapter.DiagnosisRecordAdapter;
import com.bridavo.doctor.widget.SelectPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class PatientDiagnosisRecordActivity extends BaseActivity {
    @BindView(R.id.rg_record_type)
    public RadioGroup rg_record_type;
    @BindView(R.id.tv_visit_type)
    public TextView tv_visit_type;

    @BindView(R.id.rl_condition)
    public View anchor;

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    /**
     * Created in initData, so it is null before that call.
     */
    public DiagnosisRecordAdapter adapter;


    /**
     * The popup is built from this same list, so it must be filled before the first popup opens;
     * each initData call appends three more options.
     */
    public List<SelectBean> visitTypes = new ArrayList<>();
    public SelectPopupWindow popupWindow;

    @OnClick({R.id.tv_visit_type})
    public void doClick(View v) {
        if (v.getId() == R.id.tv_visit_type) {
                showVisitTypePopup();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_diagnosis_record;
    }

    @Override
    public void initData() {
        setTitleText("我的病历");
        adapter = new DiagnosisRecordAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);
        List<DiagnosisRecordBean> data = new ArrayList<>();
        // No data is loaded here; the list always starts with five placeholder rows made by the
        // default constructor.
        for (int i = 0; i < 5; i++) {
            data.add(new DiagnosisRecordBean());
        }
        adapter.setNewData(data);
        visitTypes.add(new SelectBean("全部", "0"));
        visitTypes.add(new SelectBean("医生问诊", "1"));
        visitTypes.add(new SelectBean("挂号", "2"));
    }

    public final void showVisitTypePopup() {
        // Built on the first tap and then kept, so single-select mode and the listener are set
        // once and later taps reopen the same window.
        if (popupWindow == null) {
            popupWindow = new SelectPopupWindow(this, visitTypes);
            popupWindow.setMultiSelect(false);
            popupWindow.setOnItemSelectedListener((position, item) -> onVisitTypeSelected(position, item));
        }
        popupWindow.show(anchor, false);
    }

    private void onVisitTypeSelected(int position, SelectBean item) {
        // Only the option's name is used; its value code and the position are ignored.
        tv_visit_type.setText(String.format("类型：%1$s", item.getName()));
        ToastUtils.showShort(item.getName());
    }
}
