/*
 * Binds the activity_tx_hui_zhen layout's root LinearLayout and four of its child views to typed
 * fields, so callers reach them without repeated ID lookups. The inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required child by ID and either returns a
 * binding with every field set or throws an exception naming the first ID it could not find.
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

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;
import com.bridavo.doctor.ui.msg.custom.HuiZhenChatLayout;

/**
 * All fields are final and set once in the private constructor, so after bind returns every view
 * reference is non-null and fixed for the binding's lifetime.
 */
public final class ActivityTxHuiZhenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HuiZhenChatLayout chatLayout;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHistoryMsg;

  private ActivityTxHuiZhenBinding(@NonNull LinearLayout rootView,
      @NonNull HuiZhenChatLayout chatLayout, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvEndTime, @NonNull TextView tvHistoryMsg) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.titleBarView = titleBarView;
    this.tvEndTime = tvEndTime;
    this.tvHistoryMsg = tvHistoryMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxHuiZhenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters. The root
   * is added by hand when attachToParent is true, which therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityTxHuiZhenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tx_hui_zhen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxHuiZhenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports which one is missing.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that ID. For
    // example, if title_bar_view is absent, the message names it and tv_end_time is never searched
    // for.
    missingId: {
      id = R.id.chat_layout;
      HuiZhenChatLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_history_msg;
      TextView tvHistoryMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryMsg == null) {
        break missingId;
      }

      return new ActivityTxHuiZhenBinding((LinearLayout) rootView, chatLayout, titleBarView,
          tvEndTime, tvHistoryMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
