package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.DrawableCenterTextView;

/**
 * 回访新增计划，增加任务项binding
 */
public final class LayoutAddFollowTaskItemBinding implements ViewBinding {
  /**
   * Root of the add-task row.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * tv_add_task_item
   */
  @NonNull
  public final DrawableCenterTextView tvAddTaskItem;

  /**
   * Reached only from bind after tv_add_task_item is found, so tvAddTaskItem is never null.
   */
  private LayoutAddFollowTaskItemBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableCenterTextView tvAddTaskItem) {
    this.rootView = rootView;
    this.tvAddTaskItem = tvAddTaskItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout add follow task item binding.
   *
   * @param inflater  the inflater
   * @param parent    the parent
   * @param attachToParent  the attach to parent
   * @return the layout add follow task item binding
   */
  @NonNull
  public static LayoutAddFollowTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_add_follow_task_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate layout add follow task item binding.
   *
   * @param inflater  the inflater
   * @return the layout add follow task item binding
   */
  @NonNull
  public static LayoutAddFollowTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind layout add follow task item binding.
   *
   * @param rootView  the root view
   * @return the layout add follow task item binding
   */
  @NonNull
  public static LayoutAddFollowTaskItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The single lookup must succeed, or the exception names tv_add_task_item.
    missingId:
    {
      id = R.id.tv_add_task_item;
      DrawableCenterTextView tvAddTaskItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTaskItem == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutAddFollowTaskItemBinding((LinearLayout) rootView, tvAddTaskItem);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
