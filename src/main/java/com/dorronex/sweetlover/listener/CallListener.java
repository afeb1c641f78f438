/*
 * Callback contract for a call button, giving the from and to FriendItem of the call.
 */
package com.dorronex.sweetlover.listener;

import com.dorronex.sweetlover.model.FriendItem;

public interface CallListener {
    void onCallButtonListener(FriendItem from, FriendItem to);
}
