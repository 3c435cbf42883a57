// Stand-in for the Tencent IM SDK 5.1.62 (served, but its native core cannot load here): custom (app-defined bytes) element.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem extends V2TIMElem {
    private byte[] data;
    private String description;
    private byte[] extension;

    public byte[] getData() { return data; }

    public void setData(byte[] data) { this.data = data; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public byte[] getExtension() { return extension; }

    public void setExtension(byte[] extension) { this.extension = extension; }
}
