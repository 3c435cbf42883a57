/*
 * Provides a base FragmentActivity that locks the screen to portrait by default and owns one
 * lazily built loading dialog. The popup wraps a LoadingPopupView and is kept when dismissed, so
 * every showLoading and hideLoading call reuses the same instance.
 */
package com.bridavo.doctor.common

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup

open class BaseActivity : FragmentActivity() {

    var portrait: Boolean = true

    private val loadingPopup by lazy { LoadingPopupView(this) }

    private val popupView by lazy {
        XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .isViewMode(true)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(loadingPopup)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // portrait is read only here, so a subclass has to set it to false before super.onCreate
        // runs if it wants a free orientation.
        if (portrait) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    fun showLoading(text: String? = "请稍后...") {
        // A null text keeps the previous title. Any exception is swallowed, and when the popup is already
        // showing, showLoading returns without showing it again.
        runCatching {
            text?.let { loadingPopup.setTitle(it) }
            if (popupView.isShow()) {
                return
            }
            popupView.show()
        }
    }

    fun hideLoading(isError: Boolean = true) {
        runCatching {
            popupView.dismiss()
        }
    }
}
