/*
 * Turns the activity_personal_info layout into one object holding 21 of its child views. These are
 * eight LinearLayouts, two ImageViews, a TitleBarView and ten TextViews. Both inflate overloads
 * end in bind. bind looks up all 21 ids in a fixed order and passes them to the constructor by
 * position. It throws an exception naming the first id it cannot find, so every listed view must
 * be present in the layout.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_personal_info. Each public field is set once through the constructor.
 */
public final class ActivityPersonalInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The eight LinearLayout fields from llBirthday to llZiZhi are declared, looked up and passed
     * in the same order.
     */
    @NonNull
    public final LinearLayout llBirthday;

    @NonNull
    public final LinearLayout llClearCache;

    @NonNull
    public final LinearLayout llGender;

    @NonNull
    public final LinearLayout llHead;

    @NonNull
    public final LinearLayout llQrcode;

    @NonNull
    public final LinearLayout llVersion;

    @NonNull
    public final LinearLayout llWeChat;

    @NonNull
    public final LinearLayout llZiZhi;

    /**
     * Both image fields are typed as plain ImageView, so any ImageView subclass in the layout
     * under these ids also satisfies the lookup.
     */
    @NonNull
    public final ImageView rivDoctorPhoto;

    @NonNull
    public final ImageView rivHeadImg;

    @NonNull
    public final TitleBarView titleBarView;

    /**
     * The ten TextView fields share one type; only their position in the constructor call keeps
     * each bound to the right id.
     */
    @NonNull
    public final TextView tvAlipay;

    @NonNull
    public final TextView tvAppCache;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvQq;

    @NonNull
    public final TextView tvUnregister;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final TextView tvWeChat;

    /**
     * Comes from R.id.tv_birthDay, spelled exactly so with a capital D, unlike the lowercase ids
     * looked up before it; renaming the id in the layout means changing it in bind too.
     */
    @NonNull
    public final TextView tvBirthDay;

    /**
     * Takes the root plus 21 views by position; reordering same-typed arguments in the call in
     * bind compiles but swaps which view each field holds.
     */
    private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBirthday, @NonNull LinearLayout llClearCache, @NonNull LinearLayout llGender, @NonNull LinearLayout llHead, @NonNull LinearLayout llQrcode, @NonNull LinearLayout llVersion, @NonNull LinearLayout llWeChat, @NonNull LinearLayout llZiZhi, @NonNull ImageView rivDoctorPhoto, @NonNull ImageView rivHeadImg, @NonNull TitleBarView titleBarView, @NonNull TextView tvAlipay, @NonNull TextView tvAppCache, @NonNull TextView tvGender, @NonNull TextView tvLogout, @NonNull TextView tvQq, @NonNull TextView tvUnregister, @NonNull TextView tvUserName, @NonNull TextView tvVersion, @NonNull TextView tvWeChat, @NonNull TextView tvBirthDay) {
        this.rootView = rootView;
        this.llBirthday = llBirthday;
        this.llClearCache = llClearCache;
        this.llGender = llGender;
        this.llHead = llHead;
        this.llQrcode = llQrcode;
        this.llVersion = llVersion;
        this.llWeChat = llWeChat;
        this.llZiZhi = llZiZhi;
        this.rivDoctorPhoto = rivDoctorPhoto;
        this.rivHeadImg = rivHeadImg;
        this.titleBarView = titleBarView;
        this.tvAlipay = tvAlipay;
        this.tvAppCache = tvAppCache;
        this.tvGender = tvGender;
        this.tvLogout = tvLogout;
        this.tvQq = tvQq;
        this.tvUnregister = tvUnregister;
        this.tvUserName = tvUserName;
        this.tvVersion = tvVersion;
        this.tvWeChat = tvWeChat;
        this.tvBirthDay = tvBirthDay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that parent only supplies layout params, then adds the root by hand
        // when attachToParent is true; parent must not be null in that case.
        View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block with id at the failing value, so only the
        // first missing view in lookup order is reported.
        missingId: {
            id = R.id.ll_birthday;
            LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
            if (llBirthday == null) {
                break missingId;
            }
            id = R.id.ll_clear_cache;
            LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
            if (llClearCache == null) {
                break missingId;
            }
            id = R.id.ll_gender;
            LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
            if (llGender == null) {
                break missingId;
            }
            id = R.id.ll_head;
            LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
            if (llHead == null) {
                break missingId;
            }
            id = R.id.ll_qrcode;
            LinearLayout llQrcode = ViewBindings.findChildViewById(rootView, id);
            if (llQrcode == null) {
                break missingId;
            }
            id = R.id.ll_version;
            LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
            if (llVersion == null) {
                break missingId;
            }
            id = R.id.ll_we_chat;
            LinearLayout llWeChat = ViewBindings.findChildViewById(rootView, id);
            if (llWeChat == null) {
                break missingId;
            }
            id = R.id.ll_zi_zhi;
            LinearLayout llZiZhi = ViewBindings.findChildViewById(rootView, id);
            if (llZiZhi == null) {
                break missingId;
            }
            // The two ImageView lookups run only after all eight LinearLayouts are found.
            id = R.id.riv_doctor_photo;
            ImageView rivDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rivDoctorPhoto == null) {
                break missingId;
            }
            id = R.id.riv_head_img;
            ImageView rivHeadImg = ViewBindings.findChildViewById(rootView, id);
            if (rivHeadImg == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_alipay;
            TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
            if (tvAlipay == null) {
                break missingId;
            }
            id = R.id.tv_app_cache;
            TextView tvAppCache = ViewBindings.findChildViewById(rootView, id);
            if (tvAppCache == null) {
                break missingId;
            }
            id = R.id.tv_gender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }
            id = R.id.tv_logout;
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }
            id = R.id.tv_qq;
            TextView tvQq = ViewBindings.findChildViewById(rootView, id);
            if (tvQq == null) {
                break missingId;
            }
            id = R.id.tv_unregister;
            TextView tvUnregister = ViewBindings.findChildViewById(rootView, id);
            if (tvUnregister == null) {
                break missingId;
            }
            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }
            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }
            id = R.id.tv_we_chat;
            TextView tvWeChat = ViewBindings.findChildViewById(rootView, id);
            if (tvWeChat == null) {
                break missingId;
            }
            // tv_birthDay is the last lookup, so it is checked only when the other 20 views were
            // found.
            id = R.id.tv_birthDay;
            TextView tvBirthDay = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthDay == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityPersonalInfoBinding((LinearLayout) rootView, llBirthday, llClearCache, llGender, llHead, llQrcode, llVersion, llWeChat, llZiZhi, rivDoctorPhoto, rivHeadImg, titleBarView, tvAlipay, tvAppCache, tvGender, tvLogout, tvQq, tvUnregister, tvUserName, tvVersion, tvWeChat, tvBirthDay);
        }
        // Example: if ll_gender and tv_qq are both absent, bind breaks at ll_gender first, so id
        // is R.id.ll_gender and only that resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

