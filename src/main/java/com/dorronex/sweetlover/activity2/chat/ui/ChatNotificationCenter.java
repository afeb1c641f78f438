/*
 * Posts and tracks Android status-bar notifications for incoming chat messages.
 * showChatNotification looks up the sender's session. When the sender's profile, or for anonymous
 * chats the cover identity, is not loaded yet, it submits FindUserInfoCtx or SyncAnonymousCovers
 * to CmdCoordinator and posts from their heavyWork on success. showNotification4Friend builds the
 * text, sound and vibration defaults and tap intent, posts under the sender id, and returns a
 * Combined record. replaceFrom then stores that record in showing, which both clear methods rely
 * on.
 */
package com.dorronex.sweetlover.activity2.chat.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.operation.FindUserInfoCtx;
import com.dorronex.sweetlover.activity2.operation.SyncAnonymousCovers;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;

public class ChatNotificationCenter {
  /**
   * An eagerly created single instance; the private constructor stops other copies.
   */
  private static final ChatNotificationCenter inst = new ChatNotificationCenter();

  /**
   * Holds at most one Combined per sender: replaceFrom is the only place that adds, and it first
   * removes that sender's earlier entry.
   */
  private ArrayList<Combined> showing = new ArrayList<Combined>();

  public static ChatNotificationCenter getInstance() {
    return inst;
  }

  private ChatNotificationCenter() {
  }

  /**
   * Has four outcomes. With a known talkto in normal mode, it posts at once under the talkto name.
   * In anonymous mode with a known opponent, it posts at once under the opponent name. In
   * anonymous mode with no opponent, it loads the cover identities first. With no talkto, it loads
   * the user first and then takes the matching anonymous or normal path.
   */
  public void showChatNotification(final LeChatInfo ci) {
    Log.e("TMLR", "showChatNotification");
    LeChatDataHelper h = LeChatDataHelper.getInstance();
    final LeChatSession ses = h.getChatSession(ci.getFrom(), ci.getAnonymous(), null, null);
    if (ses.getTalkto() != null) {
      Log.e("TMLR", "showChatNotification 111");
      if (ses.getAnonymous() == 0) {
        Log.e("TMLR", "showChatNotification 222");
        Combined c =
            showNotification4Friend(ses.getTalkto().getName(), ses.getTalkto(), ci,
                ses.getTalkto().getName());
        replaceFrom(c);
      } else {
        Log.e("TMLR", "showChatNotification 333");
        // Anonymous chats are titled with the opponent's cover name instead of the talkto name.
        if (ses.getOpponent() != null) {
          Combined c =
              showNotification4Friend(ses.getOpponent().getName(), ses.getTalkto(), ci, ses
                  .getOpponent().getName());
          replaceFrom(c);
        } else {
          SyncAnonymousCovers sync =
              new SyncAnonymousCovers(TmlrApplication.getAppContext(), ci.getFrom()) {
                @Override
                protected void heavyWork() throws Exception {
                  super.heavyWork();
                  // Only status 0 leads to a notification; any other status posts nothing.
                  if (result.status == 0) {
                    ses.setSelf(result.actual.initial);
                    ses.setOpponent(result.actual.opponent);
                    Combined c =
                        showNotification4Friend(ses.getOpponent().getName(), ses.getTalkto(), ci,
                            ses.getOpponent().getName());
                    replaceFrom(c);
                  }
                }
              };
          CmdCoordinator.submit(sync);
        }
      }
    } else {
      Log.e("TMLR", "showChatNotification 444");
      // The sender id must parse as a long, or a NumberFormatException is thrown here.
      FindUserInfoCtx find =
          new FindUserInfoCtx(TmlrApplication.getAppContext(), Long.parseLong(ci.getFrom())) {
            @Override
            protected void heavyWork() throws Exception {
              super.heavyWork();
              if (result.status == 0) {
                ses.setTalkto(result.actual);
                // This tests for exactly 1, while the earlier path tests for 0. A session with any
                // other anonymous value falls into the normal branch below.
                if (ses.getAnonymous() == 1) {
                  if (ses.getOpponent() != null) {
                    Log.e("TMLR", "showChatNotification 555");
                    Combined c =
                        showNotification4Friend(ses.getOpponent().getName(), ses.getTalkto(), ci,
                            ses.getOpponent().getName());
                    replaceFrom(c);
                  } else {
                    Log.e("TMLR", "showChatNotification 666");
                    SyncAnonymousCovers sync =
                        new SyncAnonymousCovers(TmlrApplication.getAppContext(), ci.getFrom()) {
                          @Override
                          protected void heavyWork() throws Exception {
                            super.heavyWork();
                            if (result.status == 0) {
                              ses.setSelf(result.actual.initial);
                              ses.setOpponent(result.actual.opponent);
                              Log.e("TMLR", "showChatNotification 777");
                              Combined c =
                                  showNotification4Friend(ses.getOpponent().getName(),
                                      ses.getTalkto(), ci, ses.getOpponent().getName());
                              replaceFrom(c);
                            }
                          }
                        };
                    CmdCoordinator.submit(sync);
                  }
                } else {
                  Log.e("TMLR", "showChatNotification 888");
                  ses.setTalkto(result.actual);
                  // Only the normal-mode path, after loading the user, refreshes the dating list.
                  LeChatDataHelper.getInstance().updateDatingList(ci, false);
                  Combined c =
                      showNotification4Friend(ses.getTalkto().getName(), ses.getTalkto(), ci, ses
                          .getTalkto().getName());
                  replaceFrom(c);
                }
              }
            }

            // Returns 0 when op is the same class with an equal id, otherwise -1. The cast runs
            // before that comparison, so op must already be a FindUserInfoCtx.
            @Override
            public int isSame(IOperation op) {
              FindUserInfoCtx op1 = (FindUserInfoCtx) op;
              return op1.getClass() == this.getClass() && op1.id.equals(this.id) ? 0 : -1;
            }
          };
      CmdCoordinator.submit(find);
    }
  }

  /**
   * Cancels with the same tag (sender id) and id (base layout id plus anonymous mode) that
   * showNotification4Friend posts with. For example, anonymous 1 targets
   * R.layout.view_item_list_alias + 1, so one sender's normal and anonymous notifications are
   * separate. removeFrom, though, drops that sender's tracked entry whatever its mode.
   */
  public void clearChatNotification(String to, int anonymous) {
    NotificationManager mgr =
        (NotificationManager) TmlrApplication.getAppContext().getSystemService(
            Context.NOTIFICATION_SERVICE);
    mgr.cancel(to, R.layout.view_item_list_alias + anonymous);
    removeFrom(to);
  }

  public void clearAll() {
    NotificationManager mgr =
        (NotificationManager) TmlrApplication.getAppContext().getSystemService(
            Context.NOTIFICATION_SERVICE);
    Iterator<Combined> iter = showing.iterator();
    while (iter.hasNext()) {
      Combined c = iter.next();
      // For each tracked sender, cancels the id used by showNotification4Friend under that
      // sender's tag.
      mgr.cancel(c.ci.getFrom(), R.layout.view_item_list_alias + c.ci.getAnonymous());
    }
    showing.clear();
  }

  /**
   * The title uses name, and the body text depends on the message type. Sound and vibration follow
   * the owner's preferences. Tapping opens the normal or anonymous talk screen for f. The
   * notification is posted only when the owner has a birthday, but a Combined is returned in every
   * case.
   */
  public static Combined showNotification4Friend(String displayName, FriendItem f, LeChatInfo ci,
      String name) {
    Log.e("TMLR", "showNotification4Friend");
    final Context ctx = TmlrApplication.getAppContext();
    Notification.Builder mBuilder = new Notification.Builder(ctx).setSmallIcon(R.drawable.logo2).setContentTitle(ctx.getString(R.string.title_new_incoming_msg, name)).setAutoCancel(true);
    // A type not listed below leaves the notification without body text.
    if (ci.getType() == LeChatInfo.TYPE_NORMAL) {
      mBuilder.setContentText(ci.getCachedExpressionText());
    } else if (ci.getType() == LeChatInfo.TYPE_AUDIO) {
      mBuilder.setContentText(TmlrApplication.getAppContext().getString(R.string.noti_text_voice,
          ci.getTimeLen()));
    } else if (ci.getType() == LeChatInfo.TYPE_PHOTO) {
      mBuilder.setContentText(TmlrApplication.getAppContext().getString(R.string.noti_text_pic));
    } else if (ci.getType() == LeChatInfo.TYPE_SEND_GIFT) {
      mBuilder.setContentText(TmlrApplication.getAppContext().getString(R.string.noti_text_gift));
    } else if (ci.getType() == LeChatInfo.TYPE_NOTE) {
      mBuilder.setContentText(ci.getContent());
    } else if (ci.getType() == LeChatInfo.TYPE_COMMENT
        || ci.getType() == LeChatInfo.TYPE_COMMENT_REQ) {
      String content;
      // With cmtStatus 0, a generic comment text is shown. Otherwise the text is the score, the
      // star-ratio string, a comma and the expression text; for example, score 4 gives "4<star
      // text>,<text>".
      if (ci.getCmtStatus() == 0)
        content = TmlrApplication.getAppContext().getString(R.string.noti_text_comment);
      else
        content =
            ci.getScore() + TmlrApplication.getAppContext().getString(R.string.text_star_ratio)
                + "," + ci.getCachedExpressionText();

      mBuilder.setContentText(content);
    } else if (ci.getType() == LeChatInfo.TYPE_MAKE_ORDER
        || ci.getType() == LeChatInfo.TYPE_INVITING_ORDER) {
      String content =
          TmlrApplication.getAppContext().getString(R.string.text_date_invitation_desc);
      content = TmlrApplication.getAppContext().getString(R.string.text_embrace, content);
      mBuilder.setContentText(content);
    } else if (ci.getType() == LeChatInfo.TYPE_WEB_CONTENT) {
      mBuilder.setContentText(ci.getTitle());
    } else if (ci.getType() == LeChatInfo.TYPE_LOVER_SKILL) {
      String content = ctx.getString(R.string.text_show_skill) + ci.getTitle();
      mBuilder.setContentText(content);
    } else if (ci.getType() == LeChatInfo.TYPE_FAST_ORDER
        || LeChatInfo.TYPE_REQUEST_ORDER == ci.getType()) {
      mBuilder.setContentText(Html.fromHtml(ci.getContent()));
    } else if (ci.getType() == LeChatInfo.TYPE_FEED) {
      mBuilder.setContentText(TmlrApplication.getAppContext().getString(R.string.noti_text_feed)
          + ci.getCachedExpressionText());
    } else if (ci.getType() == LeChatInfo.TYPE_RANDOM_MATCH_INDICATOR) {
      mBuilder.setContentText(TmlrApplication.getAppContext().getString(
          R.string.noti_text_random_match));
    } else if (ci.getType() == LeChatInfo.TYPE_BIDIRECTIONAL_CALL) {
      mBuilder.setContentText(TmlrApplication.getAppContext().getString(
          R.string.noti_text_bidirectional_call));
    }
    OwnerPreference upre = TmlrFacade.getInstance().getOwner().getCurrentPreference();
    // Builds a defaults bitmask: with both preferences at 1, d is DEFAULT_SOUND | DEFAULT_VIBRATE.
    // A null preference counts as off.
    int d = 0;
    if (upre.getNewsBing() != null && upre.getNewsBing() == 1) {
      // 播放声音
      d |= Notification.DEFAULT_SOUND;
    }

    if (upre.getNewsViberate() != null && upre.getNewsViberate() == 1) {
      d |= Notification.DEFAULT_VIBRATE;
    }
    // When neither preference is on, setDefaults is never called.
    if (d != 0)
      mBuilder.setDefaults(d);

    Intent i;
    if (ci.getAnonymous() == 0) {
      i = LeChatTool.talkIntent(f, 0);
    } else {
      i = LeChatTool.talkAnonymousIntent(f, 0);
    }
    i.setAction(ci.getAnonymous() == 0 ? "com.dorronex.sweetlover.entry.TalkTo"
        : "com.dorronex.sweetlover.entry.TalkToAnonymous");
    i.setData(Uri.parse("entry://sweet_chat/" + ci.getAnonymous() + "/" + f.getId()));
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // The request code is the sender id as an int, so each id must fit in an int.
    PendingIntent pi =
        PendingIntent.getActivity(ctx, Integer.parseInt(ci.getFrom()), i,
            Intent.FLAG_ACTIVITY_NEW_TASK);

    mBuilder.setContentIntent(pi);
    NotificationManager mgr =
        (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
    OwnerInfo owner = CommonUtils.getOwnerInfo();
    // Without a loaded owner and birthday nothing is shown, yet the caller still records the
    // returned Combined.
    if (owner != null && owner.getBirthday() != null) {
      mgr.notify(ci.getFrom(), R.layout.view_item_list_alias + ci.getAnonymous(),
          mBuilder.getNotification());
    }
    Combined c = new Combined();
    c.ci = ci;
    c.i = i;
    c.n = mBuilder.getNotification();
    return c;
  }

  /**
   * Stopping after the first match is enough, because replaceFrom keeps at most one entry per
   * sender.
   */
  private void removeFrom(String from) {
    Iterator<Combined> iter = showing.iterator();
    while (iter.hasNext()) {
      Combined c = iter.next();
      if (c.ci.getFrom().equals(from)) {
        iter.remove();
        break;
      }
    }
  }

  private void replaceFrom(Combined c) {
    removeFrom(c.ci.getFrom());
    showing.add(c);
  }

  /**
   * Bundles the message, the tap intent and the built notification for one sender's tracked entry.
   */
  public static class Combined {
    LeChatInfo ci;
    Intent i;
    Notification n;
  }
}
