/*
 * Wraps dialog_webview, a ConstraintLayout root holding a WebView under the camelCase ID
 * dialogWebView; bind requires that WebView and builds the binding around it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only located here; this class applies no WebView settings and loads nothing.
   */
  @NonNull
  public final WebView dialogWebView;

  private DialogWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView dialogWebView) {
    this.rootView = rootView;
    this.dialogWebView = dialogWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout root itself; the parent only lends layout params, and
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.dialog_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewBinding bind(@NonNull View rootView) {
      // Single child, so the ID is checked directly; a non-WebView under dialogWebView throws
      // ClassCastException at this assignment.
      WebView dialogWebView = ViewBindings.findChildViewById(rootView, R.id.dialogWebView);
      if (dialogWebView == null) {
          String missingId = rootView.getResources().getResourceName(R.id.dialogWebView);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogWebviewBinding((ConstraintLayout) rootView, dialogWebView);
  }
}
