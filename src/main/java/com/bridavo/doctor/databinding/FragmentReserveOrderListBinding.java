/*
 * Holds typed references to the reserve order list layout's search field and its included refresh
 * list, which gets its own nested binding. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * looks up each child by ID and either builds the holder or throws an exception naming the first
 * view it cannot find.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReserveOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final GlobalRefreshListBinding includeList;

  private FragmentReserveOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull GlobalRefreshListBinding includeList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.includeList = includeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReserveOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReserveOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can give the root layout parameters suited
    // to that parent without attaching it. Attaching happens only when asked, so bind receives the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_reserve_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReserveOrderListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.include_list;
      View includeList = ViewBindings.findChildViewById(rootView, id);
      if (includeList == null) {
        break missingId;
      }
      // The included view is bound by its own class, which can throw for its own missing child
      // before this method returns.
      GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

      return new FragmentReserveOrderListBinding((LinearLayout) rootView, etSearch,
          binding_includeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
