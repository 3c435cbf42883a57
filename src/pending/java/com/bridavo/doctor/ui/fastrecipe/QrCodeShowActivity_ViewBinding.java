/*
 * Binds QrCodeShowActivity's name text and QR image views from a root view and fails at once if
 * either id is missing or has the wrong type. unbind nulls both and may be called only once.
 */
package com.bridavo.doctor.ui.fastrecipe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;

public class QrCodeShowActivity_ViewBinding implements Unbinder {
    public QrCodeShowActivity target;

    public QrCodeShowActivity_ViewBinding(QrCodeShowActivity target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    }

    @Override
    public void unbind() {
        QrCodeShowActivity target = this.target;
        // Nulling target first makes any later unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.iv_qr_code = null;
    }
}
