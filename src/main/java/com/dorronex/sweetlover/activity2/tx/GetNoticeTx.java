/*
 * Reuses the list paging fields unchanged for fetching notices.
 */
package com.dorronex.sweetlover.activity2.tx;

public class GetNoticeTx extends ExtendedListTx {
}
