/*
 * Pairs a PrivatePicItem with a boxed count, both null until set.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.dorronex.sweetlover.model.PrivatePicItem;

public class FreshPrivatePic {
	
	public PrivatePicItem pic;
	public Integer count;

}
