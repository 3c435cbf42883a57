/*
 * A fragment that shows a banner, a horizontal strip of hot conversations, one top item each for
 * two information lists, and one featured journal entry, all reloaded by pull-to-refresh.
 * ButterKnife injects the views and the doClick handler. initView sets up adapters, click
 * listeners, banner sizing and the scroll listener. The first onResume triggers an automatic
 * refresh, and onRefresh then starts five independent requests. Each request's callback fills its
 * own adapter or the featured text views. Clicks open web pages or list screens, and scroll
 * offsets are posted as MainScrollStateEvent.
 */
package com.bridavo.doctor.ui.healthy.fragment;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import config.ApiConfig;
import app.AppInitializer;
import app.config.AppConfig;

import app.util.EventBusHelper;
import app.util.SafeParser;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.RealTimeType;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.event.main.MainScrollStateEvent;
import com.bridavo.doctor.bean.healthy.HotConversationBean;
import com.bridavo.doctor.bean.information.InformationListBean;
import com.bridavo.doctor.bean.main.BannerBean;
import com.bridavo.doctor.ui.healthy.ExpertListActivity;
import com.bridavo.doctor.ui.healthy.HealthClassListActivity;
import com.bridavo.doctor.ui.healthy.HotConversationActivity;
import com.bridavo.doctor.ui.healthy.HotConversationListActivity;
import com.bridavo.doctor.ui.healthy.QuanWeiListActivity;
import com.bridavo.doctor.ui.healthy.adapter.HotConversationAdapter;
import com.bridavo.doctor.ui.main.adapter.ExpertAdapter;
import com.bridavo.doctor.utils.GlideImageLoader;
import com.bridavo.doctor.ui.h5.CommonWebViewActivity;
import com.bridavo.doctor.widget.NestedScrollViewWithListener;
import com.bridavo.doctor.widget.NormalWebViewActivity;
import com.youth.banner.Banner;

import com.bridavo.doctor.base.BaseFragment;
import app.organization.PageResult;

import app.network.ApiCallback;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import doctor.api.ApiService;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HealthyRecommendFragment extends BaseFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.scroll_view_healthy)
    NestedScrollViewWithListener scroll_view_healthy;
    @BindView(R.id.tv_quanwei_name)
    TextView tv_quanwei_name;
    @BindView(R.id.tv_quanwei_visit)
    TextView tv_quanwei_visit;
    @BindView(R.id.tv_quanwei_content)
    TextView tv_quanwei_content;
    /**
     * The field name differs from the layout id: rv_study is the view with id rv_expert.
     */
    @BindView(R.id.rv_expert)
    RecyclerView rv_study;
    /**
     * Likewise, rv_classic_doc is bound to the view with id rv_healthy.
     */
    @BindView(R.id.rv_healthy)
    RecyclerView rv_classic_doc;
    @BindView(R.id.rv_hot_conversation)
    RecyclerView rv_hot_conversation;
    private HotConversationAdapter hotConversationAdapter;
    private ExpertAdapter studyAdapter;
    private ExpertAdapter classicAdapter;
    private List<BannerBean> bannerList;
    /**
     * Stays null until the first non-empty featured-journal response; doClick checks it before
     * opening the page.
     */
    private InformationListBean quanWeiInfo;
    /**
     * Becomes true on the first onResume, so later resumes do not reload the data automatically.
     */
    private boolean isLoaded;
    private final int pageSize = 2;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_healthy_recommend;
    }

    @Override
    public void initView() {
        // A horizontal list, so hot conversations scroll sideways inside the vertical scroll view.
        rv_hot_conversation.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        hotConversationAdapter = new HotConversationAdapter();
        rv_hot_conversation.setAdapter(hotConversationAdapter);

        rv_study.setLayoutManager(new LinearLayoutManager(getContext()));
        studyAdapter = new ExpertAdapter();
        studyAdapter.setType(1);
        rv_study.setAdapter(studyAdapter);
        // Each item listener reads the clicked entry from its own adapter's data at position i and
        // casts it to that list's bean type.
        studyAdapter.setOnItemClickListener(this::onStudyItemClick);


        rv_classic_doc.setLayoutManager(new LinearLayoutManager(getContext()));
        classicAdapter = new ExpertAdapter();
        classicAdapter.setType(1);
        rv_classic_doc.setAdapter(classicAdapter);
        classicAdapter.setOnItemClickListener(this::onClassicItemClick);


        hotConversationAdapter.setOnItemClickListener(this::onHotConversationItemClick);

        //调整Banner的宽高
        banner.post(this::updateBannerHeight);
        banner.setImageLoader(new GlideImageLoader());
        banner.setOnBannerListener(this::onBannerClick);

        // Every scroll change forwards only the vertical offset.
        scroll_view_healthy.setOnScrollListener((scrollView, scrollY) -> {
            postScrollState(scrollView, scrollY);
        });

        refresh_layout.setOnRefreshListener(this::onRefresh);
        // Only pull-to-refresh is offered; the lists here are never paged further.
        refresh_layout.setEnableLoadMore(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded) {
            // autoRefresh shows the refresh header and fires the onRefresh listener, which loads
            // all sections.
            refresh_layout.autoRefresh();
            isLoaded = true;
        }
    }

    private void onStudyItemClick(BaseQuickAdapter adapter, View v, int i) {
        InformationListBean item = (InformationListBean) studyAdapter.getData().get(i);
        NormalWebViewActivity.start(getActivity(), item.getH5Url(), "学习园地");
    }

    private void onClassicItemClick(BaseQuickAdapter adapter, View v, int i) {
        InformationListBean item = (InformationListBean) classicAdapter.getData().get(i);
        NormalWebViewActivity.start(getActivity(), item.getH5Url(), "典型医案");
    }

    private void onHotConversationItemClick(BaseQuickAdapter adapter, View v, int i) {
        HotConversationBean item = (HotConversationBean) hotConversationAdapter.getData().get(i);
        HotConversationActivity.start(getActivity(), item.getId());
    }

    private void updateBannerHeight() {
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        // Keeps a 710:246 aspect ratio. For example, a width of 1080 gives 1080f / 710 * 246 ≈
        // 374.2, so the height is 374. Converting to float first keeps the fraction; integer
        // division would give 1 * 246 = 246.
        params.height = (int) ((float) banner.getWidth() / 710 * 246);
        banner.setLayoutParams(params);
    }

    /**
     * The clicked position is ignored, so every banner opens the same page. The user token is
     * URL-encoded so that it forms a single query value. Any failure, including the checked
     * encoding exception, is only printed.
     */
    private void onBannerClick(int position) {
        try {
            //跳转到医生文章页面
            String token = URLEncoder.encode(AppConfig.getToken(), "utf-8");
            String redirectUrl = ApiConfig.baseUrl + "sxx/uas/UserBasicMS/doctor/article/doctorpda?isRedirect=true&token=" + token;
            CommonWebViewActivity.Launcher.start(getActivity(), redirectUrl, "", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The scrollView argument is not used; only scrollY is sent to subscribers.
     */
    public static void postScrollState(NestedScrollView scrollView, int scrollY) {
        EventBusHelper.postEvent(new MainScrollStateEvent(scrollY));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is closed at once. The requests below complete later and update
        // their views as each response arrives.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        requestBanners();
        requestHotConversations();
        //获取权威期刊
        //获得资讯列表
        requestInformationList(RealTimeType.QUAN_WEN_QI_KAN);
        requestInformationList(RealTimeType.STUDY_PLEASE);
        requestInformationList(RealTimeType.CLASSIC_CASE);

    }

    private void requestBanners() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("platform", 1);
        params.put("organizationId", AppInitializer.getOrganizationId());
        params.put("bannerLocation", 1);
        ApiService.get().getBannerList(params).enqueue(new ApiCallback<List<BannerBean>>(this.getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<List<BannerBean>> result) {
                // A null response leaves the banner showing what it had before.
                if (result == null) {
                    return;
                }
                bannerList = result.getData();
                try {
                    // A missing or empty list hides the banner entirely instead of showing an
                    // empty carousel.
                    if (null != bannerList && !bannerList.isEmpty()) {
                        banner.setVisibility(View.VISIBLE);
                        banner.update(bannerList);
                    } else {
                        banner.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取热门会话
     */
    private void requestHotConversations() {
        HashMap<String, Object> params = new HashMap<>();
        // Asks for the first page of four hot conversations.
        params.put("page", 1);
        params.put("pageSize", 4);
        ApiService.get().getHotConversationList(params).enqueue(new ApiCallback<PageResult<HotConversationBean>>(this.getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<PageResult<HotConversationBean>> result) {
                if (result == null) {
                    return;
                }
                PageResult<HotConversationBean> pageData = result.getData();
                // Replaces the adapter's whole list with the returned page.
                hotConversationAdapter.setNewData(pageData.getList());
            }
        });
    }


    private void requestInformationList(RealTimeType realTimeType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        // Only one item is requested per type, so each section shows its single top entry.
        params.put("pageSize", 1);
        params.put("infoType", SafeParser.parseInt(String.valueOf(realTimeType.getValue())));
        params.put("organizationId", AppInitializer.getOrganizationId());
        params.put("toppingStatus", 1);
        params.put("type", "App");
        ApiService.get().getInformationList(params).enqueue(new ApiCallback<PageResult<InformationListBean>>(this.getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<PageResult<InformationListBean>> result) {
                if (result == null) {
                    return;
                }
                PageResult<InformationListBean> pageData = result.getData();
                // realTimeType is captured by the callback, so concurrent requests of the three
                // types each fill their own section.
                if (realTimeType == RealTimeType.STUDY_PLEASE) {
                    studyAdapter.setNewData(pageData.getList());
                } else if (realTimeType == RealTimeType.CLASSIC_CASE) {
                    classicAdapter.setNewData(pageData.getList());
                } else if (realTimeType == RealTimeType.QUAN_WEN_QI_KAN) {
                    List<InformationListBean> dataList = pageData.getList();
                    // An empty result keeps the previously shown featured entry and the earlier
                    // quanWeiInfo.
                    if (null == dataList || dataList.isEmpty()) {
                        return;
                    }
                    InformationListBean infoListBean = dataList.get(0);
                    bindQuanWeiInfo(infoListBean);
                }
            }
        });
    }

    private void bindQuanWeiInfo(InformationListBean info) {
        // Kept so that a tap on ll_quanwei can open this entry's H5 page.
        this.quanWeiInfo = info;
        tv_quanwei_name.setText(info.getInfoName());
        // The short content is rendered from HTML markup into styled text.
        tv_quanwei_content.setText(Html.fromHtml(quanWeiInfo.getShortContent()));
        // For example, a read count of 120 is shown as "120浏览".
        tv_quanwei_visit.setText(String.format("%1$s浏览", quanWeiInfo.getReadTime()));
    }

    /**
     * One handler for the five clickable views, dispatched by view id.
     */
    @OnClick({R.id.ll_clasic_more, R.id.ll_quanwei, R.id.tv_hot_conversation_more, R.id.ll_expert_more, R.id.tv_quanwei_qikan_more})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_quanwei_qikan_more:
                BaseActivity.startActivityByClass(getActivity(), QuanWeiListActivity.class);
                break;
            case R.id.ll_expert_more:
                BaseActivity.startActivityByClass(getActivity(), ExpertListActivity.class);
                break;
            case R.id.ll_quanwei:
                if (quanWeiInfo != null) {
                    NormalWebViewActivity.start(getActivity(), quanWeiInfo.getH5Url(), "权威期刊");
                }
                break;
            case R.id.ll_clasic_more:
                BaseActivity.startActivityByClass(getActivity(), HealthClassListActivity.class);
                break;
            case R.id.tv_hot_conversation_more:
                BaseActivity.startActivityByClass(getActivity(), HotConversationListActivity.class);
                break;
        }
    }
}
