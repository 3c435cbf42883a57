/*
 * Binds the views of the activity_insurance_information_inquiry layout to typed final fields, so a
 * screen can use them without its own lookups. inflate builds the view tree, adds it to a parent
 * only when asked, and then hands the root to bind. bind looks up every required id under that
 * root in a fixed order and calls the private constructor only once all of them are found. The
 * include_empty child is wrapped in a LayoutEmptyBinding instead of being kept as a raw view. A
 * missing id ends bind with a NullPointerException naming that id, so no partly filled binding is
 * ever returned.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInsuranceInformationInquiryBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the view it is given to LinearLayout,
   * so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding made by LayoutEmptyBinding.bind from the include_empty view. The included
   * layout's own views are reached through it, not through fields of this class.
   */
  @NonNull
  public final LayoutEmptyBinding includeEmpty;

  /**
   * The only list in this layout. The binding just finds it and leaves its adapter and layout
   * manager to the caller.
   */
  @NonNull
  public final RecyclerView rvMzdbjbs;

  /**
   * Found under title_bar_view and cast to TitleBarView, so that id must sit on a TitleBarView or
   * a subclass of it in the layout.
   */
  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Most text fields come in pairs: a value view and a matching Title view. The binding holds both
   * but sets no text on either.
   */
  @NonNull
  public final TextView tvCbjgmc;

  @NonNull
  public final TextView tvCbjgmcTitle;

  @NonNull
  public final TextView tvCbzt;

  @NonNull
  public final TextView tvCbztTitle;

  @NonNull
  public final TextView tvDqsfsm;

  @NonNull
  public final TextView tvDqsfsmTitle;

  @NonNull
  public final TextView tvDwmc;

  @NonNull
  public final TextView tvDwmcTitle;

  @NonNull
  public final TextView tvDwxz;

  @NonNull
  public final TextView tvDwxzTitle;

  /**
   * The only Title field with no same-named value field. tvMzdbjbsTitle, by contrast, goes with
   * the rvMzdbjbs list.
   */
  @NonNull
  public final TextView tvMgbzsmTitle;

  @NonNull
  public final TextView tvMzdbBz;

  @NonNull
  public final TextView tvMzdbBzTitle;

  @NonNull
  public final TextView tvMzdbjbsTitle;

  @NonNull
  public final TextView tvMzddbz;

  @NonNull
  public final TextView tvMzddbzTitle;

  @NonNull
  public final TextView tvMzddsm;

  @NonNull
  public final TextView tvMzddsmTitle;

  @NonNull
  public final TextView tvPatientIdCard;

  @NonNull
  public final TextView tvPatientIdCardTitle;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientNameTitle;

  @NonNull
  public final TextView tvPatientSex;

  @NonNull
  public final TextView tvPatientSexTitle;

  @NonNull
  public final TextView tvRqlb;

  @NonNull
  public final TextView tvRqlbTitle;

  @NonNull
  public final TextView tvYdbz;

  @NonNull
  public final TextView tvYdbzTitle;

  @NonNull
  public final TextView tvZfbz;

  @NonNull
  public final TextView tvZfbzTitle;

  /**
   * Private so that only bind can create an instance, and only after every lookup has succeeded.
   * Each argument is therefore non-null when it arrives.
   */
  private ActivityInsuranceInformationInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyBinding includeEmpty, @NonNull RecyclerView rvMzdbjbs,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvCbjgmc,
      @NonNull TextView tvCbjgmcTitle, @NonNull TextView tvCbzt, @NonNull TextView tvCbztTitle,
      @NonNull TextView tvDqsfsm, @NonNull TextView tvDqsfsmTitle, @NonNull TextView tvDwmc,
      @NonNull TextView tvDwmcTitle, @NonNull TextView tvDwxz, @NonNull TextView tvDwxzTitle,
      @NonNull TextView tvMgbzsmTitle, @NonNull TextView tvMzdbBz, @NonNull TextView tvMzdbBzTitle,
      @NonNull TextView tvMzdbjbsTitle, @NonNull TextView tvMzddbz, @NonNull TextView tvMzddbzTitle,
      @NonNull TextView tvMzddsm, @NonNull TextView tvMzddsmTitle,
      @NonNull TextView tvPatientIdCard, @NonNull TextView tvPatientIdCardTitle,
      @NonNull TextView tvPatientName, @NonNull TextView tvPatientNameTitle,
      @NonNull TextView tvPatientSex, @NonNull TextView tvPatientSexTitle,
      @NonNull TextView tvRqlb, @NonNull TextView tvRqlbTitle, @NonNull TextView tvYdbz,
      @NonNull TextView tvYdbzTitle, @NonNull TextView tvZfbz, @NonNull TextView tvZfbzTitle) {
    // Arguments are matched by position and almost all share the TextView type, so a swap would
    // still compile. Adding or removing a view means changing the fields, this parameter list,
    // these assignments and the call in bind together.
    this.rootView = rootView;
    this.includeEmpty = includeEmpty;
    this.rvMzdbjbs = rvMzdbjbs;
    this.titleBarView = titleBarView;
    this.tvCbjgmc = tvCbjgmc;
    this.tvCbjgmcTitle = tvCbjgmcTitle;
    this.tvCbzt = tvCbzt;
    this.tvCbztTitle = tvCbztTitle;
    this.tvDqsfsm = tvDqsfsm;
    this.tvDqsfsmTitle = tvDqsfsmTitle;
    this.tvDwmc = tvDwmc;
    this.tvDwmcTitle = tvDwmcTitle;
    this.tvDwxz = tvDwxz;
    this.tvDwxzTitle = tvDwxzTitle;
    this.tvMgbzsmTitle = tvMgbzsmTitle;
    this.tvMzdbBz = tvMzdbBz;
    this.tvMzdbBzTitle = tvMzdbBzTitle;
    this.tvMzdbjbsTitle = tvMzdbjbsTitle;
    this.tvMzddbz = tvMzddbz;
    this.tvMzddbzTitle = tvMzddbzTitle;
    this.tvMzddsm = tvMzddsm;
    this.tvMzddsmTitle = tvMzddsmTitle;
    this.tvPatientIdCard = tvPatientIdCard;
    this.tvPatientIdCardTitle = tvPatientIdCardTitle;
    this.tvPatientName = tvPatientName;
    this.tvPatientNameTitle = tvPatientNameTitle;
    this.tvPatientSex = tvPatientSex;
    this.tvPatientSexTitle = tvPatientSexTitle;
    this.tvRqlb = tvRqlb;
    this.tvRqlbTitle = tvRqlbTitle;
    this.tvYdbz = tvYdbz;
    this.tvYdbzTitle = tvYdbzTitle;
    this.tvZfbz = tvZfbz;
    this.tvZfbzTitle = tvZfbzTitle;
  }

  /**
   * Covariant override: ViewBinding declares a View return type, and this returns the LinearLayout
   * root so callers get that type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching, so the root's layout params are not built
   * from any parent.
   */
  @NonNull
  public static ActivityInsuranceInformationInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceInformationInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it. Attaching is done separately below, so bind always gets the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_insurance_information_inquiry, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException. Either way the result is bound in the same way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree and creates no views. Calling it twice on the same root
   * yields two bindings that hold the same view objects.
   */
  @NonNull
  public static ActivityInsuranceInformationInquiryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the failed lookup. For example, if tv_cbzt is absent, id equals
    // R.id.tv_cbzt at the break, and the message ends with that entry's full resource name.
    missingId: {
      id = R.id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup here, so any exception it raises comes ahead
      // of the checks on rv_mzdbjbs and the views after it.
      LayoutEmptyBinding binding_includeEmpty = LayoutEmptyBinding.bind(includeEmpty);

      id = R.id.rv_mzdbjbs;
      // The cast is not checked against the layout. If this id belongs to a view that is not a
      // RecyclerView, bind fails with a ClassCastException rather than the missing-view message.
      RecyclerView rvMzdbjbs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMzdbjbs == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Lookups stop at the first null, so when several ids are missing only the earliest in this
      // order is reported. Reordering these blocks changes which name a broken layout reports.
      id = R.id.tv_cbjgmc;
      TextView tvCbjgmc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCbjgmc == null) {
        break missingId;
      }

      id = R.id.tv_cbjgmc_title;
      TextView tvCbjgmcTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCbjgmcTitle == null) {
        break missingId;
      }

      id = R.id.tv_cbzt;
      TextView tvCbzt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCbzt == null) {
        break missingId;
      }

      id = R.id.tv_cbzt_title;
      TextView tvCbztTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCbztTitle == null) {
        break missingId;
      }

      id = R.id.tv_dqsfsm;
      TextView tvDqsfsm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDqsfsm == null) {
        break missingId;
      }

      id = R.id.tv_dqsfsm_title;
      TextView tvDqsfsmTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDqsfsmTitle == null) {
        break missingId;
      }

      id = R.id.tv_dwmc;
      TextView tvDwmc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDwmc == null) {
        break missingId;
      }

      id = R.id.tv_dwmc_title;
      TextView tvDwmcTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDwmcTitle == null) {
        break missingId;
      }

      id = R.id.tv_dwxz;
      TextView tvDwxz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDwxz == null) {
        break missingId;
      }

      id = R.id.tv_dwxz_title;
      TextView tvDwxzTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDwxzTitle == null) {
        break missingId;
      }

      id = R.id.tv_mgbzsm_title;
      TextView tvMgbzsmTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMgbzsmTitle == null) {
        break missingId;
      }

      id = R.id.tv_mzdb_bz;
      TextView tvMzdbBz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMzdbBz == null) {
        break missingId;
      }

      id = R.id.tv_mzdb_bz_title;
      TextView tvMzdbBzTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMzdbBzTitle == null) {
        break missingId;
      }

      id = R.id.tv_mzdbjbs_title;
      TextView tvMzdbjbsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMzdbjbsTitle == null) {
        break missingId;
      }

      id = R.id.tv_mzddbz;
      TextView tvMzddbz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMzddbz == null) {
        break missingId;
      }

      id = R.id.tv_mzddbz_title;
      TextView tvMzddbzTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMzddbzTitle == null) {
        break missingId;
      }

      id = R.id.tv_mzddsm;
      TextView tvMzddsm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMzddsm == null) {
        break missingId;
      }

      id = R.id.tv_mzddsm_title;
      TextView tvMzddsmTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMzddsmTitle == null) {
        break missingId;
      }

      id = R.id.tv_patient_id_card;
      TextView tvPatientIdCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientIdCard == null) {
        break missingId;
      }

      id = R.id.tv_patient_id_card_title;
      TextView tvPatientIdCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientIdCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_name_title;
      TextView tvPatientNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_patient_sex;
      TextView tvPatientSex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientSex == null) {
        break missingId;
      }

      id = R.id.tv_patient_sex_title;
      TextView tvPatientSexTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientSexTitle == null) {
        break missingId;
      }

      id = R.id.tv_rqlb;
      TextView tvRqlb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRqlb == null) {
        break missingId;
      }

      id = R.id.tv_rqlb_title;
      TextView tvRqlbTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRqlbTitle == null) {
        break missingId;
      }

      id = R.id.tv_ydbz;
      TextView tvYdbz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYdbz == null) {
        break missingId;
      }

      id = R.id.tv_ydbz_title;
      TextView tvYdbzTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYdbzTitle == null) {
        break missingId;
      }

      id = R.id.tv_zfbz;
      TextView tvZfbz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZfbz == null) {
        break missingId;
      }

      id = R.id.tv_zfbz_title;
      TextView tvZfbzTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZfbzTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root cast here is the last check, so a root
      // that is not a LinearLayout fails with a ClassCastException even when all ids exist.
      return new ActivityInsuranceInformationInquiryBinding((LinearLayout) rootView,
          binding_includeEmpty, rvMzdbjbs, titleBarView, tvCbjgmc, tvCbjgmcTitle, tvCbzt,
          tvCbztTitle, tvDqsfsm, tvDqsfsmTitle, tvDwmc, tvDwmcTitle, tvDwxz, tvDwxzTitle,
          tvMgbzsmTitle, tvMzdbBz, tvMzdbBzTitle, tvMzdbjbsTitle, tvMzddbz, tvMzddbzTitle, tvMzddsm,
          tvMzddsmTitle, tvPatientIdCard, tvPatientIdCardTitle, tvPatientName, tvPatientNameTitle,
          tvPatientSex, tvPatientSexTitle, tvRqlb, tvRqlbTitle, tvYdbz, tvYdbzTitle, tvZfbz,
          tvZfbzTitle);
    }
    // Reached only through a break. The local String may share the label's name because Java keeps
    // labels and variables in separate namespaces. getResourceName gives the package:type/entry
    // form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so callers see a
    // missing layout view as that exception type, carrying the readable id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
