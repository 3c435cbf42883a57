/*
 * Binds the activity_hui_zhen_detail layout to typed fields so callers reach its child views
 * without their own ID lookups. The usual path is inflate, which inflates the layout and hands the
 * new root to bind. bind can also be called alone on a tree inflated elsewhere. bind resolves all
 * 22 child views by ID in a fixed order. It either builds the object with every one of them or
 * throws naming the first ID it could not find, so no partly filled binding is ever returned.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_hui_zhen_detail. Each public field is set once through the constructor.
 */
public final class ActivityHuiZhenDetailBinding implements ViewBinding {
    /**
     * Top of the tree, private and reached only through getRoot; bind casts the inflated root to
     * ConstraintLayout before storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnEnterRoom;

    @NonNull
    public final TextView btnReceiveAsk;

    @NonNull
    public final TextView btnZjjj;

    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view
     * it references, so each of the three Group fields shows or hides a set of views in one call.
     */
    @NonNull
    public final Group groupBtn;

    @NonNull
    public final Group groupPay;

    @NonNull
    public final Group groupRefund;

    /**
     * Like every field here it is never null: bind throws before the constructor runs if this or
     * any other required view is absent.
     */
    @NonNull
    public final LinearLayout llBtnRoot;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvAskTime;

    @NonNull
    public final TextView tvBelongOrg;

    @NonNull
    public final TextView tvCopyOrder;

    @NonNull
    public final TextView tvDoctorInfo;

    @NonNull
    public final TextView tvFkbh;

    @NonNull
    public final TextView tvFkfs;

    @NonNull
    public final TextView tvOrderAmount;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvQxyy;

    @NonNull
    public final TextView tvTkbh;

    @NonNull
    public final TextView tvTkje;

    @NonNull
    public final TextView tvTksj;

    @NonNull
    public final TextView tvZfsj;

    /**
     * Private, so an instance only comes from bind after every argument was found; the argument
     * order must match the call in bind exactly, because most parameters are TextViews and a
     * swapped pair would still compile yet fill the wrong fields.
     */
    private ActivityHuiZhenDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnEnterRoom, @NonNull TextView btnReceiveAsk, @NonNull TextView btnZjjj, @NonNull Group groupBtn, @NonNull Group groupPay, @NonNull Group groupRefund, @NonNull LinearLayout llBtnRoot, @NonNull TitleBarView titleBarView, @NonNull TextView tvAskTime, @NonNull TextView tvBelongOrg, @NonNull TextView tvCopyOrder, @NonNull TextView tvDoctorInfo, @NonNull TextView tvFkbh, @NonNull TextView tvFkfs, @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderStatus, @NonNull TextView tvQxyy, @NonNull TextView tvTkbh, @NonNull TextView tvTkje, @NonNull TextView tvTksj, @NonNull TextView tvZfsj) {
        this.rootView = rootView;
        this.btnEnterRoom = btnEnterRoom;
        this.btnReceiveAsk = btnReceiveAsk;
        this.btnZjjj = btnZjjj;
        this.groupBtn = groupBtn;
        this.groupPay = groupPay;
        this.groupRefund = groupRefund;
        this.llBtnRoot = llBtnRoot;
        this.titleBarView = titleBarView;
        this.tvAskTime = tvAskTime;
        this.tvBelongOrg = tvBelongOrg;
        this.tvCopyOrder = tvCopyOrder;
        this.tvDoctorInfo = tvDoctorInfo;
        this.tvFkbh = tvFkbh;
        this.tvFkfs = tvFkfs;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderStatus = tvOrderStatus;
        this.tvQxyy = tvQxyy;
        this.tvTkbh = tvTkbh;
        this.tvTkje = tvTkje;
        this.tvTksj = tvTksj;
        this.tvZfsj = tvZfsj;
    }

    /**
     * Narrows ViewBinding.getRoot to ConstraintLayout by a covariant return, giving back the same
     * view that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's own layout_ attributes are
     * not resolved against a container; the caller places getRoot itself.
     */
    @NonNull
    public static ActivityHuiZhenDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only so the root receives layout params fitting it, with attaching
     * forced off; addView then attaches the root when asked, so it is attached at most once. With
     * attachToParent true, parent must be non-null since addView is called on it directly.
     */
    @NonNull
    public static ActivityHuiZhenDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_hui_zhen_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast when the layout and this class disagree: a required ID absent below rootView
     * stops the lookups and throws, and rootView itself must be a ConstraintLayout for the final
     * cast.
     */
    @NonNull
    public static ActivityHuiZhenDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the ID of the
        // view that was not found.
        int id;
        // Each step stores its ID in id before the lookup and breaks out of this block on null, so
        // the code after the block runs only on failure and the return inside it only when all 22
        // views exist.
        missingId: {
            id = R.id.btn_enter_room;
            TextView btnEnterRoom = ViewBindings.findChildViewById(rootView, id);
            if (btnEnterRoom == null) {
                break missingId;
            }
            id = R.id.btn_receive_ask;
            TextView btnReceiveAsk = ViewBindings.findChildViewById(rootView, id);
            if (btnReceiveAsk == null) {
                break missingId;
            }
            id = R.id.btn_zjjj;
            TextView btnZjjj = ViewBindings.findChildViewById(rootView, id);
            if (btnZjjj == null) {
                break missingId;
            }
            id = R.id.group_btn;
            Group groupBtn = ViewBindings.findChildViewById(rootView, id);
            if (groupBtn == null) {
                break missingId;
            }
            id = R.id.group_pay;
            Group groupPay = ViewBindings.findChildViewById(rootView, id);
            if (groupPay == null) {
                break missingId;
            }
            id = R.id.group_refund;
            Group groupRefund = ViewBindings.findChildViewById(rootView, id);
            if (groupRefund == null) {
                break missingId;
            }
            id = R.id.ll_btn_root;
            LinearLayout llBtnRoot = ViewBindings.findChildViewById(rootView, id);
            if (llBtnRoot == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_ask_time;
            TextView tvAskTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAskTime == null) {
                break missingId;
            }
            id = R.id.tv_belong_org;
            TextView tvBelongOrg = ViewBindings.findChildViewById(rootView, id);
            if (tvBelongOrg == null) {
                break missingId;
            }
            id = R.id.tv_copy_order;
            TextView tvCopyOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyOrder == null) {
                break missingId;
            }
            id = R.id.tv_doctor_info;
            TextView tvDoctorInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorInfo == null) {
                break missingId;
            }
            id = R.id.tv_fkbh;
            TextView tvFkbh = ViewBindings.findChildViewById(rootView, id);
            if (tvFkbh == null) {
                break missingId;
            }
            id = R.id.tv_fkfs;
            TextView tvFkfs = ViewBindings.findChildViewById(rootView, id);
            if (tvFkfs == null) {
                break missingId;
            }
            id = R.id.tv_order_amount;
            TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderAmount == null) {
                break missingId;
            }
            id = R.id.tv_order_no;
            TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }
            id = R.id.tv_order_status;
            TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatus == null) {
                break missingId;
            }
            id = R.id.tv_qxyy;
            TextView tvQxyy = ViewBindings.findChildViewById(rootView, id);
            if (tvQxyy == null) {
                break missingId;
            }
            id = R.id.tv_tkbh;
            TextView tvTkbh = ViewBindings.findChildViewById(rootView, id);
            if (tvTkbh == null) {
                break missingId;
            }
            id = R.id.tv_tkje;
            TextView tvTkje = ViewBindings.findChildViewById(rootView, id);
            if (tvTkje == null) {
                break missingId;
            }
            id = R.id.tv_tksj;
            TextView tvTksj = ViewBindings.findChildViewById(rootView, id);
            if (tvTksj == null) {
                break missingId;
            }
            id = R.id.tv_zfsj;
            TextView tvZfsj = ViewBindings.findChildViewById(rootView, id);
            if (tvZfsj == null) {
                break missingId;
            }
            // Reached only when every lookup above succeeded; the cast throws ClassCastException,
            // not the missing-view error, if the layout's root is some other view type.
            return new ActivityHuiZhenDetailBinding((ConstraintLayout) rootView, btnEnterRoom, btnReceiveAsk, btnZjjj, groupBtn, groupPay, groupRefund, llBtnRoot, titleBarView, tvAskTime, tvBelongOrg, tvCopyOrder, tvDoctorInfo, tvFkbh, tvFkfs, tvOrderAmount, tvOrderNo, tvOrderStatus, tvQxyy, tvTkbh, tvTkje, tvTksj, tvZfsj);
        }
        // Turns the int ID into its full resource name for the message; e.g. if every view before
        // tv_fkbh is found but tv_fkbh is not, id still holds R.id.tv_fkbh and the name ends in
        // :id/tv_fkbh.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first absent view is named, since later IDs are never checked once the block is
        // left.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

