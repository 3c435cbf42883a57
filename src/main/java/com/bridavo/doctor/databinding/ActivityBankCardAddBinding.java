/*
 * Binds activity_bank_card_add. bind resolves four EditText inputs, a title bar and three
 * TextViews by id and stores them with the LinearLayout root. inflate creates the view tree,
 * optionally attaches it to a parent and passes it to bind. bind can also be called on a tree
 * inflated elsewhere, as long as that tree's root is a LinearLayout and all eight ids exist under
 * it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_bank_card_add. Each public field is set once through the constructor.
 */
public final class ActivityBankCardAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four EditText fields appear in the same order here as in bind's lookups and in the
     * constructor parameters.
     */
    @NonNull
    public final EditText etBankDeposit;

    @NonNull
    public final EditText etBankSubbranch;

    @NonNull
    public final EditText etCardNo;

    @NonNull
    public final EditText etPhoneNum;

    @NonNull
    public final TitleBarView titleBarView;

    /**
     * Typed as a plain TextView, so bind accepts any TextView subclass under this id.
     */
    @NonNull
    public final TextView tvBankDistrict;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvUserName;

    /**
     * Parameters follow bind's lookup order, which in this class is alphabetical by id. A new view
     * has to be added here, to the fields and to bind together.
     */
    private ActivityBankCardAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etBankDeposit, @NonNull EditText etBankSubbranch, @NonNull EditText etCardNo, @NonNull EditText etPhoneNum, @NonNull TitleBarView titleBarView, @NonNull TextView tvBankDistrict, @NonNull TextView tvSave, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.etBankDeposit = etBankDeposit;
        this.etBankSubbranch = etBankSubbranch;
        this.etCardNo = etCardNo;
        this.etPhoneNum = etPhoneNum;
        this.titleBarView = titleBarView;
        this.tvBankDistrict = tvBankDistrict;
        this.tvSave = tvSave;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and the layout params on its root tag are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The tree is always inflated unattached and attached by addView, so bind sees the same
        // root in both cases.
        View root = inflater.inflate(R.layout.activity_bank_card_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBankCardAddBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress across all eight steps. When one comes back null, the
        // break jumps past the return with id left on that view. For example, if et_phone_num is
        // missing after three EditTexts were found, the message reports et_phone_num.
        int id;
        missingId: {
            id = R.id.et_bank_deposit;
            EditText etBankDeposit = ViewBindings.findChildViewById(rootView, id);
            if (etBankDeposit == null) {
                break missingId;
            }
            id = R.id.et_bank_subbranch;
            EditText etBankSubbranch = ViewBindings.findChildViewById(rootView, id);
            if (etBankSubbranch == null) {
                break missingId;
            }
            id = R.id.et_card_no;
            EditText etCardNo = ViewBindings.findChildViewById(rootView, id);
            if (etCardNo == null) {
                break missingId;
            }
            id = R.id.et_phone_num;
            EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNum == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_bank_district;
            TextView tvBankDistrict = ViewBindings.findChildViewById(rootView, id);
            if (tvBankDistrict == null) {
                break missingId;
            }
            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }
            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }
            return new ActivityBankCardAddBinding((LinearLayout) rootView, etBankDeposit, etBankSubbranch, etCardNo, etPhoneNum, titleBarView, tvBankDistrict, tvSave, tvUserName);
        }
        // Converting the id to its resource name makes the failure name the missing view instead
        // of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

