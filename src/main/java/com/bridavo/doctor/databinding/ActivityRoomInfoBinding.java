/*
 * Wraps the inflated room-info layout in an object whose final fields hold each required child
 * view, so callers reach views through fields instead of repeated lookups. There are two ways in:
 * inflate builds the tree from R.layout.activity_room_info and passes its root to bind, or a
 * caller hands an already inflated root straight to bind. bind looks up every required ID in a
 * fixed order and calls the private constructor only when all of them were found; otherwise it
 * throws, so no instance ever exists with a null field.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;
import com.bridavo.doctor.widget.SwitchButton;

/**
 * Instances hold no state of their own: every field is final and set once in the private
 * constructor, and only bind calls that constructor.
 */
public final class ActivityRoomInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to LinearLayout, so the layout's
   * top-level element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMenuRoot;

  @NonNull
  public final ConstraintLayout clTopInfo;

  @NonNull
  public final FrameLayout flApplyJoin;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references. It still needs its own ID, because bind requires it like any other view.
   */
  @NonNull
  public final Group groupTop;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final ImageView ivModifyInfo;

  @NonNull
  public final ImageView ivVerifyMethodMore;

  @NonNull
  public final RecyclerView rvMemeberList;

  @NonNull
  public final SwitchButton sbTop;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvApplyJoin;

  @NonNull
  public final TextView tvPublicNotice;

  @NonNull
  public final TextView tvPublicNoticeTitle;

  @NonNull
  public final TextView tvRoomCopy;

  @NonNull
  public final TextView tvRoomCreatTime;

  @NonNull
  public final TextView tvRoomCreatTimeTitle;

  @NonNull
  public final TextView tvRoomExit;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomIntroduce;

  @NonNull
  public final TextView tvRoomIntroduceTitle;

  @NonNull
  public final TextView tvRoomManger;

  @NonNull
  public final TextView tvRoomMemberCount;

  @NonNull
  public final TextView tvRoomMemberTitle;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomQrcode;

  @NonNull
  public final TextView tvRoomReport;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvVerifyMethod;

  @NonNull
  public final TextView tvVerifyMethodTitle;

  private ActivityRoomInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMenuRoot, @NonNull ConstraintLayout clTopInfo,
      @NonNull FrameLayout flApplyJoin, @NonNull Group groupTop, @NonNull ImageView ivHeadIcon,
      @NonNull ImageView ivModifyInfo, @NonNull ImageView ivVerifyMethodMore,
      @NonNull RecyclerView rvMemeberList, @NonNull SwitchButton sbTop,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvApplyJoin,
      @NonNull TextView tvPublicNotice, @NonNull TextView tvPublicNoticeTitle,
      @NonNull TextView tvRoomCopy, @NonNull TextView tvRoomCreatTime,
      @NonNull TextView tvRoomCreatTimeTitle, @NonNull TextView tvRoomExit,
      @NonNull TextView tvRoomId, @NonNull TextView tvRoomIntroduce,
      @NonNull TextView tvRoomIntroduceTitle, @NonNull TextView tvRoomManger,
      @NonNull TextView tvRoomMemberCount, @NonNull TextView tvRoomMemberTitle,
      @NonNull TextView tvRoomName, @NonNull TextView tvRoomQrcode, @NonNull TextView tvRoomReport,
      @NonNull TextView tvTopTitle, @NonNull TextView tvVerifyMethod,
      @NonNull TextView tvVerifyMethodTitle) {
    this.rootView = rootView;
    this.clMenuRoot = clMenuRoot;
    this.clTopInfo = clTopInfo;
    this.flApplyJoin = flApplyJoin;
    this.groupTop = groupTop;
    this.ivHeadIcon = ivHeadIcon;
    this.ivModifyInfo = ivModifyInfo;
    this.ivVerifyMethodMore = ivVerifyMethodMore;
    this.rvMemeberList = rvMemeberList;
    this.sbTop = sbTop;
    this.titleBarView = titleBarView;
    this.tvApplyJoin = tvApplyJoin;
    this.tvPublicNotice = tvPublicNotice;
    this.tvPublicNoticeTitle = tvPublicNoticeTitle;
    this.tvRoomCopy = tvRoomCopy;
    this.tvRoomCreatTime = tvRoomCreatTime;
    this.tvRoomCreatTimeTitle = tvRoomCreatTimeTitle;
    this.tvRoomExit = tvRoomExit;
    this.tvRoomId = tvRoomId;
    this.tvRoomIntroduce = tvRoomIntroduce;
    this.tvRoomIntroduceTitle = tvRoomIntroduceTitle;
    this.tvRoomManger = tvRoomManger;
    this.tvRoomMemberCount = tvRoomMemberCount;
    this.tvRoomMemberTitle = tvRoomMemberTitle;
    this.tvRoomName = tvRoomName;
    this.tvRoomQrcode = tvRoomQrcode;
    this.tvRoomReport = tvRoomReport;
    this.tvTopTitle = tvTopTitle;
    this.tvVerifyMethod = tvVerifyMethod;
    this.tvVerifyMethodTitle = tvVerifyMethodTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers that need
   * LinearLayout methods need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the inflater has no parent to build layout params from and the
    // root's layout_ attributes in the XML are dropped; the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call passes attachToRoot as false even when the caller asked to attach. The parent is
    // then used only to generate layout params, and inflate returns the layout root rather than
    // the parent. Attaching is done by the explicit addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the root is already attached
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any root whose hierarchy contains the required IDs, not only one built by inflate
   * above. Lookups run in the order written and stop at the first miss, so only one absent ID is
   * reported. For example, with both cl_top_info and tv_room_id absent, cl_menu_root is found,
   * cl_top_info fails, and the message names cl_top_info.
   */
  @NonNull
  public static ActivityRoomInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block gives every miss a single exit. Each break skips the constructor call and
    // lands on the throw below, with id still holding the ID that failed.
    missingId: {
      id = R.id.cl_menu_root;
      ConstraintLayout clMenuRoot = ViewBindings.findChildViewById(rootView, id);
      if (clMenuRoot == null) {
        break missingId;
      }

      id = R.id.cl_top_info;
      ConstraintLayout clTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTopInfo == null) {
        break missingId;
      }

      id = R.id.fl_apply_join;
      FrameLayout flApplyJoin = ViewBindings.findChildViewById(rootView, id);
      if (flApplyJoin == null) {
        break missingId;
      }

      id = R.id.group_top;
      Group groupTop = ViewBindings.findChildViewById(rootView, id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      ImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_modify_info;
      ImageView ivModifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivModifyInfo == null) {
        break missingId;
      }

      id = R.id.iv_verify_method_more;
      ImageView ivVerifyMethodMore = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyMethodMore == null) {
        break missingId;
      }

      // The field and ID spellings, rv_memeber_list here, must match the layout exactly; renaming
      // one side alone makes this lookup fail at run time.
      id = R.id.rv_memeber_list;
      RecyclerView rvMemeberList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemeberList == null) {
        break missingId;
      }

      id = R.id.sb_top;
      SwitchButton sbTop = ViewBindings.findChildViewById(rootView, id);
      if (sbTop == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_apply_join;
      TextView tvApplyJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyJoin == null) {
        break missingId;
      }

      id = R.id.tv_public_notice;
      TextView tvPublicNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicNotice == null) {
        break missingId;
      }

      id = R.id.tv_public_notice_title;
      TextView tvPublicNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_room_copy;
      TextView tvRoomCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCopy == null) {
        break missingId;
      }

      id = R.id.tv_room_creat_time;
      TextView tvRoomCreatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCreatTime == null) {
        break missingId;
      }

      id = R.id.tv_room_creat_time_title;
      TextView tvRoomCreatTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCreatTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_room_exit;
      TextView tvRoomExit = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomExit == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_introduce;
      TextView tvRoomIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_room_introduce_title;
      TextView tvRoomIntroduceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomIntroduceTitle == null) {
        break missingId;
      }

      id = R.id.tv_room_manger;
      TextView tvRoomManger = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomManger == null) {
        break missingId;
      }

      id = R.id.tv_room_member_count;
      TextView tvRoomMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_room_member_title;
      TextView tvRoomMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_qrcode;
      TextView tvRoomQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomQrcode == null) {
        break missingId;
      }

      id = R.id.tv_room_report;
      TextView tvRoomReport = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomReport == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_method;
      TextView tvVerifyMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyMethod == null) {
        break missingId;
      }

      id = R.id.tv_verify_method_title;
      TextView tvVerifyMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyMethodTitle == null) {
        break missingId;
      }

      // The cast comes after all lookups. A root that has every ID but is not a LinearLayout
      // therefore fails here with ClassCastException instead of the missing-view exception.
      return new ActivityRoomInfoBinding((LinearLayout) rootView, clMenuRoot, clTopInfo,
          flApplyJoin, groupTop, ivHeadIcon, ivModifyInfo, ivVerifyMethodMore, rvMemeberList, sbTop,
          titleBarView, tvApplyJoin, tvPublicNotice, tvPublicNoticeTitle, tvRoomCopy, tvRoomCreatTime,
          tvRoomCreatTimeTitle, tvRoomExit, tvRoomId, tvRoomIntroduce, tvRoomIntroduceTitle,
          tvRoomManger, tvRoomMemberCount, tvRoomMemberTitle, tvRoomName, tvRoomQrcode, tvRoomReport,
          tvTopTitle, tvVerifyMethod, tvVerifyMethodTitle);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null.
    // getResourceName turns the integer into its package:type/entry form, giving a name such as
    // package:id/tv_room_id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout without a required view fail when bind is called, with the ID
    // named in the message, rather than later at some field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
