/*
 * Holds typed references to the study tab layout, a CardView holding a TabLayout and a custom
 * ViewPager subclass. Callers inflate through either overload or pass an existing root to bind.
 * bind finds both children by ID and either builds the holder or throws naming the first absent
 * one.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.tabs.TabLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.WrapContentHeightViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStudyTabBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  private FragmentStudyTabBinding(@NonNull CardView rootView, @NonNull TabLayout tabLayout,
      @NonNull WrapContentHeightViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_study_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.tab_layout;
      // If tab_layout is missing, the block exits here and view_pager is never looked up. Only
      // tab_layout is named, even when both are absent.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The custom pager type must be what the layout declares at this ID. A plain ViewPager there
      // would fail the generic assignment with a ClassCastException.
      WrapContentHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new FragmentStudyTabBinding((CardView) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
