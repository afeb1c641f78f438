/*
 * Generic result wrapper that pairs an int status with a payload of type V.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

public class ReturnObj<V> {

	public int status;
	public V actual;
	
	@Override
	public String toString() {
		return "status:[" + this.status + "], object:[" + this.actual + "]";
	}

}
