/*
 * Sets up a followed-user list with an empty adapter and shows the blank page as soon as the view
 * is built. The refresh and load-more gestures only end their own animations and never request
 * data, so the list stays as it was set up.
 */
package com.bridavo.doctor.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.ui.mine.adapter.FollowUserAdapter;
import com.bridavo.doctor.widget.BlankPage;

import com.bridavo.doctor.base.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class FollowUserFragment extends BaseFragment {
    public FollowUserAdapter adapter;
    public BlankPage blankPage;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    /**
     * Bound by the view binding; nothing in this class reads it.
     */
    @BindView(R.id.tv_empty)
    public TextView tv_empty;

    @BindView(R.id.tv_root_view)
    public View tv_root_view;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_follow;
    }

    @Override
    public void initView() {
        this.rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        FollowUserAdapter followUserAdapter = new FollowUserAdapter();
        this.adapter = followUserAdapter;
        this.rv_list.setAdapter(followUserAdapter);
        // The blank page is built over tv_root_view and shown right away, and nothing in this
        // class hides it again.
        BlankPage newPage = BlankPage.of(this.tv_root_view);
        this.blankPage = newPage;
        newPage.showEmpty();
        // Each gesture only finishes itself, so pulling down or up leaves the adapter unchanged.
        this.refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                FollowUserFragment.this.refresh_layout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                FollowUserFragment.this.refresh_layout.finishRefresh();
            }
        });
    }
}
