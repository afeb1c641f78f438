/*
 * Declares one callback that hands implementers a MarketActionItem plus an untyped element.
 */
package com.dorronex.sweetlover.activity2;

import com.dorronex.sweetlover.model.MarketActionItem;

public interface MarketingActivity {

	public void setMarketMove(MarketActionItem mai, Object element);
}
