// Stand-in for the Tencent IM SDK 5.1.62 (served, but its native core cannot load here): a group's profile. setGroupInfo applies only the fields set on the object passed in.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    public static final int V2TIM_GROUP_ADD_FORBID = 0;
    public static final int V2TIM_GROUP_ADD_AUTH = 1;
    public static final int V2TIM_GROUP_ADD_ANY = 2;

    private String groupID;
    private String groupType;
    private String groupName;
    private String notification;
    private String introduction;
    private String faceUrl;
    private boolean allMuted;
    private int groupAddOpt = V2TIM_GROUP_ADD_ANY;
    String owner;
    long createTime;
    int memberCount;
    int role;
    private int modified; // bits: 1 name, 2 notification, 4 introduction, 8 face, 16 muted, 32 add option

    public String getGroupID() { return groupID; }

    public void setGroupID(String groupID) { this.groupID = groupID; }

    public String getGroupType() { return groupType; }

    public void setGroupType(String groupType) { this.groupType = groupType; }

    public String getGroupName() { return groupName; }

    public void setGroupName(String groupName) { this.groupName = groupName; modified |= 1; }

    public String getNotification() { return notification; }

    public void setNotification(String notification) { this.notification = notification; modified |= 2; }

    public String getIntroduction() { return introduction; }

    public void setIntroduction(String introduction) { this.introduction = introduction; modified |= 4; }

    public String getFaceUrl() { return faceUrl; }

    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; modified |= 8; }

    public boolean isAllMuted() { return allMuted; }

    public void setAllMuted(boolean allMuted) { this.allMuted = allMuted; modified |= 16; }

    public int getGroupAddOpt() { return groupAddOpt; }

    public void setGroupAddOpt(int groupAddOpt) { this.groupAddOpt = groupAddOpt; modified |= 32; }

    public String getOwner() { return owner; }

    public long getCreateTime() { return createTime; }

    public int getMemberCount() { return memberCount; }

    /** The logged-in user's role in the group (0 when not a member). */
    public int getRole() { return role; }

    /** Applies the fields set on {@code from} to this stored profile. */
    void apply(V2TIMGroupInfo from) {
        if ((from.modified & 1) != 0) groupName = from.groupName;
        if ((from.modified & 2) != 0) notification = from.notification;
        if ((from.modified & 4) != 0) introduction = from.introduction;
        if ((from.modified & 8) != 0) faceUrl = from.faceUrl;
        if ((from.modified & 16) != 0) allMuted = from.allMuted;
        if ((from.modified & 32) != 0) groupAddOpt = from.groupAddOpt;
    }

    V2TIMGroupInfo copy() {
        V2TIMGroupInfo c = new V2TIMGroupInfo();
        c.groupID = groupID;
        c.groupType = groupType;
        c.groupName = groupName;
        c.notification = notification;
        c.introduction = introduction;
        c.faceUrl = faceUrl;
        c.allMuted = allMuted;
        c.groupAddOpt = groupAddOpt;
        c.owner = owner;
        c.createTime = createTime;
        return c;
    }
}
