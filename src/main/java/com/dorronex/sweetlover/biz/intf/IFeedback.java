/*
 * Declares blacklist and complaint operations. getBlackListFromCache and clearBlackList return
 * plain values and declare no checked exception. Syncing, adding, removing, complaints, simple
 * feedback and illegal-content reports each return a ReturnObj and declare throws Exception.
 */
package com.dorronex.sweetlover.biz.intf;

import com.dorronex.sweetlover.biz.intf.constructs.Complaint;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.BlacklistedUser;

import java.util.ArrayList;

public interface IFeedback {
	ArrayList<BlacklistedUser> getBlackListFromCache();
	
	ReturnObj<ArrayList<BlacklistedUser>> syncBlackList() throws Exception;
	
	/**
	 * Adds a user by Long id, while removeBlackNameFromList takes a whole BlacklistedUser.
	 */
	ReturnObj<Integer> blackList(Long userId) throws Exception;
	
	ReturnObj<Integer> removeBlackNameFromList(BlacklistedUser user) throws Exception;
	
	void clearBlackList();
	
	ReturnObj<Integer> makeComplaint(Complaint complaint) throws Exception;
	
	ReturnObj<Integer> makeSimpleFeedback(Integer numInfoId, String strInfoId) throws Exception;
	
	ReturnObj<Integer> reportIllegal(Long msgId, Integer type, String content) throws Exception;;
}
