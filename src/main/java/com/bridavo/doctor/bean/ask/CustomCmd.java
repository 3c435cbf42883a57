/*
 * Generic envelope pairing a command string with a payload, turned into JSON through Gson.
 * createCustomCmd builds an instance, and toJsonString writes its cmd and data fields. The
 * constants are the command values used in the cmd field.
 */
package com.bridavo.doctor.bean.ask;

import com.blankj.utilcode.util.GsonUtils;

/**
 * ================================================
 * 描述：自定义消息类型
 * <p>
 * ================================================
 */
public class CustomCmd<T> {

    /**
     * Any string is accepted; nothing checks it against the constants.
     */
    private String cmd;
    private T data;


    /**
     * These values are written into the JSON unchanged, so editing a value changes what is
     * produced for that command.
     */
    public static final String CMD_ZHUI_WEN = "zhui_wen";
    public static final String CMD_ZHUI_WEN_TIPS = "zhui_wen_tip";
    public static final String CMD_START_DIAGNOSIS = "start_diagnosis";
    public static final String CMD_REPORT_SZY = "report_szy";
    public static final String CMD_COMMENT_CONTENT = "do_comment";
    public static final String CMD_COMMENT_TIP = "comment_tip";
    public static final String CMD_FINISH_FOLLOW_UP = "finish_follow_up";
    public static final String CMD_END_DIAGNOSIS = "end_diagnosis";
    public static final String CMD_RECEIVE_DIAGNOSIS = "receive_diagnosis";
    public static final String CMD_DOCTOR_QRCODE = "doctor_qrcode";
    public static final String CMD_DOCTOR_PHONE_NO_CONFIRM = "confirm_doctor_phone_no";
    public static final String CMD_DIAGNOSIS_CONTENT = "diagnosis_content";
    public static final String CMD_RECIPE = "open_recipel";
    public static final String CMD_DOCTOR_ADVICE = "open_mo";
    public static final String CMD_YYD_CONTENT = "yyd_content";
    public static final String CMD_YYD_PHOTO = "yyd_photo";
    public static final String CMD_IMCLOUD_NOTICE = "imcloud_notice";
    public static final String CMD_HAS_SUBMIT_SUGGEST_PRESCRIPTION = "has_submit_suggest_prescription";
    public static final String CMD_ENTITY_RECORD = "entity_record";
    public static final String CMD_MD_RECORD = "md_record";
    public static final String CMD_ENTITY_BUTTON = "entity_button";
    public static final String CMD_USER_PHONE_NO = "confirm_user_phone_no";
    public static final String CMD_SEQ_NO = "seq_no";
    public static final String CMD_LOAD_HISTORY_MSG = "load_history_msg";
    public static final String CMD_PUSH_ORDER_CODE = "push_order_code";
    public static final String CMD_PUSH_USE_DRUG = "push_use_drug";

    public static final String CMD_AI_ASK_ORDER_GOING = "ai_ask_order_going";//智能问诊订单状态更新,问诊中
    public static final String CMD_AI_ASK_ORDER_COMPLETE = "ai_ask_order_complete";//智能问诊订单完成
    public static final String CMD_AI_ASK_ORDER_DETAIL = "ai_ask_order_detail";//问诊详情_历史记录

    public static final String CMD_CONSULTATION_ASK_ORDER_REMIND = "consultation_ask_order_remind";
    public static final String CMD_CONSULTATION_RECEIVE_ASK_ORDER_REMIND = "consultation_receive_ask_order_remind";//远程会诊



    /**
     * Example: createCustomCmd(CMD_SEQ_NO, 5).toJsonString() yields {"cmd":"seq_no","data":5}.
     */
    public static <T> CustomCmd<T> createCustomCmd(String cmd, T data) {
        CustomCmd<T> msg = new CustomCmd<>();
        msg.setCmd(cmd);
        msg.setData(data);
        return msg;
    }

    public String getCmd() {
        return cmd;
    }

    public T getData() {
        return data;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String toJsonString() {
        // Gson serializes data by its runtime class, so any payload object's fields are written
        // out.
        return GsonUtils.toJson(this);
    }
}
