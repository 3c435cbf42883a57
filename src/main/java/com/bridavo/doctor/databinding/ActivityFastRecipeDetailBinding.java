/*
 * Gives typed access to the views of the activity_fast_recipe_detail layout, so callers reach them
 * without repeated lookups. A binding comes only from bind, which looks up every required id under
 * a root view, or from inflate, which inflates the layout and passes the result to bind. bind
 * either finds all 38 views and returns a complete binding, or throws naming the first id it could
 * not find. The root must itself be a LinearLayout, and getRoot returns that same view. Every
 * field is final and set once in the private constructor.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.MyGridView;
import com.bridavo.doctor.widget.RoundImageView;

public final class ActivityFastRecipeDetailBinding implements ViewBinding {
    /**
     * The view the binding was made from. It is reached only through getRoot, which is what
     * callers attach or hand to an activity as its content.
     */
    private final LinearLayout rootView;
    /**
     * Each public field holds the view found under the matching id. bind returns a binding only
     * when none of them is null.
     */
    public final ImageView ivCheckPayType;
    /**
     * findViewById is generic, so assigning its result to RoundImageView, MyGridView or another
     * concrete type casts it. A different view class under that id throws ClassCastException
     * inside bind.
     */
    public final RoundImageView ivDoctorHead;
    public final LinearLayout llBeenHospital;
    public final LinearLayout llCaseDesc;
    public final LinearLayout llContent;
    public final LinearLayout llItem;
    public final LinearLayout llOrderInfo;
    public final LinearLayout llRefundLayout;
    public final LinearLayout llVisitTime;
    public final LinearLayout llVisitorName;
    public final MyGridView rvImgGrid;
    public final TextView tvCaseDetail;
    public final TextView tvCheckRecipe;
    public final TextView tvCopyOrder;
    public final TextView tvDoctorName;
    public final TextView tvLogisticsInfo;
    public final TextView tvOrder;
    public final TextView tvOrderNum;
    public final TextView tvOrderType;
    public final TextView tvOrzDept;
    public final TextView tvPatientGenderAge;
    public final TextView tvPatientPhone;
    public final TextView tvPayCode;
    public final TextView tvPayTime;
    public final TextView tvPayType;
    public final TextView tvPrice;
    public final TextView tvRefundChannel;
    public final TextView tvRefundNo;
    public final TextView tvRefundPrice;
    public final TextView tvRefundReason;
    public final TextView tvRefundTime;
    public final TextView tvStatusDetail;
    public final TextView tvTag;
    public final TextView tvTimeOut;
    public final TextView tvTopStatus;
    public final TextView tvVisitTime;
    /**
     * Typed as plain View, so any view class under v_divider or v_tag is accepted.
     */
    public final View vDivider;
    public final View vTag;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * Most parameters share the type TextView, so swapping two in this list or in the call in bind
     * still compiles but wires fields to the wrong views.
     */
    private ActivityFastRecipeDetailBinding(LinearLayout rootView, ImageView ivCheckPayType,
                                            RoundImageView ivDoctorHead, LinearLayout llBeenHospital,
                                            LinearLayout llCaseDesc, LinearLayout llContent, LinearLayout llItem,
                                            LinearLayout llOrderInfo, LinearLayout llRefundLayout,
                                            LinearLayout llVisitTime, LinearLayout llVisitorName,
                                            MyGridView rvImgGrid, TextView tvCaseDetail, TextView tvCheckRecipe,
                                            TextView tvCopyOrder, TextView tvDoctorName, TextView tvLogisticsInfo,
                                            TextView tvOrder, TextView tvOrderNum, TextView tvOrderType,
                                            TextView tvOrzDept, TextView tvPatientGenderAge,
                                            TextView tvPatientPhone, TextView tvPayCode, TextView tvPayTime,
                                            TextView tvPayType, TextView tvPrice, TextView tvRefundChannel,
                                            TextView tvRefundNo, TextView tvRefundPrice, TextView tvRefundReason,
                                            TextView tvRefundTime, TextView tvStatusDetail, TextView tvTag,
                                            TextView tvTimeOut, TextView tvTopStatus, TextView tvVisitTime,
                                            View vDivider, View vTag) {
        this.rootView = rootView;
        this.ivCheckPayType = ivCheckPayType;
        this.ivDoctorHead = ivDoctorHead;
        this.llBeenHospital = llBeenHospital;
        this.llCaseDesc = llCaseDesc;
        this.llContent = llContent;
        this.llItem = llItem;
        this.llOrderInfo = llOrderInfo;
        this.llRefundLayout = llRefundLayout;
        this.llVisitTime = llVisitTime;
        this.llVisitorName = llVisitorName;
        this.rvImgGrid = rvImgGrid;
        this.tvCaseDetail = tvCaseDetail;
        this.tvCheckRecipe = tvCheckRecipe;
        this.tvCopyOrder = tvCopyOrder;
        this.tvDoctorName = tvDoctorName;
        this.tvLogisticsInfo = tvLogisticsInfo;
        this.tvOrder = tvOrder;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderType = tvOrderType;
        this.tvOrzDept = tvOrzDept;
        this.tvPatientGenderAge = tvPatientGenderAge;
        this.tvPatientPhone = tvPatientPhone;
        this.tvPayCode = tvPayCode;
        this.tvPayTime = tvPayTime;
        this.tvPayType = tvPayType;
        this.tvPrice = tvPrice;
        this.tvRefundChannel = tvRefundChannel;
        this.tvRefundNo = tvRefundNo;
        this.tvRefundPrice = tvRefundPrice;
        this.tvRefundReason = tvRefundReason;
        this.tvRefundTime = tvRefundTime;
        this.tvStatusDetail = tvStatusDetail;
        this.tvTag = tvTag;
        this.tvTimeOut = tvTimeOut;
        this.tvTopStatus = tvTopStatus;
        this.tvVisitTime = tvVisitTime;
        this.vDivider = vDivider;
        this.vTag = vTag;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, the same object passed to bind.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the 38 required views under rootView in a fixed order and builds the binding only
     * when all are found. Before each lookup the id is recorded, so a null result breaks out of
     * the labelled block with id naming that view. A null rootView fails with NullPointerException
     * at the first findViewById.
     */
    public static ActivityFastRecipeDetailBinding bind(View rootView) {
        // Holds the resource id of the view being looked up and is read only on the failure path
        // after the block.
        int id;
        // The labelled block gives one shared error path. Any break jumps past the return to the
        // code that reports id, and the block can only end by returning or breaking.
        missingId:
        {
            // Set id before the matching findViewById on every step. Adding or reordering a view
            // without this pairing would make the error name the wrong id.
            id = R.id.iv_check_pay_type;
            ImageView ivCheckPayType = rootView.findViewById(R.id.iv_check_pay_type);
            if (ivCheckPayType == null) {
                break missingId;
            }

            id = R.id.iv_doctor_head;
            RoundImageView ivDoctorHead = rootView.findViewById(R.id.iv_doctor_head);
            if (ivDoctorHead == null) {
                break missingId;
            }

            id = R.id.ll_been_hospital;
            LinearLayout llBeenHospital = rootView.findViewById(R.id.ll_been_hospital);
            if (llBeenHospital == null) {
                break missingId;
            }

            id = R.id.ll_case_desc;
            LinearLayout llCaseDesc = rootView.findViewById(R.id.ll_case_desc);
            if (llCaseDesc == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(R.id.ll_content);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_item;
            LinearLayout llItem = rootView.findViewById(R.id.ll_item);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.ll_order_info;
            LinearLayout llOrderInfo = rootView.findViewById(R.id.ll_order_info);
            if (llOrderInfo == null) {
                break missingId;
            }

            id = R.id.ll_refund_layout;
            LinearLayout llRefundLayout = rootView.findViewById(R.id.ll_refund_layout);
            if (llRefundLayout == null) {
                break missingId;
            }

            id = R.id.ll_visit_time;
            LinearLayout llVisitTime = rootView.findViewById(R.id.ll_visit_time);
            if (llVisitTime == null) {
                break missingId;
            }

            id = R.id.ll_visitor_name;
            LinearLayout llVisitorName = rootView.findViewById(R.id.ll_visitor_name);
            if (llVisitorName == null) {
                break missingId;
            }

            id = R.id.rv_img_grid;
            MyGridView rvImgGrid = rootView.findViewById(R.id.rv_img_grid);
            if (rvImgGrid == null) {
                break missingId;
            }

            id = R.id.tv_case_detail;
            TextView tvCaseDetail = rootView.findViewById(R.id.tv_case_detail);
            if (tvCaseDetail == null) {
                break missingId;
            }

            id = R.id.tv_check_recipe;
            TextView tvCheckRecipe = rootView.findViewById(R.id.tv_check_recipe);
            if (tvCheckRecipe == null) {
                break missingId;
            }

            id = R.id.tv_copy_order;
            TextView tvCopyOrder = rootView.findViewById(R.id.tv_copy_order);
            if (tvCopyOrder == null) {
                break missingId;
            }

            id = R.id.tv_doctor_name;
            TextView tvDoctorName = rootView.findViewById(R.id.tv_doctor_name);
            if (tvDoctorName == null) {
                break missingId;
            }

            id = R.id.tv_logistics_info;
            TextView tvLogisticsInfo = rootView.findViewById(R.id.tv_logistics_info);
            if (tvLogisticsInfo == null) {
                break missingId;
            }

            // The resource name here is tv_order_, with a trailing underscore, and the layout must
            // declare exactly that id.
            id = R.id.tv_order_;
            TextView tvOrder = rootView.findViewById(R.id.tv_order_);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_order_num;
            TextView tvOrderNum = rootView.findViewById(R.id.tv_order_num);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_order_type;
            TextView tvOrderType = rootView.findViewById(R.id.tv_order_type);
            if (tvOrderType == null) {
                break missingId;
            }

            id = R.id.tv_orz_dept;
            TextView tvOrzDept = rootView.findViewById(R.id.tv_orz_dept);
            if (tvOrzDept == null) {
                break missingId;
            }

            id = R.id.tv_patient_gender_age;
            TextView tvPatientGenderAge = rootView.findViewById(R.id.tv_patient_gender_age);
            if (tvPatientGenderAge == null) {
                break missingId;
            }

            id = R.id.tv_patient_phone;
            TextView tvPatientPhone = rootView.findViewById(R.id.tv_patient_phone);
            if (tvPatientPhone == null) {
                break missingId;
            }

            id = R.id.tv_pay_code;
            TextView tvPayCode = rootView.findViewById(R.id.tv_pay_code);
            if (tvPayCode == null) {
                break missingId;
            }

            id = R.id.tv_pay_time;
            TextView tvPayTime = rootView.findViewById(R.id.tv_pay_time);
            if (tvPayTime == null) {
                break missingId;
            }

            id = R.id.tv_pay_type;
            TextView tvPayType = rootView.findViewById(R.id.tv_pay_type);
            if (tvPayType == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(R.id.tv_price);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_refund_channel;
            TextView tvRefundChannel = rootView.findViewById(R.id.tv_refund_channel);
            if (tvRefundChannel == null) {
                break missingId;
            }

            id = R.id.tv_refund_no;
            TextView tvRefundNo = rootView.findViewById(R.id.tv_refund_no);
            if (tvRefundNo == null) {
                break missingId;
            }

            id = R.id.tv_refund_price;
            TextView tvRefundPrice = rootView.findViewById(R.id.tv_refund_price);
            if (tvRefundPrice == null) {
                break missingId;
            }

            id = R.id.tv_refund_reason;
            TextView tvRefundReason = rootView.findViewById(R.id.tv_refund_reason);
            if (tvRefundReason == null) {
                break missingId;
            }

            id = R.id.tv_refund_time;
            TextView tvRefundTime = rootView.findViewById(R.id.tv_refund_time);
            if (tvRefundTime == null) {
                break missingId;
            }

            id = R.id.tv_status_detail;
            TextView tvStatusDetail = rootView.findViewById(R.id.tv_status_detail);
            if (tvStatusDetail == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = rootView.findViewById(R.id.tv_tag);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_time_out;
            TextView tvTimeOut = rootView.findViewById(R.id.tv_time_out);
            if (tvTimeOut == null) {
                break missingId;
            }

            id = R.id.tv_top_status;
            TextView tvTopStatus = rootView.findViewById(R.id.tv_top_status);
            if (tvTopStatus == null) {
                break missingId;
            }

            id = R.id.tv_visit_time;
            TextView tvVisitTime = rootView.findViewById(R.id.tv_visit_time);
            if (tvVisitTime == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = rootView.findViewById(R.id.v_divider);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.v_tag;
            View vTag = rootView.findViewById(R.id.v_tag);
            if (vTag == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast needs the inflated root to be a
            // LinearLayout; otherwise ClassCastException is thrown here instead of the
            // missing-view error.
            return new ActivityFastRecipeDetailBinding((LinearLayout) rootView, ivCheckPayType, ivDoctorHead,
                    llBeenHospital, llCaseDesc, llContent, llItem, llOrderInfo, llRefundLayout, llVisitTime,
                    llVisitorName, rvImgGrid, tvCaseDetail, tvCheckRecipe, tvCopyOrder, tvDoctorName,
                    tvLogisticsInfo, tvOrder, tvOrderNum, tvOrderType, tvOrzDept, tvPatientGenderAge,
                    tvPatientPhone, tvPayCode, tvPayTime, tvPayType, tvPrice, tvRefundChannel, tvRefundNo,
                    tvRefundPrice, tvRefundReason, tvRefundTime, tvStatusDetail, tvTag, tvTimeOut, tvTopStatus,
                    tvVisitTime, vDivider, vTag);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name; for a missing v_tag the entry part is v_tag. It throws
        // Resources.NotFoundException if the id has no name in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here instead of returning null means callers never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent and no attaching, the returned root has no parent and gets no layout
     * parameters from one. The caller places it, for example by passing getRoot() to
     * setContentView.
     */
    public static ActivityFastRecipeDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFastRecipeDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                          boolean attachToParent) {
        // The parent is used only to build the root's layout parameters. Inflating with attach set
        // to true would return the parent rather than the layout root, and bind needs the root
        // itself, so attaching is done by hand afterwards.
        View root = inflater.inflate(R.layout.activity_fast_recipe_detail, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
