/*
 * Binds the activity_main_new layout, whose LinearLayout root holds an ImageView, a TabLayout and
 * a ViewPager, to typed fields. inflate creates the tree and passes the root to bind, which checks
 * the three IDs in turn and throws naming the first absent one, so getRoot and all fields are
 * non-null on any instance.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bridavo.doctor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of activity_main_new. Each public field is set once through the constructor.
 */
public final class ActivityMainNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAdvisory;

    @NonNull
    public final TabLayout tlMain;

    /**
     * Bound as a bare ViewPager; no adapter is set and nothing here links it to tlMain.
     */
    @NonNull
    public final ViewPager vpMain;

    private ActivityMainNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdvisory, @NonNull TabLayout tlMain, @NonNull ViewPager vpMain) {
        this.rootView = rootView;
        this.ivAdvisory = ivAdvisory;
        this.tlMain = tlMain;
        this.vpMain = vpMain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is never left to the inflater; addView does it here when attachToParent is true,
     * which requires parent to be non-null.
     */
    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainNewBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so when iv_advisory and tl_main are found but vp_main
        // is not, the break leaves id at R.id.vp_main and the message names it.
        missingId: {
            id = R.id.iv_advisory;
            ImageView ivAdvisory = ViewBindings.findChildViewById(rootView, id);
            if (ivAdvisory == null) {
                break missingId;
            }
            id = R.id.tl_main;
            TabLayout tlMain = ViewBindings.findChildViewById(rootView, id);
            if (tlMain == null) {
                break missingId;
            }
            id = R.id.vp_main;
            ViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
            if (vpMain == null) {
                break missingId;
            }
            return new ActivityMainNewBinding((LinearLayout) rootView, ivAdvisory, tlMain, vpMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

