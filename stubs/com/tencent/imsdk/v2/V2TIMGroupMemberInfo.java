// Stand-in for the Tencent IM SDK 5.1.62 (served, but its native core cannot load here): a group member's public profile.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    String userID;
    String nickName;
    String nameCard;
    String faceUrl;

    public String getUserID() { return userID; }

    public String getNickName() { return nickName; }

    public String getNameCard() { return nameCard; }

    public String getFriendRemark() { return null; }

    public String getFaceUrl() { return faceUrl; }
}
