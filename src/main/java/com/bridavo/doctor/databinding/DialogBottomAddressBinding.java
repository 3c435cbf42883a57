/*
 * Binds layout dialog_bottom_address, a LinearLayout root with seventeen required children. They
 * are four ImageViews, a NestedScrollView, four LinearLayouts, a RelativeLayout, three
 * RecyclerViews, three TextViews and a plain View. bind searches for them one by one in a fixed
 * order and builds the binding only after all seventeen are found, so every public field of a
 * returned binding is non-null and stays fixed. Both inflate overloads end in bind, and the
 * private constructor is reached from nowhere else.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBottomAddressBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivClose;
    /**
     * Bound to iv_indicator, which has no numeric suffix, while the next two fields map to
     * iv_indicator_2 and iv_indicator_3; llIndicator1 likewise maps to ll_indicator_1.
     */
    public final ImageView ivIndicator;
    public final ImageView ivIndicator2;
    public final ImageView ivIndicator3;
    /**
     * Typed NestedScrollView because bind casts the view under layout_hot_city to that type. The
     * field name does not reflect the type.
     */
    public final NestedScrollView layoutHotCity;
    public final LinearLayout llIndicator1;
    public final LinearLayout llIndicator2;
    public final LinearLayout llIndicator3;
    public final LinearLayout llSecondLayout;
    /**
     * The one RelativeLayout child, found under rl_indicator_3. It shares the 3 suffix with
     * llIndicator3 and ivIndicator3, but these are separate views with separate ids.
     */
    public final RelativeLayout rlIndicator3;
    public final RecyclerView rvHotCity;
    public final RecyclerView rvHotProvince;
    public final RecyclerView rvProvince;
    public final TextView tvAddr1;
    public final TextView tvAddr2;
    public final TextView tvAddr3;
    /**
     * Held as a plain View since its lookup is not cast, so any view type under v_divider_2 is
     * accepted.
     */
    public final View vDivider2;

    /**
     * Takes eighteen positional arguments: the root first, then the seventeen children in field
     * order. Neighbouring arguments often share a type (four LinearLayouts, three RecyclerViews,
     * three TextViews), so a swapped argument in bind compiles but binds a field to the wrong
     * view.
     */
    private DialogBottomAddressBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, NestedScrollView nestedScrollView, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, RelativeLayout relativeLayout, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, TextView textView, TextView textView2, TextView textView3, View view) {
        this.rootView = linearLayout;
        this.ivClose = imageView;
        this.ivIndicator = imageView2;
        this.ivIndicator2 = imageView3;
        this.ivIndicator3 = imageView4;
        this.layoutHotCity = nestedScrollView;
        this.llIndicator1 = linearLayout2;
        this.llIndicator2 = linearLayout3;
        this.llIndicator3 = linearLayout4;
        this.llSecondLayout = linearLayout5;
        this.rlIndicator3 = relativeLayout;
        this.rvHotCity = recyclerView;
        this.rvHotProvince = recyclerView2;
        this.rvProvince = recyclerView3;
        this.tvAddr1 = textView;
        this.tvAddr2 = textView2;
        this.tvAddr3 = textView3;
        this.vDivider2 = view;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogBottomAddressBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root gets no layout params from its XML until it is added to
        // a container.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogBottomAddressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached because attaching through the inflater would make it return the
        // parent, while bind needs the inflated root.
        View inflate = layoutInflater.inflate(R.layout.dialog_bottom_address, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogBottomAddressBinding bind(@NonNull View view) {
        // missingId always holds the id of the lookup in progress, so the single throw at the end
        // can report any of the seventeen. For example, if rv_hot_city and tv_addr_2 are both
        // absent, only rv_hot_city is named because the nesting stops at the first null.
        int missingId = R.id.iv_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
        if (imageView != null) {
            missingId = R.id.iv_indicator;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_indicator);
            if (imageView2 != null) {
                missingId = R.id.iv_indicator_2;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_indicator_2);
                if (imageView3 != null) {
                    missingId = R.id.iv_indicator_3;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_indicator_3);
                    if (imageView4 != null) {
                        missingId = R.id.layout_hot_city;
                        // Cast to NestedScrollView; a different view type under layout_hot_city
                        // throws ClassCastException rather than reporting a missing id.
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.layout_hot_city);
                        if (nestedScrollView != null) {
                            missingId = R.id.ll_indicator_1;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_indicator_1);
                            if (linearLayout != null) {
                                missingId = R.id.ll_indicator_2;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_indicator_2);
                                if (linearLayout2 != null) {
                                    missingId = R.id.ll_indicator_3;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_indicator_3);
                                    if (linearLayout3 != null) {
                                        missingId = R.id.ll_second_layout;
                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_second_layout);
                                        if (linearLayout4 != null) {
                                            missingId = R.id.rl_indicator_3;
                                            // The only RelativeLayout lookup. It sits between the
                                            // LinearLayouts and the RecyclerViews to match the
                                            // constructor's parameter order.
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_indicator_3);
                                            if (relativeLayout != null) {
                                                missingId = R.id.rv_hot_city;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_hot_city);
                                                if (recyclerView != null) {
                                                    missingId = R.id.rv_hot_province;
                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_hot_province);
                                                    if (recyclerView2 != null) {
                                                        missingId = R.id.rv_province;
                                                        RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_province);
                                                        if (recyclerView3 != null) {
                                                            missingId = R.id.tv_addr_1;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_addr_1);
                                                            if (textView != null) {
                                                                missingId = R.id.tv_addr_2;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_addr_2);
                                                                if (textView2 != null) {
                                                                    missingId = R.id.tv_addr_3;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_addr_3);
                                                                    if (textView3 != null) {
                                                                        missingId = R.id.v_divider_2;
                                                                        // This is the last lookup and is not cast, so
                                                                        // v_divider_2 only has to exist.
                                                                        View divider = ViewBindings.findChildViewById(view, R.id.v_divider_2);
                                                                        if (divider != null) {
                                                                            // The locals are passed in lookup order, which is
                                                                            // also field order; changing either order means
                                                                            // changing the constructor to match.
                                                                            return new DialogBottomAddressBinding((LinearLayout) view, imageView, imageView2, imageView3, imageView4, nestedScrollView, linearLayout, linearLayout2, linearLayout3, linearLayout4, relativeLayout, recyclerView, recyclerView2, recyclerView3, textView, textView2, textView3, divider);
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
                }
            }
        }
        // Reached when any lookup returned null. getResourceName turns missingId into its
        // package:type/name string, and because the method throws here, no partial binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
