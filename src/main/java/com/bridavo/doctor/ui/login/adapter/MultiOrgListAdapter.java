/*
 * Binds organizations into rows with a logo, a name and a check mark, and checks each row whose
 * organization code equals that of the selected entry. setSelected stores the choice and rebinds
 * every row so the marks follow it.
 */
package com.bridavo.doctor.ui.login.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.login.MultiOrgInfoBean;

import java.util.Objects;

import app.util.GlideOptions;

public final class MultiOrgListAdapter extends BaseQuickAdapter<MultiOrgInfoBean, BaseViewHolder> {
    private MultiOrgInfoBean selected;

    public MultiOrgListAdapter() {
        super(R.layout.adapter_multi_org_list_item);
    }

    public final MultiOrgInfoBean getSelected() {
        return selected;
    }

    public final void setSelected(final MultiOrgInfoBean bean) {
        this.selected = bean;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, MultiOrgInfoBean item) {
        // A null item returns before binding, so the row keeps whatever its recycled views last
        // showed.
        if (item == null) {
            return;
        }

        ImageView iconIv = holder.getView(R.id.iv_org_logo);
        // Glide is started from the ImageView itself, which ties the request to that view, and
        // ic_default is passed to GlideOptions.defaultImage.
        Glide.with(iconIv).load(item.getLogoImage()).apply(GlideOptions.defaultImage(R.drawable.ic_default))
                .into(iconIv);

        holder.setText(R.id.tv_org_name, item.getOrganizationName());
        ImageView isCheckIv = holder.getView(R.id.iv_is_choice);
        isCheckIv.setSelected(
                Objects.equals(
                        selected == null ? null : selected.getOrganizationCode(),
                        item.getOrganizationCode()
                ));
    }
}
