/*
 * Pairs an AnonymousInitial with an AnonymousOpponent in two public fields, both null until
 * assigned.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

public class AnonymousCovers {
	
	public AnonymousInitial initial;
	public AnonymousOpponent opponent;

}
