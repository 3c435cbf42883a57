// Stand-in for the Tencent IM SDK 5.1.62 (served, but its native core cannot load here): a user's profile (kept in the in-memory cloud).
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    String userID;
    private String nickName;
    private String faceUrl;
    private String selfSignature;

    public String getUserID() { return userID; }

    public String getNickName() { return nickName; }

    public void setNickname(String nickName) { this.nickName = nickName; }

    public String getFaceUrl() { return faceUrl; }

    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }

    public String getSelfSignature() { return selfSignature; }

    public void setSelfSignature(String selfSignature) { this.selfSignature = selfSignature; }
}
