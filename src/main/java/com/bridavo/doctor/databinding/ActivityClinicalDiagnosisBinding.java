/*
 * Binds the clinical-diagnosis layout, whose root is a LinearLayout, to typed references for its
 * nine named child views. One of those views is an included list layout, held as a
 * GlobalRefreshListBinding. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up each view by id in a fixed order and returns an instance only when every lookup
 * succeeds; otherwise it throws with the resource name of the first id it could not find. Callers
 * then read the views straight from the public final fields.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityClinicalDiagnosisBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a layout
     * with a different root type fails at that cast.
     */
    private final LinearLayout rootView;

    public final EditText etAdditionalDetail;

    public final EditText etSearch;

    public final FrameLayout flRemarks;

    public final FlexboxLayout flexbox;

    /**
     * Binding object for the included layout rather than a bare view, so that layout's own
     * children are reached through it.
     */
    public final GlobalRefreshListBinding includeList;

    public final TitleBarView titleBarView;

    public final TextView tvAdditionalCount;

    public final TextView tvComplete;

    /**
     * Typed as ImageView, so the element with id tv_invoke_patient must be an ImageView or a
     * subclass, or the cast in bind fails.
     */
    public final ImageView tvInvokePatient;

    /**
     * Private, so instances come only from bind, which passes each view after its null check.
     */
    private ActivityClinicalDiagnosisBinding(LinearLayout rootView, EditText etAdditionalDetail, EditText etSearch,
            FrameLayout flRemarks, FlexboxLayout flexbox, GlobalRefreshListBinding includeList,
            TitleBarView titleBarView, TextView tvAdditionalCount, TextView tvComplete, ImageView tvInvokePatient) {
        this.rootView = rootView;
        this.etAdditionalDetail = etAdditionalDetail;
        this.etSearch = etSearch;
        this.flRemarks = flRemarks;
        this.flexbox = flexbox;
        this.includeList = includeList;
        this.titleBarView = titleBarView;
        this.tvAdditionalCount = tvAdditionalCount;
        this.tvComplete = tvComplete;
        this.tvInvokePatient = tvInvokePatient;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout gets no parent layout params and stays detached.
     */
    public static ActivityClinicalDiagnosisBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityClinicalDiagnosisBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passes false to the inflater even when attaching, so it returns the layout's own root
        // rather than the parent, while a non-null parent still supplies layout params. The manual
        // addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_clinical_diagnosis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityClinicalDiagnosisBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.et_additional_detail;
            EditText etAdditionalDetail = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etAdditionalDetail == null) {
                break missingId;
            }
            id = R.id.et_search;
            EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.fl_remarks;
            FrameLayout flRemarks = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flRemarks == null) {
                break missingId;
            }
            id = R.id.flexbox;
            FlexboxLayout flexbox = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
            if (flexbox == null) {
                break missingId;
            }
            id = R.id.include_list;
            // Fetched as a plain View because the include is wrapped in its own binding on the
            // next step.
            View includeList = ViewBindings.findChildViewById(rootView, id);
            if (includeList == null) {
                break missingId;
            }
            // Runs right after the include is found and before the title bar lookup.
            GlobalRefreshListBinding binding_include_list = GlobalRefreshListBinding.bind(includeList);
            id = R.id.title_bar_view;
            TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_additional_count;
            TextView tvAdditionalCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAdditionalCount == null) {
                break missingId;
            }
            id = R.id.tv_complete;
            TextView tvComplete = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }
            id = R.id.tv_invoke_patient;
            ImageView tvInvokePatient = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvInvokePatient == null) {
                break missingId;
            }
            // Reached only when every one of the nine lookups returned a view.
            return new ActivityClinicalDiagnosisBinding((LinearLayout) rootView, etAdditionalDetail, etSearch,
                    flRemarks, flexbox, binding_include_list, titleBarView, tvAdditionalCount, tvComplete,
                    tvInvokePatient);
        }
        // Reached only when a lookup returned null, with id still holding that view's id. The
        // resource name has the form "com.bridavo.doctor:id/et_search".
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if et_additional_detail, et_search and fl_remarks are present but flexbox
        // is not, id holds R.id.flexbox. The message then names flexbox, and the views after it
        // are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
