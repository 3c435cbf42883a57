/*
 * Binds R.layout.item_hui_zhen_list, a ConstraintLayout root with thirteen required child views:
 * ten TextViews, a constraint Group, a LinearLayout and a plain View. inflate creates the tree and
 * calls bind, which resolves every child id in a fixed order and builds the holder through the
 * private constructor. Callers then read the public final fields and getRoot. A missing child
 * aborts binding with a NullPointerException naming its id, so no partially filled instance is
 * ever returned.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHuiZhenListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView btnEnterRoom;

    public final TextView btnReceiveAsk;

    public final TextView btnZjjj;

    /**
     * A constraint Group applies visibility and elevation changes to the views it references; here
     * it is still looked up and required like any other child.
     */
    public final Group groupBtn;

    public final LinearLayout llBtnRoot;

    public final TextView tvBelongOrg;

    public final TextView tvDoctorInfo;

    public final TextView tvEndTime;

    public final TextView tvOrderAmount;

    public final TextView tvOrderNo;

    public final TextView tvPayTime;

    public final TextView tvStatus;

    /**
     * Typed as plain View because bind does not cast the v_bottom_line lookup, so any view class
     * under that id is accepted.
     */
    public final View vBottomLine;

    private ItemHuiZhenListBinding(ConstraintLayout rootView, TextView btnEnterRoom, TextView btnReceiveAsk, TextView btnZjjj, Group groupBtn, LinearLayout llBtnRoot, TextView tvBelongOrg, TextView tvDoctorInfo, TextView tvEndTime, TextView tvOrderAmount, TextView tvOrderNo, TextView tvPayTime, TextView tvStatus, View vBottomLine) {
        this.rootView = rootView;
        this.btnEnterRoom = btnEnterRoom;
        this.btnReceiveAsk = btnReceiveAsk;
        this.btnZjjj = btnZjjj;
        this.groupBtn = groupBtn;
        this.llBtnRoot = llBtnRoot;
        this.tvBelongOrg = tvBelongOrg;
        this.tvDoctorInfo = tvDoctorInfo;
        this.tvEndTime = tvEndTime;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderNo = tvOrderNo;
        this.tvPayTime = tvPayTime;
        this.tvStatus = tvStatus;
        this.vBottomLine = vBottomLine;
    }

    /**
     * Thirteen lookups run in the order the fields are declared, btn_enter_room first and
     * v_bottom_line last; each sits inside the null check of the one before, so the constructor
     * call at the deepest level runs only when all thirteen succeed.
     */
    public static ItemHuiZhenListBinding bind(View view) {
        // id of the view looked up last, reported if it is missing
        int missingId = R.id.btn_enter_room;
        TextView btnEnterRoom = (TextView) ViewBindings.findChildViewById(view, R.id.btn_enter_room);
        if (btnEnterRoom != null) {
            missingId = R.id.btn_receive_ask;
            TextView btnReceiveAsk = (TextView) ViewBindings.findChildViewById(view, R.id.btn_receive_ask);
            if (btnReceiveAsk != null) {
                missingId = R.id.btn_zjjj;
                TextView btnZjjj = (TextView) ViewBindings.findChildViewById(view, R.id.btn_zjjj);
                if (btnZjjj != null) {
                    missingId = R.id.group_btn;
                    // The cast requires the group_btn view to be a ConstraintLayout Group; a
                    // different class under that id throws ClassCastException instead of being
                    // reported as missing.
                    Group group = (Group) ViewBindings.findChildViewById(view, R.id.group_btn);
                    if (group != null) {
                        missingId = R.id.ll_btn_root;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_btn_root);
                        if (linearLayout != null) {
                            missingId = R.id.tv_belong_org;
                            TextView tvBelongOrg = (TextView) ViewBindings.findChildViewById(view, R.id.tv_belong_org);
                            if (tvBelongOrg != null) {
                                missingId = R.id.tv_doctor_info;
                                TextView tvDoctorInfo = (TextView) ViewBindings.findChildViewById(view, R.id.tv_doctor_info);
                                if (tvDoctorInfo != null) {
                                    missingId = R.id.tv_end_time;
                                    TextView tvEndTime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_end_time);
                                    if (tvEndTime != null) {
                                        missingId = R.id.tv_order_amount;
                                        TextView tvOrderAmount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_order_amount);
                                        if (tvOrderAmount != null) {
                                            missingId = R.id.tv_order_no;
                                            TextView tvOrderNo = (TextView) ViewBindings.findChildViewById(view, R.id.tv_order_no);
                                            if (tvOrderNo != null) {
                                                missingId = R.id.tv_pay_time;
                                                TextView tvPayTime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_pay_time);
                                                if (tvPayTime != null) {
                                                    missingId = R.id.tv_status;
                                                    TextView tvStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tv_status);
                                                    if (tvStatus != null) {
                                                        missingId = R.id.v_bottom_line;
                                                        // No cast here, matching the View type of
                                                        // vBottomLine.
                                                        View bottomLine = ViewBindings.findChildViewById(view, R.id.v_bottom_line);
                                                        if (bottomLine != null)
                                                            return new ItemHuiZhenListBinding((ConstraintLayout) view, btnEnterRoom, btnReceiveAsk, btnZjjj, group, linearLayout, tvBelongOrg, tvDoctorInfo, tvEndTime, tvOrderAmount, tvOrderNo, tvPayTime, tvStatus, bottomLine);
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
        // For example, if all views through tv_pay_time are found but tv_status is absent,
        // missingId was last set to R.id.tv_status, so the exception names tv_status and none of
        // the later ids is checked.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemHuiZhenListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHuiZhenListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the ConstraintLayout item root that
        // bind requires, while the parent still supplies layout params; addView attaches it
        // afterwards when asked.
        View view = inflater.inflate(R.layout.item_hui_zhen_list, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
