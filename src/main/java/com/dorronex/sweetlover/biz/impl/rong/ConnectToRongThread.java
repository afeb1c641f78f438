/*
 * Thread that obtains a Rong IM token for the stored local account and connects through
 * RongClientWrapper. It retries until a connection succeeds, the thread is interrupted, or no
 * usable account exists. It first uses a token cached in UserAuth. If there is none, it fetches
 * one from the utility service, checks that the stored owner has not changed meanwhile, and saves
 * the token before connecting. A failed attempt sleeps five seconds; any other exception is logged
 * and the loop restarts at once.
 */
package com.dorronex.sweetlover.biz.impl.rong;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

public class ConnectToRongThread extends Thread {

	private static final String TAG = "ConnectToRongThread"; 
    private RongClientWrapper im;
    /**
     * Passed unchanged to connectToRC on every attempt.
     */
    boolean setTs = true;

    ConnectToRongThread(RongClientWrapper im){
        this.im = im;
    }

    @Override
    public void run() {
        while (true) {
            // The interrupt flag is checked at the start of each attempt; an interrupt during the
            // sleep instead ends the thread through the InterruptedException catch.
            if(Thread.currentThread().isInterrupted()){
                break;
            }
            try {
                OwnerInfo user = DBUtil4SweetLoverBasic.queryOwnerInfoUniqueResult(TmlrApplication.getAppContext(), null);
                if(user==null)
                {
                	Log.d(TAG, "no user account for fetching rong token");
                	im.setState(RongClientWrapper.NO_ACCOUNT, " cann't fetch token without account");
                	return;
                }
                
                UserAuth uauth = DBUtil4SweetLoverBasic.getUserAuthById(TmlrApplication.getAppContext(), user.getId());
                // A login type of 2 is handled like a missing account: the wrapper state becomes
                // NO_ACCOUNT and the thread ends.
                if(uauth==null || uauth.getLoginType()==2)
                {
                	Log.d(TAG, "no user account for fetching rong token");
                	im.setState(RongClientWrapper.NO_ACCOUNT, " cann't fetch token without account");
                	return;
                }
                
                String token = null;
                if(uauth!=null && uauth.getImToken()!=null){
                	token = uauth.getImToken();
                }
           
                if(token == null){
                	ReturnObj<String> result = TmlrFacade.getInstance()
    						.getUtility().getRongToken();
    				// The owner is queried again after the network call so that a token fetched
    				// while the account changed is neither stored nor used. If the id differs, the
    				// loop restarts without sleeping.
    				OwnerInfo olduser = DBUtil4SweetLoverBasic
    						.queryOwnerInfoUniqueResult(
    								TmlrApplication.getAppContext(), null);
    				if (olduser == null) {
    					Log.d(TAG, "no user account aganst rong token");
    					im.setState(RongClientWrapper.NO_ACCOUNT, "fetched token and find no account.");
    					return;
    				} else if (!user.getId().equals(olduser.getId())) {
    					Log.d(TAG, "incorrect user id aganst rong token");
    					continue;
    				}
    				else
    				{
    					// Only status 0 counts as success. Otherwise token stays null, the connect
    					// step is skipped, and the loop sleeps before retrying.
    					if (result.status == 0) {
    						token = result.actual;
    						
    						
    						// The token is saved back to UserAuth so the next run can use it
    						// without fetching again.
    						UserAuth uauth1 = DBUtil4SweetLoverBasic.getUserAuthById(TmlrApplication.getAppContext(), user.getId());
    						uauth1.setImToken(token);
    						DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), uauth1);
    						
    					}
    				}
                	 
                }
                // A true result from connectToRC ends the thread; a false result, or a null token,
                // falls through to the five-second pause.
                if(token != null && im.connectToRC(token, setTs)){
                    return;
                }
                
                // connection failed, retry after a pause
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                break;
            } catch (Exception e) {
                LogHelper.logException(e);
            }
        }
    }
}
