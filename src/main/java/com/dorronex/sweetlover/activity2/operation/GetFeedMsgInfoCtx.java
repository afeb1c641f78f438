/*
 * Resolves the feed item and the author behind a feed message, trying the local cache first and
 * the server second for each. It runs on a Context rather than an activity and delivers nothing in
 * postExecOnUI. The results stay in the protected fields feed, author and status, where subclasses
 * or callers can read them.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedMessageItem;
import com.dorronex.sweetlover.model.FriendItem;

public class GetFeedMsgInfoCtx extends AbstractCtxOp {

    FeedMessageItem info = null;
    /**
     * Starts at -1 and ends at 0 only when both lookups succeed. A failed feed lookup keeps the
     * server status and returns before the author lookup.
     */
    protected int status = -1;

    protected FeedItem feed;
    protected FriendItem author;

    public GetFeedMsgInfoCtx(Context context, FeedMessageItem info) {
        super(context);
        this.info = info;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        this.feed = TmlrFacade.getInstance().getFeed().getFeedItemFromCache(info.getFeedId());
        if(this.feed == null) {
            // Fetched with 0 as the second argument, where GetFeedDetailOp passes its tx comment
            // count.
            ReturnObj<FeedItem> result = TmlrFacade.getInstance().getFeed().getSpecifiedFeedItem(info.getFeedId(), 0);
            this.status = result.status;
            if(this.status != 0)
                return;
            this.feed = result.actual;
        } else {
            this.status = 0;
        }

        // This is reached only once the feed is resolved, so status is 0 here and the author
        // lookup decides the final value.
        this.author = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(info.getAuthorId());

        if(author == null) {
            ReturnObj<FriendItem> result = TmlrFacade.getInstance().getIFriends().findFriendInfoInServer(info.getAuthorId());
            this.status = result.status;
            // On failure author stays null while feed is already set.
            if(this.status == 0)
                this.author = result.actual;
        } else {
            this.status = 0;
        }
    }

    @Override
    protected void postExecOnUI() throws Exception {
    }
}
