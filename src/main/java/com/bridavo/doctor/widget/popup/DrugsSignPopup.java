/*
 * Bottom popup that warns about two groups of drugs, incompatible ones and ones over quantity,
 * each shown in its own horizontal list. The caller sets incompatible, excess, cancelText and the
 * two callbacks before the popup is created, because onCreate reads them only once. A section is
 * made visible only when its list is non-null and non-empty. Cancel always dismisses the popup and
 * then calls onCancel. Confirm dismisses the popup and calls onConfirm only after the cb_confirm
 * checkbox is ticked.
 */
package com.bridavo.doctor.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.DrugZYBean;

import kotlin.math.MathKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class DrugsSignPopup extends BottomPopupView {
    /**
     * May be null, in which case confirming only dismisses the popup; it runs after dismiss(),
     * never before.
     */
    public Function0<Unit> onConfirm;
    public Function0<Unit> onCancel;
    /**
     * Kotlin Lazy holders built in the constructor; each one computes its value on first
     * getValue() and then returns that same cached object.
     */
    public Lazy incompatibleAdapter;
    public Lazy excessAdapter;
    public Lazy cbConfirmLazy;
    public Lazy tvCancelLazy;
    /**
     * Null or empty leaves ll_incompatible with the visibility the layout gives it, since the code
     * only ever sets it to VISIBLE.
     */
    public List<DrugZYBean> incompatible;
    public List<DrugZYBean> excess;
    /**
     * Copied onto tv_cancel in onCreate, so changing it after creation has no effect on the shown
     * text.
     */
    public String cancelText;

    private final DrugsSignDrugAdapter getAdapterIncompatible() {
        return (DrugsSignDrugAdapter) incompatibleAdapter.getValue();
    }

    private final DrugsSignDrugAdapter getAdapterExcess() {
        return (DrugsSignDrugAdapter) excessAdapter.getValue();
    }

    private final CheckBox getCbConfirm() {
        Object value = cbConfirmLazy.getValue();
        return (CheckBox) value;
    }

    private final TextView getTvCancel() {
        Object value = tvCancelLazy.getValue();
        return (TextView) value;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The first call here resolves tvCancelLazy, which looks up tv_cancel in the now-built
        // popup content.
        getTvCancel().setText(cancelText);
        List<DrugZYBean> list = incompatible;
        if (list != null && (!list.isEmpty())) {
            findViewById(R.id.ll_incompatible).setVisibility(View.VISIBLE);
            RecyclerView rv_incompatible = findViewById(R.id.rv_incompatible);
            if (rv_incompatible != null) {
                // Orientation 0 is LinearLayoutManager.HORIZONTAL and false means not reversed, so
                // the drugs scroll sideways in list order.
                rv_incompatible.setLayoutManager(new LinearLayoutManager(rv_incompatible.getContext(), 0, false));
                rv_incompatible.setAdapter(getAdapterIncompatible());
            }
            // The data goes to the adapter even when the RecyclerView is missing, so the adapter
            // still holds the list in that case.
            getAdapterIncompatible().setNewData(list);
        }
        List<DrugZYBean> list2 = excess;
        if (list2 != null && (!list2.isEmpty())) {
            findViewById(R.id.ll_excess).setVisibility(View.VISIBLE);
            RecyclerView rv_excess = findViewById(R.id.rv_excess);
            if (rv_excess != null) {
                rv_excess.setLayoutManager(new LinearLayoutManager(rv_excess.getContext(), 0, false));
                rv_excess.setAdapter(getAdapterExcess());
            }
            // Reads the field again rather than list2; both refer to the same list here.
            getAdapterExcess().setNewData(excess);
        }
        // Looks up tv_cancel directly instead of through tvCancelLazy; both resolve to the same
        // view id.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onCancelClick(DrugsSignPopup.this, view);
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onConfirmClick(DrugsSignPopup.this, view);
            }
        });
    }

    /**
     * Static helper that the click listener calls with the popup instance; dismissal comes first,
     * so onCancel runs while the popup is already closing.
     */
    public static final void onCancelClick(DrugsSignPopup this$0, View view) {
        this$0.dismiss();
        Function0<Unit> function0 = this$0.onCancel;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public static final void onConfirmClick(DrugsSignPopup this$0, View view) {
        // When unticked, the popup stays open and only a short toast asks the user to tick the box
        // first.
        if (!this$0.getCbConfirm().isChecked()) {
            ToastUtils.showShort("请先勾选确认");
        } else {
            this$0.dismiss();
            Function0<Unit> function0 = this$0.onConfirm;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    public final String getCancelText() {
        return cancelText;
    }

    public final List<DrugZYBean> getExcess() {
        return excess;
    }

    @Override
    public int getMinimumHeight() {
        // Half of the screen height, rounded; for example, 1920 gives 960.
        return MathKt.roundToInt(ScreenUtils.getScreenHeight() * 0.5f);
    }

    @Override
    public int getImplLayoutId() {
        // XPopup inflates this layout as the popup's content; every id looked up above must exist
        // in it.
        return R.layout.popup_drug_sign;
    }

    public DrugsSignPopup(Context context) {
        super(context);
        // Each popup gets its own pair of adapters, so the two lists never share data.
        this.incompatibleAdapter = LazyKt.lazy(DrugsSignDrugAdapter::new);
        this.excessAdapter = LazyKt.lazy(DrugsSignDrugAdapter::new);
        this.cbConfirmLazy = LazyKt.lazy(() -> findViewById(R.id.cb_confirm));
        this.tvCancelLazy = LazyKt.lazy(() -> findViewById(R.id.tv_cancel));
    }
}
