/*
 * Shows a submission-success screen whose only action, a tap on tv_back_home, opens MainActivity
 * through its launcher with argument 0.
 */
package com.bridavo.doctor.ui.main;

import butterknife.OnClick;

import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;

public class CloudRoomOpenSucActivity extends BaseActivity {


    @Override
    public void initData() {
        setTitleText("提交成功");
    }

    @OnClick({R.id.tv_back_home})
    public void doClick() {
        MainActivity.launcher.start(this, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_room_open_suc;
    }

}
