// Stand-in for the Tencent IM SDK 5.1.62 (served, but its native core cannot load here): group events.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMGroupListener {
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {}

    public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {}

    public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {}

    public void onGroupCreated(String groupID) {}

    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {}

    public void onQuitFromGroup(String groupID) {}
}
