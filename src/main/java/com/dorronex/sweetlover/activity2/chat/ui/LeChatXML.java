package com.dorronex.sweetlover.activity2.chat.ui;

/**
 * One tag name with its text, as read by LeChatTool.parseXml and written by produceXml. CHAT_EMOJ
 * and CHAT_TEXT are tag names.
 */
public class LeChatXML {

    public final static String CHAT_EMOJ = "emoj";
    public final static String CHAT_TEXT = "font";
    public String roottag;
    public String xml;
    /**
     * @return the xml
     */
    public String getXml() {
        return xml;
    }

    public LeChatXML(){

    }

    /**
     * @return the roottag
     */
    public String getRoottag() {
        return roottag;
    }
    /**
     * @param roottag the roottag to set
     */
    public void setRoottag(String roottag) {
        this.roottag = roottag;
    }
    /**
     * @param xml the xml to set
     */
    public void setXml(String xml) {
        this.xml = xml;
    }
    public LeChatXML(String _roottag, String _xml) {
        this.roottag = _roottag;
        this.xml = _xml;
    }
}
