/*
 * Binds the activity_my_recipe_list layout: a TabLayout, a TitleBarView and a ViewPager under a
 * LinearLayout root. inflate inflates the layout and forwards the root to bind. bind resolves the
 * three ids in order and builds the instance only when all are found. Pairing the tabs with the
 * pager is left to the code that holds the binding, because nothing here links them.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyRecipeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Material TabLayout from the layout's tab_layout id. bind does not connect it to viewPager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Support ViewPager held as-is. Any adapter and tab setup happen outside this class.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityMyRecipeListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TitleBarView titleBarView,
      @NonNull ViewPager viewPager) {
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
  public static ActivityMyRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // activity_my_recipe_list is the only layout this class can bind, and bind's casts assume its
    // view types.
    View root = inflater.inflate(R.layout.activity_my_recipe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRecipeListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The tabs are checked first, then the title bar, then the pager. If several are absent,
      // this order decides which name appears in the exception.
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, after all child checks have passed.
      return new ActivityMyRecipeListBinding((LinearLayout) rootView, tabLayout, titleBarView,
          viewPager);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
