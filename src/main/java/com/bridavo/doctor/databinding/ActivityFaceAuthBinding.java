/*
 * Binds the activity_face_auth layout, exposing three TextViews, an ImageView, two LinearLayout
 * sections and a title bar as final fields. Each inflate overload produces a root and hands it to
 * bind. bind looks up the seven ids in order and passes them to the private constructor, so every
 * field is non-null once an instance exists. Which section is shown is not decided here; the
 * binding only holds references.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFaceAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so bind casts it to TextView. Any TextView subclass in the layout, such as
   * a Button, also fits.
   */
  @NonNull
  public final TextView btnBottom;

  @NonNull
  public final ImageView ivResultIcon;

  /**
   * llAuthResult and llAuthTip are looked up independently, and this class does not change their
   * visibility.
   */
  @NonNull
  public final LinearLayout llAuthResult;

  @NonNull
  public final LinearLayout llAuthTip;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvResultMsg;

  @NonNull
  public final TextView tvResultStatus;

  private ActivityFaceAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBottom,
      @NonNull ImageView ivResultIcon, @NonNull LinearLayout llAuthResult,
      @NonNull LinearLayout llAuthTip, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvResultMsg, @NonNull TextView tvResultStatus) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.ivResultIcon = ivResultIcon;
    this.llAuthResult = llAuthResult;
    this.llAuthTip = llAuthTip;
    this.titleBarView = titleBarView;
    this.tvResultMsg = tvResultMsg;
    this.tvResultStatus = tvResultStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attach false so it returns the layout root rather than parent. A true
   * attachToParent then adds that root to parent, which must not be null.
   */
  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_face_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in this order: btn_bottom, iv_result_icon, ll_auth_result, ll_auth_tip,
    // title_bar_view, tv_result_msg, tv_result_status. For example, with ll_auth_tip and
    // tv_result_msg both absent, ll_auth_tip is reported.
    missingId: {
      id = R.id.btn_bottom;
      TextView btnBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.iv_result_icon;
      ImageView ivResultIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.ll_auth_result;
      LinearLayout llAuthResult = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAuthResult == null) {
        break missingId;
      }

      id = R.id.ll_auth_tip;
      LinearLayout llAuthTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAuthTip == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_result_msg;
      TextView tvResultMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResultMsg == null) {
        break missingId;
      }

      id = R.id.tv_result_status;
      TextView tvResultStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResultStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // LinearLayout.
      return new ActivityFaceAuthBinding((LinearLayout) rootView, btnBottom, ivResultIcon,
          llAuthResult, llAuthTip, titleBarView, tvResultMsg, tvResultStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
