/*
 * Gives typed access to the views of the activity_my_gua_hao layout, which has a LinearLayout root
 * holding a CalendarView and six TextViews. Both inflate overloads inflate the layout and pass its
 * root to bind. bind can also be called on a view inflated elsewhere. bind looks up every child id
 * before it calls the private constructor, so every public field of a returned instance is
 * non-null. If an id is absent, bind throws a NullPointerException naming that id and returns
 * nothing.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.haibin.calendarview.CalendarView;
import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyGuaHaoBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView cvView;

  @NonNull
  public final TextView tvBackCurDate;

  @NonNull
  public final TextView tvDayWeek;

  @NonNull
  public final TextView tvDiagnosisNumber;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNewDiagnosis;

  @NonNull
  public final TextView tvTodayTotal;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityMyGuaHaoBinding(@NonNull LinearLayout rootView, @NonNull CalendarView cvView,
      @NonNull TextView tvBackCurDate, @NonNull TextView tvDayWeek,
      @NonNull TextView tvDiagnosisNumber, @NonNull TextView tvMonth,
      @NonNull TextView tvNewDiagnosis, @NonNull TextView tvTodayTotal) {
    this.rootView = rootView;
    this.cvView = cvView;
    this.tvBackCurDate = tvBackCurDate;
    this.tvDayWeek = tvDayWeek;
    this.tvDiagnosisNumber = tvDiagnosisNumber;
    this.tvMonth = tvMonth;
    this.tvNewDiagnosis = tvNewDiagnosis;
    this.tvTodayTotal = tvTodayTotal;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which matches the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. With no parent the inflater cannot build layout params for
   * the root, so the root's layout_ attributes take effect only once a caller adds the root
   * somewhere.
   */
  @NonNull
  public static ActivityMyGuaHaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGuaHaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. parent only supplies layout params for the root,
    // and the root is added by hand below so that bind receives the root rather than parent.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_gua_hao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGuaHaoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's id and skips the
    // later lookups. Control then falls through to the throw, while success returns from inside
    // the block.
    missingId: {
      id = R.id.cv_view;
      CalendarView cvView = (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (cvView == null) {
        break missingId;
      }

      id = R.id.tv_back_cur_date;
      TextView tvBackCurDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBackCurDate == null) {
        break missingId;
      }

      id = R.id.tv_day_week;
      TextView tvDayWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayWeek == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_number;
      TextView tvDiagnosisNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisNumber == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_new_diagnosis;
      TextView tvNewDiagnosis = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_today_total;
      TextView tvTodayTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTotal == null) {
        break missingId;
      }

      return new ActivityMyGuaHaoBinding((LinearLayout) rootView, cvView, tvBackCurDate, tvDayWeek,
          tvDiagnosisNumber, tvMonth, tvNewDiagnosis, tvTodayTotal);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // layout id, for example tv_month, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
