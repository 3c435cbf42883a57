/*
 * Binds a layout holding an included list, wrapped in GlobalRefreshListBinding, and a
 * RecyclerView, all under a LinearLayout root. bind finds and binds include_list first, then
 * rv_phrase_title. It throws a NullPointerException naming the first id not found.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of fragment_common_phrase. Each public field is set once through the constructor.
 */
public final class FragmentCommonPhraseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GlobalRefreshListBinding includeList;

    /**
     * The binding sets no adapter on this RecyclerView.
     */
    @NonNull
    public final RecyclerView rvPhraseTitle;

    private FragmentCommonPhraseBinding(@NonNull LinearLayout rootView, @NonNull GlobalRefreshListBinding includeList, @NonNull RecyclerView rvPhraseTitle) {
        this.rootView = rootView;
        this.includeList = includeList;
        this.rvPhraseTitle = rvPhraseTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommonPhraseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommonPhraseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_common_phrase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommonPhraseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked in this order, so if both views are missing only include_list is reported.
            // The break happens before rv_phrase_title is searched.
            id = R.id.include_list;
            View includeList = ViewBindings.findChildViewById(rootView, id);
            if (includeList == null) {
                break missingId;
            }
            // The included view is wrapped before the next lookup, so its own bind runs even if
            // rv_phrase_title turns out to be missing.
            GlobalRefreshListBinding binding_include_list = GlobalRefreshListBinding.bind(includeList);
            id = R.id.rv_phrase_title;
            RecyclerView rvPhraseTitle = ViewBindings.findChildViewById(rootView, id);
            if (rvPhraseTitle == null) {
                break missingId;
            }
            return new FragmentCommonPhraseBinding((LinearLayout) rootView, binding_include_list, rvPhraseTitle);
        }
        // Reached only via a break. getResourceName gives the id's package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

