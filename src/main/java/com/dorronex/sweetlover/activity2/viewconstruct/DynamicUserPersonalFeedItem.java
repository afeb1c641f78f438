/*
 * Shows one of a user's own feed posts as a row view, with its media, praise avatars and audit
 * status. The constructors inflate a layout into the generated template vt, and setFeedData fills
 * every part of it from a FeedItem each time the row is bound. Praise starts from a tap on the
 * praise block or a double tap on the picture; both go through endorse, which submits an
 * EndorsementOp and patches the row when it finishes. Deleting asks for confirmation and then
 * submits a DeleteFeedOp. The view tag holds the feed currently bound, and endorsementViews keeps
 * avatar views across binds so a reused row does not inflate them again.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.PraiseListActivity;
import com.dorronex.sweetlover.activity2.chat.audio.ASMSConstants;
import com.dorronex.sweetlover.activity2.chat.audio.AudioInfo;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionUtil;
import com.dorronex.sweetlover.activity2.chat.intf.OnAudioChangeListener;
import com.dorronex.sweetlover.activity2.operation.DeleteFeedOp;
import com.dorronex.sweetlover.activity2.operation.EndorsementOp;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.activity2.tx.DeleteFeedTx;
import com.dorronex.sweetlover.activity2.tx.EndorsementTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.playvoice.PlayVoice;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.common.Picture.PICTURE;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess.POSTEFFECT;
import com.dorronex.sweetlover.view.FeedListCtrl;
import com.dorronex.sweetlover.view.HalfAlphaClickDetect;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_dynamic_user_personal_item;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DynamicUserPersonalFeedItem extends RelativeLayout {
	private static final String TAG="DynamicUserPersonalFeedItem";
	
	private View mRootView=null;
    private VT_dynamic_user_personal_item vt=new VT_dynamic_user_personal_item();
    /**
     * Last AudioActionTx looked up from TransactionCenter; a click handler and every bind look it
     * up again instead of trusting this value.
     */
    protected AudioActionTx pvt;
    /**
     * Pool of praiser avatar views already added to the praise container; it only grows, and each
     * bind hides it first and then shows what it needs.
     */
    private ArrayList<View> endorsementViews=new ArrayList<View>();
    
    private GestureDetector gd;
    private FeedListCtrl ctrl;
    
    /**
     * Created on the thread that builds the view, so runnables posted from audio callbacks change
     * the speaker image on that thread.
     */
    private Handler handler=new Handler();
	public DynamicUserPersonalFeedItem(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		inflateView();
		
	}

	public DynamicUserPersonalFeedItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflateView();
		
	}

	/**
	 * Only this constructor also builds the gesture detector that the picture's touch listener
	 * feeds.
	 */
	public DynamicUserPersonalFeedItem(Context context) {
		super(context);
		inflateView();
		gd = new GestureDetector(getContext(), new GdHelper());
		
	}
	
	/**
	 * Rebinds every part of the row to feed; the listeners it sets capture this feed, and ctrl is
	 * passed on to each image load.
	 */
	public void setFeedData(final FeedItem feed,FeedListCtrl c){
		ctrl=c;
		if(feed.getCommentCount()>0){
			vt.setTvCommentCountTxt("("+feed.getCommentCount()+")");
			vt.setTvCommentCountVisible(View.VISIBLE);
		}else{
			vt.setTvCommentCountVisible(View.GONE);
		}
		

		final LayoutInflater inflator=LayoutInflater.from(getContext()) ;
		
		// Hide all pooled avatars first, so slots beyond this feed's praiser count stay hidden
		// when the row is reused.
		Iterator<View> iter=endorsementViews.iterator();
		while(iter.hasNext()){
			View v=iter.next();
			v.setVisibility(View.GONE);
		}
		List<FeedPraiseUser> endorsements=feed.getPraiseUser();
		if(endorsements!=null && endorsements.size()>0){

			ImageView iv;
        	Iterator<FeedPraiseUser> iterator=endorsements.iterator();
        	// At most six praisers are shown; with nine praisers and a pool of four, four views
        	// are reused and two are inflated.
        	for(int i=0;iterator.hasNext() && i<6;i++){
        		final FeedPraiseUser fpr=iterator.next();
        		// Reuse the pooled view at the same index when there is one; otherwise inflate one
        		// without attaching it and add it to both the pool and the container.
        		if(i<endorsementViews.size()){
        			iv=(ImageView)endorsementViews.get(i);
        			iv.setVisibility(View.VISIBLE);
        		}else{
        			iv=(ImageView) inflator.inflate(R.layout.endorsement_user, vt.dynamic_pic_praise_container,false);
        			endorsementViews.add(iv);
    				LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(iv.getLayoutParams());
    				lp.gravity=Gravity.LEFT | Gravity.CENTER_VERTICAL;
    				// Margin of 4 dp converted to pixels, e.g. 8 px at density 2.
    				lp.leftMargin=(int)(4*getContext().getResources().getDisplayMetrics().density);
    				vt.dynamic_pic_praise_container.addView(iv, lp);
        		}
        		ImageManager.setImageDrawableByUrl(getContext(), Picture.getPictureUrl(fpr.getPortrait(),PICTURE.PHONE_SMALL), DefaultPortraitAssetUtil.getDefaultPortrait(getContext(), -1, POSTEFFECT.ROUNDED), iv, POSTEFFECT.ROUNDED, ctrl,null,null);
        		iv.setFocusable(false);
        		iv.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent=new Intent(getContext(),MyProfileActivity.class);
						intent.putExtra("MyProfileActivity.userid", fpr.getUserid());
						getContext().startActivity(intent);
					}
				});
        	}
        	vt.setDynamicPraiseBlockVisible(View.VISIBLE);
        }else{
        	vt.setDynamicPraiseBlockVisible(View.GONE);
        }
		if(!CommonUtils.isEmpty(feed.getFirstPicUrl())){
			vt.dynamic_pic_image.setVisibility(View.VISIBLE);
            ImageManager.setImageDrawableByUrl(getContext(),Picture.getPictureUrl(feed.getFirstPicUrl(),PICTURE.PHONE_PIC_WALL_MID), null,vt.dynamic_pic_image, POSTEFFECT.ORIGINAL, ctrl,null,null);
        }else{
        	vt.dynamic_pic_image.setVisibility(View.GONE);
        }
		// A voice clip shows the voice block, sized by the clip's time length.
		if(!CommonUtils.isEmpty(feed.getAudioUrl())){
			vt.setRlVoiceMsgVisible(View.VISIBLE);
			// Density is truncated to an int before use, so a density of 1.5 counts as 1.
			int d=(int)getContext().getResources().getDisplayMetrics().density;
			// Extra width follows a sine of the time length: 60 gives sin(π/4) ≈ 0.707, so 84 px
			// at d = 1; it peaks at 120 and shrinks again past that.
			int l=(int)(120*Math.sin(0.5*Math.PI*feed.getTimelen()/120)*d);
			// Total width is 30 dp plus that extra, e.g. 30 + 84 = 114 px for length 60 at d = 1.
			RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams(d*30+l, LayoutParams.WRAP_CONTENT);
			lp.addRule(RelativeLayout.RIGHT_OF,R.id.dynamic_speaker);
			lp.addRule(RelativeLayout.CENTER_VERTICAL, TRUE);
	         lp.leftMargin=-10*d;
			vt.dynamic_voice_length.setLayoutParams(lp);
			
			vt.setDynamicVoiceLengthTxt(feed.getTimelen()+"\"");
			vt.setRlVoiceMsgOnTouchListener(new HalfAlphaClickDetect() {
				
				@Override
				protected void onClick(View v, MotionEvent event) {
					// If the shared audio transaction already belongs to this feed with state 2,
					// the tap ends it; any other transaction is ended and a fresh one is
					// requested, tagged with this feed and set to state 1.
					pvt=(AudioActionTx)TransactionCenter.inst.getUniqueTx(false, AudioActionTx.class);
					if(pvt!=null && pvt.tag==feed && pvt.state==2){
						pvt.endTx();
					}else{
						if(pvt!=null)
							pvt.endTx();
						pvt=(AudioActionTx)TransactionCenter.inst.getUniqueTx(true, AudioActionTx.class);
						pvt.tag=feed;
						pvt.url=feed.getAudioUrl();
						pvt.state=1;
						pvt.voicemsg=new AudioInfo();
						// The listener only reacts to playback events; both level callbacks are
						// left empty.
						pvt.ampFlag = 2;
						pvt.al = new OnAudioChangeListener() {
							@Override
							public void playbackLevelChange(float level) {
							}
							
							@Override
							public void micSoundLevelChange(int level) {
							}
							
							@Override
							public void eventChanges(int event, int eventResult, Object obj) {
								// Start of playback swaps in the animated drawable and starts it.
								if (event == ASMSConstants.EVENT_PLAY_START) {
									// 播放开始
									handler.post(new Runnable() {
										
										@Override
										public void run() {
											vt.dynamic_voice_image.setImageResource(R.drawable.feed_audio_play_anim_bg);
							                AnimationDrawable ad = (AnimationDrawable)vt.dynamic_voice_image.getDrawable();
							                ad.start();
										}
									});
								}
								
								// Finish, error or stop each put back the still speaker image.
								if (event == ASMSConstants.EVENT_PLAY_FINISH || event == ASMSConstants.EVENT_PLAY_ERROR || event == ASMSConstants.EVENT_PLAY_STOP) {
									// 播放停止
									handler.post(new Runnable() {
										
										@Override
										public void run() {
											vt.dynamic_voice_image.setImageResource(R.drawable.dynamic_voice_speaker_0);
										}
									});
								}
							}
						};
						// Playback itself is a PlayVoice command submitted with the feed's audio
						// URL.
						PlayVoice op=new PlayVoice(getContext(),feed.getAudioUrl());
						CmdCoordinator.submit(op);
					}
					
				}
			});
        }else{
        	vt.setRlVoiceMsgVisible(View.GONE);
        }
		// Empty content hides the text; otherwise a topic, if any, is wrapped in a font tag with
		// color #b76bbe between # marks, followed by two spaces and the content.
		if(CommonUtils.isEmpty(feed.getContent())){
			vt.dynamic_pic_text.setVisibility(View.GONE);
		}else{
			vt.dynamic_pic_text.setVisibility(View.VISIBLE);
            if(!CommonUtils.isEmpty(feed.getTopic())){
            	String s="<font color=\"#b76bbe\">#"+feed.getTopic() +"#</Font>  "+feed.getContent()  ;
            	vt.dynamic_pic_text.setText(ExpressionUtil.getContentCs(TmlrApplication.getAppContext(),s));
            }else{
            	vt.dynamic_pic_text.setText(ExpressionUtil.getContentCs(TmlrApplication.getAppContext(),feed.getContent()));
            }
        }
		// Restores the play indicator on rebind: only the feed tagged in a state-2 transaction
		// animates, so a reused row does not keep another feed's animation.
		pvt=(AudioActionTx)TransactionCenter.inst.getUniqueTx(false, AudioActionTx.class);
		if(pvt!=null && pvt.tag==feed && pvt.state==2){
			vt.dynamic_voice_image.setImageResource(R.drawable.feed_audio_play_anim_bg);
            AnimationDrawable ad = (AnimationDrawable)vt.dynamic_voice_image.getDrawable();
            ad.start();
		}else{
			vt.dynamic_voice_image.setImageResource(R.drawable.dynamic_voice_speaker_0);
		}
		// The praise count is formatted into a string resource and parsed as HTML before display.
		String pt= getResources().getString(R.string.text_dynamic_praise_count, feed.getUserpraise());
        vt.setDynamicPraiseCountTxt(Html.fromHtml(pt));
        // Tapping the count opens the praise list with both the feed id and its object id.
        vt.setDynamicPraiseCountOnTouchListener(new HalfAlphaClickDetect(){
			@Override
			protected void onClick(View v, MotionEvent event) {
				Intent intent=new Intent(getContext(),PraiseListActivity.class);
				intent.putExtra("PraiseListActivity.feedId", feed.getId());
				intent.putExtra("PraiseListActivity.objId", feed.getObjectId());
				getContext().startActivity(intent);
			}
       	});
        // Default author portrait is chosen by gender, with null read as 0; it is reused later as
        // the auditor placeholder.
        Drawable def=DefaultPortraitAssetUtil.getDefaultPortrait(getContext(), feed.getAuthor().getGender()==null?0:feed.getAuthor().getGender(), POSTEFFECT.ROUNDED);
        ImageManager.setImageDrawableByUrl(getContext(), Picture.getPictureUrl(feed.getAuthor().getPortraitUrl(),PICTURE.PHONE_SMALL)
        		, def, vt.dynamic_pic_portrait_image, POSTEFFECT.ROUNDED, ctrl,null,null);
        vt.dynamic_pic_portrait_image.setOnTouchListener(new HalfAlphaClickDetect() {
			
			@Override
			protected void onClick(View v, MotionEvent event) {
				Intent intent=new Intent(getContext(),MyProfileActivity.class);
				intent.putExtra("MyProfileActivity.userid", feed.getAuthor().getId());
				getContext().startActivity(intent);
			}
		});
        vt.setDynamicPicNameTxt(feed.getAuthor().getName());
        // Anonymous tag shows for any non-null, non-zero value.
        if(feed.getAnonymous()!=null && feed.getAnonymous()!=0){
        	vt.setDynamicAnonymousTagVisible(VISIBLE);
        }else{
        	vt.setDynamicAnonymousTagVisible(GONE);
        }
        vt.dynamic_pic_portrait_image .setOnTouchListener(new HalfAlphaClickDetect() {

            @Override
            protected void onClick(View v, MotionEvent event) {
                Intent intent = new Intent(getContext(), MyProfileActivity.class);
                intent.putExtra("MyProfileActivity.userid", feed.getAuthor().getId());
                getContext().startActivity(intent);
            }
        });
        vt.setDynamicPicNameTxt(feed.getAuthor().getName());
        String ot= CommonUtils.getFeedTimeStringText(feed.getCreateAt());
        vt.setDynamicPicTimeTxt(ot);
        // Tag marks which feed this row now shows; endorse and the double-tap handler read it
        // back.
        setTag(feed);
        
    	// A value of 1 means already praised: the praised icon shows and the tap listener is
    	// removed so the block cannot praise again.
    	if(feed.getHasPraised()==1){
    		vt.iv_praise.setImageResource(R.drawable.praised);
    		vt.setPraiseBlockOnTouchListener(null);
    	}else{
    		vt.iv_praise.setImageResource(R.drawable.praise);
            vt.setPraiseBlockOnTouchListener(new HalfAlphaClickDetect() {
                @Override
                protected void onClick(View v, MotionEvent event) {
                	// Praise is only sent for a feed with status 1; any other status shows a hint
                	// toast.
                	if(feed.getStatus()==1){
                		endorse(feed, inflator);
                   	}else{
                		ToastUtil.showMessage(getContext(), getContext().getString(R.string.feed_no_pass_hint));
                   	}
                }
            });
    	}
        
       	// The comment block only reacts for a status other than 1, by showing the same hint.
       	vt.comment_block.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if(feed.getStatus()!=1){
            		ToastUtil.showMessage(getContext(), getContext().getString(R.string.feed_no_pass_hint));
               	}
            }
        });
        // Every touch on the picture goes to the gesture detector, and returning true consumes it,
        // so the picture gets no other click handling.
        vt.dynamic_pic_image.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gd.onTouchEvent(event);
                return true;
            }
        });
        
        // The praise animation icon starts hidden on each bind; endorse shows it briefly.
        vt.setDynamicDetailPraiseIconVisible(View.GONE);
        vt.setDeleteBlockOnTouchListener(new HalfAlphaClickDetect() {
            
            @Override
            protected void onClick(View v, MotionEvent event) {
               deleteDialog(feed);
            }
        });
        // Null, 1 or a provider author hide both badges, 0 shows the new-user badge and 2 the pay
        // badge; any other value leaves both badges as the previous bind set them.
        Integer payClazz = feed.getAuthor().getPayClazz();
        if (payClazz == null || payClazz == 1
                || feed.getAuthor().getIsProvider() == 1) {
            vt.setNewUserVisible(View.GONE);
            vt.setPayUserVisible(View.GONE);
        } else if (payClazz == 0) {
            vt.setNewUserVisible(View.VISIBLE);
            vt.setPayUserVisible(View.GONE);
        } else if (payClazz == 2) {
            vt.setNewUserVisible(View.GONE);
            vt.setPayUserVisible(View.VISIBLE);
        }
        
        // Status 1 shows the success label, white text, auditor info, and the reason under the
        // pass tag if present.
        if(feed.getStatus()==1 ){
        	vt.setDynamicAuditStatusTxt(getContext().getString(R.string.user_feed_audit_success));
        	vt.dynamic_audit_status.setBackgroundResource(R.drawable.user_feed_audit_status_success);
        	vt.setDynamicAuditTimeVisible(GONE);
            vt.setLlAuditorInfoVisible(VISIBLE);
            if(CommonUtils.isEmpty(feed.getReason())){
            	vt.setLlAuditReasonVisible(GONE);
            }else{
            	vt.setReasonTagTextTxt(getResources().getString(R.string.user_feed_audit_reason_pass_tag));
                vt.setDynamicAuditReasonTxt(feed.getReason());
                vt.setLlAuditReasonVisible(VISIBLE);
            }
            // Auditor and auditor name both fall back to an empty string when null.
            vt.setDynamicAuditNameTxt(feed.getAuditor()==null?"":(feed.getAuditor().getName()==null?"":feed.getAuditor().getName()));
            vt.dynamic_audit_status.setTextColor(getContext().getResources().getColor(R.color.white));
            ImageManager.setImageDrawableByUrl(getContext(),Picture.getPictureUrl(feed.getAuditor()==null?"":feed.getAuditor().getPortraitUrl(), Picture.PICTURE.PHONE_SMALL), def, vt.dynamic_audit_image,
                     POSTEFFECT.ROUNDED, ctrl, null, null);
        	
        }else if(feed.getStatus()==2){
        	vt.setDynamicAuditStatusTxt(getContext().getString(R.string.user_feed_audit_fail));
        	vt.dynamic_audit_status.setBackgroundResource(R.drawable.user_feed_audit_status_fail);
            vt.setLlAuditorInfoVisible(VISIBLE);
            vt.setDynamicAuditNameTxt(feed.getAuditor()==null?"":(feed.getAuditor().getName()==null?"":feed.getAuditor().getName()));
            if(CommonUtils.isEmpty(feed.getReason())){
            	vt.setLlAuditReasonVisible(GONE);
            }else{
            	vt.setReasonTagTextTxt(getResources().getString(R.string.user_feed_audit_reason_nopass_tag));
                vt.setDynamicAuditReasonTxt(feed.getReason());
                vt.setLlAuditReasonVisible(VISIBLE);
            }
            vt.dynamic_audit_status.setTextColor(getContext().getResources().getColor(R.color.common_color_333333));
            vt.setDynamicAuditTimeVisible(GONE);
            ImageManager.setImageDrawableByUrl(getContext(),Picture.getPictureUrl(feed.getAuditor()==null?"":feed.getAuditor().getPortraitUrl(), Picture.PICTURE.PHONE_SMALL), def, vt.dynamic_audit_image,
                     POSTEFFECT.ROUNDED, ctrl, null, null);
        }else{
        	vt.setLlAuditorInfoVisible(GONE);
        	vt.setDynamicAuditTimeVisible(VISIBLE);
        	vt.dynamic_audit_status.setTextColor(getContext().getResources().getColor(R.color.white));
        	vt.setDynamicAuditStatusTxt(getContext().getString(R.string.user_feed_auditing));
        	vt.dynamic_audit_status.setBackgroundResource(R.drawable.user_feed_audit_status_no);
        }
        // Auditor info opens the profile for the feed's auditor id, whatever the status.
        vt.setLlAuditorInfoOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getContext(),MyProfileActivity.class);
				intent.putExtra("MyProfileActivity.userid", feed.getAuditorId());
				getContext().startActivity(intent);
			}
		});
	}
	/**
	 * Sends a praise for feed; the context must be a FragmentActivity because of the cast below.
	 */
	private void endorse(final FeedItem feed,final LayoutInflater inflator){
	    final EndorsementTx tx = new EndorsementTx();
       	tx.f = feed;
       	
       	// Tagging again lets postExecOnUI check whether this row still shows the same feed when
       	// the result arrives.
       	setTag(feed);
       	EndorsementOp endorse = new EndorsementOp((FragmentActivity) getContext(), tx) {
           	@Override
           	protected void postExecOnUI() throws Exception {
           	    super.postExecOnUI();
           	    
               	// Updates the row only on status 0 and only if the row was not rebound to another
               	// feed in the meantime.
               	if (this.result.status == 0 && getTag()==feed) {

               		String pt= getResources().getString(R.string.text_dynamic_praise_count, feed.getUserpraise());
               		vt.setDynamicPraiseCountTxt(Html.fromHtml(pt));
               		vt.setPraiseBlockOnTouchListener(null);
               		vt.iv_praise.setImageResource(R.drawable.praised);
               		
               		List<FeedPraiseUser> pus=feed.getPraiseUser();
           			// Takes the first praiser in the list as the one just added.
           			FeedPraiseUser justadded=pus.get(0);
           			
           			ImageView iv;
           			// The new avatar goes into slot size-1: with three praisers and a pool of
           			// five, pooled view 2 is shown; with a pool of two, a third is inflated.
           			if(pus.size()<=endorsementViews.size()){
           				iv=(ImageView)endorsementViews.get(pus.size()-1);
           				iv.setVisibility(View.VISIBLE);
           			}else{
           				// Past six praisers nothing is added, matching the cap used when binding.
           				if(pus.size()>6)
           					return;
           				iv=(ImageView) inflator.inflate(R.layout.endorsement_user,vt.dynamic_pic_praise_container,false);
           				endorsementViews.add(iv);
           				LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(iv.getLayoutParams());
           				lp.gravity=Gravity.LEFT | Gravity.CENTER_VERTICAL;
           				lp.leftMargin=(int)(4*getContext().getResources().getDisplayMetrics().density);
           				vt.dynamic_pic_praise_container.addView(iv, lp);
           			}
           			ImageManager.setImageDrawableByUrl(getContext(), Picture.getPictureUrl(justadded.getPortrait(),PICTURE.PHONE_SMALL), DefaultPortraitAssetUtil.getDefaultPortrait(getContext(), -1, POSTEFFECT.ROUNDED), iv, POSTEFFECT.ROUNDED, ctrl,null,null);
           			iv.setFocusable(false);
           			// Unlike avatars set during binding, this one gets no profile click.
           			iv.setOnClickListener(null);
               		vt.setDynamicPraiseBlockVisible(View.VISIBLE);
           		}
           	}
       	};
       	CmdCoordinator.submit(endorse);
       	// Type 2 feeds show the praise icon and fade it out right after submitting, before the
       	// result is known; the icon is hidden again when the animation ends.
       	if(feed.getType()==2){
           	vt.setDynamicDetailPraiseIconVisible(View.VISIBLE);
           	Animation alphaout=AnimationUtils.loadAnimation(getContext(), R.anim.alpha_out);
           	vt.dynamic_detail_praise_icon.startAnimation(alphaout);
           	alphaout.setAnimationListener(new Animation.AnimationListener(){
   				@Override
   				public void onAnimationStart(Animation animation) {
   				}
   				@Override
   				public void onAnimationRepeat(Animation animation) {
   				}
   				@Override
   				public void onAnimationEnd(Animation animation) {
   					vt.setDynamicDetailPraiseIconVisible(View.GONE);
   				}
   			});
       	}
	}
	
    protected void inflateView() {
        // Inflates with this view as root, so the layout becomes this view's child before vt binds
        // its fields.
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.dynamic_user_personal_item, this);
        vt.initViews(mRootView);
        vt.setTransaction(false);
    }
	/**
	 * Double tap on the picture praises the tagged feed unless it is already praised; it relies on
	 * setFeedData having set the tag.
	 */
	private class GdHelper extends GestureDetector.SimpleOnGestureListener {

	        @Override
	        public boolean onDoubleTap(MotionEvent e) {
	           final FeedItem feed=(FeedItem) DynamicUserPersonalFeedItem.this.getTag();
	           if(feed.getHasPraised()!=1){
	        	   LayoutInflater inflator=LayoutInflater.from(getContext()) ;
	        	   endorse(feed,inflator);
	           }
	            return true;
	        }

	    }
	/**
	 * Builds a delete transaction for item, with source value 2, and submits it as a DeleteFeedOp.
	 */
	private void deleteFeed(FeedItem item){
		DeleteFeedTx tx=new DeleteFeedTx();
		tx.item=item;
		tx.from=2;
		DeleteFeedOp get=new DeleteFeedOp((FragmentActivity) getContext(), tx) ;
		CmdCoordinator.submit(get);
	}
    /**
     * Confirm dialog: the right button deletes the feed, the left one only dismisses.
     */
    private void deleteDialog(final FeedItem item){
        SelectDialog dialog = new SelectDialog(getContext());
        dialog.build(getContext().getString(R.string.dialog_title), getContext().getString(R.string.dialog_delete_user_feed_hint), getContext().getString(R.string.cancel), getContext().getString(R.string.confirm), new SelectDialog.OnPopSelectDialogClick() {
            
            @Override
            public void OnRightClicked() {
                deleteFeed(item);
            }
            
            @Override
            public void OnLeftClicked() {
            }
        });
        dialog.show();
    }
}
