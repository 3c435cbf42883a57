/*
 * Lists processing methods with single selection keyed by processId. setSelectedProcessId stores a
 * new id and redraws every row. convert marks a name selected when its processId equals the stored
 * id, and getSelectedProcess searches the data for the bean with that id.
 */
package com.bridavo.doctor.ui.recipe.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.ProcessMethodBean;

import java.util.Iterator;
import java.util.Objects;

public final class ProcessMethodAdapter extends BaseQuickAdapter<ProcessMethodBean, BaseViewHolder> {

    /**
     * Starts at -1 and is compared with Objects.equals, so a null id matches only a null
     * processId.
     */
    public Integer selectedProcessId;

    public ProcessMethodAdapter() {
        super(R.layout.popup_process_method_item);
        this.selectedProcessId = -1;
    }

    @Override
    public void convert(BaseViewHolder helper, ProcessMethodBean item) {
        ((TextView) helper.getView(R.id.tv_process_method_name)).setSelected(Objects.equals(selectedProcessId, item.getProcessId()));
        helper.setText(R.id.tv_process_method_name, item.getName());
        helper.setText(R.id.tv_process_method_specification, item.getSpecification());
        helper.setText(R.id.tv_process_method_unit, item.getUnit());
        // Built as "¥", unit price, "/", unit; for example, 12.5 and a unit of bag give
        // "¥12.5/bag".
        helper.setText(R.id.tv_process_method_unitPrice, "¥" + item.getUnitPrice() + '/' + item.getUnit());
    }

    public final ProcessMethodBean getSelectedProcess() {
        Object obj;
        Iterable data = getData();
        Iterator iterator = data.iterator();
        // Linear scan that returns the first bean whose processId equals the selected id, or null
        // when none does.
        while (true) {
            if (iterator.hasNext()) {
                obj = iterator.next();
                if (Objects.equals(((ProcessMethodBean) obj).getProcessId(), selectedProcessId)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (ProcessMethodBean) obj;
    }

    public final void setSelectedProcessId(Integer num) {
        this.selectedProcessId = num;
        notifyDataSetChanged();
    }
}
