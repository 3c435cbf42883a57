/*
 * Builds the request that binds a third-party login to the doctor who is currently signed in. Each
 * static builder stamps thirdType with the matching LoginActivity.LoginType value and takes userId
 * from DoctorSession at the moment it runs. It then adds either an authCode (ALI, WX) or a QQ
 * profile bean, and whichever field the chosen type does not use stays null.
 */
package com.bridavo.doctor.bean.login;

import com.bridavo.doctor.ui.login.LoginActivity;

import app.account.session.DoctorSession;

public class ThirdBindUserBean {

    private String authCode;
    private QqLoginReqBean qqLoginReq;
    private int thirdType;

    /**
     * Captured once at build time, so a bean built before the session changes keeps the earlier
     * id.
     */
    private long userId;

    public static ThirdBindUserBean buildAliLoginInfo(String authCode){
        ThirdBindUserBean bean = new ThirdBindUserBean();
        bean.setThirdType(LoginActivity.LoginType.ALI.getValue());
        bean.setAuthCode(authCode);
        bean.setUserId(DoctorSession.getUserId());
        return bean;
    }

    /**
     * Takes the profile bean as given, so its avatar, nickName, openId and sex travel unchanged;
     * authCode is left null.
     */
    public static ThirdBindUserBean buildQQLoginInfo(QqLoginReqBean qqLoginReq){
        ThirdBindUserBean bean = new ThirdBindUserBean();
        bean.setThirdType(LoginActivity.LoginType.QQ.getValue());
        bean.setQqLoginReq(qqLoginReq);
        bean.setUserId(DoctorSession.getUserId());
        return bean;
    }

    /**
     * Same steps as the ALI builder, with only the type value changed.
     */
    public static ThirdBindUserBean buildWXLoginInfo(String authCode){
        ThirdBindUserBean bean = new ThirdBindUserBean();
        bean.setThirdType(LoginActivity.LoginType.WX.getValue());
        bean.setAuthCode(authCode);
        bean.setUserId(DoctorSession.getUserId());
        return bean;
    }

    public String getAuthCode() {
        return authCode;
    }

    public QqLoginReqBean getQqLoginReq() {
        return qqLoginReq;
    }

    public int getThirdType() {
        return thirdType;
    }

    public long getUserId() {
        return userId;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setQqLoginReq(QqLoginReqBean qqLoginReq) {
        this.qqLoginReq = qqLoginReq;
    }

    public void setThirdType(int thirdType) {
        this.thirdType = thirdType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Nested and static, so it can be created without a ThirdBindUserBean; sex is an int with no
     * range check here.
     */
    public static class QqLoginReqBean {

        private String avatar;
        private String nickName;
        private String openId;
        private int sex;

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getOpenId() {
            return openId;
        }

        public int getSex() {
            return sex;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
    }
}
