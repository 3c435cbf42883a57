package com.bridavo.doctor.ui.healthy;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.ui.healthy.adapter.HotConversationDetailAdapter;

/**
 * 话题详情: the posts of one hot topic, given by its id. No call of the API gives a topic's posts,
 * so the list shows its empty view.
 */
public class HotConversationActivity extends BaseActivity {

    public final HotConversationDetailAdapter adapter = new HotConversationDetailAdapter();

    public static void start(Activity activity, String id) {
        if (activity == null) return;
        activity.startActivity(new Intent(activity, HotConversationActivity.class).putExtra("id", id));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_healthy_list;
    }

    @Override
    public void initData() {
        setTitleText("话题详情");
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty, list);
    }
}
