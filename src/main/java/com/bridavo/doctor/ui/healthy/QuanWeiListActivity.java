/*
 * Pages through the authority-journal information list for the current organisation. The refresh
 * layout drives every request: autoRefresh at start and each pull-down call load(1), and load-more
 * calls load(page + 1). Each answer with data records its page, replaces or extends the adapter,
 * and ends load-more once the adapter holds the reported total.
 */
package com.bridavo.doctor.ui.healthy;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.RealTimeType;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.information.InformationListBean;
import com.bridavo.doctor.ui.healthy.adapter.QuanWeiListAdapter;
import com.bridavo.doctor.widget.NormalWebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import app.AppInitializer;
import app.network.ApiCallback;
import app.organization.PageResult;
import app.util.ListUtil;
import doctor.api.ApiClient;

/**
 * 权威期刊: the authority-journal items (infoType QUAN_WEN_QI_KAN), 20 a page; a tap opens the
 * item's page.
 */
public class QuanWeiListActivity extends BaseActivity {

    public final QuanWeiListAdapter adapter = new QuanWeiListAdapter();
    public SmartRefreshLayout refreshLayout;
    /**
     * The last page loaded with data. It is set only in onSuccess, so a load-more that gets no
     * data asks for the same next page again.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_healthy_list;
    }

    @Override
    public void initData() {
        setTitleText("权威期刊");
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) ->
                NormalWebViewActivity.start(this, adapter.getItem(position).getH5Url(), "权威期刊"));
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(layout -> load(1));
        refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        refreshLayout.autoRefresh();
    }

    public final void load(int pageToLoad) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageToLoad);
        map.put("pageSize", 20);
        map.put("infoType", RealTimeType.QUAN_WEN_QI_KAN.getValue());
        map.put("organizationId", AppInitializer.getOrganizationId());
        // Fixed filters sent with every page: the journal type, the organisation from
        // AppInitializer and the type App.
        map.put("type", "App");
        ApiClient.getService().getInformationList(map).enqueue(new ApiCallback<PageResult<InformationListBean>>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<PageResult<InformationListBean>> response) {
                // Both spinners stop first, even when the answer carries no data.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (response == null || response.getData() == null) return;
                page = pageToLoad;
                if (page == 1) adapter.setNewData(response.getData().getList());
                else adapter.addData(ListUtil.nonNull(response.getData().getList()));
                // For example, with a total of 45 at 20 a page, the adapter holds 45 after page 3,
                // so load-more ends.
                if (adapter.getData().size() >= response.getData().getTotal()) refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }
}
