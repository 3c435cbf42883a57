package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * The type Layout blank page binding.
 */
public final class LayoutBlankPageBinding implements ViewBinding {
  /**
   * Root of the blank page layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Iv icon.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * Built only by bind after iv_icon is found, so ivIcon is never null.
   */
  private LayoutBlankPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout blank page binding.
   *
   * @param inflater  the inflater
   * @param parent    the parent
   * @param attachToParent  the attach to parent
   * @return the layout blank page binding
   */
  @NonNull
  public static LayoutBlankPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_blank_page, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate layout blank page binding.
   *
   * @param inflater  the inflater
   * @return the layout blank page binding
   */
  @NonNull
  public static LayoutBlankPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind layout blank page binding.
   *
   * @param rootView  the root view
   * @return the layout blank page binding
   */
  @NonNull
  public static LayoutBlankPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId:
    {
      // The single required view. If it is absent, the exception names iv_icon.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutBlankPageBinding((LinearLayout) rootView, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
