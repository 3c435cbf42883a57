/*
 * Binds a FrameLayout root whose one required child is the RecyclerView under rv_list_last,
 * reached through rvListLast. The constructor is private and only bind calls it, so every binding,
 * whether freshly inflated or bound to an existing tree, has passed that lookup.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.bridavo.doctor.R;

public final class FragmentLastVisitPatientBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Required child; bind never builds a binding with this field null.
     */
    public final RecyclerView rvListLast;

    private FragmentLastVisitPatientBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.rvListLast = recyclerView;
    }

    public static FragmentLastVisitPatientBinding bind(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list_last);
        if (recyclerView != null) {
            return new FragmentLastVisitPatientBinding((FrameLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv_list_last)));
    }

    public static FragmentLastVisitPatientBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With the single-argument overload viewGroup is null, so the inflated root gets no parent
     * layout params and stays detached until the caller adds it.
     */
    public static FragmentLastVisitPatientBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_last_visit_patient, viewGroup, false);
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
