/*
 * Binds the msg_layout_user_phone layout: a LinearLayout root containing a nested LinearLayout,
 * llConfirmLayout, and three TextViews. Control runs one way, from inflate to bind to the private
 * constructor. bind never returns a partial binding: any missing view ends in a
 * NullPointerException naming that view's resource.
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

public final class MsgLayoutUserPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llConfirmLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Only bind calls this, after all four lookups succeeded, so none of the public fields is ever
   * null.
   */
  private MsgLayoutUserPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConfirmLayout, @NonNull TextView tvConfirm,
      @NonNull TextView tvModify, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.llConfirmLayout = llConfirmLayout;
    this.tvConfirm = tvConfirm;
    this.tvModify = tvModify;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgLayoutUserPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgLayoutUserPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and added to parent only when attachToParent is true; true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.msg_layout_user_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgLayoutUserPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each lookup starts from rootView rather than from llConfirmLayout, so a view nested inside
    // llConfirmLayout would still be found.
    missingId: {
      id = R.id.ll_confirm_layout;
      LinearLayout llConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      return new MsgLayoutUserPhoneBinding((LinearLayout) rootView, llConfirmLayout, tvConfirm,
          tvModify, tvUserPhone);
    }
    // id here is the lookup that failed; for example, a missing tv_modify yields a message ending
    // in its resource name, after ll_confirm_layout and tv_confirm were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
