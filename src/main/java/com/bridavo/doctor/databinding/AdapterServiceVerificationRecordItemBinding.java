/*
 * Binds the adapter_service_verification_record_item layout, a ConstraintLayout root holding one
 * RecyclerView and nine TextViews, exposed as final public fields. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each child by id in a fixed order. It either
 * returns an immutable holder or throws an exception that names the first id it could not find.
 * Callers then fill the views through the fields and get the row's top view from getRoot.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterServiceVerificationRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVerifyAttachment;

  @NonNull
  public final TextView tvCancelWriteOff;

  @NonNull
  public final TextView tvVerifyAttachmentTitle;

  @NonNull
  public final TextView tvVerifyPersonnel;

  @NonNull
  public final TextView tvVerifyPersonnelTitle;

  @NonNull
  public final TextView tvVerifyRemark;

  @NonNull
  public final TextView tvVerifyRemarkTitle;

  @NonNull
  public final TextView tvVerifyService;

  @NonNull
  public final TextView tvVerifyServiceTitle;

  @NonNull
  public final TextView tvVerifyTime;

  private AdapterServiceVerificationRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVerifyAttachment, @NonNull TextView tvCancelWriteOff,
      @NonNull TextView tvVerifyAttachmentTitle, @NonNull TextView tvVerifyPersonnel,
      @NonNull TextView tvVerifyPersonnelTitle, @NonNull TextView tvVerifyRemark,
      @NonNull TextView tvVerifyRemarkTitle, @NonNull TextView tvVerifyService,
      @NonNull TextView tvVerifyServiceTitle, @NonNull TextView tvVerifyTime) {
    this.rootView = rootView;
    this.rvVerifyAttachment = rvVerifyAttachment;
    this.tvCancelWriteOff = tvCancelWriteOff;
    this.tvVerifyAttachmentTitle = tvVerifyAttachmentTitle;
    this.tvVerifyPersonnel = tvVerifyPersonnel;
    this.tvVerifyPersonnelTitle = tvVerifyPersonnelTitle;
    this.tvVerifyRemark = tvVerifyRemark;
    this.tvVerifyRemarkTitle = tvVerifyRemarkTitle;
    this.tvVerifyService = tvVerifyService;
    this.tvVerifyServiceTitle = tvVerifyServiceTitle;
    this.tvVerifyTime = tvVerifyTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServiceVerificationRecordItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflater drops the root's layout_ attributes until some
    // container adds the view and gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceVerificationRecordItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call so that the inflater returns the layout's own root
    // instead of the parent, which bind needs. The flag is applied by hand afterwards, and a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_service_verification_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceVerificationRecordItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Ten lookups follow, one per public field. A missing id at any step skips the rest, so
      // later views are never searched once one is absent.
      id = R.id.rv_verify_attachment;
      RecyclerView rvVerifyAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rvVerifyAttachment == null) {
        break missingId;
      }

      id = R.id.tv_cancel_write_off;
      TextView tvCancelWriteOff = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelWriteOff == null) {
        break missingId;
      }

      id = R.id.tv_verify_attachment_title;
      TextView tvVerifyAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyAttachmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_personnel;
      TextView tvVerifyPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPersonnel == null) {
        break missingId;
      }

      id = R.id.tv_verify_personnel_title;
      TextView tvVerifyPersonnelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPersonnelTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_remark;
      TextView tvVerifyRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyRemark == null) {
        break missingId;
      }

      id = R.id.tv_verify_remark_title;
      TextView tvVerifyRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_service;
      TextView tvVerifyService = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyService == null) {
        break missingId;
      }

      id = R.id.tv_verify_service_title;
      TextView tvVerifyServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_time;
      TextView tvVerifyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new AdapterServiceVerificationRecordItemBinding((ConstraintLayout) rootView,
          rvVerifyAttachment, tvCancelWriteOff, tvVerifyAttachmentTitle, tvVerifyPersonnel,
          tvVerifyPersonnelTitle, tvVerifyRemark, tvVerifyRemarkTitle, tvVerifyService,
          tvVerifyServiceTitle, tvVerifyTime);
    }
    // getResourceName turns the failing int id into its package:type/entry name, so the message
    // shows the id as written in the layout. It can itself throw Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
