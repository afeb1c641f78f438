/*
 * Renders one feed entry as a RelativeLayout row: picture, optional voice clip, text, author
 * badges and a strip of praiser portraits, each wired to its action. After construction,
 * setFeedData must be called; it rebinds every view from the FeedItem, stores the feed as the view
 * tag and installs fresh listeners, so the row can be reused for another feed. That tag is the
 * state shared with the gesture helper and with the praise operation's UI callback, which drops
 * its update once the row shows a different feed. Network work is submitted to CmdCoordinator as
 * operations carrying transaction objects, and voice playback state lives in the single
 * AudioActionTx held by TransactionCenter.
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

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.FeedDetailActivity;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.PraiseListActivity;
import com.dorronex.sweetlover.activity2.ReportIllegalActivity;
import com.dorronex.sweetlover.activity2.chat.audio.ASMSConstants;
import com.dorronex.sweetlover.activity2.chat.audio.AudioInfo;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionUtil;
import com.dorronex.sweetlover.activity2.chat.intf.OnAudioChangeListener;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.activity2.operation.DeleteFeedOp;
import com.dorronex.sweetlover.activity2.operation.EndorsementOp;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.activity2.tx.DeleteFeedTx;
import com.dorronex.sweetlover.activity2.tx.EndorsementTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.photo.PhotoTool;
import com.dorronex.sweetlover.playvoice.PlayVoice;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.common.Picture.PICTURE;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess.POSTEFFECT;
import com.dorronex.sweetlover.view.FeedActionDialog;
import com.dorronex.sweetlover.view.FeedListCtrl;
import com.dorronex.sweetlover.view.HalfAlphaClickDetect;
import com.dorronex.sweetlover.viewtemplate.generated.VT_dynamic_pic_item;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DynamicPicItem extends RelativeLayout {

    private   View                     mRootView = null;

    /**
     * View holder generated for the dynamic_pic_item layout; its fields and setters are the only
     * way the rest of the class reaches child views, so it must be initialised by inflateView
     * before setFeedData runs.
     */
    public VT_dynamic_pic_item  vt        = new VT_dynamic_pic_item();
    /**
     * Receives the raw touch events of the picture view; GdHelper turns them into a double-tap
     * praise or a single-tap photo viewer.
     */
    private GestureDetector gd;
    /**
     * Holds the voice transaction looked up in setFeedData, used there to decide whether this
     * row's speaker icon should show the playing animation.
     */
    private AudioActionTx pvt;
    /**
     * List controller passed through to every ImageManager load started by this row.
     */
    private FeedListCtrl ctrl;

    /**
     * Pool of praiser portrait views already added to the praise container; index i holds the i-th
     * portrait, and entries are hidden rather than removed so a reused row can show them again
     * without inflating.
     */
    private ArrayList<View> endorsementViews = new ArrayList<View>();


    public DynamicPicItem(Context context)
    {
        super( context );
        inflateView();
        // The detector is built after inflateView so the picture view already exists when
        // setFeedData attaches the touch listener that feeds it.
        gd = new GestureDetector(getContext(), new GdHelper());
    }


    public DynamicPicItem(Context context, AttributeSet attrs)
    {
        super( context, attrs );
        inflateView();
    }


    public DynamicPicItem(Context context, AttributeSet attrs, int defStyle)
    {
        super( context, attrs, defStyle );
        inflateView();

    }


    protected void inflateView()
    {
        // Passing this as the parent attaches the inflated layout directly under this
        // RelativeLayout, so mRootView is this view and the layout's children become its children.
        mRootView = LayoutInflater.from( getContext() ).inflate( R.layout.dynamic_pic_item, this );
        vt.initViews( mRootView);
        vt.setTransaction(false);
    }

    /**
     * Created while the view is being constructed, so runnables posted from the audio listener run
     * on that thread's looper, where view changes are allowed.
     */
    private Handler handler = new Handler();

    /**
     * Rebinds the whole row to one feed and replaces every listener, so each closure captures the
     * current feed; calling it again for another feed fully overrides the previous binding.
     */
    public void setFeedData(final FeedItem feed, FeedListCtrl listCtrl)
    {
    	ctrl = listCtrl;
        //1.comment count
        if(feed.getCommentCount()>0){
            // A count of 5 is shown as "(5)"; zero or a negative count hides the label.
            vt.setTvCommentCountTxt("("+feed.getCommentCount()+")") ;
            vt.setTvCommentCountVisible(View.VISIBLE);
        }else{
            vt.setTvCommentCountVisible(View.GONE);
        }

        final LayoutInflater inflator = LayoutInflater.from(getContext());
        // endorsement thumb icons
        Iterator<View> iter = endorsementViews.iterator();
        View v;
        // All pooled portraits are hidden first, so a feed with fewer praisers than the previous
        // one leaves no stale faces behind.
        while (iter.hasNext()) {
            v = iter.next();
            v.setVisibility(View.GONE);
            
        }
        List<FeedPraiseUser> endorsements = feed.getPraiseUser();
        if(endorsements!=null&&endorsements.size()>0){
        	Iterator<FeedPraiseUser> iterator = endorsements.iterator();
        	// At most six praisers are shown; the loop also stops early when the list runs out.
        	for (int i=0; iterator.hasNext() && i < 6 ; i ++) {
			final FeedPraiseUser fpr = iterator.next();
			ImageView iv;
			// Pooled views are reused by position; a new view is inflated only when the pool is
			// shorter than the current index.
			if (i < endorsementViews.size()) {
				iv = (ImageView) endorsementViews.get(i);
				iv.setVisibility(View.VISIBLE);
			} else {
				// Inflated with the container as parent only for layout params, without attaching,
				// so it can be added with adjusted params below.
				iv = (ImageView) inflator.inflate(
						R.layout.endorsement_user,
						vt.dynamic_pic_praise_container, false);
				endorsementViews.add(iv);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						iv.getLayoutParams());
				lp.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
				// The 4dp gap is converted to pixels; with density 2.0 the left margin is 8
				// pixels.
				lp.leftMargin = (int) (4 * getContext().getResources()
						.getDisplayMetrics().density);
				vt.dynamic_pic_praise_container.addView(iv, lp);
			}

			// The default portrait is requested with -1 as the gender argument, unlike the author
			// portrait, which passes the author's gender.
			ImageManager
					.setImageDrawableByUrl(
							getContext(),
							Picture.getPictureUrl(fpr.getPortrait(),
									Picture.PICTURE.PHONE_SMALL),
							DefaultPortraitAssetUtil
									.getDefaultPortrait(getContext(), -1,
											PostProcess.POSTEFFECT.ROUNDED),
							iv, PostProcess.POSTEFFECT.ROUNDED, ctrl, null,
							null);

					iv.setFocusable(false);
					// The click listener is set on every bind, so a reused view opens the profile
					// of the praiser it currently shows.
					iv.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(getContext(),
									MyProfileActivity.class);
							intent.putExtra("MyProfileActivity.userid",
									fpr.getUserid());
							getContext().startActivity(intent);
						}
					});

        	}
        	vt.setDynamicPraiseBlockVisible(View.VISIBLE);
        }else{
        	vt.setDynamicPraiseBlockVisible(View.GONE);
        }

        if (!CommonUtils.isEmpty(feed.getFirstPicUrl())) {
            vt.dynamic_pic_image.setVisibility(View.VISIBLE);
            // No placeholder drawable is given for the main picture, and the ORIGINAL effect keeps
            // it unrounded, unlike the portraits.
            ImageManager.setImageDrawableByUrl(
                    getContext(),
                    Picture.getPictureUrl(feed.getFirstPicUrl(),
                            PICTURE.PHONE_PIC_WALL_SMALL), null, vt.dynamic_pic_image,
                    POSTEFFECT.ORIGINAL, ctrl, null, null);

        } else {
            vt.dynamic_pic_image.setVisibility(View.GONE);
        }

        if (!CommonUtils.isEmpty(feed.getAudioUrl())) {
            vt.setRlVoiceMsgVisible(View.VISIBLE);
            float d = getContext().getResources().getDisplayMetrics().density;
            // Bar width follows a sine curve that peaks at 120 seconds; with density 2.0 and a
            // 60-second clip, sin(PI/4) is about 0.707, so l is 169 and the width below is 169 +
            // 60 = 229 pixels.
            int l = (int) (Math.sin( (feed.getTimelen()* 0.5 * Math.PI / 120) ) * 120 * d );
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    (int)(l + 30 * d), RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.RIGHT_OF, R.id.dynamic_speaker);
            lp.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            // A negative margin of 10dp pulls the length bar back under the speaker icon it is
            // placed right of.
            lp.leftMargin = (int)( -10 * d);
            vt.dynamic_voice_length.setLayoutParams(lp);
            vt.setDynamicVoiceLengthTxt(feed.getTimelen() + "\"");

            vt.setRlVoiceMsgOnTouchListener(new HalfAlphaClickDetect() {
                @Override
                protected void onClick(View v, MotionEvent event) {
                    // Passing false only looks up the current voice transaction, so it can be null
                    // when nothing is playing.
                    AudioActionTx pvt = (AudioActionTx) TransactionCenter.inst
                            .getUniqueTx(false, AudioActionTx.class);

                    // Tapping the clip that is already tied to the current transaction ends it,
                    // acting as a stop toggle; any other clip ends the old transaction and starts
                    // a new one.
                    if (pvt != null && pvt.tag == feed) {
                        pvt.endTx();
                    } else {
                        if (pvt != null) {
                            pvt.endTx();
                        }

                        // Passing true here is relied on to return a transaction, since its fields
                        // are written without a null check.
                        pvt = (AudioActionTx) TransactionCenter.inst.getUniqueTx(
                                true, AudioActionTx.class);
                        // The tag is compared by reference, both here and in setFeedData, so only
                        // the same FeedItem object counts as the playing clip.
                        pvt.tag = feed;
                        pvt.url = feed.getAudioUrl();
                        pvt.state = 1;
                        pvt.voicemsg = new AudioInfo<>();
                        pvt.ampFlag = 2;
                        pvt.al = new OnAudioChangeListener() {
                            @Override
                            public void playbackLevelChange(float amp) {
                            }

                            @Override
                            public void eventChanges(int event,
                                    int retCode, Object extra) {
                                if (event == ASMSConstants.EVENT_PLAY_START) {

                                    // Callbacks may arrive off the UI thread, so icon changes are
                                    // posted to the view's handler; on start the animated drawable
                                    // is set and then started.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            vt.dynamic_voice_image.setImageResource(R.drawable.feed_audio_play_anim_bg);
                                            ((AnimationDrawable)vt.dynamic_voice_image.getDrawable()).start();

                                        }
                                    });
                                }
                                // Finish, error and stop all restore the static speaker icon.
                                if (event == ASMSConstants.EVENT_PLAY_FINISH
                                        || event == ASMSConstants.EVENT_PLAY_ERROR
                                        || event == ASMSConstants.EVENT_PLAY_STOP) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            vt.dynamic_voice_image.setImageResource(R.drawable.dynamic_voice_speaker_0);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void micSoundLevelChange(int level) {
                            }
                        };

                        
                        // The playback command is submitted only after the transaction is
                        // configured, so its listener is in place before any event can be
                        // reported.
                        PlayVoice op = new PlayVoice(getContext(), feed.getAudioUrl());
                        CmdCoordinator.submit(op);
                    }
                }
                });
        } else {
            vt.setRlVoiceMsgVisible(View.GONE);
        }

        if (CommonUtils.isEmpty(feed.getContent())
                && CommonUtils.isEmpty(feed.getTopic())) {
            vt.dynamic_pic_text.setVisibility(View.GONE);
        } else {
            vt.dynamic_pic_text.setVisibility(View.VISIBLE);
            // With topic "abc" and content "hi", the text becomes a coloured "#abc#" font span,
            // two spaces and "hi"; a missing topic leaves only the content.
            String s = "";
            if (!CommonUtils.isEmpty(feed.getTopic())) {
                s = "<font color=\"#b76bbe\">#" + feed.getTopic()
                        + "#</Font>  ";
            }
            if (!CommonUtils.isEmpty(feed.getContent())) {
                s += feed.getContent();
            }

            // The application context is used here rather than the view's context.
            vt.dynamic_pic_text.setText(ExpressionUtil.getContentCs(TmlrApplication.getAppContext(), s));
        }

        // Restores the playing animation on rebind: a reused row shows it only when the current
        // transaction belongs to this exact feed and its state is 2.
        pvt = (AudioActionTx) TransactionCenter.inst.getUniqueTx(false, AudioActionTx.class);

        if (pvt != null && pvt.tag == feed
                && ((AudioActionTx) pvt).state == 2) {
            vt.dynamic_voice_image.setImageResource(R.drawable.feed_audio_play_anim_bg);
            ((AnimationDrawable)vt.dynamic_voice_image.getDrawable()).start();
        } else {
            vt.dynamic_voice_image.setImageResource(R.drawable.dynamic_voice_speaker_0);
        }


        // The formatted resource string is parsed with Html.fromHtml, so it may carry markup
        // around the praise count.
        String pt = getResources().getString(R.string.text_dynamic_praise_count, feed.getUserpraise());
        vt.setDynamicPraiseCountTxt(Html.fromHtml(pt));

        vt.setDynamicPraiseCountOnTouchListener( new HalfAlphaClickDetect() {
            @Override
            protected void onClick(View v, MotionEvent event) {
                Intent intent = new Intent(getContext(), PraiseListActivity.class);
                intent.putExtra("PraiseListActivity.feedId", feed.getId());
                intent.putExtra("PraiseListActivity.objId", feed.getObjectId());
                getContext().startActivity(intent);
            }
        } );

        // A null author gender falls back to 0 when choosing the default portrait.
        Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(getContext(),
                feed.getAuthor().getGender() == null ? 0 : feed.getAuthor().getGender(), POSTEFFECT.ROUNDED);
        // Any non-null, non-zero anonymous flag hides the author's identity and removes the
        // portrait's touch listener, so nothing opens a profile for the poster.
        if (feed.getAnonymous() != null && feed.getAnonymous() != 0) {
        	vt.dynamic_pic_portrait_image.setImageDrawable(getResources().getDrawable(R.drawable.icon_feed_anonymous));
        	vt.setDynamicPicNameTxt(getContext().getString(R.string.anonymous_user1));
        	vt.dynamic_pic_portrait_image.setOnTouchListener(null);
        } else {
        	ImageManager.setImageDrawableByUrl(getContext(), Picture.getPictureUrl(feed.getAuthor().getPortraitUrl(), Picture.PICTURE.PHONE_SMALL), def,
                vt.dynamic_pic_portrait_image, POSTEFFECT.ROUNDED, ctrl, null, null);
	        vt.dynamic_pic_portrait_image.setOnTouchListener(new HalfAlphaClickDetect() {
	            @Override
	            protected void onClick(View v, MotionEvent event) {
	                Intent intent = new Intent(DynamicPicItem.this.getContext(), MyProfileActivity.class);
	                intent.putExtra("MyProfileActivity.userid", feed.getAuthor().getId());
	                DynamicPicItem.this.getContext().startActivity(intent);
	            }
	        } );
	        vt.setDynamicPicNameTxt(feed.getAuthor().getName());
	        
	        vt.setGreetingBlockOnTouchListener(new HalfAlphaClickDetect() {
				@Override
				protected void onClick(View v, MotionEvent event) {
					// 处理回复
					if ( CommonUtils.isVisitorLogin() ){
						((BaseActivity)getContext()).showToLogin();
					} else {

			            // The chat intent carries the feed id, and the author id is added only
			            // outside MainActivity.
			            final Intent i = LeChatTool.talkIntent(feed.getAuthor(), 0);
			            i.putExtra("com.dorronex.sweetlover.activity2.FeedDetailActivity.FEEDID", feed.getId());
			            FragmentActivity a = (FragmentActivity)getContext();
			            if(! (a instanceof MainActivity)){
			            	i.putExtra("com.dorronex.sweetlover.activity2.FeedDetailActivity.FEED_AUTHOR_ID", feed.getUserId());
			            }
			            getContext().startActivity(i);
					}
				}
			});
        }
        // The creation time is formatted by CommonUtils for display.
        String ot = CommonUtils.getFeedTimeStringText(feed.getCreateAt());
        vt.setDynamicPicTimeTxt(ot);

        // The tag is what GdHelper and the praise callback read later to find the feed this row
        // currently shows.
        setTag(feed);

        // An already praised feed shows the filled icon and gets no praise listener, so it cannot
        // be praised twice from this row.
        if(feed.getHasPraised() == 1){
            vt.iv_praise.setImageResource(R.drawable.praised);
            vt.setPraiseBlockOnTouchListener(null);
        }else{
            vt.iv_praise.setImageResource(R.drawable.praise);
            vt.setPraiseBlockOnTouchListener(new HalfAlphaClickDetect() {
                @Override
                protected void onClick(View v, MotionEvent event) {
                    //点赞的处理
                    if ( CommonUtils.isVisitorLogin() ){
                        ((BaseActivity)getContext()).showToLogin();
                    } else {
                        endorse(feed, inflator);
                    }
                }
            } );
        }

        // 扩展一下touch 区域
        CommonUtils.expandViewTouchDelegate(vt.dynamic_pic_more, 50, 50, 50, 50);

        vt.dynamic_pic_more.setOnTouchListener(new HalfAlphaClickDetect()  {
            @Override
            protected void onClick(View v, MotionEvent event) {

                // The dialog's three actions each redirect visitor logins to the login screen
                // before doing anything.
                FeedActionDialog mDialog = new FeedActionDialog(getContext(),new FeedActionDialog.OnActionListener() {
					@Override
					public void onDeleteFeed() {
						//删除动态
						if ( CommonUtils.isVisitorLogin()) {
							((BaseActivity) getContext()).showToLogin();

						} else {
							deleteFeed(feed);
						}
					}

					@Override
					public void onAddBlack() {
						if ( CommonUtils.isVisitorLogin()) {
							((BaseActivity) getContext()).showToLogin();
						} else {
							addReport(feed.getUserId());
						}
					}

					@Override
					public void onAwardGift() {
						//赠送礼物
						if ( CommonUtils.isVisitorLogin()) {
							((BaseActivity) getContext()).showToLogin();
						} else {
							awardGift(feed.getUserId());
						}
					}
                });

                // The feed is handed to the dialog before show so it can set up its layout for
                // this feed.
                mDialog.mrgLayoutShow(feed);
                mDialog.show();
            }

        } );

        vt.comment_block.setOnTouchListener(new HalfAlphaClickDetect() {
			@Override
			protected void onClick(View v, MotionEvent event) {
				// 处理评论
				if ( CommonUtils.isVisitorLogin() ){
					((BaseActivity)getContext()).showToLogin();
				} else {

		            {
		            	FragmentActivity a = (FragmentActivity)getContext();
		            	// Tapping the comment block opens the detail screen in comment mode, with
		            	// request code 101, only when the row is not hosted in MainActivity;
		            	// inside MainActivity the tap does nothing.
		            	if(! (a instanceof MainActivity)){
			    			Intent startFeedIntent = new Intent(getContext(), FeedDetailActivity.class)
			                .putExtra("com.dorronex.sweetlover.activity2.FeedDetailActivity.FEEDID", feed.getId())
			                .setAction("com.dorronex.sweetlover.activity2.FeedDetailActivity.MAKE_COMMENT")
			                .putExtra("com.dorronex.sweetlover.activity2.FeedDetailActivity.FEED_AUTHOR_ID", feed.getUserId());
							((FragmentActivity)getContext()).startActivityForResult(startFeedIntent, 101);
		            	}
		            }
				}
				
			}
		});

        vt.dynamic_pic_image.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch on the picture, so the row's own click
                // listener never fires from it; only the gesture detector decides what a tap there
                // does.
                gd.onTouchEvent(event);
                return true;
            }
        });

        // The fading praise icon starts hidden on every bind; endorse shows it briefly.
        vt.setDynamicDetailPraiseIconVisible(View.GONE);
        if(feed.getAnonymous()!=null && feed.getAnonymous()!=0) {
        	vt.setGreetingBlockVisible(View.GONE);
        	vt.greeting_splitter.setVisibility(View.GONE);
        }else{
            // Greeting is offered only between users whose provider flags differ; two providers or
            // two non-providers get no greeting block.
            Integer him = feed.getAuthor().getIsProvider();
            Integer self = CommonUtils.getOwnerInfo().getIsProvider();
            if (self.equals(him)){// no greeting between users of the same kind
            	vt.setGreetingBlockVisible(View.GONE);
            	vt.greeting_splitter.setVisibility(View.GONE);
            }else{
                vt.setGreetingBlockVisible(View.VISIBLE);
                vt.greeting_splitter.setVisibility(View.VISIBLE);
            }
        }

        
        Integer payClazz = feed.getAuthor().getPayClazz();
        // Providers show a level badge instead of the new-user and paying-user markers.
        if (feed.getAuthor().getIsProvider()==1) {
        	// don't display vip,new user icon if is provider
        	vt.setNewUserVisible(View.GONE);
            vt.setPayUserVisible(View.GONE);
        	vt.setLevelVisible(View.VISIBLE);
            // A null level counts as 1, so the resource looked up is "lv1"; level 3 looks up
            // "lv3", and a lookup result of 0 hides the badge.
            int level = feed.getAuthor().getProviderLevel() == null ? 1 : feed.getAuthor().getProviderLevel();
            int i = ExpressionUtil.getResourceId("lv" + level);
            if( i!=0 ) {
                vt.level.setImageDrawable(getResources().getDrawable(i));
            } else {
                vt.level.setVisibility(View.GONE);
            }
        } else {
        	// Non-providers who are members get the d_v badge in the level slot; everyone else has
        	// it hidden.
        	if (CommonUtils.isMember(feed.getAuthor())) {
        		vt.level.setVisibility(View.VISIBLE);
    			vt.level.setImageResource(R.drawable.d_v);
        	} else {
        		vt.level.setVisibility(View.GONE);
        	}
	        // Null or 1 hides both markers, 0 shows the new-user marker and 2 shows the
	        // paying-user marker; any other value leaves both as they were.
	        if (payClazz == null || payClazz == 1) {
	            vt.setNewUserVisible(View.GONE);
	            vt.setPayUserVisible(View.GONE);
	        } else if (payClazz == 0) {
	            vt.setNewUserVisible(View.VISIBLE);
	            vt.setPayUserVisible(View.GONE);
	        } else if (payClazz == 2) {
	            vt.setNewUserVisible(View.GONE);
	            vt.setPayUserVisible(View.VISIBLE);
	        }
        }
        // A tap anywhere else on the row opens the feed's detail screen.
        setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getContext(), FeedDetailActivity.class)
                .putExtra("com.dorronex.sweetlover.activity2.FeedDetailActivity.FEEDID" , feed.getId());
               getContext().startActivity(i);
			}
		});
    }

	/**
	 * Submits a praise request and, once it finishes, updates this row in place instead of waiting
	 * for a full rebind.
	 */
	private void endorse(final FeedItem feed, final LayoutInflater inflator) {
		EndorsementTx tx = new EndorsementTx();
		tx.f = feed;
		// Setting the tag again makes sure the check in postExecOnUI compares against this feed.
		setTag(feed);
		EndorsementOp endorse = new EndorsementOp((FragmentActivity) getContext(), tx) {
		    @Override
		    protected void postExecOnUI() throws Exception {
		    	super.postExecOnUI();
		    	// The UI update runs only on a zero status and only if the row still shows the
		    	// same feed; a row reused for another feed in the meantime is left alone.
		    	if (this.result.status==0 && DynamicPicItem.this.getTag() == feed) {
		    		// The count is reread from the feed object after the operation, so it shows
		    		// whatever value the feed holds at that point.
		    		String pt = DynamicPicItem.this.getResources().getString(R.string.text_dynamic_praise_count, feed.getUserpraise());
		    		vt.setDynamicPraiseCountTxt(Html.fromHtml(pt));
		    		vt.setDynamicPraiseBlockOnTouchListener(null);
		            vt.iv_praise.setImageResource(R.drawable.praised);
		            vt.setPraiseBlockOnTouchListener(null);
		            
		            // add to the praise list
		            List<FeedPraiseUser> pus = feed.getPraiseUser();
		            // The first entry of the feed's praise list is taken as the praiser just
		            // added.
		            FeedPraiseUser justadded = pus.get(0);

		            ImageView iv;
		            // With N praisers, the portrait goes into pooled view N-1 when the pool is
		            // large enough. Otherwise a new view is inflated, unless N is more than 6,
		            // which keeps the six-portrait cap from setFeedData.
		            if(pus.size()<=endorsementViews.size()){
		            	iv = (ImageView) endorsementViews.get(pus.size()-1);
		            	iv.setVisibility(View.VISIBLE);
		            } else {
		            	if(pus.size()>6) return;
		            	iv = (ImageView) inflator.inflate(R.layout.endorsement_user,
								vt.dynamic_pic_praise_container, false);
		            	endorsementViews.add(iv);
						LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
								iv.getLayoutParams());
						lp.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
						lp.leftMargin = (int) (4 * DynamicPicItem.this.getContext().getResources()
								.getDisplayMetrics().density);
		                vt.dynamic_pic_praise_container.addView(iv, lp);
		            }
		            ImageManager.setImageDrawableByUrl(
	                        DynamicPicItem.this.getContext(),
	                        Picture.getPictureUrl(justadded.getPortrait(),
	                                Picture.PICTURE.PHONE_SMALL),
	                        DefaultPortraitAssetUtil.getDefaultPortrait(DynamicPicItem.this.getContext(), -1, PostProcess.POSTEFFECT.ROUNDED),
	                        iv, PostProcess.POSTEFFECT.ROUNDED, DynamicPicItem.this.ctrl, null, null);
		            
		            iv.setFocusable(false);
		            // Unlike the portraits bound in setFeedData, this one gets no click listener,
		            // so it opens no profile until the row is rebound.
		            iv.setOnClickListener(null);
		            
 
		            vt.setDynamicPraiseBlockVisible(View.VISIBLE);
	    		}
		    }
		};

		CmdCoordinator.submit( endorse );
		// For feeds of type 2, the praise icon fades out right after submission, whatever the
		// request's result, and is hidden again when the animation ends.
		if(feed.getType()==2){
			vt.setDynamicDetailPraiseIconVisible(View.VISIBLE);
			Animation alphaout = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_out);
			vt.dynamic_detail_praise_icon.startAnimation(alphaout);
			alphaout.setAnimationListener(new Animation.AnimationListener() {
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

	/**
	 * Builds a delete transaction for the feed and hands it to CmdCoordinator; any UI change after
	 * deletion is left to DeleteFeedOp.
	 */
	private void deleteFeed(FeedItem item) {
        DeleteFeedTx tx = new DeleteFeedTx();

        tx.item = item;

        tx.from = 1;

        DeleteFeedOp get = new DeleteFeedOp((FragmentActivity)getContext(), tx);
        CmdCoordinator.submit(get);
	}
	
	private void addReport(long userId) {
        final Intent intent=new Intent(getContext(), ReportIllegalActivity.class);
        // The reported user's id travels under the "Illegal" extra key.
        intent.putExtra("Illegal", userId);
        getContext().startActivity(intent);	
	}
	
	private void awardGift(Long userId) {
		// Looks up the FeedDetailActivity instance in the tracked activity stack and lets it send
		// the gift, so this action depends on that screen being open.
		FeedDetailActivity currentActivity = (FeedDetailActivity)ActivityTracker.getAT().getUniqueActivityInStack(FeedDetailActivity.class.getName());
		currentActivity.sendGiftToAuthor(userId);
		
	}
    /**
     * Gestures on the picture read the feed from the view tag, so they always act on the feed
     * bound most recently.
     */
    private class  GdHelper  extends GestureDetector.SimpleOnGestureListener{
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            //点赞的处理
			if ( CommonUtils.isVisitorLogin() ){
				((BaseActivity)getContext()).showToLogin();
			} else {
				final FeedItem feed = (FeedItem) getTag();
		        // A double tap on a feed that is already praised does nothing.
		        if(feed.getHasPraised() !=1) {
		            final LayoutInflater inflator = LayoutInflater.from(getContext());
		            endorse(feed, inflator);
		        }
			}
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            final FeedItem feed = (FeedItem) getTag();
            // The viewer opens with the mid-size version of the first picture along with the
            // feed's accessories.
            String url = Picture.getPictureUrl(feed.getFirstPicUrl(),
                    PICTURE.PHONE_PIC_WALL_MID);
            PhotoTool.startPhotoShow(getContext(), url, feed.getAccessories());
            return true;
        }
    }
}
