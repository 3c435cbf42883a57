/*
 * Lists room members and can show a check icon for multi-selection. The chosen members live in an
 * insertion-ordered set. A tap on the check icon passes a debounce test and then calls
 * toggleSelect, which removes a selected member or adds one unless the maxSelectCount cap is
 * reached, in which case a toast is shown. After a change it notifies selectionListener and
 * redraws that row. A member whose id is -1 is drawn as the everyone entry with a fixed icon and
 * label.
 */
package com.bridavo.doctor.ui.consultation.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.GlideOptions;
import app.util.ToastHelper;

public final class RoomMemberListAdapter extends BaseQuickAdapter<MemberListBean, BaseViewHolder> {
    public final Boolean editable;
    /**
     * Defaults to Integer.MAX_VALUE, so there is no practical cap until a caller sets one.
     */
    public int maxSelectCount;
    /**
     * When null, toggleSelect builds the toast text from maxSelectCount instead.
     */
    public String maxSelectHint;
    /**
     * Called after each successful add or remove; it is not called when the cap rejects a
     * selection.
     */
    public Function0<Unit> selectionListener;
    /**
     * A LinkedHashSet keeps members in the order they were picked, and membership relies on
     * MemberListBean's equals and hashCode.
     */
    public final Set<MemberListBean> selectedMembers;

    public RoomMemberListAdapter() {
        // Mask 1 makes editable FALSE instead of null.
        this(null, 1, null);
    }

    public RoomMemberListAdapter(Boolean bool) {
        super(R.layout.adapter_room_member_item);
        this.editable = bool;
        this.selectedMembers = new LinkedHashSet<>();
        this.maxSelectCount = Integer.MAX_VALUE;
    }

    // Default-argument constructor: when bit 0 of mask is set, editable falls back to FALSE
    public RoomMemberListAdapter(Boolean bool, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Boolean.FALSE : bool);
    }

    /**
     * Runs on each check-icon tap. DebouncingUtils.isValid drops repeat taps on the same view that
     * come too fast, and the row position is read at tap time rather than bind time.
     */
    public static final void onCheckStateClick(RoomMemberListAdapter roomMemberListAdapter, MemberListBean memberListBean, BaseViewHolder baseViewHolder, View view) {
        if (!DebouncingUtils.isValid(view)) {
            return;
        }
        roomMemberListAdapter.toggleSelect(memberListBean, baseViewHolder.getLayoutPosition());
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MemberListBean memberListBean) {
        if (memberListBean != null) {
            Integer id = memberListBean.getId();
            // Only an id of exactly -1 selects the everyone entry; a null id is drawn as an
            // ordinary member.
            if (id == null || id.intValue() != -1) {
                baseViewHolder.setText(R.id.tv_member_name, memberListBean.getDoctorName());
                // Null parts are concatenated as the text null; for example, org A with a null
                // dept shows A-null.
                baseViewHolder.setText(R.id.tv_member_org, memberListBean.getDoctorOrgName() + '-' + memberListBean.getDoctorDeptName());
                ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_member_icon);
                RequestBuilder<Drawable> request = Glide.with(imageView).load(memberListBean.getDoctorAvatar());
                request.apply(GlideOptions.useErrorImageCorner(4.0f, R.drawable.ic_default_doctor)).into(imageView);
            } else {
                baseViewHolder.setImageResource(R.id.iv_member_icon, R.drawable.icon_at_all_member);
                baseViewHolder.setText(R.id.tv_member_name, "所有人");
                baseViewHolder.setText(R.id.tv_member_org, "");
            }
            // The flag is true only when editable is TRUE, so null and FALSE give the same
            // check-icon visibility.
            baseViewHolder.setGone(R.id.iv_check_state, Objects.equals(this.editable, Boolean.TRUE));
            ImageView checkView = (ImageView) baseViewHolder.getView(R.id.iv_check_state);
            // Enlarges the touch target of the small check icon by 20 on each side.
            ClickUtils.expandClickArea(checkView, 20);
            checkView.setSelected(isSelected(memberListBean));
            // The listener is set again on every bind, replacing the previous one, so it always
            // captures the bean and holder currently bound.
            checkView.setOnClickListener(view -> onCheckStateClick(this, memberListBean, baseViewHolder, view));
        }
    }

    /**
     * Returns the live set, so changes made by a caller affect isSelected without any refresh.
     */
    public final Set<MemberListBean> getSelectedMembers() {
        return this.selectedMembers;
    }

    /**
     * A linear scan that is true when any member in the set equals the argument under
     * Objects.equals.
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
     * No refresh or trimming is done; selections already above a lowered cap stay selected.
     */
    public final void setMaxSelectCount(int count) {
        this.maxSelectCount = count;
    }

    public final void setMaxSelectHint(String hint) {
        this.maxSelectHint = hint;
    }

    public final void setSelectionListener(Function0<Unit> listener) {
        this.selectionListener = listener;
    }

    /**
     * Example: with a cap of 3 and 3 members selected, tapping a fourth shows the hint and returns
     * with no listener call or redraw, while tapping a selected member still removes it.
     */
    public final void toggleSelect(MemberListBean memberListBean, int position) {
        if (isSelected(memberListBean)) {
            this.selectedMembers.remove(memberListBean);
        } else if (this.selectedMembers.size() >= this.maxSelectCount) {
            String hint = this.maxSelectHint;
            if (hint == null) {
                hint = "最多选择" + this.maxSelectCount + "人";
            }
            ToastHelper.showToast(hint);
            return;
        } else {
            this.selectedMembers.add(memberListBean);
        }
        Function0<Unit> listener = this.selectionListener;
        if (listener != null) {
            listener.invoke();
        }
        // Only the tapped row is redrawn, using the layout position captured in onCheckStateClick.
        notifyItemChanged(position);
    }
}
