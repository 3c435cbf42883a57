// Stand-in for the Tencent IM SDK 5.1.62 (served, but its native core cannot load here): offline push title/text carried by a sent message (kept on the message, no push is made).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
    private String title;
    private String desc;
    private byte[] ext;
    private boolean disablePush;

    public void setTitle(String title) { this.title = title; }

    public String getTitle() { return title; }

    public void setDesc(String desc) { this.desc = desc; }

    public String getDesc() { return desc; }

    public void setExt(byte[] ext) { this.ext = ext; }

    public byte[] getExt() { return ext; }

    public void disablePush(boolean disable) { this.disablePush = disable; }

    public boolean isDisablePush() { return disablePush; }
}
