/*
 * Lets the user pick members to mention, where tapping anywhere on a row toggles it. Selections
 * are kept in an insertion-ordered set and capped by maxSelectCount. An id of -1 marks the
 * everyone entry, which uses the bean's own doctor name and a different org-line visibility flag.
 * Unlike RoomMemberListAdapter, there is no selection callback, and the toast text is fixed when
 * the adapter is built.
 */
package com.bridavo.doctor.ui.consultation.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.DebouncingUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.cloudgroup.MemberListBean;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import app.util.GlideOptions;
import app.util.ToastHelper;

public final class RoomSelectAtMemberAdapter extends BaseQuickAdapter<MemberListBean, BaseViewHolder> {
    public int maxSelectCount;
    public String maxSelectHint;
    public final Set<MemberListBean> selectedMembers;

    public RoomSelectAtMemberAdapter() {
        super(R.layout.adapter_room_member_item);
        this.selectedMembers = new LinkedHashSet<>();
        this.maxSelectCount = Integer.MAX_VALUE;
        // The hint is built once from Integer.MAX_VALUE, so it reads 2147483647. Setting
        // maxSelectCount later leaves the text unchanged unless maxSelectHint is also set.
        this.maxSelectHint = "最多选择" + this.maxSelectCount + "个";
    }

    /**
     * Runs on each row tap after the debounce check, using the row's layout position at tap time.
     */
    public static final void onItemClick(RoomSelectAtMemberAdapter roomSelectAtMemberAdapter, MemberListBean memberListBean, BaseViewHolder baseViewHolder, View view) {
        if (!DebouncingUtils.isValid(view)) {
            return;
        }
        roomSelectAtMemberAdapter.toggleSelect(memberListBean, baseViewHolder.getLayoutPosition());
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MemberListBean memberListBean) {
        if (memberListBean != null) {
            Integer id = memberListBean.getId();
            if (id == null || id.intValue() != -1) {
                baseViewHolder.setText(R.id.tv_member_name, memberListBean.getDoctorName());
                // Ordinary rows pass true and the everyone row passes false, so the org line has
                // opposite visibility for the two kinds of row.
                baseViewHolder.setGone(R.id.tv_member_org, true);
                baseViewHolder.setText(R.id.tv_member_org, memberListBean.getDoctorOrgName() + '-' + memberListBean.getDoctorDeptName());
                ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_member_icon);
                RequestBuilder<Drawable> request = Glide.with(imageView).load(memberListBean.getDoctorAvatar());
                request.apply(GlideOptions.useErrorImageCorner(4.0f, R.drawable.ic_default_doctor)).into(imageView);
            } else {
                baseViewHolder.setImageResource(R.id.iv_member_icon, R.drawable.icon_at_all_member);
                baseViewHolder.setText(R.id.tv_member_name, memberListBean.getDoctorName());
                baseViewHolder.setGone(R.id.tv_member_org, false);
            }
            View view = baseViewHolder.itemView;
            view.setSelected(isSelected(memberListBean));
            // The whole row is the tap target, and its listener is replaced on each bind so it
            // captures the bean and holder currently bound.
            view.setOnClickListener(clicked -> onItemClick(this, memberListBean, baseViewHolder, clicked));
        }
    }

    /**
     * Returns the live set; edits made by a caller show up only after the affected rows are
     * redrawn.
     */
    public final Set<MemberListBean> getSelectedMembers() {
        return this.selectedMembers;
    }

    /**
     * True when any member in the set equals the argument under Objects.equals, found by a linear
     * scan.
     */
    public final boolean isSelected(MemberListBean memberListBean) {
        Object obj;
        Iterator<MemberListBean> it = this.selectedMembers.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                MemberListBean member = (MemberListBean) obj;
                if (Objects.equals(member, memberListBean)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return ((MemberListBean) obj) != null;
    }

    /**
     * Removes a selected member, or adds one while under the cap. When the cap is hit it shows the
     * hint and returns before redrawing, and no listener is notified in any case.
     */
    public final void toggleSelect(MemberListBean memberListBean, int position) {
        if (isSelected(memberListBean)) {
            this.selectedMembers.remove(memberListBean);
        } else if (this.selectedMembers.size() >= this.maxSelectCount) {
            // Shows maxSelectHint exactly as stored, without rebuilding it from the current cap.
            ToastHelper.showToast(this.maxSelectHint);
            return;
        } else {
            this.selectedMembers.add(memberListBean);
        }
        // Redraws only the tapped row so its selected state matches the set.
        notifyItemChanged(position);
    }
}
