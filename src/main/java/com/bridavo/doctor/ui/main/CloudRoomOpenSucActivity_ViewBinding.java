/*
 * Wires the tv_back_home view of a CloudRoomOpenSucActivity layout to the activity's no-argument
 * doClick. The view is kept only so unbind can detach the listener.
 */
package com.bridavo.doctor.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;

public class CloudRoomOpenSucActivity_ViewBinding implements Unbinder {
    public CloudRoomOpenSucActivity target;

    public View backHomeView;

    public CloudRoomOpenSucActivity_ViewBinding(final CloudRoomOpenSucActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'doClick'");
        backHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws, so each binding can be unbound once; no
        // activity fields are cleared here because none are bound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        backHomeView.setOnClickListener(null);
        backHomeView = null;
    }
}
