/*
 * Binds the item_adddr layout, a LinearLayout root with a single required TextView. inflate turns
 * the layout into views, and bind wraps them, exposing the root both through getRoot() and as
 * itemAddParent.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

public final class ItemAdddrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout itemAddParent;

  @NonNull
  public final TextView itemName;

  private ItemAdddrBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemAddParent,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemAddParent = itemAddParent;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the item's own LinearLayout. The parent, if any,
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.item_adddr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdddrBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      LinearLayout itemAddParent = (LinearLayout) rootView;

      id = R.id.item_name;
      // Searched for beneath the root. If item_name is absent, the block breaks and the code below
      // names that id in the exception.
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as itemAddParent, so both refer to one view.
      return new ItemAdddrBinding((LinearLayout) rootView, itemAddParent, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
