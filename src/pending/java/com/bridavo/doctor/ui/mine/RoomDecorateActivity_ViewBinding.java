/*
 * Looks up five required views of RoomDecorateActivity and wires debounced clicks on three rows
 * (introduce, my article and business setting) to one doClick(View) method on the activity. Each
 * row view is stored in its own field so that unbind can detach its listener. unbind nulls all
 * bound fields and throws if called a second time.
 */
package com.bridavo.doctor.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.RoundImageView;

public class RoomDecorateActivity_ViewBinding implements Unbinder {
    public RoomDecorateActivity activity;
    /**
     * This field and the next two are kept only so that unbind can remove the row click listeners.
     */
    public View businessSettingView;
    public View introduceView;
    public View myArticleView;

    public RoomDecorateActivity_ViewBinding(final RoomDecorateActivity activity, View view) {
        this.activity = activity;
        activity.imageView1 = Utils.findRequiredViewAsType(view, R.id.imageView1, "field 'imageView1'", RoundImageView.class);
        activity.txt_name = Utils.findRequiredViewAsType(view, R.id.txt_name, "field 'txt_name'", TextView.class);
        activity.txt_docLevel = Utils.findRequiredViewAsType(view, R.id.txt_docLevel, "field 'txt_docLevel'", TextView.class);
        activity.tv_doctor_orz = Utils.findRequiredViewAsType(view, R.id.tv_doctor_orz, "field 'tv_doctor_orz'", TextView.class);
        activity.tv_sanjia = Utils.findRequiredViewAsType(view, R.id.tv_sanjia, "field 'tv_sanjia'", TextView.class);
        // All three listeners call the same doClick, and the clicked view they pass is the only
        // thing that tells the rows apart.
        View findRequiredView = Utils.findRequiredView(view, R.id.ll_introduce, "method 'doClick'");
        this.introduceView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Uses the constructor's activity parameter, so the call does not depend on the
                // field that unbind clears.
                activity.doClick(clickedView);
            }
        });
        // The second row gets the same kind of debounced listener, which also forwards to doClick.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.ll_my_article, "method 'doClick'");
        this.myArticleView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.doClick(clickedView);
            }
        });
        // The third row, business setting, is wired the same way as the other two.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.ll_business_setting, "method 'doClick'");
        this.businessSettingView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.doClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        RoomDecorateActivity activity = this.activity;
        // Detects a repeated unbind, since the first unbind nulls the activity reference.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.imageView1 = null;
        activity.txt_name = null;
        activity.txt_docLevel = null;
        activity.tv_doctor_orz = null;
        activity.tv_sanjia = null;
        // Each listener is removed before its view reference is dropped, because once the field is
        // null the view cannot be reached again.
        this.introduceView.setOnClickListener(null);
        this.introduceView = null;
        this.myArticleView.setOnClickListener(null);
        this.myArticleView = null;
        this.businessSettingView.setOnClickListener(null);
        this.businessSettingView = null;
    }
}
