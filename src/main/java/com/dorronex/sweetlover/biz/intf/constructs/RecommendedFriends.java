/*
 * Bundles a list of recommended entries with a list of friend items. Each entry carries an id, a
 * group name, a description, a flag and a market action.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.MarketActionItem;

import java.util.ArrayList;

public class RecommendedFriends {

    public static class Recommended {
        public Long id;
        public String groupName;
        public String desc;
        public int groupflag;
        public MarketActionItem oper;
    }
    
    public ArrayList<Recommended> recommended;
    public ArrayList<FriendItem> friends;
    
}
