package com.dorronex.sweetlover.activity2.fragment.intf;

import com.dorronex.sweetlover.model.PaidOrderItem;

import java.util.ArrayList;

/**
 * A fragment that shows the friends the owner is dating with; GetDatingFriendListOp hands it the
 * verified orders.
 */
public interface DatingFriendFragment {

    void setInDatingFriends(ArrayList<PaidOrderItem> dating);

}
