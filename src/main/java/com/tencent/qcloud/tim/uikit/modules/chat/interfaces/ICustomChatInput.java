/*
 * Declares one callback for each action in the chat input menu: camera, sending a photo,
 * prescription, doctor advice, common phrases, file, appointment, calling the patient, ending the
 * session, video and voice calls, expert consultation, inquiry sheet and patient follow-up.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

public interface ICustomChatInput {
    /**
     * 拍摄
     */
    void onCamera();

    /**
     * 发送照片
     */
    void onSendPhoto();

    /**
     * 开处方
     */
    void onOpenRecipe();

    /**
     * 医生建议
     */
    void onDoctorAdvice();

    /**
     * 常用语
     */
    void onPhrase();

    /**
     * 文件
     */
    void onFile();

    /**
     * 预约咨询
     */
    void onSubscribeInquiry();

    /**
     * 呼叫患者
     */
    void onConnectPatient();

    /**
     * 结束会话
     */
    void onEnd();

    /**
     * 视频通话
     */
    void onVideoCall();

    /**
     * 语音通话
     */
    void onPhoneCall();

    // 专家会诊
    void onExpertsSuggest();

    // 问诊单
    void onInquirySheet();


    // 患者随访
    void onFollow();
}
