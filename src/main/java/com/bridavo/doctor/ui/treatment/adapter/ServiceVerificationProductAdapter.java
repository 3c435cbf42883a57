/*
 * Lets the user pick how many executions of each order product to write off now. convert works out
 * the remaining count, stores it on the item as unUseNum, then rewrites the quantity field. The
 * watcher bound to that field parses the text, caps it at 999, updates the icons and text color,
 * and saves the result as useCount. The plus and minus buttons change useCount and call
 * notifyItemChanged, so convert runs again and the same watcher path refreshes the row.
 */
package com.bridavo.doctor.ui.treatment.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.treatment.TreatmentOrderDetailBean;
import com.bridavo.doctor.widget.SimpleTextWatcher;

import kotlin.text.StringsKt;

import app.util.ToastHelper;
import app.util.SafeParser;

public final class ServiceVerificationProductAdapter extends BaseQuickAdapter<TreatmentOrderDetailBean.OrderProduct, BaseViewHolder> {


    public ServiceVerificationProductAdapter() {
        super(R.layout.adapter_service_verification_product_item);
    }

    @Override
    public void convert(final BaseViewHolder helper, final TreatmentOrderDetailBean.OrderProduct item) {
        if (item != null) {
            // 设置输入框
            bindInputView(helper, item);
            // 商品名称
            helper.setText(R.id.tv_product_name, item.getProductName());
            // 总执行次数与剩余执行次数
            int totalCount = (item.getWriteOffNum() != null ? item.getWriteOffNum() : 0) * (item.getNum() != null ? item.getNum() : 0);
            int remainingCount = totalCount - (item.getWriteOffNumUsed() != null ? item.getWriteOffNumUsed() : 0);
            // This must happen before et_input is set below, because setting that text fires the
            // watcher, which compares against unUseNum.
            item.setUnUseNum(remainingCount);
            String sb = "总执行次数：" + totalCount + "，剩余执行次数：" + remainingCount;
            helper.setText(R.id.tv_product_info, sb);
            // 设置权限提示等
            boolean has = Intrinsics.areEqual(item.getWriteOffAuthority(), "2");
            // Authority "2" shows the notice and hides the controls; the controls also hide when
            // no executions remain.
            helper.setVisible(R.id.tv_authority, has);
            // 不是无权限、不是无剩余数量就可核销
            helper.setVisible(R.id.ll_controls, !has && remainingCount != 0);
            // 本次核销数量
            helper.setText(R.id.et_input, String.valueOf(item.getUseCount()));

            bindClickListeners(helper, item);
        }
    }

    /**
     * Listeners are replaced on every bind, so they act on the item now held. Each change goes
     * through notifyItemChanged, which makes convert rewrite the field, and the watcher then
     * restyles it.
     */
    public final void bindClickListeners(final BaseViewHolder helper, final TreatmentOrderDetailBean.OrderProduct item) {
        // 减少
        helper.getView(R.id.iv_subtract).setOnClickListener(view -> {
            // 数量等于0不可减少
            if (item.getUseCount() == 0) return;
            // 减少
            item.setUseCount(item.getUseCount() - 1);
            // 数量小于0时置为0
            if (item.getUseCount() < 0) {
                item.setUseCount(0);
            }
            // 通知更新
            notifyItemChanged(helper.getAbsoluteAdapterPosition());
        });

        // 增加
        helper.getView(R.id.iv_add).setOnClickListener(view -> {
            // 数量大于等于剩余次数不可增加
            if (item.getUseCount() >= item.getUnUseNum()) return;
            // 增加
            item.setUseCount(item.getUseCount() + 1);
            // 通知更新
            notifyItemChanged(helper.getAbsoluteAdapterPosition());
        });
    }

    /**
     * Binds the field's focus listener and watcher to the current item. convert calls this before
     * setting the text, so the new watcher handles that update.
     */
    public final void bindInputView(BaseViewHolder helper, TreatmentOrderDetailBean.OrderProduct item) {
        final EditText editText = helper.getView(R.id.et_input);

        // 失去焦点且可见时, 输入为0则重置数量
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            // When a visible field loses focus and its trimmed text parses to 0, useCount is reset
            // and the row redrawn so the field shows 0.
            if (!hasFocus && view.getVisibility() == View.VISIBLE) {
                String input = StringsKt.trim((CharSequence) editText.getText().toString()).toString();
                int number = SafeParser.parseInt(input);
                if (number == 0) {
                    item.setUseCount(0);
                    notifyItemChanged(helper.getAbsoluteAdapterPosition());
                }
            }
        });

        // 输入框输入监听
        QuantityTextWatcher textWatcher = new QuantityTextWatcher(helper, item);
        // 移除旧的 TextWatcher，避免重复添加
        Object tag = editText.getTag();
        // The tag holds the field's current watcher. Removing it stops a recycled view from
        // writing into the item it showed before. Any other tag throws and is not overwritten.
        if (tag instanceof QuantityTextWatcher) {
            editText.removeTextChangedListener((TextWatcher) tag);
        } else if (tag != null) {
            throw new IllegalStateException("tag 已经被使用".toString());
        }
        editText.addTextChangedListener(textWatcher);
        editText.setTag(textWatcher);
    }

    /**
     * Watcher created on each bind that turns typed text into useCount for one product and
     * restyles the row's buttons and text.
     */
    public final class QuantityTextWatcher extends SimpleTextWatcher {
        public final BaseViewHolder helper;
        public final TreatmentOrderDetailBean.OrderProduct product;
        public EditText editText;

        public QuantityTextWatcher(BaseViewHolder helper, TreatmentOrderDetailBean.OrderProduct product) {
            this.helper = helper;
            this.product = product;
            View view = helper.getView(R.id.et_input);
            editText = (EditText) view;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (this.product != null) {
                // Unlike the plus button, typing can go past unUseNum: with 2 remaining, typing 5
                // shows ic_maincolor_plus, colors the text color_fafa2a3c and still stores 5.
                int quantity = SafeParser.parseInt(s.toString());

                // 限制最大 999
                if (quantity > 999) {
                    // Setting "999" runs afterTextChanged again with the capped text. This pass
                    // then moves the cursor to the end and continues with 999, so typing 1234
                    // stores 999.
                    String maxString = String.valueOf(999);
                    editText.setText(maxString);
                    editText.setSelection(maxString.length());
                    ToastHelper.showToast("最大输入量999");
                    quantity = 999;
                }

                // - 数量为0时的icon
                this.helper.setImageResource(R.id.iv_subtract,
                        quantity == 0 ? R.drawable.ic_service_sub_disable : R.drawable.icon_follow_task_delete);

                // + 数量大于等于剩余数量时的icon
                this.helper.setImageResource(R.id.iv_add,
                        quantity >= product.getUnUseNum() ? R.drawable.ic_maincolor_plus : R.drawable.icon_follow_task_add);

                // 输入的数据字体颜色
                if (quantity > product.getUnUseNum()) {
                    editText.setTextColor(ColorUtils.getColor(R.color.color_fafa2a3c)); // 超出剩余次数时字体红色
                } else {
                    editText.setTextColor(ColorUtils.getColor(R.color.color333333)); // 默认深灰色
                }

                // 记录数量
                this.product.setUseCount(quantity);
            }
        }
    }
}
