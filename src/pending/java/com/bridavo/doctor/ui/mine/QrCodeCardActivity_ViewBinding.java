/*
 * Looks up nine required views of QrCodeCardActivity and wires a debounced click on the share view
 * to the activity's onViewClicked. The share view is kept in a field only so that unbind can
 * detach its listener. unbind nulls every bound field and may run only once.
 */
package com.bridavo.doctor.ui.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.RoundImageView;

public class QrCodeCardActivity_ViewBinding implements Unbinder {
    public QrCodeCardActivity activity;
    /**
     * Kept so that unbind can remove the click listener; the activity never receives this view.
     */
    public View shareView;

    public QrCodeCardActivity_ViewBinding(final QrCodeCardActivity activity, View view) {
        this.activity = activity;
        activity.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        activity.tv_hospital = Utils.findRequiredViewAsType(view, R.id.tv_hospital, "field 'tv_hospital'", TextView.class);
        activity.iv_qr_code = Utils.findRequiredViewAsType(view, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
        activity.rivHeadImg = Utils.findRequiredViewAsType(view, R.id.riv_head_img, "field 'rivHeadImg'", RoundImageView.class);
        activity.tvTitleName = Utils.findRequiredViewAsType(view, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        activity.tv_org_level = Utils.findRequiredViewAsType(view, R.id.tv_org_level, "field 'tv_org_level'", TextView.class);
        activity.tv_guide_tip = Utils.findRequiredViewAsType(view, R.id.tv_guide_tip, "field 'tv_guide_tip'", TextView.class);
        activity.ll_doctor_name = Utils.findRequiredViewAsType(view, R.id.ll_doctor_name, "field 'll_doctor_name'", LinearLayout.class);
        activity.layoutContainer = Utils.findRequiredViewAsType(view, R.id.layout_container, "field 'layoutContainer'", FrameLayout.class);
        // The quoted text names the target method in the error thrown when tv_share is missing.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_share, "method 'onViewClicked'");
        this.shareView = findRequiredView;
        // DebouncingOnClickListener drops taps that arrive while an earlier tap is still being
        // handled, so a fast double tap on share calls onViewClicked once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Uses the activity passed to the constructor, not the field, which unbind sets to
                // null.
                activity.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        QrCodeCardActivity activity = this.activity;
        if (activity == null) {
            // A second unbind throws here because the first cleared the activity reference.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.tv_name = null;
        activity.tv_hospital = null;
        activity.iv_qr_code = null;
        activity.rivHeadImg = null;
        activity.tvTitleName = null;
        activity.tv_org_level = null;
        activity.tv_guide_tip = null;
        activity.ll_doctor_name = null;
        activity.layoutContainer = null;
        // The listener is removed before the view reference is dropped, because after the next
        // line the view can no longer be reached.
        this.shareView.setOnClickListener(null);
        this.shareView = null;
    }
}
