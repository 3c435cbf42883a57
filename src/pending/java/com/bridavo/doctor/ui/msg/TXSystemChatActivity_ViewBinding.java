/*
 * Binds the single chat_layout view of a TXSystemChatActivity, which must be a SystemChatLayout,
 * and nulls that field again on unbind, which throws if called a second time.
 */
package com.bridavo.doctor.ui.msg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;
import com.bridavo.doctor.ui.msg.custom.SystemChatLayout;

public class TXSystemChatActivity_ViewBinding implements Unbinder {
    public TXSystemChatActivity target;

    public TXSystemChatActivity_ViewBinding(TXSystemChatActivity target, View source) {
        this.target = target;

        target.chat_layout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chat_layout'", SystemChatLayout.class);
    }

    @Override
    public void unbind() {
        TXSystemChatActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chat_layout = null;
    }
}
