/*
 * Binds the activity_room_create layout to six typed child views (two EditTexts, a title bar and
 * three TextViews) plus its LinearLayout root. The inflate overloads build the view tree and
 * delegate to bind. bind resolves every required id in order and fails fast with a
 * NullPointerException naming the first one it cannot find. A returned binding therefore always
 * has all fields set. Its views belong to the tree rooted at getRoot.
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

public final class ActivityRoomCreateBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRoomIntroduction;

  @NonNull
  public final EditText etRoomName;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIntroductionCount;

  @NonNull
  public final TextView tvRoomNameCount;

  /**
   * Only bind calls this, after all six lookups have succeeded, so none of the arguments reaches
   * it null.
   */
  private ActivityRoomCreateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRoomIntroduction, @NonNull EditText etRoomName,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvConfirm,
      @NonNull TextView tvIntroductionCount, @NonNull TextView tvRoomNameCount) {
    this.rootView = rootView;
    this.etRoomIntroduction = etRoomIntroduction;
    this.etRoomName = etRoomName;
    this.titleBarView = titleBarView;
    this.tvConfirm = tvConfirm;
    this.tvIntroductionCount = tvIntroductionCount;
    this.tvRoomNameCount = tvRoomNameCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the new tree is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params on root. The manual
    // addView that follows makes a true attachToParent require a non-null parent.
    View root = inflater.inflate(R.layout.activity_room_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each lookup records its id before searching, so a break at any point leaves id naming
      // exactly the view that failed.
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

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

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

      id = R.id.tv_room_name_count;
      TextView tvRoomNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNameCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new ActivityRoomCreateBinding((LinearLayout) rootView, etRoomIntroduction, etRoomName,
          titleBarView, tvConfirm, tvIntroductionCount, tvRoomNameCount);
    }
    // Example: a layout lacking only tv_introduction_count passes the first four checks, breaks at
    // the fifth, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
