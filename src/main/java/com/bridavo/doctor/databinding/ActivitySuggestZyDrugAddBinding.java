/*
 * Binds the views of the activity_suggest_zy_drug_add layout to typed final fields. The inflate
 * overloads build the tree and pass its root to bind. bind looks up each required ID beneath the
 * root in order, and it either constructs the binding or throws a NullPointerException with the
 * name of the first ID it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind calls the private constructor, so every field of an instance refers to a view that was
 * actually found.
 */
public final class ActivitySuggestZyDrugAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchInput;

  /**
   * The binding holds the EditText only. It attaches no listener, so any reaction to typed text
   * must be wired by the caller.
   */
  @NonNull
  public final EditText etAddDrug;

  @NonNull
  public final RecyclerView rvDrugsList;

  /**
   * Neither rvSearchList nor rvDrugsList gets an adapter from bind, so the caller must attach one
   * to each.
   */
  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvConfirm;

  private ActivitySuggestZyDrugAddBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSearchInput, @NonNull EditText etAddDrug,
      @NonNull RecyclerView rvDrugsList, @NonNull RecyclerView rvSearchList,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.clSearchInput = clSearchInput;
    this.etAddDrug = etAddDrug;
    this.rvDrugsList = rvDrugsList;
    this.rvSearchList = rvSearchList;
    this.titleBarView = titleBarView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestZyDrugAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestZyDrugAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The addView below attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_suggest_zy_drug_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestZyDrugAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups stop at the first miss. For example, with cl_search_input found but et_add_drug
    // absent, id equals R.id.et_add_drug at the break, and the four later IDs are not searched.
    missingId: {
      id = R.id.cl_search_input;
      // This searches the subtrees of rootView's direct children, not rootView itself, and yields
      // null if rootView is not a ViewGroup.
      ConstraintLayout clSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (clSearchInput == null) {
        break missingId;
      }

      id = R.id.et_add_drug;
      EditText etAddDrug = ViewBindings.findChildViewById(rootView, id);
      if (etAddDrug == null) {
        break missingId;
      }

      id = R.id.rv_drugs_list;
      RecyclerView rvDrugsList = ViewBindings.findChildViewById(rootView, id);
      if (rvDrugsList == null) {
        break missingId;
      }

      id = R.id.rv_search_list;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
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

      // The cast needs the layout root to be a LinearLayout. Otherwise it throws
      // ClassCastException even though every lookup passed.
      return new ActivitySuggestZyDrugAddBinding((LinearLayout) rootView, clSearchInput, etAddDrug,
          rvDrugsList, rvSearchList, titleBarView, tvConfirm);
    }
    // Converts the failing ID to its resource name, e.g. "com.bridavo.doctor:id/tv_confirm", for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
