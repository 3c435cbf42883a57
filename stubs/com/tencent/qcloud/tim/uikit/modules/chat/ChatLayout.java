// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served; its ChatLayoutUI, AbsChatLayout and
// ChatLayout in one): the chat screen's view, built in code: title bar, message list (MessageLayout) and
// input (InputLayout). initDefault wires them; setChatInfo opens the chat through a ChatManagerKit (the IM
// SDK stand-in) and loads its newest messages (loadChatMessages, which this project's layouts override to
// load from its server and hand back through addHistoryDataMessages). A message sent shows at once and is
// kept in the IM conversation; messages other users send show while the chat is open. Members added by
// this project to the kit: the two-argument loadChatMessages, addHistoryDataMessages, addLocalDataMessages,
// setRoll and setAbsChatLayoutListener.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.CustomTIMAdvancedMsgListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public class ChatLayout extends LinearLayout implements ChatManagerKit.GroupForceExitHandler {

    /** Told when the user asks to keep a message's text as a common phrase (from the message menu). */
    public interface AbsChatLayoutListener {
        void onAddCommonPhrase(String content);
    }

    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private final ChatManagerKit chatManager = new ChatManagerKit();
    private MessageListAdapter adapter;
    private ChatInfo chatInfo;
    private AbsChatLayoutListener absChatLayoutListener;
    private int roll;
    private boolean loading;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageLayout = new MessageLayout(context);
        addView(messageLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new InputLayout(context);
        addView(inputLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Wires the list, its menu and the input; call before setChatInfo. */
    public void initDefault() {
        if (adapter == null) {
            adapter = new MessageListAdapter();
            messageLayout.setAdapter(adapter);
        }
        messageLayout.setLoadMoreMessageHandler(this::loadMessages);
        messageLayout.setPopActionClickListener(new MessageLayout.OnPopActionClickListener() {
            @Override
            public void onDeleteMessageClick(int position, MessageInfo msg) {
                chatManager.deleteMessage(msg);
                ChatProvider p = adapter.getDataSource();
                if (p != null && p != chatManager.getCurrentProvider()) p.deleteMessageInfo(msg);
            }

            @Override
            public void onRevokeMessageClick(int position, MessageInfo msg) {
                chatManager.revokeMessage(msg);
            }

            @Override
            public boolean canAddPhrase() {
                return absChatLayoutListener != null;
            }

            @Override
            public void onAddPhraseClick(String text) {
                if (absChatLayoutListener != null) absChatLayoutListener.onAddCommonPhrase(text);
            }
        });
        adapter.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(android.view.View view, int position, MessageInfo messageInfo) {
                messageLayout.showItemPopMenu(position, messageInfo, view);
            }
        });
        inputLayout.setMessageHandler(msg -> sendMessage(msg, false));
        chatManager.setGroupHandler(this);
    }

    public TitleBarLayout getTitleBar() { return titleBar; }

    public MessageLayout getMessageLayout() { return messageLayout; }

    public InputLayout getInputLayout() { return inputLayout; }

    public ChatManagerKit getChatManager() { return chatManager; }

    public ChatInfo getChatInfo() { return chatInfo; }

    /** Opens the chat: its title, the IM cloud's events for it, and the first page of messages. */
    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        if (info == null) return;
        titleBar.setTitle(info.getChatName() != null ? info.getChatName() : info.getId());
        chatManager.setCurrentChatInfo(info);
        if (chatManager.getCustomTIMAdvancedMsgListener() == null && getContext() instanceof CustomTIMAdvancedMsgListener) {
            chatManager.setCustomTIMAdvancedMsgListener((CustomTIMAdvancedMsgListener) getContext());
        }
        setDataProvider(chatManager.getCurrentProvider());
        chatManager.start();
        loadChatMessages(null);
    }

    /** Shows this provider's messages. */
    public void setDataProvider(ChatProvider provider) {
        if (adapter == null) initDefault();
        adapter.setDataSource(provider);
        messageLayout.scrollToEnd();
    }

    private ChatProvider provider() {
        if (adapter == null) initDefault();
        ChatProvider p = adapter.getDataSource();
        if (p == null) {
            p = chatManager.getCurrentProvider() != null ? chatManager.getCurrentProvider() : new ChatProvider();
            adapter.setDataSource(p);
        }
        return p;
    }

    /** Loads the page of messages before lastMessage (the newest when null) from the IM cloud. */
    public void loadChatMessages(MessageInfo lastMessage) {
        loadChatMessages(lastMessage, null);
    }

    /** As loadChatMessages; the callback gets Boolean.TRUE once the IM history holds nothing older. */
    public void loadChatMessages(final MessageInfo lastMessage, final IUIKitCallBack callBack) {
        loading = true;
        final int before = provider().getDataSource().size();
        chatManager.loadChatMessages(lastMessage, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                loading = false;
                scrollAfterLoad(lastMessage == null, before);
                if (callBack != null) callBack.onSuccess(data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                loading = false;
                if (callBack != null) callBack.onError(module, errCode, errMsg);
            }
        });
    }

    /** Asks for the messages older than the oldest shown (the list scrolled to its top). */
    public void loadMessages() {
        if (loading) return;
        loading = true;
        List<MessageInfo> shown = provider().getDataSource();
        loadChatMessages(shown.isEmpty() ? null : shown.get(0));
    }

    /** Older messages loaded by the app (null or empty: nothing more); shown above those there. */
    public void addHistoryDataMessages(List<MessageInfo> messages) {
        loading = false;
        ChatProvider p = provider();
        int before = p.getDataSource().size();
        if (messages != null && !messages.isEmpty()) p.addMessageInfoList(messages, true);
        scrollAfterLoad(before == 0, before);
    }

    /** Messages the app loaded from its server into the open chat; ones already shown are not repeated. */
    public void addLocalDataMessages(List<MessageInfo> messages) {
        addHistoryDataMessages(messages);
    }

    private void scrollAfterLoad(boolean first, int before) {
        int added = provider().getDataSource().size() - before;
        if (first) messageLayout.scrollToEnd();
        else if (added > 0) messageLayout.scrollToPosition(added - 1);
    }

    /** Sends the message in the open chat; it shows at once and then as sent or failed. */
    public void sendMessage(MessageInfo msg, boolean retry) {
        if (msg == null) return;
        if (chatInfo == null) {
            Toast.makeText(getContext(), "发送失败", Toast.LENGTH_SHORT).show();
            return;
        }
        if (adapter != null && adapter.getDataSource() != chatManager.getCurrentProvider()) setDataProvider(chatManager.getCurrentProvider());
        chatManager.sendMessage(msg, retry, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                messageLayout.scrollToEnd();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Toast.makeText(getContext(), "发送失败: " + errMsg, Toast.LENGTH_SHORT).show();
            }
        });
        messageLayout.scrollToEnd();
    }

    public void scrollToEnd() {
        messageLayout.scrollToEnd();
    }

    /** The user was removed from the open group chat or it was dismissed: the screen closes. */
    @Override
    public void onGroupForceExit() {
        if (getContext() instanceof Activity) ((Activity) getContext()).finish();
    }

    /** The chat's kind as the app names it (2 a consultation group, 3 the system chat, 4 a room). */
    public void setRoll(int roll) { this.roll = roll; }

    public int getRoll() { return roll; }

    public void setAbsChatLayoutListener(AbsChatLayoutListener listener) { absChatLayoutListener = listener; }

    /** Stops hearing the IM cloud for this chat. */
    public void exitChat() {
        chatManager.destroyChat();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (chatInfo != null) chatManager.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        exitChat();
    }
}
