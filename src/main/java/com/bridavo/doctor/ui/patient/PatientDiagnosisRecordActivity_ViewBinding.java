/*
 * Connects the activity's view fields and click handler to views found under source, and undoes
 * that in unbind. The constructor looks up each required view and keeps tv_visit_type as
 * visitTypeView so its listener can be removed later. Clicks on that view go through a debouncing
 * listener to target.doClick. unbind works once; a second call throws.
 */
package com.bridavo.doctor.ui.patient;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;

public class PatientDiagnosisRecordActivity_ViewBinding implements Unbinder {
    public PatientDiagnosisRecordActivity target;

    public View visitTypeView;

    public PatientDiagnosisRecordActivity_ViewBinding(final PatientDiagnosisRecordActivity target, View source) {
        this.target = target;

        View view;
        target.rg_record_type = Utils.findRequiredViewAsType(source, R.id.rg_record_type, "field 'rg_record_type'", RadioGroup.class);
        // One lookup serves both the field and the click handler, so the same view is cast to
        // TextView and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_visit_type, "field 'tv_visit_type' and method 'doClick'");
        target.tv_visit_type = Utils.castView(view, R.id.tv_visit_type, "field 'tv_visit_type'", TextView.class);
        visitTypeView = view;
        // The ButterKnife debouncing listener drops rapid repeat taps before they reach the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        target.anchor = Utils.findRequiredView(source, R.id.rl_condition, "field 'anchor'");
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PatientDiagnosisRecordActivity target = this.target;
        // target is set to null just below, so a second unbind call stops here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rg_record_type = null;
        target.tv_visit_type = null;
        target.anchor = null;
        target.rv_list = null;

        // Clearing the listener drops the anonymous class's hold on the activity.
        visitTypeView.setOnClickListener(null);
        visitTypeView = null;
    }
}
