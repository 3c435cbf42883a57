/*
 * Looks up the chat layout, the last-time text and the diagnosis-in-progress text of a
 * TXSFChatActivity and assigns them to its fields. Clicks on the diagnosis history and diagnosis
 * document views are forwarded to the activity's doClick. Those two clickable views are held here
 * only so unbind can remove their listeners after clearing the activity's fields.
 */
package com.bridavo.doctor.ui.msg;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;
import com.bridavo.doctor.ui.msg.custom.CustomChatLayout;

public class TXSFChatActivity_ViewBinding implements Unbinder {
    public TXSFChatActivity target;

    public View viewDiagnosisHistory;
    public View viewDiagnosisDoc;

    public TXSFChatActivity_ViewBinding(final TXSFChatActivity target, View source) {
        this.target = target;

        View view;
        // chat_layout must be a CustomChatLayout; a missing id or a view of another type makes the
        // lookup throw.
        target.chat_layout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chat_layout'", CustomChatLayout.class);
        target.tv_last_time = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tv_last_time'", TextView.class);
        target.tv_diagnosis_going = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_going, "field 'tv_diagnosis_going'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_diagnosis_history, "method 'doClick'");
        viewDiagnosisHistory = view;
        // Clicks pass through the debouncing wrapper, so a second tap in quick succession is
        // dropped before it reaches doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_diagnosis_doc, "method 'doClick'");
        viewDiagnosisDoc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        TXSFChatActivity target = this.target;
        // A second unbind call ends here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chat_layout = null;
        target.tv_last_time = null;
        target.tv_diagnosis_going = null;

        viewDiagnosisHistory.setOnClickListener(null);
        viewDiagnosisHistory = null;
        viewDiagnosisDoc.setOnClickListener(null);
        viewDiagnosisDoc = null;
    }
}
