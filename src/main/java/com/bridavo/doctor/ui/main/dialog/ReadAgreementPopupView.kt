/*
 * Shows an agreement page from a URL inside a bottom popup and reports acceptance through a
 * callback. The popup inflates the layout named by getImplLayoutId, and onCreate binds it and
 * wires the agree button. onCreate then loads the URL into an embedded web view placed in the
 * flH5View container, with a main-colour progress bar and a custom error layout, and with links to
 * other pages or apps blocked. Tapping agree runs the callback and then closes the popup, and
 * getMaxHeight limits how tall it can grow.
 */
package com.bridavo.doctor.ui.main.dialog

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.PopupViewReadAgreementBinding
import com.bridavo.doctor.widget.LollipopFixedWebView
import web.WebSettingsProvider

class ReadAgreementPopupView(
    context: Context,
    private val url: String,
    private val onAgree: () -> Unit
) : BottomPopupView(context) {

    /**
     * Lazy, so binding happens on first use inside onCreate(), not in the constructor.
     */
    private val viewBinding: PopupViewReadAgreementBinding by lazy {
        PopupViewReadAgreementBinding.bind(popupImplView)
    }

    /**
     * If the context is not an Activity, the web view is never created and the page stays blank,
     * though the agree button still works.
     */
    override fun onCreate() {
        super.onCreate()
        // onAgree runs before dismiss(), so the callback fires first.
        viewBinding.btnAgree.setOnClickListener {
            onAgree()
            dismiss()
        }

        (context as? Activity)?.let { activity ->
            AgentWeb.with(activity)
                // 传入AgentWeb 的父控件
                .setAgentWebParent(
                    viewBinding.flH5View,
                    LinearLayout.LayoutParams(-1, -1)
                )
                // 设置 进度条的颜色与高度
                .useDefaultIndicator(
                    ColorUtils.getColor(R.color.mainColor),
                    2
                )
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                // 自定义的错误视图
                .setMainFrameErrorView(
                    R.layout.agentweb_error_page,
                    -1
                )
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)// 打开单个链接时，是否允许打开其他第三方应用
                .interceptUnkownUrl()
                .setAgentWebWebSettings(WebSettingsProvider.getInstance())
                .setWebView(LollipopFixedWebView(activity))
                // 创建AgentWeb.
                .createAgentWeb()
                .ready()
                .go(url)
        }
    }

    /**
     * Caps the popup at 90% of the screen height, truncated: 2000 gives 1800, 1001 gives 900.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * .9f).toInt()
    }

    override fun getImplLayoutId(): Int {
        // This layout must contain flH5View and btnAgree, because viewBinding binds to the
        // inflated view of this layout.
        return R.layout.popup_view_read_agreement
    }
}
