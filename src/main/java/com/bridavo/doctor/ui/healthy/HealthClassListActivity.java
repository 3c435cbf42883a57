/*
 * Lists classic-case items with search, pull-to-refresh and load-more, opening each one's web page
 * under a fixed title. Refresh and search edits set page back to 1, load-more raises it, and
 * loadData sends page and searchText with the classic-case info type. The response callback
 * replaces the list on page 1 and appends on later pages, then switches load-more off once the
 * count reaches the server total. The first load comes from autoRefresh at the end of initData.
 */
package com.bridavo.doctor.ui.healthy;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.RealTimeType;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.information.InformationListBean;
import com.bridavo.doctor.ui.main.adapter.ExpertAdapter;
import com.bridavo.doctor.widget.NormalWebViewActivity;
import com.bridavo.doctor.widget.SimpleTextWatcher;

import app.organization.PageResult;

import java.util.HashMap;

import app.util.ListUtil;
import app.util.SafeParser;

import doctor.api.ApiClient;

import app.AppInitializer;

import app.network.ApiCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class HealthClassListActivity extends BaseActivity {

    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    /**
     * Owns the shown items; item clicks and the end-of-data check both read its data.
     */
    public ExpertAdapter adapter;
    /**
     * One-based page; 1 replaces the list, higher values append.
     */
    public int page = 1;
    /**
     * Trimmed text sent as infoName.
     */
    public String searchText = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_class_list;
    }

    @Override
    public void initData() {
        setTitleText("典型医案");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExpertAdapter();
        // Setting the listener before attaching the adapter changes nothing, since clicks only
        // arrive once items are shown.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        rv_list.setAdapter(adapter);

        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented ahead of the request; the callback reverts it if the request fails.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starting again at page 1 makes the callback replace the list rather than append.
                page = 1;
                loadData();
            }
        });

        et_search.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Whitespace-only input trims to an empty filter, but each edit still sends a new
                // request.
                searchText = s.toString().trim();
                // Without this reset, a no-more-data state from the last query would stop the new
                // search from paging.
                refresh_layout.resetNoMoreData();
                page = 1;
                loadData();
            }
        });
        // Called after the refresh listener is set, so onRefresh runs and makes the first request
        // with page 1.
        refresh_layout.autoRefresh();
    }

    /**
     * Indexes the field adapter's data by position, not the lambda parameter.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InformationListBean bean = this.adapter.getData().get(position);
        NormalWebViewActivity.start(this, bean.getH5Url(), "典型医案");
    }

    /**
     * Reads page and searchText when called, so values set just before the call decide the
     * request; 20 items are asked for per page.
     */
    public final void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        map.put("infoName", searchText);
        map.put("infoType", SafeParser.toSafeString(RealTimeType.CLASSIC_CASE.getValue()));
        map.put("organizationId", AppInitializer.getOrganizationId());
        map.put("toppingStatus", 0);
        map.put("type", "App");
        ApiClient.getService().getInformationList(map).enqueue(new ApiCallback<PageResult<InformationListBean>>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<PageResult<InformationListBean>> response) {
                // Both indicators stop on every outcome, including a null response.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                if (response == null) {
                    // failed request: step back so the same page is loaded again
                    if (page > 1) page--;
                    return;
                }
                PageResult<InformationListBean> pageResult = response.getData();
                if (page == 1) {
                    adapter.setNewData(pageResult.getList());
                } else {
                    adapter.addData(ListUtil.nonNull(pageResult.getList()));
                }
                // Exact match with the total; 20, 20 and 3 items against a total of 43 switches
                // load-more off after the third page.
                if (adapter.getData().size() == pageResult.getTotal())
                    refresh_layout.finishLoadMoreWithNoMoreData();

                // The empty placeholder is set only when the list holds no items.
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(R.layout.layout_empty, rv_list);
                }
            }
        });
    }
}
