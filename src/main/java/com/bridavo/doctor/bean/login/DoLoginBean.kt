/*
 * Login request payload, built by one of two factories. The phone factory sets loginType 2 with
 * userName and smsCode; the user factory sets loginType 3 with userName and password. Every other
 * field keeps its null default.
 */
package com.bridavo.doctor.bean.login


data class DoLoginBean(
    var loginType: Int = 0,
    var password: String? = null,
    var userName: String? = null,
    var authCode: String? = null,
    var smsCode: String? = null,
    var ticket: String? = null,
    var randstr: String? = null,
    var isAssistant: Boolean? = null
) {

    companion object {

        /**
         * The phone number goes into userName, so phone and account logins share that field.
         */
        fun buildPhoneSmsCodeLoginInfo(phone: String?, code: String?): DoLoginBean {
            val bean = DoLoginBean()
            bean.loginType = 2 // LoginActivity.LoginType.PHONE
            bean.userName = phone
            bean.smsCode = code
            return bean
        }

        /**
         * smsCode, authCode, ticket, randstr and isAssistant stay null here.
         */
        fun buildUserPwLoginInfo(user: String?, psw: String?): DoLoginBean {
            val bean = DoLoginBean()
            bean.loginType = 3 // LoginActivity.LoginType.USER_NAME
            bean.userName = user
            bean.password = psw
            return bean
        }
    }
}
