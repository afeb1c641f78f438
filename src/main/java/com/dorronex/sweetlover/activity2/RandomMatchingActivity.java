/*
 * Runs a random voice-matching screen: it starts or joins a matching through the shared multimedia
 * chat object, receives the chat context's state changes through the AVStatusChanged callbacks,
 * and switches between a searching view and a result view that shows the peer's card and a
 * countdown. Every view switch goes through sendMessage, which posts to mHandler only when the
 * status differs from curr_ui_status, and updateUI then picks the view. mHandler also drives the
 * repeating work: the dot ticker, the shake loop and the countdown, while a background thread
 * cycles the waiting dots. Most flows branch on whether the owner's getIsProvider() is 1 or
 * 0/null, which decides quitting, dialogs and the delegate left behind in onPause.
 */
package com.dorronex.sweetlover.activity2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionUtil;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.activity2.operation.FindUserInfoCtx;
import com.dorronex.sweetlover.activity2.operation.RandomChatLeaveOp;
import com.dorronex.sweetlover.activity2.tx.RandomChatTx;
import com.dorronex.sweetlover.area.AreaManager;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.impl.tencent.UnattendedDelegate;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat.AVStatusChanged;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat.ChatContext;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;
import com.dorronex.sweetlover.utils.GsonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.MediaPlayAssetsUtils;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.FlowLayout;
import com.dorronex.sweetlover.view.RandomChatCommonDialog;
import com.dorronex.sweetlover.view.RandomChatCommonDialog.OnPopSelectDialogClick;
import com.dorronex.sweetlover.view.RandomToChatDialog;
import com.dorronex.sweetlover.view.RandomToChatDialog.OnSelectCallBackListener;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_phone_random_chat;

import java.util.List;

/**
 * Registered as the current chat context's delegate in onResume and detached in finish or onPause,
 * so state callbacks reach this screen only while it holds that slot.
 */
public class RandomMatchingActivity extends UpwardShrinkActivity implements AVStatusChanged {

	/**
	 * Read back in init as a long extra and an int extra, each defaulting to -1 when absent.
	 */
	public static final String KEY_PEER = "com.dorronex.sweetlover.activity2.RandomMatchingActivity.KEY_PEER";
	public static final String KEY_ROOM = "com.dorronex.sweetlover.activity2.RandomMatchingActivity.KEY_ROOM";
	public static final String ACTION_START_MATCH = "com.dorronex.sweetlover.ACTION_START_MATCH";
	public static final String ACTION_ENTER_ROOM = "com.dorronex.sweetlover.ACTION_ENTER_ROOM";
	
	/**
	 * Fetched once when the activity is constructed and reused for every chat call below.
	 */
	IMutilMediaChat chat = TmlrFacade.getInstance().getMultiMediaChat();
	
	VT_act_phone_random_chat vt = new VT_act_phone_random_chat();
	
	/**
	 * Wait texts parsed lazily from config; once a non-null list is parsed it is never re-read.
	 */
	private List<String> operDatas;
	
	/**
	 * Peer whose card is on screen; null means no card, which makes onResume start a matching and
	 * makes showUserInfo redraw even for the same peer.
	 */
	private FriendItem matcher;
	
	private static final int STATUS_MATCHING = 0;
	private static final int STATUS_MATCH_SUCCESS = 1;
	/**
	 * No case in updateUI handles this value, so sending it only changes curr_ui_status.
	 */
	private static final int STATUS_CALL_COMPLETE = 2;
	private static final int STATUS_MATCH_CHATING = 3;
	private static final int STATUS_CHANGE_TO_RED_HEART = 5;
	/**
	 * Countdown seconds used when no chat context gives a real remaining time.
	 */
	private static final int PHONE_TIME = 60;
	
	private Animation timer_left_dot;
	private Animation timer_right_dot;
	private Animation heartAnim;
	
	/**
	 * Set from the shown peer; the report button does nothing until it is non-null.
	 */
	private Long reportId;
	
	/**
	 * Seconds of searching, counted by matchingAnim and reset each time the dot ticker starts; the
	 * quit button compares it with 15 and matchingAnim shows a dialog at 40.
	 */
	private int matchTime = 0;
	protected static final long SHAKE_DISC_TIME = 1000;
	protected static final String TAG = "RandomMatchingActivity";
	
	private float mDensity;
	/**
	 * Screen width in dp divided by 380; for example 1080 px at density 3 gives 360 / 380 ≈ 0.947,
	 * which scales the tag chips.
	 */
	private float mScale;
	/**
	 * Dot position 0..2 and its direction (1 forward, 0 back), kept across matching runs.
	 */
	private int index = 0;
	private int orientation = 1;
	private boolean isDotAnimRuning = false;
	private boolean hasQuit = false;
	
	/**
	 * Reposts itself every second until stopDiscontinuousMatchingAnim removes it, so each run is
	 * one second of searching.
	 */
	Runnable matchingDotR = new Runnable() {
		@Override
		public void run() {
			matchingAnim();
			mHandler.postDelayed(matchingDotR, 1000L);
		}
	};
	
	/**
	 * Runs one shake; the next one is scheduled from that shake's end callback, not from here.
	 */
	Runnable shakeR = new Runnable() {
		@Override
		public void run() {
			View view = findViewById(R.id.iv_phone);
			shakeAnim(view);
		}
	};
	
	/**
	 * Its parity alternates between the two spread rings.
	 */
	private int spreadCount = 0;
	
	/**
	 * Holds the 40-second dialog so matchSuccessUI can close it when a match arrives.
	 */
	RandomChatCommonDialog dialog;
	
	/**
	 * Starts at -1 so the very first sendMessage always posts.
	 */
	private int curr_ui_status = -1;
	
	@Override
	protected void initView() {
		// Lets the screen show over the keyguard.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        
		// Providers get the shrink container and, further down, the upward arrow that slides the
		// screen away.
		if (CommonUtils.getOwnerInfo().getIsProvider() == 1) {
			setContentShrinkView(R.layout.act_phone_random_chat);
		} else {
			setContentView(R.layout.act_phone_random_chat);
		}

		// Must run before any vt view is touched, including in init.
		vt.initViews(this);

		if (Constants.DEBUG_RANDOM_CHAT) {
			vt.setTvStatusVisible(View.VISIBLE);
		} else {
			vt.setTvStatusVisible(View.GONE);
		}

		init(getIntent());

		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		mDensity = dm.density;
		// Must run after the view is set and before any tag chip is built.
		mScale = (float) dm.widthPixels / mDensity / 380;

		// The two three-dot indicators start at opposite ends, matching the 2 - index mirroring in
		// matchingAnim.
		vt.rl_matching.i_matching_anim1.setBaseRadius(1.5f, 2);
		vt.rl_matching.i_matching_anim1.setNum(3);
		vt.rl_matching.i_matching_anim1.setCurItem(2);

		vt.rl_matching.i_matching_anim2.setBaseRadius(1.5f, 2);
		vt.rl_matching.i_matching_anim2.setNum(3);
		vt.rl_matching.i_matching_anim2.setCurItem(0);

		vt.rl_matching_result.ib_change_person
				.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Clears the current peer and asks for a new matching with reason 1.
						control(STATUS_MATCHING, 1);
					}
				});

		CommonUtils.expandViewTouchDelegate(vt.iv_quit, 20, 20, 20, 20);
		vt.iv_quit.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Normal users: while searching under 15 seconds quit at once, from 15 seconds a
				// dialog offers another screen; outside searching quit at once. Providers only
				// finish, and finish skips quit for them.
				if (CommonUtils.getOwnerInfo().getIsProvider() == 0) {
					if (isMatching) {
						if (matchTime < 15) {
							quit();
							finish();
						}
						if (matchTime >= 15) {
							showQuit15Dialog();
						}
					} else {
						quit();
						finish();
					}
				} else {
					finish();
				}
			}
		});

		vt.rl_matching_result.ib_hf.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ChatContext cctx = chat.getCurrentChatCtx();
				if (cctx != null) {
					// Toggles from the static speaker flag and reads it back for the button state.
					cctx.enableSpeaker(!ChatContext.speaker);
					vt.rl_matching_result.ib_hf.setSelected(ChatContext.speaker);
				}
			}
		});
		
		vt.rl_matching_result.rl_chat.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				userToChatShowDialog();
			}
		});
		
		vt.report.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens the report screen for the shown peer; finish runs twice here, and quit's
				// hasQuit guard keeps the leave operation to one.
				if (reportId != null) {
					addReport(reportId);
					finish();
				}
			}
		});

		if (CommonUtils.getOwnerInfo().getIsProvider() == 1) {
			vt.setIvUpwardVisible(View.VISIBLE);
		} else {
			vt.setIvUpwardVisible(View.GONE);
		}

		CommonUtils.expandViewTouchDelegate(vt.iv_quit, 50, 30, 50, 30);

		vt.iv_upward.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				animUpwardUI();
			}
		});
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		init(intent);
	}
	/**
	 * Handles only ACTION_ENTER_ROOM intents, from both initView and onNewIntent. The three limits
	 * come from config through Integer.parseInt, so a missing or non-numeric value throws
	 * NumberFormatException. A peer of -1 means none was given: startChat gets null and the
	 * searching view is shown; otherwise the peer's card is looked up.
	 */
	void init(Intent i) {
		if (i != null) {
			String action = i.getAction();
			if (ACTION_ENTER_ROOM.equals(action)) {
				long peerId = i.getLongExtra(KEY_PEER, -1);
				int roomId = i.getIntExtra(KEY_ROOM, -1);
				
				int joinlimit = Integer.parseInt(ConfigManager.getInstance()
						.getApiConfig("RANDOM_CHAT_JOIN_TIMEOUT"));
				int matchlimit = Integer.parseInt(ConfigManager.getInstance()
						.getApiConfig("RANDOM_CHAT_MATCH_TIMEOUT"));
				int chatlimit = Integer.parseInt(ConfigManager.getInstance()
						.getApiConfig("RANDOM_CHAT_TIME_LIMIT"));
				
				// An offered match was taken: the peer calls in, this side takes the call.
				ChatContext.BiChatState calltx = TransactionCenter.inst.getUniqueTx(true, ChatContext.BiChatState.class);
				// The -1 default maps to null here and in startChat.
				calltx.peerId = peerId == -1 ? null : Long.valueOf(peerId);
				TmlrFacade.getInstance().getMultiMediaChat()
						.startChat(peerId == -1 ? null : Long.valueOf(peerId), this, roomId, joinlimit, matchlimit, chatlimit, 2);
				if (peerId == -1) {
					sendMessage(STATUS_MATCHING);
				} else {
					showMatcherInfo(peerId);
				}
			}
		}
	}

	/**
	 * Clears matcher so the next card is drawn afresh, switches the view, and starts a matching
	 * unless the status is STATUS_MATCH_CHATING. manually is passed on as the new entry's reason;
	 * this class passes 1, or 2 after a failed match.
	 */
	private void control(int uiStatus, Integer manually) {
		matcher = null;
		sendMessage(uiStatus);
		if (uiStatus != STATUS_MATCH_CHATING) {
			startRandomMatching(manually);
		}
	}

	private void startRandomMatching(Integer manually) {
		// marked first: the new entry's operation reads it on its own thread
		TmlrFacade.getInstance().getOwner().getCurrentPreference().setRandomChatAvailable(1);;
		ChatContext cctx = chat.getCurrentChatCtx();
		// A new entry is made only with no context or a context that has settled (joined, leaving,
		// left, matched, broke, failed); a context in any other state keeps running, so repeated
		// calls do not stack matchings.
		if (cctx == null || cctx.getStatus() == ChatContext.JOIN_ROOM_COMPLETED
			|| cctx.getStatus() == ChatContext.LEAVING_ROOM
			|| cctx.getStatus() == ChatContext.LEAVE_ROOM_COMPLETED
			|| cctx.getStatus() == ChatContext.MATCH_BREAK
			|| cctx.getStatus() == ChatContext.MATCH_SUCCESS
			|| cctx.getStatus() == ChatContext.MATCH_FAILED
			|| cctx.getStatus() == ChatContext.JOIN_ROOM_FAILED) {
			newEntry(manually);
		}
	}
	
	public void newEntry(Integer reason){
		// Passes this activity for both of initNewMatching's first two parameters.
		chat.initNewMatching(this, this, reason);
	}
	
	@Override
	public void refreshActivity() {
	}
	/**
	 * Provider prompt after a match ends: the right button re-enables random chat and searches
	 * again, the left disables it and moves on to askIfStop. runOnUiThread runs it at once when
	 * already on the main thread.
	 */
	private void askIfContinues() {
		runOnUiThread(new Runnable() {
			public void run() {
				RandomChatCommonDialog d = new RandomChatCommonDialog(RandomMatchingActivity.this);
				d.build(getString(R.string.rc_lover_complete_title), getString(R.string.rc_lover_complete_hint),
						getString(R.string.rc_lover_complete_left), getString(R.string.rc_lover_complete_right), new OnPopSelectDialogClick() {

							@Override
							public void OnRightClicked() {
								TmlrFacade.getInstance().getOwner().getCurrentPreference().setRandomChatAvailable(1);
								control(STATUS_MATCHING, 1);
							}

							@Override
							public void OnLeftClicked() {
								TmlrFacade.getInstance().getOwner().getCurrentPreference().setRandomChatAvailable(0);
								askIfStop();
							}
						});
				d.show();
			}
		});
	}
	
	
	/**
	 * Both choices submit a RandomChatLeaveOp, differing only in its int (2 for right, 0 for
	 * left), then show the matching result dialog (1 or 0).
	 */
	private void askIfStop() {
		runOnUiThread(new Runnable() {
			public void run() {
				RandomChatCommonDialog d = new RandomChatCommonDialog(RandomMatchingActivity.this);
				d.build(getString(R.string.rc_lover_sak_stop_title), getString(R.string.rc_lover_sak_stop_hint),
						getString(R.string.rc_lover_sak_stop_left), getString(R.string.rc_lover_sak_stop_right), new OnPopSelectDialogClick() {

							@Override
							public void OnRightClicked() {
								RandomChatLeaveOp op = new RandomChatLeaveOp(RandomMatchingActivity.this, 2);
								CmdCoordinator.submit(op);
								askResultDialog(1);
							}

							@Override
							public void OnLeftClicked() {
								RandomChatLeaveOp op = new RandomChatLeaveOp(RandomMatchingActivity.this, 0);
								CmdCoordinator.submit(op);
								askResultDialog(0);
							}
						});
				d.show();
			}
		});
	}
	
	/**
	 * index 0 picks the stop text, any other value the resume text; the parameter hides the index
	 * field used by the dot animation.
	 */
	private void askResultDialog(final int index) {
		runOnUiThread(new Runnable() {
			public void run() {
				String content = getString(R.string.rc_ask_result_resume);
				if (index == 0) {
					content = getString(R.string.rc_ask_result_stop);
				}
				final RandomChatCommonDialog d = new RandomChatCommonDialog(RandomMatchingActivity.this);
				// Right finishes the screen and closes the dialog; left only closes it.
				d.build(content, getString(R.string.rc_ask_result_btn_text), new OnPopSelectDialogClick() {

							@Override
							public void OnRightClicked() {
								finish();
								d.dismiss();
							}

							@Override
							public void OnLeftClicked() {
								d.dismiss();
							}
						});
				d.show();
			}
		});
	}

	
	/**
	 * Debug line "roomId:peerId:status name"; the view is visible only when
	 * Constants.DEBUG_RANDOM_CHAT is set.
	 */
	private void showStatus(ChatContext cctx, int status) {
		vt.setTvStatusTxt( 
				(cctx.roomId + ":"
				+ cctx.peerId + ":" 
				+ ChatContext.ctxStatus2String(status)));
	}

	@Override
	public void onStateChanged(final ChatContext cctx, final int status) {
		// Runs on the caller's thread, before the post below, so the debug line updates first.
		showStatus(cctx, status);
		// Captured now so the posted code and dialogs use the peer of this callback.
		final Long peerId = cctx.peerId;
		// posted: the call SDK reports on the main thread, before afterConnected stamps chattingTs
		mHandler.post(new Runnable() {
			
			public void run() {
				// A match: speaker set for the call, peer card looked up, and countdown started
				// from the context's own start time.
				if (status == ChatContext.MATCH_SUCCESS) {
					TmlrFacade.
						getInstance().
							getMultiMediaChat().
								startInchatSpeaker();
					showMatcherInfo(peerId);
					Log.i(TAG, "Success===>>>");
					startTimerAnims();
				}
				// The failure hint stays three seconds while a new matching starts at once with
				// reason 2.
				if (status == ChatContext.MATCH_FAILED) {
					vt.setTvMatchFailedHintVisible(View.VISIBLE);
					
					mHandler.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							vt.setTvMatchFailedHintVisible(View.GONE);
						}
					}, 3000);
					control(STATUS_MATCHING, 2);
				}
				
				// the call SDK ended the match's call at its time limit: the other side's time ran out first
				// (each side checks its own clock once a second), so the chat is finished here too
				if (status == ChatContext.LEAVE_ROOM_COMPLETED && cctx.chattingTs != 0 && System.currentTimeMillis() - cctx.chattingTs > cctx.chatLimit - 2000) {
					// Re-entering posts a second runnable, so the derived status is handled on a
					// later loop turn and also shown in the debug line. Example: with chatLimit
					// 60000 and chattingTs 59000 ms back, 59000 > 58000 gives a timeout; at 30000
					// ms back with the clock running it is a break.
					onStateChanged(cctx, ChatContext.MATCH_TIMEOUT);
				// ended while its clock runs: the other side left, the match broke
				} else if (status == ChatContext.LEAVE_ROOM_COMPLETED && isTimerRuning) {
					onStateChanged(cctx, ChatContext.MATCH_BREAK);
				}
				
				// Providers turn random chat off, get the continue prompt and log a match-state
				// message whose length is whole seconds since chattingTs (25400 ms gives 25);
				// everyone else searches again at once.
				if (status == ChatContext.MATCH_BREAK) {	
					stopTimerAnims();
					if (CommonUtils.getOwnerInfo().getIsProvider() != null
							&& CommonUtils.getOwnerInfo().getIsProvider() == 1) {
						TmlrFacade.getInstance().getOwner().getCurrentPreference().setRandomChatAvailable(0);;
						askIfContinues();
						LeChatInfo info = LeChatInfoFactory.makeRandomMatchState(String.valueOf(cctx.selfId),
								String.valueOf(peerId),
								getString(R.string.text_random_match_indicator),
								System.currentTimeMillis(), false);
						info.setMatchingState(status);
						info.setTimeLen((int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000));
						LeChatDataHelper.getInstance().sendInfoNoLimit(info);
					} else {
						control(STATUS_MATCHING, 1);
					}
				}
				
				// showInfo's second argument is passed through as 3; a new matching follows with
				// reason 1.
				if (status == ChatContext.JOIN_ROOM_FAILED) {
					showInfo("network err.", 3);
					control(STATUS_MATCHING, 1);
				}
				
				// finish then runs quit for normal users.
				if (status == ChatContext.FATAL_ERR) {
					RandomMatchingActivity.this.runOnUiThread(new Runnable(){
						@Override
						public void run() {
							ToastUtil.showMessage(RandomMatchingActivity.this,getResources().getString(R.string.rc_ratal_err));
							finish();
						}
					});
				}
				
				// Hangs up and stops the clock before any prompt. Normal users may open a chat
				// with the peer or search again; providers log a match-state message with the
				// context's chatLimit as its length and get the continue prompt.
				if (status == ChatContext.MATCH_TIMEOUT) {
					chat.hangup(null);
					stopTimerAnims();
					if (CommonUtils.getOwnerInfo().getIsProvider() == null
							|| CommonUtils.getOwnerInfo().getIsProvider() == 0) {
						TmlrFacade.getInstance().getOwner().getCurrentPreference().setRandomChatAvailable(0);;
						//普通用与对方聊聊
						RandomChatCommonDialog d = new RandomChatCommonDialog(RandomMatchingActivity.this);
						d.build(getString(R.string.rc_user_complete_title), getString(R.string.rc_user_complete_hint),
								getString(R.string.rc_user_complete_left), getString(R.string.rc_user_complete_right), new OnPopSelectDialogClick() {

									@Override
									public void OnRightClicked() {
										Intent i = LeChatTool.talkIntent(TmlrFacade.getInstance().getIFriends()
												.getFriendInfoFromCache(peerId),0);
										i.putExtra("LeChatActivity.from", "LeChatActivity.randomchat");
										startActivity(i);
										finish();
									}
									@Override
									public void OnLeftClicked() {
										TmlrFacade.getInstance().getOwner().getCurrentPreference().setRandomChatAvailable(1);;
										control(STATUS_MATCHING, 1);
									}

								});
						d.show();
					} else {
						LeChatInfo info = LeChatInfoFactory.makeRandomMatchState(String.valueOf(cctx.selfId),
								String.valueOf(peerId),
								getString(R.string.text_random_match_indicator),
								System.currentTimeMillis(), false);
						info.setMatchingState(status);
						info.setTimeLen(cctx.chatLimit);
						LeChatDataHelper.getInstance().sendInfoNoLimit(info);
						askIfContinues();
					}
				}
			}
		});
	}
	
	/**
	 * Uses the friend cache when it has the peer, otherwise submits a lookup whose UI callback
	 * shows the card only on status 0, a non-null result and an id equal to the requested peer.
	 * Both paths drop a card whose id differs from peerId.
	 */
	public void showMatcherInfo(final Long peerId) {
		FriendItem f = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(peerId);
		if (f==null) {
			FindUserInfoCtx find = new FindUserInfoCtx(TmlrApplication.getAppContext(), peerId) {
				@Override
				protected void postExecOnUI() throws Exception {
					if (result.status==0 && result.actual!=null && peerId!=null && peerId.equals(result.actual.getId())) {
						showUserInfo(result.actual);
					}
				};
			};
			CmdCoordinator.submit(find);
		} else if(peerId!=null&&peerId.equals(f.getId())) {
			showUserInfo(f);
		}

	}
	
	@Override
	public void onTimeProgress(ChatContext cctx, int timescale) {
		
	}

	@Override
	public void onMicChanged(ChatContext cctx) {
	}

	/**
	 * Keeps the speaker button in step with the static flag, on the UI thread.
	 */
	@Override
	public void onSpeakerChanged(final ChatContext cctx) {
		this.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				vt.rl_matching_result.ib_hf.setSelected(ChatContext.speaker);
			}
		});
		
	}

	@Override
	public void onMuteChanged(ChatContext cctx) {
	}

	@Override
	public void onSwitchCameraChanged(ChatContext cctx) {
	}

	@Override
	public void onCameraChanged(ChatContext cctx) {
	}
	
	/**
	 * Hangs up, releases media, marks random chat unavailable, then syncs and submits the leave
	 * operation, once per screen: a second call does nothing.
	 */
	private void quit() {
		if (hasQuit) return;
		hasQuit = true;
		chat.hangup(null);
		chat.releaseMediaService();
		TmlrFacade.getInstance().getOwner().getCurrentPreference().setRandomChatAvailable(0);
		RandomChatTx tx = new RandomChatTx();
		tx.sync();
		RandomChatLeaveOp op = new RandomChatLeaveOp(this, 0);
		CmdCoordinator.submit(op);
	}
	
	/**
	 * Stops waiting dots and the countdown; stopTimerAnims resets the seconds, which onResume
	 * recomputes from chattingTs. Providers with a non-zero flag and random chat available hand
	 * the context a new UnattendedDelegate; normal users whose context has not joined a room leave
	 * it with no delegate. The matching animations keep running.
	 */
	@Override
	protected void onPause() {
		if (vt != null) {
			vt.setTransaction(true);
		}
		stopWaitAnim();
		stopTimerAnims();
		ChatContext cctx = chat.getCurrentChatCtx();
		if (cctx != null) {
			if (CommonUtils.getOwnerInfo().getIsProvider() != null
					&& CommonUtils.getOwnerInfo().getIsProvider() != 0) {
				if (TmlrFacade.getInstance().getOwner().getCurrentPreference().getRandomChatAvailable() == 1) {
					cctx.delegate = new UnattendedDelegate();
				}
			} else if (!cctx.hasJoinedInRoom()) {
				cctx.delegate = null;
			}
		}
		super.onPause();
	}

	/**
	 * do/while(false) serves as a block that break can leave early.
	 */
	@Override
	protected void onResume() {
		if (vt != null) {
			vt.setTransaction(false);
			vt.refreshViews(this);
		}
		ChatContext cctx = chat.getCurrentChatCtx();
		// No context: search unless a card is shown. With a context: take the delegate slot, show
		// its status, and for MATCH_SUCCESS redraw the peer and restart the clock; otherwise
		// search unless a card is shown, startRandomMatching still refusing a context that is not
		// settled.
		do {
			if (cctx == null) {
				if (null == matcher){
					control(STATUS_MATCHING, 1);
				}
				break;
			}
			cctx.delegate = this;
			showStatus(cctx, cctx.getStatus());
			if (cctx.getStatus() == ChatContext.MATCH_SUCCESS) {
				showMatcherInfo(cctx.peerId);
				startTimerAnims();
				break;
			}
			if (null == matcher){
				control(STATUS_MATCHING, 1);
			}
		} while(false);
		
		super.onResume();
	}
	
	/**
	 * Clears the delegate only when it is still this activity, so an UnattendedDelegate set in
	 * onPause survives. Without a joined room it resets the speaker and hangs up; normal users
	 * also run quit, so a quit() followed by finish() sends one leave operation thanks to hasQuit.
	 */
	@Override
	public void finish() {
		stopMatchingAnims();
		ChatContext ctx = chat.getCurrentChatCtx();
		if (ctx != null && ctx.delegate == this ) {
			ctx.delegate = null;
		}
		
		if (ctx == null || !ctx.hasJoinedInRoom()) {
			TmlrFacade.getInstance().getMultiMediaChat().regularizeSpeaker();
			TmlrFacade.getInstance().getMultiMediaChat().hangup(null);
		}
		if (CommonUtils.getOwnerInfo().getIsProvider() == null
				|| CommonUtils.getOwnerInfo().getIsProvider() == 0) {
			quit();
		}
		super.finish();
	}

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {

		public void handleMessage(android.os.Message msg) {
			updateUI(msg);
		}
	};
	
	/**
	 * Drops repeats: two STATUS_MATCHING sends in a row post one message. curr_ui_status changes
	 * at send time, before the view actually switches.
	 */
	private void sendMessage(int what) {
		if (curr_ui_status != what) {
			Message msg = new Message();
			msg.what = what;
			mHandler.sendMessage(msg);
			curr_ui_status = what;
		}
	}
	
	/**
	 * STATUS_CALL_COMPLETE and unknown codes fall to default and change nothing.
	 */
	private void updateUI(Message msg) {
		int status = msg.what;
		switch (status) {
		case STATUS_MATCH_SUCCESS:
		case STATUS_MATCH_CHATING:
			matchSuccessUI();
			break;
		case STATUS_MATCHING:
			matchingUI();
			break;
		case STATUS_CHANGE_TO_RED_HEART:
			changeToRedHeartUI();
			break;

		default:
			break;
		}
	}
	
	/**
	 * Resets the heart to its unlit image, shows the searching view and starts the loops;
	 * isMatching is set last, before the first shake ends a second later.
	 */
	private void matchingUI() {
		stopHeartAnim(vt.rl_matching_result.iv_heart);
		stopTimerAnims();
		vt.rl_matching_result.iv_heart.setImageDrawable(getResources().getDrawable(R.drawable.pm_chat));
		vt.rl_matching_result.setTvHintVisible(View.GONE);
		vt.rl_matching.setRlMatchingVisible(View.VISIBLE);
		vt.rl_matching_result.setRlMatchingResultVisible(View.GONE);
		vt.setReportVisible(View.GONE);
		startMatchingAnims();
		showOperationContent();
		isMatching  = true;
	}
	
	/**
	 * Clearing isMatching ends the shake loop at its next end callback; the 40-second dialog is
	 * closed and dropped only if it is showing.
	 */
	private void matchSuccessUI() {
		isMatching = false;
		stopMatchingAnims();
		closeOperationContent();
		vt.rl_matching.setRlMatchingVisible(View.GONE);
		vt.rl_matching_result.setRlMatchingResultVisible(View.VISIBLE);
		ChatContext ctx = chat.getCurrentChatCtx();
		if (ctx != null) {
			vt.rl_matching_result.ib_hf.setSelected(ChatContext.speaker);
		}
		if(dialog != null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
				dialog = null;
			}
		}
	}
	
	/**
	 * Runs once per countdown, when 40 seconds remain. With both sides normal users the hint is
	 * hidden and the heart stays unlit; otherwise the lit heart, a hint chosen by the owner's flag
	 * and the heart animation are shown.
	 */
	private void changeToRedHeartUI() {
		if (matcher != null) {
			if ((matcher.getIsProvider() == null || matcher.getIsProvider() == 0)
					&& CommonUtils.getOwnerInfo().getIsProvider() == 0) {
				vt.rl_matching_result.setTvHintVisible(View.GONE);
			} else {
				vt.rl_matching_result.iv_heart.setImageDrawable(getResources().getDrawable(R.drawable.pm_chat_light));
				vt.rl_matching_result.setTvHintVisible(View.VISIBLE);
				if (CommonUtils.getOwnerInfo().getIsProvider() == 0) {
					vt.rl_matching_result.setTvHintTxt(getResources().getString(R.string.random_chat_result_tag1));
				} else {
					vt.rl_matching_result.setTvHintTxt(getResources().getString(R.string.random_chat_result_tag2));
				}
			    startHeartAnim(vt.rl_matching_result.iv_heart);
			} 
		}
		
	}
	
	/**
	 * True while the searching view is up; the quit button and the shake loop read it.
	 */
	private boolean isMatching = false;
	/**
	 * Redraws only for a new peer, and resets the report target with it. It always requests the
	 * result view, and fills either the user block (age, constellation, city, with an "unknown"
	 * fallback) or the provider block (level badge and tags).
	 */
	private void showUserInfo(FriendItem item) {
		if (matcher == null || !matcher.getId().equals(item.getId())) {
			matcher = item;
			reportId = item.getId();
			// a card that comes after the call is up (a slow lookup) leaves the clock running
			if (!isTimerRuning) {
				vt.rl_matching_result.setLlWaitVisible(View.VISIBLE);
				vt.rl_matching_result.setLlTimeVisible(View.GONE);
				startWaitAnim();
			}
			sendMessage(STATUS_MATCH_SUCCESS);
			if ((item.getIsProvider() == null || item.getIsProvider() == 0)
					&& CommonUtils.getOwnerInfo().getIsProvider() == 0) {
				vt.rl_matching_result.ll_menu_chat.setVisibility(View.GONE);
			}
			
			ImageManager.setImageDrawableByUrl(
					this,
					Picture.getPictureUrl(item.getPortraitUrl(),
							Picture.PICTURE.PHONE_SMALL),
					DefaultPortraitAssetUtil.getDefaultPortrait(this, -1,
							PostProcess.POSTEFFECT.ROUNDED),
					vt.rl_matching_result.iv_image, PostProcess.POSTEFFECT.ROUNDED, false);

			vt.rl_matching_result.setTvNameTxt(item.getName());
			if (item.getIsProvider() == null || item.getIsProvider() == 0) {
				vt.rl_matching_result.setRlUserInfoVisible(View.VISIBLE);
				vt.rl_matching_result.setRlLoverInfoVisible(View.GONE);
				vt.rl_matching_result.setIvLevelVisible(View.GONE);
				// payClazz 0 shows the new-user tag, 2 the pay tag, anything else or null neither.
				if (item.getPayClazz() != null && item.getPayClazz() == 0) {
					vt.rl_matching_result.setTvNewUserVisible(View.VISIBLE);
					vt.rl_matching_result.setTvPayClazzVisible(View.GONE);
				} else if (item.getPayClazz() != null && item.getPayClazz() == 2) {
					vt.rl_matching_result.setTvNewUserVisible(View.GONE);
					vt.rl_matching_result.setTvPayClazzVisible(View.VISIBLE);
				} else {
					vt.rl_matching_result.setTvNewUserVisible(View.GONE);
					vt.rl_matching_result.setTvPayClazzVisible(View.GONE);
				}
				
				String unknown = getResources().getString(R.string.unknown);
				if (item.getAge() != null)
					vt.rl_matching_result.setTvAgeTxt(getString(
							R.string.random_chat_user_age, "" + item.getAge()));
				else
					vt.rl_matching_result.setTvAgeTxt(getString(
							R.string.random_chat_user_age, unknown));
				
				if (!CommonUtils.isEmpty(item.getConstellation()))
					vt.rl_matching_result
							.setTvConstellationTxt(getString(
									R.string.random_chat_user_constellation,
									item.getConstellation()));
				else
					vt.rl_matching_result
							.setTvConstellationTxt(getString(
									R.string.random_chat_user_constellation,
									unknown));
				
				if (!CommonUtils.isEmpty(cityParse(item.getCity())))
					vt.rl_matching_result
							.setTvCityTxt(getString(
									R.string.random_chat_user_city,
									cityParse(item.getCity())));
				else
					vt.rl_matching_result
							.setTvCityTxt(getString(
									R.string.random_chat_user_city,
									unknown));
				if (CommonUtils.getOwnerInfo().getIsProvider() == 0) {
					vt.rl_matching_result.setLlMenuChatVisible(View.GONE);
				} else {
					vt.rl_matching_result.setLlMenuChatVisible(View.VISIBLE);
				}
			} else {
				vt.rl_matching_result.setLlMenuChatVisible(View.VISIBLE);
				vt.rl_matching_result.setRlUserInfoVisible(View.GONE);
				vt.rl_matching_result.setRlLoverInfoVisible(View.VISIBLE);
				vt.rl_matching_result.setIvLevelVisible(View.VISIBLE);
				vt.rl_matching_result.setTvNewUserVisible(View.GONE);
				vt.rl_matching_result.setTvPayClazzVisible(View.GONE);
				// A null level becomes 1; a name that resolves to resource id 0 falls back to lv1.
				int level = item.getProviderLevel() != null ? item.getProviderLevel() : 1;
				
				int resourceId = ExpressionUtil.getResourceId("lv" + level);
				if (resourceId != 0) {
					vt.rl_matching_result.iv_level.setImageDrawable(getResources().getDrawable(resourceId));
				} else {
					vt.rl_matching_result.iv_level.setImageDrawable(getResources().getDrawable(R.drawable.lv1));
				}
				
				initLoverTags(item.getTag());
			}
		}
	}
	
	/**
	 * Looks the area code up in AreaManager's Chinese names.
	 */
	private String cityParse(String areacode) {
		String city = AreaManager.readArea(areacode, AreaManager.LANGUAGE.ZH);
		return city;
	}
	
	/**
	 * Splits on single spaces and skips blank pieces. Old chips are removed only for a non-empty
	 * tag, so an empty one leaves the layout as it was.
	 */
	private void initLoverTags(String tag) {
		if (!CommonUtils.isEmpty(tag)) {
			String[] tags = tag.split(" ");
			if (tags != null) {
				vt.rl_matching_result.fl_lover_tag.removeAllViews();
				for (int i = 0; i < tags.length; i++) { 
					if (!CommonUtils.isEmpty(tags[i].trim()))
						addTag(i, tags[i], vt.rl_matching_result.fl_lover_tag);
				}
			}
		}

	}
	
	/**
	 * Sizes each chip from its character count, not from measured text. Example: mScale 0.947,
	 * density 3 gives _22dp ≈ 36.9 px; "abcd" gets 4 × 13 × 0.947 × 3 + 73.9 ≈ 221 px by 71 px,
	 * with a 19 px top margin (scaled by mScale only).
	 */
	private void addTag(int pos, String text, FlowLayout layout) {
		double everyPad = 13;
		double _22dp = mScale * everyPad * mDensity;
		TextView cardTv = (TextView) LayoutInflater.from(this).inflate(
				R.layout.item_my_profile_personality_card, null);
		cardTv.setText(text);
		cardTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16 * mScale);
		cardTv.setTextColor(Color.parseColor("#5f52a0"));
		
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(this.getResources().getColor(R.color.transparent));
		gd.setCornerRadius(20);
		gd.setStroke(1, Color.parseColor("#5f52a0"));
		
		cardTv.setBackgroundDrawable(gd);
		double width = text.length() * 13 * mScale * mDensity + 2 * _22dp;
		double heigth = 25 * mDensity * mScale + 0.5;
		ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
				(int) width, (int) heigth);
		lp.leftMargin = (int) _22dp;
		lp.topMargin = (int) (20 * mScale + 0.5);
		layout.addView(cardTv, lp);
	}
	
	/**
	 * The shake is scheduled one second out; the dot ticker starts only if not already running.
	 */
	private void startMatchingAnims() {
		/** 晃动动画 */
		discontinuousShakeAnim();
		/** 进度条动画 */
		discontinuousMatchingAnim();
	}
	
	private void stopMatchingAnims() {
		/** 晃动动画 */
		stopiscontinuousShakeAnim();
		/** 进度条动画 */
		stopDiscontinuousMatchingAnim();
	}
	
	/**
	 * 动点动画
	 */
	private void matchingAnim() {
		// One tick per second from matchingDotR. At exactly 40 ticks a normal user sees the leave
		// dialog, once per run because the count resets.
		matchTime++;
		
		if (matchTime == 40 && CommonUtils.getOwnerInfo() != null
				&& CommonUtils.getOwnerInfo().getIsProvider() == 0) 
			showQuit40Dialog();
		
			// index runs 1,2,1,0,1,2,... and the second indicator gets 2 - index. For
			// example, index 0 puts the second one at 2.
			if (orientation == 1) {
				if (index++ == 2) {
					index = 1;
					orientation = 0;
				}

			} else {
				if (index-- == 0) {
					index = 1;
					orientation = 1;
				}

			}

			vt.rl_matching.i_matching_anim1.setCurItem(index);
			vt.rl_matching.i_matching_anim2.setCurItem(2 - index);
		
	}
	
	/**
	 * The flag keeps a second call from scheduling a parallel ticker and from resetting matchTime
	 * midway.
	 */
	private void discontinuousMatchingAnim(){
		if (!isDotAnimRuning) {
			isDotAnimRuning = true;
			matchTime = 0;
			mHandler.postDelayed(matchingDotR, 1000L);
		}
	}
	
	private void stopDiscontinuousMatchingAnim() {
		isDotAnimRuning = false;
		mHandler.removeCallbacks(matchingDotR);
	};
	
	/**
	 * 晃动动画
	 */
	private void shakeAnim(View v) {
		final Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);		
		v.startAnimation(shake);
		shake.setAnimationListener(new AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			// Each finished shake starts a ring and schedules the next shake one second later,
			// which keeps the loop going while matching runs and the screen is not finishing.
			@Override
			public void onAnimationEnd(Animation animation) {
				discontinuousSpreadAnims();
				if (isMatching && !isFinishing()) {
					mHandler.postDelayed(shakeR, SHAKE_DISC_TIME);
				}
			}
		});
	}
	
	/**
	 * Only the first shake is posted here; stopiscontinuousShakeAnim removes a pending one but a
	 * shake already playing still checks isMatching at its end.
	 */
	private void discontinuousShakeAnim(){
		mHandler.postDelayed(shakeR, SHAKE_DISC_TIME);
	}
	
	/**
	 * Odd counts pick iv_spread_2, even ones iv_spread_1, so the first ring uses iv_spread_2.
	 */
	private void discontinuousSpreadAnims() {
		spreadCount ++;
		
		if (spreadCount % 2 == 0) {
			View view1 = findViewById(R.id.iv_spread_1);
			spreadAnim(view1);
		} else {
			View view2 = findViewById(R.id.iv_spread_2);
			spreadAnim(view2);
		}
		
	};
	
	/**
	 * 外扩侧换动画
	 */
	private void spreadAnim(View v) {
		Animation spread = AnimationUtils.loadAnimation(this, R.anim.spread);
		// The ring starts 100 ms after the shake that triggered it.
		spread.setStartOffset(100);
		v.startAnimation(spread);
	}
	
	private void stopiscontinuousShakeAnim() {
		mHandler.removeCallbacks(shakeR);
	};
	
	/**
	 * Seconds left in the call, counted down by timerDotR.
	 */
	private int time = PHONE_TIME;
	private boolean isTimerRuning = false;
	
	/**
	 * Seconds left are chatLimit / 1000 minus whole seconds since chattingTs: 60000 ms and 12700
	 * ms elapsed give 48. Without a context it stays PHONE_TIME. The guard stops a second call
	 * from adding another ticker.
	 */
	private void startTimerAnims() {
		vt.rl_matching_result.setLlWaitVisible(View.GONE);
		vt.rl_matching_result.setLlTimeVisible(View.VISIBLE);
		stopWaitAnim();
		if (!isTimerRuning){
			ChatContext cctx = chat.getCurrentChatCtx();
			if (cctx != null) {
				time = cctx.chatLimit / 1000 - (int)((System.currentTimeMillis() - cctx.chattingTs)/1000);
			}
			
			mHandler.post(timerDotR);
			startTimerDotAnims();
			isTimerRuning = true;
		}
	}
	
	/**
	 * Makes the red-heart switch fire once per countdown.
	 */
	private boolean isShowHeart = false;
	
	/**
	 * A countdown that reached zero records STATUS_CALL_COMPLETE, which shows nothing but makes a
	 * following STATUS_MATCHING pass sendMessage's filter; then the seconds and label reset to 60
	 * and "00".
	 */
	private void stopTimerAnims() {
		isTimerRuning = false;
		isShowHeart = false;
		stopTimerDotAnims();
		mHandler.removeCallbacks(timerDotR);
		if (time <= 0) {
			sendMessage(STATUS_CALL_COMPLETE);
		}
		
		time = PHONE_TIME;
		vt.rl_matching_result.setTvTimeTxt("00");
	};
	
	private void startTimerDotAnims() {
		stratTimerLeftDotAnim(vt.rl_matching_result.ll_time_anim_1);
		stratTimerRightDotAnim(vt.rl_matching_result.ll_time_anim_2);
	}
	
	/**
	 * Cancels only animations that were ever created.
	 */
	private void stopTimerDotAnims() {
		if (timer_left_dot != null) {
			timer_left_dot.cancel();
		}
		if (timer_right_dot != null) {
			timer_right_dot.cancel();
		}
	}
	
	/**
	 * Each tick: the heart at 40 or fewer seconds, a prompt sound at exactly 20, a two-digit label
	 * ("09"), then the decrement. After 0 is shown the value goes to -1 and the clock stops
	 * instead of reposting.
	 */
	Runnable timerDotR = new Runnable() {
		
		@Override
		public void run() {
			/* 通话时间 */
			if (time <= 40 && !isShowHeart) {
				isShowHeart = true;
				sendMessage(STATUS_CHANGE_TO_RED_HEART);
			} 
			
			if (time == 20){
				playPromptMusic();
			}
			
			if (time < 10) {
				vt.rl_matching_result.setTvTimeTxt("0" + time);
			} else {
				vt.rl_matching_result.setTvTimeTxt(time +"");
			}
			
			time --;
			if(time < 0){
				stopTimerAnims();
			}else{
				mHandler.postDelayed(timerDotR, 1000);
			}
		}
	};
	
	/**
	 * Stored so stopTimerDotAnims can cancel them.
	 */
	private void stratTimerLeftDotAnim(View v) {
		timer_left_dot = AnimationUtils.loadAnimation(this, R.anim.timer_left_dot);
		v.startAnimation(timer_left_dot);
	}
	
	private void stratTimerRightDotAnim(View v) {
		timer_right_dot = AnimationUtils.loadAnimation(this, R.anim.timer_right_dot);
		v.startAnimation(timer_right_dot);
	}
	
	private void startHeartAnim(View v) {
		heartAnim = AnimationUtils.loadAnimation(this, R.anim.heart);
		v.startAnimation(heartAnim);
	}
	
	/**
	 * Does nothing until a heart animation has been started once.
	 */
	private void stopHeartAnim(View v) {
		if (heartAnim != null) {
			heartAnim.cancel();
			v.clearAnimation();
		}
	}
	
	/**
	 * An empty config value returns early, leaving operDatas null so the next call reads the
	 * config again. A ticker already scrolling is left as it is.
	 */
	private void showOperationContent() {
		if (operDatas == null) {
			String oper = ConfigManager.getInstance().getApiConfig(
					"randomchat_wait_text");
			if (CommonUtils.isEmpty(oper)) {
				return;
			}
			operDatas = GsonUtils.parserJsonToArrayBeans(oper, String.class);
		}
		if (operDatas != null && operDatas.size() > 0
				&& !vt.rl_matching.op_oper_content.isScrolling()) {
			vt.rl_matching.op_oper_content.setOpertionData(operDatas);
			vt.rl_matching.op_oper_content.setVisibility(View.VISIBLE);
			vt.rl_matching.op_oper_content.startScroll();
		}
	}
	
	private void closeOperationContent() {
		vt.rl_matching.op_oper_content.stopScroll();
		vt.rl_matching.op_oper_content.setVisibility(View.GONE);
	}
	
	/**
	 * Shown when a normal user quits after 15 seconds of searching: right opens FastDateActivity,
	 * left leaves; finish runs quit for normal users either way.
	 */
	private void showQuit15Dialog() {
		RandomChatCommonDialog d = new RandomChatCommonDialog(this);
		d.build(getString(R.string.random_chat_dialog_qiut_title), getString(R.string.random_chat_dialog_quit_hint1),
				getString(R.string.random_chat_dialog_quit_left1), getString(R.string.random_chat_dialog_quit_right), new OnPopSelectDialogClick() {
					
					@Override
					public void OnRightClicked() {
						startActivity(new Intent(RandomMatchingActivity.this, FastDateActivity.class));
						finish();
					}
					
					@Override
					public void OnLeftClicked() {
						quit();
						finish();
					}
				});
		d.show();
	}
	
	/**
	 * Stored in dialog so a later match can close it; nothing is shown once the screen is
	 * finishing.
	 */
	private void showQuit40Dialog() {
		runOnUiThread(new Runnable() {
			
			public void run() {
				if (!RandomMatchingActivity.this.isFinishing()) {
					dialog = new RandomChatCommonDialog(RandomMatchingActivity.this);
					dialog.build(getString(R.string.random_chat_dialog_qiut_title), getString(R.string.random_chat_dialog_quit_hint2),
							getString(R.string.random_chat_dialog_quit_left2), getString(R.string.random_chat_dialog_quit_right), new OnPopSelectDialogClick() {
								@Override
								public void OnRightClicked() {
									Intent intent = new Intent(RandomMatchingActivity.this, FastDateActivity.class);
									startActivity(intent);
									finish();
									dialog.dismiss();
									dialog = null;
								}

								@Override
								public void OnLeftClicked() {
									dialog.dismiss();
									dialog = null;
								}
							});
					dialog.show();
				}
			}
		});
		
	}
	
	private void addReport(long userId) {
		Intent intent = new Intent(this, ReportIllegalActivity.class);
		// The peer id goes to the report screen as a long extra named "Illegal".
		intent.putExtra("Illegal", userId);
		startActivity(intent);
		finish();
	}
	
	private void userToChatShowDialog() {
		RandomToChatDialog dialog = new RandomToChatDialog(RandomMatchingActivity.this);
		dialog.build(new OnSelectCallBackListener() {
			
			@Override
			public void onResult(int type) {
				// Only result 0 opens the chat; other results close the dialog without effect.
				if (type == 0) {
					toChat();
				}
			}
		});
		dialog.show();
	}
	
	/**
	 * Needs a context that knows its peer. Normal users leave the random chat before the chat
	 * screen opens; finish's own quit call then does nothing.
	 */
	private void toChat() {
				ChatContext cctx = chat.getCurrentChatCtx();
				if (cctx == null || cctx.peerId == null) return;
				if (CommonUtils.getOwnerInfo().getIsProvider() == 0) {
					quit();
				}
				
				Intent i = LeChatTool.talkIntent(TmlrFacade.getInstance()
						.getIFriends()
						.getFriendInfoFromCache(cctx.peerId),0);
				i.putExtra("LeChatActivity.from", "LeChatActivity.randomchat");
				startActivity(i);
				finish();
	}
	
	/**
	 * The screen finishes only when the slide-out animation ends.
	 */
	protected void animUpwardUI() {
		Animation topout = AnimationUtils.loadAnimation(this, R.anim.rc_anim_top_out);
		topout.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				finish();
			}
		});
		vt.rl_root.startAnimation(topout);
	}
	
	private void playPromptMusic() {
		// A new player per call plays the asset once, not looped, at full volume.
		MediaPlayAssetsUtils play = new MediaPlayAssetsUtils(this);
		play.playMusic("prompt_mic.mp3", false);
		play.setVolume(1.0f);
	}
	
	private boolean isOpenWaitAnim = false;
	
	/**
	 * A background thread posts the next dot frame to the UI thread and then sleeps a second,
	 * until stopWaitAnim clears the flag. Both branches advance the index the same way: 3 wraps to
	 * 0, 1 becomes 2.
	 */
	private void startWaitAnim() {
		isOpenWaitAnim = true;
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				while (isOpenWaitAnim) {
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							vt.rl_matching_result.setTvWaitHintTxt(getResources()
									.getString(R.string.wait_hint_text1, loadingStr[waitDotIndex]));
						}
					});
					
					try {
						Thread.sleep(1000);
						if (waitDotIndex == 3) {
							waitDotIndex = 0;
						} else {
							waitDotIndex = (waitDotIndex + 1) % loadingStr.length;
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}).start();
	}
	
	/**
	 * The thread sees the cleared flag at its next loop check, up to a second later; the hint
	 * falls back to its plain text.
	 */
	private void stopWaitAnim() {
		isOpenWaitAnim = false;
		waitDotIndex = 0;
		vt.rl_matching_result.setTvWaitHintTxt(getResources().getString(R.string.wait_hint_text));
	}

	/**
	 * Four frames padded to three characters, so the hint keeps one width while the dots grow.
	 */
	String [] loadingStr = {
			"   ", ".  ", ".. ", "..."
	};
	
 /**
  * Frame shown next, written by the background thread and read by the UI runnable.
  */
 private int waitDotIndex = 0;
}
