/*
 * Holds the drugs already chosen for a prescription and lets the doctor edit each quantity inline.
 * On every bind, convert swaps in a fresh QuantityTextWatcher. The watcher clamps the input,
 * writes the quantity back into the item, refreshes the warning and fires changeUnitListener so
 * the host can recompute totals with getTotalSummary. addDrug stores the new item's id in
 * editingId, so the next bind of that row focuses its input and opens the keyboard. Rows whose
 * pharmacopoeiaId is -1 stay in the data but are left out of getSelectedDrugs and
 * hasNonZeroQuantity.
 */
package com.bridavo.doctor.ui.recipe.adapter.zhong;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.util.BigDecimalUtil;
import app.util.SafeParser;
import app.util.ToastHelper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.zy.ProductZYDrugItem;
import com.bridavo.doctor.widget.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 已经选中的药品adapter
 */
public final class RecipeAddDrugsZYAdapter extends BaseQuickAdapter<ProductZYDrugItem, BaseViewHolder> {
    /**
     * Id of the row whose input should take focus on its next bind. addDrug sets it,
     * bindInputListeners changes it to -2 once that row is handled, and scrollToBottomDelayed
     * resets it to -1.
     */
    public Integer editingId = -1;

    public RecipeAddDrugsZYAdapter() {
        super(R.layout.adapter_recipe_add_drugs_item);
    }

    /**
     * Called with the tapped view, the row's special-usage TextView and the row's item.
     */
    public Function3<? super View, ? super TextView, ? super ProductZYDrugItem, Unit> specialUsageClickListener;

    public void setSpecialUsageClickListener(Function3<? super View, ? super TextView, ? super ProductZYDrugItem, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "onClick");
        this.specialUsageClickListener = listener;
    }

    /**
     * Invoked with true after a removal or a quantity edit, so the host can refresh its totals.
     */
    public Function1<? super Boolean, Unit> changeUnitListener;

    public void setChangeUnitListener(Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "onChangeUnit");
        this.changeUnitListener = listener;
    }

    /**
     * Removes only the first row whose pharmacopoeiaId equals the item's (null matches null),
     * redraws the whole list and notifies changeUnitListener. Returns false for a null item or
     * when no row matches.
     */
    public boolean removeDrug(ProductZYDrugItem item) {
        int index = 0;
        if (item != null) {
            Iterable data = getData();
            for (Object element : data) {
                int current = index;
                index = index + 1;
                // Throws instead of continuing with a negative position if the counter wraps past
                // Integer.MAX_VALUE.
                if (current < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                int position = current;
                ProductZYDrugItem drug = (ProductZYDrugItem) element;
                if (!Intrinsics.areEqual(drug.getPharmacopoeiaId(), item.getPharmacopoeiaId())) {
                    continue;
                } else {
                    // Returning right after the removal keeps the for-each iterator from advancing
                    // over the changed list.
                    getData().remove(position);
                    RecipeAddDrugsZYAdapter.this.notifyDataSetChanged();
                    Function1<? super Boolean, Unit> function1 = changeUnitListener;
                    if (function1 != null) {
                        function1.invoke(true);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public boolean addDrug(ProductZYDrugItem item) {
        if (item != null) {
            // Marks the new row so bindInputListeners focuses its quantity input when that row is
            // bound.
            editingId = item.getPharmacopoeiaId();
            getData().add(item);
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    public Integer getEditingId() {
        return editingId;
    }

    public List<ProductZYDrugItem> getSelectedDrugs() {
        // 排除 pharmacopoeiaId 为 -1 的条目
        Collection<ProductZYDrugItem> collection = new ArrayList<>();
        for (ProductZYDrugItem drug : getData()) {
            Integer pharmacopoeiaId = drug.getPharmacopoeiaId();
            if (pharmacopoeiaId == null || pharmacopoeiaId.intValue() != -1) {
                collection.add(drug);
            }
        }
        // Returns a new list, so later changes to the adapter data do not show up in it.
        return CollectionsKt.toList(collection);
    }

    public void scrollToBottomDelayed() {
        try {
            // After 100 ms, scrolls to the last position and clears editingId so later binds no
            // longer refocus that row; any exception thrown while posting is swallowed.
            RecipeAddDrugsZYAdapter.this.getRecyclerView().postDelayed(() -> {
                RecipeAddDrugsZYAdapter.this.getRecyclerView().smoothScrollToPosition(RecipeAddDrugsZYAdapter.this.getItemCount() - 1);
                editingId = -1;
            }, 100L);
        } catch (Throwable th) {
        }
    }

    /**
     * Any row with an equal id counts as a duplicate, including the -1 row or a null id matched
     * against null, and the toast is shown.
     */
    public boolean checkDuplicate(Integer pharmacopoeiaId) {
        ProductZYDrugItem existing = null;
        for (ProductZYDrugItem drug : getData()) {
            if (Intrinsics.areEqual(drug.getPharmacopoeiaId(), pharmacopoeiaId)) {
                existing = drug;
                break;
            }
        }
        if (existing != null) {
            ToastHelper.showToast("药品已存在！");
            return true;
        }
        return false;
    }

    /**
     * Sums quantity and price over every row, -1 rows included, and returns them under the keys
     * "totalWight" and "totalPrice". For quantities "10" and "5" and prices "3.2" and "1.15" it
     * gives 15 and "4.35". Double.parseDouble throws if a price is null or not numeric.
     */
    public Map<String, Object> getTotalSummary() {
        long totalWeight = 0;
        double totalPrice = 0.0;
        for (ProductZYDrugItem item : getData()) {
            totalWeight += SafeParser.parseLong(item.getQuantity());
            totalPrice += Double.parseDouble(item.getPrice());
        }
        String priceStr =
                BigDecimalUtil.instance.parseDecimal(String.valueOf(totalPrice)).setScale(2, 4).toString();

        return MapsKt.mapOf(
                new Pair<>("totalWight", totalWeight),
                new Pair<>("totalPrice", priceStr)
        );
    }

    /**
     * 已选药品中是否存在数量为0的药品
     */
    public boolean hasNonZeroQuantity() {
        // Returns true as soon as one selected drug's quantity parses to 0; it returns false when
        // every quantity is nonzero or the list is empty.
        List<ProductZYDrugItem> selectDrugs = getSelectedDrugs();
        ProductZYDrugItem found = null;
        for (ProductZYDrugItem product : selectDrugs) {
            if (SafeParser.parseIntSafe(product.getQuantity()) == 0) {
                found = product;
                break;
            }
        }
        return found != null;
    }

    @Override
    public void convert(BaseViewHolder helper, ProductZYDrugItem item) {
        EditText etInput = (EditText) helper.getView(R.id.et_input);
        if (item == null) {
            return;
        }

        // Detaching the old watcher before setText keeps a recycled view's previous watcher from
        // writing this row's text into its old item.
        Object tag = etInput.getTag();
        if (tag instanceof QuantityTextWatcher) {
            etInput.removeTextChangedListener((TextWatcher) tag);
            etInput.setTag(null);
        }

        helper.setText(R.id.tv_drug_name, item.getProductName());
        // A quantity that parses to 0 leaves the field empty instead of showing 0.
        String showQuantity = SafeParser.parseFloat(item.getQuantity()) == 0 ? "" : item.getQuantity();
        helper.setText(R.id.et_input, showQuantity);
        helper.setText(R.id.tv_unit, item.getUnit());
        // In this BaseViewHolder, the setGone flag means visible, so the price shows only when the
        // quantity is nonzero.
        helper.setGone(R.id.tv_price, !(SafeParser.parseFloat(item.getQuantity()) == 0));
        helper.setText(R.id.tv_price, "¥" + item.getPrice());

        // Here the quantity is parsed as a long, while the visibility checks above parse it as a
        // float.
        String warnMessage = getWarnMessage(item, SafeParser.parseLong(item.getQuantity()));
        helper.setGone(R.id.tv_warn_hint, !StringsKt.isBlank(warnMessage));
        helper.setText(R.id.tv_warn_hint, warnMessage);

        //特殊用法
        helper.setGone(R.id.tv_special_usage, !(item.getSpecialUsage() == null
                || (item.getSpecialUsage() != null && StringsKt.isBlank(item.getSpecialUsage()))));
        helper.setText(R.id.tv_special_usage, item.getSpecialUsage());

        // The text is already set before the new watcher is attached, so binding the row does not
        // fire it.
        bindTextWatcher(helper, item);
        bindInputListeners(helper, item);
    }

    /**
     * Tags the input with its watcher so the next bind can find and detach it; without the tag,
     * watchers from earlier binds would pile up on a recycled view.
     */
    public void bindTextWatcher(BaseViewHolder helper, ProductZYDrugItem item) {

        EditText etInput = (EditText) helper.getView(R.id.et_input);
        SimpleTextWatcher watcher = new QuantityTextWatcher(helper, item);
        // 移除之前的watcher防止重复
        Object tag = etInput.getTag();
        if (tag instanceof QuantityTextWatcher) {
            etInput.removeTextChangedListener((TextWatcher) tag);
        }

        etInput.addTextChangedListener(watcher);

        etInput.setTag(watcher);
    }

    /**
     * One instance is made per bind and holds that bind's holder and item; it keeps the item's
     * quantity in step with the input field.
     */
    public final class QuantityTextWatcher extends SimpleTextWatcher {
        public final BaseViewHolder holder;
        public final ProductZYDrugItem item;
        public EditText inputView;
        public final TextView warnView;

        public QuantityTextWatcher(BaseViewHolder helper, ProductZYDrugItem item) {
            this.holder = helper;
            this.item = item;
            this.inputView = helper.getView(R.id.et_input);
            this.warnView = helper.getView(R.id.tv_warn_hint);
        }

        @Override
        public void afterTextChanged(Editable s) {
            Intrinsics.checkNotNullParameter(s, "s");
            if (item == null) {
                return;
            }

            String warnMessage;
            long quantity = SafeParser.parseLong(s.toString());

            // Writing "999" back fires afterTextChanged again. That nested call sees 999, which
            // fails this check, so the recursion stops after one level and this call goes on with
            // 999.
            if (quantity > 999L) {
                inputView.setText(String.valueOf(999L));
                inputView.setSelection(String.valueOf(999L).length());
                ToastHelper.showToast("最大输入量999");
                quantity = 999L;
            }

            warnMessage = getWarnMessage(item, quantity);

            if (StringsKt.isBlank(warnMessage)) {
                warnView.setVisibility(View.GONE);
            } else {
                warnView.setVisibility(View.VISIBLE);
                warnView.setText(warnMessage);
            }

            // curNumber is reset to 1 only when the quantity string actually changes; retyping 12
            // over a stored "12" keeps it.
            if (!String.valueOf(quantity).equals(item.getQuantity())) {
                item.setCurNumber(1L);
            }
            item.setQuantity(String.valueOf(quantity));
            Function1<? super Boolean, Unit> function1 = changeUnitListener;
            if (function1 != null) {
                function1.invoke(true);
            }
            holder.setGone(R.id.tv_price, !(quantity == 0));
            holder.setText(R.id.tv_price, "¥" + item.getPrice());
        }
    }

    /**
     * Returns one message by priority: the out-of-stock reason, then the non-insurance reason,
     * then a quantity above availableNum, then a quantity above quantityMax, otherwise an empty
     * string. For a null reason, quantity 12, availableNum "10" and quantityMax "8", it returns
     * the stock message even though the maximum is also exceeded.
     */
    public String getWarnMessage(ProductZYDrugItem item, long quantity) {
        if (item == null) {
            return "";
        }
        String warnMessage = "";
        String outOfStock = item.getReason() != null && item.getReason().equals("缺货") ? "缺货，请更换" : "";
        String outOfRange = item.getReason() != null && item.getReason().equals("非医保范围") ? "非医保范围，请更换" : "";
        String stockWarn = quantity > SafeParser.parseFloat(item.getAvailableNum()) ? "库存可用" + item.getAvailableNum() + "，请修改" : "";
        String maxWarn = quantity > SafeParser.parseFloat(item.getQuantityMax()) ? "上限为" + item.getQuantityMax() + "，建议修改" : "";

        if (!StringsKt.isBlank(outOfStock)) {
            warnMessage = outOfStock;
        } else if (!StringsKt.isBlank(outOfRange)) {
            warnMessage = outOfRange;
        } else if (!StringsKt.isBlank(stockWarn)) {
            warnMessage = stockWarn;
        } else {
            warnMessage = maxWarn;
        }
        return warnMessage;
    }


    /**
     * 绑定删除和特殊用法点击事件
     */
    public void bindInputListeners(BaseViewHolder holder, ProductZYDrugItem bean) {
        EditText editText = holder.getView(R.id.et_input);
        // Returning true consumes every editor action except IME_ACTION_DONE, which goes on to the
        // default handling.
        editText.setOnEditorActionListener((v, actionId, event) -> actionId != EditorInfo.IME_ACTION_DONE);

        // Focus is requested 100 ms after binding and the keyboard opens 300 ms after that.
        // editingId becomes -2 first, so rebinding this row does not schedule it again.
        if (Objects.equals(editingId, bean.getPharmacopoeiaId())) {
            editText.postDelayed(() -> {
                editingId = -2;
                editText.requestFocus();
                // 再延迟300ms弹出键盘
                editText.postDelayed(() -> KeyboardUtils.showSoftInput(ActivityUtils.getTopActivity()), 300);
            }, 100);
        }
        // DebouncingUtils.isValid drops rapid repeat taps on the same view.
        holder.getView(R.id.iv_delete).setOnClickListener(v -> {
            if (DebouncingUtils.isValid(v)) {
                removeDrug(bean);
            }
        });
        holder.getView(R.id.ll_name_special).setOnClickListener(v -> {
            if (DebouncingUtils.isValid(v)) {
                Function3<? super View, ? super TextView, ? super ProductZYDrugItem, Unit> listener =
                        specialUsageClickListener;

                if (listener != null) {
                    listener.invoke(v, holder.getView(R.id.tv_special_usage), bean);
                }

            }
        });
    }
}
