/*
 * Holds a topic string with its numeric type, stored by the @Cached layer under id. Every field is
 * boxed, so a topic read before setId has a null key.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@Cached
public class FastOrderTopic {
    @PrimaryKey
    private Long id;
    private Integer topicType;
    private String topic;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getTopicType() {
        return topicType;
    }

    public void setTopicType(Integer topicType) {
        this.topicType = topicType;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

}
