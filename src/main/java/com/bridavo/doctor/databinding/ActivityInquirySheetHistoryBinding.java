/*
 * Binds the activity_inquiry_sheet_history layout: a LinearLayout root with an EditText, a
 * FrameLayout, a TitleBarView and an included list layout. The included layout is not kept as a
 * bare view. It is wrapped by GlobalRefreshListBinding.bind, so callers reach its inner views
 * through includeList. bind checks the four IDs in order and throws a NullPointerException naming
 * the first missing one. inflate delegates to bind after an optional attachment.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInquirySheetHistoryBinding implements ViewBinding {
    public final EditText etSearch;
    public final FrameLayout flSearch;
    /**
     * A nested binding built from the view with ID include_list, not a raw View.
     */
    public final GlobalRefreshListBinding includeList;
    private final LinearLayout rootView;
    public final TitleBarView titleBarView;

    private ActivityInquirySheetHistoryBinding(LinearLayout rootView, EditText etSearch, FrameLayout flSearch, GlobalRefreshListBinding includeList, TitleBarView titleBarView) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.flSearch = flSearch;
        this.includeList = includeList;
        this.titleBarView = titleBarView;
    }

    public static ActivityInquirySheetHistoryBinding bind(View view) {
        int id = R.id.et_search;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.et_search);
        if (editText != null) {
            id = R.id.fl_search;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_search);
            if (frameLayout != null) {
                id = R.id.include_list;
                // Fetched as a plain View because only its presence is checked here. Its own
                // children are resolved by GlobalRefreshListBinding.bind.
                View includeListView = ViewBindings.findChildViewById(view, R.id.include_list);
                if (includeListView != null) {
                    // This nested bind runs before title_bar_view is looked up, so the include is
                    // bound even when the title bar then turns out to be missing and the exception
                    // below is thrown.
                    GlobalRefreshListBinding includeList = GlobalRefreshListBinding.bind(includeListView);
                    id = R.id.title_bar_view;
                    TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(view, R.id.title_bar_view);
                    if (titleBarView != null) {
                        return new ActivityInquirySheetHistoryBinding((LinearLayout) view, editText, frameLayout, includeList, titleBarView);
                    }
                }
            }
        }
        // id names the first of et_search, fl_search, include_list or title_bar_view that came
        // back null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityInquirySheetHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when z is false, because otherwise addView is called on it.
     */
    public static ActivityInquirySheetHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.activity_inquiry_sheet_history, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
