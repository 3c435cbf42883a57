/*
 * Binds the activity_consultation_room_chat layout, giving typed access to a GroupChatLayout, a
 * TitleBarView and a TextView under a LinearLayout root. The inflate overloads build the view tree
 * and pass the root to bind. bind finds the three children in order and either constructs the
 * binding or throws NullPointerException naming the first id it failed to find.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;
import com.bridavo.doctor.ui.msg.custom.GroupChatLayout;

/**
 * Holds the views of activity_consultation_room_chat. Each public field is set once through the constructor.
 */
public final class ActivityConsultationRoomChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GroupChatLayout chatLayout;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvNewApply;

    private ActivityConsultationRoomChatBinding(@NonNull LinearLayout rootView, @NonNull GroupChatLayout chatLayout, @NonNull TitleBarView titleBarView, @NonNull TextView tvNewApply) {
        this.rootView = rootView;
        this.chatLayout = chatLayout;
        this.titleBarView = titleBarView;
        this.tvNewApply = tvNewApply;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConsultationRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root gets no parent layout params and is returned detached
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConsultationRoomChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate hands back the layout root itself. Attaching
        // happens below, and only with a non-null parent, since a null one throws at addView.
        View root = inflater.inflate(R.layout.activity_consultation_room_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConsultationRoomChatBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run as chat_layout, title_bar_view, then tv_new_apply. The first that returns
        // null breaks out, so if chat_layout and tv_new_apply were both absent, only chat_layout
        // would be reported.
        missingId: {
            id = R.id.chat_layout;
            GroupChatLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatLayout == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_new_apply;
            TextView tvNewApply = ViewBindings.findChildViewById(rootView, id);
            if (tvNewApply == null) {
                break missingId;
            }
            // Reached only after all three lookups succeed. The LinearLayout cast throws
            // ClassCastException if the layout's root is some other type.
            return new ActivityConsultationRoomChatBinding((LinearLayout) rootView, chatLayout, titleBarView, tvNewApply);
        }
        // Converts the id left by the failed lookup into its full resource name so the error names
        // the absent layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

