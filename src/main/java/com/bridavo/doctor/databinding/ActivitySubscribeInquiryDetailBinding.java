/*
 * Builds a typed holder for the views in the activity_subscribe_inquiry_detail layout, so callers
 * reach each widget through a field instead of repeated id lookups. The inflate overloads create
 * the view tree and pass it to bind. bind resolves 29 children by id in a fixed order, stops at
 * the first one it cannot find, and throws with that id's resource name. On success, bind passes
 * the root and every resolved view to the private constructor, so each public field is set once
 * and is non-null. Four picture sections reuse one nested binding type, each bound to its own
 * include container.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private. The final fields keep the
 * references found at bind time, even if views are later removed from the tree.
 */
public final class ActivitySubscribeInquiryDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, as returned by getRoot. bind casts the passed view to LinearLayout, so
   * a layout whose top element is another type fails with ClassCastException, but only after all
   * lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four include fields share IncludeSubscribeInquiryPicShowBinding, one each for face, first
   * visit, other and tongue. Each nested bind receives only the container found under its own id,
   * so one section's views are reached through its own field.
   */
  @NonNull
  public final IncludeSubscribeInquiryPicShowBinding includeFacePic;

  @NonNull
  public final IncludeSubscribeInquiryPicShowBinding includeFirstVisitPic;

  @NonNull
  public final IncludeSubscribeInquiryPicShowBinding includeOtherPic;

  @NonNull
  public final IncludeSubscribeInquiryPicShowBinding includeTonguePic;

  @NonNull
  public final LinearLayout llAskOnline;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRecipe;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llRemarkEntry;

  @NonNull
  public final LinearLayout llRemarkSummary;

  /**
   * Found as a descendant of rootView, not as rootView itself, because findChildViewById skips the
   * view it is given. It is therefore a separate LinearLayout from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout llRootLayout;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvForwardShare;

  @NonNull
  public final TextView tvIllnessDesc;

  @NonNull
  public final TextView tvIllnessDescLabel;

  @NonNull
  public final TextView tvInquiryType;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvPatientIdCard;

  @NonNull
  public final TextView tvPatientIdCardLabel;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientNameLabel;

  @NonNull
  public final TextView tvPatientPhone;

  @NonNull
  public final TextView tvPatientPhoneLabel;

  @NonNull
  public final TextView tvPosterShare;

  @NonNull
  public final TextView tvRecipeStatus;

  @NonNull
  public final TextView tvRemarkHint;

  /**
   * Stores the views without checking them. The non-null guarantee comes from bind, the only
   * caller, which has already rejected any missing view.
   */
  private ActivitySubscribeInquiryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSubscribeInquiryPicShowBinding includeFacePic,
      @NonNull IncludeSubscribeInquiryPicShowBinding includeFirstVisitPic,
      @NonNull IncludeSubscribeInquiryPicShowBinding includeOtherPic,
      @NonNull IncludeSubscribeInquiryPicShowBinding includeTonguePic,
      @NonNull LinearLayout llAskOnline, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llRecipe, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llRemarkEntry, @NonNull LinearLayout llRemarkSummary,
      @NonNull LinearLayout llRootLayout, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvDeptName, @NonNull TextView tvDoctorName, @NonNull TextView tvEdit,
      @NonNull TextView tvForwardShare, @NonNull TextView tvIllnessDesc,
      @NonNull TextView tvIllnessDescLabel, @NonNull TextView tvInquiryType,
      @NonNull TextView tvOnlineStatus, @NonNull TextView tvPatientIdCard,
      @NonNull TextView tvPatientIdCardLabel, @NonNull TextView tvPatientName,
      @NonNull TextView tvPatientNameLabel, @NonNull TextView tvPatientPhone,
      @NonNull TextView tvPatientPhoneLabel, @NonNull TextView tvPosterShare,
      @NonNull TextView tvRecipeStatus, @NonNull TextView tvRemarkHint) {
    this.rootView = rootView;
    this.includeFacePic = includeFacePic;
    this.includeFirstVisitPic = includeFirstVisitPic;
    this.includeOtherPic = includeOtherPic;
    this.includeTonguePic = includeTonguePic;
    this.llAskOnline = llAskOnline;
    this.llBottom = llBottom;
    this.llRecipe = llRecipe;
    this.llRemark = llRemark;
    this.llRemarkEntry = llRemarkEntry;
    this.llRemarkSummary = llRemarkSummary;
    this.llRootLayout = llRootLayout;
    this.titleBarView = titleBarView;
    this.tvDeptName = tvDeptName;
    this.tvDoctorName = tvDoctorName;
    this.tvEdit = tvEdit;
    this.tvForwardShare = tvForwardShare;
    this.tvIllnessDesc = tvIllnessDesc;
    this.tvIllnessDescLabel = tvIllnessDescLabel;
    this.tvInquiryType = tvInquiryType;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvPatientIdCard = tvPatientIdCard;
    this.tvPatientIdCardLabel = tvPatientIdCardLabel;
    this.tvPatientName = tvPatientName;
    this.tvPatientNameLabel = tvPatientNameLabel;
    this.tvPatientPhone = tvPatientPhone;
    this.tvPatientPhoneLabel = tvPatientPhoneLabel;
    this.tvPosterShare = tvPosterShare;
    this.tvRecipeStatus = tvRecipeStatus;
    this.tvRemarkHint = tvRemarkHint;
  }

  /**
   * Returns the view given to bind, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's own
   * layout_* attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivitySubscribeInquiryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeInquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets the inflater build LayoutParams from it.
    // attachToRoot is always false here, so any attaching happens by hand below, before bind runs.
    View root = inflater.inflate(R.layout.activity_subscribe_inquiry_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The view is added after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so a failed lookup throws
    // after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeInquiryDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labelled block lets each failed lookup jump to the error path with break. The block ends
    // in return, so control reaches the code after it only through a break.
    missingId: {
      id = R.id.include_face_pic;
      View includeFacePic = ViewBindings.findChildViewById(rootView, id);
      if (includeFacePic == null) {
        break missingId;
      }
      // The nested bind runs as soon as this container is found, ahead of the remaining lookups in
      // this method.
      IncludeSubscribeInquiryPicShowBinding binding_includeFacePic = IncludeSubscribeInquiryPicShowBinding.bind(includeFacePic);

      id = R.id.include_first_visit_pic;
      View includeFirstVisitPic = ViewBindings.findChildViewById(rootView, id);
      if (includeFirstVisitPic == null) {
        break missingId;
      }
      IncludeSubscribeInquiryPicShowBinding binding_includeFirstVisitPic = IncludeSubscribeInquiryPicShowBinding.bind(includeFirstVisitPic);

      id = R.id.include_other_pic;
      View includeOtherPic = ViewBindings.findChildViewById(rootView, id);
      if (includeOtherPic == null) {
        break missingId;
      }
      IncludeSubscribeInquiryPicShowBinding binding_includeOtherPic = IncludeSubscribeInquiryPicShowBinding.bind(includeOtherPic);

      id = R.id.include_tongue_pic;
      View includeTonguePic = ViewBindings.findChildViewById(rootView, id);
      if (includeTonguePic == null) {
        break missingId;
      }
      IncludeSubscribeInquiryPicShowBinding binding_includeTonguePic = IncludeSubscribeInquiryPicShowBinding.bind(includeTonguePic);

      // Plain views need no wrapping because the assignment fixes the type. A view of the wrong
      // class under this id fails with ClassCastException instead of taking the break.
      id = R.id.ll_ask_online;
      LinearLayout llAskOnline = ViewBindings.findChildViewById(rootView, id);
      if (llAskOnline == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_recipe;
      LinearLayout llRecipe = ViewBindings.findChildViewById(rootView, id);
      if (llRecipe == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_remark_entry;
      LinearLayout llRemarkEntry = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkEntry == null) {
        break missingId;
      }

      id = R.id.ll_remark_summary;
      LinearLayout llRemarkSummary = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkSummary == null) {
        break missingId;
      }

      id = R.id.ll_root_layout;
      LinearLayout llRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRootLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_forward_share;
      TextView tvForwardShare = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardShare == null) {
        break missingId;
      }

      id = R.id.tv_illness_desc;
      TextView tvIllnessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIllnessDesc == null) {
        break missingId;
      }

      id = R.id.tv_illness_desc_label;
      TextView tvIllnessDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIllnessDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_type;
      TextView tvInquiryType = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryType == null) {
        break missingId;
      }

      id = R.id.tv_online_status;
      TextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tv_patient_id_card;
      TextView tvPatientIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientIdCard == null) {
        break missingId;
      }

      id = R.id.tv_patient_id_card_label;
      TextView tvPatientIdCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientIdCardLabel == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_name_label;
      TextView tvPatientNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_patient_phone;
      TextView tvPatientPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientPhone == null) {
        break missingId;
      }

      id = R.id.tv_patient_phone_label;
      TextView tvPatientPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_poster_share;
      TextView tvPosterShare = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterShare == null) {
        break missingId;
      }

      id = R.id.tv_recipe_status;
      TextView tvRecipeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeStatus == null) {
        break missingId;
      }

      id = R.id.tv_remark_hint;
      TextView tvRemarkHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkHint == null) {
        break missingId;
      }

      // Reached only when all 29 lookups have succeeded. Argument order must match the
      // constructor's parameter order, since many parameters share a type and a swap would still
      // compile.
      return new ActivitySubscribeInquiryDetailBinding((LinearLayout) rootView,
          binding_includeFacePic, binding_includeFirstVisitPic, binding_includeOtherPic,
          binding_includeTonguePic, llAskOnline, llBottom, llRecipe, llRemark, llRemarkEntry,
          llRemarkSummary, llRootLayout, titleBarView, tvDeptName, tvDoctorName, tvEdit,
          tvForwardShare, tvIllnessDesc, tvIllnessDescLabel, tvInquiryType, tvOnlineStatus,
          tvPatientIdCard, tvPatientIdCardLabel, tvPatientName, tvPatientNameLabel, tvPatientPhone,
          tvPatientPhoneLabel, tvPosterShare, tvRecipeStatus, tvRemarkHint);
    }
    // Example: if tv_edit is absent, every lookup before it has succeeded and id still holds
    // R.id.tv_edit. getResourceName turns that into a name of the form package:id/tv_edit for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. Only
    // the first missing view in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
