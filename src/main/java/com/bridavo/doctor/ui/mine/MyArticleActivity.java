/*
 * Lists articles in a RecyclerView inside a SmartRefreshLayout. A tap on a row opens
 * AddArticleActivity in mode 2 with that article's id, and a tap on a child view of a row shows a
 * bubble popup with delete. pageIndex is the shared paging state: refresh resets it, load-more
 * advances it, and both then call loadData, as does onResume. The left title action opens
 * DoctorDiagnosisRoomActivity, and the right second action opens AddArticleActivity in mode 1.
 */
package com.bridavo.doctor.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.bean.mine.MyArticleBean;
import com.bridavo.doctor.ui.mine.adapter.MyArticleAdapter;
import com.bridavo.doctor.widget.BubblePopupWindow;

public class MyArticleActivity extends BaseActivity {
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    public MyArticleAdapter adapter;
    public BubblePopupWindow popupWindow;

    /**
     * Page numbers start at 1. For example, two load-more pulls take it to 3, and a
     * pull-to-refresh puts it back to 1.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_article;
    }

    @Override
    public void initData() {
        setTitleText("我的文章");
        setLeftText("预览");
        setRightSecondText("添加");
        getRightSecondView().setTextColor(getResources().getColor(R.color.mainColor));

        initAdapter();
        initRefreshLayout();
    }

    private void initAdapter() {
        adapter = new MyArticleAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);

        // Child clicks, which come from views the adapter marks as clickable inside a row, open
        // the popup menu. Clicks on a whole row open the editor instead.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onArticleChildClick(adapter1, view, position));
        adapter.setOnItemClickListener((adapter1, view, position) -> onArticleItemClick(adapter1, view, position));
    }

    private void onArticleItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // The item is read from the activity's adapter field rather than from adapter1, which here
        // is the same adapter. position indexes getData(), so it must refer to the current list
        // contents.
        MyArticleBean myArticleBean = (MyArticleBean) adapter.getData().get(position);
        AddArticleActivity.start(this, 2, myArticleBean.getArticleId());
    }

    private void onArticleChildClick(BaseQuickAdapter adapter1, View view, int position) {
        showPopupMenu(view, position);
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageIndex is incremented before loading so that loadData sees the next page
                // number.
                pageIndex++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadData runs every time the screen comes back to the foreground, using whatever
        // pageIndex holds then. After two load-more pulls it reloads with page 3, not page 1.
        loadData();
    }

    public final void loadData() {

    }

    /**
     * The popup is built once and reused. Each call points its delete at the tapped row and shows
     * it again under the tapped view.
     */
    public final void showPopupMenu(View view, int position) {
        if (popupWindow == null) {
            popupWindow = new BubblePopupWindow(this);
        }
        popupWindow.setOnDeleteClickListener(() -> confirmDelete(position));
        popupWindow.showAsDropDown(view);
    }

    /**
     * Deletes the position that was captured when the popup was last shown, then dismisses the
     * popup. popupWindow is non-null here, because this method is reached only through the popup's
     * listener.
     */
    private void confirmDelete(int position) {
        deleteArticle(position);
        popupWindow.dismiss();
    }

    public final void deleteArticle(int position) {

    }

    @Override
    public void onLeftClick() {
        super.onLeftClick();
        startActivityByClass(this, DoctorDiagnosisRoomActivity.class);
    }

    @Override
    public void onRightSecondAction() {
        super.onRightSecondAction();
        // Mode 1 is passed with -1L as the article id, because no row was chosen. Compare mode 2
        // with a real id when a row is tapped.
        AddArticleActivity.start(this, 1, -1L);
    }
}
