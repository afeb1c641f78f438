/*
 * Describes a random chat match: the peer, a room id and a waiting state.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.dorronex.sweetlover.model.FriendItem;

/**
 * 随机聊天信息
 */
public class RandomChatInfo {
    public FriendItem peer;
    public Integer roomId;
    public Integer state; // 等待状态
}
