/*
 * Binds R.layout.item_experts_suggest_list, a CardView root holding a LinearLayout and four
 * TextViews exposed as llTitle, tvDosage, tvNo, tvSuggestion and tvSuggestionLabel. Each inflate
 * overload creates the tree and ends in bind, which finds the five children in a fixed order, and
 * getRoot returns the CardView. All fields are final and set once in the private constructor, so
 * instances only come from bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExpertsSuggestListBinding implements ViewBinding {
    private final CardView rootView;

    public final LinearLayout llTitle;

    public final TextView tvDosage;

    public final TextView tvNo;

    public final TextView tvSuggestion;

    public final TextView tvSuggestionLabel;

    private ItemExpertsSuggestListBinding(CardView rootView, LinearLayout llTitle, TextView tvDosage, TextView tvNo, TextView tvSuggestion, TextView tvSuggestionLabel) {
        this.rootView = rootView;
        this.llTitle = llTitle;
        this.tvDosage = tvDosage;
        this.tvNo = tvNo;
        this.tvSuggestion = tvSuggestion;
        this.tvSuggestionLabel = tvSuggestionLabel;
    }

    /**
     * Children are resolved in the order ll_title, tv_dosage, tv_no, tv_suggestion,
     * tv_suggestion_label, each lookup nested inside the previous success; the constructor is
     * reached only when all five are non-null.
     */
    public static ItemExpertsSuggestListBinding bind(View view) {
        // id of the view looked up last, reported if it is missing
        int missingId = R.id.ll_title;
        // The LinearLayout is searched like any other child; it is not the root, which is the
        // CardView cast in the return statement.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_title);
        if (linearLayout != null) {
            missingId = R.id.tv_dosage;
            TextView tvDosage = (TextView) ViewBindings.findChildViewById(view, R.id.tv_dosage);
            if (tvDosage != null) {
                missingId = R.id.tv_no;
                TextView tvNo = (TextView) ViewBindings.findChildViewById(view, R.id.tv_no);
                if (tvNo != null) {
                    missingId = R.id.tv_suggestion;
                    TextView tvSuggestion = (TextView) ViewBindings.findChildViewById(view, R.id.tv_suggestion);
                    if (tvSuggestion != null) {
                        missingId = R.id.tv_suggestion_label;
                        TextView tvSuggestionLabel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_suggestion_label);
                        if (tvSuggestionLabel != null)
                            return new ItemExpertsSuggestListBinding((CardView) view, linearLayout, tvDosage, tvNo, tvSuggestion, tvSuggestionLabel);
                    }
                }
            }
        }
        // For example, with ll_title and tv_dosage present but tv_no absent, missingId is
        // R.id.tv_no here and the message reads Missing required view with ID: followed by its
        // package:id/tv_no name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemExpertsSuggestListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemExpertsSuggestListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the CardView root instead of parent; the optional
        // addView then attaches it.
        View view = inflater.inflate(R.layout.item_experts_suggest_list, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
