/*
 * Binds the msg_layout_zhui_wen_tip layout, whose root is a RelativeLayout with one LinearLayout
 * child, llStart. Both inflate methods feed their new root to bind. bind returns a binding only
 * when ll_start is found, and otherwise throws naming it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

public final class MsgLayoutZhuiWenTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llStart;

  /**
   * Instances exist only through bind, so llStart is always a view that was found.
   */
  private MsgLayoutZhuiWenTipBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llStart) {
    this.rootView = rootView;
    this.llStart = llStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgLayoutZhuiWenTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgLayoutZhuiWenTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params without attaching it; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.msg_layout_zhui_wen_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgLayoutZhuiWenTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, not a LinearLayout as in several bindings here, or this
      // cast fails.
      return new MsgLayoutZhuiWenTipBinding((RelativeLayout) rootView, llStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
