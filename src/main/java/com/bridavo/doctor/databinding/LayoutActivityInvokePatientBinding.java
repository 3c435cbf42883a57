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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.SideBar;

/**
 * The type Layout activity invoke patient binding.
 */
public final class LayoutActivityInvokePatientBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * etSearch
   */
  @NonNull
  public final EditText etSearch;

  /**
   * flContentPage
   */
  @NonNull
  public final FrameLayout flContentPage;

  /**
   * Found by R.id.side_bar and required like the other views, so bind throws if the layout lacks
   * it.
   */
  @NonNull
  public final SideBar sideBar;

  /**
   * tvCancel
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * Only bind calls this, after all four views are found.
   */
  private LayoutActivityInvokePatientBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull FrameLayout flContentPage, @NonNull SideBar sideBar,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flContentPage = flContentPage;
    this.sideBar = sideBar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout activity invoke patient binding.
   *
   * @param inflater  the inflater
   * @param parent    the parent
   * @param attachToParent  the attach to parent
   * @return the layout activity invoke patient binding
   */
  @NonNull
  public static LayoutActivityInvokePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind runs on the layout's own root. The parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_activity_invoke_patient, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate layout activity invoke patient binding.
   *
   * @param inflater  the inflater
   * @return the layout activity invoke patient binding
   */
  @NonNull
  public static LayoutActivityInvokePatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind layout activity invoke patient binding.
   *
   * @param rootView  the root view
   * @return the layout activity invoke patient binding
   */
  @NonNull
  public static LayoutActivityInvokePatientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Order is et_search, fl_content_page, side_bar, tv_cancel. The first absent one is named in
    // the exception.
    missingId:
    {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_content_page;
      FrameLayout flContentPage = ViewBindings.findChildViewById(rootView, id);
      if (flContentPage == null) {
        break missingId;
      }

      id = R.id.side_bar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutActivityInvokePatientBinding((LinearLayout) rootView, etSearch, flContentPage, sideBar, tvCancel);
    }
    // Reports only one missing id even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
