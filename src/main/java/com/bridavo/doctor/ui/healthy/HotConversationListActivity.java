/*
 * Lists hot topics from one request and opens a topic on tap. initData sets up the list, then asks
 * getHotConversationList for page 1 with a page size of 100. There is no later paging, so the list
 * holds what that one page returns.
 */
package com.bridavo.doctor.ui.healthy;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.healthy.HotConversationBean;
import com.bridavo.doctor.ui.healthy.adapter.HotConversationAdapter;

import java.util.HashMap;

import app.network.ApiCallback;
import app.organization.PageResult;
import doctor.api.ApiService;

/**
 * 热门话题: every hot topic; a tap opens the topic.
 */
public class HotConversationListActivity extends BaseActivity {

    public final HotConversationAdapter adapter = new HotConversationAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_healthy_list;
    }

    @Override
    public void initData() {
        setTitleText("热门话题");
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The tapped topic's id is what HotConversationActivity receives.
        adapter.setOnItemClickListener((a, view, position) ->
                HotConversationActivity.start(this, adapter.getItem(position).getId()));
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", 100);
        ApiService.get().getHotConversationList(params).enqueue(new ApiCallback<PageResult<HotConversationBean>>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<PageResult<HotConversationBean>> result) {
                // A null response or null data leaves the list as it was, which is empty on the
                // first load.
                if (result != null && result.getData() != null) {
                    adapter.setNewData(result.getData().getList());
                }
            }
        });
    }
}
