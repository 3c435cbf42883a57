/*
 * Shows a paged list of a doctor's consultation orders, filtered by the order status given to the
 * constructor, with pull-to-refresh, load-more and search by patient name. Refresh, search and the
 * first resume reset pageNo to 1 and call loadOrders, while load-more increments it first. Each
 * request carries a sequence number, so only the newest response updates the list: page 1 replaces
 * the rows and later pages append. Taking an order opens its group chat and posts event 32, which
 * registered instances of this fragment answer by refreshing.
 */
package com.bridavo.doctor.ui.diagnosis;

import android.os.Handler;
import android.os.Looper;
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
import com.bridavo.doctor.bean.ask.AskOrderListBean;
import com.bridavo.doctor.bean.ask.ReceiveAskRespBean;
import com.bridavo.doctor.consts.OrderTypeConst;
import com.bridavo.doctor.ui.main.OrderCommentActivity;
import com.bridavo.doctor.ui.main.adapter.PatientDiagnosisAdapter;
import com.bridavo.doctor.ui.msg.TXChatActivity;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.AppInitializer;
import com.bridavo.doctor.base.BaseFragment;
import app.organization.EventMessage;
import app.network.ApiCallback;
import doctor.api.ApiClient;
import com.bridavo.doctor.widget.SimpleTextWatcher;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PatientDiagnosisListFragment extends BaseFragment {

    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    /**
     * Set only by the one-argument constructor; loadOrders reads its value on every request.
     */
    public OrderTypeConst orderType;

    public PatientDiagnosisAdapter adapter;
    /**
     * 1-based index of the page to request next; page 1 replaces the list contents.
     */
    public int pageNo = 1;

    /**
     * Current search text; when empty or null, the patientName filter is left out.
     */
    public String searchKeyword;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Debounce flag for receiveOrder: it is set on a tap and cleared by the handler 300 ms later,
     * whether or not the request has finished.
     */
    public boolean orderInProgress = false;
    /**
     * Makes the auto-refresh in onResume happen once per fragment instance.
     */
    public boolean initialLoadDone = false;
    /**
     * Incremented by each loadOrders call; a response whose captured number no longer matches is
     * dropped.
     */
    private int requestSeq = 0;

    public PatientDiagnosisListFragment(OrderTypeConst orderType) {
        this.orderType = orderType;

    }

    public PatientDiagnosisListFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_patient_diagnosis_list;
    }

    @Override
    public void initData() {
        setupList();
        registerEventBus(eventMessage -> onOrderReceivedEvent(eventMessage));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!initialLoadDone) {
            initialLoadDone = true;
            refresh_layout.autoRefresh();//第一次进入触发自动刷新
        }
    }

    /**
     * Asks for 20 rows per page, with the optional patientName, the doctor id and the status
     * value. The sequence number and page are captured at call time, so later changes to pageNo do
     * not affect how this response is applied. Example: fast typing sends requests 3 then 4; if 3
     * answers last, it is ignored, and the indicators are closed by 4.
     */
    public final void loadOrders() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);

        if (!StringUtils.isEmpty(searchKeyword)) {
            params.put("patientName", searchKeyword);
        }
        params.put("doctorId", AppInitializer.getDoctorId());
        params.put("orderStatus", orderType.getValue());
        final int seq = ++requestSeq;
        final int requestPage = pageNo;

        ApiClient.getService().getAskOrderList(params).enqueue(
                new ApiCallback<List<AskOrderListBean>>(getLifecycle()) {
                    @Override
                    public void onSuccess(BaseResponse<List<AskOrderListBean>> response) {
                        if (seq != requestSeq) return;
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                        if (response == null) return;
                        List<AskOrderListBean> orderList = response.getData();
                        // requestPage, not the live pageNo, decides between replacing and
                        // appending.
                        if (requestPage == 1) {
                            adapter.setNewData(orderList);
                        } else {
                            adapter.addData(orderList);
                        }

                        // Load-more is closed once the item count equals the total reported by the
                        // server.
                        if (adapter.getData().size() == response.getTotal()) {
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }

                        if (adapter.getData().size() == 0) {
                            adapter.setEmptyView(R.layout.layout_empty, rv_list);
                        }
                    }
                }
        );
    }

    public final void setupList() {
        adapter = new PatientDiagnosisAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_list.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        // Every text change starts again from page 1; the sequence check in loadOrders discards
        // answers for earlier text.
        et_search.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                searchKeyword = s.toString();
                pageNo = 1;
                loadOrders();
            }
        });

        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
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

    /**
     * Opens the detail screen for the tapped row by its order number.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AskOrderListBean order = this.adapter.getData().get(position);
        PatientDiagnosisDetailActivity.Companion.start(getActivity(), order.getOrderNo());
    }

    /**
     * Routes child taps by view id: the action button takes the order, the comment button opens
     * its comments, and the in-process button opens the chat with the order number and group id.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        AskOrderListBean order = this.adapter.getData().get(position);
        if (order == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_action_btn: {
                receiveOrder(order);
            }
            break;

            case R.id.tv_view_comment: {
                OrderCommentActivity.start(getActivity(), order.getOrderNo());
            }
            break;

            case R.id.tv_in_process: {
                String orderId = order.getOrderNo();

                String groupId = order.getGroupId();
                TXChatActivity.start(getActivity(), orderId, groupId, false);
            }
            break;
        }
    }

    /**
     * Ignores taps within 300 ms of the previous one, shows loading and sends the order's id as
     * orderNo. When the response carries data, it opens the chat with the returned group id. It
     * passes false if the sheet status equals IN_PROCESS and true otherwise, then posts event 32
     * so order lists reload.
     */
    public final void receiveOrder(AskOrderListBean order) {
        if (order == null) return;

        if (orderInProgress) return;
        orderInProgress = true;
        handler.postDelayed(() -> clearOrderInProgress(), 300);

        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", order.getOrderId());

        ApiClient.getService().receiveAskOrder(params).enqueue(
                new ApiCallback<ReceiveAskRespBean>(getLifecycle()) {
                    @Override
                    public void onSuccess(BaseResponse<ReceiveAskRespBean> response) {
                        // Loading is hidden before the null checks, so it closes even when no chat
                        // opens.
                        hideLoading();
                        if (response == null) return;
                        //通知列表页面刷新订单列表，区分开是刷新还是进入进行中
                        ReceiveAskRespBean data = response.getData();
                        if (data == null) return;
                        String groupID = data.getGroupId();
                        String orderNo = order.getOrderNo();

                        if (OrderTypeConst.IN_PROCESS.getValue() == order.getSheetStatus()) {
                            TXChatActivity.start(getActivity(), orderNo, groupID, false);
                        } else {
                            TXChatActivity.start(getActivity(), orderNo, groupID, true);
                        }

                        EventBus.getDefault().post(new EventMessage(32, null));
                    }
                }
        );

    }

    private void clearOrderInProgress() {
        orderInProgress = false;
    }

    /**
     * Reacts only to code 32; autoRefresh runs the onRefresh listener, which reloads from page 1.
     */
    private void onOrderReceivedEvent(EventMessage message) {
        // 32：订单列表刷新事件
        if (message.getCode() == 32) {

            refresh_layout.autoRefresh();
        }

    }
}
