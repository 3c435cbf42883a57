/*
 * Binds the adapter_cashier_list layout, a ConstraintLayout row, to fourteen typed fields. They
 * are six text views each paired with a label text view (fee type, order amount, order content,
 * order number, order time, patient info), plus an order-status text view and a plain View.
 * inflate builds the row without attaching it and passes it to bind, which resolves all fourteen
 * children by id in a fixed order. The binding is constructed only when every child exists; the
 * first absent id ends the search and is named in a NullPointerException.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterCashierListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvFeeType;
    public final TextView tvFeeTypeLabel;
    public final TextView tvOrderAmount;
    public final TextView tvOrderAmountLabel;
    public final TextView tvOrderContent;
    public final TextView tvOrderContentLabel;
    public final TextView tvOrderNum;
    public final TextView tvOrderNumLabel;
    public final TextView tvOrderStatus;
    public final TextView tvOrderTime;
    public final TextView tvOrderTimeLabel;
    public final TextView tvPatientInfo;
    public final TextView tvPatientInfoLabel;
    /**
     * Declared as plain View, so any widget type carrying the id v_top_line satisfies bind.
     */
    public final View vTopLine;

    /**
     * Private; takes the root and the fourteen children in the same order bind finds them, each
     * already checked non-null.
     */
    private AdapterCashierListBinding(ConstraintLayout rootView, TextView tvFeeType, TextView tvFeeTypeLabel, TextView tvOrderAmount, TextView tvOrderAmountLabel, TextView tvOrderContent, TextView tvOrderContentLabel, TextView tvOrderNum, TextView tvOrderNumLabel, TextView tvOrderStatus, TextView tvOrderTime, TextView tvOrderTimeLabel, TextView tvPatientInfo, TextView tvPatientInfoLabel, View vTopLine) {
        this.rootView = rootView;
        this.tvFeeType = tvFeeType;
        this.tvFeeTypeLabel = tvFeeTypeLabel;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderAmountLabel = tvOrderAmountLabel;
        this.tvOrderContent = tvOrderContent;
        this.tvOrderContentLabel = tvOrderContentLabel;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderNumLabel = tvOrderNumLabel;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderTimeLabel = tvOrderTimeLabel;
        this.tvPatientInfo = tvPatientInfo;
        this.tvPatientInfoLabel = tvPatientInfoLabel;
        this.vTopLine = vTopLine;
    }

    /**
     * Searches tv_fee_type, tv_fee_type_label, tv_order_amount, tv_order_amount_label,
     * tv_order_content, tv_order_content_label, tv_order_num, tv_order_num_label, tv_order_status,
     * tv_order_time, tv_order_time_label, tv_patient_info, tv_patient_info_label, then v_top_line.
     * Every found view except the last is cast to TextView, so a view with the right id that is
     * not a TextView fails with ClassCastException rather than the missing-view error.
     */
    public static AdapterCashierListBinding bind(View view) {
        // id always holds the id being searched. For example, if the first eight views resolve and
        // tv_order_status does not, id is R.id.tv_order_status at the throw, and the five later
        // views are never searched.
        int id = R.id.tv_fee_type;
        TextView tvFeeType = (TextView) ViewBindings.findChildViewById(view, R.id.tv_fee_type);
        if (tvFeeType != null) {
            id = R.id.tv_fee_type_label;
            TextView tvFeeTypeLabel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_fee_type_label);
            if (tvFeeTypeLabel != null) {
                id = R.id.tv_order_amount;
                TextView tvOrderAmount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_order_amount);
                if (tvOrderAmount != null) {
                    id = R.id.tv_order_amount_label;
                    TextView tvOrderAmountLabel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_order_amount_label);
                    if (tvOrderAmountLabel != null) {
                        id = R.id.tv_order_content;
                        TextView tvOrderContent = (TextView) ViewBindings.findChildViewById(view, R.id.tv_order_content);
                        if (tvOrderContent != null) {
                            id = R.id.tv_order_content_label;
                            TextView tvOrderContentLabel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_order_content_label);
                            if (tvOrderContentLabel != null) {
                                id = R.id.tv_order_num;
                                TextView tvOrderNum = (TextView) ViewBindings.findChildViewById(view, R.id.tv_order_num);
                                if (tvOrderNum != null) {
                                    id = R.id.tv_order_num_label;
                                    TextView tvOrderNumLabel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_order_num_label);
                                    if (tvOrderNumLabel != null) {
                                        id = R.id.tv_order_status;
                                        TextView tvOrderStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tv_order_status);
                                        if (tvOrderStatus != null) {
                                            id = R.id.tv_order_time;
                                            TextView tvOrderTime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_order_time);
                                            if (tvOrderTime != null) {
                                                id = R.id.tv_order_time_label;
                                                TextView tvOrderTimeLabel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_order_time_label);
                                                if (tvOrderTimeLabel != null) {
                                                    id = R.id.tv_patient_info;
                                                    TextView tvPatientInfo = (TextView) ViewBindings.findChildViewById(view, R.id.tv_patient_info);
                                                    if (tvPatientInfo != null) {
                                                        id = R.id.tv_patient_info_label;
                                                        TextView tvPatientInfoLabel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_patient_info_label);
                                                        if (tvPatientInfoLabel != null) {
                                                            id = R.id.v_top_line;
                                                            // No cast here, since the field is declared as View.
                                                            View vTopLine = ViewBindings.findChildViewById(view, R.id.v_top_line);
                                                            if (vTopLine != null) {
                                                                // The root is cast to ConstraintLayout only after
                                                                // all fourteen lookups succeed; a different root
                                                                // type then throws ClassCastException.
                                                                return new AdapterCashierListBinding((ConstraintLayout) view, tvFeeType, tvFeeTypeLabel, tvOrderAmount, tvOrderAmountLabel, tvOrderContent, tvOrderContentLabel, tvOrderNum, tvOrderNumLabel, tvOrderStatus, tvOrderTime, tvOrderTimeLabel, tvPatientInfo, tvPatientInfoLabel, vTopLine);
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
        }
        // Reached when any lookup returned null; getResourceName gives the id's package:id/entry
        // name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The one-argument form inflates without a parent and never attaches.
     */
    public static AdapterCashierListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    public static AdapterCashierListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns this layout's root rather than the
        // parent, which bind needs for its cast; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.adapter_cashier_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
