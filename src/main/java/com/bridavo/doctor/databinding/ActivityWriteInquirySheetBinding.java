/*
 * Binds the write-inquiry-sheet layout, which exposes two FrameLayout containers and the title bar
 * under a LinearLayout root. inflate builds R.layout.activity_write_inquiry_sheet and passes it to
 * bind. bind checks the three children in field order and returns an instance only when all of
 * them exist.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWriteInquirySheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final FrameLayout flH5View;

  @NonNull
  public final TitleBarView titleBarView;

  private ActivityWriteInquirySheetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flEmpty, @NonNull FrameLayout flH5View,
      @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.flH5View = flH5View;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteInquirySheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteInquirySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does that, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_write_inquiry_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteInquirySheetBinding bind(@NonNull View rootView) {
    // A missing child keeps its id and leaves the block so it can be reported.
    int id;
    missingId: {
      id = R.id.fl_empty;
      // Checked first, so a layout lacking both fl_empty and fl_h5_view reports fl_empty.
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.fl_h5_view;
      FrameLayout flH5View = ViewBindings.findChildViewById(rootView, id);
      if (flH5View == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ActivityWriteInquirySheetBinding((LinearLayout) rootView, flEmpty, flH5View,
          titleBarView);
    }
    // If only title_bar_view were absent, id is R.id.title_bar_view and the message names it as
    // package:id/title_bar_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
