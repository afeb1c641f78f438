/*
 * Holds one chat session between two users, marked for the sqlcode persistence layer as a cached
 * entity whose primary key is id. The session key is built from from, to and the anonymous flag.
 * setLastPiece keeps the last message id and chat time in step with the newest persisted message.
 * Paid orders tied to the session are merged by addPossibleOrder into a list ordered by start
 * time, and getCurrentOngoingOrder scans that list to choose the order in progress and to drop
 * expired ones.
 */
package com.dorronex.sweetlover.activity2.chat.ui;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.PaidOrderItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

@Cached
@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.NONE)
public class LeChatSession {

    /**
     * Values stored in inputStatus; a new session starts with TYPE_INPUT_NORMAL.
     */
    public final static int TYPE_INPUT_NORMAL = 0;
    public final static int TYPE_INPUT_AUDIO = 1;

    public final static int TYPE_SESSION_ANY = -1;
    /**
     * Values for the anonymous field; LeChatTool.talkto opens the normal chat screen for
     * TYPE_SESSION_OPEN and the anonymous one for any other value.
     */
    public final static int TYPE_SESSION_OPEN = 0;
    public final static int TYPE_SESSION_ANONYMOUS = 1;

    @PrimaryKey
    private String id;
    private String from;
    private String to;
    private int anonymous;
    private String draft;
    private String lastMsgId;
    private Integer inputStatus = TYPE_INPUT_NORMAL;
    private int protoLevel;
    private Long latestChatTime;
    private AnonymousInitial self;
    private AnonymousOpponent opponent;
    private LeChatInfo lastPiece;
    private FriendItem talkto;

    public AnonymousInitial getSelf() {
        return self;
    }

    public void setSelf(AnonymousInitial self) {
        this.self = self;
    }

    public AnonymousOpponent getOpponent() {
        return opponent;
    }

    public void setOpponent(AnonymousOpponent opponent) {
        this.opponent = opponent;
    }



    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    /**
     * The key is recomputed from from, to and anonymous on each call rather than read from the id
     * field; for example from "a", to "b", anonymous 1 yields "a-b-1".
     */
    public String getId() {
        return getIdStr(from, to, anonymous);
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public Integer getInputStatus() {
        return inputStatus;
    }

    public void setInputStatus(Integer inputStatus) {
        this.inputStatus = inputStatus;
    }

    public Long getLatestChatTime() {
        return latestChatTime;
    }

    public void setLatestChatTime(Long latestChatTime) {
        this.latestChatTime = latestChatTime;
    }

    public LeChatInfo getLastPiece() {
        return lastPiece;
    }

    /**
     * Only a non-null piece that reports itself persisted is taken, and then lastPiece,
     * latestChatTime and lastMsgId all change together; the return value tells the caller whether
     * the session changed.
     */
    public boolean setLastPiece(LeChatInfo lastpiece) {
        boolean flag = false;
        if (lastpiece != null && lastpiece.isPersist()) {
            flag=true;
            lastPiece = lastpiece;
            // Messages from the other side are dated by their remote time, and the user's own
            // messages by their local time.
            if (lastPiece.isOpposing()) {
                latestChatTime = lastPiece.getRemotemsgtime();
            } else {
                latestChatTime = lastPiece.getLocalmsgtime();
            }
            // If the chosen time is missing, the current clock is used, so latestChatTime is never
            // null after a piece is accepted.
            if (latestChatTime == null) {
                latestChatTime = System.currentTimeMillis();
            }
            lastMsgId = lastPiece.getId();
        }
        return flag;
    }

    public static String getIdStr(String from, String to, int anonymous) {
        return from + "-" + to + "-" + anonymous;
    }

    /**
     * Splits a key made by getIdStr back into its parts, so "a-b-1" gives ["a", "b", "1"].
     */
    public static String[] parseIdStr(String idstr) {
        return idstr.split("-");
    }

    public FriendItem getTalkto() {
        return talkto;
    }

    public void setTalkto(FriendItem talkto) {
        this.talkto = talkto;

    }

    /**
     * order caches the last chosen order; orderlist holds every order merged by addPossibleOrder,
     * sorted ascending by real start time whenever a new entry is added.
     */
    private PaidOrderItem order;
    private Vector<PaidOrderItem> orderlist = new Vector<PaidOrderItem>();

    public PaidOrderItem getCurrentOngoingOrder() {
        // The cached order is returned only while its inDating() is 1; otherwise the list is
        // rescanned.
        if (order != null && order.inDating() == 1)
            return order;
        else {
            // Clearing the cache first means a stale order is not returned; if the scan picks
            // nothing, null comes back.
            order = null;
            ArrayList<PaidOrderItem> outdate = new ArrayList<PaidOrderItem>();
            for (int i = 0; i < orderlist.size(); i++) {
                PaidOrderItem o = orderlist.get(i);
                // A state-2 order can be chosen when no order has been picked yet in this scan.
                if (o.inDating() == 2
                        && (order == null
                        || (order.inDating() == 2
                        && order.getRealStartTime() < order
                        .getRealStartTime())))
                    order = o;
                // A state-1 order replaces any earlier pick, so the last state-1 order in list
                // order wins.
                if (o.inDating() == 1)
                    order = o;
                // State-0 orders whose end time has passed are collected here and removed after
                // the loop, so indexes stay valid while iterating.
                if ((o.inDating() == 0)
                        && o.getRealEndTime() < System.currentTimeMillis()) {
                    outdate.add(o);
                }
            }
            orderlist.removeAll(outdate);
        }
        return order;
    }

    /**
     * The order becomes the cached pick and is also merged into orderlist, replacing any entry
     * with the same id.
     */
    public void setCurrentOngoingOrder(PaidOrderItem order) {
        this.order = order;
        addPossibleOrder(order, null);
    }

    /**
     * Returns the live Vector, so changes the caller makes affect this session.
     */
    public Vector<PaidOrderItem> getSessionRelatedOrders() {
        return orderlist;
    }

    /**
     * Replaces, in place and without re-sorting, the first entry whose id equals o's id or equals
     * tid; otherwise appends o and sorts the whole list ascending by getRealStartTime. For
     * example, adding an order starting at 500 to a list starting at 100 and 900 puts it in the
     * middle. o must be non-null because its id is read.
     */
    public synchronized void addPossibleOrder(PaidOrderItem o, Long tid) {
        for (int i = 0; i < orderlist.size(); i++) {
            PaidOrderItem order = orderlist.get(i);
            if (order.getId().equals(o.getId())
                    || order.getId().equals(tid)) {
                orderlist.set(i, o);
                return;
            }
        }
        orderlist.add(o);
        Collections.sort(orderlist, new Comparator<PaidOrderItem>() {
            @Override
            public int compare(PaidOrderItem o1, PaidOrderItem o2) {
                return Long.compare(o1.getRealStartTime(), o2.getRealStartTime());
            }
        });
    }

    public int getProtoLevel() {
        return protoLevel;
    }

    public void setProtoLevel(int protoLevel) {
        this.protoLevel = protoLevel;
    }
}
