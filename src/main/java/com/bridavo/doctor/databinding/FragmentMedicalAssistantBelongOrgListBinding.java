/*
 * Binds a list screen whose only required child is an included refresh-list layout. inflate builds
 * the root and then calls bind. bind finds the include by id and wraps it in that layout's own
 * binding, then returns a holder whose root is a LinearLayout. If the include is absent, it throws
 * with the resource name of the id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

public final class FragmentMedicalAssistantBelongOrgListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the nested binding for the include, so the list views are reached through its fields.
     */
    @NonNull
    public final GlobalRefreshListBinding includeList;

    private FragmentMedicalAssistantBelongOrgListBinding(@NonNull LinearLayout rootView,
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
    public static FragmentMedicalAssistantBelongOrgListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMedicalAssistantBelongOrgListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_medical_assistant_belong_org_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMedicalAssistantBelongOrgListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.include_list;
            View includeList = ViewBindings.findChildViewById(rootView, id);
            if (includeList == null) {
                break missingId;
            }
            // This call can throw on its own when a view inside the included layout is absent.
            GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

            // The cast requires the root to be a LinearLayout and fails with ClassCastException
            // otherwise.
            return new FragmentMedicalAssistantBelongOrgListBinding((LinearLayout) rootView,
                    binding_includeList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
