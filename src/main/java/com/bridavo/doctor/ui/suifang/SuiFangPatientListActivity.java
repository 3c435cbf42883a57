/*
 * Shows the doctor's follow-up list in pages, with pull-to-refresh and load-more. Both gestures
 * change the shared pageNo and call requestFollowList. Its callback replaces the adapter data on
 * page 1 and appends it on later pages. It also stops load-more once the adapter holds as many
 * rows as the server's total, and switches between the list and an empty page. initData works on
 * the bound views and ends with an automatic refresh that fetches page 1. Tapping a row opens the
 * chat screen for that follow-up.
 */
package com.bridavo.doctor.ui.suifang;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.followup.FollowListBean;
import com.bridavo.doctor.ui.msg.TXSFChatActivity;
import com.bridavo.doctor.ui.suifang.adapter.SuiFangPatientAdapter;
import com.bridavo.doctor.widget.BlankPage;

import app.AppInitializer;
import app.network.ApiCallback;
import doctor.api.ApiClient;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

public class SuiFangPatientListActivity extends BaseActivity {


    public BlankPage blankPage;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.fl_content_page)
    public FrameLayout fl_content_page;

    public SuiFangPatientAdapter patientAdapter;

    /**
     * The page being requested, starting at 1. Load-more raises it before the request, and a null
     * response moves it back, so the same page is asked for again next time.
     */
    public int pageNo = 1;

    @Override
    public void initData() {
        setTitle("随访记录");
        blankPage = BlankPage.of(fl_content_page);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load more
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                requestFollowList();
            }

            // refresh
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                requestFollowList();
            }
        });
        patientAdapter = new SuiFangPatientAdapter(getLifecycle());
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(patientAdapter);
        patientAdapter.setOnItemClickListener(this::onPatientItemClick);

        // Fires onRefresh after 50 ms, so the first load goes through the same path as
        // pull-to-refresh and starts from page 1.
        refresh_layout.autoRefresh(50);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_sui_fang_patient_list;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Status 1 is passed to the chat screen as 1 and every other status as 2, together with the
     * row's group id and patient id.
     */
    private void onPatientItemClick(BaseQuickAdapter adapter, View view, int position) {
        FollowListBean followListBean = patientAdapter.getData().get(position);
        String patientInfoStr = String.format("%s %s岁 %s", followListBean.getPatientName(), followListBean.getPatientAge(), followListBean.getPatientSex());
        // 进入聊天
        TXSFChatActivity.Navigator.start(this, followListBean.getStatus() != 1 ? 2 : 1, followListBean.getGroupId(), followListBean.getPatientId());
    }

    public final void requestFollowList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("doctorId", AppInitializer.getDoctorId());
        params.put("pageNo", pageNo);
        // Page size is fixed at 20. The end-of-list check compares the row count with the server
        // total and does not look for a short page.
        params.put("pageSize", 20);

        ApiClient.getService().getFollowList(params).enqueue(new ApiCallback<List<FollowListBean>>(this.getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<List<FollowListBean>> response) {
                // Both indicators are ended whichever gesture started the request, because one
                // callback serves both refresh and load-more.
                SuiFangPatientListActivity.this.dismissDialog();
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                if (response != null) {
                    List<FollowListBean> data = response.getData();
                    if (pageNo == 1) {
                        patientAdapter.setNewData(data);
                    } else {
                        patientAdapter.addData(data);
                    }
                    // Load-more is disabled only on an exact match. For example, a total of 45
                    // after pages of 20, 20 and 5 gives 45 rows. A total that never equals the row
                    // count leaves load-more enabled.
                    if (response.getTotal() == patientAdapter.getData().size()) {
                        refresh_layout.finishLoadMoreWithNoMoreData();
                    }
                } else if (pageNo > 1) {
                    // A null response on page 1 changes nothing. On later pages it rolls the
                    // counter back.
                    pageNo--;
                }
                // This also runs for null responses, so the empty page reflects whatever the
                // adapter already holds.
                if (patientAdapter.getData().isEmpty()) {
                    blankPage.showEmpty();
                } else {
                    blankPage.hide();
                }
            }
        });
    }
}
