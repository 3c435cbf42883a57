/*
 * Gives typed access to the fifteen TextViews of the popup_pre_audit_parameter layout under a
 * CardView root: cancel, confirm and title views plus six value/label pairs. inflate creates the
 * tree and passes its root to bind, which looks up every view by ID in field order and stops at
 * the first one missing. Only a complete set reaches the private constructor, so all fields of a
 * returned binding are non-null. A missing view ends in a NullPointerException whose message holds
 * that view's resource name.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupPreAuditParameterBinding implements ViewBinding {

    /**
     * Returned by getRoot as a CardView; bind sets it by casting the passed view, so a root of
     * another type throws ClassCastException.
     */
    private final CardView rootView;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    /**
     * From here the fields come in pairs, each plain TextView followed by one with the same name
     * ending in Label, for CrowdType, DrordType, InsuType, InsuplcType, MatnStas and MedType; each
     * of the twelve has its own layout ID.
     */
    public final TextView tvCrowdType;

    public final TextView tvCrowdTypeLabel;

    public final TextView tvDrordType;

    public final TextView tvDrordTypeLabel;

    public final TextView tvInsuType;

    public final TextView tvInsuTypeLabel;

    public final TextView tvInsuplcType;

    public final TextView tvInsuplcTypeLabel;

    public final TextView tvMatnStas;

    public final TextView tvMatnStasLabel;

    public final TextView tvMedType;

    public final TextView tvMedTypeLabel;

    public final TextView tvTitle;

    /**
     * All fifteen view parameters share the type TextView, so the argument order in bind must
     * match this list exactly; swapping two compiles without error and puts views in the wrong
     * fields.
     */
    private PopupPreAuditParameterBinding(
            CardView rootView,
            TextView tvCancel,
            TextView tvConfirm,
            TextView tvCrowdType,
            TextView tvCrowdTypeLabel,
            TextView tvDrordType,
            TextView tvDrordTypeLabel,
            TextView tvInsuType,
            TextView tvInsuTypeLabel,
            TextView tvInsuplcType,
            TextView tvInsuplcTypeLabel,
            TextView tvMatnStas,
            TextView tvMatnStasLabel,
            TextView tvMedType,
            TextView tvMedTypeLabel,
            TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvCrowdType = tvCrowdType;
        this.tvCrowdTypeLabel = tvCrowdTypeLabel;
        this.tvDrordType = tvDrordType;
        this.tvDrordTypeLabel = tvDrordTypeLabel;
        this.tvInsuType = tvInsuType;
        this.tvInsuTypeLabel = tvInsuTypeLabel;
        this.tvInsuplcType = tvInsuplcType;
        this.tvInsuplcTypeLabel = tvInsuplcTypeLabel;
        this.tvMatnStas = tvMatnStas;
        this.tvMatnStasLabel = tvMatnStasLabel;
        this.tvMedType = tvMedType;
        this.tvMedTypeLabel = tvMedTypeLabel;
        this.tvTitle = tvTitle;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the card without container layout params and detached until
     * the caller adds it.
     */
    public static PopupPreAuditParameterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupPreAuditParameterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is given only for layout params; attachment happens below so the inflater returns
        // the card itself, which bind needs as its root.
        View root = inflater.inflate(R.layout.popup_pre_audit_parameter, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupPreAuditParameterBinding bind(View rootView) {
        // id holds the first required view that was not found, for the error message.
        int id;
        // Each step assigns id before the lookup, so when a break leaves the block, id names the
        // first missing view in field order.
        missingId:
        {
            // findChildViewById returns null when no view with this ID is found under rootView;
            // the same IDs are looked up by other bindings, but only this root is searched.
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_crowd_type;
            TextView tvCrowdType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCrowdType == null) {
                break missingId;
            }

            id = R.id.tv_crowd_type_label;
            TextView tvCrowdTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCrowdTypeLabel == null) {
                break missingId;
            }

            id = R.id.tv_drord_type;
            TextView tvDrordType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDrordType == null) {
                break missingId;
            }

            id = R.id.tv_drord_type_label;
            TextView tvDrordTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDrordTypeLabel == null) {
                break missingId;
            }

            id = R.id.tv_insu_type;
            TextView tvInsuType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInsuType == null) {
                break missingId;
            }

            id = R.id.tv_insu_type_label;
            TextView tvInsuTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInsuTypeLabel == null) {
                break missingId;
            }

            id = R.id.tv_insuplc_type;
            TextView tvInsuplcType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInsuplcType == null) {
                break missingId;
            }

            id = R.id.tv_insuplc_type_label;
            TextView tvInsuplcTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInsuplcTypeLabel == null) {
                break missingId;
            }

            id = R.id.tv_matn_stas;
            TextView tvMatnStas = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMatnStas == null) {
                break missingId;
            }

            id = R.id.tv_matn_stas_label;
            TextView tvMatnStasLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMatnStasLabel == null) {
                break missingId;
            }

            id = R.id.tv_med_type;
            TextView tvMedType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMedType == null) {
                break missingId;
            }

            id = R.id.tv_med_type_label;
            TextView tvMedTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMedTypeLabel == null) {
                break missingId;
            }

            // tv_title is checked last, so it is reported only when all fourteen earlier views
            // were found.
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new PopupPreAuditParameterBinding((CardView) rootView, tvCancel, tvConfirm,
                    tvCrowdType, tvCrowdTypeLabel, tvDrordType, tvDrordTypeLabel, tvInsuType,
                    tvInsuTypeLabel, tvInsuplcType, tvInsuplcTypeLabel, tvMatnStas, tvMatnStasLabel,
                    tvMedType, tvMedTypeLabel, tvTitle);
        }
        // Example: if tv_matn_stas is absent, the ten lookups before it succeed, the break leaves
        // id at R.id.tv_matn_stas, and the exception message ends in id/tv_matn_stas.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
