/*
 * Binds a list fragment's layout: a select-all CheckBox, an included list wrapped in
 * GlobalRefreshListBinding, a bottom bar and three TextViews. bind resolves cb_select_all first,
 * then the include, which it binds before the remaining lookups. It then resolves ll_bottom_bar,
 * tv_go_sign, tv_payment_filter and tv_selected_count in that order. The first id not found is
 * reported by resource name in a NullPointerException, and the returned object keeps only
 * references.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of fragment_ca_sign_list. Each public field is set once through the constructor.
 */
public final class FragmentCaSignListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbSelectAll;

    /**
     * A nested binding rather than a View; its own fields give access to the included layout's
     * children.
     */
    @NonNull
    public final GlobalRefreshListBinding includeList;

    @NonNull
    public final LinearLayout llBottomBar;

    @NonNull
    public final TextView tvGoSign;

    @NonNull
    public final TextView tvPaymentFilter;

    @NonNull
    public final TextView tvSelectedCount;

    private FragmentCaSignListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelectAll, @NonNull GlobalRefreshListBinding includeList, @NonNull LinearLayout llBottomBar, @NonNull TextView tvGoSign, @NonNull TextView tvPaymentFilter, @NonNull TextView tvSelectedCount) {
        this.rootView = rootView;
        this.cbSelectAll = cbSelectAll;
        this.includeList = includeList;
        this.llBottomBar = llBottomBar;
        this.tvGoSign = tvGoSign;
        this.tvPaymentFilter = tvPaymentFilter;
        this.tvSelectedCount = tvSelectedCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCaSignListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies LayoutParams only. attachToParent true adds the root with addView and then
     * requires a non-null parent.
     */
    @NonNull
    public static FragmentCaSignListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ca_sign_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCaSignListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cb_select_all;
            CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (cbSelectAll == null) {
                break missingId;
            }
            id = R.id.include_list;
            // The include's id is searched as a plain View, because the included layout's
            // structure is handled by GlobalRefreshListBinding.bind.
            View includeList = ViewBindings.findChildViewById(rootView, id);
            if (includeList == null) {
                break missingId;
            }
            // Bound here, between lookups, so an exception from binding the include is raised
            // before ll_bottom_bar and the later ids are searched.
            GlobalRefreshListBinding binding_include_list = GlobalRefreshListBinding.bind(includeList);
            id = R.id.ll_bottom_bar;
            LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (llBottomBar == null) {
                break missingId;
            }
            id = R.id.tv_go_sign;
            TextView tvGoSign = ViewBindings.findChildViewById(rootView, id);
            if (tvGoSign == null) {
                break missingId;
            }
            id = R.id.tv_payment_filter;
            TextView tvPaymentFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentFilter == null) {
                break missingId;
            }
            id = R.id.tv_selected_count;
            TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedCount == null) {
                break missingId;
            }
            // All six lookups have succeeded, but the cast still requires a LinearLayout root.
            return new FragmentCaSignListBinding((LinearLayout) rootView, cbSelectAll, binding_include_list, llBottomBar, tvGoSign, tvPaymentFilter, tvSelectedCount);
        }
        // The label and this String share the name missingId. Java keeps labels in a separate
        // namespace, so both compile.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

