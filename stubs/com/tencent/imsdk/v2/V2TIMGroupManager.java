// Stand-in for the Tencent IM SDK 5.1.62 (served, but its native core cannot load here): groups of the
// in-memory cloud (ImCloudStandIn): create, profiles and member lists. Join/quit/dismiss are on V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.tencent.imsdk.v2.ImCloudStandIn.empty;
import static com.tencent.imsdk.v2.ImCloudStandIn.fail;
import static com.tencent.imsdk.v2.ImCloudStandIn.ok;
import static com.tencent.imsdk.v2.ImCloudStandIn.run;
import static com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN;
import static com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
import static com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER;

public class V2TIMGroupManager {
    static final V2TIMGroupManager INSTANCE = new V2TIMGroupManager();
    private static final int PAGE = 100;

    protected V2TIMGroupManager() {}

    /** The logged-in user becomes owner; an empty groupID gets a generated one, passed to the callback. */
    public void createGroup(final V2TIMGroupInfo info, final List<V2TIMCreateGroupMemberInfo> memberList,
                            final V2TIMValueCallback<String> callback) {
        run(() -> {
            if (!ImCloudStandIn.loggedIn()) {
                fail(callback, 6014, "not logged in");
                return;
            }
            String id = empty(info.getGroupID()) ? ImCloudStandIn.nextId("@TGS#") : info.getGroupID();
            if (ImCloudStandIn.groups.containsKey(id)) {
                fail(callback, 10021, "group ID already used: " + id);
                return;
            }
            ImCloudStandIn.dismissed.remove(id);
            ImCloudStandIn.Group g = new ImCloudStandIn.Group();
            g.info.setGroupID(id);
            g.info.setGroupType(empty(info.getGroupType()) ? V2TIMManager.GROUP_TYPE_WORK : info.getGroupType());
            g.info.apply(info);
            g.info.owner = ImCloudStandIn.loginUser;
            g.info.createTime = ImCloudStandIn.now();
            ImCloudStandIn.addMember(g, ImCloudStandIn.loginUser, V2TIM_GROUP_MEMBER_ROLE_OWNER);
            if (memberList != null) {
                for (V2TIMCreateGroupMemberInfo m : memberList) ImCloudStandIn.addMember(g, m.getUserID(), m.getRole());
            }
            ImCloudStandIn.groups.put(id, g);
            ok(callback, id);
            for (V2TIMGroupListener l : ImCloudStandIn.groupListeners) l.onGroupCreated(id);
        });
    }

    /**
     * No login check is made here, unlike createGroup; the real SDK fails group calls made before
     * login.
     */
    public void getJoinedGroupList(final V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        run(() -> {
            List<V2TIMGroupInfo> list = new ArrayList<>();
            for (ImCloudStandIn.Group g : new ArrayList<>(ImCloudStandIn.groups.values())) {
                if (g.members.containsKey(ImCloudStandIn.loginUser)) list.add(ImCloudStandIn.info(g));
            }
            ok(callback, list);
        });
    }

    public void getGroupsInfo(final List<String> groupIDList, final V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        run(() -> {
            List<V2TIMGroupInfoResult> list = new ArrayList<>();
            for (String id : groupIDList) {
                ImCloudStandIn.Group g = ImCloudStandIn.group(id);
                list.add(g == null ? new V2TIMGroupInfoResult(10010, "group not found or dismissed: " + id, null)
                        : new V2TIMGroupInfoResult(0, "", ImCloudStandIn.info(g)));
            }
            ok(callback, list);
        });
    }

    /** Applies the fields set on {@code info} to the group {@code info.getGroupID()}. */
    public void setGroupInfo(final V2TIMGroupInfo info, final V2TIMCallback callback) {
        // Neither login nor the caller's role is checked here, so any caller can change any field;
        // the real SDK rejects calls made before login and profile changes by members who lack the
        // needed rights.
        run(() -> {
            ImCloudStandIn.Group g = ImCloudStandIn.group(info.getGroupID());
            if (g == null) {
                fail(callback, 10010, "group not found or dismissed: " + info.getGroupID());
                return;
            }
            g.info.apply(info);
            ok(callback);
            V2TIMConversation c = ImCloudStandIn.conversation(null, info.getGroupID(), false);
            if (c != null && c.getLastMessage() != null) ImCloudStandIn.conversationChanged(c, false);
        });
    }

    /** Pages of 100 members; nextSeq 0 starts, and a result nextSeq of 0 means the last page. */
    public void getGroupMemberList(final String groupID, final int filter, final long nextSeq,
                                   final V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        run(() -> {
            ImCloudStandIn.Group g = ImCloudStandIn.group(groupID);
            if (g == null) {
                fail(callback, 10010, "group not found or dismissed: " + groupID);
                return;
            }
            List<V2TIMGroupMemberFullInfo> all = new ArrayList<>();
            for (V2TIMGroupMemberFullInfo m : g.members.values()) if (matches(m.role, filter)) all.add(m);
            // nextSeq is used here as a plain index into the filtered members, unlike the opaque
            // cursor the real SDK hands back. With 250 members, the pages start at 0, 100 and 200,
            // and the last page returns 0.
            int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
            int to = Math.min(from + PAGE, all.size());
            ok(callback, new V2TIMGroupMemberInfoResult(to < all.size() ? to : 0, new ArrayList<>(all.subList(from, to))));
        });
    }

    private static boolean matches(int role, int filter) {
        if (filter == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL) return true;
        return (filter & V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_OWNER) != 0 && role == V2TIM_GROUP_MEMBER_ROLE_OWNER
                || (filter & V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ADMIN) != 0 && role == V2TIM_GROUP_MEMBER_ROLE_ADMIN
                || (filter & V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_COMMON) != 0 && role == V2TIM_GROUP_MEMBER_ROLE_MEMBER;
    }

    public void getGroupMembersInfo(final String groupID, final List<String> memberList,
                                    final V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        run(() -> {
            ImCloudStandIn.Group g = ImCloudStandIn.group(groupID);
            if (g == null) {
                fail(callback, 10010, "group not found or dismissed: " + groupID);
                return;
            }
            List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
            for (String id : memberList) {
                V2TIMGroupMemberFullInfo m = g.members.get(id);
                if (m != null) list.add(m);
            }
            ok(callback, Collections.unmodifiableList(list));
        });
    }
}
