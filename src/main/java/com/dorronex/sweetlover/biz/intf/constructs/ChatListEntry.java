/*
 * Tags a chat list row with an integer type; the only constructor replaces the zero default with
 * its argument.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

public class ChatListEntry {
    public int type = 0;
    public ChatListEntry(int t) {
        type = t;
    }
}
