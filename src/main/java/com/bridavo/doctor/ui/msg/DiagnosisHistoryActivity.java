/*
 * Fetches all of a patient's consultation orders in one request and splits them between two lists
 * that use the same adapter type, currentAdapter above and historyAdapter below. initData binds
 * the views and calls loadOrders once, and pull-to-refresh calls it again. Each call replaces both
 * lists. The patient id travels as a string extra, so the long overload of start converts it
 * first. fl_content_page acts as the empty page and is shown only when both lists end up empty.
 */
package com.bridavo.doctor.ui.msg;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.ask.AskOrderListBean;
import com.bridavo.doctor.ui.patient.record.PatientRelatedRecordAdapter;

import app.network.ApiCallback;
import app.util.DateUtils;
import doctor.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 就诊历史: a patient's consultations with the doctor, those still open on top and the finished
 * ones below; an empty page when there are none.
 */
public class DiagnosisHistoryActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.rv_list_history)
    public RecyclerView rv_list_history;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(R.id.fl_content_page)
    public FrameLayout fl_content_page;

    /**
     * Read from the "patient_id" extra in initData; it is null when that extra is absent.
     */
    public String patientId;
    public final PatientRelatedRecordAdapter currentAdapter = new PatientRelatedRecordAdapter();
    public final PatientRelatedRecordAdapter historyAdapter = new PatientRelatedRecordAdapter();

    public static void start(Activity context, long patientId) {
        start(context, String.valueOf(patientId));
    }

    public static void start(Activity context, String patientId) {
        Intent intent = new Intent(context, DiagnosisHistoryActivity.class);
        intent.putExtra("patient_id", patientId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_diagnosis_history;
    }

    @Override
    public void initData() {
        setTitleText("就诊历史");
        patientId = getIntent().getStringExtra("patient_id");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(currentAdapter);
        rv_list_history.setLayoutManager(new LinearLayoutManager(this));
        rv_list_history.setAdapter(historyAdapter);
        refresh_layout.setEnableLoadMore(false);
        // Pulling down reloads both lists. Load-more is off because one call returns every order.
        refresh_layout.setOnRefreshListener(layout -> loadOrders());
        loadOrders();
    }

    public final void loadOrders() {
        ApiClient.getService().getAskOrderList(DateUtils.toParam(patientId)).enqueue(new ApiCallback<List<AskOrderListBean>>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<List<AskOrderListBean>> response) {
                refresh_layout.finishRefresh();
                // A null response leaves both lists as they were; the refresh has already been
                // ended above.
                if (response == null) {
                    return;
                }
                List<Object> current = new ArrayList<>();
                List<Object> history = new ArrayList<>();
                // Null data counts as no orders: both lists end up empty and the empty page is
                // shown.
                if (response.getData() != null) {
                    for (AskOrderListBean order : response.getData()) {
                        // An isOverFinish of 1 sends the order to history; 0, null or any other
                        // value keeps it current. For example, values 1, 0 and null give one
                        // history row and two current rows.
                        Integer over = order.isOverFinish();
                        (over != null && over == 1 ? history : current).add(order);
                    }
                }
                // Both adapters get new lists on every load, so rows from an earlier load never
                // stay behind.
                currentAdapter.setNewData(current);
                historyAdapter.setNewData(history);
                fl_content_page.setVisibility(current.isEmpty() && history.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
