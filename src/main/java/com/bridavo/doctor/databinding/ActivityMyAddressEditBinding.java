/*
 * Binds activity_my_address_edit, a LinearLayout form with a title bar, three EditText inputs, a
 * TextView for the area, a CheckBox and a save TextView. The inflate overloads create the tree and
 * delegate to bind, which resolves all seven views by id before the private constructor runs.
 * Reading or writing the form goes through these public fields; this class keeps no other state.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_my_address_edit. Each public field is set once through the constructor.
 */
public final class ActivityMyAddressEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final CheckBox cbDefault;

    @NonNull
    public final TextView tvSave;

    /**
     * Parameter order follows the lookups in bind, not alphabetical order. Because three
     * parameters are EditText, swapping etName, etPhone or etAddress here or in bind would still
     * compile.
     */
    private ActivityMyAddressEditBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull EditText etName, @NonNull EditText etPhone, @NonNull TextView tvArea, @NonNull EditText etAddress, @NonNull CheckBox cbDefault, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.etName = etName;
        this.etPhone = etPhone;
        this.tvArea = tvArea;
        this.etAddress = etAddress;
        this.cbDefault = cbDefault;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, then calls addView itself only when attachToParent is
     * true. That path needs a non-null parent, or addView throws NullPointerException.
     */
    @NonNull
    public static ActivityMyAddressEditBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_address_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups start with title_bar_view and follow field order. If et_phone is missing,
     * titleBarView and etName are found first, the later lookups are skipped, and the exception
     * names et_phone.
     */
    @NonNull
    public static ActivityMyAddressEditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }
            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.tv_area;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }
            id = R.id.et_address;
            EditText etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }
            id = R.id.cb_default;
            CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
            if (cbDefault == null) {
                break missingId;
            }
            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }
            // The cast assumes the layout root is a LinearLayout; any other root class throws
            // ClassCastException here.
            return new ActivityMyAddressEditBinding((LinearLayout) rootView, titleBarView, etName, etPhone, tvArea, etAddress, cbDefault, tvSave);
        }
        // getResourceName turns the numeric id into package:type/entry form, for example
        // com.bridavo.doctor:id/et_phone, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
