package com.tencent.qcloud.tim.uikit.modules.message;

/**
 * 自定义菜单按钮数据bean
 */
public class CustomBtnBean {
    //菜单按钮类型
    public static final String OPEN_RECIPE = "OpenRecipe";//处方
    public static final String DOCTOR_ADVICE = "DoctorAdvice";//医嘱
    public static final String FOLLOW = "Follow";//患者随访
    public static final String PHRASE = "Phrase";//常用语
    public static final String FILE = "File";//文件
    public static final String CAMERA = "Camera";//拍摄
    public static final String SEND_PHOTO = "SendPhoto";//发送照片
    public static final String SUBSCRIBE_INQUIRY = "SubscribeInquiry";//预约问诊
    public static final String CONNECT_PATIENT = "ConnectPatient";//连接需要回话的患者
    public static final String END = "End";//end
    public static final String VIDEO_CALL = "VideoCall";//视频通话
    public static final String PHONE_CALL = "PhoneCall";//音频通话
    public static final String EXPERTS_SUGGEST = "ExpertsSuggest";  //专家会诊
    public static final String INQUIRY_SHEET = "InquirySheet";  //问诊单
    public static final String UNKNOWN = "unknown";

    /**
     * These two types are only for toggle items the adapter adds itself. The adapter recognises
     * them by actionName, so changing those texts changes the toggle behaviour.
     */
    public static final String SHOW_MORE = "ShowMore";
    public static final String PACK_UP = "PackUp";

    /**
     * The empty default is always overwritten by the constructor, so type holds exactly what the
     * caller passed, including null.
     */
    public String type = "";//菜单按钮类型

    public String actionName = "";//事件名称
    public int actionImage;//图片id


    /**
     * 构造器
     *
     * @param type        类型
     * @param actionImage 图片
     * @param actionName  文字
     */
    public CustomBtnBean(String type, int actionImage, String actionName) {
        this.type = type;
        this.actionImage = actionImage;
        this.actionName = actionName;
    }
}
