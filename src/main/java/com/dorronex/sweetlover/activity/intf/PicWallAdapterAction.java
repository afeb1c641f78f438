/*
 * Callback that receives the position of an item to delete.
 */
package com.dorronex.sweetlover.activity.intf;

public interface PicWallAdapterAction {
    public void deleteAction(int postion);

}
