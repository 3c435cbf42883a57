/*
 * Centered XPopup dialog whose content is the popup_audio_converting layout; it adds nothing
 * beyond supplying that layout id and running the parent onCreate.
 */
package com.bridavo.doctor.ui.subscribeinquiry.dialog;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.bridavo.doctor.R;

public final class AudioConvertingPopupView extends CenterPopupView {

    public AudioConvertingPopupView(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_audio_converting;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
