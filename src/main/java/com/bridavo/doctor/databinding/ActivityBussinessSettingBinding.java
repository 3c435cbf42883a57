/*
 * Collects typed references to nine views of the activity_bussiness_setting layout: one
 * FrameLayout and eight TextViews. Either inflate overload inflates that layout and forwards the
 * tree to bind, and bind can also wrap a tree inflated elsewhere. bind checks every ID in a fixed
 * order and throws on the first that is missing, so each field of a returned binding is non-null.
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

public final class ActivityBussinessSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. The layout's top element must be a LinearLayout for bind's cast to
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only container among the bound views, typed FrameLayout. Replacing it in the layout with
   * another ViewGroup class makes bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAudioTag;

  @NonNull
  public final TextView tvDiagnosisRequire;

  @NonNull
  public final TextView tvImgTextTag;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTextImg;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoTag;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so the fields are final
   * and never null afterwards.
   */
  private ActivityBussinessSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBottom, @NonNull TextView tvAction, @NonNull TextView tvAudioTag,
      @NonNull TextView tvDiagnosisRequire, @NonNull TextView tvImgTextTag,
      @NonNull TextView tvPhone, @NonNull TextView tvTextImg, @NonNull TextView tvVideo,
      @NonNull TextView tvVideoTag) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.tvAction = tvAction;
    this.tvAudioTag = tvAudioTag;
    this.tvDiagnosisRequire = tvDiagnosisRequire;
    this.tvImgTextTag = tvImgTextTag;
    this.tvPhone = tvPhone;
    this.tvTextImg = tvTextImg;
    this.tvVideo = tvVideo;
    this.tvVideoTag = tvVideoTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBussinessSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, which leaves attaching the
    // root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBussinessSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater. The root is added below only
    // when the flag is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_bussiness_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBussinessSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups in a row. The id variable is overwritten before each one, so after a break it
    // names exactly the view that was not found; with fl_bottom and tv_video both absent,
    // fl_bottom is reported.
    missingId: {
      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_audio_tag;
      TextView tvAudioTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTag == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_require;
      TextView tvDiagnosisRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisRequire == null) {
        break missingId;
      }

      id = R.id.tv_img_text_tag;
      TextView tvImgTextTag = ViewBindings.findChildViewById(rootView, id);
      if (tvImgTextTag == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_text_img;
      TextView tvTextImg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextImg == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_tag;
      TextView tvVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTag == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view, so all constructor arguments are non-null.
      return new ActivityBussinessSettingBinding((LinearLayout) rootView, flBottom, tvAction,
          tvAudioTag, tvDiagnosisRequire, tvImgTextTag, tvPhone, tvTextImg, tvVideo, tvVideoTag);
    }
    // getResourceName resolves the numeric ID to a readable name, so the message shows something
    // like package:id/tv_video_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
