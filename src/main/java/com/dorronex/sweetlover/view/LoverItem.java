/*
 * Custom list row that inflates lover_item into itself and fills it from one FriendItem through
 * the generated holder vt. It shows the portrait, last-online time, name, gender, age, rating,
 * score, profession, up to five tags and a voice button. setData stores the item in the friend
 * field, and the portrait and voice click handlers read that field when tapped. Tapping a tag
 * opens SelectLoverActivity with that tag, and tapping the portrait opens MyProfileActivity. The
 * voice button submits a PlayVoice command and registers an audio listener that switches between
 * the progress and standby views as playback starts and ends.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.SelectLoverActivity;
import com.dorronex.sweetlover.activity2.chat.audio.ASMSConstants;
import com.dorronex.sweetlover.activity2.chat.audio.AudioInfo;
import com.dorronex.sweetlover.activity2.chat.audio.MediaPlayerMgr;
import com.dorronex.sweetlover.activity2.chat.intf.OnAudioChangeListener;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.util.TextColorHelper;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.playvoice.PlayVoice;
import com.dorronex.sweetlover.utils.BiConstants;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.VT_lover_item;

import java.util.ArrayList;

public class LoverItem extends RelativeLayout {
	private View mRootView = null;

	public LoverItem(Context context) {
		super(context);
		inflateView();
	}

	public LoverItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflateView();
	}

	public LoverItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflateView();
	}

	/**
	 * Passing this as the root with a non-null parent attaches the layout's children directly to
	 * this RelativeLayout, so mRootView refers to this view itself.
	 */
	protected void inflateView() {
		mRootView = LayoutInflater.from(getContext()).inflate(
				R.layout.lover_item, this);
		vt.initViews(mRootView);
	}

	/**
	 * With false, the progress animation stops and the tag panel is hidden; with true, the panel
	 * fades in.
	 */
	public void startAniTag(boolean start) {
		if (!start) {
			vt.lover_item_progress.stopAnima();
			vt.setLoverItemTagsFlVisible(View.GONE);
		} else {
			Animation ani = AnimationUtils.loadAnimation(getContext(),
					R.anim.dialog_alpha_anim_in);
			vt.lover_item_tags_fl.startAnimation(ani);
			vt.setLoverItemTagsFlVisible(View.VISIBLE);
			// Resets alpha to full, since setBadgePanelAlpha may have lowered it earlier.
			vt.lover_item_tags_fl.setAlpha(1f);
		}
	}

	public void setBadgePanelAlpha(float f) {
		vt.lover_item_tags_fl.setAlpha(f);
	}

	/**
	 * Field initializers run right after the super constructor returns and before the constructor
	 * body calls inflateView(), so vt already exists when initViews runs.
	 */
	VT_lover_item vt = new VT_lover_item();

	public void clean() {
		this.friend = null;
		vt.setLoverItemTagsFlVisible(View.GONE);
	}

	/**
	 * The item bound by the last setData call; click handlers read this field at tap time instead
	 * of the captured argument.
	 */
	public FriendItem friend;

	public void setData(FriendItem f) {
		friend = f;
		// A null gender is passed as 0 when choosing the rounded default portrait.
		Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(
				this.getContext(),
				(f.getGender() == null ? 0 : f.getGender()),
				PostProcess.POSTEFFECT.ROUNDED);

		// The default drawable is given as the placeholder for the big-size portrait URL.
		ImageManager.setImageDrawableByUrl(
				getContext(),
				Picture.getPictureUrl(f.getPortraitUrl(),
						Picture.PICTURE.PHONE_BIG), def, vt.lover_item_portrait,
						PostProcess.POSTEFFECT.ROUNDED, false);
		vt.lover_item_portrait.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getContext(), MyProfileActivity.class);
				intent.putExtra("MyProfileActivity.userid", friend.getId());
				getContext().startActivity(intent);
				TmlrFacade.getInstance().getBizIntel()
						.rdRegularEvent(BiConstants.TM_SEEK_PROFILE);
			}	
		});
		// Joins the localized prefix with the formatted last-online time from f.getOlTs().
		vt.setLoverItemLastActiveTimeTxt(getContext().getString(
				R.string.text_last_online_prefix)
				+ CommonUtils.getLatestOnlineTimeStringText(f.getOlTs()));
		vt.setLoverItemNameTxt(f.getName());
		// Only gender 1 gets the man icon; every other value, null included, gets the girl icon.
		if(f.getGender() != null && 1 == f.getGender()){
			vt.lover_item_sex.setImageResource(R.drawable.common_icon_man);
		}else{
			vt.lover_item_sex.setImageResource(R.drawable.common_icon_girl);
		}
		// A missing age hides the age view entirely, which resets it after an earlier binding that
		// did show an age.
		if (f.getAge() != null) {
			vt.setLoverItemAgeVisible(View.VISIBLE);
			vt.setLoverItemAgeTxt(f.getAge()
					+ getContext().getString(R.string.text_age));
		} else {
			vt.setLoverItemAgeVisible(View.GONE);
		}
		vt.rb_overall_rating.setRating(friend.getEstimate());
		if (friend.getProviderScore() != null) {
			String s = friend.getProviderScore() + "   " + getContext().getString(R.string.love_score);
			int highLightColor = getContext().getResources().
					getColor(R.color.common_color_f55e53);
			// The full text is the score, three spaces and the love_score string, and the score
			// text alone is passed as the part to color; for score 88 it is "88   " plus the
			// label.
			SpannableStringBuilder t = TextColorHelper.getTextSpan(getContext(), 
					s, friend.getProviderScore()
					.toString(), highLightColor);
			vt.setTvLoverScoreTxt(t);
			vt.setTvLoverScoreVisible(View.VISIBLE);
		} else {
			vt.setTvLoverScoreVisible(View.GONE);
		}
		
		// 看情况，和tag用同一行，显示职业标签
		vt.setLoverItemJobTxt(f.getProfession());
		// When CommonUtils.isEmpty reports no tags, the whole tag panel is hidden and no tag slot
		// is touched.
		if (CommonUtils.isEmpty(f.getTag())) {
			vt.setLoverItemTagsFlVisible(View.GONE);
		} else {
			vt.setLoverItemTagsFlVisible(View.VISIBLE);
			// XXX 一个空格算一个tag？不一定
			final String[] tstr = f.getTag().split(" +");
			ArrayList<String> tagList = new ArrayList<String>();
			for (int i = 0; i < tstr.length; i++) {
				String t = tstr[i];
				if (!CommonUtils.isEmpty(t)) {
					tagList.add(t);
				}
			}
			// Kept final so each touch listener below can capture its own tag text.
			final String[] tags = tagList.toArray(new String[0]);
			// There are five fixed slots: tag k is shown only when at least k tags exist,
			// otherwise the slot is hidden. With three tags, slots four and five are hidden, and
			// any tags after the fifth are not shown.
			if (tags.length >= 1) {
				vt.setFirstTagTxt(tags[0]);
				vt.setFirstTagVisible(View.VISIBLE);
				vt.setFirstTagOnTouchListener(new HalfAlphaClickDetect() {
					@Override
					protected void onClick(View v, MotionEvent event) {
						Context ctx = getContext();
						ctx.startActivity(new Intent(ctx,
								SelectLoverActivity.class).putExtra(
								"SELECTED_TAG", tags[0]));
					}
				});
			} else {
				vt.setFirstTagVisible(View.GONE);
			}
			if (tags.length >= 2) {
				vt.setSecondTagTxt(tags[1]);
				vt.setSecondTagVisible(View.VISIBLE);
				vt.setSecondTagOnTouchListener(new HalfAlphaClickDetect() {
					@Override
					protected void onClick(View v, MotionEvent event) {
						Context ctx = getContext();
						ctx.startActivity(new Intent(ctx,
								SelectLoverActivity.class).putExtra(
								"SELECTED_TAG", tags[1]));
					}
				});
			} else {
				vt.setSecondTagVisible(View.GONE);
			}
			if (tags.length >= 3) {
				vt.setThirdTagTxt(tags[2]);
				vt.setThirdTagVisible(View.VISIBLE);
				vt.setThirdTagOnTouchListener(new HalfAlphaClickDetect() {
					@Override
					protected void onClick(View v, MotionEvent event) {
						Context ctx = getContext();
						ctx.startActivity(new Intent(ctx,
								SelectLoverActivity.class).putExtra(
								"SELECTED_TAG", tags[2]));
					}
				});
			} else {
				vt.setThirdTagVisible(View.GONE);
			}
			if (tags.length >= 4) {
				vt.setFourthTagTxt(tags[3]);
				vt.setFourthTagVisible(View.VISIBLE);
				vt.setFourthTagOnTouchListener(new HalfAlphaClickDetect() {
					@Override
					protected void onClick(View v, MotionEvent event) {
						Context ctx = getContext();
						ctx.startActivity(new Intent(ctx,
								SelectLoverActivity.class).putExtra(
								"SELECTED_TAG", tags[3]));
					}
				});
			} else {
				vt.setFourthTagVisible(View.GONE);
			}
			if (tags.length >= 5) {
				vt.setFifthTagTxt(tags[4]);
				vt.setFifthTagVisible(View.VISIBLE);
				vt.setFifthTagOnTouchListener(new HalfAlphaClickDetect() {
					@Override
					protected void onClick(View v, MotionEvent event) {
						Context ctx = getContext();
						ctx.startActivity(new Intent(ctx,
								SelectLoverActivity.class).putExtra(
								"SELECTED_TAG", tags[4]));
					}
				});
			} else {
				vt.setFifthTagVisible(View.GONE);
			}
		}
		// 显示声音，标准是声音不为空
		if (f.getVoicemsg() != null) {
			// A non-null voice message shows the play button in its standby state; the progress
			// view is hidden so a row reused from a playing item starts clean.
			vt.setLoverPlayvoiceVisible(View.VISIBLE);
			vt.setLoverPlayStandbyVisible(View.VISIBLE);
			vt.lover_item_progress.setVisibility(View.GONE);
			vt.setLoverPlayvoiceOnTouchListener(new HalfAlphaClickDetect() {
				@Override
				protected void onClick(View v, MotionEvent event) {
					// Gets the AudioActionTx from TransactionCenter and loads it with the current
					// friend, its voice URL and a fresh AudioInfo before playback is submitted.
					AudioActionTx pvt = (AudioActionTx) TransactionCenter.inst
							.getUniqueTx(true, AudioActionTx.class);
					pvt.tag = friend;
					pvt.url = friend.getVoicemsg();
					pvt.state = 1;
					pvt.voicemsg = new AudioInfo<>();
					pvt.al = new OnAudioChangeListener() {
						@Override
						public void eventChanges(int eventCode,
								int currentTimeLen, Object obj) {
							// Finish, error and stop all return the row to standby.
							if (eventCode == ASMSConstants.EVENT_PLAY_FINISH
									|| eventCode == ASMSConstants.EVENT_PLAY_ERROR
									|| eventCode == ASMSConstants.EVENT_PLAY_STOP) {
								// The change is posted to the progress view so the view updates
								// run on the UI thread, whichever thread delivers the event.
								vt.lover_item_progress.post(new Runnable() {
									@Override
									public void run() {
										vt.lover_item_progress.setVisibility(View.GONE);
										vt.setLoverPlayStandbyVisible(View.VISIBLE);
									}
								});
							}

							if (eventCode == ASMSConstants.EVENT_PLAY_START) {
								vt.lover_item_progress.post(new Runnable() {
									@Override
									public void run() {
										// On start, obj is cast to AudioInfo and its time length
										// sets how long the progress animation runs.
										AudioInfo ai = (AudioInfo) obj;
										vt.lover_item_progress.setProgressTime(ai
												.getTimeLen());

										vt.lover_item_progress
												.startProgressAnima();
										vt.lover_item_progress.setVisibility(View.VISIBLE);
										vt.setLoverPlayStandbyVisible(View.GONE);
									}
								});

							}
						}

						@Override
						public void playbackLevelChange(float soundLevel) {

						}

						@Override
						public void micSoundLevelChange(int soundLevel) {

						}
					};
					// Playback is submitted through CmdCoordinator, and the progress view shows a
					// constant animation at once until EVENT_PLAY_START switches it to the timed
					// one.
					final PlayVoice op = new PlayVoice(getContext(),
							friend.getVoicemsg());
					CmdCoordinator.submit(op);
					vt.lover_item_progress.setVisibility(View.VISIBLE);
					vt.setLoverPlayStandbyVisible(View.GONE);
					vt.lover_item_progress.startConstantAnima();
				}
			});
			
			// Tapping the progress view stops playback through MediaPlayerMgr and puts the button
			// back into standby.
			vt.lover_item_progress.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					vt.lover_item_progress.setVisibility(View.GONE);
					vt.setLoverPlayStandbyVisible(View.VISIBLE);
					MediaPlayerMgr.getMgr().stopPlaying();
				}
			});
		} else {
			vt.setLoverPlayvoiceVisible(View.GONE);
		}
	}

}
