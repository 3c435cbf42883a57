/*
 * Every ICustomChatInput callback gets an empty body, so an input menu can call any of them
 * safely. The class is abstract without declaring an abstract method, so a chat page must subclass
 * it, usually anonymously, to get an instance.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.ICustomChatInput;

/**
 * 自定义菜单按钮回调的空实现，页面只重写需要的按钮。
 * Written from its callers (the original class is missing).
 */
public abstract class AbsCustomChatInput implements ICustomChatInput {
    /**
     * A button whose callback is not overridden does nothing when tapped.
     */
    @Override
    public void onCamera() {
    }

    @Override
    public void onSendPhoto() {
    }

    @Override
    public void onOpenRecipe() {
    }

    @Override
    public void onDoctorAdvice() {
    }

    @Override
    public void onPhrase() {
    }

    @Override
    public void onFile() {
    }

    @Override
    public void onSubscribeInquiry() {
    }

    @Override
    public void onConnectPatient() {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onVideoCall() {
    }

    @Override
    public void onPhoneCall() {
    }

    @Override
    public void onExpertsSuggest() {
    }

    @Override
    public void onInquirySheet() {
    }

    /**
     * New callbacks added to ICustomChatInput need an empty body here too, or every subclass must
     * implement them.
     */
    @Override
    public void onFollow() {
    }
}
