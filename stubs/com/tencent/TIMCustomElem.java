/*
 * Stand-in for Tencent IM SDK (imsdk) class com.tencent.TIMCustomElem: only the members this app calls.
 * Messages really travel between users through the IM relay of the stand-in server
 * (stubserver.ImRelay), found through the system property sweetlover.im.server (host:port).
 */
package com.tencent;

public class TIMCustomElem extends TIMElem {
    private byte[] data = new byte[0];
    private String desc = "";
    private byte[] ext = new byte[0];

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public byte[] getExt() {
        return ext;
    }

    public void setExt(byte[] ext) {
        this.ext = ext;
    }
}
