/*
 * Binds QrCodeScanActivity's ZXingView scanner and result text from a root view. unbind clears
 * both and throws when called a second time.
 */
package com.bridavo.doctor.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.bridavo.doctor.R;

public class QrCodeScanActivity_ViewBinding implements Unbinder {
    public QrCodeScanActivity target;

    public QrCodeScanActivity_ViewBinding(QrCodeScanActivity target, View source) {
        this.target = target;

        // code_view must be a ZXingView; any other view class with this id throws at bind time.
        target.code_view = Utils.findRequiredViewAsType(source, R.id.code_view, "field 'code_view'", ZXingView.class);
        target.tv_scan_result = Utils.findRequiredViewAsType(source, R.id.tv_scan_result, "field 'tv_scan_result'", TextView.class);
    }

    @Override
    public void unbind() {
        QrCodeScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.code_view = null;
        target.tv_scan_result = null;
    }
}
