/*
 * ButterKnife binder that finds chat_layout in the consultation room screen and assigns it as a
 * GroupChatLayout, throwing if it is missing or of another type.
 */
package com.bridavo.doctor.ui.consultation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;
import com.bridavo.doctor.ui.consultation.custom.GroupChatLayout;

public class TXConsultationRoomChatActivity_ViewBinding implements Unbinder {
    public TXConsultationRoomChatActivity activity;

    public TXConsultationRoomChatActivity_ViewBinding(TXConsultationRoomChatActivity tXConsultationRoomChatActivity, View view) {
        this.activity = tXConsultationRoomChatActivity;
        tXConsultationRoomChatActivity.chat_layout = Utils.findRequiredViewAsType(view, R.id.chat_layout, "field 'chat_layout'", GroupChatLayout.class);
    }

    @Override
    public void unbind() {
        TXConsultationRoomChatActivity tXConsultationRoomChatActivity = this.activity;
        if (tXConsultationRoomChatActivity != null) {
            this.activity = null;
            tXConsultationRoomChatActivity.chat_layout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
