/*
 * Loads, shows and saves fee settings for three consultation types: image-text, audio and video.
 * initData loads the current user's BusinessInfo into info, and refreshTags then shows a status
 * tag for each type. Each type's button opens a settings screen with its matching list entry and
 * request code 1, 2 or 3. onActivityResult merges the returned bean back into that entry through
 * syncMedClass. Saving sends info, marks the stored user's business status as 1, posts
 * UserInfoUpdateEvent and closes; back presses go to a save prompt instead of closing.
 */
package com.bridavo.doctor.ui.main;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.event.info.UserInfoUpdateEvent;
import com.bridavo.doctor.bean.main.DiagnosisType;
import com.bridavo.doctor.bean.mine.BusinessInfo;
import com.bridavo.doctor.bean.mine.UserBean;
import com.bridavo.doctor.widget.TipDialogBuilder;

import java.util.List;

import app.network.ApiCallback;
import app.AppInitializer;
import doctor.api.ApiClient;
import org.greenrobot.eventbus.EventBus;

public class BusinessSettingActivity extends BaseActivity {
    @BindView(R.id.tv_img_text_tag)
    public TextView tv_img_text_tag;
    @BindView(R.id.tv_audio_tag)
    public TextView tv_audio_tag;
    @BindView(R.id.tv_video_tag)
    public TextView tv_video_tag;

    /**
     * Null until the load succeeds. Sub-screen results are merged into it, and saveBusinessInfo
     * sends it as it stands.
     */
    public BusinessInfo info;

    /**
     * Takes a View parameter so it can serve as the back view's click listener.
     */
    private void onBackClick(View v) {
        showSaveDialog();
    }

    private void onDiscardClick(View v) {
        finish();
    }

    @OnClick({
            R.id.tv_diagnosis_require, R.id.tv_text_img, R.id.tv_phone, R.id.tv_video, R.id.tv_action
    })
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.tv_diagnosis_require: {
                if (info != null)
                    DiagnosisSettingActivity.start(this, info.getDeptName());
            }
            break;
            // Request codes 1, 2 and 3 are the ones onActivityResult maps back to image-text,
            // audio and video.
            case R.id.tv_text_img: {
                final BusinessInfo.MedClassListBean b = findMedClass(DiagnosisType.IMG_TXT);
                if (b != null)
                    ImgTextSettingActivity.start(this, b, 1);
            }
            break;
            case R.id.tv_phone: {
                final BusinessInfo.MedClassListBean b = findMedClass(DiagnosisType.AUDIO);
                if (b != null)
                    PhoneSettingActivity.start(this, b, 2);
            }
            break;
            case R.id.tv_video: {
                final BusinessInfo.MedClassListBean b = findMedClass(DiagnosisType.VIDEO);
                if (b != null)
                    VideoSettingActivity.startForResult(this, b, 3);
            }
            break;
            case R.id.tv_action:
                saveBusinessInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        setTitleText("收费设置");
        // The title bar's back view is rebound so that it opens the save prompt.
        getLeftView().setOnClickListener(this::onBackClick);
        loadBusinessInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bussiness_setting;
    }

    /**
     * Returns the first list entry whose code equals the type's code. It returns null when info,
     * its list or a match is missing, and an entry with a null code never matches.
     */
    public final BusinessInfo.MedClassListBean findMedClass(DiagnosisType type) {
        if (info != null) {
            final List<BusinessInfo.MedClassListBean> medList = info.getMedClassList();
            if (medList != null) {
                for (final BusinessInfo.MedClassListBean b : medList) {
                    if (type.getCode().equals(b.getMedClassCode())) {
                        return b;
                    }
                }
            }
        }
        return null;
    }

    public final void loadBusinessInfo() {
        showLoading();
        ApiClient.getService().getBusinessInfo(AppInitializer.getUserId()).enqueue(new ApiCallback<BusinessInfo>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<BusinessInfo> response) {
                // The dialog is closed before any early return, so it cannot stay up on a null
                // response.
                dismissDialog();
                if (response == null) {
                    return;
                }

                // Null data is stored as it is; refreshTags then returns without touching the
                // tags.
                info = response.getData();
                refreshTags();
            }
        });
    }

    /**
     * Only the image-text, audio and video codes map to tags. Other codes are skipped, and a type
     * absent from the list keeps its tag's current visibility.
     */
    public final void refreshTags() {
        if (info == null) return;
        final List<BusinessInfo.MedClassListBean> medList = info.getMedClassList();
        if (medList == null) return;
        for (final BusinessInfo.MedClassListBean b : medList) {
            TextView tv = null;
            final String code = b.getMedClassCode();
            if (DiagnosisType.IMG_TXT.getCode().equals(code)) {
                tv = tv_img_text_tag;
            } else if (DiagnosisType.AUDIO.getCode().equals(code)) {
                tv = tv_audio_tag;
            } else if (DiagnosisType.VIDEO.getCode().equals(code)) {
                tv = tv_video_tag;
            }
            if (tv != null) {
                // Status 1 shows the tag; any other value, such as 0, hides it.
                if (b.getStatus().intValue() == 1) {
                    tv.setVisibility(View.VISIBLE);
                } else {
                    tv.setVisibility(View.GONE);
                }
            }
        }
    }

    public final void showSaveDialog() {
        // The confirm listener is onDiscardClick, which finishes without saving, and the other
        // listener is saveBusinessInfo.
        TipDialogBuilder.create(this, true)
                .setContent("是否保存修改？")
                .setConfirmListener(this::onDiscardClick)
                .setListener(this::saveBusinessInfo)
                .display(false);
    }

    public final void saveBusinessInfo() {
        showLoading();
        ApiClient.getService().saveBusinessInfo(info).enqueue(new ApiCallback<Object>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                dismissDialog();

                if (response == null) {
                    return;
                }

                // The stored user is updated before the event is posted, so it already carries
                // busiStatus 1 when subscribers are notified.
                UserBean u = AppInitializer.getUser();
                if (u != null) {
                    u.setBusiStatus(1);
                    AppInitializer.saveUser(u);
                }

                EventBus.getDefault().post(new UserInfoUpdateEvent());
                finish();
            }
        });
    }

    /**
     * Copies the returned bean into the matching entry through syncBean. A null result or a type
     * missing from info is ignored, and the change reaches the server only when saveBusinessInfo
     * runs.
     */
    public final void syncMedClass(BusinessInfo.MedClassListBean info, DiagnosisType baseType) {
        if (info == null) return;
        final BusinessInfo.MedClassListBean b = findMedClass(baseType);
        if (b != null) {
            b.syncBean(info);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave info unchanged; each accepted result must carry its
        // bean under med_bean.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1: {
                if (data != null) {
                    BusinessInfo.MedClassListBean medInfo = data.getParcelableExtra("med_bean");
                    syncMedClass(medInfo, DiagnosisType.IMG_TXT);
                }
            }
            break;
            case 2: {
                if (data != null) {
                    BusinessInfo.MedClassListBean medInfo = data.getParcelableExtra("med_bean");
                    syncMedClass(medInfo, DiagnosisType.AUDIO);
                }
            }
            break;
            case 3: {
                if (data != null) {
                    BusinessInfo.MedClassListBean medInfo = data.getParcelableExtra("med_bean");
                    syncMedClass(medInfo, DiagnosisType.VIDEO);
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key on ACTION_DOWN keeps the default handling from finishing the
        // activity, so the back key always opens the save prompt.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            showSaveDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
