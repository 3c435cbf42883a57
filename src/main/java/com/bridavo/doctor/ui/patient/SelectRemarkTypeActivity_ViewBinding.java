/*
 * Binds the views of SelectRemarkTypeActivity: the constructor puts rv_types into the activity's
 * field and wires tv_save to the activity's doClick, and unbind reverses both steps.
 */
package com.bridavo.doctor.ui.patient;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;

public class SelectRemarkTypeActivity_ViewBinding implements Unbinder {
    public SelectRemarkTypeActivity activity;
    public View saveView;

    public SelectRemarkTypeActivity_ViewBinding(SelectRemarkTypeActivity activity, View source) {
        this.activity = activity;
        activity.rv_types = Utils.findRequiredViewAsType(source, R.id.rv_types, "field 'rv_types'", RecyclerView.class);
        saveView = Utils.findRequiredView(source, R.id.tv_save, "method 'doClick'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap on save runs doClick once.
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.doClick();
            }
        });
    }

    @Override
    public void unbind() {
        SelectRemarkTypeActivity activity = this.activity;
        // Unbinding twice throws, because the first call has already nulled the activity
        // reference.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.rv_types = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
