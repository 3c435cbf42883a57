// Stand-in for the Tencent IM SDK 5.1.62 (served, but its native core cannot load here): conversations
// of the in-memory cloud (ImCloudStandIn), listed newest first with their last message and unread count.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.tencent.imsdk.v2.ImCloudStandIn.empty;
import static com.tencent.imsdk.v2.ImCloudStandIn.fail;
import static com.tencent.imsdk.v2.ImCloudStandIn.ok;
import static com.tencent.imsdk.v2.ImCloudStandIn.run;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    protected V2TIMConversationManager() {}

    public void setConversationListener(V2TIMConversationListener listener) {
        ImCloudStandIn.conversationListeners.clear();
        if (listener != null) ImCloudStandIn.conversationListeners.add(listener);
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !ImCloudStandIn.conversationListeners.contains(listener)) ImCloudStandIn.conversationListeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) { ImCloudStandIn.conversationListeners.remove(listener); }

    /** Conversations that hold messages, by last message time (newest first); nextSeq is the index to go on from. */
    public void getConversationList(final long nextSeq, final int count, final V2TIMValueCallback<V2TIMConversationResult> callback) {
        run(() -> {
            List<V2TIMConversation> all = new ArrayList<>();
            for (V2TIMConversation c : ImCloudStandIn.conversations.values()) if (c.getLastMessage() != null) all.add(c);
            Collections.sort(all, (a, b) -> Long.compare(b.getLastMessage().order, a.getLastMessage().order));
            int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
            int to = Math.min(from + Math.max(count, 0), all.size());
            ok(callback, new V2TIMConversationResult(to, to >= all.size(), new ArrayList<>(all.subList(from, to))));
        });
    }


    /** The conversation "c2c_userID" or "group_groupID" (made empty when it does not exist yet). */
    public void getConversation(final String conversationID, final V2TIMValueCallback<V2TIMConversation> callback) {
        run(() -> {
            V2TIMConversation c = byId(conversationID);
            if (c == null) fail(callback, 6017, "invalid conversationID: " + conversationID);
            else ok(callback, c);
        });
    }

    private static V2TIMConversation byId(String id) {
        if (id == null) return null;
        if (id.startsWith("c2c_") && id.length() > 4) return ImCloudStandIn.conversation(id.substring(4), null, true);
        if (id.startsWith("group_") && id.length() > 6) return ImCloudStandIn.conversation(null, id.substring(6), true);
        return null;
    }

    public void deleteConversation(final String conversationID, final V2TIMCallback callback) {
        run(() -> {
            V2TIMConversation c = empty(conversationID) ? null : ImCloudStandIn.conversations.remove(conversationID);
            ok(callback);
            if (c != null && c.unreadCount > 0) ImCloudStandIn.unreadChanged();
        });
    }

    public void setConversationDraft(final String conversationID, final String draftText, final V2TIMCallback callback) {
        run(() -> {
            V2TIMConversation c = byId(conversationID);
            if (c == null) {
                fail(callback, 6017, "invalid conversationID: " + conversationID);
                return;
            }
            c.draftText = draftText;
            c.draftTimestamp = draftText == null ? 0 : ImCloudStandIn.now();
            ok(callback);
            if (c.getLastMessage() != null) ImCloudStandIn.conversationChanged(c, false);
        });
    }

    public void getTotalUnreadMessageCount(final V2TIMValueCallback<Long> callback) {
        run(() -> ok(callback, ImCloudStandIn.totalUnread()));
    }
}
