/*
 * Wires MyPatientActivity to its layout. Five views are looked up and stored in the activity's
 * fields. Three tap targets that have no field send their clicks to target.doClick through
 * debouncing listeners. unbind clears the fields, removes the three listeners and throws on a
 * second call.
 */
package com.bridavo.doctor.ui.patient;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;

public class MyPatientActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which treats null as "already cleared".
     */
    public MyPatientActivity target;

    /**
     * These views are held only so unbind can detach their listeners, since the activity keeps no
     * field for them.
     */
    public View tv_new_patient_view;
    public View tv_patient_tag_view;
    public View tv_patient_tags_view;

    public MyPatientActivity_ViewBinding(MyPatientActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class, so the activity never receives a null here.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.cb_tag = Utils.findRequiredViewAsType(source, R.id.cb_tag, "field 'cb_tag'", CheckBox.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.tv_patient_count = Utils.findRequiredViewAsType(source, R.id.tv_patient_count, "field 'tv_patient_count'", TextView.class);
        View view;
        // Each of these three views passes its own view to doClick, so the activity tells the taps
        // apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_new_patient, "method 'doClick'");
        tv_new_patient_view = view;
        // The debouncing listener ignores repeat taps until the main thread re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_patient_tag, "method 'doClick'");
        tv_patient_tag_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_patient_tags, "method 'doClick'");
        tv_patient_tags_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MyPatientActivity target = this.target;
        // Unbinding twice is treated as a usage error and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
        target.refresh_layout = null;
        target.cb_tag = null;
        target.et_search = null;
        target.tv_patient_count = null;

        // Clearing each listener frees the anonymous class that holds a reference to target.
        tv_new_patient_view.setOnClickListener(null);
        tv_new_patient_view = null;
        tv_patient_tag_view.setOnClickListener(null);
        tv_patient_tag_view = null;
        tv_patient_tags_view.setOnClickListener(null);
        tv_patient_tags_view = null;
    }
}
