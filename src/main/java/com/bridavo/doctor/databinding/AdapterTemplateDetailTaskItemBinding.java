/*
 * Wraps adapter_template_detail_task_item, a LinearLayout row with two TextViews and a nested
 * RecyclerView. inflate builds the tree and passes the root to bind. bind resolves tv_task_delay,
 * tv_task_name and tv_task_project in that order, casts the root and hands the views to the
 * private constructor. The first missing id throws a NullPointerException that names it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterTemplateDetailTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTaskDelay;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Typed as RecyclerView; it shows nothing until a caller sets both an adapter and a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView tvTaskProject;

  private AdapterTemplateDetailTaskItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTaskDelay, @NonNull TextView tvTaskName,
      @NonNull RecyclerView tvTaskProject) {
    this.rootView = rootView;
    this.tvTaskDelay = tvTaskDelay;
    this.tvTaskName = tvTaskName;
    this.tvTaskProject = tvTaskProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTemplateDetailTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTemplateDetailTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the row itself while still applying
    // parent's LayoutParams.
    View root = inflater.inflate(R.layout.adapter_template_detail_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTemplateDetailTaskItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked first, so if every id is absent the exception names tv_task_delay.
      id = R.id.tv_task_delay;
      TextView tvTaskDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDelay == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_project;
      // If the layout puts a different view type under this id, the assignment throws
      // ClassCastException instead of the NullPointerException below.
      RecyclerView tvTaskProject = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProject == null) {
        break missingId;
      }

      return new AdapterTemplateDetailTaskItemBinding((LinearLayout) rootView, tvTaskDelay,
          tvTaskName, tvTaskProject);
    }
    // Reached only after a break, so id names exactly the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
