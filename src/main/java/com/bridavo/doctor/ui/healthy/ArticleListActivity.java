/*
 * Shows a searchable, paged list of information items fetched from the server, where each tap
 * opens the item's web page. The fields page and searchText hold the query state: every search box
 * edit resets page to 1, every load-more increments it, and loadData reads both when it builds its
 * request. The response callback replaces the adapter's data when page is 1 and appends otherwise.
 * initData starts no request itself, so the first request comes from a text change or a load-more.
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

public class ArticleListActivity extends BaseActivity {

    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    /**
     * Holds the displayed items; the click handler indexes into its data, and the callback
     * compares its size with the server total.
     */
    public ExpertAdapter adapter;
    /**
     * Sent unchanged as infoName, without trimming, so surrounding spaces take part in the search.
     */
    public String searchText = "";
    /**
     * One-based page number; 1 means the response replaces the list, any higher value means it is
     * appended.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_list;
    }

    @Override
    public void initData() {
        setTitleText("文章搜索");
        adapter = new ExpertAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // With pull-to-refresh off, only load-more and search edits start requests.
        refresh_layout.setEnableRefresh(false);
        refresh_layout.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
        et_search.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                searchText = s.toString();
                // An earlier query may have reached its end and switched load-more off; without
                // this reset the new search could not page past its first page.
                refresh_layout.resetNoMoreData();
                page = 1;
                loadData();
            }
        });
    }

    /**
     * Reads from the field adapter rather than the parameter, so position must index that
     * adapter's current data.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InformationListBean bean = this.adapter.getData().get(position);
        NormalWebViewActivity.start(this, bean.getH5Url(), bean.getInfoName());
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; the callback steps it back if the request fails.
        page++;
        loadData();
    }

    /**
     * Reads page and searchText at call time, so whatever the caller set just before the call
     * decides the request.
     */
    public final void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        map.put("infoName", searchText);
        map.put("infoType", SafeParser.toSafeString(RealTimeType.ALL.getValue()));
        map.put("organizationId", AppInitializer.getOrganizationId());
        map.put("toppingStatus", 0);
        map.put("type", "App");
        ApiClient.getService().getInformationList(map).enqueue(new ApiCallback<PageResult<InformationListBean>>(getLifecycle()) {

            @Override
            public void onSuccess(BaseResponse<PageResult<InformationListBean>> response) {
                // Both indicators are stopped on every outcome, including the null case below,
                // whichever gesture started the request.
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
                // Exact equality: with pageSize 20 and a total of 45, pages of 20, 20 and 5 bring
                // the size to 45 and switch load-more off; any other size leaves it on.
                if (adapter.getData().size() == pageResult.getTotal())
                    refresh_layout.finishLoadMoreWithNoMoreData();

                // The empty placeholder is attached only when no item is shown.
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(R.layout.layout_empty, rv_list);
                }
            }
        });
    }
}
