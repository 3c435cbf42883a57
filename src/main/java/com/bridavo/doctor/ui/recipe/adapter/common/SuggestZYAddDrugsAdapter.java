/*
 * Backs an editable list of herbal drugs in which each row shows a name, a unit and a quantity
 * field that writes straight back into its bean. addDrug and removeDrug change the list, refresh
 * it and fire the optional change callback. addDrug also stores the new drug's id in
 * pendingFocusId, which the next bind of that row consumes to focus its field and raise the
 * keyboard. A watcher kept in each EditText's tag caps input at 999, and hasEmptyQuantity and
 * getDataCopy let callers check or snapshot the quantities.
 */
package com.bridavo.doctor.ui.recipe.adapter.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.DrugZYBean;
import com.bridavo.doctor.widget.SimpleTextWatcher;

import app.util.SafeParser;
import app.util.ToastHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * 中药推荐药品列表
 */
public final class SuggestZYAddDrugsAdapter extends BaseQuickAdapter<DrugZYBean, BaseViewHolder> {

    /**
     * Id of the row whose quantity field should take focus on its next bind. It starts at -1 and
     * is set to -2 once consumed, and it changes only when addDrug stores a new id.
     */
    public long pendingFocusId = -1L;
    /**
     * Invoked after each successful addDrug or removeDrug; quantity edits in the watcher do not
     * call it.
     */
    public Function0<Unit> dataChangedCallback;

    public SuggestZYAddDrugsAdapter() {
        super(R.layout.adapter_suggest_zy_add_drugs);
    }

    @Override
    public void convert(final BaseViewHolder helper, DrugZYBean item) {
        // The watcher is bound before the text is set, so the setText below already runs through
        // this row's watcher and writes the shown value back into this item. For a quantity of "0"
        // the field shows empty, the watcher fails to parse "" and stores "0" again.
        bindQuantityWatcher(helper, item);
        helper.setGone(R.id.iv_delete, true);
        helper.setText(R.id.tv_drug_name, item.getCommonName());
        helper.setText(R.id.et_input,
                SafeParser.parseLong(item.getQuantity()) == 0 ? "" : String.valueOf(item.getQuantity()));
        helper.setText(R.id.tv_unit, item.getUnit());
        helper.addOnClickListener(R.id.iv_delete);
        EditText et = helper.getView(R.id.et_input);
        // Puts the cursor after the rebound text so typing appends to the existing quantity.
        et.setSelection(et.getText().length());
        // 键盘完成键
        setupQuantityInput(helper, item);

    }

    public void setupQuantityInput(BaseViewHolder helper, DrugZYBean item) {

        EditText editText = helper.getView(R.id.et_input);

        editText.setOnEditorActionListener(SuggestZYAddDrugsAdapter::isNotImeDone);

        // The marker is reset before focusing, so later rebinds of the same row do not take focus
        // again.
        if (pendingFocusId == item.getPharmacopoeiaId()) {
            pendingFocusId = -2; // 清除标记
            // Focus follows 200 ms after the bind, and focusEditText waits another 300 ms before
            // showing the keyboard.
            editText.postDelayed(() -> focusEditText(editText), 200);
        }
    }

    public static void focusEditText(EditText et) {
        et.requestFocus();
        et.postDelayed(SuggestZYAddDrugsAdapter::showKeyboard, 300);
    }

    public static void showKeyboard() {
        // Uses the top activity because this static helper holds no view or context of its own.
        KeyboardUtils.showSoftInput(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
    }

    public static boolean isNotImeDone(TextView v, int actionId, KeyEvent event) {
        // Returning false for Done leaves that action to the EditText's default handling; true
        // marks every other action as consumed.
        return actionId != EditorInfo.IME_ACTION_DONE;
    }

    public void bindQuantityWatcher(BaseViewHolder holder, DrugZYBean item) {
        EditText et = holder.getView(R.id.et_input);
        TextWatcher newWatcher = new QuantityTextWatcher(holder, item);
        // A recycled view still carries the watcher of the row it showed before, and the tag holds
        // it so it can be removed. Without this, edits here would also rewrite the old row's bean.
        Object oldTag = et.getTag();

        if (oldTag instanceof QuantityTextWatcher) {
            et.removeTextChangedListener((TextWatcher) oldTag);
        } else if (oldTag != null) {
            // The tag is reserved for the watcher, so any other object found there raises an error
            // instead of being overwritten.
            throw new IllegalStateException("tag 已经被使用");
        }

        et.addTextChangedListener(newWatcher);
        et.setTag(newWatcher); // 关键点：保存 watcher 到 tag
    }

    public final class QuantityTextWatcher extends SimpleTextWatcher {

        public EditText editText;
        public final DrugZYBean drug;

        public QuantityTextWatcher(BaseViewHolder helper, DrugZYBean drug) {
            this.editText = helper.getView(R.id.et_input);
            this.drug = drug;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (drug == null) {
                return;
            }
            if (editText.getId() == R.id.et_input) {
                long length = 0;
                try {
                    // Empty or non-numeric text, and numbers beyond int range, throw here and
                    // leave the stored quantity at 0.
                    length = Integer.parseInt(s.toString().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Resetting the text re-enters this method with "999", which is stored without
                // clamping again. For example, typing 1500 shows 999 and a toast, and the quantity
                // becomes "999".
                if (length > 999) {
                    editText.setText(String.valueOf(999));
                    editText.setSelection(String.valueOf(999).length());
                    length = 999;
                    ToastHelper.showToast("最大输入量999");
                }
                drug.setQuantity(String.valueOf(length));
            }
        }
    }

    /**
     * 添加药物
     */
    public boolean addDrug(DrugZYBean drug) {
        if (drug == null) {
            return false;
        }
        // Duplicates by pharmacopoeiaId are rejected, and the check itself shows the toast.
        if (containsPharmacopoeiaId(drug.getPharmacopoeiaId())) {
            return false;
        }
        // Set before notifyDataSetChanged so the rebind of the appended row sees it and focuses
        // that row's field.
        this.pendingFocusId = drug.getPharmacopoeiaId();
        getData().add(drug);
        notifyDataSetChanged();
        if (dataChangedCallback != null) {
            dataChangedCallback.invoke();
        }
        return true;
    }


    /**
     * 删除药物
     */
    public boolean removeDrug(DrugZYBean drug, int position) {
        // Removal goes by position alone; the drug argument is only checked for null.
        if (drug == null) {
            return false;
        }
        if (position >= getData().size() || position < 0) {
            return false;
        }
        getData().remove(position);
        notifyDataSetChanged();
        if (dataChangedCallback != null) {
            dataChangedCallback.invoke();
        }
        return true;
    }

    /**
     * 获取当前最新药品信息
     */
    public List<DrugZYBean> getDataCopy() {
        List<DrugZYBean> data = getData();
        // Returns a new list, so later adds and removes don't change what the caller holds. The
        // beans themselves are shared.
        return CollectionsKt.toList(data);
    }

    /**
     * 判断是否有数量为空的
     */
    public boolean hasEmptyQuantity() {
        // Any quantity parsing to 0 counts, including the "0" the watcher stores for cleared or
        // non-numeric input.
        DrugZYBean newData = getDataCopy().stream()
                .filter(item ->
                        SafeParser.parseIntSafe(item.getQuantity()) == 0)
                .findFirst()
                .orElse(null);
        return newData != null;
    }

    public boolean containsPharmacopoeiaId(long pharmacopoeiaId) {
        DrugZYBean duplicate = getData().stream()
                .filter(item -> item.getPharmacopoeiaId() == pharmacopoeiaId)
                .findFirst()
                .orElse(null);

        if (duplicate == null) {
            return false;
        }

        ToastHelper.showToast("药品已存在！");
        return true;
    }

    public long getPendingFocusId() {
        return pendingFocusId;
    }


    public void scheduleScrollToBottom() {
        try {
            // Any throwable from reaching the list or posting the scroll is swallowed, so the
            // scroll is best-effort.
            getRecyclerView().postDelayed(() -> scrollToBottom(SuggestZYAddDrugsAdapter.this), 100);
        } catch (Throwable e) {
            // 失败时忽略
        }
    }

    /**
     * 设置数据变动回调
     */
    public void setOnDataChangedListener(Function0<Unit> callback) {
        this.dataChangedCallback = callback;
    }

    public static void scrollToBottom(SuggestZYAddDrugsAdapter adapter) {
        adapter.getRecyclerView()
                .smoothScrollToPosition(adapter.getItemCount() - 1);
    }
}
