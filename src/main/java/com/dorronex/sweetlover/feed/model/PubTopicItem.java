/*
 * Plain pair of topic and description strings, both null until set.
 */
package com.dorronex.sweetlover.feed.model;


public class PubTopicItem {
    private String topic;
    private String desc;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
