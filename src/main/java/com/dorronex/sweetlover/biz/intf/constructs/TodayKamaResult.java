/*
 * Carries a daily result: a luck index and description, a kama index and description, a free trial
 * value with a coupon string, and a target friend. The six scalar fields map to snake_case
 * protobuf names through @ProtoField, while target has no such annotation. Every field is reached
 * through a plain getter and setter pair.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.protobufcode.annotation.ProtoField;
import com.dorronex.sweetlover.model.FriendItem;

public class TodayKamaResult {

	/**
	 * KAMA_NOLUCK is 0 and KAMA_FREETRIAL is 1.
	 */
	public static final int KAMA_NOLUCK = 0;
	public static final int KAMA_FREETRIAL = 1;

	@ProtoField(name = "luck_idx")
	private Integer luckIdx;

	@ProtoField(name = "luck_desc")
	private String luckDesc;

	@ProtoField(name = "kama_idx")
	private Integer kamaIdx;

	@ProtoField(name = "kama_desc")
	private String kamaDesc;

	@ProtoField(name = "free_trial")
	private Integer freeTrial;

	@ProtoField(name = "free_coupon")
	private String freeCoupon;

	private FriendItem target;

	public Integer getFreeTrial() {
		return freeTrial;
	}

	public void setFreeTrial(Integer freeTrial) {
		this.freeTrial = freeTrial;
	}

	public String getFreeCoupon() {
		return freeCoupon;
	}

	public void setFreeCoupon(String freeCoupon) {
		this.freeCoupon = freeCoupon;
	}

	public FriendItem getTarget() {
		return target;
	}

	public void setTarget(FriendItem target) {
		this.target = target;
	}

	public Integer getLuckIdx() {
		return luckIdx;
	}

	public void setLuckIdx(Integer luckIdx) {
		this.luckIdx = luckIdx;
	}

	public String getLuckDesc() {
		return luckDesc;
	}

	public void setLuckDesc(String luckDesc) {
		this.luckDesc = luckDesc;
	}

	public Integer getKamaIdx() {
		return kamaIdx;
	}

	public void setKamaIdx(Integer kamaIdx) {
		this.kamaIdx = kamaIdx;
	}

	public String getKamaDesc() {
		return kamaDesc;
	}

	public void setKamaDesc(String kamaDesc) {
		this.kamaDesc = kamaDesc;
	}
}
