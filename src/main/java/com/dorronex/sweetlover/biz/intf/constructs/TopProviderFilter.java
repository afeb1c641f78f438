/*
 * Filter criteria for a top provider query: gender, age and price ranges, occupation, page size
 * and tag.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

public class TopProviderFilter {
	public boolean dummy = false;
	public Integer gender;
	public Integer ageFrom;
	public Integer ageTo;
	public Integer priceFrom;
	public Integer priceTo;
	public String occupation;
	public Integer pageSize;
	public String tag;
	
}
