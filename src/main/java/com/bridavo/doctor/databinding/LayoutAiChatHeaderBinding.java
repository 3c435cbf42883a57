package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridavo.doctor.R;

/**
 * Ai chat头部
 */
public final class LayoutAiChatHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds only the root. No child views of this layout are bound.
   */
  private LayoutAiChatHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout ai chat header binding.
   *
   * @param inflater  the inflater
   * @param parent    the parent
   * @param attachToParent  the attach to parent
   * @return the layout ai chat header binding
   */
  @NonNull
  public static LayoutAiChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. Attaching is done below only when asked, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_ai_chat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate layout ai chat header binding.
   *
   * @param inflater  the inflater
   * @return the layout ai chat header binding
   */
  @NonNull
  public static LayoutAiChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind layout ai chat header binding.
   *
   * @param rootView  the root view
   * @return the layout ai chat header binding
   */
  @NonNull
  public static LayoutAiChatHeaderBinding bind(@NonNull View rootView) {
    // No lookup dereferences rootView here. Without this check, a null would produce a binding
    // with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new LayoutAiChatHeaderBinding((LinearLayout) rootView);
  }
}
