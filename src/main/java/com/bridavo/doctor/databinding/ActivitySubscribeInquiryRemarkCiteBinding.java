/*
 * Binds the four views of the activity_subscribe_inquiry_remark_cite layout, plus its LinearLayout
 * root, to typed final fields. inflate builds the tree and hands its root to bind. bind either
 * finds all four IDs and constructs the binding, or throws a NullPointerException naming the first
 * ID that is missing.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The constructor is private, so bind is the one way to obtain an instance.
 */
public final class ActivitySubscribeInquiryRemarkCiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * bind attaches no adapter to this RecyclerView, so the caller must set one.
   */
  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvCite;

  private ActivitySubscribeInquiryRemarkCiteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBottom, @NonNull RecyclerView rvProject,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvCite) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.rvProject = rvProject;
    this.titleBarView = titleBarView;
    this.tvCite = tvCite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeInquiryRemarkCiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeInquiryRemarkCiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater, which gets false here. When requested,
    // attachment happens through addView on the next lines.
    View root = inflater.inflate(R.layout.activity_subscribe_inquiry_remark_cite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeInquiryRemarkCiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order fl_bottom, rv_project, title_bar_view, tv_cite. For example, if
    // rv_project is missing, id is R.id.rv_project at the break and title_bar_view is never
    // searched.
    missingId: {
      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.rv_project;
      RecyclerView rvProject = ViewBindings.findChildViewById(rootView, id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_cite;
      TextView tvCite = ViewBindings.findChildViewById(rootView, id);
      if (tvCite == null) {
        break missingId;
      }

      // This point is reached only when all four lookups succeeded. The cast requires the layout's
      // root element to be a LinearLayout.
      return new ActivitySubscribeInquiryRemarkCiteBinding((LinearLayout) rootView, flBottom,
          rvProject, titleBarView, tvCite);
    }
    // getResourceName turns the failing ID into a readable name, such as
    // "com.bridavo.doctor:id/tv_cite", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
