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

/**
 * Ai chat系统
 */
public final class LayoutAiChatSystemBinding implements ViewBinding {
  /**
   * Root of the system message row.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 复制
   */
  @NonNull
  public final TextView tvCopy;

  /**
   * 内容
   */
  @NonNull
  public final TextView tvMsg;

  /**
   * Built only by bind after both text views are found, so neither field is null.
   */
  private LayoutAiChatSystemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout ai chat system binding.
   *
   * @param inflater  the inflater
   * @param parent    the parent
   * @param attachToParent  the attach to parent
   * @return the layout ai chat system binding
   */
  @NonNull
  public static LayoutAiChatSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_ai_chat_system, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate layout ai chat system binding.
   *
   * @param inflater  the inflater
   * @return the layout ai chat system binding
   */
  @NonNull
  public static LayoutAiChatSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind layout ai chat system binding.
   *
   * @param rootView  the root view
   * @return the layout ai chat system binding
   */
  @NonNull
  public static LayoutAiChatSystemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // tv_copy is checked before tv_msg. If both are absent, only tv_copy is reported.
    missingId:
    {
      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutAiChatSystemBinding((LinearLayout) rootView, tvCopy, tvMsg);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
