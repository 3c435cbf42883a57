/*
 * Wraps the activity_img_text_setting layout, whose LinearLayout root is also the ll_root_layout
 * view, so that root is exposed under two fields. inflate inflates the layout, optionally adds it
 * to a given parent and passes it to bind. bind finds five children by ID in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.SwitchButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityImgTextSettingBinding implements ViewBinding {
    public final LinearLayout llPrice;
    /**
     * Same object as rootView, because bind passes the root for both constructor arguments.
     */
    public final LinearLayout llRootLayout;
    private final LinearLayout rootView;
    public final SwitchButton sbAllowZhuiwen;
    public final TextView tvFree;
    public final TextView tvPay;
    public final TextView tvPrice;

    private ActivityImgTextSettingBinding(LinearLayout rootView, LinearLayout llPrice, LinearLayout llRootLayout, SwitchButton sbAllowZhuiwen, TextView tvFree, TextView tvPay, TextView tvPrice) {
        this.rootView = rootView;
        this.llPrice = llPrice;
        this.llRootLayout = llRootLayout;
        this.sbAllowZhuiwen = sbAllowZhuiwen;
        this.tvFree = tvFree;
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
    }

    public static ActivityImgTextSettingBinding bind(View view) {
        int id = R.id.ll_price;
        LinearLayout llPrice = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_price);
        if (llPrice != null) {
            // The root view itself is the ll_root_layout view
            LinearLayout linearLayout = (LinearLayout) view;
            // The root cast above runs before the remaining lookups. A root of another type
            // therefore fails with ClassCastException as soon as ll_price is found, even if later
            // children are missing.
            id = R.id.sb_allow_zhuiwen;
            SwitchButton switchButton = (SwitchButton) ViewBindings.findChildViewById(view, R.id.sb_allow_zhuiwen);
            if (switchButton != null) {
                id = R.id.tv_free;
                TextView tvFree = (TextView) ViewBindings.findChildViewById(view, R.id.tv_free);
                if (tvFree != null) {
                    id = R.id.tv_pay;
                    TextView tvPay = (TextView) ViewBindings.findChildViewById(view, R.id.tv_pay);
                    if (tvPay != null) {
                        id = R.id.tv_price;
                        TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tv_price);
                        if (tvPrice != null) {
                            return new ActivityImgTextSettingBinding(linearLayout, llPrice, linearLayout, switchButton, tvFree, tvPay, tvPrice);
                        }
                    }
                }
            }
        }
        // id still holds the last ID tried. The root itself is never looked up, so ll_root_layout
        // can never appear in this message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityImgTextSettingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflated view is added to viewGroup only when z is true, and viewGroup must then be
     * non-null. bind receives the inflated root either way.
     */
    public static ActivityImgTextSettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.activity_img_text_setting, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
