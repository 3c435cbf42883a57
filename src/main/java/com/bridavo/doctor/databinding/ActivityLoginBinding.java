/*
 * Binds the views of the activity_login layout to typed final fields. inflate builds the tree,
 * adds it to a parent only when asked, and passes the root to bind. bind looks up each id in a
 * fixed order and constructs the binding only when every one is present. A missing id ends the
 * lookup at once with a NullPointerException naming it, and a view of the wrong type ends it with
 * a ClassCastException at its cast. Fields never change after construction, and the binding sets
 * no listeners, text or state on any view.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the btn_login id only has to sit on a TextView or a subclass of it;
   * nothing here requires a Button.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CheckBox checkboxAssistant;

  /**
   * The three input fields start here. The binding neither reads nor writes any of their text.
   */
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPwVisible;

  /**
   * A LinearLayout inside the layout, separate from rootView, which is also a LinearLayout but is
   * the root passed to bind.
   */
  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TextView tvAliLogin;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetPhoneCode;

  @NonNull
  public final TextView tvIsAssistant;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvPwLogin;

  @NonNull
  public final TextView tvQqLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWxLogin;

  /**
   * The two fields kept as plain View. bind casts neither, so these ids may sit on any view type
   * and can fail only by being absent.
   */
  @NonNull
  public final View vPlaceholder;

  @NonNull
  public final View vPwType;

  /**
   * Private so that only bind creates instances, after every lookup has returned non-null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull CheckBox checkbox, @NonNull CheckBox checkboxAssistant, @NonNull EditText etMobile,
      @NonNull EditText etPassword, @NonNull EditText etPhoneCode, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPwVisible, @NonNull LinearLayout llProtocol,
      @NonNull TextView tvAliLogin, @NonNull TextView tvCodeLogin,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvGetPhoneCode,
      @NonNull TextView tvIsAssistant, @NonNull TextView tvPrivate, @NonNull TextView tvPwLogin,
      @NonNull TextView tvQqLogin, @NonNull TextView tvRegister, @NonNull TextView tvVersion,
      @NonNull TextView tvWxLogin, @NonNull View vPlaceholder, @NonNull View vPwType) {
    // Arguments are positional and many share a type, so swapping two TextView parameters would
    // compile and bind the wrong views. The fields, parameters, assignments and the call in bind
    // must change together.
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.checkboxAssistant = checkboxAssistant;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etPhoneCode = etPhoneCode;
    this.ivLogo = ivLogo;
    this.ivPwVisible = ivPwVisible;
    this.llProtocol = llProtocol;
    this.tvAliLogin = tvAliLogin;
    this.tvCodeLogin = tvCodeLogin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetPhoneCode = tvGetPhoneCode;
    this.tvIsAssistant = tvIsAssistant;
    this.tvPrivate = tvPrivate;
    this.tvPwLogin = tvPwLogin;
    this.tvQqLogin = tvQqLogin;
    this.tvRegister = tvRegister;
    this.tvVersion = tvVersion;
    this.tvWxLogin = tvWxLogin;
    this.vPlaceholder = vPlaceholder;
    this.vPwType = vPwType;
  }

  /**
   * Narrows the View return type declared by ViewBinding to the LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout params are not built from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here because inflating with true returns the parent rather than the
    // layout root. Adding is done below so that bind always receives the root itself.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Creates no views. It only collects existing ones from rootView, which must be this layout's
   * inflated root.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The order of lookups decides what is reported. If et_password and tv_version are both
      // missing, the break at et_password ends the search and only et_password appears in the
      // message.
      id = R.id.btn_login;
      TextView btnLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_assistant;
      CheckBox checkboxAssistant = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxAssistant == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      EditText etPhoneCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_pw_visible;
      ImageView ivPwVisible = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPwVisible == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.tv_ali_login;
      TextView tvAliLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAliLogin == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView tvCodeLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_get_phone_code;
      TextView tvGetPhoneCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_is_assistant;
      TextView tvIsAssistant = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIsAssistant == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_pw_login;
      TextView tvPwLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPwLogin == null) {
        break missingId;
      }

      id = R.id.tv_qq_login;
      TextView tvQqLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQqLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_wx_login;
      TextView tvWxLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWxLogin == null) {
        break missingId;
      }

      id = R.id.v_placeholder;
      View vPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceholder == null) {
        break missingId;
      }

      id = R.id.v_pw_type;
      View vPwType = ViewBindings.findChildViewById(rootView, id);
      if (vPwType == null) {
        break missingId;
      }

      // rootView is cast last, so a root that is not a LinearLayout is caught only after all
      // lookups pass, as a ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, checkbox, checkboxAssistant,
          etMobile, etPassword, etPhoneCode, ivLogo, ivPwVisible, llProtocol, tvAliLogin,
          tvCodeLogin, tvForgetPassword, tvGetPhoneCode, tvIsAssistant, tvPrivate, tvPwLogin,
          tvQqLogin, tvRegister, tvVersion, tvWxLogin, vPlaceholder, vPwType);
    }
    // id still holds the lookup that broke out. getResourceName turns it into the
    // package:type/entry form, for example ending in id/tv_register when tv_register was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
