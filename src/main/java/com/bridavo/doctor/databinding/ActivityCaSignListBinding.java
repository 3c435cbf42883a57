/*
 * Wraps the activity_ca_sign_list layout in a typed holder for its TabLayout, TitleBarView and
 * ViewPager. The inflate overloads inflate the layout and pass it to bind, which looks up the
 * three IDs in turn. bind returns a binding only when all three were found, and otherwise throws a
 * NullPointerException naming the absent ID.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityCaSignListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed only as a field. Connecting it to viewPager is left to whoever uses this binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCaSignListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TitleBarView titleBarView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBarView = titleBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaSignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; when attachToParent is true the root is added to
    // parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_ca_sign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaSignListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks is tab_layout, title_bar_view, view_pager; the first one missing is the one
    // reported.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout root is a LinearLayout and throws
      // ClassCastException otherwise.
      return new ActivityCaSignListBinding((LinearLayout) rootView, tabLayout, titleBarView,
          viewPager);
    }
    // id still holds the ID that failed, so the message names that view, for example one ending in
    // id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
