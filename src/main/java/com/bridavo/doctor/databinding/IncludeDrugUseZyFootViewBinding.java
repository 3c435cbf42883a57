/*
 * Binds a footer layout with two text inputs and four text views, all held on a LinearLayout root.
 * bind walks the six ids in a fixed order, stopping at the first one missing and throwing with its
 * name; once all are found it builds the binding with the root cast to LinearLayout. The inflate
 * overloads only create the tree and hand it to bind, so each instance comes from a layout that
 * had all six children.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bridavo.doctor.R;

public final class IncludeDrugUseZyFootViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etDrugTaboo;
    public final EditText etDrugTime;
    public final TextView tvNormalTaboo;
    public final TextView tvNormalTime;
    public final TextView tvTabooCount;
    public final TextView tvTimeCount;

    /**
     * Parameters are matched by position and several share a type, so reordering the arguments in
     * bind would still compile but assign, say, the taboo count view to tvTimeCount.
     */
    private IncludeDrugUseZyFootViewBinding(LinearLayout linearLayout, EditText editText, EditText editText2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.etDrugTaboo = editText;
        this.etDrugTime = editText2;
        this.tvNormalTaboo = textView;
        this.tvNormalTime = textView2;
        this.tvTabooCount = textView3;
        this.tvTimeCount = textView4;
    }

    /**
     * Example: if et_drug_taboo and et_drug_time resolve but tv_normal_taboo is absent, missingId
     * was set to tv_normal_taboo just before its lookup, the nested ifs fall through, and
     * getResourceName turns that id into the name shown in the message.
     */
    public static IncludeDrugUseZyFootViewBinding bind(View view) {
        int missingId = R.id.et_drug_taboo;
        EditText editText = (EditText) view.findViewById(R.id.et_drug_taboo);
        if (editText != null) {
            missingId = R.id.et_drug_time;
            EditText editText2 = (EditText) view.findViewById(R.id.et_drug_time);
            if (editText2 != null) {
                missingId = R.id.tv_normal_taboo;
                TextView textView = (TextView) view.findViewById(R.id.tv_normal_taboo);
                if (textView != null) {
                    missingId = R.id.tv_normal_time;
                    TextView textView2 = (TextView) view.findViewById(R.id.tv_normal_time);
                    if (textView2 != null) {
                        missingId = R.id.tv_taboo_count;
                        TextView textView3 = (TextView) view.findViewById(R.id.tv_taboo_count);
                        if (textView3 != null) {
                            missingId = R.id.tv_time_count;
                            TextView textView4 = (TextView) view.findViewById(R.id.tv_time_count);
                            if (textView4 != null) {
                                return new IncludeDrugUseZyFootViewBinding((LinearLayout) view, editText, editText2, textView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static IncludeDrugUseZyFootViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static IncludeDrugUseZyFootViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.include_drug_use_zy_foot_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
