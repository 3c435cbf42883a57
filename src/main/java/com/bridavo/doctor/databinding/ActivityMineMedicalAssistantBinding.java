/*
 * Binds the activity_mine_medical_assistant layout, exposing a fragment container, a title bar and
 * two ViewStubs under a LinearLayout root. inflate builds the tree, and bind resolves all four
 * children in order or throws a NullPointerException naming the first absent one. The stubs are
 * handed over uninflated, so the content behind them is created later by whoever holds this
 * binding.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMineMedicalAssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Holds the stub itself; once ViewStub.inflate removes the stub from its parent, this field no
   * longer points at a view in the tree.
   */
  @NonNull
  public final ViewStub vsAssistantInfo;

  @NonNull
  public final ViewStub vsNewAssistantApply;

  private ActivityMineMedicalAssistantBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFragmentContainer, @NonNull TitleBarView titleBarView,
      @NonNull ViewStub vsAssistantInfo, @NonNull ViewStub vsNewAssistantApply) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
    this.titleBarView = titleBarView;
    this.vsAssistantInfo = vsAssistantInfo;
    this.vsNewAssistantApply = vsNewAssistantApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMedicalAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMedicalAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root, which bind needs; the
    // optional parent only supplies layout params, and attachToParent true with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.activity_mine_medical_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMedicalAssistantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // bind has to run before either stub is inflated, because an inflated stub has left the tree
      // and its lookup by this ID can then fail, ending in the exception below.
      id = R.id.vs_assistant_info;
      ViewStub vsAssistantInfo = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsAssistantInfo == null) {
        break missingId;
      }

      id = R.id.vs_new_assistant_apply;
      ViewStub vsNewAssistantApply = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsNewAssistantApply == null) {
        break missingId;
      }

      return new ActivityMineMedicalAssistantBinding((LinearLayout) rootView, flFragmentContainer,
          titleBarView, vsAssistantInfo, vsNewAssistantApply);
    }
    // Example: if both stubs are gone but the first two views exist, id is R.id.vs_assistant_info
    // here, the first stub checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
