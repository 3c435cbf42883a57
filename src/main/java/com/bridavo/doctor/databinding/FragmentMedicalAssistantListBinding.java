/*
 * Binds a screen that holds a tab row, a pager and one text view. The two inflate methods inflate
 * the layout and end in bind. bind looks up the three views in order, and the first one that is
 * absent becomes the id named in the thrown exception. The returned holder cannot change, and its
 * root is a LinearLayout.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.bridavo.doctor.R;

public final class FragmentMedicalAssistantListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvUnbindAssistant;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The constructor is private, so bind is the only way to obtain an instance, and every
     * reference it receives has already been checked as non-null.
     */
    private FragmentMedicalAssistantListBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout tabLayout, @NonNull TextView tvUnbindAssistant,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.tvUnbindAssistant = tvUnbindAssistant;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMedicalAssistantListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMedicalAssistantListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching. If attachToParent is true, the root is added with addView
        // afterwards, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_medical_assistant_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMedicalAssistantListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups run tab_layout, then tv_unbind_assistant, then view_pager. When both of
            // the last two are missing, only tv_unbind_assistant is reported.
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_unbind_assistant;
            TextView tvUnbindAssistant = ViewBindings.findChildViewById(rootView, id);
            if (tvUnbindAssistant == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // This line is reached only when all three lookups succeed, and the cast then requires
            // a LinearLayout root.
            return new FragmentMedicalAssistantListBinding((LinearLayout) rootView, tabLayout,
                    tvUnbindAssistant, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
