/*
 * Shows a paged, searchable list of fast-recipe sheets for one status and opens the detail screen
 * when a row is tapped. Refresh, load-more and each search edit first set the shared page and
 * searchText fields and then call loadData. loadData requests 20 rows and, in its callback,
 * replaces the list on page 1 or appends to it on later pages. The first onResume starts the
 * initial load through autoRefresh, and the loaded flag keeps later resumes from reloading.
 */
package com.bridavo.doctor.ui.mine.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.recipe.FastRecipeListInfoBean;
import com.bridavo.doctor.ui.mine.FastRecipeDetailActivity;
import com.bridavo.doctor.ui.mine.adapter.FastRecipeAdapter;

import app.AppInitializer;
import com.bridavo.doctor.base.BaseFragment;
import app.organization.PageResult;
import app.network.ApiCallback;
import doctor.api.ApiClient;
import com.bridavo.doctor.widget.SimpleTextWatcher;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Paged list of fast recipes for one status. The status comes from the constructor and is kept in
 * the arguments, where a fragment that the system recreates through the no-argument one finds it.
 */
public class FastRecipeListFragment extends BaseFragment {
    /**
     * Created in initView and holds the rows gathered across every page loaded so far.
     */
    public FastRecipeAdapter adapter;

    @BindView(R.id.et_search)
    public EditText et_search;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    /**
     * Null means no filter, and the value goes into the request as it is.
     */
    public String searchText;
    public FastRecipeStatus status;
    /**
     * One-based page number read by loadData. Refresh and search reset it to 1, and load-more
     * raises it before the request is sent.
     */
    public int page = 1;
    /**
     * Set on the first onResume so that only that resume starts a refresh; returning to the
     * fragment later keeps the list it already has.
     */
    public boolean loaded = false;

    /**
     * Used when the system recreates the fragment; status is then read back from the arguments in
     * initView.
     */
    public FastRecipeListFragment() {
    }

    public FastRecipeListFragment(FastRecipeStatus status) {
        this.status = status;
        Bundle arguments = new Bundle();
        arguments.putSerializable("status", status);
        setArguments(arguments);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fast_recipe_list;
    }

    /**
     * position indexes the adapter's data, and getSheetId() is unboxed, so a null id throws.
     */
    private void onChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        FastRecipeListInfoBean fastRecipeListInfoBean = this.adapter.getData().get(position);
        FastRecipeDetailActivity.start(getActivity(), fastRecipeListInfoBean.getSheetId().intValue());
    }

    @Override
    public void initView() {
        // Restores status after recreation through the no-argument constructor. This has to happen
        // before any load, because loadData sends nothing while status is null.
        if (this.status == null && getArguments() != null) {
            this.status = (FastRecipeStatus) getArguments().getSerializable("status");
        }
        this.adapter = new FastRecipeAdapter();
        this.rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        this.rv_list.setAdapter(this.adapter);
        // Receives clicks on ll_item_view, the only child view the adapter registers.
        this.adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> onChildClick(baseQuickAdapter, view, position));
        this.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // After pages 1 and 2 have loaded, page becomes 3 and loadData appends that page.
                FastRecipeListFragment.this.page++;
                FastRecipeListFragment.this.loadData();
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                FastRecipeListFragment.this.page = 1;
                FastRecipeListFragment.this.loadData();
            }
        });
        this.et_search.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Empty text clears searchText and reloads the unfiltered list from the first page.
                if (StringUtils.isEmpty(editable)) {
                    FastRecipeListFragment.this.searchText = null;
                    FastRecipeListFragment.this.page = 1;
                    FastRecipeListFragment.this.loadData();
                    return;
                }
                FastRecipeListFragment.this.searchText = editable.toString();
                // a new search starts again from the first page
                FastRecipeListFragment.this.page = 1;
                FastRecipeListFragment.this.loadData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume gets past this check.
        if (this.loaded) {
            return;
        }
        this.loaded = true;
        // Starts the refresh, which reaches onRefresh above, so the first request is for page 1.
        this.refreshLayout.autoRefresh();
    }

    public final void loadData() {
        // Without a status, no request is sent and neither finishRefresh nor finishLoadMore is
        // called.
        if (this.status == null) {
        } else {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("doctorId", AppInitializer.getDoctorId());
            hashMap.put("page", Integer.valueOf(this.page));
            hashMap.put("pageSize", 20);
            hashMap.put("status", Integer.valueOf(this.status.getCode()));
            hashMap.put("searchText", this.searchText);
            ApiClient.getApi().getFastRecipeList(hashMap).enqueue(new ApiCallback<PageResult<FastRecipeListInfoBean>>(getLifecycle()) {
                @Override
                public void onSuccess(BaseResponse<PageResult<FastRecipeListInfoBean>> response) {
                    // Both gestures are ended before the null check, so the indicators stop even
                    // when the response carries no data.
                    FastRecipeListFragment.this.refreshLayout.finishRefresh();
                    FastRecipeListFragment.this.refreshLayout.finishLoadMore();
                    PageResult<FastRecipeListInfoBean> data;
                    if (response == null || (data = response.getData()) == null) {
                        return;
                    }
                    List<FastRecipeListInfoBean> list = data.getList();
                    // Page 1 replaces the rows. Later pages append, with a null list swapped for
                    // an empty one before addData.
                    if (FastRecipeListFragment.this.page == 1) {
                        FastRecipeListFragment.this.adapter.setNewData(list);
                    } else {
                        FastRecipeAdapter fastRecipeAdapter = FastRecipeListFragment.this.adapter;
                        if (list == null) {
                            list = Collections.emptyList();
                        }
                        fastRecipeAdapter.addData(list);
                    }
                    // Load-more closes only when the row count equals the server total exactly.
                    // For example, with a total of 45, pages of 20, 20 and 5 rows reach 45 and
                    // load-more closes.
                    if (data.getTotal() == FastRecipeListFragment.this.adapter.getData().size()) {
                        FastRecipeListFragment.this.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // With no rows at all, the empty layout is shown inside rv_list.
                    if (FastRecipeListFragment.this.adapter.getData().size() == 0) {
                        FastRecipeListFragment.this.adapter.setEmptyView(R.layout.layout_empty, FastRecipeListFragment.this.rv_list);
                    }
                }
            });
        }
    }
}
