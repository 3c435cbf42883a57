/*
 * Binds the activity_recipe layout, whose LinearLayout root holds a TitleBarView and two
 * TextViews. Each inflate method inflates without attaching, adds the root to the parent only when
 * asked, and then delegates to bind. bind finds title_bar_view, tv_xi_drugs and tv_zhong_drugs in
 * that order and throws for the first one missing, so an instance exists only when all three
 * fields are non-null.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityRecipeBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Typed as the common TitleBarView, so bind casts the found view, and a view of another class
     * under title_bar_view fails with ClassCastException.
     */
    public final TitleBarView titleBarView;
    public final TextView tvXiDrugs;
    public final TextView tvZhongDrugs;

    private ActivityRecipeBinding(LinearLayout rootView, TitleBarView titleBarView, TextView tvXiDrugs, TextView tvZhongDrugs) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.tvXiDrugs = tvXiDrugs;
        this.tvZhongDrugs = tvZhongDrugs;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityRecipeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityRecipeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.activity_recipe, viewGroup, false);
        if (z) {
            // Needs a non-null viewGroup whenever z is true.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ActivityRecipeBinding bind(View view) {
        int i;
        TitleBarView titleBarView = (TitleBarView) view.findViewById(R.id.title_bar_view);
        if (titleBarView != null) {
            TextView tvXiDrugs = (TextView) view.findViewById(R.id.tv_xi_drugs);
            if (tvXiDrugs != null) {
                TextView tvZhongDrugs = (TextView) view.findViewById(R.id.tv_zhong_drugs);
                if (tvZhongDrugs != null) {
                    return new ActivityRecipeBinding((LinearLayout) view, titleBarView, tvXiDrugs, tvZhongDrugs);
                }
                // Reached when the title bar and tv_xi_drugs were found but tv_zhong_drugs was
                // not, so the message names tv_zhong_drugs.
                i = R.id.tv_zhong_drugs;
            } else {
                i = R.id.tv_xi_drugs;
            }
        } else {
            i = R.id.title_bar_view;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
