/*
 * Binds the activity_tx_sf_chat layout's root LinearLayout to typed fields for seven of its
 * descendants, including a top LinearLayout and four text views. inflate builds the tree and hands
 * its root to bind. bind resolves each ID in turn and returns a binding only when all seven are
 * found; otherwise it throws with the name of the first missing ID.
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
import com.bridavo.doctor.ui.msg.custom.SFChatLayout;

/**
 * Instances are created only through bind, since the constructor is private, so holding a binding
 * guarantees that every field refers to a view found in the same tree.
 */
public final class ActivityTxSfChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SFChatLayout chatLayout;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvDiagnosisDoc;

  @NonNull
  public final TextView tvDiagnosisGoing;

  @NonNull
  public final TextView tvDiagnosisHistory;

  @NonNull
  public final TextView tvLastTime;

  private ActivityTxSfChatBinding(@NonNull LinearLayout rootView,
      @NonNull SFChatLayout chatLayout, @NonNull LinearLayout llTopLayout,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvDiagnosisDoc,
      @NonNull TextView tvDiagnosisGoing, @NonNull TextView tvDiagnosisHistory,
      @NonNull TextView tvLastTime) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.llTopLayout = llTopLayout;
    this.titleBarView = titleBarView;
    this.tvDiagnosisDoc = tvDiagnosisDoc;
    this.tvDiagnosisGoing = tvDiagnosisGoing;
    this.tvDiagnosisHistory = tvDiagnosisHistory;
    this.tvLastTime = tvLastTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxSfChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate with false lets the root pick up the parent's layout parameters
   * without attaching it. The explicit addView then attaches it only when attachToParent is true.
   */
  @NonNull
  public static ActivityTxSfChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tx_sf_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxSfChatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports which one is missing.
    int id;
    // The seven lookups run in declaration order. ViewBindings.findChildViewById searches
    // rootView's descendants rather than rootView itself, and any null jumps past the return with
    // id left on the failing lookup.
    missingId: {
      id = R.id.chat_layout;
      SFChatLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.ll_top_layout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_doc;
      TextView tvDiagnosisDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisDoc == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_going;
      TextView tvDiagnosisGoing = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisGoing == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_history;
      TextView tvDiagnosisHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisHistory == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. It is reached only after all seven
      // views were found, so a wrong root type surfaces as a ClassCastException here rather than
      // as a missing-ID error.
      return new ActivityTxSfChatBinding((LinearLayout) rootView, chatLayout, llTopLayout,
          titleBarView, tvDiagnosisDoc, tvDiagnosisGoing, tvDiagnosisHistory, tvLastTime);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form.
    // The message then shows, for example, the entry tv_last_time rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
