/*
 * Binds the message screen: two unread-count views, an included refresh list, and several text
 * views. inflate creates the root and passes it to bind. bind resolves each id in a fixed order,
 * binds the include through its own binding class, and returns an immutable holder typed with a
 * LinearLayout root. The first id that cannot be found is turned into its resource name and thrown
 * as a NullPointerException.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.bridavo.doctor.R;

public final class FragmentMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field and tvUnreadGh use the UnreadCountTextView type from the chat UI library rather
     * than a plain TextView.
     */
    @NonNull
    public final UnreadCountTextView conversationUnread;

    /**
     * Holds a nested binding object, not a view, so the list's children are read through its
     * fields.
     */
    @NonNull
    public final GlobalRefreshListBinding includeList;

    @NonNull
    public final TextView tvDelivery;

    @NonNull
    public final TextView tvGuahao;

    @NonNull
    public final TextView tvRemind;

    @NonNull
    public final TextView tvServer;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final UnreadCountTextView tvUnreadGh;

    private FragmentMessageBinding(@NonNull LinearLayout rootView,
            @NonNull UnreadCountTextView conversationUnread,
            @NonNull GlobalRefreshListBinding includeList, @NonNull TextView tvDelivery,
            @NonNull TextView tvGuahao, @NonNull TextView tvRemind, @NonNull TextView tvServer,
            @NonNull TextView tvTitle, @NonNull UnreadCountTextView tvUnreadGh) {
        this.rootView = rootView;
        this.conversationUnread = conversationUnread;
        this.includeList = includeList;
        this.tvDelivery = tvDelivery;
        this.tvGuahao = tvGuahao;
        this.tvRemind = tvRemind;
        this.tvServer = tvServer;
        this.tvTitle = tvTitle;
        this.tvUnreadGh = tvUnreadGh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false. When attaching is requested, the root is then added
        // by hand with addView, which requires that the parent is not null.
        View root = inflater.inflate(R.layout.fragment_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.conversation_unread;
            UnreadCountTextView conversationUnread = ViewBindings.findChildViewById(rootView, id);
            if (conversationUnread == null) {
                break missingId;
            }

            // An include is first found as a plain View, and its binding is built only after that
            // View is confirmed present, because the nested bind needs a real root.
            id = R.id.include_list;
            View includeList = ViewBindings.findChildViewById(rootView, id);
            if (includeList == null) {
                break missingId;
            }
            GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

            id = R.id.tv_delivery;
            TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvDelivery == null) {
                break missingId;
            }

            id = R.id.tv_guahao;
            TextView tvGuahao = ViewBindings.findChildViewById(rootView, id);
            if (tvGuahao == null) {
                break missingId;
            }

            id = R.id.tv_remind;
            TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvRemind == null) {
                break missingId;
            }

            id = R.id.tv_server;
            TextView tvServer = ViewBindings.findChildViewById(rootView, id);
            if (tvServer == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This is the last lookup, so it is reported only if every view before it was found.
            id = R.id.tv_unread_gh;
            UnreadCountTextView tvUnreadGh = ViewBindings.findChildViewById(rootView, id);
            if (tvUnreadGh == null) {
                break missingId;
            }

            // The cast to LinearLayout is made only after all eight lookups have passed, and a
            // root of a different type throws ClassCastException here.
            return new FragmentMessageBinding((LinearLayout) rootView, conversationUnread,
                    binding_includeList, tvDelivery, tvGuahao, tvRemind, tvServer, tvTitle,
                    tvUnreadGh);
        }
        // NullPointerException is the type thrown for every missing view, so callers cannot tell
        // this failure apart from other null errors except through the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
