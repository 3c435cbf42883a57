/*
 * Binds the activity_wait_answer layout, whose root is a ConstraintLayout, to typed fields for its
 * two images and eleven text views. inflate creates the view tree and passes its root to bind.
 * bind looks up the thirteen child IDs in a fixed order, and the first one not found ends the
 * search with a NullPointerException naming it. The root cast and the constructor call happen only
 * after every lookup succeeds. The constructor sets every field once, and getRoot hands back the
 * root it was built from.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWaitAnswerBinding implements ViewBinding {
    /**
     * Holds the view that was passed to bind, cast to ConstraintLayout. getRoot returns it.
     */
    private final ConstraintLayout rootView;

    public final ImageView ivDoctorIcon;
    public final ImageView ivHangUp;
    public final TextView tvDoctorName;
    public final TextView tvDoctorTitle;
    public final TextView tvFeeType;
    public final TextView tvFeeTypeLabel;
    public final TextView tvOrderAmount;
    public final TextView tvOrderAmountLabel;
    public final TextView tvOrderNum;
    public final TextView tvOrderNumLabel;
    public final TextView tvPatientInfo;
    public final TextView tvPatientInfoLabel;
    public final TextView tvWaitAnswer;

    private ActivityWaitAnswerBinding(ConstraintLayout rootView, ImageView ivDoctorIcon, ImageView ivHangUp,
                                      TextView tvDoctorName, TextView tvDoctorTitle, TextView tvFeeType,
                                      TextView tvFeeTypeLabel, TextView tvOrderAmount, TextView tvOrderAmountLabel,
                                      TextView tvOrderNum, TextView tvOrderNumLabel, TextView tvPatientInfo,
                                      TextView tvPatientInfoLabel, TextView tvWaitAnswer) {
        this.rootView = rootView;
        this.ivDoctorIcon = ivDoctorIcon;
        this.ivHangUp = ivHangUp;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctorTitle = tvDoctorTitle;
        this.tvFeeType = tvFeeType;
        this.tvFeeTypeLabel = tvFeeTypeLabel;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderAmountLabel = tvOrderAmountLabel;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderNumLabel = tvOrderNumLabel;
        this.tvPatientInfo = tvPatientInfo;
        this.tvPatientInfoLabel = tvPatientInfoLabel;
        this.tvWaitAnswer = tvWaitAnswer;
    }

    public static ActivityWaitAnswerBinding bind(View view) {
        // Lookup order runs from iv_doctor_icon through tv_wait_answer. That order decides which
        // ID appears in the error when several views are absent, because only the first failure is
        // reported.
        int id = R.id.iv_doctor_icon;
        ImageView ivDoctorIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        // Each later lookup runs only if the earlier ones returned a view. No partial binding is
        // ever built: the method either returns a fully populated object or throws.
        if (ivDoctorIcon != null) {
            id = R.id.iv_hang_up;
            ImageView ivHangUp = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivHangUp != null) {
                id = R.id.tv_doctor_name;
                TextView tvDoctorName = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvDoctorName != null) {
                    id = R.id.tv_doctor_title;
                    TextView tvDoctorTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvDoctorTitle != null) {
                        id = R.id.tv_fee_type;
                        TextView tvFeeType = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvFeeType != null) {
                            id = R.id.tv_fee_type_label;
                            TextView tvFeeTypeLabel = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvFeeTypeLabel != null) {
                                id = R.id.tv_order_amount;
                                TextView tvOrderAmount = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvOrderAmount != null) {
                                    id = R.id.tv_order_amount_label;
                                    TextView tvOrderAmountLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvOrderAmountLabel != null) {
                                        id = R.id.tv_order_num;
                                        TextView tvOrderNum = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvOrderNum != null) {
                                            id = R.id.tv_order_num_label;
                                            TextView tvOrderNumLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvOrderNumLabel != null) {
                                                id = R.id.tv_patient_info;
                                                TextView tvPatientInfo = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvPatientInfo != null) {
                                                    id = R.id.tv_patient_info_label;
                                                    TextView tvPatientInfoLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvPatientInfoLabel != null) {
                                                        id = R.id.tv_wait_answer;
                                                        TextView tvWaitAnswer = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvWaitAnswer != null) {
                                                            // Unlike the child lookups, the root is not checked
                                                            // by ID. A root of another type throws
                                                            // ClassCastException at this point, after all
                                                            // thirteen children have already been found.
                                                            return new ActivityWaitAnswerBinding((ConstraintLayout) view,
                                                                ivDoctorIcon, ivHangUp, tvDoctorName, tvDoctorTitle, tvFeeType,
                                                                tvFeeTypeLabel, tvOrderAmount, tvOrderAmountLabel, tvOrderNum,
                                                                tvOrderNumLabel, tvPatientInfo, tvPatientInfoLabel, tvWaitAnswer);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that returned null. For example, if tv_order_num is
        // missing, the message ends in "id/tv_order_num", and the four views checked after it are
        // never looked up.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityWaitAnswerBinding inflate(LayoutInflater inflater) {
        // The view is inflated without a parent and is not attached to any container.
        return inflate(inflater, null, false);
    }

    public static ActivityWaitAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // The layout is always inflated unattached, so the parent only supplies layout params. If
        // attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        View view = inflater.inflate(R.layout.activity_wait_answer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Covariant return type, so callers get the ConstraintLayout without casting.
        return rootView;
    }
}
