/*
 * Binds layout dialog_bank_code_search: a LinearLayout root holding a RecyclerView, rv_list, and
 * an EditText, search_view, both required. inflate and bind together ensure that a returned
 * binding has both children; otherwise bind throws before any binding exists.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBankCodeSearchBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvList;
    public final EditText searchView;

    private DialogBankCodeSearchBinding(LinearLayout linearLayout, RecyclerView recyclerView, EditText editText) {
        this.rootView = linearLayout;
        this.rvList = recyclerView;
        this.searchView = editText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogBankCodeSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogBankCodeSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_bank_code_search, viewGroup, false);
        // attachToParent true with a null viewGroup throws here, which is why the one-argument
        // inflate always passes false.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogBankCodeSearchBinding bind(@NonNull View view) {
        // rv_list is searched before search_view, so if both are missing the exception names
        // rv_list.
        int missingId = R.id.rv_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_list);
        if (recyclerView != null) {
            missingId = R.id.search_view;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.search_view);
            if (editText != null) {
                // The root is cast to LinearLayout; a different root type throws
                // ClassCastException rather than the NullPointerException below.
                return new DialogBankCodeSearchBinding((LinearLayout) view, recyclerView, editText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
