/*
 * Holds typed references to the eight child views of the popup_ai_auxiliary_center layout: an
 * input field, a close icon, a chat RecyclerView and five text views. Both inflate overloads build
 * the layout and pass the root to bind, which looks up every child in order. bind builds the
 * holder only when all of them are present, and otherwise throws an exception that names the first
 * missing id. After construction nothing changes, since all fields are final.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class PopupAiAuxiliaryCenterBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final EditText etInput;
    public final ImageView ivClose;
    public final RecyclerView rvChatList;
    public final TextView tvSend;
    public final TextView tvXiDiagnosis;
    public final TextView tvXiPres;
    public final TextView tvZyDiagnosis;
    public final TextView tvZyPres;

    /**
     * Takes already-verified, non-null views; bind is its only caller.
     */
    private PopupAiAuxiliaryCenterBinding(LinearLayoutCompat rootView, EditText etInput,
                                          ImageView ivClose, RecyclerView rvChatList,
                                          TextView tvSend, TextView tvXiDiagnosis,
                                          TextView tvXiPres, TextView tvZyDiagnosis,
                                          TextView tvZyPres) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.ivClose = ivClose;
        this.rvChatList = rvChatList;
        this.tvSend = tvSend;
        this.tvXiDiagnosis = tvXiDiagnosis;
        this.tvXiPres = tvXiPres;
        this.tvZyDiagnosis = tvZyDiagnosis;
        this.tvZyPres = tvZyPres;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    public static PopupAiAuxiliaryCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupAiAuxiliaryCenterBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent, when given, supplies layout parameters during inflation, but attachment
        // waits for the explicit addView, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.popup_ai_auxiliary_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupAiAuxiliaryCenterBinding bind(View rootView) {
        int id;
        // The labeled block gives one exit for all eight checks: any null lookup breaks out with
        // id still set to the view being sought.
        missingId: {
            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            // Example: a layout without et_input stops here, leaving id as R.id.et_input, so no
            // later lookup runs.
            if (etInput == null) break missingId;
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) break missingId;
            id = R.id.rv_chat_list;
            RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
            if (rvChatList == null) break missingId;
            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) break missingId;
            id = R.id.tv_xi_diagnosis;
            TextView tvXiDiagnosis = ViewBindings.findChildViewById(rootView, id);
            if (tvXiDiagnosis == null) break missingId;
            id = R.id.tv_xi_pres;
            TextView tvXiPres = ViewBindings.findChildViewById(rootView, id);
            if (tvXiPres == null) break missingId;
            id = R.id.tv_zy_diagnosis;
            TextView tvZyDiagnosis = ViewBindings.findChildViewById(rootView, id);
            if (tvZyDiagnosis == null) break missingId;
            id = R.id.tv_zy_pres;
            TextView tvZyPres = ViewBindings.findChildViewById(rootView, id);
            if (tvZyPres == null) break missingId;

            // Reached only when all eight lookups succeed; the cast requires the layout root to be
            // a LinearLayoutCompat.
            return new PopupAiAuxiliaryCenterBinding((LinearLayoutCompat) rootView, etInput,
                    ivClose, rvChatList, tvSend, tvXiDiagnosis, tvXiPres, tvZyDiagnosis, tvZyPres);
        }
        // Converts the failing numeric id into its resource name so the exception reports a
        // readable view name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
