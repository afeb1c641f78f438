/*
 * sync() copies the facade's current multimedia chat context into the room, peer and peer-status
 * fields. It judges the peer against a configured match timeout.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;

import java.util.Arrays;

public class RandomChatTx extends TransactionCenter.BasicTx {
    public Integer roomId;
    public Long peerId;
    public IMutilMediaChat.AVStatusChanged l;
    public Integer peerStatus;
    
    public void sync() {
        IMutilMediaChat.ChatContext cctx = TmlrFacade.getInstance()
                .getMultiMediaChat().getCurrentChatCtx();
        if (cctx == null)
            return;
        this.roomId = cctx.roomId;
        // binarySearch requires a sorted state list; peerId is copied here only when 5 is found.
        if (Arrays.binarySearch(cctx.getStateList(),
                5) >= 0) {
            this.peerId = cctx.peerId;
        }
        // The config value must parse as an integer, or parseInt throws NumberFormatException.
        int matchlimit = Integer.parseInt(ConfigManager.getInstance()
                .getApiConfig("RANDOM_CHAT_MATCH_TIMEOUT"));
        
        // peerStatus is 0 with no peer, no waiting time, no room join, or within the timeout. Past
        // the timeout, status 4 gives 2 and any other status gives 1.
        if (cctx.peerId == null || cctx.waitingTs == 0 || !cctx.hasJoinedInRoom() ||
                System.currentTimeMillis()- cctx.waitingTs <= matchlimit) {
            this.peerStatus = 0;
            return;
        }
        if (cctx.getStatus() == 4) {
            this.peerId = cctx.peerId;
            this.peerStatus = 2;
            return;
        }
        this.peerStatus = 1;
    }
}
