/*
 * Callback pair called when an animation starts and finishes, each given an untyped object.
 */
package com.dorronex.sweetlover.view;

public interface AnimAction {
	
	public abstract void onStart(final Object t);
	
	public abstract void onFinish(final Object t);

}
