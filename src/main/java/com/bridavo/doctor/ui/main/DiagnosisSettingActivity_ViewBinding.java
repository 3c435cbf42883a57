/*
 * Binds the single tv_dept_name TextView into a DiagnosisSettingActivity and nulls it again on
 * unbind.
 */
package com.bridavo.doctor.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;

public class DiagnosisSettingActivity_ViewBinding implements Unbinder {
    public DiagnosisSettingActivity target;

    public DiagnosisSettingActivity_ViewBinding(DiagnosisSettingActivity target, View source) {
        this.target = target;

        target.tv_dept_name = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tv_dept_name'", TextView.class);
    }

    @Override
    public void unbind() {
        DiagnosisSettingActivity target = this.target;
        // Clearing target before the field means a repeated unbind throws instead of nulling the
        // field a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_dept_name = null;
    }
}
