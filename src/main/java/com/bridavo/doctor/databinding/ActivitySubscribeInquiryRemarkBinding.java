/*
 * Binds the views of the activity_subscribe_inquiry_remark layout to typed final fields. The
 * inflate overloads build the view tree and delegate to bind. bind finds each required ID under
 * the root in order and either constructs the binding or throws for the first ID it could not
 * find.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only through bind, so a binding never holds a null view reference.
 */
public final class ActivitySubscribeInquiryRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds this EditText. It neither reads nor writes its text, so the entered
   * content lives in the view.
   */
  @NonNull
  public final EditText etCustom;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final LinearLayout llBtn1;

  @NonNull
  public final LinearLayout llBtn2;

  @NonNull
  public final LinearLayout llRemarkSelected;

  /**
   * No adapter is attached by bind, so the caller must supply one for rvSelected.
   */
  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvSave;

  /**
   * Stores the found views unchecked, relying on the null checks done in bind.
   */
  private ActivitySubscribeInquiryRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCustom, @NonNull FrameLayout flBottom, @NonNull LinearLayout llBtn1,
      @NonNull LinearLayout llBtn2, @NonNull LinearLayout llRemarkSelected,
      @NonNull RecyclerView rvSelected, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etCustom = etCustom;
    this.flBottom = flBottom;
    this.llBtn1 = llBtn1;
    this.llBtn2 = llBtn2;
    this.llRemarkSelected = llRemarkSelected;
    this.rvSelected = rvSelected;
    this.titleBarView = titleBarView;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeInquiryRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeInquiryRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. The addView below does the attaching, so
    // bind always receives the root itself.
    View root = inflater.inflate(R.layout.activity_subscribe_inquiry_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeInquiryRemarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss. For example, with et_custom found but fl_bottom missing, id
    // is R.id.fl_bottom at the break, and ll_btn_1 onward are never searched.
    missingId: {
      id = R.id.et_custom;
      // This searches the subtrees of rootView's children, not rootView itself, and gives null
      // when nothing matches.
      EditText etCustom = ViewBindings.findChildViewById(rootView, id);
      if (etCustom == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.ll_btn_1;
      LinearLayout llBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (llBtn1 == null) {
        break missingId;
      }

      id = R.id.ll_btn_2;
      LinearLayout llBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (llBtn2 == null) {
        break missingId;
      }

      id = R.id.ll_remark_selected;
      LinearLayout llRemarkSelected = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkSelected == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has succeeded.
      return new ActivitySubscribeInquiryRemarkBinding((LinearLayout) rootView, etCustom, flBottom,
          llBtn1, llBtn2, llRemarkSelected, rvSelected, titleBarView, tvSave);
    }
    // Only reached through a break, so id is the failing ID. Its resource name, such as
    // "com.bridavo.doctor:id/tv_save", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
