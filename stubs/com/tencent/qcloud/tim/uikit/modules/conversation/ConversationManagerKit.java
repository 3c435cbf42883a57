// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): the conversation list, kept from the IM
// SDK stand-in's conversations (newest first) once TUIKit.login starts it; destroyConversation stops and
// empties it (logout, main screen closed).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps ConversationInfo entries and the total unread count from the V2TIM conversation manager.
 * init registers the listener and loads the whole list. Each listener change replaces entries with
 * the same conversation ID, drops those without a last message and re-sorts newest first.
 * destroyConversation unregisters the listener and clears both.
 */
public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();
    private final List<ConversationInfo> conversations = new ArrayList<>();
    private long unreadTotal;

    private final V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> list) {
            update(list);
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> list) {
            update(list);
        }

        @Override
        public void onTotalUnreadMessageCountChanged(long total) {
            unreadTotal = total;
        }
    };

    private ConversationManagerKit() {}

    public static ConversationManagerKit getInstance() { return INSTANCE; }

    /** Starts keeping the list (done by TUIKit.login). */
    public void init() {
        V2TIMManager.getConversationManager().addConversationListener(listener);
        loadConversation(null);
    }

    /** Reads the whole list from the IM cloud; the callback gets the List of ConversationInfo. */
    public void loadConversation(final IUIKitCallBack callBack) {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                conversations.clear();
                for (V2TIMConversation c : result.getConversationList()) conversations.add(new ConversationInfo(c));
                if (callBack != null) callBack.onSuccess(getConversations());
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) callBack.onError("ConversationManagerKit", code, desc);
            }
        });
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long total) {
                unreadTotal = total;
            }

            @Override
            public void onError(int code, String desc) {}
        });
    }

    public List<ConversationInfo> getConversations() { return Collections.unmodifiableList(new ArrayList<>(conversations)); }

    public long getUnreadTotal() { return unreadTotal; }

    public void destroyConversation() {
        V2TIMManager.getConversationManager().removeConversationListener(listener);
        conversations.clear();
        unreadTotal = 0;
    }

    private void update(List<V2TIMConversation> changed) {
        for (V2TIMConversation c : changed) {
            for (Iterator<ConversationInfo> it = conversations.iterator(); it.hasNext(); ) {
                if (it.next().getConversationId().equals(c.getConversationID())) it.remove();
            }
            if (c.getLastMessage() != null) conversations.add(new ConversationInfo(c));
        }
        Collections.sort(conversations, (a, b) -> Long.compare(b.getLastMessageTime(), a.getLastMessageTime()));
    }
}
