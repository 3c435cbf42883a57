/*
 * Ties the home screen's layout to one object that holds typed references to each of its required
 * views and to nested binding objects for its four included sub-layouts. Callers either inflate
 * the layout through one of the two inflate methods or hand an already inflated root to bind, and
 * both routes end in bind. bind looks up every view by id in a fixed order and stops at the first
 * one that is absent, reporting it by resource name. The resulting object cannot change, and its
 * root is a FrameLayout.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;
import com.bridavo.doctor.widget.NestedScrollViewWithListener;
import com.youth.banner.Banner;

/**
 * Instances are created only through bind, because the constructor is private, so every field of
 * an existing instance refers to a view that was found.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * The root is kept private and reached through getRoot, which returns it already typed as
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ConstraintLayout clOrgRoot;

    /**
     * This and the three include fields below hold binding objects built from the included
     * layouts' root views, not the views themselves, so a caller reaches the views inside an
     * include through the nested object's own fields.
     */
    @NonNull
    public final LayoutAskReservationBinding incloudAskReservation;

    @NonNull
    public final IncludeHomeConsultationBinding includeConsultation;

    @NonNull
    public final IncludeHomeMenuBinding includeMenu;

    @NonNull
    public final IncludeOpenCloudRoomBinding includeOpenCloudRoom;

    @NonNull
    public final ImageView ivChangeOrg;

    @NonNull
    public final ImageView ivDocCode;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivOrgTitle;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final LinearLayoutCompat llUserInfo;

    @NonNull
    public final ClassicsHeader refreshHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvMenu;

    @NonNull
    public final NestedScrollViewWithListener scaleScrollHome;

    @NonNull
    public final FragmentContainerView studyContainer;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvDeptName;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvLogo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrgName;

    @NonNull
    public final TextView tvPatientSearch;

    @NonNull
    public final TextView tvUnreadCount;

    /**
     * The constructor stores the references without checking them, because bind has already
     * confirmed that each one is non-null before calling it.
     */
    private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
            @NonNull ConstraintLayout clOrgRoot, @NonNull LayoutAskReservationBinding incloudAskReservation,
            @NonNull IncludeHomeConsultationBinding includeConsultation,
            @NonNull IncludeHomeMenuBinding includeMenu,
            @NonNull IncludeOpenCloudRoomBinding includeOpenCloudRoom, @NonNull ImageView ivChangeOrg,
            @NonNull ImageView ivDocCode, @NonNull ImageView ivHead, @NonNull ImageView ivOrgTitle,
            @NonNull ImageView ivTopBg, @NonNull LinearLayoutCompat llUserInfo,
            @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvMenu, @NonNull NestedScrollViewWithListener scaleScrollHome,
            @NonNull FragmentContainerView studyContainer, @NonNull TitleBarView titleBarView,
            @NonNull TextView tvDeptName, @NonNull TextView tvLocation, @NonNull TextView tvLogo,
            @NonNull TextView tvName, @NonNull TextView tvOrgName, @NonNull TextView tvPatientSearch,
            @NonNull TextView tvUnreadCount) {
        this.rootView = rootView;
        this.banner = banner;
        this.clOrgRoot = clOrgRoot;
        this.incloudAskReservation = incloudAskReservation;
        this.includeConsultation = includeConsultation;
        this.includeMenu = includeMenu;
        this.includeOpenCloudRoom = includeOpenCloudRoom;
        this.ivChangeOrg = ivChangeOrg;
        this.ivDocCode = ivDocCode;
        this.ivHead = ivHead;
        this.ivOrgTitle = ivOrgTitle;
        this.ivTopBg = ivTopBg;
        this.llUserInfo = llUserInfo;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.rvMenu = rvMenu;
        this.scaleScrollHome = scaleScrollHome;
        this.studyContainer = studyContainer;
        this.titleBarView = titleBarView;
        this.tvDeptName = tvDeptName;
        this.tvLocation = tvLocation;
        this.tvLogo = tvLogo;
        this.tvName = tvName;
        this.tvOrgName = tvOrgName;
        this.tvPatientSearch = tvPatientSearch;
        this.tvUnreadCount = tvUnreadCount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the returned root is detached and its layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed with attach set to false so that the inflater can build
        // layout parameters that suit the parent, while the attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // A true attachToParent needs a non-null parent, because parent.addView is called directly
        // and a null parent throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fills the binding from an existing view tree. Each required id is looked up in turn, and an
     * included layout is found as a plain View and then passed to its own binding's bind. On
     * success the method returns from inside the labeled block. Any missing view breaks out of the
     * block and leads to the exception below.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the id of the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.banner;
            // The lookup searches the views below rootView, and a null result means that no
            // descendant carries this id.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.cl_org_root;
            ConstraintLayout clOrgRoot = ViewBindings.findChildViewById(rootView, id);
            if (clOrgRoot == null) {
                break missingId;
            }

            id = R.id.incloud_ask_reservation;
            View incloudAskReservation = ViewBindings.findChildViewById(rootView, id);
            if (incloudAskReservation == null) {
                break missingId;
            }
            // The nested bind can throw its own exception when a view inside the included layout
            // is absent, and in that case the message names the inner id rather than this include.
            LayoutAskReservationBinding binding_incloudAskReservation = LayoutAskReservationBinding.bind(incloudAskReservation);

            id = R.id.include_consultation;
            View includeConsultation = ViewBindings.findChildViewById(rootView, id);
            if (includeConsultation == null) {
                break missingId;
            }
            IncludeHomeConsultationBinding binding_includeConsultation = IncludeHomeConsultationBinding.bind(includeConsultation);

            id = R.id.include_menu;
            View includeMenu = ViewBindings.findChildViewById(rootView, id);
            if (includeMenu == null) {
                break missingId;
            }
            IncludeHomeMenuBinding binding_includeMenu = IncludeHomeMenuBinding.bind(includeMenu);

            id = R.id.include_open_cloud_room;
            View includeOpenCloudRoom = ViewBindings.findChildViewById(rootView, id);
            if (includeOpenCloudRoom == null) {
                break missingId;
            }
            IncludeOpenCloudRoomBinding binding_includeOpenCloudRoom = IncludeOpenCloudRoomBinding.bind(includeOpenCloudRoom);

            // The order of the lookups decides which id is reported when several are absent. For
            // example, if both iv_change_org and tv_name are missing, the break happens at
            // iv_change_org, and only that id appears in the message.
            id = R.id.iv_change_org;
            ImageView ivChangeOrg = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeOrg == null) {
                break missingId;
            }

            id = R.id.iv_doc_code;
            ImageView ivDocCode = ViewBindings.findChildViewById(rootView, id);
            if (ivDocCode == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_org_title;
            ImageView ivOrgTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivOrgTitle == null) {
                break missingId;
            }

            id = R.id.iv_top_bg;
            ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.ll_user_info;
            LinearLayoutCompat llUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (llUserInfo == null) {
                break missingId;
            }

            id = R.id.refresh_header;
            ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
            if (refreshHeader == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_menu;
            RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
            if (rvMenu == null) {
                break missingId;
            }

            id = R.id.scale_scroll_home;
            NestedScrollViewWithListener scaleScrollHome = ViewBindings.findChildViewById(rootView, id);
            if (scaleScrollHome == null) {
                break missingId;
            }

            id = R.id.study_container;
            FragmentContainerView studyContainer = ViewBindings.findChildViewById(rootView, id);
            if (studyContainer == null) {
                break missingId;
            }

            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.tv_dept_name;
            TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeptName == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_logo;
            TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
            if (tvLogo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_org_name;
            TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
            if (tvOrgName == null) {
                break missingId;
            }

            id = R.id.tv_patient_search;
            TextView tvPatientSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientSearch == null) {
                break missingId;
            }

            id = R.id.tv_unread_count;
            TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
            if (tvUnreadCount == null) {
                break missingId;
            }

            // The cast runs only after every lookup has succeeded, so a root that is not a
            // FrameLayout fails with ClassCastException instead of the missing-view error.
            return new FragmentHomeBinding((FrameLayout) rootView, banner, clOrgRoot,
                    binding_incloudAskReservation, binding_includeConsultation, binding_includeMenu,
                    binding_includeOpenCloudRoom, ivChangeOrg, ivDocCode, ivHead, ivOrgTitle,
                    ivTopBg, llUserInfo, refreshHeader, refreshLayout, rvMenu, scaleScrollHome,
                    studyContainer, titleBarView, tvDeptName, tvLocation, tvLogo, tvName,
                    tvOrgName, tvPatientSearch, tvUnreadCount);
        }
        // Converts the numeric id into its full resource name. For a missing tv_unread_count, the
        // message therefore ends with "id/tv_unread_count" rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
