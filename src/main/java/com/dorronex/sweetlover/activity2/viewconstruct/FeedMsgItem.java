/*
 * Fills one row of the feed message list from a FeedMsgList, with its first message supplying the
 * author, time and layout. The message type picks the layout: type 0 shows either one feed preview
 * or a row of thumbnails when several messages are grouped, type 1 adds a text or voice comment,
 * and type 2 shows an audit result. Voice comments play through a shared AudioActionTx that is
 * looked up in TransactionCenter and matched to a row by reference to its FeedMessageItem.
 * Playback events are posted to a Handler and checked against boundItem so that a view rebound to
 * another message ignores stale events. Clicks open the feed detail or profile screen and then
 * finish FeedMessageActivity.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.FeedDetailActivity;
import com.dorronex.sweetlover.activity2.FeedMessageActivity;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.chat.audio.ASMSConstants;
import com.dorronex.sweetlover.activity2.chat.audio.AudioInfo;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionTextView;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionUtil;
import com.dorronex.sweetlover.activity2.chat.intf.OnAudioChangeListener;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.intf.constructs.FeedMsgList;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedMessageItem;
import com.dorronex.sweetlover.playvoice.PlayVoice;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess.POSTEFFECT;
import com.dorronex.sweetlover.view.FeedListCtrl;
import com.dorronex.sweetlover.view.HalfAlphaClickDetect;
import com.dorronex.sweetlover.viewtemplate.generated.VT_item_feed_msg;

public class FeedMsgItem extends RelativeLayout {
    @SuppressWarnings("unused")
    private static final String TAG = FeedMsgItem.class.getSimpleName();

    private View mRootView = null;
    private VT_item_feed_msg vt = new VT_item_feed_msg();
    private FeedListCtrl ctrl;
    /**
     * The shared audio transaction as last seen by this row; it is refetched on bind and on each
     * click because another row may have replaced it.
     */
    protected AudioActionTx pvt;
    /**
     * Created in the constructor, so it posts to the looper of the thread that built the view;
     * audio events are routed through it before views are touched.
     */
    private Handler handler = new Handler();
    /**
     * The message this view currently shows; audio callbacks compare against it by reference so
     * that events for an earlier bind are dropped.
     */
    private FeedMessageItem boundItem;

    /**
     * Each constructor calls inflateView, so vt's view fields are bound before setFeedMsgData can
     * run.
     */
    public FeedMsgItem(Context context) {
        super(context);

        inflateView();
    }

    public FeedMsgItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateView();
    }

    public FeedMsgItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflateView();
    }
    
    public void setFeedMsgData(FeedMsgList lsit , FeedListCtrl c ){
        // The list must hold at least one message, since get(0) throws on an empty list; the first
        // message drives every field outside the thumbnail row.
        final FeedMessageItem item = lsit.msgs.get(0);
        boundItem = item;
    	ctrl=c;
		ImageManager.setImageDrawableByUrl(
				this.getContext(),
				Picture.getPictureUrl(item.getAuthorUserImgUrl(),
						Picture.PICTURE.PHONE_SMALL),
				DefaultPortraitAssetUtil.getDefaultPortrait(getContext(), -1,
						POSTEFFECT.ROUNDED), vt.iv_author_portrait,
				POSTEFFECT.ROUNDED, ctrl, null, null);
    	// A null anonymous flag counts as not anonymous; only the value 1 hides the real name.
    	if(item.getAnonymous()!=null&&item.getAnonymous()==1){
    		vt.setIvAuthorNameTxt(getResources().getString(R.string.anonymous_user1));
    	}else{
    		vt.setIvAuthorNameTxt(item.getAuthorRealName());
    	}
    	vt.setTvMsgTimeTxt(CommonUtils.getFeedTimeStringText(item.getCreateAt()));
    	
    	if(item.getMsgType()==0){
    		vt.setLlFeedAuditResultVisible(View.GONE);
    		vt.setTvAuditResultStatusVisible(View.GONE);
    		vt.setTvMsgToUserNameVisible(View.GONE);
    		// A grouped entry with several messages hides the single preview and builds one
    		// thumbnail per message instead; the status string is formatted with the count, for
    		// example 3 for three messages.
    		if(lsit.msgs.size()>1){
    			vt.setLlFeedSingleVisible(View.GONE);
    			vt.setFlComtentPartVisible(View.VISIBLE);
    			vt.setLlMultipicLayoutVisible( View.VISIBLE);
    			vt.setRlVoiceMsgVisible( View.GONE);
    			vt.setLlConmentContentVisible( View.GONE);	
    			vt.setTvMsgStatusTextTxt(getContext()
    						.getString(R.string.feed_msg_status_text_more_parise,lsit.msgs.size()));
    			// Clears thumbnails left by an earlier bind; without this, reusing the view would
    			// append a second set after the first.
    			vt.ll_multipic_layout.removeAllViews();
    			for(int i=0;i<lsit.msgs.size();i++){
    				final FeedMessageItem  f = lsit.msgs.get(i);
    				// Feed type 1 gets a text tile, 2 an image and 8 a voice tile; a message of
    				// any other type adds nothing to the row.
    				if(f.getFeedType()==1){
    					ExpressionTextView  content= new ExpressionTextView(this.getContext());
    					content.setGravity(Gravity.CENTER);
    					// Width, height and margin are raw pixels, so the tiles look smaller on
    					// denser screens.
    					LinearLayout.LayoutParams  lp= new LinearLayout.LayoutParams(100,100);
    					lp.leftMargin=10;
    					vt.ll_multipic_layout.addView(content,lp);
    					content.setText(ExpressionUtil.getContentCs(TmlrApplication.getAppContext(), f.getContentText()));
    					content.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
        	                    toFeedDetail(f.getFeedId());								
							}
						});
    				}else if(f.getFeedType()==2){
    					ImageView  imageView= new ImageView(this.getContext());
    					LinearLayout.LayoutParams  lp= new LinearLayout.LayoutParams(100,100);
    					lp.leftMargin=10;
    					vt.ll_multipic_layout.addView(imageView,lp);
                        ImageManager.setImageDrawableByUrl(this.getContext(),
                                Picture.getPictureUrl(f.getContentImgUrl(), Picture.PICTURE.PHONE_PIC_WALL_SMALL), null,
                                imageView, POSTEFFECT.ORIGINAL, false);
    					imageView.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
        	                    toFeedDetail(f.getFeedId());
							}
						});
    				}else if(f.getFeedType()==8){
    					
    			        View rl_voice = View.inflate(getContext(), R.layout.voice_msg_rl, null);
                        vt.ll_multipic_layout.addView(rl_voice);
    			        TextView  voiceLen= (TextView)rl_voice.findViewById(R.id.tv_voice_time);
    			        // Unlike the single preview, this shows the bare length with no trailing
    			        // quote mark.
    			        voiceLen.setText(""+f.getContentAudioLen());
    			        rl_voice.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
        	                    toFeedDetail(f.getFeedId());
							}
						});
    			        
    				}
    			}
    		}else{
			// A single message uses the preview block, which shows exactly one of text, image or
			// voice depending on the feed type.
			vt.setLlFeedSingleVisible(View.VISIBLE);
			vt.setFlComtentPartVisible(View.GONE);
			vt.setTvMsgStatusTextTxt(getContext()
						.getString(R.string.feed_msg_status_text_parise));
			if (item.getFeedType() == 1) {
				vt.setLlFeedImageVisible(View.GONE);		
				vt.setTvFeedVoiceVisible(View.GONE);
				vt.tv_feed_content.setVisibility(View.VISIBLE);		
		        vt.tv_feed_content.setText(ExpressionUtil.getContentCs(TmlrApplication.getAppContext(), item.getContentText()));

			} else if (item.getFeedType() == 2) {
				vt.setTvFeedVoiceVisible(View.GONE);
				vt.tv_feed_content.setVisibility(View.GONE);
				vt.setLlFeedImageVisible(View.VISIBLE);
				ImageManager.setImageDrawableByUrl(
						this.getContext(),
						Picture.getPictureUrl(item.getContentImgUrl(),
								Picture.PICTURE.PHONE_PIC_WALL_SMALL), null,
						vt.ll_feed_image, POSTEFFECT.ORIGINAL, ctrl, null, null);
			} else if (item.getFeedType() == 8) {   // voice
				vt.setTvFeedVoiceVisible(View.VISIBLE);
				vt.tv_feed_content.setVisibility(View.GONE);
				vt.setLlFeedImageVisible(View.GONE);
				vt.setTvVoiceTimeTxt(item.getContentAudioLen()+"\"");
			}else{
					// An unrecognised feed type hides the whole preview block rather than showing
					// an empty one.
					vt.setLlFeedSingleVisible(View.GONE);		
			}
    		}
    	}else if(item.getMsgType() == 1){
			vt.setLlFeedAuditResultVisible(View.GONE);
			vt.setTvAuditResultStatusVisible(View.GONE);
			
			vt.setLlFeedSingleVisible(View.VISIBLE);
    		vt.setFlComtentPartVisible(View.VISIBLE);
    		vt.setLlMultipicLayoutVisible( View.GONE);
    		// Three status cases: a positive target user other than the sender shows the target's
    		// name with the reply string; a target equal to the sender uses the second reply
    		// string; a null target, or one that is zero or below and differs from the sender,
    		// falls back to the comment string.
    		if (item.getToUserid() != null&&item.getToUserid()>0&&!item.getToUserid().equals(item.getUserId())) {
				vt.setTvMsgToUserNameVisible(View.VISIBLE);
				vt.setTvMsgToUserNameTxt(item.getToUserRealName() );
				vt.setTvMsgStatusTextTxt(getContext()
						.getString(R.string.feed_msg_status_text_reply));
			} else if (item.getToUserid() != null&&item.getToUserid().equals(item.getUserId())) {
				vt.setTvMsgToUserNameVisible(View.GONE);
				vt.setTvMsgStatusTextTxt(getContext()
						.getString(R.string.feed_msg_status_text_reply_u));
			} else {
				vt.setTvMsgToUserNameVisible(View.GONE);
				vt.setTvMsgStatusTextTxt(getContext()
						.getString(R.string.feed_msg_status_text_comment));
			}
			if (item.getFeedType() == 1) {
				vt.setLlFeedImageVisible(View.GONE);		
				vt.setTvFeedVoiceVisible(View.GONE);
				vt.tv_feed_content.setVisibility(View.VISIBLE);	
				vt.tv_feed_content.setText(ExpressionUtil.getContentCs(TmlrApplication.getAppContext(), item.getContentText()));
			} else if (item.getFeedType() == 2) {
				vt.setTvFeedVoiceVisible(View.GONE);
				vt.tv_feed_content.setVisibility(View.GONE);
				vt.setLlFeedImageVisible(View.VISIBLE);
				ImageManager.setImageDrawableByUrl(
						this.getContext(),
						Picture.getPictureUrl(item.getContentImgUrl(),
								Picture.PICTURE.PHONE_PIC_WALL_SMALL), null,
						vt.ll_feed_image, POSTEFFECT.ORIGINAL, ctrl, null, null);
			} else if (item.getFeedType() == 8) {   // voice
				vt.tv_feed_content.setVisibility(View.GONE);
				vt.setLlFeedImageVisible(View.GONE);
				vt.setTvFeedVoiceVisible(View.VISIBLE);
				vt.setTvVoiceTimeTxt(item.getContentAudioLen()+"\"");
			}else{
					vt.setLlFeedSingleVisible(View.GONE);		
			}
			// Comment types 1 and 3 show the text comment and 2 shows the voice bar; type 3 also
			// replaces the status string chosen above with the reward string.
			if(item.getCommentType() == 1)
			{  
				vt.setRlVoiceMsgVisible( View.GONE);
				vt.setLlConmentContentVisible( View.VISIBLE);
				vt.setTvCmtContentTxt( item.getCommentContent());
			}else if(item.getCommentType() == 2)
			{
				vt.setRlVoiceMsgVisible( View.VISIBLE);
				vt.setLlConmentContentVisible( View.GONE);
				// The lookup passes false here, while the click handler passes true when it sets
				// up a new playback; the result may be null and is compared by reference with this
				// row's item.
				pvt = (AudioActionTx) TransactionCenter.inst.getUniqueTx(false, AudioActionTx.class);//获取播放语音的实例
				// Reattaching the listener lets a row that is rebound to the message already
				// playing receive that playback's later events.
				if(pvt!=null&&pvt.tag==item) pvt.al = audioListener(item);
				// State 2 is the one the click handler treats as active and stops, so the speaker
				// animation restarts here if this message is mid-playback.
				if(pvt!=null&&pvt.tag==item&&((AudioActionTx)pvt).state==2){
					vt.dynamic_voice_image.setImageResource(R.drawable.feed_audio_play_anim_bg);
					AnimationDrawable d=(AnimationDrawable) vt.dynamic_voice_image.getDrawable();
					d.start();
				}else{
					vt.dynamic_voice_image.setImageResource(R.drawable.dynamic_voice_speaker_0);
				}
				// The density is truncated to an int, so a 1.5 screen uses 1 and a 2.75 screen
				// uses 2.
				int d = (int) getContext().getResources().getDisplayMetrics().density;
				// The bar grows along a sine curve that peaks at a length of 120: with length 60
				// and d 2, sin(π/4) × 120 × 2 ≈ 169.7, giving l = 169 and a width of 60 + 169 =
				// 229 px.
				int l = (int)(Math.sin(item.getCommentAudioLen()*0.5*Math.PI/120)*120.0*d);
				LayoutParams lp = new LayoutParams(d*30+l,LayoutParams.WRAP_CONTENT);
				lp.addRule(RelativeLayout.RIGHT_OF, R.id.dynamic_speaker);
				lp.addRule(RelativeLayout.CENTER_VERTICAL, -1);
				// A negative margin of ten dp-units pulls the bar left so it overlaps the speaker
				// icon it is placed right of.
				lp.leftMargin = d*-10;
				vt.dynamic_voice_length.setLayoutParams(lp);
				
				vt.setDynamicVoiceLengthTxt(item.getCommentAudioLen()+"\"");
				//添加播放语音的事件
				vt.setRlVoiceMsgOnTouchListener(new HalfAlphaClickDetect() {
					
					@Override
					protected void onClick(View v, MotionEvent event) {
						// The transaction is looked up again at click time because playback may
						// have started or ended since the row was bound.
						pvt = (AudioActionTx) TransactionCenter.inst.getUniqueTx(false, AudioActionTx.class);
						//如果试听的声音已打开而且没有关闭，则点击会关
						if(pvt!=null&&pvt.tag==item&&((AudioActionTx)pvt).state==2){
							pvt.endTx();
						}else{
						// Any other playback is ended first, so only one voice plays at a time.
						if(pvt!=null)//否则关闭之前的声音，执行点击想要执行的。
							pvt.endTx();
						// All fields of the new transaction are filled before PlayVoice is
						// submitted, so events from the player find the tag and the listener
						// already set.
						AudioActionTx	pvt = (AudioActionTx) TransactionCenter.inst.getUniqueTx(true, AudioActionTx.class);
							pvt.tag = item;
							pvt.url  =item.getCommentAudioUrl();
							pvt.state =1;
					        pvt.voicemsg = new AudioInfo();
					        pvt.al = audioListener(item);
					        PlayVoice op = new PlayVoice(getContext(),item.getCommentAudioUrl());
					        CmdCoordinator.submit(op);
						}
						
					}
				});
			}else if(item.getCommentType() == 3){
				vt.setTvMsgStatusTextTxt(getContext()
						.getString(R.string.feed_msg_status_text_reward));
				vt.setRlVoiceMsgVisible( View.GONE);
				vt.setLlConmentContentVisible( View.VISIBLE);
				vt.setTvCmtContentTxt( item.getCommentContent());
			}
		} else if (item.getMsgType() == 2) {
			vt.setTvMsgStatusTextTxt(getContext().getString(
					R.string.feed_msg_status_text_comment));
			  // 审核
			// 审核状态 2 审核不通过
			if (item.getAuditStatus() == 2) {
				vt.setLlFeedAuditResultVisible(View.VISIBLE);
				vt.setTvAuditResultStatusTxt(getContext().getString(
						R.string.feed_msg_audit_fail));
				vt.tv_audit_result_status
						.setBackgroundResource(R.drawable.user_feed_audit_status_fail);
				vt.tv_audit_result_status.setTextColor(getContext()
						.getResources().getColor(R.color.common_color_333333));
				// 审核原因
				vt.setTvAuditReasonTxt(item.getAuditReason() );
				
			} else {
				vt.setLlFeedAuditResultVisible(View.GONE);
				vt.setTvAuditResultStatusTxt(getContext().getString(
						R.string.feed_msg_audit_pass));
				vt.tv_audit_result_status
						.setBackgroundResource(R.drawable.user_feed_audit_status_no);
				vt.tv_audit_result_status.setTextColor(getContext()
						.getResources().getColor(R.color.white));
			}
			// The audit badge is shown for both outcomes; only its text, background and colour
			// differ.
			vt.setTvAuditResultStatusVisible(View.VISIBLE);
			vt.setLlFeedSingleVisible(View.VISIBLE);
			vt.setFlComtentPartVisible(View.GONE);
			vt.setTvMsgToUserNameVisible(View.GONE);
			if (item.getFeedType() == 1) {
				vt.setLlFeedImageVisible(View.GONE);
				vt.setTvFeedVoiceVisible(View.GONE);
				vt.tv_feed_content.setVisibility(View.VISIBLE);
		        vt.tv_feed_content.setText(ExpressionUtil.getContentCs(TmlrApplication.getAppContext(), item.getContentText()));
			} else if (item.getFeedType() == 2) {
				vt.setTvFeedVoiceVisible(View.GONE);
				vt.tv_feed_content.setVisibility(View.GONE);
				vt.setLlFeedImageVisible(View.VISIBLE);
				ImageManager.setImageDrawableByUrl(
						this.getContext(),
						Picture.getPictureUrl(item.getContentImgUrl(),
								Picture.PICTURE.PHONE_PIC_WALL_SMALL), null,
						vt.ll_feed_image, POSTEFFECT.ORIGINAL, ctrl, null, null);
			} else if (item.getFeedType() == 8) {   // voice
				vt.setTvFeedVoiceVisible(View.VISIBLE);
				vt.tv_feed_content.setVisibility(View.GONE);
				vt.setLlFeedImageVisible(View.GONE);
				vt.setTvVoiceTimeTxt(item.getContentAudioLen()+"\"");
			}else{
					vt.setLlFeedSingleVisible(View.GONE);		
			}
			

		}
    	// Set after every branch so each message type gets the same portrait and preview clicks;
    	// the listeners capture the first message's author and feed ids.
    	vt.iv_author_portrait.setOnClickListener(new OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
                toProfile(item.getAuthorId());
    		}
    	});	
    	vt.setLlFeedSingleOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
                toFeedDetail(item.getFeedId());
			}
		});
		

    }
    /**
     * Inflates with this view as the parent, so the layout's root is attached here and initViews
     * can find its children in mRootView.
     */
    protected void inflateView() {
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.item_feed_msg, this);

        vt.initViews(mRootView);
        vt.setTransaction(false);
    }

    /**
     * Builds a listener tied to one message: a play-start event starts the speaker animation,
     * while finish, error and stop reset the icon. Level callbacks are ignored. Both updates run
     * through handler and are skipped if the view has since been bound to another message.
     */
    private OnAudioChangeListener audioListener(final FeedMessageItem item) {
        return new OnAudioChangeListener() {

            @Override
            public void playbackLevelChange(float currentPosition) {

            }

            @Override
            public void micSoundLevelChange(int level) {

            }

            @Override
            public void eventChanges(int event, int eventResult, Object obj) {
                if(event==ASMSConstants.EVENT_PLAY_START)
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (boundItem != item) return;
                            vt.dynamic_voice_image.setImageResource(R.drawable.feed_audio_play_anim_bg);
                            AnimationDrawable d=(AnimationDrawable) vt.dynamic_voice_image.getDrawable();
                            d.start();
                        }
                    });
                if(event==ASMSConstants.EVENT_PLAY_FINISH
                ||event==ASMSConstants.EVENT_PLAY_ERROR
                ||event==ASMSConstants.EVENT_PLAY_STOP
                )
                {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (boundItem != item) return;
                            vt.dynamic_voice_image.setImageResource(R.drawable.dynamic_voice_speaker_0);
                        }
                    });
                }
            }

        };
    }

	/**
	 * Starts FeedDetailActivity with the feed id under a fully qualified extra key, then finishes
	 * the FeedMessageActivity found in the activity stack, so the message list is not kept behind
	 * the detail screen.
	 */
	private void toFeedDetail(Long feedId) {
		Intent intent = new Intent(getContext(), FeedDetailActivity.class);
		intent.putExtra("com.dorronex.sweetlover.activity2.FeedDetailActivity.FEEDID", feedId);
		getContext().startActivity(intent);
		Activity a = ActivityTracker.getAT().getUniqueActivityInStack(
				FeedMessageActivity.class.getName());
		a.finish();
    }
    /**
     * Reads the view's tag as a FeedItem and always returns true, consuming the double tap.
     */
    private class GdHelper extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            FeedItem feed = (FeedItem) FeedMsgItem.this.getTag();
            if (feed.getHasPraised() == 1) {
            }
            return true;
        }
    }
    /**
     * Works like toFeedDetail: it opens MyProfileActivity for the given user id, then finishes the
     * tracked FeedMessageActivity.
     */
    private void toProfile(Long userId ) {
		Intent intent = new Intent(this.getContext(), MyProfileActivity.class);
		intent.putExtra("MyProfileActivity.userid", userId);
		getContext().startActivity(intent);
		Activity a = ActivityTracker.getAT().getUniqueActivityInStack(
				FeedMessageActivity.class.getName());
		a.finish();
    }
}
