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

/**
 * 问诊预约binding
 */
public final class LayoutAskReservationBinding implements ViewBinding {
  /**
   * Root of the reservation layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ll_subscribe_inquiry_entry
   */
  @NonNull
  public final LinearLayout llSubscribeInquiryEntry;

  /**
   * Reached only from bind after the entry view is found, so llSubscribeInquiryEntry is never
   * null.
   */
  private LayoutAskReservationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSubscribeInquiryEntry) {
    this.rootView = rootView;
    this.llSubscribeInquiryEntry = llSubscribeInquiryEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout ask reservation binding.
   *
   * @param inflater  the inflater
   * @param parent    the parent
   * @param attachToParent  the attach to parent
   * @return the layout ask reservation binding
   */
  @NonNull
  public static LayoutAskReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_ask_reservation, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate layout ask reservation binding.
   *
   * @param inflater  the inflater
   * @return the layout ask reservation binding
   */
  @NonNull
  public static LayoutAskReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind layout ask reservation binding.
   *
   * @param rootView  the root view
   * @return the layout ask reservation binding
   */
  @NonNull
  public static LayoutAskReservationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId:
    {
      // The single required view. If it is absent, the exception names this id.
      id = R.id.ll_subscribe_inquiry_entry;
      LinearLayout llSubscribeInquiryEntry = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribeInquiryEntry == null) {
        break missingId;
      }

      // The root and the entry are cast separately. The root must itself be a LinearLayout.
      return new LayoutAskReservationBinding((LinearLayout) rootView, llSubscribeInquiryEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
