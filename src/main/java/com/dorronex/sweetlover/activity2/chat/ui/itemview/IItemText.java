/*
 * Extends the row contract with a switch for playing state.
 */
package com.dorronex.sweetlover.activity2.chat.ui.itemview;

public interface IItemText extends IItem {
	public void setPlaying(boolean isPlaying);
}
