/*
 * Binds the activity_expert_info layout, a LinearLayout root with a title bar, an ImageView and
 * six TextViews, into one object with a final field per view. Inflation and binding share one
 * path: each inflate overload calls bind on the new root, and bind performs eight id lookups
 * before calling the private constructor. No field is null after construction, so callers can use
 * the fields without checks.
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

public final class ActivityExpertInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView despite its btn prefix, so bind casts it to TextView. A Button in the
   * layout would also pass that cast, since Button extends TextView.
   */
  @NonNull
  public final TextView btnCall;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvGoodat;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvOrgName;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityExpertInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCall,
      @NonNull ImageView ivAvatar, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorTitle, @NonNull TextView tvGoodat,
      @NonNull TextView tvIntroduction, @NonNull TextView tvOrgName) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.ivAvatar = ivAvatar;
    this.titleBarView = titleBarView;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvGoodat = tvGoodat;
    this.tvIntroduction = tvIntroduction;
    this.tvOrgName = tvOrgName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses attach false so the inflater returns the layout root, which bind needs, rather than
   * parent. Attaching then happens through addView, which requires parent to be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityExpertInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_expert_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent id in the order btn_call, iv_avatar, title_bar_view, then the
   * TextViews. So if iv_avatar and tv_org_name are both missing, the message names iv_avatar.
   */
  @NonNull
  public static ActivityExpertInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_call;
      TextView btnCall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_title;
      TextView tvDoctorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      id = R.id.tv_goodat;
      TextView tvGoodat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodat == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      return new ActivityExpertInfoBinding((LinearLayout) rootView, btnCall, ivAvatar, titleBarView,
          tvDoctorName, tvDoctorTitle, tvGoodat, tvIntroduction, tvOrgName);
    }
    // Turns the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
