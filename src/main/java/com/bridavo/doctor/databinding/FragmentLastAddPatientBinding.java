/*
 * Binds a layout made of a FrameLayout root and one RecyclerView, so callers get the list and the
 * root as typed fields. Both inflate overloads end in bind, which fails with a
 * NullPointerException naming rv_list if that child is absent.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.bridavo.doctor.R;

public final class FragmentLastAddPatientBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView rvList;

    private FragmentLastAddPatientBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.rvList = recyclerView;
    }

    /**
     * findViewById searches the given view and its descendants, so rv_list may sit at any depth
     * under the root; the cast on return requires the root to be a FrameLayout.
     */
    public static FragmentLastAddPatientBinding bind(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        if (recyclerView != null) {
            return new FragmentLastAddPatientBinding((FrameLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv_list)));
    }

    public static FragmentLastAddPatientBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentLastAddPatientBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_last_add_patient, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
