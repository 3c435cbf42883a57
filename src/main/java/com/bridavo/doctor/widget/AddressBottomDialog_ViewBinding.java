/*
 * Connects AddressBottomDialog's annotated fields and click handler to the views inside a given
 * source view, and undoes that in unbind. The constructor looks up each required view by id, casts
 * it and stores it in the dialog's field. For tv_addr_1, tv_addr_2 and iv_close it also installs a
 * debouncing click listener that forwards to the dialog's doClick. Those three clickable views are
 * kept in their own fields so unbind can remove their listeners.
 */
package com.bridavo.doctor.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;

public class AddressBottomDialog_ViewBinding implements Unbinder {
    public AddressBottomDialog target;

    public View view2131363572;
    public View view2131363573;
    public View view2131362615;

    /**
     * Each lookup is required: findRequiredView throws, with the quoted description in its
     * message, when the id is absent from source. A layout missing any of these ids therefore
     * fails here instead of leaving a null field.
     */
    public AddressBottomDialog_ViewBinding(AddressBottomDialog target, View source) {
        this.target = target;

        View view;
        target.layout_hot_city = Utils.findRequiredViewAsType(source, R.id.layout_hot_city, "field 'layout_hot_city'", NestedScrollView.class);
        target.rv_hot_city = Utils.findRequiredViewAsType(source, R.id.rv_hot_city, "field 'rv_hot_city'", RecyclerView.class);
        target.rv_hot_province = Utils.findRequiredViewAsType(source, R.id.rv_hot_province, "field 'rv_hot_province'", RecyclerView.class);
        target.ll_second_layout = Utils.findRequiredViewAsType(source, R.id.ll_second_layout, "field 'll_second_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_addr_1, "field 'tv_addr_1' and method 'doClick'");
        target.tv_addr_1 = Utils.castView(view, R.id.tv_addr_1, "field 'tv_addr_1'", TextView.class);
        view2131363572 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addr_2, "field 'tv_addr_2' and method 'doClick'");
        target.tv_addr_2 = Utils.castView(view, R.id.tv_addr_2, "field 'tv_addr_2'", TextView.class);
        view2131363573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.tv_addr_3 = Utils.findRequiredViewAsType(source, R.id.tv_addr_3, "field 'tv_addr_3'", TextView.class);
        target.rv_province = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'rv_province'", RecyclerView.class);
        target.rl_indicator_3 = Utils.findRequiredViewAsType(source, R.id.rl_indicator_3, "field 'rl_indicator_3'", RelativeLayout.class);
        target.v_divider_2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'v_divider_2'");
        // iv_close has no field in the dialog, so only its listener is set and its view kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'doClick'");
        view2131362615 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call to unbind throws, because target is cleared on the first call.
        AddressBottomDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_hot_city = null;
        target.rv_hot_city = null;
        target.rv_hot_province = null;
        target.ll_second_layout = null;
        target.tv_addr_1 = null;
        target.tv_addr_2 = null;
        target.tv_addr_3 = null;
        target.rv_province = null;
        target.rl_indicator_3 = null;
        target.v_divider_2 = null;

        // The listeners captured the dialog, so removing them from the kept views drops those
        // references along with the fields.
        view2131363572.setOnClickListener(null);
        view2131363572 = null;
        view2131363573.setOnClickListener(null);
        view2131363573 = null;
        view2131362615.setOnClickListener(null);
        view2131362615 = null;
    }
}
