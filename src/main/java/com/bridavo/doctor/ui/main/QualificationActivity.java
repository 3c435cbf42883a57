/*
 * Runs a two-step doctor qualification flow on one screen, using the visibility of
 * ll_layout_qualification to decide what the single action button does. In the first step the name
 * and ID number are validated, saved into fields and sent to getCertFileInfo. The returned
 * CertFileInfo reveals the panel, locks the inputs and loads the title, practice and certificate
 * images. A second tap sends the saved name and ID to applyCertification. On success it opens
 * CloudRoomOpenSucActivity, posts UserInfoUpdateEvent, updates the cached user and finishes. When
 * launched with no_action true, the panel is shown from the start and the bottom bar is hidden.
 */
package com.bridavo.doctor.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.event.info.UserInfoUpdateEvent;
import com.bridavo.doctor.bean.main.CertFileInfo;
import com.bridavo.doctor.bean.mine.UserBean;

import java.util.HashMap;
import java.util.List;

import app.util.GlideOptions;
import app.util.ToastHelper;

import doctor.api.ApiClient;

import app.AppInitializer;
import org.greenrobot.eventbus.EventBus;
import app.network.ApiCallback;

/**
 * description: 申请医师资格证
 */

public class QualificationActivity extends BaseActivity {

    /**
     * Set in doClick only after both input checks pass, and read back by submitCertification on
     * the confirm tap, so the submitted values are the ones that were looked up.
     */
    public String doctorName, idCardNo;

    @BindView(R.id.scroll_view)
    public NestedScrollView scroll_view;

    @BindView(R.id.fl_bottom)
    public FrameLayout fl_bottom;

    @BindView(R.id.ll_layout_qualification)
    public LinearLayout ll_layout_qualification;

    @BindView(R.id.tv_action_btn)
    public TextView tv_action_btn;

    @BindView(R.id.iv_title_file_1)
    public ImageView iv_title_file_1;

    @BindView(R.id.iv_title_file_2)
    public ImageView iv_title_file_2;

    @BindView(R.id.iv_prac_file_1)
    public ImageView iv_prac_file_1;

    @BindView(R.id.iv_prac_file_2)
    public ImageView iv_prac_file_2;

    @BindView(R.id.iv_cert_file_1)
    public ImageView iv_cert_file_1;

    @BindView(R.id.iv_cert_file_2)
    public ImageView iv_cert_file_2;

    @BindView(R.id.et_id_no)
    public EditText et_id_no;

    @BindView(R.id.et_name)
    public EditText et_name;

    @BindView(R.id.tv_doctor_title)
    public TextView tv_doctor_title;

    public int authStatus = -1;
    public boolean noAction;
    public boolean submitted = false;
    public boolean loading = false;

    /**
     * The no_action extra is read by initData; true opens a view-only screen with the bottom bar
     * hidden, and false keeps the editable two-step flow.
     */
    public static void start(Activity v, boolean noAction) {
        Intent intent = new Intent(v, QualificationActivity.class);
        intent.putExtra("no_action", noAction);
        v.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qualification;
    }

    @OnClick({R.id.tv_action_btn})
    public void doClick(View v) {
        // The panel becomes visible either through showCertInfo after a lookup or through initData
        // in view-only mode; once visible, a tap submits the saved fields instead of re-reading
        // and re-validating the inputs.
        if (v.getId() == R.id.tv_action_btn) {
            if (ll_layout_qualification.getVisibility() == View.VISIBLE) {
                //确定，提交认证信息
                submitCertification(doctorName, idCardNo);
                return;
            }
            String doctorName = et_name.getText().toString().trim();
            if (TextUtils.isEmpty(doctorName)) {
                ToastHelper.showToast("请输入姓名");
                return;
            }
            String idCardNo = et_id_no.getText().toString().trim();
            // isIDCard18 only accepts the 18-character ID format, so a 15-digit number is rejected
            // here and no request is sent.
            if (!RegexUtils.isIDCard18(idCardNo)) {
                ToastHelper.showToast("请输入正确的身份证");
                return;
            }
            // The locals shadow the fields, hence the explicit this; the fields are written only
            // after both checks pass.
            this.doctorName = doctorName;
            this.idCardNo = idCardNo;
            queryCertInfo(doctorName, idCardNo);
        }
    }

    @Override
    public void initData() {
        setTitleText("认证资质");
        // The default of false means a launch without the extra gets the editable mode.
        noAction = getIntent().getBooleanExtra("no_action", false);
        if (noAction) {
            //只是查看状态
            fl_bottom.setVisibility(View.GONE);
            ll_layout_qualification.setVisibility(View.VISIBLE);
            // With fl_bottom gone, the scroll view's bottom margin is set to 0 so the content
            // reaches the bottom edge.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) scroll_view.getLayoutParams();
            layoutParams.bottomMargin = 0;
            scroll_view.setLayoutParams(layoutParams);
        } else {
            //可提交信息
            fl_bottom.setVisibility(View.VISIBLE);
            ll_layout_qualification.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the name and ID as a map with keys doctorName and idCardNo, and ties the callback to
     * this activity's lifecycle. Only a response with non-null data moves the screen to the
     * confirm step; a null response or null data just closes the loading dialog and leaves the
     * form editable.
     */
    public final void queryCertInfo(String doctorName, String idCardNo) {
        showLoading();
        HashMap<String, Object> request = new HashMap<>();
        request.put("doctorName", doctorName);
        request.put("idCardNo", idCardNo);
        ApiClient.getService().getCertFileInfo(request).enqueue(new ApiCallback<CertFileInfo>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<CertFileInfo> response) {
                dismissDialog();
                if (response == null) {
                    return;
                }
                CertFileInfo bean = response.getData();
                if (bean != null) {
                    forwardCertInfo(QualificationActivity.this, bean);
                }
            }
        });
    }

    /**
     * Static pass-through that calls showCertInfo on the given activity.
     */
    public static void forwardCertInfo(QualificationActivity activity, CertFileInfo bean) {
        activity.showCertInfo(bean);
    }

    /**
     * Switches the screen to the confirm step by showing the panel, relabelling the button and
     * disabling both inputs. The inputs are disabled because the submit step reuses the saved
     * fields rather than the current text.
     */
    public final void showCertInfo(CertFileInfo bean) {
        if (bean == null) {
            return;
        }

        ll_layout_qualification.setVisibility(View.VISIBLE);
        tv_action_btn.setText("确认");
        et_name.setEnabled(false);
        et_id_no.setEnabled(false);
        tv_doctor_title.setText(bean.getTitleName());
        if (noAction) {
            //身份证
            List<CertFileInfo.CertFileBean> idFileList = bean.getIdFileList();
            if (idFileList != null && !idFileList.isEmpty()) {
                CertFileInfo.CertFileBean certFileBean = idFileList.get(0);
                if (idFileList.size() > 1) {
                    CertFileInfo.CertFileBean certFileBean2 = idFileList.get(1);
                }
            }
        }

        //职称文件
        List<CertFileInfo.CertFileBean> titleFileList = bean.getTitleFileList();
        // Each file list fills at most two image slots, first item to slot 1 and second to slot 2,
        // and ignores any extras. For example, three title files show the first two. A null or
        // empty list leaves both views unchanged, and ic_no_img is the placeholder while an image
        // loads.
        if (titleFileList != null && !titleFileList.isEmpty()) {
            CertFileInfo.CertFileBean certFileBean = titleFileList.get(0);
            Glide.with(this).load(certFileBean.getFileUrl()).apply(GlideOptions.placeholderOf(R.drawable.ic_no_img)).into(iv_title_file_1);
            if (titleFileList.size() > 1) {
                CertFileInfo.CertFileBean certFileBean2 = titleFileList.get(1);
                Glide.with(this).load(certFileBean2.getFileUrl()).apply(GlideOptions.placeholderOf(R.drawable.ic_no_img)).into(iv_title_file_2);
            }
        }

        //执业证书
        List<CertFileInfo.CertFileBean> pracFileList = bean.getPracFileList();
        // Practice certificates follow the same two-slot rule as the title files.
        if ((pracFileList != null && !pracFileList.isEmpty())) {
            CertFileInfo.CertFileBean certFileBean = pracFileList.get(0);
            Glide.with(this).load(certFileBean.getFileUrl()).apply(GlideOptions.placeholderOf(R.drawable.ic_no_img)).into(iv_prac_file_1);
            if (pracFileList.size() > 1) {
                CertFileInfo.CertFileBean certFileBean2 = pracFileList.get(1);
                Glide.with(this).load(certFileBean2.getFileUrl()).apply(GlideOptions.placeholderOf(R.drawable.ic_no_img)).into(iv_prac_file_2);
            }
        }

        //技术能力证书
        List<CertFileInfo.CertFileBean> certFileList = bean.getCertFileList();
        // Skill certificates follow the same two-slot rule.
        if ((certFileList != null && !certFileList.isEmpty())) {
            CertFileInfo.CertFileBean certFileBean = certFileList.get(0);
            Glide.with(this).load(certFileBean.getFileUrl()).apply(GlideOptions.placeholderOf(R.drawable.ic_no_img)).into(iv_cert_file_1);
            if (certFileList.size() > 1) {
                CertFileInfo.CertFileBean certFileBean2 = certFileList.get(1);
                Glide.with(this).load(certFileBean2.getFileUrl()).apply(GlideOptions.placeholderOf(R.drawable.ic_no_img)).into(iv_cert_file_2);
            }
        }
    }

    /**
     * Uses the same request keys as queryCertInfo. All success steps run only when the response is
     * non-null.
     */
    public final void submitCertification(String doctorName, String idCardNo) {
        showLoading();
        HashMap<String, Object> request = new HashMap<>();
        request.put("doctorName", doctorName);
        request.put("idCardNo", idCardNo);
        ApiClient.getService().applyCertification(request).enqueue(new ApiCallback<Object>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                dismissDialog();
                if (response == null) {
                    return;
                }
                // The success screen is started before finish so it replaces this one on the back
                // stack.
                startActivityByClass(QualificationActivity.this, CloudRoomOpenSucActivity.class);
                EventBus.getDefault().post(new UserInfoUpdateEvent());
                // Marks the cached user with authTag 1 and officeStatus 0 and saves it through
                // AppInitializer, so later reads of the stored user see the new state.
                UserBean user = AppInitializer.getUser();
                user.setAuthTag(1);//认证状态
                user.setOfficeStatus(0);
                AppInitializer.saveUser(user);
                // Removes this activity so that going back from the success screen does not return
                // to the submitted form.
                finish();
            }
        });
    }
}
