/*
 * Wraps the include_home_consultation layout and gives typed, non-null references to its
 * FrameLayout root, three LinearLayouts and two count TextViews. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and only then calls the private
 * constructor, so every instance holds a complete set of views. A missing child makes bind throw
 * instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

public final class IncludeHomeConsultationBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind stores the same view in flContent as well.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by id: this is the root view itself, so flContent and getRoot() are the same object.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llYchz;

  @NonNull
  public final LinearLayout llYchzDhf;

  @NonNull
  public final LinearLayout llYchzDjz;

  @NonNull
  public final TextView tvYchzDhfCount;

  @NonNull
  public final TextView tvYchzDjzCount;

  private IncludeHomeConsultationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LinearLayout llYchz,
      @NonNull LinearLayout llYchzDhf, @NonNull LinearLayout llYchzDjz,
      @NonNull TextView tvYchzDhfCount, @NonNull TextView tvYchzDjzCount) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llYchz = llYchz;
    this.llYchzDhf = llYchzDhf;
    this.llYchzDjz = llYchzDjz;
    this.tvYchzDhfCount = tvYchzDhfCount;
    this.tvYchzDjzCount = tvYchzDjzCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done separately below, so the
    // inflater returns this layout's own root rather than the parent. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.include_home_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeConsultationBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any child is checked, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view error.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.ll_ychz;
      LinearLayout llYchz = ViewBindings.findChildViewById(rootView, id);
      if (llYchz == null) {
        break missingId;
      }

      id = R.id.ll_ychz_dhf;
      LinearLayout llYchzDhf = ViewBindings.findChildViewById(rootView, id);
      if (llYchzDhf == null) {
        break missingId;
      }

      id = R.id.ll_ychz_djz;
      LinearLayout llYchzDjz = ViewBindings.findChildViewById(rootView, id);
      if (llYchzDjz == null) {
        break missingId;
      }

      id = R.id.tv_ychz_dhf_count;
      TextView tvYchzDhfCount = ViewBindings.findChildViewById(rootView, id);
      if (tvYchzDhfCount == null) {
        break missingId;
      }

      id = R.id.tv_ychz_djz_count;
      TextView tvYchzDjzCount = ViewBindings.findChildViewById(rootView, id);
      if (tvYchzDjzCount == null) {
        break missingId;
      }

      return new IncludeHomeConsultationBinding((FrameLayout) rootView, flContent, llYchz, llYchzDhf,
          llYchzDjz, tvYchzDhfCount, tvYchzDjzCount);
    }
    // For example, if ll_ychz and ll_ychz_dhf are found but ll_ychz_djz is not, id still holds
    // R.id.ll_ychz_djz. The message then ends with that id's full resource name, in
    // package:type/entry form ending in id/ll_ychz_djz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
