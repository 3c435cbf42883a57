/*
 * Lets the user switch the consultation office on or off. initData copies the cached user's office
 * status, where 1 means open, into the switch and its label, then starts listening for toggles.
 * Each toggle sends the new status to the server. On a non-null response, the code updates the
 * cached user bean and the label, posts UserInfoUpdateEvent and saves the bean. On a null
 * response, the switch is set back to its previous state.
 */
package com.bridavo.doctor.ui.main;

import android.widget.TextView;

import butterknife.BindView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.event.info.UserInfoUpdateEvent;
import com.bridavo.doctor.bean.mine.UserBean;
import com.bridavo.doctor.widget.SwitchButton;

import app.network.ApiCallback;
import app.AppInitializer;
import doctor.api.ApiClient;
import org.greenrobot.eventbus.EventBus;

public class DiagnosisSwitchActivity extends BaseActivity {

    @BindView(R.id.tv_open_tag)
    public TextView tv_open_tag;
    @BindView(R.id.sb_opened)
    public SwitchButton sb_opened;

    @Override
    public void initData() {
        setTitleText("诊室开关设置");


        UserBean userBean = AppInitializer.getUserInfo();
        // The listener is attached only after this initial state is set, so loading the stored
        // status cannot trigger a request.
        sb_opened.setChecked(userBean.getOfficeStatus() == 1, false);
        tv_open_tag.setText(userBean.getOfficeStatus() == 1 ? "已开启" : "未开启");
        sb_opened.setOnCheckedChangeListener((view, status) -> onCheckedChanged(view, status));
    }


    private void onCheckedChanged(SwitchButton view, boolean status) {
        updateOfficeStatus(status);
    }

    public final void updateOfficeStatus(final boolean open) {
        // Maps open to 1 and closed to 0, the same encoding read from getOfficeStatus in initData;
        // the callback is tied to the activity's lifecycle.
        ApiClient.getService().updateOfficeStatus(open ? 1 : 0)
                .enqueue(new ApiCallback<Object>(getLifecycle()) {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        if (response == null) {
                            // Request failed: restore the previous switch state
                            sb_opened.setChecked(!open, false);
                            return;
                        }
                        UserBean userBean = AppInitializer.getUserInfo();
                        if (open) {
                            userBean.setOfficeStatus(1);
                            tv_open_tag.setText("已开启");
                        } else {
                            userBean.setOfficeStatus(0);
                            tv_open_tag.setText("未开启");
                        }
                        // Posted after the bean's status is changed but before saveUserInfo stores
                        // it.
                        EventBus.getDefault().post(new UserInfoUpdateEvent());
                        AppInitializer.saveUserInfo(userBean);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_diagnosis_switch;
    }
}
