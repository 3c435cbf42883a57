/*
 * Shows a list of followed entries with a blank page over tv_root_view from the start. Refresh and
 * load-more adjust the shared page number and call loadData, and initView also calls it once at
 * page 1. Tapping a row, or any child view the adapter registers, opens
 * DoctorDiagnosisRoomActivity.
 */
package com.bridavo.doctor.ui.mine.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.ui.mine.DoctorDiagnosisRoomActivity;
import com.bridavo.doctor.ui.mine.adapter.FollowFragmentAdapter;
import com.bridavo.doctor.widget.BlankPage;

import com.bridavo.doctor.base.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MyFollowFragments extends BaseFragment {
    public FollowFragmentAdapter adapter;
    public BlankPage blankPage;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    @BindView(R.id.tv_root_view)
    public View tv_root_view;
    /**
     * One-based page number: onRefresh resets it to 1 and onLoadMore increments it before calling
     * loadData.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_follow;
    }

    @Override
    public void initView() {
        this.rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        FollowFragmentAdapter followFragmentAdapter = new FollowFragmentAdapter();
        this.adapter = followFragmentAdapter;
        this.rv_list.setAdapter(followFragmentAdapter);
        // The blank page is shown at setup, before any call to loadData.
        BlankPage newPage = BlankPage.of(this.tv_root_view);
        this.blankPage = newPage;
        newPage.showEmpty();
        // Neither callback calls finishRefresh or finishLoadMore itself; ending the gesture is
        // left to the code it reaches through loadData.
        this.refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                MyFollowFragments.this.page++;
                MyFollowFragments.this.loadData();
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                MyFollowFragments.this.page = 1;
                MyFollowFragments.this.loadData();
            }
        });
        // The child-click and row-click handlers both start the same activity with no extras, so
        // the tapped position is not passed on.
        this.adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> onItemChildClick(baseQuickAdapter, view, position));
        this.adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter, view, position));
        // The first load runs from initView with page still at 1.
        loadData();
    }

    public final void loadData() {
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        startActivity(new Intent(getActivity(), DoctorDiagnosisRoomActivity.class));
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        startActivity(new Intent(getActivity(), DoctorDiagnosisRoomActivity.class));
    }
}
