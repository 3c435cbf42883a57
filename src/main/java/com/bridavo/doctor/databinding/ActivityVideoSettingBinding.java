/*
 * Binds the views of the activity_video_setting layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate the layout through inflate, which hands the new root to
 * bind, or pass an existing root to bind directly. bind checks ten child IDs in a fixed order and
 * stops at the first one that is absent. The root serves both as getRoot's result and as
 * llRootLayout, so both refer to the same LinearLayout object.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoSettingBinding implements ViewBinding {
    /**
     * Set once in the constructor and returned by getRoot. It is the same object that llRootLayout
     * holds.
     */
    private final LinearLayout rootView;

    public final ImageView ivSetting;
    public final LinearLayout llPrice;
    /**
     * Not found by ID: bind casts the root view it was given and stores it both here and in
     * rootView.
     */
    public final LinearLayout llRootLayout;
    public final RelativeLayout rlPrice;
    public final TextView tvDuration;
    public final TextView tvDurationTitle;
    public final TextView tvDurationUnit;
    public final TextView tvPrice;
    public final TextView tvPriceTitle;
    public final TextView tvPriceUnit;
    public final TextView tvTitle;

    private ActivityVideoSettingBinding(LinearLayout rootView, ImageView ivSetting, LinearLayout llPrice,
                                        LinearLayout llRootLayout, RelativeLayout rlPrice, TextView tvDuration,
                                        TextView tvDurationTitle, TextView tvDurationUnit, TextView tvPrice,
                                        TextView tvPriceTitle, TextView tvPriceUnit, TextView tvTitle) {
        this.rootView = rootView;
        this.ivSetting = ivSetting;
        this.llPrice = llPrice;
        this.llRootLayout = llRootLayout;
        this.rlPrice = rlPrice;
        this.tvDuration = tvDuration;
        this.tvDurationTitle = tvDurationTitle;
        this.tvDurationUnit = tvDurationUnit;
        this.tvPrice = tvPrice;
        this.tvPriceTitle = tvPriceTitle;
        this.tvPriceUnit = tvPriceUnit;
        this.tvTitle = tvTitle;
    }

    public static ActivityVideoSettingBinding bind(View view) {
        // id always holds the ID currently being looked up. When a lookup returns null, the nested
        // ifs fall through and the exception below reads this variable, so the message names the
        // first missing view rather than a generic one.
        int id = R.id.iv_setting;
        ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivSetting != null) {
            id = R.id.ll_price;
            LinearLayout llPrice = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llPrice != null) {
                // The root is cast directly instead of being searched for. A root that is not a
                // LinearLayout throws ClassCastException here, even when every child exists.
                LinearLayout rootLayout = (LinearLayout) view;
                id = R.id.rl_price;
                RelativeLayout rlPrice = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (rlPrice != null) {
                    id = R.id.tv_duration;
                    TextView tvDuration = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvDuration != null) {
                        id = R.id.tv_duration_title;
                        TextView tvDurationTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvDurationTitle != null) {
                            id = R.id.tv_duration_unit;
                            TextView tvDurationUnit = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvDurationUnit != null) {
                                id = R.id.tv_price;
                                TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvPrice != null) {
                                    id = R.id.tv_price_title;
                                    TextView tvPriceTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvPriceTitle != null) {
                                        id = R.id.tv_price_unit;
                                        TextView tvPriceUnit = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvPriceUnit != null) {
                                            id = R.id.tv_title;
                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvTitle != null) {
                                                // rootLayout goes in twice, once as the private root
                                                // and once as the public llRootLayout field.
                                                return new ActivityVideoSettingBinding(rootLayout, ivSetting, llPrice,
                                                    rootLayout, rlPrice, tvDuration, tvDurationTitle, tvDurationUnit,
                                                    tvPrice, tvPriceTitle, tvPriceUnit, tvTitle);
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
        // Reached only when a lookup came back null. For example, if tv_price is absent, id was
        // last set to R.id.tv_price, so the message ends in "id/tv_price" and names none of the
        // views checked after it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityVideoSettingBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout's root gets no parent-specific layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityVideoSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params from the
        // parent without adding the view. Attaching is done by hand on the next line, so parent
        // must be non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.activity_video_setting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
