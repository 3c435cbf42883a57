/*
 * Binds the include_home_menu layout: a LinearLayout root holding two LinearLayout groups, four
 * RelativeLayout entries and six TextViews for titles and counts. inflate creates the view tree
 * and delegates to bind. bind resolves every child by id before it constructs the binding, so
 * callers can use any public field without null checks. The root is exposed twice, through
 * getRoot() and as llHomeMenuRoot. If any id is absent, bind stops at the first gap and throws a
 * NullPointerException naming it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

public final class IncludeHomeMenuBinding implements ViewBinding {
  /**
   * The same object as llHomeMenuRoot; getRoot() returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAskMenu;

  @NonNull
  public final LinearLayout llHomeMenuRoot;

  @NonNull
  public final LinearLayout llRecipeMenu;

  @NonNull
  public final RelativeLayout rlAskReply;

  @NonNull
  public final RelativeLayout rlAskWait;

  @NonNull
  public final RelativeLayout rlMineGuahao;

  @NonNull
  public final RelativeLayout rlOpenRecipe;

  @NonNull
  public final TextView tvAskReplayCount;

  @NonNull
  public final TextView tvAskReplayTitle;

  @NonNull
  public final TextView tvAskWaitCount;

  @NonNull
  public final TextView tvAskWaitTitle;

  @NonNull
  public final TextView tvGuahaoTitle;

  @NonNull
  public final TextView tvRecipeTitle;

  private IncludeHomeMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAskMenu,
      @NonNull LinearLayout llHomeMenuRoot, @NonNull LinearLayout llRecipeMenu,
      @NonNull RelativeLayout rlAskReply, @NonNull RelativeLayout rlAskWait,
      @NonNull RelativeLayout rlMineGuahao, @NonNull RelativeLayout rlOpenRecipe,
      @NonNull TextView tvAskReplayCount, @NonNull TextView tvAskReplayTitle,
      @NonNull TextView tvAskWaitCount, @NonNull TextView tvAskWaitTitle,
      @NonNull TextView tvGuahaoTitle, @NonNull TextView tvRecipeTitle) {
    this.rootView = rootView;
    this.llAskMenu = llAskMenu;
    this.llHomeMenuRoot = llHomeMenuRoot;
    this.llRecipeMenu = llRecipeMenu;
    this.rlAskReply = rlAskReply;
    this.rlAskWait = rlAskWait;
    this.rlMineGuahao = rlMineGuahao;
    this.rlOpenRecipe = rlOpenRecipe;
    this.tvAskReplayCount = tvAskReplayCount;
    this.tvAskReplayTitle = tvAskReplayTitle;
    this.tvAskWaitCount = tvAskWaitCount;
    this.tvAskWaitTitle = tvAskWaitTitle;
    this.tvGuahaoTitle = tvGuahaoTitle;
    this.tvRecipeTitle = tvRecipeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: it passes no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated LinearLayout itself, which bind then
    // treats as the menu root.
    View root = inflater.inflate(R.layout.include_home_menu, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation so that the binding's root stays the inflated view. A
      // null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeMenuBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // ll_ask_menu is checked before the root is cast. So when that child is missing, the
      // missing-view error is reported even if the root also has the wrong type.
      id = R.id.ll_ask_menu;
      LinearLayout llAskMenu = ViewBindings.findChildViewById(rootView, id);
      if (llAskMenu == null) {
        break missingId;
      }

      // There is no lookup here: the root itself serves as llHomeMenuRoot. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llHomeMenuRoot = (LinearLayout) rootView;

      id = R.id.ll_recipe_menu;
      LinearLayout llRecipeMenu = ViewBindings.findChildViewById(rootView, id);
      if (llRecipeMenu == null) {
        break missingId;
      }

      id = R.id.rl_ask_reply;
      RelativeLayout rlAskReply = ViewBindings.findChildViewById(rootView, id);
      if (rlAskReply == null) {
        break missingId;
      }

      id = R.id.rl_ask_wait;
      RelativeLayout rlAskWait = ViewBindings.findChildViewById(rootView, id);
      if (rlAskWait == null) {
        break missingId;
      }

      id = R.id.rl_mine_guahao;
      RelativeLayout rlMineGuahao = ViewBindings.findChildViewById(rootView, id);
      if (rlMineGuahao == null) {
        break missingId;
      }

      id = R.id.rl_open_recipe;
      RelativeLayout rlOpenRecipe = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenRecipe == null) {
        break missingId;
      }

      // The count and title TextViews are looked up after all the container layouts. This order
      // decides which id is named when several are missing. For example, with both rl_ask_wait and
      // tv_guahao_title absent, only rl_ask_wait is reported.
      id = R.id.tv_ask_replay_count;
      TextView tvAskReplayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAskReplayCount == null) {
        break missingId;
      }

      id = R.id.tv_ask_replay_title;
      TextView tvAskReplayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAskReplayTitle == null) {
        break missingId;
      }

      id = R.id.tv_ask_wait_count;
      TextView tvAskWaitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAskWaitCount == null) {
        break missingId;
      }

      id = R.id.tv_ask_wait_title;
      TextView tvAskWaitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAskWaitTitle == null) {
        break missingId;
      }

      id = R.id.tv_guahao_title;
      TextView tvGuahaoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuahaoTitle == null) {
        break missingId;
      }

      id = R.id.tv_recipe_title;
      TextView tvRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTitle == null) {
        break missingId;
      }

      // The root is cast again here. It is the same view already held in llHomeMenuRoot, so the
      // two constructor arguments are identical.
      return new IncludeHomeMenuBinding((LinearLayout) rootView, llAskMenu, llHomeMenuRoot,
          llRecipeMenu, rlAskReply, rlAskWait, rlMineGuahao, rlOpenRecipe, tvAskReplayCount,
          tvAskReplayTitle, tvAskWaitCount, tvAskWaitTitle, tvGuahaoTitle, tvRecipeTitle);
    }
    // Reached only through a break. id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
