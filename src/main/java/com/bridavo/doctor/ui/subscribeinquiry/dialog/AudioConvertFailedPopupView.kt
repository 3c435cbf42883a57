/*
 * Shows a centered XPopup with close and retry buttons, and its view binding is created lazily
 * from the inflated popup view. Both buttons dismiss the popup. Retry then invokes the optional
 * onRetry, so a null callback makes retry behave like close.
 */
package com.bridavo.doctor.ui.subscribeinquiry.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.PopupAudioConvertFailedBinding

@SuppressLint("ViewConstructor")
class AudioConvertFailedPopupView(
    context: Context,
    private val onRetry: (() -> Unit)?
) : CenterPopupView(context) {

    private val viewBinding by lazy { PopupAudioConvertFailedBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        setupListeners()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_audio_convert_failed

    private fun setupListeners() {
        viewBinding.tvClose.setOnClickListener { onCloseClick(it) }
        viewBinding.tvRetry.setOnClickListener { onRetryClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onRetryClick(view: View) {
        dismiss()
        // The callback runs after dismiss has been requested, so follow-up UI it opens starts with
        // this popup already closing.
        onRetry?.invoke()
    }
}
