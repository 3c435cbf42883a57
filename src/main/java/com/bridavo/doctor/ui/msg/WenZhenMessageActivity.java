/*
 * Shows a paged list of messages of the REMIND business type, with pull-to-refresh and load-more.
 * initData sets up the list and listener and loads page 1. fetchMessages requests the page in
 * pageNo, 20 at a time. parseMessages turns the response entries into MsgContentBean items with
 * their time and parsed NewAskRemindBean payload. pageNo is shared: the listeners change it before
 * each request, and the callback rolls it back when the response is null.
 */
package com.bridavo.doctor.ui.msg;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.msg.MessageContent;
import com.bridavo.doctor.bean.msg.MessageType;
import com.bridavo.doctor.bean.msg.NewAskRemindBean;
import com.bridavo.doctor.bean.msg.RemindMsgBean;
import com.bridavo.doctor.ui.msg.adapter.RemindMsgAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.network.ApiCallback;

import doctor.api.ApiClient;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.google.gson.Gson;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class WenZhenMessageActivity extends BaseActivity {
    public List<RemindMsgBean> reminds=new ArrayList<>();
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    /**
     * Page the next fetchMessages asks for, 1-based; onLoadMore and onRefresh set it before
     * calling fetchMessages.
     */
    public int pageNo = 1;
    public RemindMsgAdapter adapter;
    @Override
    public void initData() {
        setTitleText("问诊消息");
        adapter=new RemindMsgAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty,rv_list);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                fetchMessages();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo=1;
                fetchMessages();
            }
        });
        // The first load runs directly, without a refresh gesture, so it begins at the initial
        // pageNo of 1.
        fetchMessages();
    }
    public final void fetchMessages() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("businessType", MessageType.REMIND.getCode());
        hashMap.put("pageNo", pageNo);
        hashMap.put("pageSize", 20);
        ApiClient.getApi().getMessageList(hashMap).enqueue(new ApiCallback<List<MessageContent>>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<List<MessageContent>> response) {
                // Both are finished on every callback, so whichever gesture started the request
                // stops its spinner.
                refresh_layout.finishLoadMore();
                refresh_layout.finishRefresh();
                if (response == null) {
                    // Undoes the onLoadMore increment so the same page is requested again next
                    // time. Page 1 is left at 1.
                    if (pageNo > 1) pageNo--;
                    return;
                }
                List<MessageContent> list = response.getData();
                List<MessageContent.MsgContentBean> msgs = parseMessages(list);
                // Page 1 replaces the list with the parsed result, even null, which clears old
                // rows on refresh. Later pages are appended only when non-null.
                if (pageNo == 1) {
                    adapter.setNewData(msgs);
                } else if (msgs != null) {
                    adapter.addData(msgs);
                }
                // Needs the loaded count to reach the total. For a total of 30, pages of
                // 20 and 10 reach 30 and finishLoadMoreWithNoMoreData() is called.
                if (adapter.getData().size() >= response.getTotal()) {
                    refresh_layout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }
    /**
     * Returns null rather than an empty list for null or empty input, and fetchMessages treats
     * that as "nothing came back". Each entry's inner content object is modified in place: it gets
     * the entry's create time and its data JSON parsed into NewAskRemindBean.
     */
    public final List<MessageContent.MsgContentBean> parseMessages(List<MessageContent> msgContents) {
        if (msgContents == null || msgContents.isEmpty()) return null;
        List<MessageContent.MsgContentBean> values = new ArrayList<>();
        for (MessageContent msg : msgContents) {
            MessageContent.MsgContentBean msgContentBean = msg.getMsgContent();
            msgContentBean.setMsgTime(msg.getCreateTime());
            Gson helper = new Gson();
            // Gson returns null for a null JSON string, leaving dataBean null for that item.
            NewAskRemindBean data = helper.fromJson(msgContentBean.getData(), NewAskRemindBean.class);
            msgContentBean.setDataBean(data);
            values.add(msgContentBean);
        }
        return values;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_wen_zhen_message;
    }
}
