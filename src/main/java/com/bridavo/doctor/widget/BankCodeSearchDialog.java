/*
 * A bottom dialog that lists bank head codes and narrows them as the user types, matching bank
 * name or code without regard to case. setBanks supplies the full list. The text watcher passes
 * the trimmed query to filter, which replaces filteredBanks and pushes it to the adapter. A row
 * tap looks up that same filteredBanks by position, passes the bean to the selection listener and
 * closes the dialog.
 */
package com.bridavo.doctor.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.wallet.BankHeadCodeBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;


import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class BankCodeSearchDialog extends BottomDialog {

    public BankCodeSearchDialog(@NonNull Context context) {
        super(context);
        // Views are found on the inflated root. The field initializers declared below run before
        // this body, so allBanks and filteredBanks are already non-null lists here.
        View root = View.inflate(context, R.layout.dialog_bank_code_search, null);
        setContentView(root);
        final EditText searchView = root.findViewById(R.id.search_view);
        RecyclerView rvList = root.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        searchAdapter = new BankSearchAdapter();
        rvList.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getOrNull returns null for a position outside filteredBanks, and then the tap is
            // ignored and the dialog stays open.
            BankHeadCodeBean item = CollectionsKt.getOrNull(filteredBanks, position);
            if (item == null) return;
            if (bankSelectedListener != null) {
                bankSelectedListener.invoke(item);
            }
            // With no listener set, a valid tap still closes the dialog.
            dismiss();
        });

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Leading and trailing spaces are trimmed, so a query of only spaces shows the
                // whole list.
                filter(String.valueOf(s != null ? StringsKt.trim(s) : null));
            }
        });
    }

    public final BankSearchAdapter searchAdapter;
    public List<BankHeadCodeBean> allBanks = new ArrayList<>();
    public List<BankHeadCodeBean> filteredBanks = new ArrayList<>();
    public Function1<? super BankHeadCodeBean, Unit> bankSelectedListener;

    /**
     * Both fields hold the caller's own list object. Returns this for chaining.
     */
    public BankCodeSearchDialog setBanks(@NonNull List<BankHeadCodeBean> list) {
        allBanks = list;
        filteredBanks = list;
        searchAdapter.setNewData(filteredBanks);
        return this;
    }

    public BankCodeSearchDialog setOnBankSelectedListener(@NonNull Function1<? super BankHeadCodeBean, Unit> listener) {
        bankSelectedListener = listener;
        return this;
    }

    public void filter(String keyword) {
        // A blank keyword keeps every bank. Otherwise a bank is kept when its name or code
        // contains the keyword, ignoring case, with a null name or code counting as empty. For
        // example, the keyword "01" keeps a bank with code "0102" whatever its name.
        if (StringsKt.isBlank(keyword)) {
            filteredBanks = allBanks;
        } else {
            List<BankHeadCodeBean> temp = new ArrayList<>();
            for (BankHeadCodeBean it : allBanks) {
                String name = it.getBankName();
                if (name == null) name = "";
                String code = it.getBankCode();
                if (code == null) code = "";
                if (StringsKt.contains(name, keyword, true) || StringsKt.contains(code, keyword, true)) {
                    temp.add(it);
                }
            }
            filteredBanks = CollectionsKt.toList(temp);
        }
        searchAdapter.setNewData(filteredBanks);
    }


    /**
     * Shows each bank's display name in the platform's one-line list item, or empty text when the
     * bean or its name is null.
     */
    public final class BankSearchAdapter extends BaseQuickAdapter<BankHeadCodeBean, BaseViewHolder> {
        public BankSearchAdapter() {
            super(android.R.layout.simple_list_item_1);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, BankHeadCodeBean item) {
            String text = item == null || item.getDisplayName() == null ? "" : item.getDisplayName();
            holder.setText(android.R.id.text1, text);
        }
    }
}
