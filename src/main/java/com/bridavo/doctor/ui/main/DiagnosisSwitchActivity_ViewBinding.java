/*
 * Looks up the SwitchButton and its status label in a DiagnosisSwitchActivity layout and assigns
 * them to the activity's fields. unbind nulls both fields and throws if it is called a second
 * time.
 */
package com.bridavo.doctor.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.SwitchButton;

public class DiagnosisSwitchActivity_ViewBinding implements Unbinder {
    public DiagnosisSwitchActivity target;

    public DiagnosisSwitchActivity_ViewBinding(DiagnosisSwitchActivity target, View source) {
        this.target = target;

        // Fails at once if the layout lacks sb_opened or that view is not a SwitchButton, naming
        // the field in the message.
        target.sb_opened = Utils.findRequiredViewAsType(source, R.id.sb_opened, "field 'sb_opened'", SwitchButton.class);
        target.tv_open_tag = Utils.findRequiredViewAsType(source, R.id.tv_open_tag, "field 'tv_open_tag'", TextView.class);
    }

    @Override
    public void unbind() {
        DiagnosisSwitchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sb_opened = null;
        target.tv_open_tag = null;
    }
}
