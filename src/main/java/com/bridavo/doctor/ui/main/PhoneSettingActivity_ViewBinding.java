/*
 * Binds the root layout and the price and duration TextViews of a PhoneSettingActivity into its
 * fields. Clicks on tv_setting go to the activity's doClick(View), which opens the settings dialog
 * for that id. The tv_setting view is kept only so unbind can remove its listener.
 */
package com.bridavo.doctor.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;

public class PhoneSettingActivity_ViewBinding implements Unbinder {
    public PhoneSettingActivity target;

    public View settingView;

    public PhoneSettingActivity_ViewBinding(final PhoneSettingActivity target, View source) {
        this.target = target;

        View view;
        target.ll_root_layout = Utils.findRequiredViewAsType(source, R.id.ll_root_layout, "field 'll_root_layout'", LinearLayout.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
        // tv_setting has no field in the activity; the description string names only the method,
        // for the error message thrown when the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_setting, "method 'doClick'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PhoneSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind throws IllegalStateException
        // instead of calling setOnClickListener on a null settingView.
        this.target = null;

        target.ll_root_layout = null;
        target.tv_price = null;
        target.tv_duration = null;

        settingView.setOnClickListener(null);
        settingView = null;
    }
}
