/*
 * Binds the activity_subscribe_inquiry_communication layout, a read-only view of an inquiry:
 * TextViews for patient name, id card, phone and illness description with their labels, plus four
 * picture sections. inflate builds the tree and calls bind, which resolves every view in field
 * order and throws on the first one it cannot find. Each picture section is wrapped in an
 * IncludeSubscribeInquiryPicShowBinding. This display type differs from the uploader type used by
 * the add screen's binding, so the two screens reach their picture views through different nested
 * classes.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Built only through inflate or bind, because the constructor is private, and the fields are final
 * once bind succeeds.
 */
public final class ActivitySubscribeInquiryCommunicationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View dividerAfterDesc;

  /**
   * Holds the nested binding built from the included view, so the section's inner views are
   * reached through this object.
   */
  public final IncludeSubscribeInquiryPicShowBinding includeFacePic;

  public final IncludeSubscribeInquiryPicShowBinding includeFirstVisitPic;

  public final IncludeSubscribeInquiryPicShowBinding includeOtherPic;

  public final IncludeSubscribeInquiryPicShowBinding includeTonguePic;

  public final TitleBarView titleBarView;

  public final TextView tvIllnessDesc;

  public final TextView tvIllnessDescLabel;

  public final TextView tvPatientIdCard;

  public final TextView tvPatientIdCardLabel;

  public final TextView tvPatientName;

  public final TextView tvPatientNameLabel;

  public final TextView tvPatientPhone;

  public final TextView tvPatientPhoneLabel;

  private ActivitySubscribeInquiryCommunicationBinding(LinearLayout rootView,
      View dividerAfterDesc, IncludeSubscribeInquiryPicShowBinding includeFacePic,
      IncludeSubscribeInquiryPicShowBinding includeFirstVisitPic,
      IncludeSubscribeInquiryPicShowBinding includeOtherPic,
      IncludeSubscribeInquiryPicShowBinding includeTonguePic, TitleBarView titleBarView,
      TextView tvIllnessDesc, TextView tvIllnessDescLabel, TextView tvPatientIdCard,
      TextView tvPatientIdCardLabel, TextView tvPatientName, TextView tvPatientNameLabel,
      TextView tvPatientPhone, TextView tvPatientPhoneLabel) {
    this.rootView = rootView;
    this.dividerAfterDesc = dividerAfterDesc;
    this.includeFacePic = includeFacePic;
    this.includeFirstVisitPic = includeFirstVisitPic;
    this.includeOtherPic = includeOtherPic;
    this.includeTonguePic = includeTonguePic;
    this.titleBarView = titleBarView;
    this.tvIllnessDesc = tvIllnessDesc;
    this.tvIllnessDescLabel = tvIllnessDescLabel;
    this.tvPatientIdCard = tvPatientIdCard;
    this.tvPatientIdCardLabel = tvPatientIdCardLabel;
    this.tvPatientName = tvPatientName;
    this.tvPatientNameLabel = tvPatientNameLabel;
    this.tvPatientPhone = tvPatientPhone;
    this.tvPatientPhoneLabel = tvPatientPhoneLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySubscribeInquiryCommunicationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView; with a parent, its layout
   * parameters are applied during inflation before the view is added by hand.
   */
  public static ActivitySubscribeInquiryCommunicationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false here stops the inflater from attaching, so the root is added exactly once, by the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_subscribe_inquiry_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree inflated from this layout with a LinearLayout root; every required view must be
   * present somewhere below rootView, or the method throws and returns nothing.
   */
  public static ActivitySubscribeInquiryCommunicationBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider_after_desc;
      View dividerAfterDesc = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterDesc == null) {
        break missingId;
      }

      id = R.id.include_face_pic;
      View includeFacePic = ViewBindings.findChildViewById(rootView, id);
      if (includeFacePic == null) {
        break missingId;
      }
      // Binding the nested section happens right after its root is found, so if that nested bind
      // fails, the later lookups in this method never run.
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

      id = R.id.title_bar_view;
      TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_illness_desc;
      TextView tvIllnessDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIllnessDesc == null) {
        break missingId;
      }

      id = R.id.tv_illness_desc_label;
      TextView tvIllnessDescLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIllnessDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_patient_id_card;
      TextView tvPatientIdCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientIdCard == null) {
        break missingId;
      }

      id = R.id.tv_patient_id_card_label;
      TextView tvPatientIdCardLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientIdCardLabel == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_name_label;
      TextView tvPatientNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_patient_phone;
      TextView tvPatientPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientPhone == null) {
        break missingId;
      }

      id = R.id.tv_patient_phone_label;
      TextView tvPatientPhoneLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientPhoneLabel == null) {
        break missingId;
      }

      // Only reached once all fourteen lookups above succeeded, so the constructor never receives
      // a null view.
      return new ActivitySubscribeInquiryCommunicationBinding((LinearLayout) rootView,
          dividerAfterDesc, binding_includeFacePic, binding_includeFirstVisitPic,
          binding_includeOtherPic, binding_includeTonguePic, titleBarView, tvIllnessDesc,
          tvIllnessDescLabel, tvPatientIdCard, tvPatientIdCardLabel, tvPatientName,
          tvPatientNameLabel, tvPatientPhone, tvPatientPhoneLabel);
    }
    // id names the first view whose lookup returned null; for example, a layout lacking only
    // tv_patient_phone reports that id, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
