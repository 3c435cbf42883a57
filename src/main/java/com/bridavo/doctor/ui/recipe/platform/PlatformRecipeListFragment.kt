/*
 * Shows a paged, searchable list of platform recipes, optionally narrowed to one dosage form, with
 * collect and pin-to-top actions and a banner that opens the all-recipes screen. The creation
 * arguments are read lazily. onResume starts the first load once, and each reload path sets
 * pageNum to 1 before calling fetchRecipes, while load-more increments it. fetchRecipes builds the
 * query from the search box, dosageType and pageNum, and onRecipesLoaded either replaces or
 * appends the adapter data. The collect and pin actions post EventBus events, and the handler
 * registered in initArgs reacts by updating, removing or reloading items.
 */
package com.bridavo.doctor.ui.recipe.platform

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.R
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.recipe.PlatformRecipeCollectEvent
import com.bridavo.doctor.bean.event.recipe.PlatformRecipeListRefreshEvent
import com.bridavo.doctor.bean.recipe.platform.PlatformBannerInfoBean
import com.bridavo.doctor.bean.recipe.platform.PlatformDetailBean
import com.bridavo.doctor.ui.recipe.adapter.PlatformRecipeListAdapter
import com.bridavo.doctor.ui.recipe.commonrecipe.DosageFormSelectPopupView
import com.bridavo.doctor.widget.SimpleTextWatcher
import app.http.BaseVBFragment
import app.http.finishRefreshAndLoadMore
import app.http.setOnClickNoRepeat
import app.http.setOnRefreshLoadMore
import app.http.setupEmptyView
import app.organization.OrgHelper
import app.organization.PageResult
import app.recipe.viewmodel.PlatformRecipeViewModel
import app.util.EventBusHelper
import app.util.GlideOptions
import app.util.nonNull
import com.bridavo.doctor.databinding.FragmentPlatformRecipeListBinding

/**
 * 平台处方列表Fragment（用于展示某一剂型的处方列表）
 */
class PlatformRecipeListFragment : BaseVBFragment<FragmentPlatformRecipeListBinding>() {
    companion object {
        /**
         *@param isInvoke 是否为调用页面 否则为浏览页面
         *@param dosageForm 剂型：颗粒 KL 、 饮片 YP
         *@param isAllRecipe 是否为全部处方页面 否则为 剂型处方页面  (全部处方页面有些控件不需要显示)
         */
        fun newInstance(
            isInvoke: Boolean = false,
            dosageForm: String?,
            isAllRecipe: Boolean? = false
        ): Fragment {
            // The key for the all-recipe flag must be spelled exactly as the key read in
            // allRecipeFlag, or the flag falls back to false.
            val bundle = bundleOf(
                "isInvoke" to isInvoke,
                "dosageForm" to dosageForm,
                "isALlRecipe" to isAllRecipe
            )
            val fragment = PlatformRecipeListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * A value of 1 means the first page, which onRecipesLoaded treats as a replace rather than an
     * append. The field starts at 0, and every first load sets it to 1 before fetching.
     */
    private var pageNum: Int = 0
    /**
     * Stays null until invoke mode copies the argument or the dosage popup sets "grain", "herbal"
     * or "". It is sent to the query as the dosage filter.
     */
    private var dosageType: String? = null
    /**
     * Arguments are read on first access. A missing bundle or key yields false.
     */
    private val invokeFlag: Boolean by lazy { arguments?.getBoolean("isInvoke") ?: false }
    private val dosageFormArg: String? by lazy { arguments?.getString("dosageForm") }
    private val allRecipeFlag: Boolean by lazy { arguments?.getBoolean("isALlRecipe") ?: false }
    /**
     * Set in onResume so that returning to the fragment does not reload the list or the banner.
     */
    private var hasLoaded: Boolean = false

    private val recipeAdapter: PlatformRecipeListAdapter by lazy {
        PlatformRecipeListAdapter(invokeFlag, allRecipeFlag)
    }
    private val recipeViewModel by viewModels<PlatformRecipeViewModel>()

    /**
     * Read once when the fragment is constructed and passed with every recipe query.
     */
    private val sessionId: String = OrgHelper.getOrgCode()

    override fun initArgs(bundle: Bundle?) {
        val binding = viewBinding

        binding.run {
            // In invoke mode the dosage filter label is hidden, and the list stays fixed to the
            // dosage form given at creation.
            if (invokeFlag) {
                tvJiXing.visibility = View.GONE
                dosageType = dosageFormArg
            }

            includeRefreshList.refreshLayout.setOnRefreshLoadMore { isRefresh ->
                pageNum = if (!isRefresh) 1 + pageNum else 1
                fetchRecipes()
            }

            etSearch.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    // Clears the no-more-data state left by an earlier, exhausted result, so the
                    // new search can page again.
                    binding.includeRefreshList.refreshLayout.resetNoMoreData()
                    pageNum = 1
                    fetchRecipes()
                }
            })

            includeRefreshList.rvList.run {
                adapter = recipeAdapter
                recipeAdapter.setupEmptyView(this)
            }


            recipeAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }

            recipeAdapter.setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter, view, position)
            }

            setEventHandler {
                when (it) {
                    is PlatformRecipeListRefreshEvent -> {
                        // Stops any running refresh or load-more indicator before the reload
                        // replaces the data.
                        viewBinding.includeRefreshList.refreshLayout.finishRefreshAndLoadMore()
                        pageNum = 1
                        fetchRecipes()
                    }

                    is PlatformRecipeCollectEvent -> {
                        if (allRecipeFlag) {
                            //在全部处方列表页面、更新某一个处方的收藏状态（找到该处方，已收藏则设置收藏时间，未收藏则清空收藏时间）
                            recipeAdapter.data.indexOfFirst { item ->
                                item.id.toString() == it.recipeId
                            }.let { pos ->
                                if (pos >= 0) {
                                    // A blank collect time is what onItemChildClick reads as not
                                    // collected, so clearing it flips the item's collect icon
                                    // state.
                                    recipeAdapter.data[pos].isCollectTime =
                                        if (it.isCollect) TimeUtils.getNowString() else ""
                                    recipeAdapter.notifyItemChanged(pos)
                                }
                            }
                        } else {
                            if(!it.isCollect){
                                //在处方列表页面、更新某一个处方的收藏状态（如果是从已收藏状态改为未收藏，应在列表中删除，如是从未收藏状态改为已收藏，应设置为第一页）
                                recipeAdapter.data.indexOfFirst { item ->
                                    item.id.toString() == it.recipeId
                                }.let { pos ->
                                    if (pos >= 0) {
                                        // The item is dropped locally and no request is made, so
                                        // the list changes without a reload.
                                        recipeAdapter.remove(pos)
                                    }
                                }
                            }else{
                                //新增处方到列表首页（设置拉取页码为1）
                                viewBinding.includeRefreshList.refreshLayout.finishRefreshAndLoadMore()
                                pageNum = 1
                                fetchRecipes()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        // setTop in onItemChildClick does not observe its own result, so the result arrives here
        // instead. A non-null bean hides loading, shows the pin or unpin toast and posts a refresh
        // event back to the handler in initArgs.
        recipeViewModel.topLiveData.observe(this) {
            hideLoading()
            it?.let { bean ->
                ToastUtils.showShort(
                    if (bean.isTop == 1) "置顶成功" else "取消成功"
                )

                //发出事件通知，刷新处方列表
                EventBusHelper.postEvent(PlatformRecipeListRefreshEvent())
            }
        }
    }

    override fun initListener() {
        super.initListener()
        val binding = viewBinding

        binding.run {
            // Both views share one click callback, which is throttled against repeated taps.
            setOnClickNoRepeat(arrayOf(binding.tvJiXing, binding.ivAllRecipe)) {
                when (it) {
                    tvJiXing -> {
                        showDosageSelectPopup()
                    }

                    ivAllRecipe -> {
                        // Passes the original dosage-form argument, not the filter currently
                        // chosen in the popup.
                        AllPlatformRecipesActivity.start(activity, invokeFlag, dosageFormArg)
                    }
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()

        if (hasLoaded.not()) {

            hasLoaded = true
            // This loading indicator is closed by hideLoading in onRecipesLoaded.
            showLoading()
            pageNum = 1
            fetchRecipes()
            loadBanner()
        }
    }

    private fun showDosageSelectPopup() {
        val tvTypeFilter = viewBinding.tvJiXing
        val activity = activity ?: return
        XPopup.Builder(activity)
                    .atView(tvTypeFilter)
            .asCustom(DosageFormSelectPopupView(activity, 1) { (code, name) ->
                viewBinding.includeRefreshList.refreshLayout.finishRefreshAndLoadMore()
                tvTypeFilter.text = name
                // Maps popup codes to query values: KL becomes grain, YP becomes herbal, and any
                // other code becomes an empty string.
                dosageType = if (code == "KL") "grain" else if (code == "YP") "herbal" else ""
                pageNum = 1
                fetchRecipes()
                true
            }
            ).show()
    }

    /**
     * collected is the current state and the request sends its inverse. For example, an item with
     * a collect time sends false, which means uncollect.
     */
    private fun toggleCollect(recipeId: String, collected: Boolean) {
        showLoading()
        recipeViewModel.collectRecipe(
            recipeId, !collected
        ).observe(this) {
            // Each call observes a freshly returned LiveData, so every tap adds its own observer.
            onCollectResult(collected, recipeId, it)
        }
    }

    private fun onCollectResult(collected: Boolean, recipeId: String, it: Any?) {
        hideLoading()
        when (it) {
            is BaseResponse<*> -> {
                ToastUtils.showShort(if (collected) "取消收藏成功" else "添加收藏成功")

                // The event carries the new state, and the handler in initArgs uses it to update
                // or remove the row.
                EventBusHelper.postEvent(PlatformRecipeCollectEvent(recipeId, !collected))
            }

            else -> {}
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //item点击
        val item = recipeAdapter.getItem(position) ?: return
        // Opens the detail screen for the item, the same as the invoke and setup buttons do.
        PlatformRecipeDetailActivity.start(
            activity, item.id.toString(), invokeFlag, allRecipeFlag
        )
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = recipeAdapter.getItem(position) ?: return
        when (view.id) {
            R.id.tv_recipe_invoke,
            R.id.tv_recipe_setup_common -> {
                PlatformRecipeDetailActivity.start(
                    activity, item.id.toString(), invokeFlag, allRecipeFlag
                )
            }

            R.id.iv_collect,
            R.id.iv_collect_menu -> {
                // An item counts as collected when its collect time is not blank.
                toggleCollect(
                    item.id.toString(), !item.isCollectTime.isNullOrBlank()
                )
            }

            R.id.tv_recipe_set_top -> {
                showLoading()
                //调用置顶接口
                recipeViewModel.setTop(
                    item.id.toString(), item.isTopTime.isNullOrBlank()
                )
            }
        }
    }

    private fun loadBanner() {
        // The all-recipe page loads no banner, so onBannerLoaded runs only when allRecipeFlag is
        // false.
        if (this.allRecipeFlag) return
        recipeViewModel.getPlatformBannerInfo().observe(this) {
            onBannerLoaded(it)
        }
    }

    private fun onBannerLoaded(it: Any?) {
        when (it) {
            is PlatformBannerInfoBean -> {
                val ivAllRecipe = viewBinding.ivAllRecipe
                ivAllRecipe.visibility = if (this.allRecipeFlag) View.GONE else View.VISIBLE
                // Deferred until after layout, so the view's width has been measured before the
                // height is derived from it.
                ivAllRecipe.post {
                    adjustBannerHeight(
                        ivAllRecipe
                    )
                }
                Glide.with(ivAllRecipe)
                    .load(it.picUrl)
                    .apply(GlideOptions.roundedCorners(4f, R.drawable.ic_default))
                    .into(ivAllRecipe)
            }

            else -> {}
        }
    }

    // 按 700:80 的宽高比设置横幅高度
    private fun adjustBannerHeight(imageView: ImageView) {
        val imageWidth = imageView.width
        // A width of 700 gives a height of 80, and a width of 1050 gives 120. A width of 0, before
        // layout, would give 0.
        val imageHeight = imageWidth / 700f * 80
        val layoutParams = imageView.layoutParams
        layoutParams.height = imageHeight.toInt()
        imageView.layoutParams = layoutParams
    }

    private fun fetchRecipes() {

        val searchStr = viewBinding.etSearch.text.toString().trim()
        // 非全部处方页面且未输入关键字时传 1，否则传 -1
        val isCustomRecipe = if(this.allRecipeFlag || searchStr.isNotBlank()){
            -1
        } else{
            1
        }

        recipeViewModel.queryPlatformRecipes(
            pageNum, this.dosageType, searchStr, invokeFlag, sessionId, isCustomRecipe
        ).observe(this) {
            onRecipesLoaded(it)
        }
    }

    private fun onRecipesLoaded(it: Any?) {
        hideLoading()
        // Indicators are stopped whatever the result, including failures that fall to the empty
        // else branch.
        viewBinding.includeRefreshList.refreshLayout.finishRefreshAndLoadMore()
        when (it) {
            is PageResult<*> -> {
                // Allows the empty view to show once a real page result has arrived.
                recipeAdapter.isUseEmpty(true)
                // Entries that are not PlatformDetailBean are dropped. A null list stays null.
                val list = it.list?.mapNotNull {
                    if(it is PlatformDetailBean){
                        it
                    } else null
                }
                // Page 1 replaces all rows, and later pages append to the current data.
                if (pageNum == 1) {
                    recipeAdapter.setNewData(list)
                } else {
                    recipeAdapter.addData(list.nonNull())
                }
                // Paging stops only when the row count exactly equals the reported total, for
                // example 25 rows with a total of 25. Local removals that change the count affect
                // this check.
                if (recipeAdapter.data.size == it.total) {
                    viewBinding.includeRefreshList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }

            else -> {

            }
        }
    }
}
