/*
 * Holds typed references to the views of the fragment_mine layout so callers reach them through
 * fields instead of repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up each required id under that root in a fixed order and builds the
 * binding only if every lookup succeeds; otherwise it throws, naming the first id it could not
 * find. All fields are final and set once in the private constructor, so a binding keeps referring
 * to the same view objects for its lifetime.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;
import com.bridavo.doctor.widget.NestedScrollViewWithListener;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMineBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is the same object as flRoot because
     * bind uses the root itself for both.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final ImageView ivHeadIcon;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final LinearLayout llNameLevel;

    @NonNull
    public final LinearLayout llRoomStatistics;

    @NonNull
    public final LinearLayoutCompat llWallet;

    @NonNull
    public final RelativeLayout rlUserInfo;

    @NonNull
    public final RecyclerView rvMineMenu;

    @NonNull
    public final RecyclerView rvMineMenuOther;

    /**
     * bind casts the view found under scroll_view_mine to this custom class, so the layout must
     * declare that class or a subclass there, or the cast throws ClassCastException.
     */
    @NonNull
    public final NestedScrollViewWithListener scrollViewMine;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvDiagnosis;

    @NonNull
    public final TextView tvDoctorOrz;

    @NonNull
    public final TextView tvFastRecipe;

    @NonNull
    public final TextView tvGuahao;

    @NonNull
    public final TextView tvKefuPhone;

    @NonNull
    public final TextView tvMyWallet;

    @NonNull
    public final TextView tvMyWalletCount;

    @NonNull
    public final TextView tvReserve;

    @NonNull
    public final TextView tvSanjia;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView txtDocLevel;

    @NonNull
    public final TextView txtName;

    /**
     * Private, so a binding can only be obtained through bind, which passes no null argument; the
     * constructor only stores what it is given.
     */
    private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
            @NonNull ImageView ivHeadIcon, @NonNull ImageView ivTopBg,
            @NonNull LinearLayout llNameLevel, @NonNull LinearLayout llRoomStatistics,
            @NonNull LinearLayoutCompat llWallet, @NonNull RelativeLayout rlUserInfo,
            @NonNull RecyclerView rvMineMenu, @NonNull RecyclerView rvMineMenuOther,
            @NonNull NestedScrollViewWithListener scrollViewMine, @NonNull TitleBarView titleBarView,
            @NonNull TextView tvDiagnosis, @NonNull TextView tvDoctorOrz,
            @NonNull TextView tvFastRecipe, @NonNull TextView tvGuahao,
            @NonNull TextView tvKefuPhone, @NonNull TextView tvMyWallet,
            @NonNull TextView tvMyWalletCount, @NonNull TextView tvReserve,
            @NonNull TextView tvSanjia, @NonNull TextView tvService, @NonNull TextView txtDocLevel,
            @NonNull TextView txtName) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.ivHeadIcon = ivHeadIcon;
        this.ivTopBg = ivTopBg;
        this.llNameLevel = llNameLevel;
        this.llRoomStatistics = llRoomStatistics;
        this.llWallet = llWallet;
        this.rlUserInfo = rlUserInfo;
        this.rvMineMenu = rvMineMenu;
        this.rvMineMenuOther = rvMineMenuOther;
        this.scrollViewMine = scrollViewMine;
        this.titleBarView = titleBarView;
        this.tvDiagnosis = tvDiagnosis;
        this.tvDoctorOrz = tvDoctorOrz;
        this.tvFastRecipe = tvFastRecipe;
        this.tvGuahao = tvGuahao;
        this.tvKefuPhone = tvKefuPhone;
        this.tvMyWallet = tvMyWallet;
        this.tvMyWalletCount = tvMyWalletCount;
        this.tvReserve = tvReserve;
        this.tvSanjia = tvSanjia;
        this.tvService = tvService;
        this.txtDocLevel = txtDocLevel;
        this.txtName = txtName;
    }

    /**
     * Narrows ViewBinding's View return type to FrameLayout, matching the cast that bind applies
     * to the root.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from XML have nothing to be
     * resolved against, and the result is not attached; the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true and a null
     * parent, the addView call throws NullPointerException.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the parent only supplies layout params and
        // the inflater returns the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // Attaching happens here, before bind runs, so if bind throws, the view has already been
        // added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a root inflated elsewhere, but that view must be a FrameLayout that holds every
     * id looked up below.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its resource name.
        int id;
        // The labelled block lets a failed lookup jump straight to the code after it while id
        // still holds the id being searched for; reaching the return inside the block means every
        // view was found.
        missingId: {
            // The root itself serves as flRoot with no lookup, so a root that is not a FrameLayout
            // throws ClassCastException here, before any id is checked.
            FrameLayout flRoot = (FrameLayout) rootView;

            // Lookups run in this order and stop at the first null, so only the earliest missing
            // id is reported; with both iv_head_icon and txt_name absent, the message names
            // iv_head_icon.
            id = R.id.iv_head_icon;
            // The cast assumes the layout declares an ImageView under this id; a view of another
            // class would throw ClassCastException instead of the missing-view error.
            ImageView ivHeadIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHeadIcon == null) {
                break missingId;
            }

            id = R.id.iv_top_bg;
            ImageView ivTopBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.ll_name_level;
            LinearLayout llNameLevel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNameLevel == null) {
                break missingId;
            }

            id = R.id.ll_room_statistics;
            LinearLayout llRoomStatistics = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRoomStatistics == null) {
                break missingId;
            }

            id = R.id.ll_wallet;
            LinearLayoutCompat llWallet = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llWallet == null) {
                break missingId;
            }

            id = R.id.rl_user_info;
            RelativeLayout rlUserInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlUserInfo == null) {
                break missingId;
            }

            id = R.id.rv_mine_menu;
            RecyclerView rvMineMenu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMineMenu == null) {
                break missingId;
            }

            id = R.id.rv_mine_menu_other;
            RecyclerView rvMineMenuOther = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMineMenuOther == null) {
                break missingId;
            }

            id = R.id.scroll_view_mine;
            NestedScrollViewWithListener scrollViewMine =
                    (NestedScrollViewWithListener) ViewBindings.findChildViewById(rootView, id);
            if (scrollViewMine == null) {
                break missingId;
            }

            id = R.id.title_bar_view;
            TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.tv_diagnosis;
            TextView tvDiagnosis = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiagnosis == null) {
                break missingId;
            }

            id = R.id.tv_doctor_orz;
            TextView tvDoctorOrz = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorOrz == null) {
                break missingId;
            }

            id = R.id.tv_fast_recipe;
            TextView tvFastRecipe = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFastRecipe == null) {
                break missingId;
            }

            id = R.id.tv_guahao;
            TextView tvGuahao = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGuahao == null) {
                break missingId;
            }

            id = R.id.tv_kefu_phone;
            TextView tvKefuPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvKefuPhone == null) {
                break missingId;
            }

            id = R.id.tv_my_wallet;
            TextView tvMyWallet = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMyWallet == null) {
                break missingId;
            }

            id = R.id.tv_my_wallet_count;
            TextView tvMyWalletCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMyWalletCount == null) {
                break missingId;
            }

            id = R.id.tv_reserve;
            TextView tvReserve = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReserve == null) {
                break missingId;
            }

            id = R.id.tv_sanjia;
            TextView tvSanjia = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSanjia == null) {
                break missingId;
            }

            id = R.id.tv_service;
            TextView tvService = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvService == null) {
                break missingId;
            }

            id = R.id.txt_docLevel;
            TextView txtDocLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDocLevel == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // rootView goes in both as the root and as flRoot, so those two fields refer to the
            // same FrameLayout.
            return new FragmentMineBinding((FrameLayout) rootView, flRoot, ivHeadIcon, ivTopBg,
                    llNameLevel, llRoomStatistics, llWallet, rlUserInfo, rvMineMenu, rvMineMenuOther,
                    scrollViewMine, titleBarView, tvDiagnosis, tvDoctorOrz, tvFastRecipe, tvGuahao,
                    tvKefuPhone, tvMyWallet, tvMyWalletCount, tvReserve, tvSanjia, tvService,
                    txtDocLevel, txtName);
        }
        // id still holds the value assigned just before the break, and getResourceName turns it
        // into a full name such as com.bridavo.doctor:id/iv_head_icon for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception instead of returning null means callers never receive a partly
        // bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
