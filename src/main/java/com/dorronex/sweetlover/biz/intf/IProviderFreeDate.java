/*
 * Declares storage of providers' free-date status: report, read, verify, clear for one provider
 * and clean all; only reportProviderFreeDateStatus and verifyProviderFreeDateStatus declare
 * Exception.
 */
package com.dorronex.sweetlover.biz.intf;

import com.dorronex.sweetlover.biz.intf.constructs.ProviderFreeDate;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;

public interface IProviderFreeDate {

	public void reportProviderFreeDateStatus(ProviderFreeDate freeDate)
			throws Exception;

	public ReturnObj<ProviderFreeDate> getProviderFreeDateStatus(Long userId);

	public ReturnObj<Integer> verifyProviderFreeDateStatus() throws Exception;

	public ReturnObj<ProviderFreeDate> clearProviderFreeDateStatus(Long providerId);

	public void cleanProviderFreeDates();
}
