/*
 * Holds typed references to the views of the activity_bank_card_add_new layout so callers never
 * look them up by ID themselves. An instance comes from either inflate overload, which inflates
 * the layout and passes the tree to bind, or from calling bind directly on a tree that is already
 * inflated. bind finds all sixteen child views by ID and either returns a fully filled, immutable
 * instance or throws. A returned binding therefore never holds a null view.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityBankCardAddNewBinding implements ViewBinding {
  /**
   * The top element of the inflated layout. bind casts the tree root to LinearLayout, so the
   * layout's outermost element must be one, or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind is generic, and the cast to this declared type happens when bind assigns
   * the result. If the layout's class for et_card_no changes without this field changing, bind
   * fails with ClassCastException.
   */
  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvBankCode;

  @NonNull
  public final TextView tvBankCodeTitle;

  @NonNull
  public final TextView tvCardNoTitle;

  @NonNull
  public final TextView tvIdNo;

  @NonNull
  public final TextView tvIdNoTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Typed only as View, so callers get no widget-specific methods here, yet bind still requires
   * the ID to exist in the layout.
   */
  @NonNull
  public final View vBankCode;

  @NonNull
  public final View vCardNo;

  @NonNull
  public final View vIdNo;

  @NonNull
  public final View vName;

  /**
   * Private, so instances only come from bind, which has already proven every argument non-null.
   * The constructor stores the references without checking them again.
   */
  private ActivityBankCardAddNewBinding(@NonNull LinearLayout rootView, @NonNull EditText etCardNo,
      @NonNull EditText etPhone, @NonNull TitleBarView titleBarView, @NonNull TextView tvBankCode,
      @NonNull TextView tvBankCodeTitle, @NonNull TextView tvCardNoTitle, @NonNull TextView tvIdNo,
      @NonNull TextView tvIdNoTitle, @NonNull TextView tvName, @NonNull TextView tvNameTitle,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvSubmit, @NonNull View vBankCode,
      @NonNull View vCardNo, @NonNull View vIdNo, @NonNull View vName) {
    this.rootView = rootView;
    this.etCardNo = etCardNo;
    this.etPhone = etPhone;
    this.titleBarView = titleBarView;
    this.tvBankCode = tvBankCode;
    this.tvBankCodeTitle = tvBankCodeTitle;
    this.tvCardNoTitle = tvCardNoTitle;
    this.tvIdNo = tvIdNo;
    this.tvIdNoTitle = tvIdNoTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSubmit = tvSubmit;
    this.vBankCode = vBankCode;
    this.vCardNo = vCardNo;
    this.vIdNo = vIdNo;
    this.vName = vName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. Without a parent, the root's own layout attributes are not
   * turned into layout params, and the root stays detached until the caller places it, for example
   * through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityBankCardAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so the parent only supplies layout params, then
   * adds the root itself when asked. A true flag therefore needs a non-null parent, because
   * addView is called on it.
   */
  @NonNull
  public static ActivityBankCardAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_card_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardAddNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup searches rootView's descendants for one ID, and the block is left at the first
    // ID that is absent, with id still holding it. When several views are missing, this order
    // decides which one the exception reports; for example, if both et_phone and tv_name are
    // absent, et_phone is named.
    missingId: {
      id = R.id.et_card_no;
      EditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_bank_code;
      TextView tvBankCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCode == null) {
        break missingId;
      }

      id = R.id.tv_bank_code_title;
      TextView tvBankCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_no_title;
      TextView tvCardNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_no;
      TextView tvIdNo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNo == null) {
        break missingId;
      }

      id = R.id.tv_id_no_title;
      TextView tvIdNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.v_bank_code;
      View vBankCode = ViewBindings.findChildViewById(rootView, id);
      if (vBankCode == null) {
        break missingId;
      }

      id = R.id.v_card_no;
      View vCardNo = ViewBindings.findChildViewById(rootView, id);
      if (vCardNo == null) {
        break missingId;
      }

      id = R.id.v_id_no;
      View vIdNo = ViewBindings.findChildViewById(rootView, id);
      if (vIdNo == null) {
        break missingId;
      }

      id = R.id.v_name;
      View vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new ActivityBankCardAddNewBinding((LinearLayout) rootView, etCardNo, etPhone,
          titleBarView, tvBankCode, tvBankCodeTitle, tvCardNoTitle, tvIdNo, tvIdNoTitle, tvName,
          tvNameTitle, tvPhoneTitle, tvSubmit, vBankCode, vCardNo, vIdNo, vName);
    }
    // Turns the integer ID into its resource name. A missing et_phone gives a message ending in
    // the form package:id/et_phone instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
