/*
 * Lists one doctor's consultation orders for a single order type, page by page, with a name
 * search, pull-to-refresh and load-more. Refresh, search and load-more each set pageNo and call
 * loadOrders, whose response either replaces or extends the adapter's data depending on whether
 * pageNo is 1. Tapping a row opens the order detail; tapping its action button either opens the
 * chat or accepts the order first. A successful accept posts event code 32, which makes every
 * fragment listening for it, this one included, reload from page 1.
 */
package com.bridavo.doctor.ui.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.AppInitializer;
import com.bridavo.doctor.base.BaseFragment;
import app.organization.EventMessage;
import app.network.ApiCallback;
import doctor.api.ApiClient;
import app.util.HintUtils;
import app.util.SafeParser;
import com.bridavo.doctor.widget.SimpleTextWatcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.ask.AskOrderListBean;
import com.bridavo.doctor.bean.ask.ReceiveAskRespBean;
import com.bridavo.doctor.consts.OrderTypeConst;
import com.bridavo.doctor.ui.main.OrderCommentActivity;
import com.bridavo.doctor.ui.main.PatientDiagnosisDetailActivity;
import com.bridavo.doctor.ui.main.adapter.PatientDiagnosisAdapter;
import com.bridavo.doctor.ui.msg.TXChatActivity;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述:患者问诊单列表
 */
public class PatientDiagnosisListFragment extends BaseFragment {
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    public String patientName;
    /**
     * 1-based page index shared by all request paths; the value 1 tells onSuccess to replace the
     * list rather than append to it.
     */
    public int pageNo = 1;
    public PatientDiagnosisAdapter adapter;
    /**
     * The one-argument constructor sets this and keeps it in the arguments, where a fragment that
     * the system recreates through the no-argument one finds it. While null, loadOrders sends no
     * status filter.
     */
    public OrderTypeConst orderType;

    /**
     * Used only to clear requesting after a delay; onDestroy removes its pending tasks and sets it
     * to null.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Blocks repeat accepts for 300 ms after one starts; it is cleared by the timer, not by the
     * response.
     */
    public boolean requesting = false;

    public PatientDiagnosisListFragment() {
    }

    /**
     * Storing the type in the arguments lets initView read it back when the fragment is recreated
     * through the empty constructor.
     */
    public PatientDiagnosisListFragment(OrderTypeConst type) {
        this.orderType = type;
        Bundle arguments = new Bundle();
        arguments.putSerializable("orderType", type);
        setArguments(arguments);
    }

    private void resetRequesting() {
        requesting = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_patient_diagnosis_list;
    }

    @Override
    public void initView() {
        // Reads the arguments only when the field is unset; a fragment built with the one-argument
        // constructor already has the type.
        if (orderType == null && getArguments() != null) {
            orderType = (OrderTypeConst) getArguments().getSerializable("orderType");
        }
        et_search.setHint(HintUtils.getHint(getActivity(), "? 请输患者姓名"));
        initRecyclerView();
        // Events arrive through onRefreshEvent, which acts only on code 32.
        registerEventBus(event -> onRefreshEvent(event));
        // Triggers the refresh listener set in initRecyclerView, which loads page 1, so
        // initRecyclerView must run before this line.
        refresh_layout.autoRefresh();
    }

    private void onRefreshEvent(EventMessage event) {
        if (event.getCode() == 32) {
            refresh_layout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Passing null removes every pending task, including a queued reset of requesting.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public final void loadOrders() {
        //  基本单页查询
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 20);
        // An empty or cleared search field sends no patientName key, so the results are not
        // filtered by name.
        if (!StringUtils.isEmpty(patientName)) {
            map.put("patientName", patientName);
        }
        map.put("doctorId", AppInitializer.getDoctorId());
        // Maps the tab's type to the status list the server filters on. For example, COMPLETED
        // sends "3,6", which asks for two statuses in one list. A null orderType sends no status
        // key.
        if (orderType == OrderTypeConst.WAITING_DIAGNOSIS) {
            map.put("orderStatusArray", "1");
        } else if (orderType == OrderTypeConst.IN_PROCESS) {
            map.put("orderStatusArray", "2");
        } else if (orderType == OrderTypeConst.COMPLETED) {
            map.put("orderStatusArray", "3,6");
        }

        ApiClient.getService().getAskOrderList(map).enqueue(new ApiCallback<List<AskOrderListBean>>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<List<AskOrderListBean>> response) {
                // Both indicators are stopped whichever one started the request, so the same
                // callback serves refresh and load-more.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                // A null response leaves the list as it was; the indicators have already been
                // stopped.
                if (response == null) {
                    return;
                }
                List<AskOrderListBean> data = response.getData();
                if (pageNo == 1) {
                    adapter.setNewData(data);
                } else {
                    adapter.addData(data);
                }
                // Compares the rows now held with the server's total. For example, with a total of
                // 45, pages of 20, 20 and 5 reach 45 after the third load, and load-more is then
                // switched off. The check needs an exact match.
                if (adapter.getData().size() == response.getTotal()) {
                    refresh_layout.finishLoadMoreWithNoMoreData();
                }
                // Shown whenever the adapter holds no rows after a response, whether there are no
                // orders at all or a search matched nothing.
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(R.layout.layout_empty, rv_list);
                }
            }
        });
    }


    public final void initRecyclerView() {
        adapter = new PatientDiagnosisAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_list.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(adapter1, view, position));
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        // Each text change resets to page 1 and sends a new request, so typing a name issues one
        // request per keystroke.
        et_search.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                patientName = s.toString();
                pageNo = 1;
                loadOrders();
            }
        });

        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request, so loadOrders asks for the next
                // page and onSuccess appends the rows.
                pageNo++;
                loadOrders();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                loadOrders();
            }
        });

    }

    private void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
        AskOrderListBean orderListBean = adapter.getData().get(position);
        if (orderListBean == null) {
            return;
        }
        switch (view.getId()) {
            // An order already in progress opens its chat directly, with false as the last
            // argument; an order in any other status goes through acceptOrder first.
            case R.id.tv_action_btn:
                // 已接诊单，执行跳转聊天
                if (OrderTypeConst.IN_PROCESS.getValue() == orderListBean.getSheetStatus()) {

                    String orderNo = orderListBean.getOrderNo();
                    String groupId = orderListBean.getGroupId();
                    TXChatActivity.start(getActivity(), orderNo, groupId, false);
                } else {
                    acceptOrder(orderListBean);
                }
                break;
            case R.id.tv_fist_order_button:
                // This button reacts only for finished orders, by opening the comment screen for
                // the order's id.
                if (OrderTypeConst.COMPLETED.getValue() == orderListBean.getSheetStatus()) {
                    // 跳转到评价
                    OrderCommentActivity.start(getActivity(), orderListBean.getOrderId());
                }
                break;
        }
    }

    private void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        AskOrderListBean orderListBean = adapter.getData().get(position);
        PatientDiagnosisDetailActivity.start(getActivity(), SafeParser.parseLong(orderListBean.getOrderId()));
    }

    /**
     * 修改受理中的问诊单为已接诊
     */
    public final void acceptOrder(AskOrderListBean order) {
        if (order == null) {
            return;
        }
        // A tap within 300 ms of the previous accept is ignored. After the delay, a new accept can
        // start even if the earlier request has not yet answered.
        if (requesting) {
            return;
        }
        requesting = true;
        handler.postDelayed(() -> resetRequesting(), 300);

        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        // The order's id is sent under the key "orderNo", while the chat below is opened with
        // getOrderNo.
        map.put("orderNo", order.getOrderId());
        ApiClient.getService().receiveAskOrder(map).enqueue(new ApiCallback<ReceiveAskRespBean>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<ReceiveAskRespBean> response) {
                PatientDiagnosisListFragment.this.hideLoading();
                if (response == null) {
                    return;
                }
                ReceiveAskRespBean data = response.getData();
                if (data == null) {
                    return;
                }
                String groupId = data.getGroupId();
                String orderNo = order.getOrderNo();
                // When called from onItemChildClick, acceptOrder receives only orders that are not
                // in progress, so that path always opens the chat with true.
                if (OrderTypeConst.IN_PROCESS.getValue() == order.getSheetStatus()) {
                    TXChatActivity.start(getActivity(), orderNo, groupId, false);
                } else {
                    TXChatActivity.start(getActivity(), orderNo, groupId, true);
                }
                // Makes each fragment listening for code 32, this one included, reload page 1.
                EventBus.getDefault().post(new EventMessage(32, null));
            }
        });
    }
}
