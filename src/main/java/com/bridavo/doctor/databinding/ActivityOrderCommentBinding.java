/*
 * Binds the activity_order_comment layout: three AndRatingBar widgets and one TextView under a
 * LinearLayout root. inflate creates the view tree and delegates to bind. bind resolves rating_1,
 * rating_2, rating_3 and tv_comment_time in that order and constructs the instance only when all
 * four exist. A missing id stops binding with a NullPointerException that names it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.ratingbar.AndRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOrderCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Rating bar at id rating_1. The three rating fields differ only in which id they are bound to.
   */
  @NonNull
  public final AndRatingBar rating1;

  @NonNull
  public final AndRatingBar rating2;

  @NonNull
  public final AndRatingBar rating3;

  @NonNull
  public final TextView tvCommentTime;

  /**
   * Receives the three rating bars in id order 1, 2, 3, so the field numbering matches the layout
   * ids.
   */
  private ActivityOrderCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AndRatingBar rating1, @NonNull AndRatingBar rating2, @NonNull AndRatingBar rating3,
      @NonNull TextView tvCommentTime) {
    this.rootView = rootView;
    this.rating1 = rating1;
    this.rating2 = rating2;
    this.rating3 = rating3;
    this.tvCommentTime = tvCommentTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout's LinearLayout even when a
    // parent is given.
    View root = inflater.inflate(R.layout.activity_order_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Each rating bar is cast to the project's AndRatingBar type. A plain RatingBar at these ids
      // would fail the cast rather than the null check.
      id = R.id.rating_1;
      AndRatingBar rating1 = (AndRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rating1 == null) {
        break missingId;
      }

      id = R.id.rating_2;
      AndRatingBar rating2 = (AndRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rating2 == null) {
        break missingId;
      }

      id = R.id.rating_3;
      AndRatingBar rating3 = (AndRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rating3 == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all four children are found.
      return new ActivityOrderCommentBinding((LinearLayout) rootView, rating1, rating2, rating3,
          tvCommentTime);
    }
    // Reached only through a break, so id is the first of the four lookups that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
