/*
 * Declares the current user's account operations. These cover visitor, phone and password, and QQ
 * logins, registration, password reset, verification codes, mobile binding, profile upgrades and
 * ExchangeSweetBean. It also gives access to the cached OwnerInfo, OwnerPreference, UserAuth and
 * token, with methods that persist each of them. Methods returning ReturnObj declare Exception,
 * while the getters, clearUserInfo and the void persist methods do not.
 */
package com.dorronex.sweetlover.biz.intf;

import com.dorronex.sweetlover.activity2.tx.SaveUserMobileTx;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.model.OwnerInfo;

public interface IOwner {

	public OwnerInfo getCurrentUserFromCache();

	public ReturnObj<OwnerInfo> visitorLogin(String deviceId) throws Exception;

	public ReturnObj<OwnerInfo> login(String userPhone, String password)
			throws Exception;

	public String getToken();

	public ReturnObj<OwnerInfo> register(String userPhone, String password,
			String nickname, String gender, String regCode) throws Exception;

	public ReturnObj<OwnerInfo> loginAsQQ(String openId) throws Exception;

	public ReturnObj<OwnerInfo> resetPwd(String phone, String newPassword,
			String authenCode) throws Exception;

	public ReturnObj<SaveUserMobileTx> getAuthenCode(String mobile,
			Boolean isResetPassword) throws Exception;

	public ReturnObj<Integer> saveUserMobile(String username, String mobile,
			String authenCode) throws Exception;

	public OwnerInfo clearUserInfo();

	public ReturnObj<Integer> upgradeCurrentUser(OwnerInfo user,
			String[] changedFields, Integer option) throws Exception;

	public ReturnObj<OwnerInfo> refreshUserStatusWithServer() throws Exception;

	public ReturnObj<Integer> saveCurrentUser(OwnerInfo user) throws Exception;

	public OwnerPreference getCurrentPreference();

	/**
	 * Declares no exception, whereas persistOwnerPreference below declares Exception and returns a
	 * ReturnObj, so callers handle failure differently for the two.
	 */
	public void persistOwnerPreferenceCahce();

	public UserAuth getCurrentAuth();

	public void persistUserAuth();

	public void persistUserInfo();

	public ReturnObj<Integer> persistOwnerPreference() throws Exception;

	public ReturnObj<Integer> ExchangeSweetBean() throws Exception;
}
