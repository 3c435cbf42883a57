/*
 * Looks up every view of the activity_subscribe_inquiry_add layout once and holds the results in
 * final fields, so callers reach the patient form, the selector rows, the four picture-uploader
 * sections and the submit text without searching by id themselves. The inflate overloads create
 * the view tree and hand it to bind, which fills all the fields or throws. bind checks the views
 * in field order, and the first one it cannot find stops the whole binding. The four uploader
 * sections are wrapped in their own IncludeSubscribeInquiryPicUploaderBinding objects, so their
 * inner views are reached through those objects and not from this class.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through inflate or bind, because the constructor is private, and every
 * public field is final, so a binding keeps pointing at the same views for its whole life.
 */
public final class ActivitySubscribeInquiryAddBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so callers get the LinearLayout type without a cast;
   * bind casts the root it was given to this type.
   */
  private final LinearLayout rootView;

  /**
   * Divider views are kept as plain View because bind never casts them, so a layout may use any
   * view class for them.
   */
  public final View dividerPatientIdCard;

  public final View dividerPatientMatch;

  public final View dividerPatientName;

  public final EditText etDesc;

  public final EditText etPatientIdCard;

  public final EditText etPatientName;

  public final EditText etPatientPhone;

  /**
   * Each of the four picture sections shares one nested binding type; this field holds the nested
   * object built from the included view, not the included view itself.
   */
  public final IncludeSubscribeInquiryPicUploaderBinding includeFacePic;

  public final IncludeSubscribeInquiryPicUploaderBinding includeFirstVisitPic;

  public final IncludeSubscribeInquiryPicUploaderBinding includeOtherPic;

  public final IncludeSubscribeInquiryPicUploaderBinding includeTonguePic;

  public final LinearLayout llDept;

  public final LinearLayout llDoctor;

  public final LinearLayout llInquiryType;

  public final LinearLayout llRemark;

  public final LinearLayout llRemarkEntry;

  public final LinearLayout llRemarkSummary;

  public final TitleBarView titleBarView;

  public final TextView tvAudioInput;

  public final TextView tvDeptName;

  public final TextView tvDescTitle;

  public final TextView tvDoctorName;

  public final TextView tvInquiryType;

  public final TextView tvPatientIdCardLabel;

  public final TextView tvPatientNameLabel;

  public final TextView tvPatientPhoneLabel;

  public final TextView tvRemarkHint;

  public final TextView tvSubmit;

  /**
   * Receives views that bind has already checked for null, so it only stores them and does no
   * checks of its own.
   */
  private ActivitySubscribeInquiryAddBinding(LinearLayout rootView, View dividerPatientIdCard,
      View dividerPatientMatch, View dividerPatientName, EditText etDesc, EditText etPatientIdCard,
      EditText etPatientName, EditText etPatientPhone,
      IncludeSubscribeInquiryPicUploaderBinding includeFacePic,
      IncludeSubscribeInquiryPicUploaderBinding includeFirstVisitPic,
      IncludeSubscribeInquiryPicUploaderBinding includeOtherPic,
      IncludeSubscribeInquiryPicUploaderBinding includeTonguePic, LinearLayout llDept,
      LinearLayout llDoctor, LinearLayout llInquiryType, LinearLayout llRemark,
      LinearLayout llRemarkEntry, LinearLayout llRemarkSummary, TitleBarView titleBarView,
      TextView tvAudioInput, TextView tvDeptName, TextView tvDescTitle, TextView tvDoctorName,
      TextView tvInquiryType, TextView tvPatientIdCardLabel, TextView tvPatientNameLabel,
      TextView tvPatientPhoneLabel, TextView tvRemarkHint, TextView tvSubmit) {
    this.rootView = rootView;
    this.dividerPatientIdCard = dividerPatientIdCard;
    this.dividerPatientMatch = dividerPatientMatch;
    this.dividerPatientName = dividerPatientName;
    this.etDesc = etDesc;
    this.etPatientIdCard = etPatientIdCard;
    this.etPatientName = etPatientName;
    this.etPatientPhone = etPatientPhone;
    this.includeFacePic = includeFacePic;
    this.includeFirstVisitPic = includeFirstVisitPic;
    this.includeOtherPic = includeOtherPic;
    this.includeTonguePic = includeTonguePic;
    this.llDept = llDept;
    this.llDoctor = llDoctor;
    this.llInquiryType = llInquiryType;
    this.llRemark = llRemark;
    this.llRemarkEntry = llRemarkEntry;
    this.llRemarkSummary = llRemarkSummary;
    this.titleBarView = titleBarView;
    this.tvAudioInput = tvAudioInput;
    this.tvDeptName = tvDeptName;
    this.tvDescTitle = tvDescTitle;
    this.tvDoctorName = tvDoctorName;
    this.tvInquiryType = tvInquiryType;
    this.tvPatientIdCardLabel = tvPatientIdCardLabel;
    this.tvPatientNameLabel = tvPatientNameLabel;
    this.tvPatientPhoneLabel = tvPatientPhoneLabel;
    this.tvRemarkHint = tvRemarkHint;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the LinearLayout that bind cast and stored, which is the same object that was passed
   * to bind.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container; use the three-argument form when a parent's parameters matter.
   */
  public static ActivitySubscribeInquiryAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySubscribeInquiryAddBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false to the inflater even when attaching is asked for, so layout parameters
    // are still generated from parent while the adding is done by hand on the next lines; with
    // attachToParent true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_subscribe_inquiry_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any adding, so a missing view throws only after the root has already
    // joined parent.
    return bind(root);
  }

  /**
   * Works on any view tree that has already been inflated from this layout, and does not inflate
   * anything itself; rootView must be a LinearLayout, since the constructor call casts it.
   */
  public static ActivitySubscribeInquiryAddBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Every found view is a local declared inside this block, so none of them can be used after a
    // break; only the plain int id lives past the block, which is what the error message needs.
    missingId: {
      id = R.id.divider_patient_id_card;
      // ViewBindings.findChildViewById searches the views below rootView for the id, and a null
      // result means the layout lacks that required view.
      View dividerPatientIdCard = ViewBindings.findChildViewById(rootView, id);
      if (dividerPatientIdCard == null) {
        break missingId;
      }

      id = R.id.divider_patient_match;
      View dividerPatientMatch = ViewBindings.findChildViewById(rootView, id);
      if (dividerPatientMatch == null) {
        break missingId;
      }

      id = R.id.divider_patient_name;
      View dividerPatientName = ViewBindings.findChildViewById(rootView, id);
      if (dividerPatientName == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_patient_id_card;
      EditText etPatientIdCard = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPatientIdCard == null) {
        break missingId;
      }

      id = R.id.et_patient_name;
      EditText etPatientName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPatientName == null) {
        break missingId;
      }

      id = R.id.et_patient_phone;
      EditText etPatientPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPatientPhone == null) {
        break missingId;
      }

      id = R.id.include_face_pic;
      View includeFacePic = ViewBindings.findChildViewById(rootView, id);
      if (includeFacePic == null) {
        break missingId;
      }
      // The inner views of the section are resolved by the nested binding's own bind, after this
      // lookup has already confirmed that the included root exists.
      IncludeSubscribeInquiryPicUploaderBinding binding_includeFacePic = IncludeSubscribeInquiryPicUploaderBinding.bind(includeFacePic);

      id = R.id.include_first_visit_pic;
      View includeFirstVisitPic = ViewBindings.findChildViewById(rootView, id);
      if (includeFirstVisitPic == null) {
        break missingId;
      }
      IncludeSubscribeInquiryPicUploaderBinding binding_includeFirstVisitPic = IncludeSubscribeInquiryPicUploaderBinding.bind(includeFirstVisitPic);

      id = R.id.include_other_pic;
      View includeOtherPic = ViewBindings.findChildViewById(rootView, id);
      if (includeOtherPic == null) {
        break missingId;
      }
      IncludeSubscribeInquiryPicUploaderBinding binding_includeOtherPic = IncludeSubscribeInquiryPicUploaderBinding.bind(includeOtherPic);

      id = R.id.include_tongue_pic;
      View includeTonguePic = ViewBindings.findChildViewById(rootView, id);
      if (includeTonguePic == null) {
        break missingId;
      }
      IncludeSubscribeInquiryPicUploaderBinding binding_includeTonguePic = IncludeSubscribeInquiryPicUploaderBinding.bind(includeTonguePic);

      id = R.id.ll_dept;
      LinearLayout llDept = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDept == null) {
        break missingId;
      }

      id = R.id.ll_doctor;
      LinearLayout llDoctor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDoctor == null) {
        break missingId;
      }

      id = R.id.ll_inquiry_type;
      LinearLayout llInquiryType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInquiryType == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_remark_entry;
      LinearLayout llRemarkEntry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRemarkEntry == null) {
        break missingId;
      }

      id = R.id.ll_remark_summary;
      LinearLayout llRemarkSummary = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRemarkSummary == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_audio_input;
      TextView tvAudioInput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudioInput == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView tvDescTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_type;
      TextView tvInquiryType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryType == null) {
        break missingId;
      }

      id = R.id.tv_patient_id_card_label;
      TextView tvPatientIdCardLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientIdCardLabel == null) {
        break missingId;
      }

      id = R.id.tv_patient_name_label;
      TextView tvPatientNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_patient_phone_label;
      TextView tvPatientPhoneLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_remark_hint;
      TextView tvRemarkHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; if rootView is not a LinearLayout,
      // this cast throws ClassCastException, not the NullPointerException below.
      return new ActivitySubscribeInquiryAddBinding((LinearLayout) rootView, dividerPatientIdCard,
          dividerPatientMatch, dividerPatientName, etDesc, etPatientIdCard, etPatientName,
          etPatientPhone, binding_includeFacePic, binding_includeFirstVisitPic,
          binding_includeOtherPic, binding_includeTonguePic, llDept, llDoctor, llInquiryType,
          llRemark, llRemarkEntry, llRemarkSummary, titleBarView, tvAudioInput, tvDeptName,
          tvDescTitle, tvDoctorName, tvInquiryType, tvPatientIdCardLabel, tvPatientNameLabel,
          tvPatientPhoneLabel, tvRemarkHint, tvSubmit);
    }
    // id still holds the value set just before the failing lookup; for example, if both dividers
    // are present but et_desc is missing, id is R.id.et_desc, and getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
