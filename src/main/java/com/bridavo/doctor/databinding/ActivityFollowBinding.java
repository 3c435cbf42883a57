/*
 * Binds the activity_follow layout, giving typed fields for an inner LinearLayout, a TabLayout and
 * a ViewPager under a LinearLayout root. inflate inflates the layout and hands it to bind. bind
 * checks ll_root, tab_layout and view_pager in that order and throws on the first id it cannot
 * find.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.bridavo.doctor.R;

public final class ActivityFollowBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Found by id under the root. Because findViewById also checks the view it is called on, this
     * is the same object as rootView if the root itself carries ll_root.
     */
    public final LinearLayout llRoot;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    private ActivityFollowBinding(LinearLayout rootView, LinearLayout llRoot,
                                  TabLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each id is stored before its lookup so that a break out of the labelled block leaves id
     * naming the missing view.
     */
    public static ActivityFollowBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ll_root;
            LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout. This is a separate check from
            // the ll_root lookup above.
            return new ActivityFollowBinding((LinearLayout) rootView, llRoot, tabLayout, viewPager);
        }
        // Converts the id into its full resource name for the message. getResourceName throws
        // Resources.NotFoundException for an id without a name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityFollowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFollowBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // The parent, if given, only supplies layout parameters. Attaching happens afterwards, so
        // bind always receives the layout root.
        View root = inflater.inflate(R.layout.activity_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
