/*
 * Binds OrgInfoBean organizations to adapter_org_list_item rows. Each row shows a circle-cropped
 * logo with ic_default as fallback, an unread-total badge and the short organization name.
 * iv_is_choice is selected for the organization whose code matches the current one from
 * AppInitializer. A null item leaves the row as it was last bound.
 */
package com.bridavo.doctor.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.org.OrgInfoBean;
import com.bridavo.doctor.widget.DotView;

import java.util.Objects;

import app.AppInitializer;

import kotlin.text.StringsKt;

import app.util.GlideOptions;

public final class OrgListAdapter extends BaseQuickAdapter<OrgInfoBean, BaseViewHolder> {

    public OrgListAdapter() {
        super(R.layout.adapter_org_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, OrgInfoBean item) {
        if (item != null) {
            ImageView orgLogoIv = helper.getView(R.id.iv_org_logo);
            // organizationPhoto is used when orgPhoto is null or blank.
            // Otherwise orgPhoto is used.
            Glide.with(orgLogoIv).load(
                    item.getOrgPhoto() == null
                            ? item.getOrganizationPhoto()
                            : StringsKt.isBlank(item.getOrgPhoto())
                            ? item.getOrganizationPhoto()
                            : item.getOrgPhoto()
            ).apply(GlideOptions.circleCrop(R.drawable.ic_default)).into(orgLogoIv);

            // The DotView is held as a TextView, which the assignment shows it extends, so setText
            // can be called on it.
            TextView msgCountView = (DotView) helper.getView(R.id.dot_view);
            // The badge is visible only for a non-null total above zero: 5 shows the badge with 5,
            // while 0 or null hides it.
            msgCountView.setVisibility(
                    item.getUnReadTotal() == null
                            ? View.GONE
                            : item.getUnReadTotal() > 0 ? View.VISIBLE : View.GONE
            );
            msgCountView.setText(String.valueOf(item.getUnReadTotal()));

            helper.setText(R.id.tv_org_name, item.getOrganizationSimpleName());
            // Objects.equals also treats two null codes as a match, which selects the row.
            helper.getView(R.id.iv_is_choice)
                    .setSelected(
                            Objects.equals(
                                    AppInitializer.getCurrentOrganizationCode(),
                                    item.getOrganizationCode()
                            )
                    );
        }
    }
}
