/*
 * Wires AgreementWebViewActivity's views and listeners from an inflated layout and clears them
 * again on unbind. The constructor assigns the three annotated fields and routes checkbox changes
 * and next-button clicks to the activity's methods. unbind nulls those fields and detaches both
 * listeners.
 */
package com.bridavo.doctor.ui.main;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;

public class AgreementWebViewActivity_ViewBinding implements Unbinder {
    public AgreementWebViewActivity target;
    public View checkboxView;
    public View nextView;

    public AgreementWebViewActivity_ViewBinding(final AgreementWebViewActivity target, View source) {
        this.target = target;

        target.fl_h5_view = Utils.findRequiredViewAsType(source, R.id.fl_h5_view, "field 'fl_h5_view'",
                FrameLayout.class);
        target.fl_empty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'fl_empty'",
                FrameLayout.class);
        target.v_mask = Utils.findRequiredView(source, R.id.v_mask, "field 'v_mask'");
        // Butterknife uses the description strings in its error message when a required view is
        // absent.
        checkboxView = Utils.findRequiredView(source, R.id.cb_agreement, "method 'onCheckedChanged'");
        ((CompoundButton) checkboxView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onCheckedChanged(button, checked);
            }
        });
        nextView = Utils.findRequiredView(source, R.id.tv_next, "method 'doClick'");
        // DebouncingOnClickListener drops clicks that arrive too soon after one it has just passed
        // on, so a quick double tap calls doClick once.
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doClick();
            }
        });
    }

    @Override
    public void unbind() {
        AgreementWebViewActivity target = this.target;

        // A second unbind throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Because target is cleared first, an exception later in this method still leaves the
        // binding marked as cleared.
        this.target = null;

        target.fl_h5_view = null;
        target.fl_empty = null;
        target.v_mask = null;

        ((CompoundButton) checkboxView).setOnCheckedChangeListener(null);
        checkboxView = null;

        nextView.setOnClickListener(null);
        nextView = null;

    }
}
