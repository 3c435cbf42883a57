/*
 * Shows the "administrator" system conversation in a read-only chat layout, with the title bar and
 * input hidden, and pages its history from the server. initData builds the ChatInfo, registers
 * this activity as the layout's custom-message loader and marks the conversation read. It also
 * installs a text-click handler that opens HuiZhenDetailActivity for an order number found in a
 * message. The layout calls loadMessages, which pages history through loadHistory, using pageNo
 * and isLastPage across requests. MessageFragment.currentGroupId holds this conversation's id
 * while the screen is open and is reset in onDestroy.
 */
package com.bridavo.doctor.ui.msg;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.HistoryMessageBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.event.ConversationTypeBean;
import com.bridavo.doctor.bean.event.im.ConversationRefreshUnreadEvent;
import com.bridavo.doctor.ui.huizhen.HuiZhenDetailActivity;
import com.bridavo.doctor.ui.main.fragment.MessageFragment;
import com.bridavo.doctor.ui.msg.custom.CustomMessageDraw;
import com.bridavo.doctor.ui.msg.custom.SystemChatLayout;

import app.organization.PageResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import app.network.ApiCallback;

import app.util.ChatGroupJoiner;

import doctor.api.ApiClient;

import kotlin.Unit;

import xb.CustomMsgLoader;

import message.MessageConverter;

public class TXSystemChatActivity extends BaseActivity implements CustomMsgLoader {
    public SystemChatLayout chatLayout;
    public ChatInfo chatInfo;
    /**
     * pageNo and isLastPage are read and written both by loadHistory and by its network callback.
     */
    public int pageNo = 1;
    public boolean isLastPage;

    @Override
    public void initData() {
        showEmptyView();
        chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId("administrator");
        chatInfo.setChatName("系统消息");
        chatLayout = findViewById(R.id.chat_layout);
        chatLayout.initDefault();
        chatLayout.setOnLoadCustomMsgListener(this);
        chatLayout.getTitleBar().setVisibility(View.GONE);
        chatLayout.getInputLayout().setVisibility(View.GONE);
        chatLayout.setChatInfo(chatInfo);
        chatLayout.setRoll(3);
        // Stays "administrator" until onDestroy resets it to "".
        MessageFragment.currentGroupId = chatInfo.getId();
        setTitleText("系统消息");
        CustomMessageDraw messageDraw = new CustomMessageDraw(this);
        chatLayout.getMessageLayout().setOnCustomMessageDrawListener(messageDraw);
        // The callback goes to refreshUnread, which posts an unread refresh only when the result
        // is true.
        ChatGroupJoiner.INSTANCE.markConversationRead(chatInfo.getId(), this::refreshUnread);
        MessageListAdapter adapter = (MessageListAdapter) chatLayout.getMessageLayout().getAdapter();
        // If the message layout has no adapter, no click handler is installed and message text
        // does nothing when tapped.
        if (adapter != null) {
            adapter.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
                @Override
                public void onTextClick(View view, int position, MessageInfo messageInfo) {
                    if (view instanceof TextView) {
                        String text = ((TextView) view).getText().toString();
                        // Only texts containing this phrase are searched; the first ORDER_PATTERN
                        // match supplies the order number.
                        if (text.contains("您有一条新的【远程会诊】订单")) {
                            Matcher matcher = ORDER_PATTERN.matcher(text);
                            if (matcher.find()) {
                                String orderNo = matcher.group(1);
                                HuiZhenDetailActivity.Launcher.start(TXSystemChatActivity.this, orderNo);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Captures the run of ASCII letters and digits after the full-width colon and stops at the
     * first other character. For example, "订单：HZ001x，请查看" yields "HZ001x".
     */
    public static final Pattern ORDER_PATTERN = Pattern.compile("订单：([A-Za-z0-9]+)");

    /**
     * Returns null to satisfy the Kotlin Unit-returning callback. The event carries type 1 and the
     * conversation id.
     */
    private Unit refreshUnread(Boolean aBoolean) {
        if (aBoolean) {
            EventBus.getDefault().post(new ConversationRefreshUnreadEvent(new ConversationTypeBean(1, chatInfo.getId())));
        }
        return null;
    }

    //  加载更多聊天记录
    @Override
    public void loadMessages(MessageInfo messageInfo) {
        loadHistory(messageInfo);
    }

    /**
     * A null messageInfo restarts at page 1, and any other value asks for the next page. Once
     * isLastPage is true, each next-page call passes null to the layout without a request.
     */
    public final void loadHistory(MessageInfo messageInfo) {
        if (isLastPage && messageInfo != null) {
            chatLayout.addHistoryDataMessages(null);
            return;
        }
        // A null messageInfo also clears isLastPage, so a fresh load after reaching the end can
        // page forward again.
        if (messageInfo == null) {
            pageNo = 1;
            isLastPage = false;
        } else {
            pageNo++;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("userID", "administrator");
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        ApiClient.getApi().getSystemMessageHistory(map).enqueue(new ApiCallback<PageResult<HistoryMessageBean>>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<PageResult<HistoryMessageBean>> response) {
                // Rolls back a next-page increment, then passes null to the layout, as in the
                // last-page case.
                if (response == null) {
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    chatLayout.addHistoryDataMessages(null);
                    return;
                }
                PageResult<HistoryMessageBean> page = response.getData();
                // For example, with pages 3, receiving current 3 sets isLastPage. The next
                // loadMessages with a non-null message then answers null without a request.
                isLastPage = page.getCurrent() >= page.getPages();
                ArrayList<MessageInfo> msgs = new ArrayList<>(MessageConverter.toMessageInfoList(page.getRecords()));
                chatLayout.addHistoryDataMessages(msgs);
            }
        });
    }

    /**
     * Starts this screen from the given activity through BaseActivity's intent helper; no extras
     * are passed.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, TXSystemChatActivity.class);
        BaseActivity.startActivityWithIntent(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_tx_local_chat;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reset after super.onDestroy, so the id does not outlive this screen.
        MessageFragment.currentGroupId = "";
    }
}
