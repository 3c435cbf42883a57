/*
 * Binds R.layout.item_emr_project_input: a LinearLayout root holding an EditText and two
 * TextViews, exposed as etEmrProjectContent, tvEmrProjectTitle and tvEmrTitleCount. Callers either
 * use one of the two inflate overloads, which end in bind, or call bind on an existing view. The
 * resulting object holds fixed references for the life of the view tree.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEmrProjectInputBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText etEmrProjectContent;

    public final TextView tvEmrProjectTitle;

    public final TextView tvEmrTitleCount;

    private ItemEmrProjectInputBinding(LinearLayout rootView, EditText etEmrProjectContent, TextView tvEmrProjectTitle, TextView tvEmrTitleCount) {
        this.rootView = rootView;
        this.etEmrProjectContent = etEmrProjectContent;
        this.tvEmrProjectTitle = tvEmrProjectTitle;
        this.tvEmrTitleCount = tvEmrTitleCount;
    }

    /**
     * Checks et_emr_project_content, tv_emr_project_title and tv_emr_title_count in that order;
     * each found view is cast to its field type, so an id reused on a view of another class throws
     * ClassCastException rather than the NullPointerException below.
     */
    public static ItemEmrProjectInputBinding bind(View view) {
        // id of the view looked up last, reported if it is missing
        int missingId = R.id.et_emr_project_content;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.et_emr_project_content);
        if (editText != null) {
            missingId = R.id.tv_emr_project_title;
            TextView tvEmrProjectTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_emr_project_title);
            if (tvEmrProjectTitle != null) {
                missingId = R.id.tv_emr_title_count;
                TextView tvEmrTitleCount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_emr_title_count);
                if (tvEmrTitleCount != null)
                    return new ItemEmrProjectInputBinding((LinearLayout) view, editText, tvEmrProjectTitle, tvEmrTitleCount);
            }
        }
        // Converts the last id attempted into its resource name, such as
        // package:id/tv_emr_title_count when only that view is absent, so the message points at
        // the layout entry.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemEmrProjectInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEmrProjectInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can give the root matching layout params; the
        // returned view is the item root, and adding it to parent is a separate step when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.item_emr_project_input, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
