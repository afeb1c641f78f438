/*
 * Turns the byte progress of the current step of a multi-step job into an overall percentage.
 */
package com.dorronex.sweetlover.utils.imageloader;

public class URLProgress {
	public int allsteps=0;
	public int currentstep=0;
	public int total;
	public int progress;
	public Object tag;

	public int getPercent() {
		int r=0;
		if(total!=0){
			r=progress*100/total;
		}
		// currentstep counts from 1: two steps, step 2 and 50 of 100 give 50/2 + 100/2 = 75.
		if(allsteps!=0){
			r/=allsteps;
			r+=(currentstep-1)*100/allsteps;
		}
		if(r>100)r=100;
		return r;
	}

	public void clear() {
		progress = 0;
		total = 0;
	}
}
