/*
 * Binds the activity_room_decorate layout to seventeen typed child views: one ImageView, three
 * LinearLayouts, a title bar and twelve TextViews, held under a LinearLayout root. inflate creates
 * the view tree and passes it to bind. bind walks the required ids in a fixed order and fills the
 * fields only when all of them are present. Otherwise it throws a NullPointerException carrying
 * the resource name of the first absent id, so a caller never receives a binding with an unset
 * view. The cast in bind requires the root to be a LinearLayout, the type getRoot also returns.
 * Fields are final and public, so callers read the views directly, but the references cannot be
 * swapped after construction.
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

public final class ActivityRoomDecorateBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower LinearLayout type, so callers can use it without
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final LinearLayout linMy;

  @NonNull
  public final LinearLayout llAskServiceInstructions;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvCallPrice;

  @NonNull
  public final TextView tvChargeAsk;

  @NonNull
  public final TextView tvDoctorIntroduce;

  @NonNull
  public final TextView tvDoctorOrz;

  @NonNull
  public final TextView tvFreeAsk;

  @NonNull
  public final TextView tvSanjia;

  @NonNull
  public final TextView tvSetCallPrice;

  @NonNull
  public final TextView tvSetTextPrice;

  @NonNull
  public final TextView tvSetVideoPrice;

  @NonNull
  public final TextView tvVideoPrice;

  @NonNull
  public final TextView txtDocLevel;

  @NonNull
  public final TextView txtName;

  private ActivityRoomDecorateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadIcon, @NonNull LinearLayout linMy,
      @NonNull LinearLayout llAskServiceInstructions, @NonNull LinearLayout llIntroduce,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvCallPrice,
      @NonNull TextView tvChargeAsk, @NonNull TextView tvDoctorIntroduce,
      @NonNull TextView tvDoctorOrz, @NonNull TextView tvFreeAsk, @NonNull TextView tvSanjia,
      @NonNull TextView tvSetCallPrice, @NonNull TextView tvSetTextPrice,
      @NonNull TextView tvSetVideoPrice, @NonNull TextView tvVideoPrice,
      @NonNull TextView txtDocLevel, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.ivHeadIcon = ivHeadIcon;
    this.linMy = linMy;
    this.llAskServiceInstructions = llAskServiceInstructions;
    this.llIntroduce = llIntroduce;
    this.titleBarView = titleBarView;
    this.tvCallPrice = tvCallPrice;
    this.tvChargeAsk = tvChargeAsk;
    this.tvDoctorIntroduce = tvDoctorIntroduce;
    this.tvDoctorOrz = tvDoctorOrz;
    this.tvFreeAsk = tvFreeAsk;
    this.tvSanjia = tvSanjia;
    this.tvSetCallPrice = tvSetCallPrice;
    this.tvSetTextPrice = tvSetTextPrice;
    this.tvSetVideoPrice = tvSetVideoPrice;
    this.tvVideoPrice = tvVideoPrice;
    this.txtDocLevel = txtDocLevel;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomDecorateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no layout params until it is attached
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomDecorateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by hand on the next lines, so
    // attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.activity_room_decorate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomDecorateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run from iv_head_icon down to txt_name in this order; that order, not the layout's
      // structure, decides which missing id the exception reports.
      id = R.id.iv_head_icon;
      ImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.lin_my;
      LinearLayout linMy = ViewBindings.findChildViewById(rootView, id);
      if (linMy == null) {
        break missingId;
      }

      id = R.id.ll_ask_service_instructions;
      LinearLayout llAskServiceInstructions = ViewBindings.findChildViewById(rootView, id);
      if (llAskServiceInstructions == null) {
        break missingId;
      }

      id = R.id.ll_introduce;
      LinearLayout llIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduce == null) {
        break missingId;
      }

      // The same title_bar_view id also appears in the other room bindings, and each bind resolves
      // it only within the root it was given.
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_call_price;
      TextView tvCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPrice == null) {
        break missingId;
      }

      id = R.id.tv_charge_ask;
      TextView tvChargeAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeAsk == null) {
        break missingId;
      }

      id = R.id.tv_doctor_introduce;
      TextView tvDoctorIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_doctor_orz;
      TextView tvDoctorOrz = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorOrz == null) {
        break missingId;
      }

      id = R.id.tv_free_ask;
      TextView tvFreeAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAsk == null) {
        break missingId;
      }

      // Example: if tv_sanjia and txt_name are both absent, the block breaks here with id set to
      // R.id.tv_sanjia, and txt_name is never searched.
      id = R.id.tv_sanjia;
      TextView tvSanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvSanjia == null) {
        break missingId;
      }

      id = R.id.tv_set_call_price;
      TextView tvSetCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCallPrice == null) {
        break missingId;
      }

      id = R.id.tv_set_text_price;
      TextView tvSetTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTextPrice == null) {
        break missingId;
      }

      id = R.id.tv_set_video_price;
      TextView tvSetVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSetVideoPrice == null) {
        break missingId;
      }

      id = R.id.tv_video_price;
      TextView tvVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPrice == null) {
        break missingId;
      }

      // The id is matched by its exact generated name, txt_docLevel, mixed case included; renaming
      // it in the layout changes the R constant this line refers to.
      id = R.id.txt_docLevel;
      TextView txtDocLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtDocLevel == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds. A root that is not a LinearLayout then
      // fails with ClassCastException, not with the missing-view message.
      return new ActivityRoomDecorateBinding((LinearLayout) rootView, ivHeadIcon, linMy,
          llAskServiceInstructions, llIntroduce, titleBarView, tvCallPrice, tvChargeAsk,
          tvDoctorIntroduce, tvDoctorOrz, tvFreeAsk, tvSanjia, tvSetCallPrice, tvSetTextPrice,
          tvSetVideoPrice, tvVideoPrice, txtDocLevel, txtName);
    }
    // getResourceName converts the stored numeric id into its full resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never have to check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
