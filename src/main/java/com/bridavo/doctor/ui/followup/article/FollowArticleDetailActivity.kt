/*
 * Shows one follow-up article, fetched by the id it was started with, as a title, author, date,
 * source and an HTML body in a WebView. initData2 configures the WebView before loadArticle
 * fetches the detail, and the observer fills the views and keeps the bean in article. When a task
 * name was passed, the confirm button posts a FollowTaskAddProjectEvent carrying that name and an
 * article project. It then unwinds to FollowPlanTemplateAddActivity if that screen is in the back
 * stack.
 */
package com.bridavo.doctor.ui.followup.article

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings

import androidx.activity.viewModels

import com.blankj.utilcode.util.ActivityUtils
import com.bridavo.doctor.bean.event.follow.FollowTaskAddProjectEvent
import com.bridavo.doctor.bean.followup.ArticleListBean
import com.bridavo.doctor.bean.followup.FollowupTaskProjectBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFollowArticleDetailBinding
import com.bridavo.doctor.ui.followup.template.FollowPlanTemplateAddActivity

import app.labels.MessageTypeNames
import app.util.EventBusHelper
import app.http.ViewClickUtils
import app.viewmodel2.FollowUpViewModel

class FollowArticleDetailActivity : BaseVBActivity<ActivityFollowArticleDetailBinding>() {

    companion object Launcher {

        /**
         * Does nothing when activity is null. The two extras are read back lazily by articleId and
         * taskName.
         */
        fun start(activity: Activity?, id: String?, taskName: String?) {
            activity?.let {
                Intent(it, FollowArticleDetailActivity::class.java).apply {
                    putExtra("id", id)
                    putExtra("taskName", taskName)
                }.run {
                    it.startActivity(this)
                }
            }
        }

    }

    /**
     * Stays null until the detail arrives, so a confirm tap before then does nothing.
     */
    var article: ArticleListBean? = null

    private val articleViewModel: FollowUpViewModel by viewModels()

    /**
     * 文章ID
     */
    private val articleId by lazy {
        intent.getStringExtra("id")
    }

    /**
     * 任务名称
     */
    private val taskName by lazy {
        intent.getStringExtra("taskName")
    }

    /**
     * 是否带有任务名称
     */
    private val hasTaskName by lazy {
        // A null or blank name counts as absent, which hides the confirm button.
        !taskName.isNullOrBlank()
    }

    /**
     * 获取文章详情
     */
    private fun loadArticle() {
        showLoading()
        // The observer is tied to this activity's lifecycle. Loading is hidden on any result, but
        // a value that is not an ArticleListBean leaves the page empty.
        articleViewModel.getArticleDetail(articleId).observe(this, {
            hideLoading()
            (it as? ArticleListBean)?.let { article ->

                this.article = article
                binding.tvTitle.text = article.title
                binding.tvAuthor.text = "作者：${article.authorName}"
                binding.tvCreateTime.text = "发布日期：${article.updateTime}"
                binding.tvOriginal.text = "来源：${article.original}"
                // Adds an inline style to each img tag so images are capped at the page width, and
                // stores the rewritten HTML back on the bean.
                article.content = article.content?.replace(
                    "<img",
                    "<img style=\"display:        ;max-width:100%;\""
                )
                // A null base URL gives relative links in the body nothing to resolve against, and
                // a null body loads an empty page.
                binding.webView.loadDataWithBaseURL(null, article.content ?: "", "text/html", "utf-8", null)
            }
        })
    }

    /**
     * 初始化WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            settings.saveFormData = true
            settings.setGeolocationEnabled(true)
            settings.domStorageEnabled = true//支持文档存储
            settings.javaScriptCanOpenWindowsAutomatically = true //支持通过javascript打开新的窗口
            webChromeClient = WebChromeClient()
            // Mixed content is set only on API levels above Lollipop; earlier devices keep the
            // WebView default.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            // Third-party cookies are enabled for this WebView instance only.
            cookieManager.setAcceptThirdPartyCookies(this, true)
        }
    }

    override fun initData2(bundle: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
        // Without a task name, the page can only be read.
        binding.tvConfirm.visibility = if (hasTaskName) View.VISIBLE else View.GONE
        setupWebView()
        loadArticle()
    }

    override fun initObserver() {
        super.initObserver()
        ViewClickUtils.setSingleClickListener(binding.tvConfirm) {
            when (it) {
                binding.tvConfirm -> {
                    article?.let { articleData ->
                        val menuName = MessageTypeNames.INSTANCE.getMessageTypeName("article")

                        val sendContent = FollowupTaskProjectBean(
                            type = "article",
                            projectName = menuName,
                            referenceId = articleData.id,
                            content = articleData.title
                        )
                        // Receivers get the task name together with the bean, so they can tell
                        // which task the article is to be added to.
                        EventBusHelper.postEvent(FollowTaskAddProjectEvent(taskName, sendContent))
                        // finishToActivity keeps the template screen (false) and closes everything
                        // above it, this page included, with animation. If that screen is not in
                        // the stack, this page stays open after posting.
                        if (ActivityUtils.isActivityExistsInStack(FollowPlanTemplateAddActivity::class.java)) {
                            ActivityUtils.finishToActivity(FollowPlanTemplateAddActivity::class.java, false, true)
                        }
                    }
                }
            }
        }
    }

}
