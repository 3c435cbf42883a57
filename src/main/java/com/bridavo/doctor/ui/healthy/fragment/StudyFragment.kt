/*
 * Builds a study home screen made of a banner carousel, four vertical information lists and a
 * horizontal hot-topic strip. Each part is filled from view-model LiveData observed on the first
 * resume and again on pull-to-refresh. initArgs attaches adapters, spacing and item-click handlers
 * before any data arrives, and loadData later pushes results into those same adapters. The
 * live-explanation section appears only when a config flag equals 1, and only then is its video
 * list requested. Item taps open a web page or a video detail, header buttons open
 * StudyListActivity with a numeric category, and scroll state is forwarded over the event bus.
 */
package com.bridavo.doctor.ui.healthy.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bridavo.doctor.bean.event.main.MainScrollStateEvent
import com.bridavo.doctor.bean.healthy.HotConversationBean
import com.bridavo.doctor.bean.information.InformationListBean
import com.bridavo.doctor.bean.main.BannerBean
import com.bridavo.doctor.bean.main.ConfigByTypResp
import com.bridavo.doctor.consts.ConfigByType
import com.bridavo.doctor.databinding.FragmentStudyBinding
import com.bridavo.doctor.ui.healthy.StudyListActivity
import com.bridavo.doctor.ui.healthy.VideoDetailActivity
import com.bridavo.doctor.ui.healthy.WebFullScreenActivity
import com.bridavo.doctor.ui.healthy.adapter.HotConversationAdapter
import com.bridavo.doctor.ui.healthy.adapter.StudyListAdapter
import com.bridavo.doctor.utils.GlideImageLoader
import com.bridavo.doctor.widget.NormalWebViewActivity
import app.organization.PageResult
import app.http.BaseVBFragment
import app.http.ViewClickUtils
import app.util.EventBusHelper
import app.util.WeChatLinkHelper
import app.util.setVisible
import app.viewmodel.BannerViewModel
import app.viewmodel2.DoctorInfoViewModel
import app.study.StudyViewModel
import app.IntExtKt
import decoration.SpaceItemDecoration2

class StudyFragment : BaseVBFragment<FragmentStudyBinding>() {

    companion object {
        fun newInstance(): StudyFragment {
            return StudyFragment()
        }
    }

    override fun initArgs(bundle: Bundle?) {
        // Posting defers the resize until after layout, so banner.width is measured; run directly,
        // the width could still be 0 and the banner would get height 0.
        viewBinding.banner.post { adjustBannerHeight(viewBinding) }
        viewBinding.banner.setImageLoader(GlideImageLoader())
        viewBinding.banner.setOnBannerListener { bannerClick(it) }
        // Scroll state is not handled here; healthyScrollViewScroll only relays it as an event.
        viewBinding.scrollViewHealthy.setOnScrollListener { view, state -> healthyScrollViewScroll(view, state) }

        // The four vertical lists share the same 10f spacing, and each click handler reads from
        // its own adapter, so the rows and the click lookups always refer to the same data.
        viewBinding.rvLfhy.addItemDecoration(SpaceItemDecoration2(10f))
        viewBinding.rvLfhy.adapter = lfhyAdapter
        lfhyAdapter.setOnItemClickListener { adapter, view, position -> lfhyListItemClick(adapter, view, position) }
        viewBinding.rvXxzy.addItemDecoration(SpaceItemDecoration2(10f))
        viewBinding.rvXxzy.adapter = xxzyAdapter
        xxzyAdapter.setOnItemClickListener { adapter, view, position -> xxzyListItemClick(adapter, view, position) }
        viewBinding.rvLxfk.addItemDecoration(SpaceItemDecoration2(10f))
        viewBinding.rvLxfk.adapter = lxfkAdapter
        lxfkAdapter.setOnItemClickListener { adapter, view, position -> lxfkListItemClick(adapter, view, position) }
        viewBinding.rvZbjj.addItemDecoration(SpaceItemDecoration2(10f))
        viewBinding.rvZbjj.adapter = zbjjAdapter
        zbjjAdapter.setOnItemClickListener { adapter, view, position -> zbjjListItemClick(adapter, view, position) }

        // Hot topics scroll horizontally, unlike the other four lists, which keep whatever layout
        // manager the layout file gives them.
        viewBinding.rvTslf.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvTslf.addItemDecoration(SpaceItemDecoration2(0, 10f))
        viewBinding.rvTslf.adapter = hotAdapter
        hotAdapter.setOnItemClickListener { adapter, view, position -> hotItemClick(adapter, view, position) }

        // Pull-to-refresh reruns the whole loadData, not only the list that was pulled.
        viewBinding.refreshLayout.setOnRefreshListener { refresh(viewBinding) }
    }

    override fun initListener() {
        super.initListener()
        ViewClickUtils.setOnClickListener(
            viewBinding.btnSearch, viewBinding.btnLfhy,
            viewBinding.btnTslf, viewBinding.btnXxzy,
            viewBinding.btnLxfk, viewBinding.btnZbjj,
            viewBinding.btnMoreLfhy, viewBinding.btnMoreXxzy,
            viewBinding.btnMoreLxfk, viewBinding.btnMoreTslf,
            viewBinding.btnMoreZbjj
        ) {
            // A header button and its "more" button share one category code; codes 1, 3 and 12
            // match the ids loadData passes to getInformationList, and search passes -1.
            when (it) {
                viewBinding.btnSearch -> {
                    StudyListActivity.start(activity, -1)
                }

                viewBinding.btnLfhy, viewBinding.btnMoreLfhy -> {
                    StudyListActivity.start(activity, 1)
                }

                viewBinding.btnXxzy, viewBinding.btnMoreXxzy -> {
                    StudyListActivity.start(activity, 3)
                }

                viewBinding.btnLxfk, viewBinding.btnMoreLxfk -> {
                    StudyListActivity.start(activity, 12)
                }

                viewBinding.btnTslf, viewBinding.btnMoreTslf -> {
                    StudyListActivity.start(activity, 30)
                }

                viewBinding.btnZbjj, viewBinding.btnMoreZbjj -> {
                    StudyListActivity.start(activity, 20)
                }
            }
        }
    }

    /**
     * Supplies the information lists, the hot topics and the live-explanation videos;
     * studyViewModel below only supplies banners.
     */
    private val informationViewModel by viewModels<StudyViewModel>()

    /**
     * 首页轮播图
     */
    private val studyViewModel by viewModels<BannerViewModel>()

    /**
     * Used only to read the flag that shows or hides the live-explanation section.
     */
    private val configViewModel by viewModels<DoctorInfoViewModel>()

    /**
     * 标签adapter
     */
    private val lfhyAdapter: StudyListAdapter by lazy { StudyListAdapter(java.util.ArrayList()) }
    /**
     * Each list has its own adapter that starts empty; lazy creation happens on first access in
     * initArgs.
     */
    private val xxzyAdapter: StudyListAdapter by lazy { StudyListAdapter(java.util.ArrayList()) }
    private val lxfkAdapter: StudyListAdapter by lazy { StudyListAdapter(java.util.ArrayList()) }
    private val zbjjAdapter: StudyListAdapter by lazy { StudyListAdapter(java.util.ArrayList()) }

    /**
     * 热门
     */
    private val hotAdapter: HotConversationAdapter by lazy { HotConversationAdapter(0) }


    /**
     * Kept so bannerClick can map a tapped index back to its path; stays null until the first
     * banner result arrives.
     */
    private var bannerList: List<BannerBean>? = null

    /**
     * Limits the automatic load to the first onResume of this fragment instance; later reloads
     * come only from refresh.
     */
    private var dataLoaded = false

    override fun onResume() {
        super.onResume()
        if (!dataLoaded) {
            loadData()
            dataLoaded = true
        }
    }

    private fun loadData() {
        // Every request is observed with the fragment as lifecycle owner, so updates stop once the
        // fragment is destroyed.
        studyViewModel.fetchBanners(1).observe(this) {
            applyBanners(it)
        }

        informationViewModel.getInformationList(1).observe(this) { homePageList ->
            homePageList?.let {
                // filterIsInstance drops any element of another type, e.g. a list of 3 with one
                // foreign item shows 2 rows; a null list passes null straight to setNewData.
                lfhyAdapter.setNewData(it.list?.filterIsInstance<InformationListBean>()?.toMutableList())
            }
        }
        //学习资源
        informationViewModel.getInformationList(3).observe(this) { homePageList ->
            homePageList?.let {
                xxzyAdapter.setNewData(it.list?.filterIsInstance<InformationListBean>()?.toMutableList())
            }
        }
        informationViewModel.getInformationList(12).observe(this) { homePageList ->
            homePageList?.let {
                lxfkAdapter.setNewData(it.list?.filterIsInstance<InformationListBean>()?.toMutableList())
            }
        }

        informationViewModel.getHotTopicList().observe(this) { applyHotConversations(it) }

        /**
         * 展示 直播讲解
         */
        configViewModel.getConfigByType(
            if (IntExtKt.isYsb()) {
                // The config key depends on IntExtKt.isYsb(): ysbZbjjDiy when it returns true,
                // zbjjDiy otherwise; both results go to the same visibility handler.
                ConfigByType.ysbZbjjDiy
            } else {
                ConfigByType.zbjjDiy
            }
        ).observe(this) {
            applyZbjjVisibility(it)
        }
    }

    /**
     * A result that is not a List is ignored and the banner keeps its current state; a list with
     * no BannerBean left after filtering hides the banner.
     */
    private fun applyBanners(result: Any?) {
        (result as? List<*>)?.let {
            bannerList = it.filterIsInstance<BannerBean>()
            if (bannerList.isNullOrEmpty()) {
                viewBinding.banner.setVisible(false)
            } else {
                viewBinding.banner.setVisible(true)
                viewBinding.banner.update(bannerList)
            }
        }
    }

    /**
     * A result that is not a PageResult leaves the hot strip unchanged.
     */
    private fun applyHotConversations(result: Any?) {
        (result as? PageResult<*>)?.let { page ->
            hotAdapter.setNewData(page.list?.filterIsInstance<HotConversationBean>()?.toMutableList())
        }
    }

    /**
     * Only btnZbjj's visibility is checked, yet both btnZbjj and clZbjj are toggled, so the two
     * views are kept in step only because they always change together.
     */
    private fun applyZbjjVisibility(result: Any?) {
        (result as? ConfigByTypResp)?.let {
            if (it.flag == 1) {
                //直播讲解
                if (viewBinding.btnZbjj.visibility != View.VISIBLE) {
                    viewBinding.btnZbjj.setVisible(true)
                    viewBinding.clZbjj.setVisible(true)
                }
                // The video list is requested every time the flag is 1, including on each refresh;
                // when the flag is anything else, zbjjAdapter keeps its old rows but the section
                // is hidden.
                loadSecondaryList()
            } else {
                if (viewBinding.btnZbjj.visibility == View.VISIBLE) {
                    //直播讲解
                    viewBinding.btnZbjj.setVisible(false)
                    viewBinding.clZbjj.setVisible(false)
                }
            }
        }
    }

    /**
     * 二级列表
     */
    private fun loadSecondaryList() {
        // Unlike the other lists, this one takes no category id.
        informationViewModel.videoList().observe(this) { homePageList ->
            homePageList?.let {
                zbjjAdapter.setNewData(it.list?.filterIsInstance<InformationListBean>()?.toMutableList())
            }
        }
    }

    /**
     * 点击布局监听
     */
    private fun hotItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getItem returns null for a position outside the data, and the tap is then ignored.
        val data = hotAdapter.getItem(position) ?: return
        WebFullScreenActivity.start(activity, data.h5Url)
    }

    private fun lfhyListItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = lfhyAdapter.getItem(position) ?: return
        // The title argument is always an empty string for these three lists.
        NormalWebViewActivity.start(activity, data.h5Url, "")
    }

    private fun xxzyListItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = xxzyAdapter.getItem(position) ?: return
        NormalWebViewActivity.start(activity, data.h5Url, "")
    }

    private fun lxfkListItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = lxfkAdapter.getItem(position) ?: return
        NormalWebViewActivity.start(activity, data.h5Url, "")
    }

    private fun zbjjListItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = zbjjAdapter.getItem(position) ?: return
        // Video items open by id rather than by h5Url, converted to text for VideoDetailActivity.
        VideoDetailActivity.start(activity, data.id.toString())
    }

    /**
     * 刷新
     */
    private fun refresh(viewBinding: FragmentStudyBinding) {
        // The spinner is stopped at once, before any reloaded data has arrived.
        viewBinding.refreshLayout.finishRefresh()
        loadData()
    }

    /**
     * 调整banner图高度
     */
    private fun adjustBannerHeight(viewBinding: FragmentStudyBinding) {
        val params = viewBinding.banner.layoutParams
        // Keeps a 710:246 width-to-height ratio; for example a width of 1080 gives 1080 / 710 ×
        // 246 ≈ 374.2, truncated to 374.
        params.height = (viewBinding.banner.width / 710f * 246).toInt()
        viewBinding.banner.layoutParams = params
    }

    /**
     *  跳转到link
     */
    private fun bannerClick(index: Int) {
        // If bannerList is still null, a null path is passed to openKefu.
        WeChatLinkHelper.instance.openKefu(bannerList?.get(index)?.path)
    }

    /**
     * 滚动监听
     */
    private fun healthyScrollViewScroll(nestedScrollView: NestedScrollView, state: Int) {
        // The raw state value is wrapped unchanged, so any bus subscriber receives the same state
        // the scroll view reported.
        EventBusHelper.postEvent(MainScrollStateEvent(state))
    }

}
