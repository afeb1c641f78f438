/*
 * Extends list paging with a user id and comment and praise counts, which default to 0 and 10. It
 * also holds activity references and the follow-up batch transactions for comments and praises.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;

public class GetUserFeedTx extends ExtendedListTx { 
    public Long userId;
    public Integer cmtCount = 0;
    public Integer praiseCount = 10;
    public SingleDataActivity s;
    public ListDataActivity l;
    public MassGetFeedCommentsTx getcmts;
    public MassGetFeedPraiseTx getpraises;
}
