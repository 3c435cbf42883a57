/*
 * Binds one referral hospital-visit record per row. Each row shows the visit time, the settlement
 * total, the treatment items, a nested grid of photos, the save time with the submitter, and an
 * optional edit button. The base adapter calls convert for each bound row. convert fills the text
 * views from the bean, sets up the nested photo list once per reused view, and replaces that
 * list's images on every bind. Taps on the edit view are registered as a child click for whoever
 * listens on this adapter.
 */
package com.bridavo.doctor.ui.referral.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.file.ImageUploadBean;
import com.bridavo.doctor.bean.referral.ReferralHospitalVisitInfoBean;
import com.bridavo.doctor.ui.main.adapter.RemarkImageAdapter;
import com.bridavo.doctor.widget.CustomGridLayoutManager;

import decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * 转诊到诊信息
 */
public final class HospitalVisitInfoAdapter extends BaseQuickAdapter<ReferralHospitalVisitInfoBean, BaseViewHolder> {
    public HospitalVisitInfoAdapter() {
        super(R.layout.adapter_hospital_visit_info_item);
    }

    @Override
    public void convert(BaseViewHolder helper, ReferralHospitalVisitInfoBean item) {
        helper.setText(R.id.tv_visit_time, "到诊时间：" + item.getVisitTime());
        helper.setText(R.id.tv_settlement_amount, "结算总额：¥" + item.getSettlementAmount());
        // The extra treatment text is wrapped in full-width parentheses only when it is non-empty.
        // For example, items [A, B] with extra C give 就诊项目：A;B（C）. A null item list leaves just
        // the parenthesised part.
        String other = TextUtils.isEmpty(item.getTreatmentOther()) ? "" : ("（" + item.getTreatmentOther() + "）");
        List<String> treatmentItems = item.getTreatmentItemsArr();
        helper.setText(R.id.tv_treatment_items, "就诊项目：" + (treatmentItems != null ? String.join(";", treatmentItems) : "") + other);

        RecyclerView rvPics = helper.getView(R.id.rv_pics);
        List<String> photoUrls = item.getPhotoUrlsArr();
        if (photoUrls == null || photoUrls.isEmpty()) {
            rvPics.setVisibility(View.GONE);
        } else {
            rvPics.setVisibility(View.VISIBLE);
            // The row view is reused across bindings, so the layout manager, the spacing
            // decoration and the adapter are created only the first time. Adding the decoration on
            // every bind would stack extra spacing each time the row is rebound.
            if (rvPics.getLayoutManager() == null) {
                rvPics.setLayoutManager(new CustomGridLayoutManager(rvPics.getContext(), 3));
            }
            if (rvPics.getItemDecorationCount() == 0) {
                rvPics.addItemDecoration(new SpaceItemDecoration(10f));
            }
            if (rvPics.getAdapter() == null) {
                rvPics.setAdapter(new RemarkImageAdapter());
            }
            List<ImageUploadBean> beans = new ArrayList<>(photoUrls.size());
            for (String url : photoUrls) {
                // 仅传入图片地址，其余参数取默认值
                beans.add(new ImageUploadBean(url, null, null));
            }
            RecyclerView.Adapter<?> adapter = rvPics.getAdapter();
            // The adapter was attached above if it was missing, so this check only skips the
            // update when a different adapter type is already on the view.
            if (adapter instanceof RemarkImageAdapter) {
                ((RemarkImageAdapter) adapter).resetData(beans);
            }
        }

        String submitterUser = item.getSubmitterUser();
        // A null or whitespace-only submitter is dropped. Otherwise, for example, abc gives
        // 保存时间：<time>(abc).
        String submitter = (submitterUser == null || StringsKt.isBlank(submitterUser)) ? "" : ("(" + item.getSubmitterUser() + ")");
        helper.setText(R.id.tv_save_time, "保存时间：" + item.getUpdateTime() + submitter);

        // The edit button is visible only when showEdit is exactly 1; null or any other value
        // hides it.
        helper.setGone(R.id.tv_edit, item.getShowEdit() != null && item.getShowEdit() == 1);

        helper.addOnClickListener(R.id.tv_edit);
    }
}
