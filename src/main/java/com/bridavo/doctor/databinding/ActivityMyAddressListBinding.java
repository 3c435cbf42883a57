/*
 * Turns the activity_my_address_list layout into one object whose fields point at its title bar,
 * its included refreshable list and a text view. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks the three children up in a fixed order and builds the object
 * only when all are found. If one is missing, it throws an exception that names the first missing
 * id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_my_address_list. Each public field is set once through the constructor.
 */
public final class ActivityMyAddressListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarView titleBarView;

    /**
     * Holds the binding built from the view under R.id.include_list, so that list's inner views
     * are reached through this nested object rather than as fields here.
     */
    @NonNull
    public final GlobalRefreshListBinding includeList;

    @NonNull
    public final TextView tvAddAddress;

    private ActivityMyAddressListBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull GlobalRefreshListBinding includeList, @NonNull TextView tvAddAddress) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.includeList = includeList;
        this.tvAddAddress = tvAddAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyAddressListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot false even when attachToParent is true, so parent only supplies
        // layout params and the view is added by hand below; parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyAddressListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to the id being searched, so the code
        // after the block reports only the first missing view in lookup order.
        missingId: {
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.include_list;
            View includeList = ViewBindings.findChildViewById(rootView, id);
            if (includeList == null) {
                break missingId;
            }
            // The nested binding is created before tv_add_address is checked, so it is built even
            // when that later lookup fails.
            GlobalRefreshListBinding binding_include_list = GlobalRefreshListBinding.bind(includeList);
            id = R.id.tv_add_address;
            TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddAddress == null) {
                break missingId;
            }
            return new ActivityMyAddressListBinding((LinearLayout) rootView, titleBarView, binding_include_list, tvAddAddress);
        }
        // Example: if title_bar_view is found but include_list is not, id is R.id.include_list
        // here and the message ends with that entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
