/*
 * Extends ReturnObj with a boxed num field that stays null until it is assigned.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

public class ReturnObjList<V> extends ReturnObj<V> {

	public Integer num;
	
}
