/*
 * Lets the user pick an address as a province, city and district chain in a bottom dialog, and
 * reports the picked beans through OnResultListener. It opens on a panel of hot cities and
 * provinces. Picking either one switches to a second panel, whose single list (provinceAdapter) is
 * filled first with cities and then with districts fetched by loadAddressList. A tap in that list
 * counts as a city or a district depending on whether selectedCity is still null. So the selected
 * fields and that list must be reset together whenever the user steps back a level.
 */
package com.bridavo.doctor.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.main.AddressBean;
import com.bridavo.doctor.widget.adapter.HotCityAdapter;
import com.bridavo.doctor.widget.adapter.HotProvinceAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtils;

import doctor.api.ApiClient;

import app.network.ApiCallback;

import decoration.SpaceItemDecoration;

public class AddressBottomDialog extends BottomDialog {

    public HotCityAdapter hotCityAdapter;
    public HotProvinceAdapter hotProvinceAdapter;
    @BindView(R.id.rv_hot_city)
    public RecyclerView rv_hot_city;
    @BindView(R.id.rv_hot_province)
    public RecyclerView rv_hot_province;
    @BindView(R.id.rl_indicator_3)
    public RelativeLayout rl_indicator_3;
    @BindView(R.id.rv_province)
    public RecyclerView rv_province;
    @BindView(R.id.layout_hot_city)
    public NestedScrollView layout_hot_city;
    @BindView(R.id.ll_second_layout)
    public LinearLayout ll_second_layout;
    /**
     * Records which panel switchLayout last showed: true for the hot panel, false for the
     * second-level list.
     */
    public boolean hotCityShown = true;
    @BindView(R.id.tv_addr_1)
    public TextView tv_addr_1;
    @BindView(R.id.tv_addr_2)
    public TextView tv_addr_2;
    @BindView(R.id.tv_addr_3)
    public TextView tv_addr_3;
    public AddressBean selectedProvince;
    public AddressBean selectedCity;
    public AddressBean selectedDistrict;
    public OnResultListener resultListener;
    @BindView(R.id.v_divider_2)
    public View v_divider_2;
    public HotProvinceAdapter provinceAdapter;

    /**
     * When true, choosing a city finishes at once with province and city instead of loading that
     * city's districts.
     */
    public boolean autoFinish = false;

    public AddressBottomDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * Called once from the constructor. The content view must be set before ButterKnife.bind(this)
     * can find the views, and switchLayout needs those bound fields, so the order of the first
     * steps is fixed.
     */
    public final void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_address, null);
        setContentView(view);
        ButterKnife.bind(this);
        switchLayout(true);
        rv_hot_city.setLayoutManager(new GridLayoutManager(getContext(), 4));
        hotCityAdapter = new HotCityAdapter();
        rv_hot_city.setAdapter(hotCityAdapter);
        rv_hot_city.addItemDecoration(new SpaceItemDecoration(1, 0xFFFFFF, DensityUtils.dp2px(getContext(), 10.0F)));
        hotCityAdapter.setOnItemClickListener((adapter, view1, position) -> onHotCityClick(adapter, view1, position));

        rv_hot_province.setLayoutManager(new LinearLayoutManager(getContext()));
        hotProvinceAdapter = new HotProvinceAdapter();
        rv_hot_province.setAdapter(hotProvinceAdapter);
        hotProvinceAdapter.setOnItemClickListener((adapter, view1, position) -> onProvinceClick(adapter, view1, position));

        provinceAdapter = new HotProvinceAdapter();
        rv_province.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_province.setAdapter(provinceAdapter);
        provinceAdapter.setOnItemClickListener((adapter, view1, position) -> onCityClick(adapter, view1, position));

        // An empty code asks for the top level, and loadAddressList routes that answer into
        // hotProvinceAdapter rather than the second-level list.
        loadAddressList("");
        DensityUtils.setupWindow(getWindow());
    }

    /**
     * Fetches the children of the given code asynchronously. The answer goes to hotProvinceAdapter
     * for an empty code and to provinceAdapter for any other code, so one call serves the
     * province, city and district levels.
     */
    public final void loadAddressList(String code) {
        ApiClient.getService().getAddressList(code).enqueue(new ApiCallback<List<AddressBean>>(null) {
            @Override
            public void onSuccess(BaseResponse<List<AddressBean>> response) {
                // A null response is dropped without changing the lists or closing.
                if (response == null) return;
                List<AddressBean> data = response.getData();
                // An empty level ends the chain here. For example, a city whose district request
                // returns no items finishes with [province, city] and closes without a district.
                if (data == null || data.isEmpty()) {
                    finishWithResult();
                    AddressBottomDialog.this.dismiss();
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    hotProvinceAdapter.setNewData(data);
                } else {
                    provinceAdapter.setNewData(data);
                }
            }

        });
    }

    /**
     * Both header labels show the hot city's name, and onCityChosen then loads its districts
     * unless autoFinish is set.
     */
    private void onHotCityClick(BaseQuickAdapter adapter, View view, int position) {
        switchLayout(false);
        tv_addr_1.setText(hotCityAdapter.getData().get(position).getName());
        tv_addr_2.setText(hotCityAdapter.getData().get(position).getName());
        // A hot city stands for both the province and the city level.
        selectedProvince = hotCityAdapter.getData().get(position);
        selectedCity = selectedProvince;
        onCityChosen();
    }

    private void onProvinceClick(BaseQuickAdapter adapter, View view, int position) {
        switchLayout(false);
        selectedProvince = hotProvinceAdapter.getData().get(position);
        tv_addr_1.setText(hotProvinceAdapter.getData().get(position).getName());
        // The province's cities arrive in provinceAdapter. selectedCity is left null, so the next
        // tap there is treated as a city.
        loadAddressList(selectedProvince.getCode());
    }

    /**
     * One list serves two levels: a null selectedCity means the tapped row is a city, otherwise it
     * is a district. Trace: province P is tapped, then city C (selectedCity was null, so C is
     * stored and its districts load), then district D, which finishes with [P, C, D].
     */
    private void onCityClick(BaseQuickAdapter adapter, View view, int position) {
        if (selectedCity == null) {
            selectedCity = provinceAdapter.getData().get(position);
            tv_addr_2.setText(selectedCity.getName());
            onCityChosen();
        } else {
            selectedDistrict = provinceAdapter.getData().get(position);
            tv_addr_3.setText(selectedDistrict.getName());
            // The list is emptied before closing, so no district rows stay in it.
            provinceAdapter.setNewData(null);
            finishWithResult();
            dismiss();
        }
    }

    private void onCityChosen() {
        // Clearing first stops the city rows from being tapped again, as districts, while the
        // district request is in flight.
        provinceAdapter.setNewData(null);
        if (autoFinish) {
            finishWithResult();
            dismiss();
        } else {
            loadAddressList(selectedCity.getCode());
        }
    }

    /**
     * Builds the result in province, city, district order and skips a null city or district. The
     * province is added without a null check. Nothing is reported when no listener is set.
     */
    public final void finishWithResult() {
        List<AddressBean> list = new ArrayList<>();
        list.add(selectedProvince);
        if (selectedCity != null) {
            list.add(selectedCity);
        }
        if (selectedDistrict != null) {
            list.add(selectedDistrict);
        }
        if (resultListener != null) {
            resultListener.onResult(list);
        }
    }

    public final void switchLayout(boolean showHotCity) {
        hotCityShown = showHotCity;
        if (showHotCity) {
            layout_hot_city.setVisibility(View.VISIBLE);
            ll_second_layout.setVisibility(View.GONE);
        } else {
            layout_hot_city.setVisibility(View.GONE);
            ll_second_layout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_addr_1, R.id.tv_addr_2})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_addr_1:
                // Tapping the first label restarts from the top: all three levels and labels are
                // reset, the top-level list is fetched again and the hot panel returns.
                tv_addr_1.setText("请选择");
                tv_addr_2.setText("请选择");
                tv_addr_3.setText("请选择");
                selectedProvince = null;
                selectedCity = null;
                selectedDistrict = null;
                loadAddressList("");
                switchLayout(true);
                break;
            case R.id.tv_addr_2:
                // Tapping the second label steps back to the city list of the chosen province. It
                // does nothing until a province exists.
                if (selectedProvince != null) {
                    tv_addr_2.setText("请选择");
                    tv_addr_3.setText("请选择");
                    selectedCity = null;
                    selectedDistrict = null;
                    provinceAdapter.setNewData(null);
                    loadAddressList(selectedProvince.getCode());
                }
                break;
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public AddressBottomDialog setOnResultListener(OnResultListener listener) {
        this.resultListener = listener;
        return this;
    }

    public interface OnResultListener {
        void onResult(List<AddressBean> list);
    }

}
