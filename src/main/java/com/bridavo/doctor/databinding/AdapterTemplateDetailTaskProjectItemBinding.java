/*
 * Wraps adapter_template_detail_task_project_item, a LinearLayout row with two required TextViews,
 * tvProjectContent and tvProjectName. inflate builds the tree and passes its root to bind. bind
 * finds both children, casts the root and builds the binding. A missing child stops bind with a
 * NullPointerException naming the id.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterTemplateDetailTaskProjectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProjectContent;

  @NonNull
  public final TextView tvProjectName;

  private AdapterTemplateDetailTaskProjectItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProjectContent, @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.tvProjectContent = tvProjectContent;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTemplateDetailTaskProjectItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTemplateDetailTaskProjectItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the returned view is the row itself and keeps
    // the layout_ attributes that parent's type understands.
    View root = inflater.inflate(R.layout.adapter_template_detail_task_project_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_project_content is checked first, so if both ids are missing, only it is named in the
   * exception.
   */
  @NonNull
  public static AdapterTemplateDetailTaskProjectItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_project_content;
      TextView tvProjectContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectContent == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a ViewGroup root of another type passes them and
      // then throws ClassCastException.
      return new AdapterTemplateDetailTaskProjectItemBinding((LinearLayout) rootView,
          tvProjectContent, tvProjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
