/*
 * Pairs a comment item with a raw-typed chat info object; both are plain public fields.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.model.CommentItem;

public class CommentTx extends TransactionCenter.BasicTx {
    public CommentItem comment;
    @SuppressWarnings("rawtypes")
	public LeChatInfo ci;
}
