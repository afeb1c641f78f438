/*
 * Gathers contact handles, labels, a picture and an audio reference, prices and a payout account
 * into one form object. It holds the values as given, with no validation or defaults, so any field
 * may be null.
 */
package com.dorronex.sweetlover.biz.intf.constructs;


/**
 * What a user submits to become a date provider (lover), or to update as one.
 */
public class DateProviderApplication {
    private String qq;
    private String wechat;
    /**
     * The array is stored and returned as the same reference, so a caller's later changes to it
     * show through this object.
     */
    private String[] labels;
    private String pic;
    private String audio;
    /**
     * Each price is a boxed Integer that stays null if never set; unboxing it then throws
     * NullPointerException.
     */
    private Integer oneHourPrice;
    private Integer wholePrice;
    private String pAccount;
    private String pAccountName;
    private Integer audioPrice;
    private Integer videoPrice;

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String[] getLabels() {
        return labels;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public Integer getOneHourPrice() {
        return oneHourPrice;
    }

    public void setOneHourPrice(Integer oneHourPrice) {
        this.oneHourPrice = oneHourPrice;
    }

    public Integer getWholePrice() {
        return wholePrice;
    }

    public void setWholePrice(Integer wholePrice) {
        this.wholePrice = wholePrice;
    }

    /**
     * The accessor is spelled getp or setp plus Account to match the field pAccount; keep the
     * names in step if you rename the field.
     */
    public String getpAccount() {
        return pAccount;
    }

    public void setpAccount(String pAccount) {
        this.pAccount = pAccount;
    }

    public String getpAccountName() {
        return pAccountName;
    }

    public void setpAccountName(String pAccountName) {
        this.pAccountName = pAccountName;
    }

    public Integer getAudioPrice() {
        return audioPrice;
    }

    public void setAudioPrice(Integer audioPrice) {
        this.audioPrice = audioPrice;
    }

    public Integer getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(Integer videoPrice) {
        this.videoPrice = videoPrice;
    }

}
