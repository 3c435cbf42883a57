/*
 * Binds MessageFragment's refresh layout, title, list and two unread counters. It then attaches
 * one debouncing click listener each to tv_remind, tv_guahao, tv_delivery and tv_server, all
 * forwarding to the fragment's single doClick. unbind nulls the view fields, detaches all four
 * listeners and throws if called again.
 */
package com.bridavo.doctor.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.bridavo.doctor.R;

public class MessageFragment_ViewBinding implements Unbinder {
    public MessageFragment target;

    /**
     * These four fields exist only so unbind can detach listeners; none of these views is stored
     * on the fragment.
     */
    public View remindView;
    public View guahaoView;
    public View deliveryView;
    public View serverView;

    public MessageFragment_ViewBinding(final MessageFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        // Both counters must be UnreadCountTextView instances; a plain TextView under these ids
        // throws.
        target.conversation_unread = Utils.findRequiredViewAsType(source, R.id.conversation_unread, "field 'conversation_unread'", UnreadCountTextView.class);
        target.conversation_unread_gh = Utils.findRequiredViewAsType(source, R.id.conversation_unread_gh, "field 'conversation_unread_gh'", UnreadCountTextView.class);

        // view is reused for each lookup, and the copy kept in each field is what unbind later
        // uses.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_remind, "method 'doClick'");
        remindView = view;
        // The debouncing enable flag is static in the library, so a tap on any of these four
        // briefly blocks taps on the others until the posted re-enable runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four sources arrive at one doClick, which can tell them apart only by the
                // tapped view's id.
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_guahao, "method 'doClick'");
        guahaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delivery, "method 'doClick'");
        deliveryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_server, "method 'doClick'");
        serverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MessageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.tv_title = null;
        target.rv_list = null;
        target.conversation_unread = null;
        target.conversation_unread_gh = null;

        // Removing each listener drops its hold on the fragment; the views must be non-null here,
        // which a completed constructor guarantees.
        remindView.setOnClickListener(null);
        remindView = null;
        guahaoView.setOnClickListener(null);
        guahaoView = null;
        deliveryView.setOnClickListener(null);
        deliveryView = null;
        serverView.setOnClickListener(null);
        serverView = null;
    }
}
