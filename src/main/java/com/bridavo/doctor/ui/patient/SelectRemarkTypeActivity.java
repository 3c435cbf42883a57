/*
 * Lets the user pick one remark type from a list and returns it to the caller. initData fills the
 * adapter with fifteen locally built entries. Tapping a row records its position as the selection,
 * and save puts the selected item into the result intent under "remark_type", then finishes.
 */
package com.bridavo.doctor.ui.patient;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.bean.patient.SelectRemarkBean;
import com.bridavo.doctor.ui.patient.adapter.SelectRemarkAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectRemarkTypeActivity extends BaseActivity {

    @BindView(R.id.rv_types)
    public RecyclerView rv_types;

    public SelectRemarkAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_remark_type;
    }

    @Override
    public void initData() {
        setTitleText("添加备注");
        adapter = new SelectRemarkAdapter();
        rv_types.setLayoutManager(new LinearLayoutManager(this));
        rv_types.setAdapter(adapter);
        List<SelectRemarkBean> temp = new ArrayList<>();
        // Produces the names 备注类型0 to 备注类型14, with codes "0" to "14".
        for (int i = 0; i < 15; i++) {
            SelectRemarkBean bean = new SelectRemarkBean();
            bean.setName("备注类型" + i);
            bean.setCode(String.valueOf(i));
            temp.add(bean);
        }
        adapter.setNewData(temp);
        adapter.setOnItemClickListener((adapter, view, position) -> onRemarkItemClick(adapter, view,
                position));
    }

    /**
     * Only the position is stored; the adapter turns it back into an item when save is pressed.
     */
    private void onRemarkItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.setSelectedPosition(position);
    }

    @OnClick(R.id.tv_save)
    public void doClick() {
        SelectRemarkBean bean = adapter.getSelectedItem();
        Intent data = new Intent();
        // putExtra accepts the bean here, so it is Parcelable or Serializable; the caller reads it
        // back under this same key.
        data.putExtra("remark_type", bean);
        setResult(RESULT_OK, data);
        finish();
    }
}
