/*
 * Binds the item_consultation_list layout: a ConstraintLayout root with five btn-prefixed views
 * typed as TextView, one ImageView and six tv-prefixed TextViews. inflate produces the view tree.
 * bind then resolves all twelve children by id, in the same order as the fields, before calling
 * the private constructor, so every public field is non-null once a binding exists. The first
 * missing id ends the lookups with a NullPointerException that names it. The root is exposed only
 * through getRoot().
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

public final class ItemConsultationListBinding implements ViewBinding {
  /**
   * Reachable only through getRoot(); no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView even though the name starts with btn, so only TextView methods are available
   * on it without a further cast.
   */
  @NonNull
  public final TextView btnCancelWz;

  @NonNull
  public final TextView btnEnterRoom;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnStartWz;

  @NonNull
  public final TextView btnZjjj;

  /**
   * The only ImageView in the binding; nothing here loads an image into it.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrgDept;

  @NonNull
  public final TextView tvStatus;

  private ItemConsultationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancelWz, @NonNull TextView btnEnterRoom, @NonNull TextView btnPay,
      @NonNull TextView btnStartWz, @NonNull TextView btnZjjj, @NonNull ImageView ivAvatar,
      @NonNull TextView tvDoctorName, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderNo, @NonNull TextView tvOrgDept,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnCancelWz = btnCancelWz;
    this.btnEnterRoom = btnEnterRoom;
    this.btnPay = btnPay;
    this.btnStartWz = btnStartWz;
    this.btnZjjj = btnZjjj;
    this.ivAvatar = ivAvatar;
    this.tvDoctorName = tvDoctorName;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrgDept = tvOrgDept;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultationListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied against any container
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false yields a root that carries the parent's layout
    // params but has not been added to it.
    View root = inflater.inflate(R.layout.item_consultation_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultationListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The five btn ids are checked first, then iv_avatar, then the six tv ids. This order sets
      // which id appears in the error when several are missing.
      id = R.id.btn_cancel_wz;
      TextView btnCancelWz = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelWz == null) {
        break missingId;
      }

      id = R.id.btn_enter_room;
      TextView btnEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterRoom == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_start_wz;
      TextView btnStartWz = ViewBindings.findChildViewById(rootView, id);
      if (btnStartWz == null) {
        break missingId;
      }

      id = R.id.btn_zjjj;
      TextView btnZjjj = ViewBindings.findChildViewById(rootView, id);
      if (btnZjjj == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The lookup result is cast on assignment, so if iv_avatar exists but is not an ImageView,
      // this line throws ClassCastException rather than the missing-view error.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_org_dept;
      TextView tvOrgDept = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgDept == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve lookups succeed.
      return new ItemConsultationListBinding((ConstraintLayout) rootView, btnCancelWz,
          btnEnterRoom, btnPay, btnStartWz, btnZjjj, ivAvatar, tvDoctorName, tvOrderAmount,
          tvOrderDate, tvOrderNo, tvOrgDept, tvStatus);
    }
    // For example, a layout without btn_zjjj but with the four btn ids before it reports btn_zjjj;
    // the avatar and text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
