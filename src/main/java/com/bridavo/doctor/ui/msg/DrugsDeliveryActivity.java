/*
 * Shows a titled vertical list backed by DrugsDeliveryAdapter, with an empty-state layout.
 * initData only wires the RecyclerView and adapter and starts no request, so the adapter begins
 * with no items and the empty view is what appears.
 */
package com.bridavo.doctor.ui.msg;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.ui.msg.adapter.DrugsDeliveryAdapter;

public class DrugsDeliveryActivity extends BaseActivity {
    public DrugsDeliveryAdapter adapter;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @Override
    public void initData() {
        setTitleText("药品配送");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter=new DrugsDeliveryAdapter();
        rv_list.setAdapter(adapter);
        // Set after setAdapter, with rv_list as the parent the empty layout is inflated into.
        adapter.setEmptyView(R.layout.layout_empty,rv_list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drugs_delivery;
    }
}
