/*
 * Menu entries, each pairing a display label with a drawable resource id from R. values() returns
 * the 20 entries in declaration order.
 */
package com.bridavo.doctor.consts;

import com.bridavo.doctor.R;

public enum MineMenu {
    MINE_PATIENT("我的患者", R.drawable.ic_my_patient),
    GUA_HAO("挂号排班", R.drawable.ic_mine_guahao),
    ATTENTION_ME("关注我的", R.drawable.ic_mine_attention_me),
    MINE_RECIPE("我的方案", R.drawable.ic_mine_recipe),
    MINE_MEDICAL_ASSISTANTS("我的医助", R.drawable.ic_mine_medical_assistants),
    FOLLOW_RECORD("随访记录", R.drawable.ic_mine_follow),
    ZHEN_SHI_SETTING("诊室设置", R.drawable.ic_zhenshi_zx),
    MINE_ADDRESS("收货地址", R.drawable.ic_mine_address),
    BANK_MANAGE("收款管理", R.drawable.ic_mine_bank_manage),
    CASHIER("接收银台", R.drawable.ic_my_to_cashier),
    COMPLETE_INFO("资料完善", R.drawable.ic_mine_complete_info),
    REFERRAL_RECORD("转诊记录", R.drawable.ic_my_referral_record),
    PATIENT_REFERRAL("患者转诊", R.drawable.ic_mine_referral),
    ORG_SHARE("机构分享", R.drawable.ic_tuiguang_share),
    USE_HELP("使用帮助", R.drawable.ic_mine_use_help),
    USER_PROTOCOL("用户协议", R.drawable.ic_mine_protocol),
    PRIVACY_POLICY("隐私政策", R.drawable.ic_mine_policy),
    COMPLAINT_REPORT("投诉举报", R.drawable.ic_my_complaint),
    FEEDBACK("需求反馈", R.drawable.ic_mine_feedback),
    CA_SIGN("CA签名", R.drawable.ic_mine_ca),
    ;

    /**
     * Label text shown for the entry.
     */
    public final String desc;
    /**
     * Resource id taken from R.drawable at build time; as an int it must be resolved through the
     * Android resources to get the image.
     */
    public final int iconRes;

    public final String getDesc() {
        return this.desc;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    private MineMenu(String desc, int iconRes) {
        this.desc = desc;
        this.iconRes = iconRes;
    }
}
