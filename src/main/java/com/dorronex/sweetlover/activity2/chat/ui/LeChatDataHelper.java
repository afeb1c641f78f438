/*
 * Routes chat messages between the IM engine, the local store and the chat screens, and holds the
 * chat's shared in-memory state. Outgoing messages go through sendInfo or its variants, which
 * first load the session's list with getMsgLst and then hand the message to the type's helper from
 * getHelper. After that they set the session's last piece and notify the session lists. Incoming
 * messages take the same path in onIncomingMessage, and send results come back through
 * onStatusChanged. Message lists, sessions and pending media sends live in concurrent maps, and
 * this class changes a list's contents while holding that list's own lock.
 */
package com.dorronex.sweetlover.activity2.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.lenovo.vcs.weaverth.event.LeEventBus;
import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.AnonymousSessionListActivity;
import com.dorronex.sweetlover.activity2.ChatHistoryActivity;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.chat.event.EventChat;
import com.dorronex.sweetlover.activity2.chat.intf.LocalMsgCache;
import com.dorronex.sweetlover.activity2.chat.intf.MsgCache;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.AudioConversationDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.BlacklistHelper;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.DefaultDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.DiceHelper;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.FastSentResultDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.GiftHelper;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.ImageDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.RandomChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.RepeatedOrderDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.SkillDataHelper;
import com.dorronex.sweetlover.activity2.fragment.FragmentDate;
import com.dorronex.sweetlover.activity2.fragment.PKFragment;
import com.dorronex.sweetlover.activity2.operation.ChatGetOp;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IIMAgent;
import com.dorronex.sweetlover.biz.intf.IShortChatLimit;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.ShortChat;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.photo.PhotoInfo;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The hub between the IM engine and the chat screens. It receives incoming messages and send
 * results from the IM (TmlrApplication registers it as both listeners), hands each message to the
 * DefaultDataHelper for its type, and keeps in memory the message list of each session
 * (keyed "self-peer-anonymous", see LeChatSession.getIdStr) and the sessions themselves; both are
 * stored through the LocalMsgCache.
 */
public class LeChatDataHelper implements IIMAgent.IncomingMessageHandler,
        IIMAgent.SentMessageStatusListener {
    private static final String TAG = "LeChatDataHelper";

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final LeChatDataHelper inst = new LeChatDataHelper();

    public static LeChatDataHelper getInstance() {
        return inst;
    }

    /**
     * One store is shared by every helper that getHelper creates, so they all read and write the
     * same messages and sessions.
     */
    private final MsgCache mcs = new LocalMsgCache();

    /** message lists by session id */
    private final Map<String, List<LeChatInfo>> mapInfo = new ConcurrentHashMap<String, List<LeChatInfo>>();

    /** messages with media still being sent, by recipient */
    private final Map<String, List<LeChatInfo>> mapMediaSending = new ConcurrentHashMap<String, List<LeChatInfo>>();

    /** sessions by session id */
    private final Map<String, LeChatSession> sessions = new ConcurrentHashMap<String, LeChatSession>();

    /** helpers by message type; types not listed use the default helper */
    private final HashMap<Integer, DefaultDataHelper> helpers = new HashMap<Integer, DefaultDataHelper>();

    /**
     * Shared by every type that has no case of its own in getHelper; it is made on first use and
     * kept out of helpers.
     */
    private DefaultDataHelper defaultHelper;

    /**
     * Starts false and is only ever set to true, by setSyncOrderSession.
     */
    private boolean syncOrderSession = false;

    private LeChatDataHelper() {
    }

    /**
     * The helper that stores, sends and posts messages of this type.
     */
    public synchronized DefaultDataHelper getHelper(int type) {
        // The method is synchronized so that concurrent callers get the same helper instance for a
        // type instead of each creating one.
        DefaultDataHelper h = helpers.get(type);
        if (h == null) {
            Context ctx = TmlrApplication.getAppContext();
            switch (type) {
                case LeChatInfo.TYPE_PHOTO:
                    h = new ImageDataHelper(ctx, mcs);
                    break;
                // The three order types share a helper class, but because the map is keyed by
                // type, each type gets its own instance.
                case LeChatInfo.TYPE_MAKE_ORDER:
                case LeChatInfo.TYPE_SYNC_ORDER:
                case LeChatInfo.TYPE_INVITING_ORDER:
                    h = new RepeatedOrderDataHelper(ctx, mcs);
                    break;
                case LeChatInfo.TYPE_BLACKLISTED_USER:
                    h = new BlacklistHelper(ctx, mcs);
                    break;
                case LeChatInfo.TYPE_SEND_GIFT:
                    h = new GiftHelper(ctx, mcs);
                    break;
                case LeChatInfo.TYPE_DICE:
                    h = new DiceHelper(ctx, mcs);
                    break;
                case LeChatInfo.TYPE_LOVER_SKILL:
                    h = new SkillDataHelper(ctx, mcs);
                    break;
                case LeChatInfo.TYPE_FAST_ORDER:
                    h = new FastSentResultDataHelper(ctx, mcs);
                    break;
                case LeChatInfo.TYPE_RANDOM_MATCH_STATUS:
                    h = new RandomChatDataHelper(ctx, mcs);
                    break;
                case LeChatInfo.TYPE_BIDIRECTIONAL_CALL:
                    h = new AudioConversationDataHelper(ctx, mcs);
                    break;
                default:
                    // The default helper is returned before setType and is not put in the map. Its
                    // type is therefore never set here, and every unlisted type passes through
                    // this switch on each call.
                    if (defaultHelper == null) {
                        defaultHelper = new DefaultDataHelper(ctx, mcs);
                    }
                    return defaultHelper;
            }
            // Tags the new helper with the type it was made for before caching it.
            h.setType(type);
            helpers.put(type, h);
        }
        return h;
    }

    public MsgCache getLocalCache() {
        return mcs;
    }

    public Map<String, List<LeChatInfo>> getMapInfo() {
        return mapInfo;
    }

    public Map<String, List<LeChatInfo>> getMapMediaSending() {
        return mapMediaSending;
    }

    public void saveSendingInfo(LeChatInfo info) {
        // Pending media sends are grouped by recipient id, and each recipient's list is created on
        // first use.
        List<LeChatInfo> list = mapMediaSending.get(info.getTo());
        if (list == null) {
            list = new ArrayList<LeChatInfo>();
            mapMediaSending.put(info.getTo(), list);
        }
        // contains compares with equals, so a message saved twice is kept once.
        if (!list.contains(info)) {
            list.add(info);
        }
    }

    private static String selfId() {
        // Returns null when there is no owner or no owner id. In that case getMsgLst skips the
        // store, sendNotification does nothing, and getRecentSessions and the unread counts return
        // empty or 0.
        OwnerInfo self = CommonUtils.getOwnerInfo();
        return self != null && self.getId() != null ? self.getId().toString() : null;
    }

    /**
     * Oldest first, by the local time that the store also orders by.
     */
    public static void sortMessages(List<LeChatInfo> lst) {
        if (lst == null) {
            return;
        }
        // Sorting under the list's own lock, the same lock that addMoreInfo and clearUnreadInfo
        // take, keeps them from changing the list mid-sort.
        synchronized (lst) {
            Collections.sort(lst, new Comparator<LeChatInfo>() {
                @Override
                public int compare(LeChatInfo l, LeChatInfo r) {
                    // Long.compare avoids the overflow that subtracting two times could cause.
                    // Collections.sort is stable, so messages with equal times keep their order.
                    return Long.compare(l.getLocalmsgtime(), r.getLocalmsgtime());
                }
            });
        }
    }

    // ------------------------------------------------------------------ messages

    /**
     * The in-memory list of the session with this peer, loaded from the store with the latest
     * page the first time.
     */
    public List<LeChatInfo> getMsgLst(String to, int anonymous) {
        String self = selfId();
        // The key is built from owner, peer and anonymous flag, so the same peer has separate
        // lists for anonymous and named chats.
        String sesId = LeChatSession.getIdStr(self, to, anonymous);
        List<LeChatInfo> list = mapInfo.get(sesId);
        if (list == null) {
            list = new ArrayList<LeChatInfo>();
            // Without an owner the list starts empty. A null startId asks the store for its latest
            // CHAT_LIST_COUNT messages.
            if (self != null) {
                ArrayList<LeChatInfo> stored = mcs.getMsg(self, to, null, anonymous,
                        LeChatConfig.CHAT_LIST_COUNT);
                if (stored != null) {
                    list.addAll(stored);
                }
            }
            sortMessages(list);
            // Two threads can both miss and both load. Under the mapInfo lock the first one to
            // store wins and the other returns that list, so every caller shares one list object
            // per session.
            synchronized (mapInfo) {
                List<LeChatInfo> prev = mapInfo.get(sesId);
                if (prev != null) {
                    return prev;
                }
                mapInfo.put(sesId, list);
            }
        }
        return list;
    }

    /**
     * Loads the page older than startId in the background; the result comes back through
     * addMoreInfo.
     */
    public void getMsgLstAsyn(String from, String to, String startId, int anonymous) {
        // This method only queues the op through CmdCoordinator and returns at once; it does not
        // touch any list.
        CmdCoordinator.submit(new ChatGetOp(TmlrApplication.getAppContext(), from, to, startId,
                LeChatConfig.CHAT_LIST_COUNT, anonymous));
    }

    /**
     * Older messages for the chat screen: posted as event 9 with the list, then event 10 telling
     * whether more may follow.
     */
    public void addMoreInfo(ArrayList<LeChatInfo> list, String userId, String friendId,
                            boolean hasMore, int anonymous) {
        // A null page is treated as empty, so both events are still posted.
        if (list == null) {
            list = new ArrayList<LeChatInfo>();
        }
        // The page is merged only into a list already in memory. If the session was never loaded,
        // the page is only posted.
        List<LeChatInfo> mem = mapInfo.get(LeChatSession.getIdStr(userId, friendId, anonymous));
        if (mem != null) {
            synchronized (mem) {
                for (LeChatInfo ci : list) {
                    // Messages that pickInfoInList finds already in the list are skipped, so a
                    // page loaded twice adds nothing.
                    if (LeChatTool.pickInfoInList(mem, ci) == null) {
                        mem.add(ci);
                    }
                }
            }
            // The older page was appended at the end, so the list is sorted again to restore
            // oldest-first order.
            sortMessages(mem);
        }
        EventChat more = new EventChat(EventChat.EVENT_REFRESH_OK, userId, friendId, anonymous);
        more.list = list;
        more.has_more = hasMore;
        LeEventBus.getDefault().post(more);
        EventChat has = new EventChat(EventChat.EVENT_HAS_MORE, userId, friendId, anonymous);
        has.has_more = hasMore;
        LeEventBus.getDefault().post(has);
    }

    // ------------------------------------------------------------------ sending

    /**
     * 1 when today's free messages to this user are used up, 0 otherwise.
     */
    public int checkShortChatLimit(String to) {
        // to must be a numeric user id, otherwise Long.valueOf throws.
        ReturnObj<ShortChat> r = TmlrFacade.getInstance().getShortChat()
                .getShortChatStatus(Long.valueOf(to));
        // The limit counts as reached when chats >= limit, e.g. 5 of 5 gives 1 and 4 of 5 gives 0.
        // A non-zero status or missing numbers also give 0.
        if (r.status == 0 && r.actual != null && r.actual.getChats() != null
                && r.actual.getLimit() != null
                && r.actual.getChats().intValue() >= r.actual.getLimit().intValue()) {
            return 1;
        }
        return 0;
    }

    /**
     * Sends and counts the message against the day's free messages to that user. The count is
     * reported to the server in the background.
     */
    public int sendInfo(LeChatInfo ci) {
        final IShortChatLimit limit = TmlrFacade.getInstance().getShortChat();
        Long to = Long.valueOf(ci.getTo());
        // When the status call gives a non-zero status, the message is still sent but not counted.
        if (limit.getShortChatStatus(to).status == 0) {
            // The local count goes up at once. Only the report to the server waits for the
            // background op, and that op's UI step does nothing.
            final ReturnObj<ShortChat> sc = limit.increaseShortChatNumber(to, 1);
            if (sc.actual != null) {
                CmdCoordinator.submit(new AbstractCtxOp(TmlrApplication.getAppContext()) {
                    @Override
                    public IOperation.OperationClass getOpClass() {
                        return IOperation.OperationClass.BACKGROUND;
                    }

                    @Override
                    protected void heavyWork() throws Exception {
                        limit.reportShortChatStatus(sc.actual);
                    }

                    @Override
                    protected void postExecOnUI() throws Exception {
                    }
                });
            }
        }
        return sendInfoNoLimit(ci);
    }

    /**
     * Sends through the IM, lists and stores the message, and makes it the session's last piece.
     */
    public int sendInfoNoLimit(LeChatInfo ci) {
        Log.d(TAG, "sendInfoNoLimit:" + ci);
        // Order matters here. The stored history is loaded first so the helper adds the message to
        // the full list, and the session is updated only after the helper has handled the message.
        loadLst(ci.getTo(), ci);
        getHelper(ci.getType()).sendInLst(ci);
        updateSessionOnSend(ci);
        // Always returns 0, so no failure is reported through the return value.
        return 0;
    }

    /**
     * Lists and stores the message as if sent, without the IM.
     */
    public int sendInfoNoServer(LeChatInfo ci) {
        Log.d(TAG, "sendInfoNoServer:" + ci);
        loadLst(ci.getTo(), ci);
        getHelper(ci.getType()).sendInLstNoServer(ci);
        updateSessionOnSend(ci);
        return 0;
    }

    public void resendInfo(LeChatInfo ci) {
        getHelper(ci.getType()).resendInLst(ci);
    }

    /**
     * Loads the session's list before a message joins it, so the stored history stays in it.
     */
    private void loadLst(String peer, LeChatInfo ci) {
        if (ci.isPersist()) {
            getMsgLst(peer, ci.getAnonymous());
        }
    }

    private void updateSessionOnSend(LeChatInfo ci) {
        // Messages not marked persist leave the session's last piece and the session lists
        // unchanged.
        if (!ci.isPersist()) {
            return;
        }
        LeChatSession ses = getChatSession(ci.getTo(), ci.getAnonymous(), null, null);
        // setLastPiece reports whether the piece was taken. Only then is the session saved, and
        // the lists are told only for sessions with a known friend (talkto).
        if (ses.setLastPiece(ci)) {
            saveSession(ses);
            if (ses.getTalkto() != null) {
                updateDatingList(ci, false);
            }
        }
    }

    /**
     * A system note (type 21) sent to the peer.
     */
    public void sendSystemNoteToRemote(String to, String content, int anonymous, boolean persist) {
        LeChatInfo ci = LeChatInfoFactory.makeSystemNoteInfo(to, content, false, persist);
        ci.setAnonymous(anonymous);
        sendInfoNoLimit(ci);
    }

    /**
     * A message of the given type shown and stored in the chat with this peer only; nothing goes
     * to the peer. opposing puts it on the peer's side.
     */
    public void sendNotification(String to, String content, int anonymous, boolean opposing,
                                 int type) {
        String self = selfId();
        if (self == null) {
            return;
        }
        long now = System.currentTimeMillis();
        // With opposing set, from and to are swapped so the note appears as sent by the peer.
        LeChatInfo ci = opposing ? new LeChatInfo(type, to, self, now)
                : new LeChatInfo(type, self, to, now);
        ci.setContent(content);
        ci.setAnonymous(anonymous);
        ci.setOpposing(opposing);
        // Marked as stored, read and finished, so the note counts neither as unread nor as
        // pending.
        ci.setPersist(true);
        ci.setLocalmsgtime(now);
        ci.setRemotemsgtime(now);
        ci.setIsRead(LeChatInfo.MESSAGE_IS_READ);
        ci.setMsgStatus(opposing ? LeChatInfo.STATUS_RECEIVED_FINISH : LeChatInfo.STATUS_SEND_FINISH);

        // Loads the stored history first so the note joins the full list.
        getMsgLst(to, anonymous);
        getHelper(type).addStoreInLst(ci, false);
        LeChatSession ses = getChatSession(to, anonymous, null, null);
        if (ses.setLastPiece(ci)) {
            saveSession(ses);
        }
        // Posted as a receive event for owner and peer, so an open chat shows the note as it would
        // an incoming message.
        EventChat msg = new EventChat(EventChat.EVENT_RECEIVE, self, to, anonymous);
        msg.info = ci;
        LeEventBus.getDefault().post(msg);
    }

    public void sendNotification(Long to, String content, int anonymous, boolean opposing,
                                 int type) {
        sendNotification(to.toString(), content, anonymous, opposing, type);
    }

    /**
     * Tells the owner in the chat that a (repeated) order is needed to go on; tapping the note
     * opens the order menu.
     */
    public void askOwnerRepeatOrder(Long to, String content) {
        // Always a named (anonymous 0) note on the owner's side.
        sendNotification(to.toString(), content, 0, false, LeChatInfo.TYPE_NOTE_REPEATED_ORDER);
    }

    /**
     * Sends a picture chosen from the album; unless the original is wanted, a smaller copy is
     * sent.
     */
    public void handleImageAlbum(Uri uri, PhotoInfo info, String from, String to, int anonymous,
                                 boolean needOriginal) {
        // The PhotoInfo's url is preferred over the Uri's path when present.
        String path = info != null && info.getUrl() != null ? info.getUrl() : uri.getPath();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Reads only the image size: no pixels are decoded, and decodeFile returns null in this
        // mode.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int w = opts.outWidth, h = opts.outHeight;
        String local = path;
        // If the size can't be read (w or h is 0) or the original is wanted, the file is sent
        // unchanged.
        if (!needOriginal && w > 0 && h > 0) {
            int sample = 1;
            // Doubles the sample until the longer side fits within 1280, e.g. 4000x3000 goes 1,
            // then 2 (2000), then 4 (1000), decoding to about 1000x750.
            while (Math.max(w, h) / sample > 1280) {
                sample *= 2;
            }
            if (sample > 1) {
                BitmapFactory.Options dopts = new BitmapFactory.Options();
                dopts.inSampleSize = sample;
                Bitmap bm = BitmapFactory.decodeFile(path, dopts);
                if (bm != null) {
                    // The copy goes to the app's cache dir under a time-based name.
                    File out = new File(TmlrApplication.getAppContext().getCacheDir(),
                            "chat_" + System.currentTimeMillis() + ".jpg");
                    try {
                        FileOutputStream fos = new FileOutputStream(out);
                        bm.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                        fos.close();
                        // The copy's path and real decoded size replace the original's only after
                        // the write succeeds; on failure the original file and size are sent.
                        local = out.getAbsolutePath();
                        w = bm.getWidth();
                        h = bm.getHeight();
                    } catch (Exception e) {
                        Log.d(TAG, "handleImageAlbum:" + e);
                    }
                    // Recycled on both paths, since the pixels are not needed once the write has
                    // been attempted.
                    bm.recycle();
                }
            }
        }
        long size = new File(local).length();
        // The size is passed as "w_h", e.g. "1000_750".
        LeChatInfo ci = LeChatInfoFactory.makeImageInfo(from, to, local, null, size, w + "_" + h,
                System.currentTimeMillis(), false);
        ci.setAnonymous(anonymous);
        // Only named chats of a genuine user count against the daily free messages; all others
        // skip the limit.
        if (anonymous == 0 && CommonUtils.isGenuineUser()) {
            sendInfo(ci);
        } else {
            sendInfoNoLimit(ci);
        }
    }

    // ------------------------------------------------------------------ IM callbacks

    @Override
    public void onIncomingMessage(LeChatInfo message, int seqId) {
        Log.d(TAG, "onIncomingMessage:" + message);
        try {
            // Checked before the helper gets the message, so the message reaches it already marked
            // read.
            boolean chatting = isChattingWith(message.getFrom(), message.getAnonymous());
            if (chatting) {
                // already on screen
                message.setIsRead(LeChatInfo.MESSAGE_IS_READ);
            }
            loadLst(message.getFrom(), message);
            getHelper(message.getType()).receiveInLst(message);
            // The session id is built with the message's to as owner and its from as peer, the
            // reverse of a sent message, to find that session's in-memory list.
            String sesId = LeChatSession.getIdStr(message.getTo(), message.getFrom(),
                    message.getAnonymous());
            List<LeChatInfo> list = mapInfo.get(sesId);
            // Counting, notifying and list updates happen only for a persisted message that ended
            // up in the in-memory list; contains compares with equals.
            if (message.isPersist() && list != null && list.contains(message)) {
                TmlrFacade.getInstance().getBizIntel().rdTMReceivedMsg(message.getType());
                LeChatSession ses = getChatSession(message.getFrom(), message.getAnonymous(), null, null);
                if (!chatting) {
                    ChatNotificationCenter.getInstance().showChatNotification(message);
                }
                if (ses.getTalkto() != null) {
                    updateDatingList(message, false);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "onIncomingMessage failed:" + e);
        }
    }

    private boolean isChattingWith(String peer, int anonymous) {
        // only a chat in front: a stopped one (the app in the background) does not see the message
        Activity top = ActivityTracker.getAT().getResumed();
        if (top instanceof LeChatActivity && !top.isFinishing()) {
            LeChatActivity chat = (LeChatActivity) top;
            return chat.getFriend() != null && chat.getFriend().getId().toString().equals(peer)
                    && chat.anonymous == anonymous;
        }
        return false;
    }

    @Override
    public void onStatusChanged(LeChatInfo message, int status) {
        Log.d(TAG, "onStatusChanged:" + status + ", " + message);
        // 1 is "still sending", which the helpers already set before sending
        if (status == LeChatInfo.STATUS_SENDING) {
            return;
        }
        message.setMsgStatus(status);
        getHelper(message.getType()).updateSendResult(message);
    }

    @Override
    public void onIMFailure(int iErrCode) {
        Log.e(TAG, "onIMFailure:" + iErrCode);
    }

    @Override
    public void onIMLoginFailure(int iErrCode) {
        Log.e(TAG, "onIMLoginFailure:" + iErrCode);
    }

    @Override
    public void onIMReady(int seqId) {
        Log.d(TAG, "onIMReady:" + seqId);
    }

    // ------------------------------------------------------------------ sessions

    /**
     * The session of the owner with this peer; made when there is none. Covers that are given
     * replace the session's.
     */
    public LeChatSession getChatSession(String to, int anonymous, AnonymousInitial self,
                                        AnonymousOpponent opponent) {
        String me = selfId();
        String id = LeChatSession.getIdStr(me, to, anonymous);
        LeChatSession ses;
        // Lookup runs under the sessions lock in this order: memory, then the store (only with an
        // owner), then a new session. The lock keeps two callers from creating two objects for one
        // id.
        synchronized (sessions) {
            ses = sessions.get(id);
            if (ses == null) {
                ses = me != null ? mcs.getSession(id) : null;
                if (ses == null) {
                    ses = new LeChatSession();
                    ses.setFrom(me);
                    ses.setTo(to);
                    ses.setAnonymous(anonymous);
                }
                // The id is set even on a stored session so that it always equals the map key.
                ses.setId(id);
                sessions.put(id, ses);
            }
        }
        if (self != null) {
            ses.setSelf(self);
        }
        if (opponent != null) {
            ses.setOpponent(opponent);
        }
        // The friend is filled in lazily from the friend cache. A peer id that isn't a number is
        // logged and left without a friend.
        if (ses.getTalkto() == null) {
            try {
                FriendItem f = TmlrFacade.getInstance().getIFriends()
                        .getFriendInfoFromCache(Long.parseLong(to));
                if (f != null) {
                    ses.setTalkto(f);
                }
            } catch (NumberFormatException e) {
                Log.d(TAG, "getChatSession: not a user id " + to);
            }
        }
        return ses;
    }

    public void saveSession(LeChatSession ses) {
        mcs.saveOrUpdateSession(ses);
    }

    /**
     * Keeps the draft typed for this peer; null clears it.
     */
    public void saveSession(String draft, String to, int anonymous) {
        LeChatSession ses = getChatSession(to, anonymous, null, null);
        // The draft is written through to the store at once.
        ses.setDraft(draft);
        saveSession(ses);
    }

    public String getDraft(String from, String to, int anonymous) {
        return getChatSession(to, anonymous, null, null).getDraft();
    }

    /**
     * Sessions with a message after the given time, newest first; anonymous -1 gives every kind.
     */
    public ArrayList<LeChatSession> getRecentSessions(long after, int anonymous) {
        ArrayList<LeChatSession> result = new ArrayList<LeChatSession>();
        if (selfId() == null) {
            return result;
        }
        // Long.MAX_VALUE leaves the time range open at the top, and the result keeps the store's
        // order.
        ArrayList<LeChatSession> stored = mcs.getSessions(after, Long.MAX_VALUE, anonymous);
        for (LeChatSession s : stored) {
            String id = s.getId();
            synchronized (sessions) {
                // The in-memory session wins over the stored copy, so every caller shares one
                // object. It only borrows the stored last piece when it has none of its own.
                LeChatSession mem = sessions.get(id);
                if (mem == null) {
                    s.setId(id);
                    sessions.put(id, s);
                    mem = s;
                } else if (mem.getLastPiece() == null && s.getLastPiece() != null) {
                    mem.setLastPiece(s.getLastPiece());
                }
                result.add(mem);
            }
        }
        return result;
    }

    /**
     * Removes the session and its messages.
     */
    public void deleteSession(String id) {
        // The session is removed from the store first, then from both memory maps.
        mcs.deleteSession(id);
        sessions.remove(id);
        mapInfo.remove(id);
    }

    /**
     * Marks every message of the session read.
     */
    public void clearUnreadInfo(String sesId) {
        // The id splits into owner, peer and anonymous flag, and an id with fewer than three parts
        // is ignored.
        String[] parts = LeChatSession.parseIdStr(sesId);
        if (parts.length < 3) {
            return;
        }
        // Throws NumberFormatException when the third part isn't a number.
        int anonymous = Integer.parseInt(parts[2]);
        // Updates the store first, then memory, then posts the event, so screens that reload on
        // the event see the messages as read.
        mcs.readMsgs(parts[0], parts[1], anonymous);
        List<LeChatInfo> list = mapInfo.get(sesId);
        if (list != null) {
            synchronized (list) {
                for (LeChatInfo ci : list) {
                    ci.setIsRead(LeChatInfo.MESSAGE_IS_READ);
                }
            }
        }
        LeEventBus.getDefault().post(
                new EventChat(EventChat.EVENT_CLEAR_UNREADNUM, parts[0], parts[1], anonymous));
    }

    public int getUnreadCount(String friend, int anonymous) {
        String self = selfId();
        // Returns 0 without an owner; otherwise the store counts the unread messages from that
        // friend.
        return self == null ? 0 : mcs.getUnreadCount(self, friend, anonymous);
    }

    /**
     * Unread messages to the owner; anonymous -1 counts every kind.
     */
    public int getAllUnReadCount(int anonymous) {
        return selfId() == null ? 0 : mcs.getAllUnreadCount(anonymous);
    }

    // ------------------------------------------------------------------ orders

    public boolean isSyncOrderSession() {
        return syncOrderSession;
    }

    /**
     * Marks the sessions' orders as synced with the server.
     */
    public void setSyncOrderSession() {
        // The flag is never cleared in this class, so once set it holds for the life of the
        // singleton.
        syncOrderSession = true;
    }

    /**
     * Puts the order into the session with the other side of it.
     */
    public void syncOrder(PaidOrderItem order) {
        if (order == null || order.getOrderLoverId() == null) {
            return;
        }
        String self = selfId();
        String peer = order.getOrderLoverId().toString();
        // The peer is the order's lover unless the lover is the owner, in which case it is the
        // creator. For example, lover 7 and creator 3 seen by owner 7 gives peer 3.
        if (peer.equals(self) && order.getCreatorId() != null) {
            peer = order.getCreatorId().toString();
        }
        // A missing anonymous flag counts as named (0).
        int anonymous = order.getAnonymousOrder() != null ? order.getAnonymousOrder() : 0;
        LeChatSession ses = getChatSession(peer, anonymous, order.getUserCover(),
                order.getLoverCover());
        // An inDating value of 1 makes this the session's ongoing order, and any other value adds
        // it as a possible order.
        if (order.inDating() == 1) {
            ses.setCurrentOngoingOrder(order);
        } else {
            ses.addPossibleOrder(order, null);
        }
    }

    // ------------------------------------------------------------------ session lists

    /**
     * Tells the session lists on screen about a new message. reload makes them load again from
     * the store instead.
     */
    public void updateDatingList(final LeChatInfo ci, final boolean reload) {
        // These are the three screens that can hold session lists, and every instance of each in
        // the activity stack is visited.
        String[] hosts = {MainActivity.class.getName(), ChatHistoryActivity.class.getName(),
                AnonymousSessionListActivity.class.getName()};
        for (String host : hosts) {
            ArrayList<Activity> acts = ActivityTracker.getAT().getActivityInStack(host);
            if (acts == null) {
                continue;
            }
            for (Iterator<Activity> iter = acts.iterator(); iter.hasNext(); ) {
                Activity a = iter.next();
                // Finishing activities and activities without support fragments are skipped.
                if (!(a instanceof FragmentActivity) || a.isFinishing()) {
                    continue;
                }
                List<Fragment> fs = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
                for (final Fragment f : fs) {
                    if (f instanceof FragmentDate) {
                        // The reload path runs on the UI thread and first checks that the fragment
                        // is still attached. The onNewChatInfo calls run on the caller's thread.
                        if (reload) {
                            a.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (f.getActivity() != null) {
                                        ((FragmentDate) f).refreshFragment();
                                    }
                                }
                            });
                        } else {
                            ((FragmentDate) f).onNewChatInfo(ci);
                        }
                    } else if (f instanceof PKFragment) {
                        ((PKFragment) f).onNewChatInfo(ci);
                    }
                }
            }
        }
    }
}
