// Stand-in for the Tencent IM SDK 5.1.62 (served, but its native core cannot load here): a conversation of the in-memory cloud; it holds
// its messages (oldest first) and its unread count.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String conversationID;
    private final int type;
    private final String userID;
    private final String groupID;
    int unreadCount;
    String draftText;
    long draftTimestamp;
    final List<V2TIMMessage> messages = new ArrayList<>();

    V2TIMConversation(String userID, String groupID) {
        this.conversationID = ImCloudStandIn.conversationID(userID, groupID);
        this.type = groupID == null || groupID.isEmpty() ? V2TIM_C2C : V2TIM_GROUP;
        this.userID = type == V2TIM_C2C ? userID : null;
        this.groupID = type == V2TIM_GROUP ? groupID : null;
    }

    public String getConversationID() { return conversationID; }

    public int getType() { return type; }

    public String getUserID() { return userID; }

    public String getGroupID() { return groupID; }

    public String getGroupType() {
        ImCloudStandIn.Group g = type == V2TIM_GROUP ? ImCloudStandIn.groups.get(groupID) : null;
        return g == null ? null : g.info.getGroupType();
    }

    /**
     * The name is read live from the shared store on every call. Unlike the real SDK, a one-to-one
     * conversation never uses a friend remark: only the user's nickname is tried, then the user
     * ID.
     */
    public String getShowName() {
        if (type == V2TIM_GROUP) {
            ImCloudStandIn.Group g = ImCloudStandIn.groups.get(groupID);
            String name = g == null ? null : g.info.getGroupName();
            return name == null || name.isEmpty() ? groupID : name;
        }
        V2TIMUserFullInfo u = ImCloudStandIn.users.get(userID);
        return u == null || u.getNickName() == null || u.getNickName().isEmpty() ? userID : u.getNickName();
    }

    public String getFaceUrl() {
        if (type == V2TIM_GROUP) {
            ImCloudStandIn.Group g = ImCloudStandIn.groups.get(groupID);
            return g == null ? null : g.info.getFaceUrl();
        }
        V2TIMUserFullInfo u = ImCloudStandIn.users.get(userID);
        return u == null ? null : u.getFaceUrl();
    }

    public int getUnreadCount() { return unreadCount; }

    public V2TIMMessage getLastMessage() { return messages.isEmpty() ? null : messages.get(messages.size() - 1); }

    public String getDraftText() { return draftText; }

    public long getDraftTimestamp() { return draftTimestamp; }
}
