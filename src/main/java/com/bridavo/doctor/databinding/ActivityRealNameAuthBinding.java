/*
 * Maps the activity_real_name_auth layout onto typed view references, so screen code can reach its
 * views without doing its own lookups. inflate loads the layout and hands the root to bind. bind
 * looks up twenty-three child views by ID in field order and passes them, with the root, to the
 * private constructor. Instances come only from bind, so a caller never holds one with a missing
 * view. If any ID is absent, bind stops at the first one, throws a NullPointerException that names
 * it, and builds nothing.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_real_name_auth. Each public field is set once through the constructor.
 */
public final class ActivityRealNameAuthBinding implements ViewBinding {
    /**
     * Root of the inflated layout, reachable only through getRoot(). bind casts the view it is
     * given to ConstraintLayout, so a layout with any other root type fails there with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnBottom;

    @NonNull
    public final Button btnGetSmsCode;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final EditText etInputSmsCode;

    /**
     * A ConstraintLayout Group: setting its visibility also sets the visibility of each view it
     * references, so this one field can show or hide that set of views together.
     */
    @NonNull
    public final Group groupAgreeAgreement;

    @NonNull
    public final Group groupRlsb;

    @NonNull
    public final ImageView ivAuthPic;

    @NonNull
    public final ImageView ivCardBack;

    @NonNull
    public final ImageView ivCardFront;

    @NonNull
    public final ImageView ivResultIcon;

    @NonNull
    public final LinearLayout llAuthResult;

    @NonNull
    public final LinearLayout llAuthTip;

    @NonNull
    public final NestedScrollView scrollPersonInfo;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvDoctorIdNo;

    @NonNull
    public final TextView tvDoctorName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvResultMsg;

    @NonNull
    public final TextView tvResultStatus;

    @NonNull
    public final TextView tvRlsb;

    @NonNull
    public final TextView tvSzqm;

    @NonNull
    public final TextView tvZjrz;

    /**
     * Private so that bind is the only way in, and bind has already checked every argument against
     * null; the constructor stores them without checks of its own.
     */
    private ActivityRealNameAuthBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBottom, @NonNull Button btnGetSmsCode, @NonNull CheckBox checkbox, @NonNull EditText etInputSmsCode, @NonNull Group groupAgreeAgreement, @NonNull Group groupRlsb, @NonNull ImageView ivAuthPic, @NonNull ImageView ivCardBack, @NonNull ImageView ivCardFront, @NonNull ImageView ivResultIcon, @NonNull LinearLayout llAuthResult, @NonNull LinearLayout llAuthTip, @NonNull NestedScrollView scrollPersonInfo, @NonNull TitleBarView titleBarView, @NonNull TextView tvAgree, @NonNull TextView tvDoctorIdNo, @NonNull TextView tvDoctorName, @NonNull TextView tvPhone, @NonNull TextView tvResultMsg, @NonNull TextView tvResultStatus, @NonNull TextView tvRlsb, @NonNull TextView tvSzqm, @NonNull TextView tvZjrz) {
        this.rootView = rootView;
        this.btnBottom = btnBottom;
        this.btnGetSmsCode = btnGetSmsCode;
        this.checkbox = checkbox;
        this.etInputSmsCode = etInputSmsCode;
        this.groupAgreeAgreement = groupAgreeAgreement;
        this.groupRlsb = groupRlsb;
        this.ivAuthPic = ivAuthPic;
        this.ivCardBack = ivCardBack;
        this.ivCardFront = ivCardFront;
        this.ivResultIcon = ivResultIcon;
        this.llAuthResult = llAuthResult;
        this.llAuthTip = llAuthTip;
        this.scrollPersonInfo = scrollPersonInfo;
        this.titleBarView = titleBarView;
        this.tvAgree = tvAgree;
        this.tvDoctorIdNo = tvDoctorIdNo;
        this.tvDoctorName = tvDoctorName;
        this.tvPhone = tvPhone;
        this.tvResultMsg = tvResultMsg;
        this.tvResultStatus = tvResultStatus;
        this.tvRlsb = tvRlsb;
        this.tvSzqm = tvSzqm;
        this.tvZjrz = tvZjrz;
    }

    /**
     * Returns the exact view that was passed to bind. After the one-argument inflate it has no
     * parent, so the caller must attach it, for example with setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; with true, the addView call below
     * throws NullPointerException on a null parent.
     */
    @NonNull
    public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching is wanted. LayoutInflater then returns
        // the layout's own root instead of parent, so bind gets the right view, while a non-null
        // parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_real_name_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRealNameAuthBinding bind(@NonNull View rootView) {
        // Set before each search so that, when a lookup fails and the block is left, it still
        // holds the ID of the view that was not found.
        int id;
        // Labeled block: a failed lookup breaks to the error path after it, and only the case
        // where all twenty-three views are found reaches the return inside.
        missingId: {
            // Lookups run in field order, so when several IDs are missing the error names the
            // earliest. For example, if btn_bottom is found but btn_get_sms_code and checkbox are
            // not, id is R.id.btn_get_sms_code at the break.
            id = R.id.btn_bottom;
            // findChildViewById searches the views below rootView and returns null when none has
            // this ID. A view that has the ID but another type is not reported as missing:
            // assigning it to the typed local throws ClassCastException.
            TextView btnBottom = ViewBindings.findChildViewById(rootView, id);
            if (btnBottom == null) {
                break missingId;
            }
            id = R.id.btn_get_sms_code;
            Button btnGetSmsCode = ViewBindings.findChildViewById(rootView, id);
            if (btnGetSmsCode == null) {
                break missingId;
            }
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }
            id = R.id.et_input_sms_code;
            EditText etInputSmsCode = ViewBindings.findChildViewById(rootView, id);
            if (etInputSmsCode == null) {
                break missingId;
            }
            id = R.id.group_agree_agreement;
            Group groupAgreeAgreement = ViewBindings.findChildViewById(rootView, id);
            if (groupAgreeAgreement == null) {
                break missingId;
            }
            id = R.id.group_rlsb;
            Group groupRlsb = ViewBindings.findChildViewById(rootView, id);
            if (groupRlsb == null) {
                break missingId;
            }
            id = R.id.iv_auth_pic;
            ImageView ivAuthPic = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthPic == null) {
                break missingId;
            }
            id = R.id.iv_card_back;
            ImageView ivCardBack = ViewBindings.findChildViewById(rootView, id);
            if (ivCardBack == null) {
                break missingId;
            }
            id = R.id.iv_card_front;
            ImageView ivCardFront = ViewBindings.findChildViewById(rootView, id);
            if (ivCardFront == null) {
                break missingId;
            }
            id = R.id.iv_result_icon;
            ImageView ivResultIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivResultIcon == null) {
                break missingId;
            }
            id = R.id.ll_auth_result;
            LinearLayout llAuthResult = ViewBindings.findChildViewById(rootView, id);
            if (llAuthResult == null) {
                break missingId;
            }
            id = R.id.ll_auth_tip;
            LinearLayout llAuthTip = ViewBindings.findChildViewById(rootView, id);
            if (llAuthTip == null) {
                break missingId;
            }
            id = R.id.scroll_person_info;
            NestedScrollView scrollPersonInfo = ViewBindings.findChildViewById(rootView, id);
            if (scrollPersonInfo == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }
            id = R.id.tv_doctor_id_no;
            TextView tvDoctorIdNo = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorIdNo == null) {
                break missingId;
            }
            id = R.id.tv_doctor_name;
            TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorName == null) {
                break missingId;
            }
            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }
            id = R.id.tv_result_msg;
            TextView tvResultMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvResultMsg == null) {
                break missingId;
            }
            id = R.id.tv_result_status;
            TextView tvResultStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvResultStatus == null) {
                break missingId;
            }
            id = R.id.tv_rlsb;
            TextView tvRlsb = ViewBindings.findChildViewById(rootView, id);
            if (tvRlsb == null) {
                break missingId;
            }
            id = R.id.tv_szqm;
            TextView tvSzqm = ViewBindings.findChildViewById(rootView, id);
            if (tvSzqm == null) {
                break missingId;
            }
            id = R.id.tv_zjrz;
            TextView tvZjrz = ViewBindings.findChildViewById(rootView, id);
            if (tvZjrz == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded; the arguments follow the constructor's
            // parameter order, which matches the field order.
            return new ActivityRealNameAuthBinding((ConstraintLayout) rootView, btnBottom, btnGetSmsCode, checkbox, etInputSmsCode, groupAgreeAgreement, groupRlsb, ivAuthPic, ivCardBack, ivCardFront, ivResultIcon, llAuthResult, llAuthTip, scrollPersonInfo, titleBarView, tvAgree, tvDoctorIdNo, tvDoctorName, tvPhone, tvResultMsg, tvResultStatus, tvRlsb, tvSzqm, tvZjrz);
        }
        // The local shares the label's name, which Java allows because labels and variables are
        // kept apart. getResourceName turns the numeric ID into its full package:type/entry name
        // so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception leaves inflate or bind directly, so a layout missing a view fails at
        // binding time instead of through a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

