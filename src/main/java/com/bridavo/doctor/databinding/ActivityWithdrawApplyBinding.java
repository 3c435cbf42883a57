/*
 * Binds the activity_withdraw_apply layout: an amount input, a bank card row, a title bar and five
 * text views. inflate produces the root and passes it to bind. bind resolves the eight child IDs
 * in order and reports the first one missing. Every field is final and set once, so a binding
 * stays tied to the view tree it was created for.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWithdrawApplyBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * An EditText, so bind casts the found view to EditText. A view of another type throws
     * ClassCastException.
     */
    public final EditText etWithdrawAmount;
    public final LinearLayout llBankCard;
    public final TitleBarView titleBarView;
    public final TextView tvBalance;
    public final TextView tvBankCardInfo;
    public final TextView tvSubmit;
    public final TextView tvWithdrawAll;
    public final TextView tvWithdrawExplanation;

    private ActivityWithdrawApplyBinding(LinearLayout rootView, EditText etWithdrawAmount, LinearLayout llBankCard,
                                         TitleBarView titleBarView, TextView tvBalance, TextView tvBankCardInfo,
                                         TextView tvSubmit, TextView tvWithdrawAll, TextView tvWithdrawExplanation) {
        this.rootView = rootView;
        this.etWithdrawAmount = etWithdrawAmount;
        this.llBankCard = llBankCard;
        this.titleBarView = titleBarView;
        this.tvBalance = tvBalance;
        this.tvBankCardInfo = tvBankCardInfo;
        this.tvSubmit = tvSubmit;
        this.tvWithdrawAll = tvWithdrawAll;
        this.tvWithdrawExplanation = tvWithdrawExplanation;
    }

    public static ActivityWithdrawApplyBinding bind(View view) {
        // id is reassigned before each of the eight lookups, which lets the exception at the end
        // name whichever one returned null.
        int id = R.id.et_withdraw_amount;
        EditText etWithdrawAmount = (EditText) ViewBindings.findChildViewById(view, id);
        if (etWithdrawAmount != null) {
            id = R.id.ll_bank_card;
            LinearLayout llBankCard = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llBankCard != null) {
                id = R.id.title_bar_view;
                TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(view, id);
                if (titleBarView != null) {
                    id = R.id.tv_balance;
                    TextView tvBalance = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvBalance != null) {
                        id = R.id.tv_bank_card_info;
                        TextView tvBankCardInfo = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvBankCardInfo != null) {
                            id = R.id.tv_submit;
                            TextView tvSubmit = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvSubmit != null) {
                                id = R.id.tv_withdraw_all;
                                TextView tvWithdrawAll = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvWithdrawAll != null) {
                                    id = R.id.tv_withdraw_explanation;
                                    TextView tvWithdrawExplanation = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvWithdrawExplanation != null) {
                                        // Reached only after all eight lookups succeed. The root
                                        // itself is cast to LinearLayout here rather than being
                                        // looked up.
                                        return new ActivityWithdrawApplyBinding((LinearLayout) view, etWithdrawAmount,
                                            llBankCard, titleBarView, tvBalance, tvBankCardInfo, tvSubmit,
                                            tvWithdrawAll, tvWithdrawExplanation);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_submit is missing, lookups stop there, and the message ends in
        // "id/tv_submit". tv_withdraw_all and tv_withdraw_explanation are never searched.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityWithdrawApplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWithdrawApplyBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // Passing parent with false lets the parent shape the layout params while the view stays
        // detached until the explicit addView below.
        View view = inflater.inflate(R.layout.activity_withdraw_apply, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
