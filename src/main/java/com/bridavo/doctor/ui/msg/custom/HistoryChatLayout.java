/*
 * Shows a group's past messages page by page from a server history API in place of live chat
 * loading. setChatInfo stores the chat, adds a custom message filter, sets avatars, points the
 * HistoryGroupChatManagerKit singleton at a GroupInfo copy of the chat and starts the first load.
 * loadHistory keeps pageNo and isLastPage, asks for 30 messages a page, converts the result to
 * MessageInfo and hands it to addMessageInfos. That method gets the provider from the manager kit
 * on first use and attaches it to the list. initDefault captures the hosting BaseActivity so the
 * request callback can be tied to its lifecycle.
 */
package com.bridavo.doctor.ui.msg.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.HistoryGroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.HistoryMessageBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;

import app.organization.PageResult;

import java.util.ArrayList;
import java.util.HashMap;

import app.network.ApiCallback;

import doctor.api.ApiClient;

import message.MessageConverter;

/**
 * 历史消息展示页面
 */
public class HistoryChatLayout extends ChatLayout {
    /**
     * Page sent to the server: reset to 1 on a fresh load, raised by one for each further load,
     * and stepped back when a request yields no response.
     */
    public int pageNo = 1;
    /**
     * Set from each successful response; once true, loads send no request and only call
     * addMessageInfos with null.
     */
    public boolean isLastPage;
    public ChatInfo chatInfo;
    /**
     * Set in setChatInfo; addMessageInfos reads its provider, so setChatInfo must run before the
     * first append.
     */
    public HistoryGroupChatManagerKit chatManagerKit;
    public ChatProvider chatProvider;
    /**
     * Stays null when the context is not a BaseActivity, and then the request callback gets a null
     * lifecycle.
     */
    public BaseActivity activity;

    public HistoryChatLayout(Context context) {
        super(context);
    }

    /**
     * The first call takes the provider from chatManagerKit, appends, then attaches it with
     * setDataProvider so the list shows it; later calls only append. Any exception is printed and
     * swallowed, so callers see no failure.
     */
    public void addMessageInfos(ArrayList<MessageInfo> datas) {
        try {
            if (chatProvider == null) {
                chatProvider = chatManagerKit.getCurrentProvider();
                chatProvider.addMessageInfoList(datas, false);
                setDataProvider(chatProvider);
            } else {
                chatProvider.addMessageInfoList(datas, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadHistory(final MessageInfo messageInfo) {
        // Past the last page, no request is made.
        if (isLastPage) {
            addMessageInfos(null);
            return;
        }
        // A null message means a fresh load from page 1; any other value moves on a page, e.g. a
        // fresh load then two more ask for pages 1, 2 and 3.
        if (messageInfo == null) {
            pageNo = 1;
        } else {
            pageNo++;
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("groupID", chatInfo.getId());
        param.put("pageNo", pageNo);
        param.put("pageSize", 30);
        ApiClient.getService().getHistoryMessages(param).enqueue(new ApiCallback<PageResult<HistoryMessageBean>>(activity != null ? activity.getLifecycle() : null) {
            @Override
            public void onSuccess(BaseResponse<PageResult<HistoryMessageBean>> response) {
                // Undoes the increment so the next load asks for the same page again, e.g. a
                // failed page 3 sets pageNo back to 2 and the next load retries 3.
                if (response == null) {
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    addMessageInfos(null);
                    return;
                }
                PageResult<HistoryMessageBean> result = response.getData();
                // For example, currentPage 3 of totalPage 3 marks the last page, so later loads
                // stop.
                isLastPage = result.getCurrentPage() >= result.getTotalPage();
                ArrayList<MessageInfo> messageInfos = new ArrayList<>(MessageConverter.toMessageInfoList(result.getList()));
                addMessageInfos(messageInfos);
            }
        });
    }

    @Override
    public void initDefault() {
        super.initDefault();
        Context context = getContext();
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    @Override
    public void loadChatMessages(MessageInfo messageInfo) {
        loadHistory(messageInfo);
    }

    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        // Adds "receive_diagnosis" to ChatProvider's custom message filters through a static call.
        ChatProvider.addCustomMsgFilter(new String[]{"receive_diagnosis"});
        //自定义群聊样式
        MessageLayoutUI messageLayout = getMessageLayout();
        messageLayout.setAvatar(R.drawable.ic_default_head_corners);
        messageLayout.setRightAvatar(R.drawable.ic_default_doctor);

        // The kit gets a fresh GroupInfo holding only the id and chat name of the given chat.
        chatManagerKit = HistoryGroupChatManagerKit.getInstance();
        ChatInfo currentChatInfo = new GroupInfo();
        currentChatInfo.setId(chatInfo.getId());
        currentChatInfo.setChatName(chatInfo.getChatName());
        chatManagerKit.setCurrentChatInfo(currentChatInfo);

        // 加载聊天数据
        loadChatMessages(null);
    }

    public HistoryChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
