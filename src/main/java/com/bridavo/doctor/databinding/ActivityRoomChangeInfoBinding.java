/*
 * Binds the activity_room_change_info layout: two EditTexts, a LinearLayout, a title bar and five
 * TextViews become public final fields. Callers get an instance only through inflate or bind. Both
 * inflate overloads inflate the layout and then hand the root to bind. bind checks all nine ids
 * one after another and only builds the binding once every one is found. The first missing id ends
 * the search and is reported in a NullPointerException, so a partly bound object is never
 * returned. The root view must be a LinearLayout, since bind casts it to that type.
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

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRoomChangeInfoBinding implements ViewBinding {
  /**
   * The root of the inflated layout; it is exposed as a LinearLayout through getRoot, narrowing
   * the View type declared by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRoomIntroduction;

  @NonNull
  public final EditText etRoomName;

  @NonNull
  public final LinearLayout llRoomName;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvChangeTip;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIntroductionCount;

  @NonNull
  public final TextView tvRoomIntroduceTitle;

  @NonNull
  public final TextView tvRoomNameCount;

  private ActivityRoomChangeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRoomIntroduction, @NonNull EditText etRoomName,
      @NonNull LinearLayout llRoomName, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvChangeTip, @NonNull TextView tvConfirm,
      @NonNull TextView tvIntroductionCount, @NonNull TextView tvRoomIntroduceTitle,
      @NonNull TextView tvRoomNameCount) {
    this.rootView = rootView;
    this.etRoomIntroduction = etRoomIntroduction;
    this.etRoomName = etRoomName;
    this.llRoomName = llRoomName;
    this.titleBarView = titleBarView;
    this.tvChangeTip = tvChangeTip;
    this.tvConfirm = tvConfirm;
    this.tvIntroductionCount = tvIntroductionCount;
    this.tvRoomIntroduceTitle = tvRoomIntroduceTitle;
    this.tvRoomNameCount = tvRoomNameCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root that will be set directly as content, with no parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; when attachToParent is true,
    // parent.addView does the attaching, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_room_change_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomChangeInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, and the order decides which id is reported when several are
      // missing.
      id = R.id.et_room_introduction;
      EditText etRoomIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etRoomIntroduction == null) {
        break missingId;
      }

      id = R.id.et_room_name;
      EditText etRoomName = ViewBindings.findChildViewById(rootView, id);
      if (etRoomName == null) {
        break missingId;
      }

      id = R.id.ll_room_name;
      LinearLayout llRoomName = ViewBindings.findChildViewById(rootView, id);
      if (llRoomName == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_change_tip;
      TextView tvChangeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTip == null) {
        break missingId;
      }

      // If both tv_confirm and tv_room_name_count are absent, the exception names tv_confirm,
      // because it is checked first.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_introduction_count;
      TextView tvIntroductionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionCount == null) {
        break missingId;
      }

      id = R.id.tv_room_introduce_title;
      TextView tvRoomIntroduceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomIntroduceTitle == null) {
        break missingId;
      }

      id = R.id.tv_room_name_count;
      TextView tvRoomNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNameCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // when all nine children were found.
      return new ActivityRoomChangeInfoBinding((LinearLayout) rootView, etRoomIntroduction,
          etRoomName, llRoomName, titleBarView, tvChangeTip, tvConfirm, tvIntroductionCount,
          tvRoomIntroduceTitle, tvRoomNameCount);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
