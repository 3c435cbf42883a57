/*
 * Connects an ImgTextSettingActivity to its layout. It fills five view fields and sends clicks on
 * tv_free and ll_price to the activity's doClick(View), which switches on the id. tv_free is both
 * a field and a click source, so it is found once and then cast. The click views are held here so
 * unbind can remove their listeners after it nulls the activity's fields.
 */
package com.bridavo.doctor.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.SwitchButton;

public class ImgTextSettingActivity_ViewBinding implements Unbinder {
    public ImgTextSettingActivity target;

    public View freeView;

    public View priceView;

    public ImgTextSettingActivity_ViewBinding(final ImgTextSettingActivity target, View source) {
        this.target = target;

        View view;
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
        // Found as a plain View first, so the same reference serves both the cast into tv_free and
        // the click registration; castView throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_free, "field 'tv_free' and method 'doClick'");
        target.tv_free = Utils.castView(view, R.id.tv_free, "field 'tv_free'", TextView.class);
        freeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.ll_root_layout = Utils.findRequiredViewAsType(source, R.id.ll_root_layout, "field 'll_root_layout'", LinearLayout.class);
        target.sb_allow_zhuiwen = Utils.findRequiredViewAsType(source, R.id.sb_allow_zhuiwen, "field 'sb_allow_zhuiwen'", SwitchButton.class);
        // ll_price has no field in the activity, so priceView is the only reference kept for
        // unbinding.
        view = Utils.findRequiredView(source, R.id.ll_price, "method 'doClick'");
        priceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ImgTextSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw instead of reaching the listener
        // cleanup with freeView already null.
        this.target = null;

        target.tv_price = null;
        target.tv_pay = null;
        target.tv_free = null;
        target.ll_root_layout = null;
        target.sb_allow_zhuiwen = null;

        freeView.setOnClickListener(null);
        freeView = null;
        priceView.setOnClickListener(null);
        priceView = null;
    }
}
