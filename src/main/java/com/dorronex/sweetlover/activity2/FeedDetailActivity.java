/*
 * Shows one feed post with its comment list, and lets the user comment by text, emoji or held-down
 * voice recording, send gifts to commenters, or open a chat with them. initView takes the post
 * from a marshalled Parcel in the intent or from a cache looked up by id. If neither yields a
 * post, it submits a detail request through CmdCoordinator, and the result comes back through
 * setData(FeedItem, int, int). The post held in feed is the shared state: setFeedDetail pushes it
 * into the header view and the list adapter, while sent comments, comment paging and praise
 * results add to it and redraw the list. The input bar switches between a text mode and a voice
 * mode, and the emoji panel's shown or hiding state is kept in a view tag keyed by VISIBILITY.
 */
package com.dorronex.sweetlover.activity2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnDismissListener;
import android.content.DialogInterface.OnShowListener;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Parcel;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.adapter.FeedCommentListAdapter;
import com.dorronex.sweetlover.activity2.adapter.FeedCommentListAdapter.LoadMoreFeedComment;
import com.dorronex.sweetlover.activity2.chat.audio.ASMSConstants;
import com.dorronex.sweetlover.activity2.chat.audio.AudioInfo;
import com.dorronex.sweetlover.activity2.chat.audio.RadioHelper;
import com.dorronex.sweetlover.activity2.chat.emoj.view.LeEmojManager;
import com.dorronex.sweetlover.activity2.chat.emoj.view.LeEmojViewPager;
import com.dorronex.sweetlover.activity2.chat.emoj.view.LeEmojViewPager.EmojClickListener;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionUtil;
import com.dorronex.sweetlover.activity2.chat.intf.OnAudioChangeListener;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.activity2.fragment.GiftFragment;
import com.dorronex.sweetlover.activity2.fragment.intf.OnBuyGiftListener;
import com.dorronex.sweetlover.activity2.operation.AddCommentOp;
import com.dorronex.sweetlover.activity2.operation.FindUserInfoCtx;
import com.dorronex.sweetlover.activity2.operation.GetEndorsementListOp;
import com.dorronex.sweetlover.activity2.operation.GetFeedDetailOp;
import com.dorronex.sweetlover.activity2.operation.GetMoreFeedCommentListOp;
import com.dorronex.sweetlover.activity2.operation.PayGiftOp;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.activity2.tx.GetFeedCommentTx;
import com.dorronex.sweetlover.activity2.tx.GetFeedDetailTx;
import com.dorronex.sweetlover.activity2.tx.MakeFeedCommentTx;
import com.dorronex.sweetlover.activity2.tx.PayGiftTx;
import com.dorronex.sweetlover.activity2.viewconstruct.DynamicPicItem;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommentMenuHelper;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.view.GiftListDialog;
import com.dorronex.sweetlover.view.GiftListDialog.DialogShowListener;
import com.dorronex.sweetlover.view.HalfAlphaClickDetect;
import com.dorronex.sweetlover.viewtemplate.generated.VT_dynamic_detail_activity;

import java.util.ArrayList;

/**
 * 单个信息详情页面
 */

public class FeedDetailActivity extends BaseActivity implements SingleDataActivity<FeedItem>, ListDataActivity,LoadMoreFeedComment,OnAudioChangeListener, OnBuyGiftListener {
	/**
	 * When an intent carries MAKE_COMMENT as its action, initView focuses the input box and
	 * scrolls to the last row.
	 */
	public static final String ACTION_FEED_DETAIL = "com.dorronex.sweetlover.activity2.FeedDetailActivity";
	public static final String MAKE_COMMENT = ACTION_FEED_DETAIL + ".MAKE_COMMENT";
    public static final String FEED_ID = ACTION_FEED_DETAIL + ".FEEDID";
    /**
     * Extra holding the byte array written by viewFeedIntent; initView turns it back into a
     * FeedItem.
     */
    public static final String FEED_ITEM = ACTION_FEED_DETAIL + ".FEEDITEM";
    /**
     * When this extra is present, initView reads the post from the per-person cache keyed by this
     * author id instead of the general feed cache.
     */
    public static final String FEED_AUTHOR_ID = ACTION_FEED_DETAIL + ".FEED_AUTHOR_ID";
	private DynamicPicItem mtHeaderView;
	/**
	 * Generated view holder; initViews must run after setContentView before any of its fields are
	 * read.
	 */
	VT_dynamic_detail_activity vt = new VT_dynamic_detail_activity();
	/**
	 * Null until it is decoded from the intent, found in a cache or delivered by setData with type
	 * 4233; many methods below read it without a null check, so they assume it is loaded.
	 */
	private FeedItem feed;
	
	/**评论对象 ， 回复谁的评论*/
	private FeedComment toUserComment;
	
	private FeedCommentListAdapter adapter;
	/**
	 * Holds -1 when the intent has neither a marshalled post nor an id.
	 */
	private Long feedId;
	private GiftListDialog giftListDialog;
	
	/**
	 * Set by sendGiftToAuthor before the gift dialog opens, read by buyGiftForFriends when a
	 * purchase is confirmed, and cleared by updateSendCommentInfo.
	 */
	private Long toSendGiftUserId;
	
	@Override
	protected void initView() {
		Intent it = getIntent();
        byte[] body = it.getByteArrayExtra(FEED_ITEM);
        if (body != null) {
            Parcel out = Parcel.obtain();
            // unmarshall leaves the read position at the end of the data, so setDataPosition(0) is
            // required before createFromParcel can read the post back.
            out.unmarshall(body, 0, body.length);
            out.setDataPosition(0);
            feed = FeedItem.CREATOR.createFromParcel(out);
            out.recycle();
            feedId = feed.getId();
        } else {
            // Without a marshalled post only the id is known; a missing extra yields -1.
            feedId = it.getLongExtra(FEED_ID, -1L);
        }
        // With neither a post nor an id, the method returns before setContentView, so no views or
        // listeners are set up.
        if (feedId == -1) {
            return;
        }
        if (feed == null){
        	// An author id of -1 means the extra was absent, so the general cache is used; a post
        	// missing from either cache leaves feed null and triggers the network request below.
        	long tag = getIntent().getLongExtra(FEED_AUTHOR_ID, -1L);
			if(tag == -1){
				feed = TmlrFacade.getInstance().getFeed().getFeedItemFromCache(feedId);
			}else{
				feed = TmlrFacade.getInstance().getFeed().getPersonalFeedItemFromCache(tag, feedId);
			}
       	}
		setContentView(R.layout.dynamic_detail_activity);
		vt.initViews(this);
		vt_title = vt.informatic_title;
		vt_title.setTitleMidTextTxt(getString(R.string.dynamic_detail_title));
		//去掉右边按钮
		vt_title.setTitleRightVisible(View.GONE);
		initHeader();
		initGiftDialog();
		// The header is added before the adapter is set, which older ListView versions require.
		vt.dynamic_detail_listView.addHeaderView(mtHeaderView);
		adapter = new FeedCommentListAdapter(this, this);
		// Starts non-expandable; setFeedDetail turns it on when the post has a comment list, and
		// each loadMoreComment result sets it from whether the page was full.
		adapter.setExpandable(false);
		vt.setDynamicDetailListViewAdapter(adapter);
		// The detail request asks for 10 comments; its result replaces feed in setData(FeedItem,
		// int, int), which then fills the header and list.
		if (feed == null) {
			GetFeedDetailTx tx = new GetFeedDetailTx();
			tx.cmtCount = 10;
			tx.fId = feedId;
			GetFeedDetailOp<FeedDetailActivity> get = new GetFeedDetailOp<FeedDetailActivity>(this, tx);
			CmdCoordinator.submit(get);
		} else {
			setData();
		}
		
		// With MAKE_COMMENT, the flag makes the call at 152 focus the edit box. Otherwise that
		// first call leaves the box unfocused and then sets the flag, so later switches to text
		// mode do focus it.
		if(MAKE_COMMENT.equals(it.getAction())){
			HAS_EXIT_FOCUSABLE =  true;
			showLastLstItem();
		}else{
			HAS_EXIT_FOCUSABLE =  false;
		}
		changeToInputStatus(INPUT_TEXT);
		
		// Assigned after the first changeToInputStatus call, so showIm and cleanIm in that call
		// find im null and do nothing.
		im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		
		vt.input_block_root.btn_send.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // The editor's HTML form is turned into send text by removeHTMLForSend, then sent
                // as content type 1 with no duration.
                String content = vt.input_block_root.et_sendmessage.getHtmlString();
                content = ExpressionUtil.removeHTMLForSend(FeedDetailActivity.this, content);
                sendFeedComment(content, 1, 0);
            }
        });
        
        vt.input_block_root.ib_chat_voice.setOnTouchListener(new HalfAlphaClickDetect() {
        	@Override
        	protected void onClick(View v, MotionEvent event) {
        		changeToInputStatus(INPUT_VOICE);
        	}
        });
        
        vt.input_block_root.ib_chat_text.setOnTouchListener(new HalfAlphaClickDetect() {
        	@Override
        	protected void onClick(View v, MotionEvent event) {
        		changeToInputStatus(INPUT_TEXT);
        	}
        });
        
        vt.input_block_root.ib_emoj.setOnTouchListener(new HalfAlphaClickDetect() {
        	@Override
        	protected void onClick(View v, MotionEvent event) {
        		if (isExpressionShown()) {
        			removeExpreession();
        		} else {
        			cleanIm();
        			showExpression();
        		}
        	}
        });
        
        audioRecordHelper = new RadioHelper<FeedDetailActivity>(this, vt.rl_record_mic, null, null);
        // Pressing the button starts recording and releasing it ends it. If the finger was last
        // seen in the cancel zone, the release cancels the recording instead.
        vt.input_block_root.btn_send_voice.setOnTouchListener(new OnTouchListener() {
        	@Override
        	public boolean onTouch(View v, MotionEvent event) {
        		if(v.getId() == R.id.btn_send_voice){
        			float btn_width = vt.input_block_root.btn_send_voice.getWidth();
        			float btn_height = vt.input_block_root.btn_send_voice.getHeight();
        			if (event.getAction() == MotionEvent.ACTION_DOWN) {
	        			 audioRecordHelper.judgeStartRec();
	        			 audioRecordHelper.showAudioText(getString(R.string.record_mic_text1), -1);
	        			 vt.input_block_root.btn_send_voice.setBackgroundResource(R.drawable.send_voice_btn_bg_light);
        			}else if ((event.getAction() == MotionEvent.ACTION_UP)) {
        				vt.input_block_root.btn_send_voice.setBackgroundResource(R.drawable.send_voice_btn_bg_normal);
        				if(isRadiodestroy){
        					audioRecordHelper.cancelRec();
        				}else{
        					audioRecordHelper.judgeEndRec();
        				}
        			}else if (event.getAction() == MotionEvent.ACTION_MOVE) {
	        			  float tmpY = event.getY();
	        			  float tmpX = event.getX();
	        			  // The cancel zone is anything left or right of the button, below it, or
	        			  // more than 200 px above its top, in coordinates relative to the button.
	        			  // For a 300×100 button, (150, -150) keeps recording, while (150, -250)
	        			  // or (150, 120) sets isRadiodestroy.
	        			  if (tmpX < 0 || tmpY < -200 || tmpY > btn_height || tmpX > btn_width) {
	        				  audioRecordHelper.showAudioText(getString(R.string.record_mic_text2), Color.parseColor("#ff0000"));
	        				  isRadiodestroy = true;
	        			  } else {
	        				  audioRecordHelper.showAudioText(getString(R.string.record_mic_text1), -1);
	        				  isRadiodestroy = false;
	        			  }
        			}
        		}
        		// Returning false leaves the button's own touch handling to run as well.
        		return false;
        	}
        });
        
        vt.input_block_root.et_sendmessage.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence ss, int start, int before,
					int count) {
				Log.d("TextWatcher", "in after " + ss.length());
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				Log.d("TextWatcher", "in after " + s.length());
				// Here any character, even a space, shows the send button, while
				// changeToInputStatus tests the trimmed text instead.
				if (s.length() == 0) {
					vt.input_block_root.btn_send.setVisibility(View.GONE);
				} else {
					vt.input_block_root.btn_send.setVisibility(View.VISIBLE);
				}
				int index = vt.input_block_root.et_sendmessage.getSelectionStart();
				vt.input_block_root.et_sendmessage.setSelection(index);
			}
		});
        
		
        // Touching the box closes the emoji panel, focuses the box and opens the keyboard.
        // Returning true consumes the event, so the EditText's own touch handling does not run.
        vt.input_block_root.et_sendmessage.setOnTouchListener(new OnTouchListener() {          
            public boolean onTouch(View v, MotionEvent event) {	
            	if (isExpressionShown()) {
        			removeExpreession();
        		}
            	editGetFocusable();
            	showIm();
                return true;
            } 

        });
        

        vt.lvp_chat.setClickListener(new EmojClickListener() {
			
			@Override
			public void onOutTextClick(String id) {
				LeChatDataHelper.getInstance();
				
			}
			
			@Override
			public void onInTextClick(String id) {
				// Emoji taps insert the expression id at the cursor, and the panel's delete key
				// removes text from the edit box.
				vt.input_block_root.et_sendmessage.insertExpression(id);
				
			}

			@Override
			public void onInTextDelete() {
				vt.input_block_root.et_sendmessage.deleteText();
			}
		});
        LeEmojManager.getInstance(this).updateEmoj(vt.lvp_chat, -1);
	}
	
	/**
	 * The gift list is created once per activity. Each time it is shown, the GiftFragment inside
	 * it is found by id and the activity registers as its buy listener, so purchases reach
	 * onBuyAction.
	 */
	private void initGiftDialog(){
		giftListDialog = new GiftListDialog(this);
        giftListDialog.setDialogShowListener(new DialogShowListener() {
			
			@Override
			public void dialogShowed() {
				GiftFragment f = (GiftFragment) getSupportFragmentManager()
						.findFragmentById(R.id.gift_market);
				if (f != null) {
					f.setLoadingCompleted();
					f.setBuyGiftListener(FeedDetailActivity.this);
				}
			}
		});
	}
	
	public void refreshActivity(){
		vt.refreshViews(this);
	}
	
	public void setSendShow(boolean enable){
	}
	
	/**
	 * Does nothing when feed is null. type 1 is text from the send button, 2 is voice where
	 * content is a local file path and timeLen the recording length, and 3 is a gift name from
	 * updateSendCommentInfo. The comment is built locally with temp set to 1 and aimed at
	 * toUserComment when a reply target is set.
	 */
	private void sendFeedComment(String content, int type, int timeLen){
		if (feed != null) {
			FeedComment feedComment = new FeedComment();
			if (toUserComment != null) {
				feedComment.setToUserRealName(toUserComment.getRealName());
				feedComment.setToUserid(toUserComment.getUserid());
			}
			OwnerInfo accountInfo = CommonUtils.getOwnerInfo();
			// A post without an object id gets -1 as the comment's object id.
			if (feed.getObjectId() == null){
				feedComment.setObjectId(-1L);
			}else{
				feedComment.setObjectId(feed.getObjectId());
			}
			feedComment.setUserid(accountInfo.getId());
			feedComment.setRealName(accountInfo.getName());
			feedComment.setCommentType(4);
			feedComment.setContentType(type);
			feedComment.setUserImgUrl(accountInfo.getPortraitUrl());
			feedComment.setCreateAt(System.currentTimeMillis());
			// 标记自己临时插入的
			feedComment.setTemp(1);
			MakeFeedCommentTx tx = TransactionCenter.inst.getUniqueTx(true, MakeFeedCommentTx.class);
			tx.comment = feedComment;
			// Only voice comments carry a length, and their path goes into the transaction's
			// localAddr rather than the comment text.
			if (type == 2) {
				feedComment.setTimeLen(timeLen);
				tx.localAddr = content;
			} else{
				feedComment.setContent(content);
			}
			// On status 0, the locally built comment is appended to the post, the count goes up by
			// one (for example "(4)" becomes "(5)" in the header), and the list is redrawn and
			// scrolled to the end. The reply target is cleared whatever the status, so the next
			// comment is not a reply.
			AddCommentOp add = new AddCommentOp(this, tx){
				@Override
				protected void postExecOnUI() throws Exception {
					super.postExecOnUI();
					if (result.status == 0) {
						ArrayList<FeedComment> tmp = new ArrayList<FeedComment>();
						tmp.add(tx.comment);
						feed.appendFeedComments(tmp);
						feed.setCommentCount(feed.getCommentCount()+1);
						mtHeaderView.vt.setTvCommentCountVisible(View.VISIBLE);
						mtHeaderView.vt.setTvCommentCountTxt("("+feed.getCommentCount()+")");
						vt.setDynamicDetailListViewData(feed.getCommentList());
						showLastLstItem();
					}
					toUserComment = null;
				}
			};
			CmdCoordinator.submit(add);
			// Text sends close the emoji panel, empty the box and hide the keyboard right after
			// submitting, without waiting for the result.
			if (type == 1) {
				//关闭表情
				removeExpreession();
				vt.input_block_root.et_sendmessage.setText("");
				cleanIm();
			}
		}
	}
	
	@Override
	protected void onPause() {
		vt.setTransaction(true);
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		vt.setTransaction(false);
		super.onResume();
	}

	/**
	 * Shows the post first, then submits the endorsement list request for the post's object id.
	 */
	private void setData(){
		setFeedDetail();
		GetEndorsementListOp get = new GetEndorsementListOp(this, feed.getObjectId(), 7);
		CmdCoordinator.submit(get);
	}
	
	/**
	 * Called whenever feed changes: after initView finds a post, after the detail request, and
	 * after a praise list arrives. Each call rebinds the adapter, header, comment-block listener
	 * and list data.
	 */
	private void setFeedDetail(){
		adapter.setFeed(feed);
		mtHeaderView.setFeedData(feed, null);
		mtHeaderView.vt.comment_block.setOnTouchListener(new HalfAlphaClickDetect(){
			@Override
			protected void onClick(View v, MotionEvent event) {
				// Visitor logins are sent to log in; other users get the input bar as a top-level
				// comment with no reply target.
				if(CommonUtils.isVisitorLogin()){
					showToLogin();
				}else{
					showCommentInput(null, null);
				}
			}
		});
		// Tapping the header itself therefore runs no click action.
		mtHeaderView.setOnClickListener(null);
		if(feed.getCommentList() != null){
			adapter.setExpandable(true);
		}
		vt.setDynamicDetailListViewData(feed.getCommentList());
	}

	/**
	 * The header is filled here only when the post is already known; otherwise setFeedDetail fills
	 * it later.
	 */
	private void initHeader() {
		mtHeaderView = new DynamicPicItem(this);
		if (feed != null) {
			mtHeaderView.setFeedData(feed, null);
		}
	}
	
	/**
	 * A null comment means a top-level comment with an empty hint. A non-null one becomes the
	 * reply target, and its author's name is placed into the toOtherHint text.
	 */
	public void showCommentInput(View itemView, FeedComment comment){
		changeToInputStatus(INPUT_TEXT);
		toUserComment = comment;
    	if(comment!=null){
    		//更改编辑的hint
    		//如果是楼主 修改样式
			if(feed.getAnonymous() == 1 && comment.getUserid().equals(feed.getAuthor().getId())){
				String name = getResources().getString(R.string.anonymous_user1);
				vt.input_block_root.et_sendmessage.setHint(getResources().getString(R.string.toOtherHint, name));
			}else{
				vt.input_block_root.et_sendmessage.setHint(getResources().getString(R.string.toOtherHint, comment.getRealName()));
			}
    	} else {
    		vt.input_block_root.et_sendmessage.setHint("");
    	}
	}
	
	
	/**
	 * Builds the share dialog but does not show it; the caller does. Each option in it closes the
	 * dialog through cancel().
	 */
	public Dialog showFullScreenDialog(){
		final Dialog dialog = new Dialog(this,R.style.full_screen_translate_anima_dialog);
		dialog.setContentView(R.layout.dialog_share_layout);
			
		dialog.findViewById(R.id.dialog_icon_layout).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		dialog.findViewById(R.id.dialog_cancel_btn).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		
		dialog.findViewById(R.id.dialog_icon_wx).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		dialog.findViewById(R.id.dialog_icon_wx_friend).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		dialog.findViewById(R.id.dialog_icon_qq).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		dialog.findViewById(R.id.dialog_icon_qq_friend).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		dialog.findViewById(R.id.dialog_save_pic).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		dialog.findViewById(R.id.dialog_report).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		
		// The activity's dialog_mask is shown while the dialog is up. It is hidden on cancel and
		// again on dismiss, since cancel() also leads to dismiss.
		dialog.setOnCancelListener(new OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				FeedDetailActivity.this.findViewById(R.id.dialog_mask).setVisibility(View.GONE);
			}
		});
		dialog.setOnShowListener(new OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				FeedDetailActivity.this.findViewById(R.id.dialog_mask).setVisibility(View.VISIBLE);
			}
		});
		
		dialog.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				FeedDetailActivity.this.findViewById(R.id.dialog_mask).setVisibility(View.GONE);
			}
		});
		
	    return dialog;
	}

	@Override
	public void setData(FeedItem f, int type, int status) {
		//获取详情
		if(type == 4233){
			feed = f;
			feed.setTemp(1);
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					setFeedDetail();
				}
			});
		}
		else if(type == 4353){
			// Only a post with temp 0 takes a new count, and only when the count differs. For
			// example, a local count of 3 against a delivered 5 shows "(5)". A post loaded through
			// type 4233 has temp 1 and keeps its count.
			if(feed.getTemp()==0 && feed.getCommentCount() != f.getCommentCount()){
				feed.setCommentCount(f.getCommentCount());
				mtHeaderView.vt.setTvCommentCountTxt("("+feed.getCommentCount()+")");
			}
		}
	}

	@Override
	public void setData(int type, int status, final ArrayList data, boolean more) {
		// Runs on the UI thread, and only for a non-null list; it works on a shallow copy so the
		// caller's list is not stored.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(data != null){
					ArrayList lst = (ArrayList) data.clone();
					// Type 117 appends the fetched comments and then drops the locally built ones
					// (temp 1) that sendFeedComment inserted.
					if (type == 117 && feed != null) {
						feed.appendFeedComments(lst);
						//把temp的去掉
						feed.removeTempComments();
						vt.setDynamicDetailListViewData(feed.getCommentList());
					}
					// Type 118 stores the list as the praise users, sets the praise count to its
					// size and redraws the whole detail.
					if (type == 118) {
						feed.setPraiseUser(lst);
						feed.setUserpraise(lst.size());	
						setFeedDetail();
					}
				}
			};
		});
	}
	
	/**
	 * Walks back from the end to the newest comment with temp 0. For [A(0), B(0), C(1)] it returns
	 * B; a null, empty or all-temp list gives null.
	 */
	public FeedComment getLastValidComment(){
        ArrayList<FeedComment> comments = feed.getCommentList();
        if(comments == null || comments.isEmpty())
            return null;
        for(int i=comments.size()-1;i>=0;i--){
            FeedComment comment = comments.get(i);
            if(comment.getTemp() == 0){
                return comment;
            }
        }
        return null;
    }

	@Override
	public void loadMoreComment() {
		GetFeedCommentTx tx = new GetFeedCommentTx();
		tx.count = 15;
		tx.feedId = feed.getObjectId();
		FeedComment lc = getLastValidComment();
        if(lc != null){
            tx.lastId = lc.getCommentId();
            tx.seq = lc.getCreateAt();
        }
        tx.useCache = false;
		GetMoreFeedCommentListOp<FeedDetailActivity> getmore = new GetMoreFeedCommentListOp<FeedDetailActivity>(this, tx){
			@Override
			protected void postExecOnUI() throws Exception {
				super.postExecOnUI();
				if(result.status == 0){
					// A full page keeps the list expandable: 15 results keep it on, while 9 turn
					// it off.
					adapter.setExpandable(result.actual.size() >= tx.count);
				}
			}

			@Override
			public int isSame(IOperation op) {
				return 0;
			}
		};
		CmdCoordinator.submit(getmore);
	}
	
	/**
	 * Writes the post into a Parcel and stores the raw bytes under FEED_ITEM for initView to read
	 * back. No action is set, so the MAKE_COMMENT behaviour is off unless the caller adds it.
	 */
	static public Intent viewFeedIntent(Context ctx, FeedItem f) {
		Parcel in = Parcel.obtain();
		f.writeToParcel(in, 0);
		byte[] body = in.marshall();
		in.recycle();
        Intent i = new Intent(ctx, FeedDetailActivity.class);
        i.putExtra(FEED_ITEM, body);
        return i;
    }
	
	private static final int INPUT_TEXT = 1;
	private static final int INPUT_VOICE = 0;
	/**
	 * Used only as the key for View.setTag(int, Object), which needs a resource id as its key.
	 */
	private static final int VISIBILITY = R.string.app_name;
	
	/**显示表情布局*/
	public void showExpression() {
		// Makes the panel visible and slides the bottom bar up from the panel's pre-measured
		// height to 0 over 300 ms. The VISIBLE tag tells isViewFading the panel is not closing.
		LeEmojViewPager gv = vt.lvp_chat;
		if (gv != null) {
			gv.setVisibility(View.VISIBLE);
			TranslateAnimation t = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE, 0,
					TranslateAnimation.ABSOLUTE, vt.lvp_chat.getPreMeasureHeight(), TranslateAnimation.ABSOLUTE, 0);
			t.setDuration(300);
			vt.ll_bottom.startAnimation(t);
			t.setAnimationListener(new AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {}
				@Override
				public void onAnimationRepeat(Animation animation) {}
				@Override
				public void onAnimationEnd(Animation animation) {
				}
			});
			vt.lvp_chat.setTag(VISIBILITY, View.VISIBLE);
		}
	}
	
	public boolean isExpressionShown() {
		// isShown is true only while the panel and all its ancestors are visible. The panel stays
		// VISIBLE during the closing animation, so callers also check isViewFading.
		return vt.lvp_chat != null ? vt.lvp_chat.isShown() : false;
	}

	public void removeExpreession() {
		LeEmojViewPager gv = vt.lvp_chat;
		if (gv != null) {
			// Slides the bottom bar down by the panel height over 300 ms and tags the panel GONE
			// at once. The panel's own visibility changes only when the animation ends.
			TranslateAnimation t = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE, 0,
					TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE, vt.lvp_chat.getHeight());
			t.setDuration(300);
			vt.ll_bottom.startAnimation(t);
			vt.lvp_chat.setTag(VISIBILITY, View.GONE);
			t.setAnimationListener(new AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {}
				@Override
				public void onAnimationRepeat(Animation animation) {}
				@Override
				public void onAnimationEnd(Animation animation) {
					vt.lvp_chat.setVisibility(View.GONE);
				}
			});
		}
	}
	
	public boolean isTextShown() {
		return vt.ll_bottom != null ? vt.ll_bottom.isShown() : false;
	}
	
	/**
	 * Created while the activity is built, so it posts to the main thread's looper.
	 */
	private Handler mainThreadHandler = new Handler();
	public void showLastLstItem(){
		// Waits 100 ms so the list has taken its new data before jumping. The count includes the
		// header row, so a header plus 5 comments gives a count of 6 and selects position 5.
		mainThreadHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (vt.dynamic_detail_listView.getSelectedItemPosition() != vt.dynamic_detail_listView.getCount()-1){
		        	vt.dynamic_detail_listView.setSelection(vt.dynamic_detail_listView.getCount()-1);
		        }
			}
		}, 100);
	}
	
	private boolean isViewFading(View v){
		// True only when the tag is set and equals GONE, so a panel that was never shown or hidden
		// counts as not closing.
		return (v == null) ? false : (v.getTag(VISIBILITY) == null) ? false : ((Integer)v.getTag(VISIBILITY) == View.GONE);
	}
	
	@Override
	public void onBackPressed() {
		
		// Back first closes an open panel. A second back while the panel is still sliding away
		// goes to the default handling.
		if (isExpressionShown() && !isViewFading(vt.lvp_chat)) {
			removeExpreession();
		} else {
			super.onBackPressed();
		}
	}
	
	/**
	 * When true, switching to text mode focuses the box and opens the keyboard; when false, that
	 * switch only unfocuses the box and sets it to true.
	 */
	private boolean HAS_EXIT_FOCUSABLE = false;
	
	private void changeToInputStatus(int status){
		
		// The emoji panel is always closed first, in both modes.
		if (isExpressionShown()) {
			removeExpreession();
		}
		
		if (status == INPUT_TEXT) {
			vt.input_block_root.ib_chat_text.setVisibility(View.GONE);
			vt.input_block_root.ib_chat_voice.setVisibility(View.VISIBLE);
			vt.input_block_root.btn_send_voice.setVisibility(View.GONE);
			vt.input_block_root.et_sendmessage.setVisibility(View.VISIBLE);
			vt.input_block_root.ib_emoj.setVisibility(View.VISIBLE);
			vt.input_block_root.ib_chat_more_add_rl.setVisibility(View.GONE);
			
			// The send button is shown only when the text has something other than whitespace.
			if (vt.input_block_root.et_sendmessage.getText().toString().trim().length() > 0) {
				vt.input_block_root.btn_send.setVisibility(View.VISIBLE);
			} else {
				vt.input_block_root.btn_send.setVisibility(View.GONE);
			}
			
			if (HAS_EXIT_FOCUSABLE) {
				editGetFocusable();
				showIm();
			} else {
				editLoseFocusable();
				HAS_EXIT_FOCUSABLE = true;
			}
		} else if (status == INPUT_VOICE) {
			vt.input_block_root.ib_chat_text.setVisibility(View.VISIBLE);
			vt.input_block_root.ib_chat_voice.setVisibility(View.GONE);
			vt.input_block_root.btn_send_voice.setVisibility(View.VISIBLE);
			vt.input_block_root.et_sendmessage.setVisibility(View.GONE);
			vt.input_block_root.ib_emoj.setVisibility(View.GONE);
			vt.input_block_root.ib_chat_more_add_rl.setVisibility(View.GONE);
			vt.input_block_root.btn_send.setVisibility(View.GONE);
			cleanIm();
		}
	}
	
	private void editGetFocusable(){
		// Both focusable flags are restored first, because editLoseFocusable cleared them and an
		// unfocusable view cannot take focus.
		vt.input_block_root.et_sendmessage.setFocusable(true);
		vt.input_block_root.et_sendmessage.setFocusableInTouchMode(true);
		vt.input_block_root.et_sendmessage.requestFocus();
		vt.input_block_root.et_sendmessage.requestFocusFromTouch();
	}
	
	private void editLoseFocusable(){
		vt.input_block_root.et_sendmessage.setFocusable(false);
		vt.input_block_root.et_sendmessage.setFocusableInTouchMode(false);
	}
	
	
	private RadioHelper<FeedDetailActivity> audioRecordHelper = null;
	
	/**
	 * Set by move events on the voice button and read on release to choose between ending and
	 * cancelling the recording.
	 */
	boolean isRadiodestroy = false;
	
	
	/**
	 * Used to run the reply action 100 ms after a comment menu choice.
	 */
	private Handler handler = new Handler();

	private InputMethodManager im = null;

	private void cleanIm(){
		if (im != null) {
			// HIDE_NOT_ALWAYS hides the keyboard unless the user opened it explicitly.
			im.hideSoftInputFromWindow(vt.input_block_root.et_sendmessage.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS); 
		}
	}	
	
	private void showIm(){
        if (im != null) {
        	im.showSoftInput (vt.input_block_root.et_sendmessage, 0);
        }
	}
	
	//handle radio event
	@Override
	public void eventChanges(final int event, final int eventResult, final Object obj) {
		// Runs on the UI thread and ignores events once the recording helper is null. A saved
		// recording becomes a voice comment, a failed start stops the recording display and shows
		// a toast, and the screen is kept on from a successful start until recording or playback
		// finishes.
		FeedDetailActivity.this.runOnUiThread(new Runnable(){
			public void run(){
				AudioInfo<LeChatInfo> voicemsg;
				if (audioRecordHelper == null){
					return;
				}
				LeChatDataHelper dh = LeChatDataHelper.getInstance();
				
				switch (event) {
	             case ASMSConstants.EVENT_RECORD_SAVE_LOCAL:
	            	 voicemsg= (AudioInfo<LeChatInfo>) obj;
	            	 // Recordings of length 1 or less only show a too-short toast: a length of 1
	            	 // is dropped and 2 is sent.
	            	 if (voicemsg.getTimeLen() > 1) {
		            	 if(dh != null){
		            		 AudioInfo audio = (AudioInfo) obj;
		            		 audioRecordHelper.removeTouch();
		            		 sendFeedComment(audio.getLocalUrl(), 2,audio.getTimeLen());
		            	 }	        		 	
	        	 	} else {
	        	 		//提示用户语音时间太短
	        	 		ToastUtil.showMessage(FeedDetailActivity.this, getString(R.string.chat_audio_time_to_short));
	        	 	}
	                 break;
	             // Unlike the plain save above, this case sends the recording without checking its
	             // length.
	             case ASMSConstants.EVENT_RECORD_SAVE_LOCAL_COUNT_DOWN:
	            	 if(dh != null){
	            		 AudioInfo audio = (AudioInfo) obj;
	            		 sendFeedComment(audio.getLocalUrl(), 2, audio.getTimeLen());
	            	 }
	            	 audioRecordHelper.removeTouch();
	                 break;
	             case ASMSConstants.EVENT_RECORD_START_FAIL:
	            	 audioRecordHelper.showAudioStop();
	            	 audioRecordHelper.removeMessage(6);
	            	 ToastUtil.showMessage(FeedDetailActivity.this, getString(R.string.chat_audio_start_failed));
	                 break;
	             case ASMSConstants.EVENT_RECORD_START_FAIL_SDCARD_FULL:
	            	 audioRecordHelper.showAudioStop();
		             audioRecordHelper.removeMessage(6);
		             ToastUtil.showMessage(FeedDetailActivity.this, getString(R.string.chat_audio_disable_sdcard));
	                 break;
	             case ASMSConstants.EVENT_RECORD_START_FAIL_SDCARD_NOT_FOUND:
	            	 audioRecordHelper.showAudioStop();
		             audioRecordHelper.removeMessage(6);
		             ToastUtil.showMessage(FeedDetailActivity.this, getString(R.string.chat_audio_disable_sdcard));
	                 break;
	             case ASMSConstants.EVENT_RECORD_START_SUCCESS:
	            	 getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	                 break;
	             case ASMSConstants.EVENT_RECORD_LOCAL_FINISH_SUCCESS:
	            	 getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	                 break;
	             case ASMSConstants.EVENT_RECORD_LOCAL_FINISH_FAILED:
	            	 getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	            	 audioRecordHelper.removeTouch();
	                 break;
	             case ASMSConstants.EVENT_RECORD_TIME:
	            	 audioRecordHelper.showAudioTime((Integer)obj);
	                 break;
	             case ASMSConstants.EVENT_PLAY_FINISH:
	            	 getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	            	 break;
	             case ASMSConstants.EVENT_PLAY_ERROR:
	            	 ToastUtil.showMessage(FeedDetailActivity.this, getString(R.string.chat_audio_play_error));
	            	 break;
				 default:
	            	 
				}
			}
		});
	}

	@Override
	public void micSoundLevelChange(int per) {
		
	}

	@Override
	public void playbackLevelChange(float per) {
		
	}

	/**
	 * Does nothing when no target user is set. The recipient comes from the friend cache or, if
	 * absent, from a user lookup whose success then submits the payment. Exactly one gift is paid
	 * for.
	 */
	public void buyGiftForFriends(GiftItem gifts){
		if(getToSendGiftUserId() != null){
			Long userId = getToSendGiftUserId();
			FriendItem item = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(userId);
			if(item == null){
				FindUserInfoCtx get = new FindUserInfoCtx(this, userId){
					@Override
					protected void postExecOnUI() throws Exception {
						if(result.status == 0){
							PayGiftTx tx = new PayGiftTx();
							tx.to = result.actual;
							tx.gift = gifts;
							tx.count = 1;
							// The gift is sent anonymously only when the post is anonymous and the
							// current user wrote it.
							if(feed.getAnonymous() == 1 && CommonUtils.getOwnerInfo().getId().equals(feed.getUserId())){
								tx.anonymous=1;
							}else{
								tx.anonymous=0;
							}
							PayGiftOp pay = new PayGiftOp(FeedDetailActivity.this, tx);
							CmdCoordinator.submit(pay);
						}
					}
				};
				CmdCoordinator.submit(get);
			}else{
				final PayGiftTx tx = new PayGiftTx();
				tx.to = item;
				tx.gift = gifts;
				tx.count = 1;
				if(feed.getAnonymous() == 1 && CommonUtils.getOwnerInfo().getId().equals(feed.getUserId())){
					tx.anonymous=1;
				}else{
					tx.anonymous=0;
				}
				PayGiftOp pay = new PayGiftOp(FeedDetailActivity.this, tx);
				CmdCoordinator.submit(pay);
			}
		}
		
	}
	@Override
	public void onBuyAction(ArrayList<GiftItem> gifts) {
		buyGiftForFriends(gifts.get(0));
		if(giftListDialog != null){
			if(giftListDialog.isShowing()){
				giftListDialog.dismiss();
			}
		}
	}
	
	/**
	 * 显示赠送礼物dialog
	 */
	public void showGiftDialog(){
		if (giftListDialog != null){
			giftListDialog.show();
		}
	}
	
	private CommentMenuHelper.CommentMenuDialog dialog;
	/**
	 * Reward makes the comment's author the gift target and opens the gift dialog, reply opens the
	 * input aimed at that comment 100 ms later, and greeting opens a chat with the author. The
	 * menu is shown only while the activity is not finishing.
	 */
	public void showCommentMenu(View fv, FeedComment comment) {
		dialog = CommentMenuHelper.getCommentMenu(this, fv, comment, 
				new CommentMenuHelper.OnCommentMenuAction(){
			@Override
			public void onReward(FeedComment item) {
				sendGiftToAuthor(item.getUserid());
			}

			@Override
			public void onReply(final FeedComment item) {
				handler.postDelayed(new Runnable(){
					@Override
					public void run() {
						showCommentInput(null, item);
					}
				}, 100);
			}

			@Override
			public void onGreeting(final FeedComment item) {
				toGreeting(item.getUserid());
			}
			
		});
        if(!isFinishing()){
        	dialog.show();
        }
	}
	
	/**
	 * Uses the cached friend when present; otherwise it fetches the user and opens the chat only
	 * when that lookup returns status 0.
	 */
	protected void toGreeting(final Long userId) {
		FriendItem item = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(userId);
		if (item == null) {
			FindUserInfoCtx get = new FindUserInfoCtx(this, userId){
				@Override
				protected void postExecOnUI() throws Exception {
					if(result.status == 0){
						Intent i = LeChatTool.talkIntent(result.actual, 0);
				        startActivity(i);
					}
				}
			};
			CmdCoordinator.submit(get);
		}else{
			Intent i = LeChatTool.talkIntent(item, 0);
	        startActivity(i);
		}
	}

	public Long getToSendGiftUserId() {
		return toSendGiftUserId;
	}

	public void setToSendGiftUserId(Long toSendGiftUserId) {
		this.toSendGiftUserId = toSendGiftUserId;
	}
	
	/**
	 * Despite its name, this takes any user id and makes it the gift target before the dialog
	 * opens.
	 */
	public void sendGiftToAuthor(Long userId){
		setToSendGiftUserId(userId);
		showGiftDialog();
	}
	
	/**
	 * Clears the gift target and sends the gift's name as a type 3 comment aimed at the recipient.
	 * A recipient with no name is addressed by its id as text, so id 42 becomes "42".
	 */
	public void updateSendCommentInfo(GiftItem gift, FriendItem to) {
		setToSendGiftUserId(null);
		FeedComment comment = new FeedComment();
		comment.setUserid(to.getId());
		comment.setRealName(to.getName() == null ? "" +to.getId() : to.getName());
		toUserComment = comment;
		sendFeedComment(gift.getName(), 3, 0);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy, so an audio transaction still in state 1 or 2 is ended as
		// the activity goes away.
		closePlaying();
	}
	private void closePlaying(){
		// The shared audio transaction is ended when one exists and its state is 1 or 2.
		AudioActionTx pvt = TransactionCenter.inst.getUniqueTx(false, AudioActionTx.class);
		if (pvt != null && (pvt.state == 1 || pvt.state == 2)){
			pvt.endTx();
		}
	}
}
