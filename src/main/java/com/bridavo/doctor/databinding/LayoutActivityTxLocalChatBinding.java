package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.ui.msg.custom.SystemChatLayout;

/**
 * The type Layout activity tx local chat binding.
 */
public final class LayoutActivityTxLocalChatBinding implements ViewBinding {
  /**
   * Root of the chat screen layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * chatLayout
   */
  @NonNull
  public final SystemChatLayout chatLayout;

  /**
   * Reached only from bind once chat_layout is found, so chatLayout is never null.
   */
  private LayoutActivityTxLocalChatBinding(@NonNull LinearLayout rootView,
      @NonNull SystemChatLayout chatLayout) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout activity tx local chat binding.
   *
   * @param inflater  the inflater
   * @param parent    the parent
   * @param attachToParent  the attach to parent
   * @return the layout activity tx local chat binding
   */
  @NonNull
  public static LayoutActivityTxLocalChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_activity_tx_local_chat, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate layout activity tx local chat binding.
   *
   * @param inflater  the inflater
   * @return the layout activity tx local chat binding
   */
  @NonNull
  public static LayoutActivityTxLocalChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind layout activity tx local chat binding.
   *
   * @param rootView  the root view
   * @return the layout activity tx local chat binding
   */
  @NonNull
  public static LayoutActivityTxLocalChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Only one view is required. If it is absent, the exception names chat_layout.
    missingId:
    {
      id = R.id.chat_layout;
      SystemChatLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutActivityTxLocalChatBinding((LinearLayout) rootView, chatLayout);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
