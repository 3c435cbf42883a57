/*
 * Shows and hides a loading dialog for a fragment. When the host activity is a BaseActivity, both
 * calls are forwarded to it; otherwise a lazily built XPopup wrapping a LoadingPopupView is used.
 * Any Throwable thrown while showing or hiding is caught and dropped.
 */
package app.http

import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.common.BaseActivity
import com.bridavo.doctor.common.LoadingPopupView

/**
 * 带加载中弹框的Fragment基类
 */
open class BaseLoadingFragment : Fragment() {

    private val loadingPopup by lazy {
        activity?.let { LoadingPopupView(it) }
    }
    /**
     * The popup is kept after dismiss and shown without touch-outside dismissal or a shadow, so
     * the same popup instance is reused by every later showLoading.
     */
    private val popup by lazy {
        activity?.let {
            XPopup.Builder(it).isDestroyOnDismiss(false).isViewMode(true)
                .dismissOnTouchOutside(false).hasShadowBg(false).asCustom(loadingPopup)
        }
    }

    /**
     * 显示加载中弹框
     */
    fun showLoading(message: String? = "请稍后...") {
        try {
            val activity = activity
            if (activity is BaseActivity) {
                activity.showLoading(message)
            } else {
                message?.let { loadingPopup?.setTitle(it) }
                // When isShow() is true only the title is updated and show() is skipped.
                if (popup?.isShow() == true) return

                popup?.show()
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * 关闭加载中弹框
     */
    fun hideLoading(animation: Boolean = true) {
        try {
            val activity = activity
            if (activity is BaseActivity) {
                activity.hideLoading(animation)
            } else {
                popup?.dismiss()
            }
        } catch (e: Throwable) {
        }
    }
}
