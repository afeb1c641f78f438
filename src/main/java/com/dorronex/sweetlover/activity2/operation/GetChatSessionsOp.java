/*
 * Builds the chat session list for FragmentDate. A visitor gets one session with the configured
 * assistant id; anyone else gets sessions of the given type from the last 30 days. Sessions whose
 * contact profile is cached get it attached and are shown by postExecOnUI. The rest are removed
 * from that list, and their ids go to a GetMassUserInfoOp, which re-reads the sessions after
 * fetching and sends a fuller list to the fragment. The fragment can therefore receive two lists.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.activity2.fragment.FragmentDate;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class GetChatSessionsOp extends AbstractOp<FragmentActivity> {

    private ArrayList<LeChatSession> session;
    private int sessionType;
    private FragmentDate fragment;

    public GetChatSessionsOp (FragmentActivity activity, int chattype, FragmentDate fragment) {
        super(activity);
        this.sessionType = chattype;
        this.fragment = fragment;
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        if (CommonUtils.isVisitorLogin()) {
            String to = ConfigManager.getInstance().getApiConfig("USER_ASSISTANT_ID");
            LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(to, 0, null, null);
            session = new ArrayList<LeChatSession>();
            session.add(ses);
        } else {
            // 30 * 24 * 60 * 60 is 2,592,000 as an int, and the final 1000L makes the product a
            // long of 2,592,000,000 ms, which an all-int product could not hold.
            session = LeChatDataHelper.getInstance().getRecentSessions(System.currentTimeMillis() - 30 * 24 * 60 * 60 * 1000L, sessionType);
        }
        FragmentActivity a = fragmentActivity();
        if (a != null && session != null) {
            // The batch op's target is looked up through the activity's fragment manager, not
            // taken from the fragment passed to the constructor.
            FragmentDate l  = (FragmentDate) a.getSupportFragmentManager().findFragmentById(R.id.fragement_date);
            ArrayList<Long> idlist = new ArrayList<Long> ();
            // Each session's getTo value is parsed as a long, so it must be a numeric user id.
            for (Iterator<LeChatSession> iter = session.iterator(); iter.hasNext(); ) {
                LeChatSession ses = iter.next();
                idlist.add(Long.parseLong(ses.getTo()));
            }
            ArrayList<Long> remaining = new ArrayList<Long> ();
            // One cache lookup covers all contact ids at once.
            HashMap<Long, FriendItem> existings = TmlrFacade.getInstance().getIFriends().getFriendsFromCache(idlist);
            for (Iterator<LeChatSession> iter = session.iterator(); iter.hasNext(); ) {
                LeChatSession ses = iter.next();
                FriendItem f = existings.get(Long.parseLong(ses.getTo()));
                if (f != null) {
                    ses.setTalkto(f);
                } else {
                    remaining.add(Long.parseLong(ses.getTo()));
                    // Removing the session here means the first update lists only sessions with a
                    // known contact.
                    iter.remove();
                }
            }
            
            if (!remaining.isEmpty()) {
                GetMassUserInfoOp<FragmentDate> get = new GetMassUserInfoOp<FragmentDate>(a, l, remaining) {

                    private ArrayList<LeChatSession> slist;

                    @Override
                    protected void postProcess() {
                        // The sessions are read again instead of reusing session, because the ones
                        // missing contacts were removed from it.
                        slist = LeChatDataHelper.getInstance().getRecentSessions(System.currentTimeMillis() - 30 * 24 * 60 * 60 * 1000L, sessionType);
                        for (Iterator<LeChatSession> iter = slist.iterator(); iter.hasNext(); ) {
                            LeChatSession ses = iter.next();
                            // intermediate is looked up by contact id to find the profiles just
                            // fetched.
                            FriendItem f = intermediate.get(Long.parseLong(ses.getTo()));
                            if (f != null) {
                                ses.setTalkto(f);
                            } else {
                                // drop sessions whose contact is still unknown
                                if (ses.getTalkto() == null) {
                                    iter.remove();
                                }
                            }
                        }
                    }

                    @Override
                    protected void sendData2Target() {
                        ((FragmentDate)fragment).setChatSessions(slist);
                    }
                    
                };
                CmdCoordinator.submit(get);
            }
        }
        
    }

    @Override
    protected void postExecOnUI() throws Exception {
        FragmentActivity a = fragmentActivity();
        // This shows only the sessions whose contacts were cached; the batch op may later send the
        // fuller list.
        if (a != null && session != null && fragment != null) {
            fragment.setChatSessions(session);
        }
    }

    @Override
    public boolean networkHint() {
        return false;
    }
}
