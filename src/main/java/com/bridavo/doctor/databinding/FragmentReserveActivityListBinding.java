/*
 * Binds the fragment_reserve_activity_list layout, whose only required child is an included list
 * exposed as a nested GlobalRefreshListBinding under a LinearLayout root. inflate creates the
 * layout and calls bind; since bind makes a single lookup, its error message can only ever name
 * include_list.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReserveActivityListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GlobalRefreshListBinding includeList;

    private FragmentReserveActivityListBinding(@NonNull LinearLayout rootView,
            @NonNull GlobalRefreshListBinding includeList) {
        this.rootView = rootView;
        this.includeList = includeList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReserveActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static FragmentReserveActivityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reserve_activity_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReserveActivityListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.include_list;
            // The include tag's id identifies the included layout's root, which becomes the root
            // passed to GlobalRefreshListBinding.bind; that call's exceptions propagate unchanged.
            View includeList = ViewBindings.findChildViewById(rootView, id);
            if (includeList == null) {
                break missingId;
            }
            GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

            // The cast to LinearLayout happens only after the include has been found and bound, so
            // a root of another type fails here with ClassCastException.
            return new FragmentReserveActivityListBinding((LinearLayout) rootView,
                    binding_includeList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
