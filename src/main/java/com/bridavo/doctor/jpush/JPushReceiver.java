/*
 * Receives push events from the JPush SDK and routes them into the app. Custom messages are parsed
 * and posted on the default EventBus. An arriving notification may post a new-ask event or be
 * cleared, depending on state read from ChatStateHolder. Opening a notification launches
 * SplashActivity with the notification extras. Alias results are checked, and for three error
 * codes a new setAlias call is scheduled four seconds later through retrySetAlias.
 */
package com.bridavo.doctor.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bridavo.doctor.bean.event.JPushCustomMessageEvent;
import com.bridavo.doctor.bean.event.ask.NewAskEvent;
import com.bridavo.doctor.bean.jpush.CustomMessageBean;
import com.bridavo.doctor.bean.jpush.PushExtraBean;
import com.bridavo.doctor.bean.main.ImUserInfoBean;
import com.bridavo.doctor.ui.login.SplashActivity;

import app.util.EventTracker;
import app.util.GsonUtils;

import org.greenrobot.eventbus.EventBus;

import kotlin.text.StringsKt;

import kotlin.random.Random;


import chat.ChatStateHolder;

/**
 * 功能描述： 推送点击调转
 */
public final class JPushReceiver extends JPushMessageReceiver {

    /**
     * 更新别名
     */
    public static final void retrySetAlias(JPushReceiver receiver, JPushMessage message, Context context) {
        // Any throwable from the alias lookup or from setAlias is caught and dropped, so a failed
        // retry never reaches the caller.
        try {
            // A null or blank alias in the result falls back to the IM user's alias from
            // EventTracker, with every hyphen removed. If that is also null, an empty string is
            // sent as the alias.
            String alias = message.getAlias();
            if (alias == null || StringsKt.isBlank(alias)) {
                ImUserInfoBean userInfo = EventTracker.INSTANCE.getImUserInfo();
                alias = userInfo != null ? userInfo.getAlias() : null;
                if (alias != null) {
                    alias = StringsKt.replace(alias, "-", "", false);
                }
            } else {
                alias = message.getAlias();
            }
            // The sequence is a random int passed through Math.abs. It is not stored here, so this
            // class never matches a result in onAliasOperatorResult back to its request; the
            // sequence only appears in that callback's log.
            JPushInterface.setAlias(context,
                    Math.abs(Random.Default.nextInt()),
                    alias != null ? alias : "");
        } catch (Throwable th) {
        }
    }

    public final void handleCustomMessage(final CustomMessage customMessage) {
        String message;
        // Returns without posting when either the message or its text is null.
        if (customMessage == null || (message = customMessage.message) == null) {
            return;
        }
        // The text is read as JSON into CustomMessageBean. A null result posts nothing, so
        // subscribers receive only parsed beans.
        CustomMessageBean customMessageBean = GsonUtils.fromJsonClass(message, CustomMessageBean.class);
        if (customMessageBean != null) {
            EventBus.getDefault().post(new JPushCustomMessageEvent(customMessageBean));
        }
    }

    public final void postNewAskEvent(PushExtraBean pushExtraBean) {
        if (pushExtraBean == null ) {
            return;
        }
        // Only the notice value "as" yields a NewAskEvent. Any other value, including null, is
        // dropped.
        if(Intrinsics.areEqual(pushExtraBean.getNotice(), "as")) {

            EventBus.getDefault().post(new NewAskEvent(pushExtraBean));
        }
    }

    public final void openSplashActivity(Context context, NotificationMessage notificationMessage) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SplashActivity.class);
        // Android needs NEW_TASK to start an activity from a context that need not be an Activity,
        // such as the one given to a receiver.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        // Puts the raw extras JSON under the key "JMessageExtra". It is null when there is no
        // message, so SplashActivity has to cope with a missing value.
        bundle.putString("JMessageExtra", notificationMessage != null ? notificationMessage.notificationExtras : null);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onAliasOperatorResult(Context context, final JPushMessage jPushMessage) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAliasOperatorResult(context, jPushMessage);
        LogUtils.e("别名-onAliasOperatorResult",
                jPushMessage != null ? Integer.valueOf(jPushMessage.getErrorCode()) : null,
                jPushMessage != null ? Integer.valueOf(jPushMessage.getSequence()) : null,
                jPushMessage != null ? jPushMessage.getAlias() : null
        );
        // Codes 6002, 6022 and 6014 keep retry true, while null or any other code sets it false.
        // For example, 6014 fails the first test and also makes the else-if test false, so retry
        // stays true and the delayed call is scheduled.
        Integer errorCode = jPushMessage != null ? Integer.valueOf(jPushMessage.getErrorCode()) : null;
        boolean retry = true;
        if (errorCode != null && errorCode.intValue() == 6002 || errorCode != null && errorCode.intValue() == 6022) {// 需要重试
        } else if (errorCode == null || errorCode.intValue() != 6014) {
            retry = false;
        }
        if (!retry) {
            return;
        }
        // The retry runs on the UI thread after 4000 ms. retrySetAlias reuses the alias from the
        // failed message when it has one.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            public final void run() {
                retrySetAlias(JPushReceiver.this, jPushMessage, context);
            }
        }, 4000L);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(customMessage, "customMessage");
        super.onMessage(context, customMessage);
        LogUtils.e("onMessage", customMessage);
        // Custom, non-notification messages are logged and then handed straight to
        // handleCustomMessage.
        handleCustomMessage(customMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        // Any throwable from parsing the extras or from the checks below is swallowed, so this SDK
        // callback always returns normally.
        try {
            if (notificationMessage != null) {
                LogUtils.e("收到通知消息",  ChatStateHolder.clearAskNotification, notificationMessage);
                String extras = notificationMessage.notificationExtras;
                if (extras != null) {
                    // Extras are parsed as JSON into PushExtraBean before the notice type is
                    // checked.
                    PushExtraBean pushExtraBean = GsonUtils.fromJsonClass(
                            extras, PushExtraBean.class);
                    // 接诊通知
                    if(Intrinsics.areEqual(pushExtraBean.getNotice(), "as")) {
                        // For an "as" notice the event is posted first. Only after that, if
                        // ChatStateHolder.clearAskNotification is set, is the shown notification
                        // removed by its id.
                        postNewAskEvent(pushExtraBean);
                        if (ChatStateHolder.clearAskNotification ) {
                            JPushInterface.clearNotificationById(context, notificationMessage.notificationId);
                            return;
                        }
                    }
                    LogUtils.e("是否是当前聊天", pushExtraBean,  ChatStateHolder.getCurrentChatId());
                    // 是否是当前聊天
                    if (Intrinsics.areEqual(pushExtraBean.getNotice(), "im") && Intrinsics.areEqual(ChatStateHolder.getCurrentChatId(), pushExtraBean.getGroupId())) {
                        // Removes an "im" notice whose group id equals the chat id reported by
                        // ChatStateHolder. Notices for other chats stay shown.
                        JPushInterface.clearNotificationById(context, notificationMessage.notificationId);
                        return;
                    }
                }
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        // Unlike the other overrides, this one only logs and does not call super.
        LogUtils.e("Dismiss通知消息", notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        LogUtils.e("onNotifyMessageOpened", notificationMessage);
        // Every opened notification goes to openSplashActivity, which returns early when context
        // is null.
        openSplashActivity(context, notificationMessage);
    }

    @Override
    public void onNotifyMessageUnShow(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageUnShow(context, notificationMessage);
        LogUtils.e("onNotifyMessageUnShow", notificationMessage);
    }
}
