/*
 * Wraps the adapter_fast_recipe_list layout, whose root view also serves as the item container,
 * together with five required text views. inflate builds the layout and passes its root to bind.
 * bind first casts the root, then looks up each text view by id and throws naming the first id
 * that is not found.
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

import com.bridavo.doctor.R;

public final class AdapterFastRecipeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView and getRoot, since bind fills it from the root itself and not by
   * an id lookup.
   */
  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final TextView tvNameGenderAge;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPatientNo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTag;

  private AdapterFastRecipeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemView, @NonNull TextView tvNameGenderAge,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPatientNo, @NonNull TextView tvPhone,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.llItemView = llItemView;
    this.tvNameGenderAge = tvNameGenderAge;
    this.tvOrderNo = tvOrderNo;
    this.tvPatientNo = tvPatientNo;
    this.tvPhone = tvPhone;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFastRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFastRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_fast_recipe_list, parent, false);
    // Attaching is done here by hand and not by inflate, so bind receives the layout's root. A
    // true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFastRecipeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException at once, and the item container can never be reported as a missing id.
      LinearLayout llItemView = (LinearLayout) rootView;

      id = R.id.tv_name_gender_age;
      // findViewById includes rootView itself in the search. A match of the wrong class throws
      // ClassCastException at this assignment.
      TextView tvNameGenderAge = rootView.findViewById(id);
      if (tvNameGenderAge == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_patient_no;
      TextView tvPatientNo = rootView.findViewById(id);
      if (tvPatientNo == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached once all five text views are found. The first two arguments are the same view.
      return new AdapterFastRecipeListBinding((LinearLayout) rootView, llItemView, tvNameGenderAge,
          tvOrderNo, tvPatientNo, tvPhone, tvTag);
    }
    // id holds the last id tried. For example, when tv_phone is absent the message names it in the
    // form package:id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
