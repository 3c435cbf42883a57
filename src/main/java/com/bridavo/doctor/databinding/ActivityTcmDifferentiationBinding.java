/*
 * Binds the activity_tcm_differentiation layout: a LinearLayout root with a title bar, a search
 * field, a flexbox, an included list, a remarks frame with a detail input and counter, a
 * completion text and an image. inflate creates the tree, and bind resolves nine child ids in
 * declaration order, wrapping the included list in GlobalRefreshListBinding along the way. A
 * binding is returned only when every id resolves. Otherwise a NullPointerException names the
 * first id that did not.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityTcmDifferentiationBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etAdditionalDetail;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout flRemarks;

    @NonNull
    public final FlexboxLayout flexbox;

    /**
     * Wraps the view found under include_list, so the list's inner views hang off this nested
     * binding.
     */
    @NonNull
    public final GlobalRefreshListBinding includeList;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvAdditionalCount;

    @NonNull
    public final TextView tvComplete;

    /**
     * Declared as ImageView, so the view under tv_invoke_patient must be an ImageView or a
     * subclass, or assigning the lookup result throws ClassCastException.
     */
    @NonNull
    public final ImageView tvInvokePatient;

    /**
     * Private; only bind calls it, after every argument has been found non-null.
     */
    private ActivityTcmDifferentiationBinding(@NonNull LinearLayout rootView,
                                              @NonNull EditText etAdditionalDetail, @NonNull EditText etSearch,
                                              @NonNull FrameLayout flRemarks, @NonNull FlexboxLayout flexbox,
                                              @NonNull GlobalRefreshListBinding includeList,
                                              @NonNull TitleBarView titleBarView,
                                              @NonNull TextView tvAdditionalCount, @NonNull TextView tvComplete,
                                              @NonNull ImageView tvInvokePatient) {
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
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTcmDifferentiationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root carries no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTcmDifferentiationBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attaching happens in the next step
        // if asked.
        View root = inflater.inflate(R.layout.activity_tcm_differentiation, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTcmDifferentiationBinding bind(@NonNull View rootView) {
        // Updated before each lookup and left unchanged on failure, which is how the message below
        // names the missing view.
        int id;
        missingId:
        {
            // Order is et_additional_detail, et_search, fl_remarks, flexbox, include_list,
            // title_bar_view, tv_additional_count, tv_complete, tv_invoke_patient; with several
            // missing, only the earliest is reported.
            id = R.id.et_additional_detail;
            EditText etAdditionalDetail = ViewBindings.findChildViewById(rootView, id);
            if (etAdditionalDetail != null) {
                id = R.id.et_search;
                EditText etSearch = ViewBindings.findChildViewById(rootView, id);
                if (etSearch != null) {
                    id = R.id.fl_remarks;
                    FrameLayout flRemarks = ViewBindings.findChildViewById(rootView, id);
                    if (flRemarks != null) {
                        id = R.id.flexbox;
                        FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
                        if (flexbox != null) {
                            id = R.id.include_list;
                            View includeList = ViewBindings.findChildViewById(rootView, id);
                            if (includeList != null) {
                                // Bound as soon as the include is found, before the remaining four
                                // lookups run.
                                GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);
                                id = R.id.title_bar_view;
                                TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
                                if (titleBarView != null) {
                                    id = R.id.tv_additional_count;
                                    TextView tvAdditionalCount = ViewBindings.findChildViewById(rootView, id);
                                    if (tvAdditionalCount != null) {
                                        id = R.id.tv_complete;
                                        TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
                                        if (tvComplete != null) {
                                            id = R.id.tv_invoke_patient;
                                            ImageView tvInvokePatient = ViewBindings.findChildViewById(rootView, id);
                                            if (tvInvokePatient != null) {
                                                // Throws ClassCastException if the root passed to
                                                // bind is not a LinearLayout.
                                                return new ActivityTcmDifferentiationBinding((LinearLayout) rootView,
                                                        etAdditionalDetail, etSearch, flRemarks, flexbox,
                                                        binding_includeList, titleBarView, tvAdditionalCount, tvComplete,
                                                        tvInvokePatient);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Taken only when a lookup came back null; control drops to the resource-name lookup
            // and the throw.
            break missingId;
        }

        // The message carries the full resource name, e.g. "Missing required view with ID:
        // com.bridavo.doctor:id/et_additional_detail".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
