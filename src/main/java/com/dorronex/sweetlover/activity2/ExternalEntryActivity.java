/*
 * Routes each intent that reaches this activity to an in-app screen chosen by the intent's action,
 * starting that screen and doing no drawing of its own. The first launch intent and any later
 * intents delivered to a running instance take the same routing path. Most branches start their
 * target through startPostActivity, which puts MainActivity under the target when MainActivity is
 * not already in the stack. The profile, profile-feed and feed branches also report a push hit,
 * and the profile branch can upload the push click in the background. A static check also reports
 * whether the cached owner's profile has a name, birthday and gender.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;

import java.util.HashMap;

public class ExternalEntryActivity extends BaseActivity{
    /**
     * Incoming actions recognised by onNewIntent; an action matching none of them starts nothing
     * and is only logged.
     */
    public static final String ACTION_SPLASH_MAIN = "com.dorronex.sweetlover.entry.Main";
    public static final String ACTION_PROFILE = "com.dorronex.sweetlover.entry.Profile";
    public static final String ACTION_FEED = "com.dorronex.sweetlover.entry.Feed";
    public static final String ACTION_PROFILE_FEED = "com.dorronex.sweetlover.entry.PersonalFeed";
    public static final String ACTION_FAST_ORDER = "com.dorronex.sweetlover.entry.FastOrder";
    public static final String ACTION_TALK_TO = "com.dorronex.sweetlover.entry.TalkTo";
    public static final String ACTION_TALK_TO_ANONYMOUS = "com.dorronex.sweetlover.entry.TalkToAnonymous";
    public static final String ACTION_AUDIT_FEED = "com.dorronex.sweetlover.entry.AuditFeed";
    public static final String ACTION_RANDOM_MATCH_ENTER_ROOM = "com.dorronex.sweetlover.entry.MatchSuccess";
    public static final String ACTION_RANDOM_MATCH_JOIN_ROOM = "com.dorronex.sweetlover.entry.JoinInMatch";
    public static final String ACTION_INCOMING_CALL = "com.dorronex.sweetlover.entry.IncomingCall";
    public static final String ACTION_INCOMING_RANDOM_CALL = "com.dorronex.sweetlover.entry.RandomIncoming";
    public static final String ACTION_ONGOING_CALL_END = "com.dorronex.sweetlover.entry.CallEnd";
    public static final String ACTION_BIDIRECTIONAL_CALL_ENTER_ROOM = "com.dorronex.sweetlover.entry.ConnectAudioCall";

	private IOwner owner = TmlrFacade.getInstance().getOwner();
	/**
	 * Log tag used for the action trace written at the end of onNewIntent.
	 */
	private String TAG = ExternalEntryActivity.class.getSimpleName();

    @Override
    protected void initView() {
        // do nothing in this class's lifecycle
    }

    @Override
    public void refreshActivity() {
        // do nothing in this class's lifecycle
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Forwarding the launch intent makes a cold start route exactly like an intent redelivered
        // to an existing instance.
        onNewIntent(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        Intent targetActivity = null;
        // A null or empty action is treated like a main launch; REORDER_TO_FRONT brings an
        // existing MainActivity forward instead of stacking a new one, so startPostActivity is not
        // needed here.
        if (Intent.ACTION_MAIN.equals(action) || ACTION_SPLASH_MAIN.equals(action) || CommonUtils.isEmpty(action)) {
            targetActivity = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(targetActivity);
        } else if (ACTION_PROFILE.equals(action)) {
            // The profile, profile-feed and feed branches all record the push hit before choosing
            // a screen.
            TmlrFacade.getInstance().getBizIntel().rdTMHitPush();
            // The extra defaults to -1, so a missing id and any id of zero or below both fall back
            // to MainActivity.
            long personId = intent.getLongExtra("MyProfileActivity.userid", -1);
            if (personId <= 0) {
                targetActivity = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startPostActivity(targetActivity);
            } else {
                targetActivity = new Intent(this, MyProfileActivity.class);
                targetActivity.putExtra("MyProfileActivity.userid", personId);
                startPostActivity(targetActivity);

				//record the push click
				String param = intent.getStringExtra("indicator");
				// The click is uploaded only when the "indicator" extra is non-empty; the profile
				// screen is already started either way.
				if (!CommonUtils.isEmpty(param)) {
					// Declared final so the anonymous operation below can capture it for its
					// background work.
					final HashMap<String, String> map = new HashMap<String, String>();
					map.put("clickpush", param);
					// The operation is queued with the BACKGROUND class so uploadUsage runs in
					// heavyWork; postExecOnUI is left empty because nothing on screen changes.
					AbstractCtxOp op = new AbstractCtxOp(this) {

						@Override
						public IOperation.OperationClass getOpClass() {
							return IOperation.OperationClass.BACKGROUND;
						}

						@Override
						protected void heavyWork() throws Exception {
							TmlrFacade.getInstance().getUtility().uploadUsage(map);
						}

						@Override
						protected void postExecOnUI() throws Exception {
						}

					};
					CmdCoordinator.submit(op);
				}
			}
		} else if (ACTION_PROFILE_FEED.equals(action)){
			TmlrFacade.getInstance().getBizIntel().rdTMHitPush();

			long personId = intent.getLongExtra("MyProfileActivity.userid", -1);
			if (personId > 0) {
				targetActivity = new Intent(this, MyFeedActivity.class);
				// Feed type 1 is passed together with the person id so the feed screen shows that
				// person's feed.
				targetActivity.putExtra("com.dorronex.sweetlover.activity2.fragment.FragmentFeed.FEED_FRAGMENT_TYPE", 1);
				targetActivity.putExtra("com.dorronex.sweetlover.activity2.fragment.FragmentFeed.FEED_FRAGMENT_PERSONAL_ID", personId);
				startPostActivity(targetActivity);
			} else {
				targetActivity = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startPostActivity(targetActivity);
			}
        } else if (ACTION_FEED.equals(action)) {
            TmlrFacade.getInstance().getBizIntel().rdTMHitPush();

            // The feed id is taken from the last segment of the data URI's path, e.g. a path
            // ending in "/feed/42" gives "42", which is then parsed to 42L.
            String feedId = intent.getData() != null ? intent.getData().getLastPathSegment() : null;
            if (feedId != null) {
                targetActivity = new Intent(this, FeedDetailActivity.class);
                targetActivity.putExtra("com.dorronex.sweetlover.activity2.FeedDetailActivity.FEEDID", Long.parseLong(feedId));
				startPostActivity(targetActivity);
			} else {
				targetActivity = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startPostActivity(targetActivity);
			}

        } else if (ACTION_FAST_ORDER.equals(action)) {
            // replaceExtras copies every extra of the incoming intent, so the target receives the
            // caller's data unchanged.
            targetActivity = new Intent(this, FastGrabOrderActivity.class).replaceExtras(intent);
            startPostActivity(targetActivity);
		} else if (ACTION_TALK_TO.equals(action) || ACTION_TALK_TO_ANONYMOUS.equals(action)) {
			// Both chat actions go to the same screen, and the original action is kept on the new
			// intent.
			targetActivity = new Intent(this, LeChatActivity.class).replaceExtras(intent).setAction(action);
			startPostActivity(targetActivity);
		} else if (ACTION_AUDIT_FEED.equals(action)){
            targetActivity = new Intent(this, AuditNewFeedActivity.class);
            startPostActivity(targetActivity);
        } else if (ACTION_RANDOM_MATCH_ENTER_ROOM.equals(action)){
            // The external action is replaced with the matching screen's own enter-room action.
            targetActivity = new Intent(this, RandomMatchingActivity.class).replaceExtras(intent).setAction("com.dorronex.sweetlover.ACTION_ENTER_ROOM");
            startPostActivity(targetActivity);
        } else if (ACTION_INCOMING_RANDOM_CALL.equals(action)){
            // The popup branches call startActivity directly, so MainActivity is not placed under
            // the dialog.
            targetActivity = new Intent(this, ExternalPopupDialogActivity.class).replaceExtras(intent).setAction(ACTION_INCOMING_RANDOM_CALL);
            startActivity(targetActivity);
        } else if (ACTION_ONGOING_CALL_END.equals(action)){
            targetActivity = new Intent(this, ExternalPopupDialogActivity.class).replaceExtras(intent).setAction(ACTION_ONGOING_CALL_END);
            startActivity(targetActivity);
        }
        else if (ACTION_RANDOM_MATCH_JOIN_ROOM.equals(action)){
            // Joining a match opens the matching screen with no extras and no action.
            startPostActivity(new Intent(this, RandomMatchingActivity.class));
        } else if (ACTION_INCOMING_CALL.equals(action)) {
            targetActivity = new Intent(this, ExternalPopupDialogActivity.class).replaceExtras(intent).setAction(ACTION_INCOMING_CALL);
            startActivity(targetActivity);
        } else if (ACTION_BIDIRECTIONAL_CALL_ENTER_ROOM.equals(action)){
			targetActivity = new Intent(this, BidirectionalChatActivity.class).replaceExtras(intent);
			// A data path containing "provider" selects the provide-service action; a missing data
			// URI or any other path selects the init-call action.
			if (intent.getData() != null && intent.getData().getPath().contains("provider")){
				startPostActivity(targetActivity.setAction("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_PROVIDE_CALL_SERVICE"));
			}else{
				startPostActivity(targetActivity.setAction("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_INIT_BIDIRECTIONAL_CALL"));
			}
		}else if (ACTION_BIDIRECTIONAL_CALL_ENTER_ROOM.equals(action)){
			targetActivity = new Intent(this, BidirectionalChatActivity.class).replaceExtras(intent);
			if (intent.getData().getPath().contains("provider")){
				startPostActivity(targetActivity.setAction("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_PROVIDE_CALL_SERVICE"));
			}else{
				startPostActivity(targetActivity.setAction("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_INIT_BIDIRECTIONAL_CALL"));
			}
		}

		// Logged after routing, so it records unmatched actions as well.
		Log.d(TAG, "on onNewIntent, action is [" + action + "]");
	}

	/**
	 * Starts the given intent so that MainActivity sits beneath it in the back stack. If
	 * ActivityTracker already holds a MainActivity, only the target is started. Otherwise
	 * startActivities launches a new MainActivity with the target on top, so Back from the target
	 * lands on MainActivity.
	 */
	public void startPostActivity(Intent intent){
		FragmentActivity mainActivity = (FragmentActivity) ActivityTracker.getAT()
				.getUniqueActivityInStack(MainActivity.class.getName());
		if (mainActivity != null){
			startActivity(intent);
		} else {
			startActivities(new Intent[]{new Intent(this, MainActivity.class), intent});
		}
	}


	/**
	 * Reads the cached current user and returns false when the name or birthday is empty or the
	 * gender is null or negative. For example, a user with a name, a birthday and gender 0 gives
	 * true.
	 */
	public static boolean checkComplete(){
		OwnerInfo user = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
		if (CommonUtils.isEmpty(user.getName())
				|| CommonUtils.isEmpty(user.getBirthday())
				|| user.getGender()== null
				|| user.getGender()< 0){
            return false;
        }
        return true;
    }
}
