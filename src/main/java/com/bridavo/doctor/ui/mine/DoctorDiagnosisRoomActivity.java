/*
 * Shows the signed-in doctor's own clinic page. The header comes from the locally cached user, the
 * "good at" section comes from a network profile request, and an article list sits below. initData
 * wires the list adapter and sets a fixed good-at text. It then calls setupViews, loadProfile and
 * showDoctorInfo in that order. Because loadProfile only enqueues its request, showDoctorInfo
 * fills the header first, and the later response only rewrites tv_doctor_good_at. Clicks on five
 * views reach doClick through the generated binding class.
 */
package com.bridavo.doctor.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.main.HospitalType;
import com.bridavo.doctor.bean.mine.ProfileBean;
import com.bridavo.doctor.bean.mine.UserBean;
import com.bridavo.doctor.ui.mine.adapter.MyArticleAdapter;

import app.AppInitializer;
import app.network.ApiCallback;
import doctor.api.ApiClient;
import app.core.common.util.ExpandTextUtil;
import app.util.GlideOptions;

public class DoctorDiagnosisRoomActivity extends BaseActivity {

    @BindView(R.id.iv_doctor_icon)
    public ImageView iv_doctor_icon;
    @BindView(R.id.tv_doctor_name)
    public TextView tv_doctor_name;
    @BindView(R.id.tv_doctor_level)
    public TextView tv_doctor_level;
    @BindView(R.id.tv_doctor_orz)
    public TextView tv_doctor_orz;
    @BindView(R.id.tv_orz_level)
    public TextView tv_orz_level;
    @BindView(R.id.tv_follow)
    public TextView tv_follow;
    @BindView(R.id.tv_followed)
    public TextView tv_followed;
    @BindView(R.id.tv_visit_count)
    public TextView tv_visit_count;
    @BindView(R.id.tv_pai_ban)
    public TextView tv_pai_ban;
    @BindView(R.id.tv_doctor_good_at)
    public TextView tv_doctor_good_at;
    @BindView(R.id.tv_item_name)
    public TextView tv_item_name;
    @BindView(R.id.tv_doctor_item)
    public TextView tv_doctor_item;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_item_type)
    public TextView tv_item_type;
    @BindView(R.id.rv_articles)
    public RecyclerView rv_articles;

    /**
     * Created in initData; showMore is set on it before it is attached to rv_articles, so the
     * adapter has the flag from its first bind.
     */
    public MyArticleAdapter articleAdapter;
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_diagnosis_room;
    }


    @Override
    public void initData() {
        setTitleText("医生诊室");
        articleAdapter = new MyArticleAdapter();
        articleAdapter.showMore = true;
        rv_articles.setLayoutManager(new LinearLayoutManager(this));
        rv_articles.setAdapter(articleAdapter);

        // Shown at once in the good-at section and replaced by loadProfile's response when that
        // returns usable data; the expand callback is empty, so a tap only toggles the text inside
        // ExpandTextUtil.
        String testmsg = "医生擅长什么偶爱建瓯的风景安抚解耦i间发生的放假啊上的飞机奥利弗的";
        ExpandTextUtil.setExpandText(this, testmsg, tv_doctor_good_at, view -> {});

        setupViews();

        // Asynchronous: the callback is tied to this activity's lifecycle through getLifecycle(),
        // and showDoctorInfo below runs before any response arrives.
        loadProfile();

        showDoctorInfo();
    }

    public final void setupViews() {

    }

    /**
     * Requests the profile for AppInitializer.getDoctorId(). A null response or null data returns
     * early and keeps the earlier good-at text. Otherwise getProfessional() replaces it. Only
     * onSuccess is overridden here.
     */
    public final void loadProfile() {
        ApiClient.getService()
                .getDoctorProfile(AppInitializer.getDoctorId())
                .enqueue(new ApiCallback<ProfileBean>(getLifecycle()) {
                    @Override
                    public void onSuccess(BaseResponse<ProfileBean> result) {
                        if (result == null) {
                            return;
                        }
                        ProfileBean bean = result.getData();
                        if (bean == null) {
                            return;
                        }
                        // The outer-class reference is needed because inside the anonymous
                        // callback plain this is the callback, not a Context.
                        ExpandTextUtil.setExpandText(DoctorDiagnosisRoomActivity.this, bean.getProfessional(), tv_doctor_good_at, view -> {});
                    }
                });
    }

    /**
     * Expects AppInitializer.getUser() to return a user, since every line below dereferences it
     * without a check.
     */
    public final void showDoctorInfo() {
        UserBean userBean = AppInitializer.getUser();
        Glide.with(this).load(userBean.getDocPhoto())
                .apply(GlideOptions.withDefault(R.drawable.ic_default_doctor))
                .into(iv_doctor_icon);
        tv_doctor_name.setText(userBean.getRealName());
        tv_doctor_level.setText(userBean.getTitleName());
        // GONE, unlike INVISIBLE, frees the badge's space when the organization level is empty; a
        // non-empty level is mapped to a display name by HospitalType.getName.
        if (!TextUtils.isEmpty(userBean.getOrganizationLevel())) {
            tv_orz_level.setVisibility(View.VISIBLE);
            tv_orz_level.setText(HospitalType.getName(userBean.getOrganizationLevel()));
        } else {
            tv_orz_level.setVisibility(View.GONE);
        }
        // Example: organization "A" and department "B" give "A-B"; string concatenation renders a
        // null part as the text null.
        tv_doctor_orz.setText(userBean.getOrganizationName() + "-" + userBean.getDeptName());

        // INVISIBLE hides the count but keeps its layout space, so neighbouring views do not
        // shift.
        tv_visit_count.setVisibility(View.INVISIBLE);

    }

    /**
     * The binding class wraps each of these five ids in a debounced listener that forwards the
     * tapped view here.
     */
    @OnClick({R.id.cd_diagnosis, R.id.cd_gua_hao, R.id.tv_pai_ban, R.id.tv_follow, R.id.tv_followed})
    public void doClick(View view) {
        view.getId();
    }

}
