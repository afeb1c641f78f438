/*
 * Connects the app's chat layer to the Tencent IM and call SDKs. It sends text, picture and audio
 * chat items, passes incoming SDK messages to a registered handler, and runs one-to-one calls that
 * are tied to room ids. The connection state gates sending: while it is CONNECTING, outgoing items
 * wait in a time-ordered buffer that onConnected flushes. A separate avState gates call starts,
 * and startChat, startNewChat, leave and hangup move the current TencentAVChatContext through its
 * statuses; pendingCallCtx holds a call that waits for the previous room to be left. A RoomKeeper
 * thread enforces the join, match and chat time limits once per second, and incoming-call data is
 * paired with the call id so the incoming-call screen opens once per call.
 */
package com.dorronex.sweetlover.biz.impl.tencent;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.FragmentActivity;

import com.tencent.TIMCallBack;
import com.tencent.TIMConnListener;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMLogListener;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMUser;
import com.tencent.TIMUserStatusListener;
import com.tencent.TIMValueCallBack;
import com.tencent.av.sdk.AVCallback;
import com.tencent.av.sdk.AVContext;
import com.tencent.callsdk.ILVBCallMemberListener;
import com.tencent.callsdk.ILVCallConfig;
import com.tencent.callsdk.ILVCallListener;
import com.tencent.callsdk.ILVCallManager;
import com.tencent.callsdk.ILVCallNotification;
import com.tencent.callsdk.ILVCallNotificationListener;
import com.tencent.callsdk.ILVCallOption;
import com.tencent.callsdk.ILVIncomingListener;
import com.tencent.callsdk.ILVIncomingNotification;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.activity2.operation.RandomChatNewUser;
import com.dorronex.sweetlover.activity2.operation.UpdateUserPrefOp;
import com.dorronex.sweetlover.activity2.tx.RandomChatTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.AbstractAudioSender;
import com.dorronex.sweetlover.biz.impl.AbstractPicSender;
import com.dorronex.sweetlover.biz.impl.DataStampUtils;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IIMAgent;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.biz.intf.constructs.RandomChatInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.proto.generated.LeaveRandomChatTx;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.generated.ReportOnRandomChatTx;
import com.dorronex.sweetlover.proto.generated.StartRandomChatTx;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.PriorityQueue;

public class TencentIMImpl
  implements IIMAgent, TIMConnListener, TIMMessageListener, TIMLogListener, TIMUserStatusListener, IMutilMediaChat, ILVBCallMemberListener, ILVIncomingListener, ILVCallListener, ILVCallNotificationListener
{
  private static final String TAG = "TencentIMImpl";
  /**
   * Shared by all instances. finalizeChatContext removes a finished context from this list when it
   * is not the current avChatCtx.
   */
  private static final LinkedList<TencentAVChatContext> stales = new LinkedList();
  /**
   * Values for state, the IM connection. setState logs every change, giving the old and the new
   * value.
   */
  public static final int NO_ACCOUNT = 0;
  public static final int CONNECTED = 1;
  public static final int CONNECTING = 2;
  public static final int FATAL_ERR = 3;
  public static final int TENCENTCONNECTING = 4;
  public static final int UNINITIALIZED = 5;
  /**
   * Values for avState, which startChat checks before it starts a call and getInitStatus returns.
   */
  public static final int AV_STARTING = 6;
  public static final int AV_STARTED = 7;
  public static final int AV_STOPPING = 8;
  public static final int AV_STOPPED = 9;
  public static final int AV_FAILED = 10;
  /**
   * While this is null, onNewMessages parks converted messages in receivedQ;
   * setIncomingMessageReceiver delivers them later.
   */
  private IIMAgent.IncomingMessageHandler incoming;
  /**
   * May be null. Every status report goes through sendChatinfoStatus, which checks for null first.
   */
  private IIMAgent.SentMessageStatusListener sentListener;
  /**
   * Read from the app's metadata in initTencentIM. appIdAt3rd is this number written in decimal,
   * so an sdkId of 42 becomes "42".
   */
  private int sdkId;
  private String accountType;
  private String appIdAt3rd;
  private int state = NO_ACCOUNT;
  private int avState = UNINITIALIZED;
  /**
   * Converted incoming messages that arrived before any handler was set, kept in arrival order.
   */
  private ArrayList<LeChatInfo> receivedQ = new ArrayList();

  private AVContext.StartParam mConfig = null;
  /**
   * The call context now in use. The RoomKeeper thread, leave, hangup and the call listener
   * callbacks all read it.
   */
  private TencentAVChatContext avChatCtx = null;
  /**
   * Used by the start-complete callback to fetch the audio control.
   */
  AVContext mAVContext = null;
  /**
   * Set by startMediaService. When the start-complete callback fetches a new audio control while
   * this is true, it also starts the service on it.
   */
  private boolean TRAE = false;

  /**
   * At most one live connect thread. startFetchingToken reuses it while it is alive.
   */
  private ConnectToTencentThread connecting = null;

  /**
   * Chat item describing an incoming call, given through setChatInfo. It is matched with mCallId
   * to show the incoming-call screen.
   */
  private LeChatInfo inComingInfo = null;
  /**
   * -1 means that no incoming call is waiting. onNewIncomingCall sets it, and the end, establish,
   * exception and leave paths reset it.
   */
  private int mCallId = -1;
  /**
   * Call ids whose incoming-call screen has already been opened, so the screen opens only once per
   * call.
   */
  private HashMap callIdMap = new HashMap();

  /**
   * Handler on the ht thread. Incoming-message processing runs there instead of on the SDK
   * callback thread.
   */
  private Handler H = null;
  private PriorityQueue<LeChatInfo> sendBuf;
  /**
   * A call requested while another room is still being left, or while AV is still starting; it is
   * started later.
   */
  TencentAVChatContext pendingCallCtx;
  private IOwner owner;
  /**
   * Set when login succeeds and cleared on logout. onNewMessages ignores all messages while it is
   * null.
   */
  TIMUser current;
  private Thread roomKeeper;
  Context context;
  /**
   * Second-based timestamp of the last incoming message; idx is the offset given to the next
   * message in that same second.
   */
  long aggregatedTs;
  int idx;
  /**
   * Messages counted since the last server preference update. After a batch, 10 or more trigger an
   * UpdateUserPrefOp.
   */
  int msgRecv;
  boolean isFirstConn4Phone;

  /**
   * A result of 0 marks AV as started; any other result marks AV_FAILED.
   */
  private AVCallback mStartContextCompleteCallback = new AVCallback()
  {
    public void onComplete(int result, String desc)
    {
      Log.e("TMLR", "TencentIMImpl--->StartContextCompleteCallback:" + result);
      if (result == 0)
      {
        TencentIMImpl.this.avState = AV_STARTED;
        Log.e("TMLR", "TencentIMImpl--->onComplete AvState:" + TencentIMImpl.this.avState);
        // The audio control is a static field shared by all contexts, so it is fetched only when
        // no earlier start has set it.
        if (TencentAVChatContext.audioCtrl == null)
        {
          TencentAVChatContext.audioCtrl = TencentIMImpl.this.mAVContext.getAudioCtrl();
          if (TencentIMImpl.this.TRAE)
          {
            TencentAVChatContext.audioCtrl.startTRAEService();
          }
        }
        // A call that startChat parked while AV was still starting is started here and then
        // cleared.
        if (TencentIMImpl.this.pendingCallCtx != null)
        {
          TencentIMImpl.this.startNewChat(TencentIMImpl.this.pendingCallCtx);
          TencentIMImpl.this.pendingCallCtx = null;
        }
      }
      else
      {
        TencentIMImpl.this.avState = AV_FAILED;
        Log.d("TencentIMImpl", "onComplete AvState:" + TencentIMImpl.this.avState);
      }
    }
  };
  private HandlerThread ht = new HandlerThread("TencentIMImpl-Handler");

  public TencentIMImpl()
  {
    // The thread must be started before getLooper, because a HandlerThread that is not running
    // returns no looper.
    this.ht.start();
    this.H = new Handler(this.ht.getLooper());
    // Keeps the earliest local message time at the head; 100 is only the initial capacity, not a
    // limit. For items timed 1500 and 1000, compare returns 500, so 1000 comes first.
    this.sendBuf = new PriorityQueue<LeChatInfo>(100, new Comparator<LeChatInfo>()
    {
      public int compare(LeChatInfo lhs, LeChatInfo rhs)
      {
        return (int)(lhs.getLocalmsgtime() - rhs.getLocalmsgtime());
      }
    });
    this.aggregatedTs = 0L;
    this.idx = 1;
    this.msgRecv = 0;
    this.isFirstConn4Phone = true;
    this.initChat = false;

    try
    {
      // A failure here is only printed. The object is still built and stays in NO_ACCOUNT.
      initTencentIM();
    }
    catch (Throwable e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Must be called before init, login, cleanup or the random-chat calls, because they all use
   * owner without a null check.
   */
  public void setOwner(IOwner owner)
  {
    this.owner = owner;
  }

  /**
   * Registers this object as the connection, log and user-status listener before the SDK's init.
   * It then sets up the call manager with auto-busy, a timeout of 30 and this object as the
   * listener for notifications and incoming calls.
   */
  private void initTencentIM()
  {
    this.accountType = CommonUtils.getMetaAsString("im.accountType");
    this.sdkId = CommonUtils.getMetaAsInteger("im.sdkId");
    this.appIdAt3rd = Integer.toString(this.sdkId);

    TIMManager.getInstance().setEnv(0);
    TIMManager.getInstance().setConnectionListener(this);
    TIMManager.getInstance().setLogListener(this);
    TIMManager.getInstance().setUserStatusListener(this);
    TIMManager.getInstance().init(TmlrApplication.getAppContext());
    ILVCallConfig callconfig = new ILVCallConfig().setNotificationListener(this).setAutoBusy(true).setCallMessageListener(this).setTimeOut(30L);
    ILVCallManager.getInstance().init(callconfig);
    int ac = ILVCallManager.getInstance().addIncomingListener(this);
    // The result of addIncomingListener is only logged.
    Log.e("TMLR", "initTencentIM addIncomingListener " + ac);
  }

  /**
   * Returns 1 when there is no auth or the user is a visitor, and 2 when no step applies.
   * Otherwise it returns 0, after starting a token fetch from NO_ACCOUNT or marking AV again when
   * the connection is up. For example, CONNECTING returns 2, and so does CONNECTED with
   * AV_STARTED.
   */
  public int init(Context context)
  {
    this.context = context;
    int r = 0;
    UserAuth auth = this.owner.getCurrentAuth();
    if ((auth == null) || (CommonUtils.isVisitorLogin()))
    {
      r = 1;
    }
    else
    {
      if (this.state == NO_ACCOUNT)
      {
        startFetchingToken(true);
      }
      else if ((this.state == CONNECTED) && ((this.avState == AV_FAILED) || (this.avState == UNINITIALIZED) || (this.avState == AV_STOPPED)))
      {
        initAv(auth.getId().toString());
      }
      else
        r = 2;
    }
    return r;
  }

  /**
   * Signs in with the given token. On success it builds the current TIMUser from the cached owner
   * and marks AV as started. On error it notifies the listener with this process id and branches
   * on the error code. The auth is persisted on every error path.
   */
  void login(final String token)
  {
    setState(TENCENTCONNECTING);
    Log.e("TMLR", "TencentIMImpl--->login....");
    OwnerInfo user = this.owner.getCurrentUserFromCache();
    ILiveLoginManager.getInstance().iLiveLogin(String.valueOf(user.getId()), token, new ILiveCallBack()
    {
      public void onSuccess(Object data)
      {
        Log.e("TMLR", "TencentIMImpl--->login, success");
        TencentIMImpl.this.setState(CONNECTED);
        TIMUser u = new TIMUser();
        OwnerInfo user = TencentIMImpl.this.owner.getCurrentUserFromCache();
        u.setAccountType(TencentIMImpl.this.accountType);
        u.setAppIdAt3rd(TencentIMImpl.this.appIdAt3rd);
        u.setIdentifier(user.getId().toString());
        TencentIMImpl.this.current = u;
        TencentIMImpl.this.initAv(TencentIMImpl.this.current.getIdentifier());
      }

      public void onError(String module, int errCode, String errMsg)
      {
        Log.e("TMLR", "TencentIMImpl--->login, code:" + errCode + ", desc:" + errMsg);
        if (TencentIMImpl.this.sentListener != null)
           TencentIMImpl.this.sentListener.onIMLoginFailure(android.os.Process.myPid());
        switch (errCode)
        {
        case 70001:
          UserAuth auth = TencentIMImpl.this.owner.getCurrentAuth();
          if (auth != null)
          {
            // The stored token is cleared before a new fetch, and the persistUserAuth call below
            // saves the cleared value.
            auth.setImToken2("");
           TencentIMImpl.this.startFetchingToken(true);
          }
          else
          {
           TencentIMImpl.this.setState(NO_ACCOUNT);
          }
          break;
        case 6012:
          // Retries with the same token and passes this same callback, so every further error with
          // this code retries again.
          ILiveLoginManager.getInstance().iLiveLogin(String.valueOf(TencentIMImpl.this.owner.getCurrentUserFromCache().getId()), token, this);
          break;
        default:
         TencentIMImpl.this.setState(NO_ACCOUNT);
        }

        TmlrFacade.getInstance().getOwner().persistUserAuth();
      }
    });
  }

  /**
   * Sets avState to AV_STARTED at once; the mAVContext check only decides whether to log.
   */
  private synchronized void initAv(String uid)
  {
    this.avState = AV_STARTED;
    if (this.mAVContext == null)
    {
      Log.e("TMLR", "TencentIMImpl--->initAv set AvState:" + this.avState);
    }
  }

  /**
   * Synchronized, so two callers cannot both start a thread. setTs is written even when the
   * existing thread is reused, so a later call changes the flag of the running thread.
   */
  private synchronized void startFetchingToken(boolean setTs)
  {
    if ((this.connecting == null) || (!this.connecting.isAlive()))
    {
      Log.e("TMLR", "TencentIMImpl--->start fetching new token");
      this.connecting = new ConnectToTencentThread(this);
      this.connecting.setName("TencentConnect");
      this.connecting.start();
      setState(CONNECTING);
    }

    this.connecting.setTs = setTs;
  }

  /**
   * NO_ACCOUNT reports status 5 and returns -1. CONNECTING buffers the item once and returns 0,
   * using contains and so equals. Every other state, TENCENTCONNECTING included, sends at once:
   * type 15 goes through PicSender, type 2 goes through AudioSender, and all other types go
   * directly.
   */
  public Integer sendMessage(LeChatInfo ci)
  {
    Integer ret = Integer.valueOf(0);
    if (getState().intValue() == NO_ACCOUNT)
    {
      sendChatinfoStatus(ci, 5);
      ret = Integer.valueOf(-1);
    }
    else if (getState().intValue() == CONNECTING)
    {
      if (!this.sendBuf.contains(ci))
         this.sendBuf.add(ci);
    }
    else
    {
      if (ci.getType() == 15)
        ret = Integer.valueOf(new PicSender().sendPic(ci, this.sentListener));
      else if (ci.getType() == 2)
        ret = new AudioSender().sendAudio(ci, this.sentListener);
      else
         ret = Integer.valueOf(sendReadyMessage(ci));
    }
    return ret;
  }

  /**
   * Always returns 0, whatever init returned.
   */
  public Integer ensureConnection()
  {
    init(TmlrApplication.getAppContext());
    return Integer.valueOf(0);
  }

  /**
   * Converts the item twice and sends it on two paths: as a C2C message through the call manager,
   * and, when the SDK returns a conversation, through that conversation. Both callbacks report a
   * status, so one item can get two reports. The return value is always 0; the real outcome
   * arrives through the callbacks.
   */
  private int sendReadyMessage(LeChatInfo ci)
  {
    Log.e("TMLR", "TencentIMImpl--->send Message:" + ci + ", state:" + getState());
    SentStatusILiveCallBack ss1 = new SentStatusILiveCallBack(ci);
    TIMMessage tmsg1 = TIMElemConvert.convert(ci);
    ILVCallManager.getInstance().sendC2CMessage(ci.getTo(), tmsg1, ss1);

    TIMConversation s = TIMManager.getInstance().getConversation(TIMConversationType.C2C, ci.getTo());
    if (s != null)
    {
      SentStatus ss = new SentStatus(ci);
      TIMMessage tmsg = TIMElemConvert.convert(ci);
      s.sendMessage(tmsg, ss);
    }
    return 0;
  }

  public Integer getState()
  {
    return Integer.valueOf(this.state);
  }

  /**
   * The logout is asynchronous and clears current whether it succeeds or fails. Buffered items are
   * dropped with no status report. The state becomes NO_ACCOUNT at once.
   */
  public void cleanup()
  {
    UserAuth auth = this.owner.getCurrentAuth();
    if (auth != null)
    {
      TIMManager.getInstance().logout(new TIMCallBack()
      {
        public void onSuccess()
        {
          TencentIMImpl.this.current = null;
        }

        public void onError(int code, String desc)
        {
           TencentIMImpl.this.current = null;
        }
      });
    }
    this.sendBuf.clear();
    setState(NO_ACCOUNT);
    cleanAVContext();
  }

  /**
   * Stops the room keeper and drops the shared audio control. avState is only ever written on the
   * main thread here: from any other thread the write is posted, so avState can still hold its old
   * value just after this returns.
   */
  private void cleanAVContext()
  {
    stopKeeper();
    TencentAVChatContext.audioCtrl = null;
    if (Thread.currentThread() != Looper.getMainLooper().getThread())
    {
      new Handler(Looper.getMainLooper()).post(new Runnable()
      {
        public void run()
        {
          TencentIMImpl.this.avState = AV_STOPPED;
          Log.e("TMLR", "TencentIMImpl--->cleanAVContext set AvState:" + TencentIMImpl.this.avState);
        }
      });
    }
    else
    {
      this.avState = AV_STOPPED;
      Log.e("TMLR", "TencentIMImpl--->cleanAVContext set AvState:" + this.avState);
    }
    if (this.mAVContext != null)
    {
    }
  }

  public void setIncomingMessageReceiver(IIMAgent.IncomingMessageHandler handler)
  {
    this.incoming = handler;
    // Delivers the parked messages in arrival order. The iterator's remove drops each one as it
    // goes, so the list is not modified in a way that breaks the iteration.
    Iterator iter = this.receivedQ.iterator();
    while (iter.hasNext())
    {
      LeChatInfo ci = (LeChatInfo)iter.next();
      this.incoming.onIncomingMessage(ci, 0);
      iter.remove();
    }
  }

  public void setSentMessageStatusListener(IIMAgent.SentMessageStatusListener l)
  {
    this.sentListener = l;
    Log.d("TencentIMImpl", "setSentMessageStatusListener:" + l);
  }

  /**
   * Always returns true. The work is posted to the handler thread, where current is checked again
   * because cleanup may have cleared it in the meantime.
   */
  public boolean onNewMessages(final List<TIMMessage> msgs)
  {
    if (this.current != null)
    {
      this.H.post(new Runnable()
      {
        public void run()
        {
          Log.e("TMLR", "onNewMessages ");
          boolean forceupdate = false;
          try
          {
            if (TencentIMImpl.this.current == null)
            {
              return;
            }

            OwnerPreference upre = TmlrFacade.getInstance().getOwner().getCurrentPreference();
            Iterator iter = msgs.iterator();
            while (iter.hasNext())
            {
              TIMMessage tmsg = (TIMMessage)iter.next();
              LeChatInfo ci = TIMElemConvert.convert(tmsg);
              if (ci == null)
              {
                Log.e("TMLR", "onNewMessages not LeChatInfo ");
              }
              else
              {
                // The SDK timestamp is in seconds and is turned into milliseconds.
                ci.setRemotemsgtime(tmsg.timestamp() * 1000L);
                ci.setEngineId("2");
                ci.setOpposing(!TencentIMImpl.this.current.getIdentifier().equals(tmsg.getSender()));
                // Only messages from other users are delivered; the owner's own messages fall
                // through.
                if (ci.isOpposing())
                {
                  ci.setFrom(tmsg.getSender());
                  ci.setTo(TencentIMImpl.this.current.getIdentifier());
                  ci.setMsgStatus(4);
                  long ts = tmsg.timestamp() * 1000L;

                  // Spreads messages that share a second. Three messages stamped 1000 s give
                  // 1000000 (base set, idx 1), then 1000001 (idx 2), then 1000002 (idx 3).
                  if (ts == TencentIMImpl.this.aggregatedTs)
                  {
                    ts += TencentIMImpl.this.idx;
                     TencentIMImpl.this.idx += 1;
                  }
                  else
                  {
                     TencentIMImpl.this.aggregatedTs = ts;
                     TencentIMImpl.this.idx = 1;
                  }
                  if (upre != null)
                  {
                    // Messages at or before the stored receive time are skipped. The stored time
                    // is then set to the base of the current second, not to the adjusted ts.
                    if (ts <= upre.getRecvMsgTs())
                      continue;
                    upre.setRecvMsgTs( TencentIMImpl.this.aggregatedTs);
                  }
                   TencentIMImpl.this.msgRecv += 1;
                  int isRead = ci.getIsRead();
                  Log.e("TMLR", "onNewMessages read before ci: "+ci);
                  ci.setLocalmsgtime(System.currentTimeMillis());
                  // The id and the local time both come from the current clock.
                  ci.setId(String.valueOf(System.currentTimeMillis()));
                  ci.setIsRead(0);
                  // For these two types the preference update is always forced. When matching
                  // state is 13, the item keeps the read flag it arrived with instead of being
                  // reset to 0.
                  if ((ci.getType() == 35) || (ci.getType() == 37))
                  {
                    forceupdate = true;
                    if (ci.getMatchingState() == 13)
                      ci.setIsRead(isRead);
                  }
                  if ( TencentIMImpl.this.incoming == null)
                  {
                     TencentIMImpl.this.receivedQ.add(ci);
                  }
                  else
                  {
                     TencentIMImpl.this.incoming.onIncomingMessage(ci, 0);
                  }
                }
              }
            }
          }
          catch (Throwable e)
          {
            LogHelper.logException(e);
          }
          // msgRecv adds up across batches. Once it reaches 10, or a forced type has been seen,
          // the server update is submitted and the count starts again; otherwise only the local
          // preference cache is saved.
          if ((msgRecv >= 10) || (forceupdate))
          {
            CmdCoordinator.submit(new UpdateUserPrefOp(
                    TmlrApplication.getAppContext()));
            msgRecv = 0;
          }
          else
          {
            TmlrFacade.getInstance().getOwner().persistOwnerPreferenceCahce();
          }
        }
      });
    }
    return true;
  }

  private void sendChatinfoStatus(LeChatInfo ci, int s)
  {
    if (this.sentListener != null)
    {
      this.sentListener.onStatusChanged(ci, s);
    }
  }

  /**
   * The buffer is copied and cleared before the resend, because sendMessage in the CONNECTED state
   * sends the items instead of buffering them again. The copy follows the PriorityQueue's
   * iteration order, which that class does not promise to be sorted.
   */
  public void onConnected()
  {
    Log.e("TMLR", "TencentIMImpl--->tencent IM onConnected");
    setState(CONNECTED);
    ArrayList tmp = new ArrayList();
    tmp.addAll(this.sendBuf);
    this.sendBuf.clear();

    Iterator iter = tmp.iterator();
    while (iter.hasNext())
    {
      LeChatInfo ci = (LeChatInfo)iter.next();
      sendMessage(ci);
    }
    if (this.sentListener != null)
   {
      this.sentListener.onIMReady(android.os.Process.myPid());
    }
  }

  public void onDisconnected(int code, String desc)
  {
    Log.e("TMLR", "TencentIMImpl--->tencentIM onDisconnected, code:" + code + ", desc:" + desc);
    // A logged-out account stays in NO_ACCOUNT; any other state becomes TENCENTCONNECTING.
    if (getState().intValue() != NO_ACCOUNT)
    {
      setState(TENCENTCONNECTING);
    }

    // Drops the data of any incoming call that is waiting, so no incoming-call screen opens for it
    // after the disconnect.
    this.inComingInfo = null;
    this.callIdMap.remove(Integer.valueOf(this.mCallId));
    this.mCallId = -1;
  }

  public void onWifiNeedAuth(String s)
  {
  }

  /**
   * Forwards SDK log lines at debug level; the level argument is ignored.
   */
  public void log(int level, String tag, String msg)
  {
    Log.d(tag, msg);
  }

  /**
   * Marks the account as logged out and runs cleanAVContext.
   */
  public void onForceOffline()
  {
    setState(NO_ACCOUNT);
    if (this.current != null)
    {
      Log.e("TMLR", "TencentIMImpl--->tencent IM force offline:" + this.current.getIdentifier());
    }
    cleanAVContext();
  }

  public void onUserSigExpired()
  {
  }

  private void setState(int state)
  {
    Log.e("TMLR", "TencentIMImpl--->set state:" + state + ", previous:" + this.state);
    this.state = state;
  }

  public int getInitStatus()
  {
    return this.avState;
  }

  /**
   * The BiChatState transaction decides the direction: a local start places the call, otherwise
   * the call on roomId is accepted. The watchdog starts first so the joining status (8) is timed.
   * Without a peer (a random room still waiting for one) nothing is called: the room is joined (9).
   */
  private IMutilMediaChat.ChatContext startNewChat(final TencentAVChatContext ctx) {
    // startKeeper makes a new thread only when none is alive, so calling it on every start is
    // harmless.
    Log.e("TMLR", "TencentIMImpl--->start joining room:" + ctx);
    startKeeper();
    avChatCtx = ctx;
    ctx.selfId = CommonUtils.getOwnerInfo().getId();
    // A chattingTs of 0 keeps the chat-limit and minute-tick checks in RoomKeeper off until it is
    // set to a non-zero value.
    ctx.chattingTs = 0L;
    ctx.setStatus(IMutilMediaChat.ChatContext.JOINING_ROOM);
    if (ctx.peerId == null) {
      // a random room nobody else is in yet: wait there for the one who joins to call in
      ctx.setStatus(IMutilMediaChat.ChatContext.JOIN_ROOM_COMPLETED);
      return ctx;
    }
    final IMutilMediaChat.ChatContext.BiChatState calltx = TransactionCenter.inst.getUniqueTx(false, IMutilMediaChat.ChatContext.BiChatState.class);
    // Stored on the context, so the makeCall success callback can read its orderId.
    ctx.chatState = calltx;
    if (calltx.fromLocal){
       startNewAVChat(ctx);
    }
    else {
      acceptNewAVChat(ctx);
    }
    return ctx;
  }

  /**
   * Registers this object for call events and places a call to peerId in ctx.roomId. An o2oType of
   * 2 gives call type 2; every other value gives 1. When the call succeeds, a type 13 call item is
   * sent to the peer; when it fails, the context becomes JOIN_ROOM_FAILED.
   */
  private void startNewAVChat(final TencentAVChatContext ctx) {
    int callType = ctx.o2oType;
    Log.e("TMLR", "[DEV]startNewAVChat-> callType "+callType);
    ILVCallManager.getInstance().addCallListener(this);
    ILVCallOption option = new ILVCallOption(String.valueOf(ctx.selfId))
            .callTips("CallSDK")
            .setMemberListener(this)
            .setCallType(callType == 2 ? 2 : 1);
    option.setRoomId(ctx.roomId);
    ILVCallManager.getInstance().makeCall(String.valueOf(ctx.peerId), option, new ILiveCallBack() {
      @Override
      public void onSuccess(Object data) {
        Log.e("TMLR", "[DEV]startNewAVChat-> makeCall onSuccess data : "+data);
       LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(), ctx.peerId.toString(), 13, ctx.roomId, ctx.chatState.orderId,System.currentTimeMillis(),false);
        // The transaction is read again inside the callback to pick how the call item is sent.
        IMutilMediaChat.ChatContext.BiChatState calltx = TransactionCenter.inst.getUniqueTx(false, IMutilMediaChat.ChatContext.BiChatState.class);
        if (calltx.fromLocal)
          LeChatDataHelper.getInstance().sendInfoNoServer(ci);
        else
          LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
        ctx.enableMic(false);
        ctx.mute(true);
        ctx.mute(false);
      }
      @Override
      public void onError(String module, int errCode, String errMsg) {
        Log.e("TMLR", "[DEV]startNewAVChat-> makeCall onError errCode : "+errCode);
        ctx.setStatus(IMutilMediaChat.ChatContext.JOIN_ROOM_FAILED);
      }
    });
  }
  /**
   * Uses the room id as the call id. This matches onNewIncomingCall and expectPeer, which also
   * compare call ids with room ids.
   */
  private void acceptNewAVChat(TencentAVChatContext ctx){
    Log.e("TMLR", "[DEV]acceptNewAVChat-> ctx  "+ctx);
    int callType = ctx.o2oType;
    ILVCallManager.getInstance().addCallListener(this);
    ILVCallOption option = new ILVCallOption(String.valueOf(ctx.selfId))
            .callTips("CallSDK Demo")
            .setMemberListener(this)
            .setCallType(callType == 2 ? 2 : 1);
    option.setRoomId(ctx.roomId);
    ILVCallManager.getInstance().acceptCall(ctx.roomId, option);
  }

  /**
   * Must run on the main thread, or checkMainThread throws. Limits arrive in seconds and are kept
   * in milliseconds, so a joinLimit of 20 becomes 20000. When AV is neither started nor starting,
   * the returned context is new, already failed and never stored; AV_FAILED also triggers a
   * reconnect.
   */
  public IMutilMediaChat.ChatContext startChat(final Long to, final IMutilMediaChat.AVStatusChanged l, Integer roomId, int joinLimit, int matchLimit, int chatLimit, int o2oType)
  {
    checkMainThread();
    Log.e("TMLR", "TencentIMImpl---> start chat, to:" + to + ", AVStatusChanged:" + l + ", roomId:" + roomId + ", joinLimit:" + joinLimit + ", matchLimit:" + matchLimit + ", chatLimit:" + chatLimit + ", avState " + this.avState + ", o2oType " + o2oType);
    IMutilMediaChat.ChatContext cc;
    if ((this.avState != AV_STARTED) && (this.avState != AV_STARTING))
    {
      Log.e("TMLR", "TencentIMImpl---> start chat 7777777");
     cc = new TencentAVChatContext();
      cc.delegate = l;
      Log.e("TMLR", "TencentIMImpl--->invalid AvState:" + this.avState);
      if (this.avState == AV_FAILED)
      {
       cc.setStatus(IMutilMediaChat.ChatContext.FATAL_ERR);
       ensureConnection();
      }
      else
      {
       cc.setStatus(IMutilMediaChat.ChatContext.JOIN_ROOM_FAILED);
      }
    }
    else
    {
      this.pendingCallCtx = new TencentAVChatContext();
      this.pendingCallCtx.chatLimit = (chatLimit * 1000);
      this.pendingCallCtx.matchLimit = (matchLimit * 1000);
      this.pendingCallCtx.joinLimit = (joinLimit * 1000);
      this.pendingCallCtx.waitingTs = System.currentTimeMillis();
      this.pendingCallCtx.peerId = to;
      this.pendingCallCtx.o2oType = o2oType;
      if (to != null)
      {
        this.pendingCallCtx.acceptedPeerIds.add(to);
      }

      this.pendingCallCtx.delegate = l;
      this.pendingCallCtx.roomId = roomId;
      final TencentAVChatContext stale = this.avChatCtx;
      Log.e("TMLR", "TencentIMImpl---> start chat 1111111111");

      // A previous context still counted as in its room is detached from its listener and left or
      // hung up. The new call starts only from its post action, once leaving is complete.
      if ((stale != null) && (stale.isCountedAsInRoom()))
      {
        Log.e("TMLR", "TencentIMImpl---> start chat 222222222");

        stale.pendingPreAction = null;
        stale.delegate = null;
        if (stale.hasJoinedInRoom())
        {
          Log.e("TMLR", "TencentIMImpl---> start chat 222211111");
         leave(stale.roomId);
        }
        if (stale.getStatus() == IMutilMediaChat.ChatContext.JOINING_ROOM)
        {
          Log.e("TMLR", "TencentIMImpl---> start chat 222223333");
         // hangup in the JOINING_ROOM case clears pendingPostAction, which is why the post action
         // is assigned only after this call.
         hangup(stale.roomId);
        }

        stale.pendingPostAction = new IMutilMediaChat.interrupteAction() {
          @Override
          public boolean runAction(int before, int after) {
            // The post action only starts the pending call if that call is still untouched (status
            // NONE).
            if ((pendingCallCtx != null) && (pendingCallCtx.getStatus() == IMutilMediaChat.ChatContext.NONE)) {
              if (after == IMutilMediaChat.ChatContext.LEAVE_ROOM_COMPLETED) {
                Log.e("TMLR", "TencentIMImpl---> start chat 33333333");
                startNewChat(pendingCallCtx);
                pendingCallCtx = null;
              }
              if (after == IMutilMediaChat.ChatContext.JOIN_ROOM_COMPLETED) {
                Log.e("TMLR", "TencentIMImpl---> start chat 4444444");
                leave(stale.roomId);
                // Assigns itself again, so the next LEAVE_ROOM_COMPLETED can still start the
                // pending call.
                stale.pendingPostAction = this;
              }
            }
            return true;
          }
        };
        cc = this.pendingCallCtx;
      }
      else if (this.avState == AV_STARTED)
      {
        Log.e("TMLR", "TencentIMImpl---> start chat 5555555");
       cc = startNewChat(this.pendingCallCtx);
      }
      else
      {
        Log.e("TMLR", "TencentIMImpl---> start chat 6666666");
       cc = this.pendingCallCtx;
      }

    }
    return cc;
  }

  /**
   * Always clears the data of any incoming call. The status change and endCall act on avChatCtx,
   * whatever room id is passed.
   */
  private void leave(int roomId){
    Log.e("TMLR", "TencentIMImpl--->leave roomId:" + roomId +", avChatCtx "+this.avChatCtx);
    this.inComingInfo = null;
    this.callIdMap.remove(this.mCallId);
    this.mCallId = -1;
    if( this.avChatCtx != null ){
      checkMainThread();
      this.avChatCtx.setStatus(IMutilMediaChat.ChatContext.LEAVING_ROOM);
      if (ILVCallManager.getInstance().endCall(roomId) != 0) {
        // no call in the room (nobody called in yet): it is left at once
        this.avChatCtx.setStatus(IMutilMediaChat.ChatContext.LEAVE_ROOM_COMPLETED);
      }
    }
  }
  /**
   * Compares thread ids with the main looper's thread and throws a RuntimeException on a mismatch.
   */
  private void checkMainThread()
  {
    long mId = Looper.getMainLooper().getThread().getId();
    if (Thread.currentThread().getId() != mId)
    {
      throw new RuntimeException("QAL Impl require main thread operation");
    }
  }

  /**
   * A null room id matches any current context and also discards the pending call; any other id
   * acts only when it equals the current room. Statuses that no case lists, such as LEAVING_ROOM,
   * do nothing.
   */
  public void hangup(final Integer expected)
  {
    Log.e("TMLR", "TencentIMImpl---> hangup expected " + expected+", avChatCtx "+avChatCtx);
    if(expected == null){
      this.pendingCallCtx = null;
    }
    if ((this.avChatCtx != null) && ((expected == null) || (expected.equals(this.avChatCtx.roomId))))
    {
      Log.e("TMLR", "TencentIMImpl---> hangup expected 2222 " + expected + ", avChatCtx getStatus " + this.avChatCtx.getStatus());

      switch (this.avChatCtx.getStatus())
      {
        case IMutilMediaChat.ChatContext.LEAVE_ROOM_COMPLETED:
          this.avChatCtx = null;
          break;
        case IMutilMediaChat.ChatContext.MATCH_FAILED:
        case IMutilMediaChat.ChatContext.MATCH_SUCCESS:
        case IMutilMediaChat.ChatContext.MATCH_BREAK:
        case IMutilMediaChat.ChatContext.MATCH_TIMEOUT:
        case IMutilMediaChat.ChatContext.JOIN_ROOM_COMPLETED:
          Log.e("TMLR", "TencentIMImpl---> hangup MATCH_FAILED ");
          // Errors are swallowed here, including the exception leave throws when it is not on the
          // main thread.
          try
          {
            leave(this.avChatCtx.roomId);
          }
          catch (Exception e1)
          {
          }
          break;
        case IMutilMediaChat.ChatContext.JOINING_ROOM:
          // Dropping the post action stops a call queued by startChat from starting after this
          // hang-up.
          this.avChatCtx.pendingPostAction = null;

          this.avChatCtx.pendingPreAction = new IMutilMediaChat.interrupteAction() {
            @Override
            public boolean runAction(int before, int after) {
              avChatCtx.pendingPreAction = null;
              // leave requires the main thread, so the leave is posted to the main looper instead
              // of run inside the action.
              new Handler(Looper.getMainLooper()).post(new Runnable() {
               public void run()
                {
                  try
                  {
                    Log.e("TMLR", "TencentIMImpl---> hangup pendingPreAction " );
                   leave(avChatCtx.roomId);
                  }
                  catch (Exception e)
                  {
                  }
                }
              });
              return true;
            }
          };
      }

    }
    else
    {
      Log.e("TMLR", "TencentIMImpl---> can not hangup expected 1111 ");
    }
  }

  /**
   * On status 0 the reply's state is copied into actual; any other status returns only the status.
   * Exceptions from transact reach the caller.
   */
  public ReturnObj<Integer> reportChatting(Long to, Integer roomId)
    throws Exception
  {
    ReportOnRandomChatTx tx = new ReportOnRandomChatTx();
    tx.setRepeatable(false);
    ReturnObj ret = tx.transact(owner.getToken(), to, roomId);
    ReturnObj result = new ReturnObj();
    result.status = ret.status;
    if (result.status == 0)
    {
      result.actual = ((Protocol.ReportOnRandomChat.S2C)ret.actual).state;

    }
    return result;
  }

  /**
   * The transaction's result is ignored; only a thrown exception reaches the caller.
   */
  public void reportLeave(Integer leaveType, Integer peerStatus)
    throws Exception
  {
    LeaveRandomChatTx tx = new LeaveRandomChatTx();
    tx.setRepeatable(false);
    tx.transact(owner.getToken(), leaveType, peerStatus);
  }

  /**
   * On status 0 the state and room id are copied. When the state is also 0, the peer is converted
   * and synced into the local store, and the synced item is what gets returned.
   */
  public ReturnObj<RandomChatInfo> engagingRandomChat(Long peerId, Integer roomId, Integer reason) throws Exception
  {
    StartRandomChatTx tx = new StartRandomChatTx();
    tx.setRepeatable(false);
    ReturnObj<Protocol.StartRandomChat.S2C> ret = tx.transact(owner.getToken(), peerId, roomId, reason);
    ReturnObj<RandomChatInfo> result = new ReturnObj<RandomChatInfo>();
    result.status = ret.status;
    if (result.status == 0)
    {
      result.actual = new RandomChatInfo();
      result.actual.state = ret.actual.state;
      result.actual.roomId = ret.actual.roomId;
      if (result.actual.state == 0){
        result.actual.peer = ProtoConverter.getFriendItemFromUser(ret.actual.peer);
        DataStamp ds = DataStampUtils.obtainFriend(result.actual.peer.getDatastamp(), "DataStamp.FriendItem.Compact", result.actual.peer);
        result.actual.peer = TmlrFacade.getInstance().getPersist().syncSingleFriendItem(ds, result.actual.peer).actual;
      }
    }
      return result;
  }

   public IMutilMediaChat.ChatContext getCurrentChatCtx()
  {
    return this.avChatCtx;
  }

   /**
    * Acts only when the current context is in this room and has joined it. It restarts match
    * waiting from now, turns chat timing off and turns the limits from seconds into milliseconds.
    * A null peerId still resets the waiting.
    */
   public void expectPeer(Long peerId, Integer roomId, IMutilMediaChat.AVStatusChanged l, int joinLimit, int matchLimit, int chatLimit)
  {
    if ((this.avChatCtx != null) && (this.avChatCtx.roomId.equals(roomId)) && (this.avChatCtx.hasJoinedInRoom()))
    {
      this.avChatCtx.peerId = peerId;
      if (peerId != null)
      {
        this.avChatCtx.acceptedPeerIds.add(peerId);
      }
      this.avChatCtx.setStatus(IMutilMediaChat.ChatContext.JOIN_ROOM_COMPLETED);
      this.avChatCtx.waitingTs = System.currentTimeMillis();
      this.avChatCtx.chattingTs = 0L;
      this.avChatCtx.delegate = l;
      this.avChatCtx.chatLimit = (chatLimit * 1000);
      this.avChatCtx.matchLimit = (matchLimit * 1000);
      this.avChatCtx.joinLimit = (joinLimit * 1000);
      if ((peerId != null) && Integer.valueOf(this.mCallId).equals(roomId))
      {
        // the matched user's call came in before the match: it is taken now
        acceptNewAVChat(this.avChatCtx);
      }
    }
  }

  /**
   * The loop sleeps for one second and then reads avChatCtx again each time. An interrupt during
   * the sleep ends the thread.
   */
  private void startKeeper()
  {
    Log.e("TMLR", "TencentIMImpl--->startKeeper");
    if ((this.roomKeeper == null) || (!this.roomKeeper.isAlive()))
    {
      this.roomKeeper = new Thread(new Runnable()
      {
        public void run()
        {
          while (!Thread.currentThread().isInterrupted())
          {
            try
            {
              Thread.sleep(1000L);
            }
            catch (InterruptedException e)
            {
              return;
            }
              IMutilMediaChat.ChatContext cctx =  TencentIMImpl.this.avChatCtx;
            if (cctx != null)
            {
              long waitingTs = cctx.waitingTs;
              // Example: with waitingTs at 100000 and matchLimit at 30000, the first tick after
              // 130000 turns JOIN_ROOM_COMPLETED into MATCH_FAILED and stops the timers.
              if ((cctx.matchLimit != 0) && (waitingTs != 0L) && (System.currentTimeMillis() - waitingTs > cctx.matchLimit) && (cctx.getStatus() == IMutilMediaChat.ChatContext.JOIN_ROOM_COMPLETED))
              {
                cctx.setStatus(IMutilMediaChat.ChatContext.JOIN_ROOM_COMPLETED, IMutilMediaChat.ChatContext.MATCH_FAILED);
                cctx.waitingTs = 0L;
                cctx.chattingTs = 0L;
              }
              // The same rule as above, using joinLimit, for a room that is still joining.
              if ((cctx.joinLimit != 0) && (waitingTs != 0L) && (System.currentTimeMillis() - waitingTs > cctx.joinLimit) && (cctx.getStatus() == IMutilMediaChat.ChatContext.JOINING_ROOM))
              {
                cctx.setStatus(IMutilMediaChat.ChatContext.JOINING_ROOM, IMutilMediaChat.ChatContext.JOIN_ROOM_FAILED);
                cctx.waitingTs = 0L;
                cctx.chattingTs = 0L;
              }
              // Read once here, so the timeout check and the minute tick below use the same start
              // time.
              long chattingTs = cctx.chattingTs;
              if ((cctx.chatLimit != 0) && (chattingTs != 0L) && (System.currentTimeMillis() - chattingTs > cctx.chatLimit) && (cctx.getStatus() == IMutilMediaChat.ChatContext.MATCH_SUCCESS))
              {
                cctx.setStatus(IMutilMediaChat.ChatContext.MATCH_SUCCESS, IMutilMediaChat.ChatContext.MATCH_TIMEOUT);
                cctx.chattingTs = 0L;
              }
              // Fires when the whole seconds elapsed divide evenly by 60. An elapsed time of 60500
              // ms gives 60, which fires; so does the first second, where 0 seconds have elapsed.
              // After MATCH_TIMEOUT the status check stops the tick.
              if ((cctx.chatLimit != 0) && (chattingTs != 0L) && ((System.currentTimeMillis() - chattingTs) / 1000L % 60L == 0L) && (cctx.getStatus() == IMutilMediaChat.ChatContext.MATCH_SUCCESS))
              {
                Log.e("TMLR", "onTimeProgress=================>>>");
                cctx.delegate.onTimeProgress(cctx, IMutilMediaChat.ChatContext.TIME_TICK_60);
              }
            }
          }
        }
      });
      this.roomKeeper.setName("RoomKeeper");
      this.roomKeeper.start();
    }
  }

  /**
   * Dropping the reference lets the next startKeeper create a new thread.
   */
  private void stopKeeper(){
    if ((this.roomKeeper != null) && (this.roomKeeper.isAlive()))
    {
      this.roomKeeper.interrupt();
      this.roomKeeper = null;
    }
  }

  /**
   * The current context is cleared; any other context is removed from the shared stales list.
   */
  public void finalizeChatContext(IMutilMediaChat.ChatContext cctx)
  {
    if (cctx == this.avChatCtx)
    {
      this.avChatCtx = null;
    }
    else
    {
      stales.remove(cctx);
    }
  }

  /**
   * When the owner is flagged as a provider (1), any current call is hung up first, which also
   * drops the pending call. The matching operation falls back to the application context when
   * activity is null.
   */
  public void initNewMatching(IMutilMediaChat.AVStatusChanged l, FragmentActivity activity, Integer reason)
  {
      ContextWrapper wrapper = activity;
    if ((CommonUtils.getOwnerInfo().getIsProvider() != null) && (CommonUtils.getOwnerInfo().getIsProvider().intValue() == 1)){
      this.hangup(null);
    }
    RandomChatTx tx = new RandomChatTx();
    tx.sync();
    tx.l = l;
    if (reason != null)
      tx.peerStatus = reason;
    RandomChatNewUser op = new RandomChatNewUser(activity == null ? TmlrApplication.getAppContext() : wrapper, tx);
    CmdCoordinator.submit(op);
  }

  /**
   * True while the in-chat speaker is on. It guards regularizeSpeaker and startInchatSpeaker so
   * each switch happens only once.
   */
  private boolean initChat = false;

  /**
   * The flag is set even when no audio control exists yet, so the start-complete callback can
   * start the service once the control is fetched.
   */
  public void startMediaService(){
    if (!this.TRAE){
      if (TencentAVChatContext.audioCtrl != null)
         TencentAVChatContext.audioCtrl.startTRAEService();
      this.TRAE = true;
    }
  }

  /**
   * The speaker is reset before the service stops, and only when an audio control exists.
   */
  public void releaseMediaService(){
    if (this.TRAE){
      if (TencentAVChatContext.audioCtrl != null){
       regularizeSpeaker();
        TencentAVChatContext.audioCtrl.stopTRAEService();
      }
      this.TRAE = false;
    }
  }

  /**
   * Switches the speaker off only when AV is started, the in-chat speaker is on and an audio
   * control exists.
   */
  public void regularizeSpeaker(){
    if ((this.avState == AV_STARTED) && (this.initChat) && (TencentAVChatContext.audioCtrl != null)){
      TencentAVChatContext ctx = new TencentAVChatContext();
      ctx.enableSpeaker(false);
     this.initChat = false;
    }
  }

  public void startInchatSpeaker(){
    if ((this.avState == AV_STARTED) && (!this.initChat) && (TencentAVChatContext.audioCtrl != null)){
      TencentAVChatContext ctx = new TencentAVChatContext();
      ctx.enableSpeaker(true);
     this.initChat = true;
    }
  }

  @Override
  public void onCameraEvent(String id, boolean bEnable) {
  }

  @Override
  public void onMicEvent(String id, boolean bEnable) {
  }
  /**
   * Clears the data of the waiting incoming call and sends a type 13 call item for this call id.
   * afterConnected runs only when setStatus returns true.
   */
  @Override
  public void onCallEstablish(int callId) {
    inComingInfo = null;
    callIdMap.remove(callId);
    Log.e("TMLR", "[DEV]onCallEstablish->callId:" + callId);
    IMutilMediaChat.ChatContext.BiChatState calltx = TransactionCenter.inst.getUniqueTx(false, IMutilMediaChat.ChatContext.BiChatState.class);
    // the call that is up is the started one (avChatCtx); a hang-up may already have dropped pendingCallCtx
    LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(), avChatCtx.peerId.toString(), 13, callId, calltx.orderId, System.currentTimeMillis(), false);
    LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
    if (avChatCtx.setStatus(IMutilMediaChat.ChatContext.MATCH_SUCCESS)) {
      avChatCtx.afterConnected();
    }
    mCallId = -1;
  }

  /**
   * Marks both the pending and the current context as having left their rooms, pending first, and
   * then finalizes them. The current context is cleared from avChatCtx, but the pendingCallCtx
   * field itself is kept.
   */
  @Override
  public void onCallEnd(int callId, int endResult, String endInfo) {

    Log.e("TMLR", "[DEV]onCallEnd->callId:" + callId + ", endResult " + endResult + ", endInfo " + endInfo);
    inComingInfo = null;
    callIdMap.remove(callId);
    mCallId = -1;
    if(pendingCallCtx != null){
      pendingCallCtx.setStatus(IMutilMediaChat.ChatContext.LEAVE_ROOM_COMPLETED);
    }
    if(avChatCtx != null){
      avChatCtx.setStatus(IMutilMediaChat.ChatContext.LEAVE_ROOM_COMPLETED);
    }
    finalizeChatContext(this.avChatCtx);
    finalizeChatContext(this.pendingCallCtx);
  }

  /**
   * Only clears the data of the waiting incoming call; the status of the call context is left
   * unchanged.
   */
  @Override
  public void onException(int iExceptionId, int errCode, String errMsg) {
    Log.e("TMLR", "[DEV]onException->errCode:" + errCode + ", iExceptionId " + iExceptionId + ", errMsg " + errMsg);
    inComingInfo = null;
    callIdMap.remove(mCallId);
    mCallId = -1;
  }

  @Override
  public void onRecvNotification(int callid, ILVCallNotification notification) {
    Log.e("TMLR", "[DEV]onRecvNotification->callid:" + callid + ", notification " + notification );
  }

  /**
   * The call id and the call data can arrive in either order. This path shows the screen when the
   * data came first, and setChatInfo shows it when the id came first. callIdMap makes sure it
   * opens once.
   */
  @Override
  public void onNewIncomingCall(int callId, int callType, ILVIncomingNotification notification) {
    Log.e("TMLR", "[DEV]onNewIncomingCall->callId:" + callId+", notification "+notification+", inComingInfo "+inComingInfo+", mCallId "+mCallId);
    mCallId = callId;
    if(inComingInfo !=null) {
      getMatcherAndShowInfo(inComingInfo);
    }
    // a random match: the user who joined calls into the room where this side waits; the call is
    // taken once the match names that user (expectPeer takes it when the call comes first)
    if (avChatCtx != null && avChatCtx.peerId != null && (avChatCtx.getStatus() == IMutilMediaChat.ChatContext.JOINING_ROOM || avChatCtx.getStatus() == IMutilMediaChat.ChatContext.JOIN_ROOM_COMPLETED) && Integer.valueOf(callId).equals(avChatCtx.roomId)) {
      acceptNewAVChat(avChatCtx);
    }
  }

  @Override
  public void setChatInfo(LeChatInfo le){
    Log.e("TMLR", "setChatInfo LeChatInfo " + le+", mCallId "+mCallId);
    inComingInfo = le;
    // A call id above 0 means the call has already arrived, so the screen is shown now.
    if(mCallId >0){
      getMatcherAndShowInfo(inComingInfo);
    }
  }

  @Override
  public LeChatInfo getLeChatInfo(){
    return inComingInfo;
  }

  @Override
  public int getCallId(){
    return  mCallId;
  }

  @Override
  public void setCallId(int callId){
    mCallId = callId;
  }

  /**
   * Opens the incoming-call screen unless this call id has already been shown. The sender id is
   * parsed as a Long. A peer missing from the cache is built from the item's title and image URL.
   * Both objects are marshalled into byte extras, and each Parcel is recycled after use.
   */
  private void getMatcherAndShowInfo(LeChatInfo info){
    if(callIdMap.containsKey(mCallId)) {
      Log.e("TMLR", "getMatcherAndShowInfo has callId " + mCallId);
    } else{
      callIdMap.put(mCallId, mCallId);
      Long peerId = Long.valueOf(info.getFrom());
      Log.e("TMLR", "getMatcherAndShowInfo has peerId " + peerId);
      FriendItem f = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(peerId);
      if(f== null){
        f = new FriendItem();
        f.setId(peerId);
        f.setName(info.getTitle());
        f.setPortraitUrl(info.getImageNetUrl());
      }
      Intent i = new Intent("com.dorronex.sweetlover.entry.IncomingCall");
      Parcel in = Parcel.obtain();
      info.writeToParcel(in, 0);
      byte[] body = in.marshall();
      in.recycle();
      i.putExtra("callinfo", body);

      Parcel fin = Parcel.obtain();
      f.writeToParcel(fin, 0);
      byte[] fbody = fin.marshall();
      fin.recycle();
      i.putExtra("peer", fbody);

      // Matching state 1 picks the user path in the URI; every other state picks the provider
      // path.
      if (info.getMatchingState() == 1) {
        i.setData(Uri.parse("entry://call/user/" + info.getFrom()));
      } else {
        i.setData(Uri.parse("entry://call/provider/" + info.getFrom()));
      }
      TmlrApplication.getAppContext().startActivity(i.addFlags(268435456));
    }
  }

  /**
   * Routes the final send of an audio item through sendReadyMessage.
   */
  private class AudioSender extends AbstractAudioSender
  {
    private AudioSender()
    {
    }

    protected Integer send(LeChatInfo ci)
    {
      return TencentIMImpl.this.sendReadyMessage(ci);
    }
  }

  /**
   * Routes the final send of a picture item through sendReadyMessage.
   */
  private class PicSender extends AbstractPicSender
  {
    private PicSender()
    {
    }

    protected int send(LeChatInfo ci)
    {
      return TencentIMImpl.this.sendReadyMessage(ci);
    }
  }
  /**
   * Status callback for the conversation path: 5 on error, 3 on success. Exceptions thrown by the
   * listener are logged and not passed on.
   */
  private class SentStatus
    implements TIMValueCallBack<TIMMessage>
  {
    private LeChatInfo ci;

    private SentStatus(LeChatInfo ci)
    {
      this.ci = ci;
    }

    public void onError(int code, String desc)
    {
      try
      {
        Log.e("TMLR", "TencentIMImpl--->onError:" + this.ci + ", , code:" + code + ", desc:" + desc);

        TencentIMImpl.this.sendChatinfoStatus(this.ci, 5);
      }
      catch (Exception e)
      {
        LogHelper.logException(e);
      }
    }

    public void onSuccess(TIMMessage tmsg)
    {
      try
      {
        Log.e("TMLR", "TencentIMImpl--->onSuccess:" + this.ci);
        TencentIMImpl.this.sendChatinfoStatus(this.ci, 3);
      }
      catch (Exception e)
      {
        LogHelper.logException(e);
      }
    }
  }

  /**
   * The same reports, 5 on error and 3 on success, for the call-manager path of sendReadyMessage.
   */
  private class SentStatusILiveCallBack implements ILiveCallBack<TIMMessage> {
    private LeChatInfo ci;

    private SentStatusILiveCallBack(LeChatInfo ci)
    {
      this.ci = ci;
    }

    public void onError(String module, int errCode, String errMsg)
    {
      try
      {
        Log.e("TMLR", "TencentIMImpl--->onError:" + this.ci + ", , code:" + errCode + ", desc:" + errMsg);

        TencentIMImpl.this.sendChatinfoStatus(this.ci, 5);
      }
      catch (Exception e)
      {
        LogHelper.logException(e);
      }
    }

    public void onSuccess(TIMMessage tmsg)
    {
      try
      {
        Log.e("TMLR", "TencentIMImpl--->onSuccess:" + this.ci);
        TencentIMImpl.this.sendChatinfoStatus(this.ci, 3);
      }
      catch (Exception e)
      {
        LogHelper.logException(e);
      }
    }
  }

}
