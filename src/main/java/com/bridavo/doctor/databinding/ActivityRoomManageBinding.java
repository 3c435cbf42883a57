/*
 * Binds the room-manage layout. inflate creates the view tree from R.layout.activity_room_manage
 * and passes its root to bind. bind fetches the six required views in a fixed order and builds the
 * binding only when none is missing, otherwise throwing with the first absent ID. The fields are
 * final references set once in the private constructor, so a binding always points at the tree it
 * was bound to.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityRoomManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility shows or hides every view it references
   * together, though it draws nothing itself.
   */
  @NonNull
  public final Group groupSetManner;

  /**
   * Typed as plain View, like vNewMark, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View spaceLine;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvNewCandidate;

  @NonNull
  public final TextView tvSetManger;

  @NonNull
  public final View vNewMark;

  private ActivityRoomManageBinding(@NonNull LinearLayout rootView,
      @NonNull Group groupSetManner, @NonNull View spaceLine,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvNewCandidate,
      @NonNull TextView tvSetManger, @NonNull View vNewMark) {
    this.rootView = rootView;
    this.groupSetManner = groupSetManner;
    this.spaceLine = spaceLine;
    this.titleBarView = titleBarView;
    this.tvNewCandidate = tvNewCandidate;
    this.tvSetManger = tvSetManger;
    this.vNewMark = vNewMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that inflate returns the layout root; the parent, when given,
    // only supplies layout params, and addView does the attaching, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_room_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomManageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break from any check jumps to the throw below with id holding the failed ID. With both
    // tv_new_candidate and v_new_mark absent, the search stops at tv_new_candidate, so only that
    // name is reported.
    missingId: {
      id = R.id.group_set_manner;
      Group groupSetManner = ViewBindings.findChildViewById(rootView, id);
      if (groupSetManner == null) {
        break missingId;
      }

      id = R.id.space_line;
      View spaceLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_new_candidate;
      TextView tvNewCandidate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCandidate == null) {
        break missingId;
      }

      id = R.id.tv_set_manger;
      TextView tvSetManger = ViewBindings.findChildViewById(rootView, id);
      if (tvSetManger == null) {
        break missingId;
      }

      id = R.id.v_new_mark;
      View vNewMark = ViewBindings.findChildViewById(rootView, id);
      if (vNewMark == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast then requires the layout's root
      // element to be a LinearLayout.
      return new ActivityRoomManageBinding((LinearLayout) rootView, groupSetManner, spaceLine,
          titleBarView, tvNewCandidate, tvSetManger, vNewMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
