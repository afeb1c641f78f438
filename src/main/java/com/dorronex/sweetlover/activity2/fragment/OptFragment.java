/*
 * Declares one method through which a fragment reports an int for an IOperation.
 */
package com.dorronex.sweetlover.activity2.fragment;

import com.dorronex.sweetlover.cmd.IOperation;

public interface OptFragment {
	public int isOpAttached(IOperation op);
}
