/*
 * Holds a level number with int start and end values, all zero by default.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

public class LevelBean {
	public int level;
	public int start;
	public int end;
}
