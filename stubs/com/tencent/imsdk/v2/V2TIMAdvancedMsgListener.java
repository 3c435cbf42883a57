// Stand-in for the Tencent IM SDK 5.1.62 (served, but its native core cannot load here): events of incoming messages.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {}

    public void onRecvMessageRevoked(String msgID) {}

    public void onRecvMessageModified(V2TIMMessage msg) {}
}
