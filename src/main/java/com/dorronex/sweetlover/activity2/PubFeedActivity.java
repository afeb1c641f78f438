/*
 * A screen for composing and publishing a feed post made of text, an optional topic, and either
 * one cropped picture or one recorded voice clip. initView builds the views and a fresh
 * PublishFeedTx whose FeedItem collects the anonymity flag, topic, type and attachment paths.
 * Picking a picture goes through the album, then a crop, then processPhoto; recording goes through
 * RecordActivity and then showVoice. The right title button validates the draft, copies the editor
 * text into the feed and submits a PublishFeedOp. The left button and back key guard against
 * losing an unsaved draft.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.adapter.PubTopicAdapter;
import com.dorronex.sweetlover.activity2.chat.audio.ASMSConstants;
import com.dorronex.sweetlover.activity2.chat.audio.AudioInfo;
import com.dorronex.sweetlover.activity2.chat.emoj.view.LeEmojManager;
import com.dorronex.sweetlover.activity2.chat.emoj.view.LeEmojViewPager;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionUtil;
import com.dorronex.sweetlover.activity2.chat.intf.OnAudioChangeListener;
import com.dorronex.sweetlover.activity2.operation.PublishFeedOp;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.activity2.tx.PublishFeedTx;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.PubTopicItem;
import com.dorronex.sweetlover.photo.PhotoTool;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.GsonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.RadioUtils;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.HalfAlphaClickDetect;
import com.dorronex.sweetlover.view.PubFeedPicActionDialog;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_pub_pic_activity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PubFeedActivity extends BaseActivity {
	private static final String TAG = "PubFeedActivity";

	/**
	 * Request codes that onActivityResult uses to tell the album, crop and voice-recorder results
	 * apart.
	 */
	private static final int REQ_PUB_FEED_VOICE = 100;
	private static final int REQUEST_PUB_FEED_PIC = 104;
	private static final int REQ_PHOTO_CROP = 110;
	public static final String RESULT_FEED_ITEM = "com.dorronex.sweetlover.activity2.PubFeedActivity.RESULT_FEED_ITEM";

	/**
	 * Shared draft for this screen; every listener reads or writes tx.feed and its local picAddr
	 * and audioLocalAddr paths.
	 */
	PublishFeedTx tx = null;
	VT_pub_pic_activity vt = new VT_pub_pic_activity();
	/**
	 * Mirrors tx.feed's anonymous flag (false is 0, true is 1) so the checkbox image can be
	 * toggled without reading the feed.
	 */
	private boolean isAnonymous = false;
	private float mDensity;
	private float mScale;
	/**
	 * Character cap that the text watcher enforces and shows in the counter.
	 */
	private final static int limit = 120;
	public final static int MAX_INPUT_COUNT = 140;
	/**
	 * Created with the activity, so posted runnables run on the thread that built the screen;
	 * audio events use it to touch views.
	 */
	private Handler handler = new Handler();
	private RadioUtils radioUtils;
	private PubTopicAdapter adapter;
	private String proInputText;

	@Override
	protected void initView() {
		setContentView(R.layout.pub_pic_activity);
		vt.initViews(this);
		vt_title = vt.informatic_title;
		final DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		mDensity = dm.density;
		// Screen width in dp relative to 380 dp, e.g. 1080 px at density 3 gives 360 / 380 ≈
		// 0.947.
		mScale = dm.widthPixels / dm.density / 380f;

		// The true argument makes the transaction center supply a PublishFeedTx, whose feed is
		// then reset to a new draft with temp 1, type 1 and not anonymous.
		tx = TransactionCenter.inst.getUniqueTx(true,
				PublishFeedTx.class);
		tx.feed = new FeedItem();
		tx.feed.setTemp(1);
		tx.feed.setType(1);

		tx.feed.setAnonymous(0);

		// The anonymity row is shown only to owners who are not providers.
		if (CommonUtils.getOwnerInfo().getIsProvider() == 1) {
			vt.setLlAnonymousVisible(View.GONE);
		} else {
			vt.setLlAnonymousVisible(View.VISIBLE);
		}

		if (isAnonymous) {
			vt.cb_anonymous.setImageResource(R.drawable.pub_icon_check_light);
		} else {
			vt.cb_anonymous.setImageResource(R.drawable.pub_icon_check_nomal);
		}
		// Enlarges the small checkbox's touch area by 20 on each side.
		CommonUtils.expandViewTouchDelegate(vt.cb_anonymous, 20, 20, 20, 20);
		vt.cb_anonymous.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isAnonymous) {
					isAnonymous = false;
					tx.feed.setAnonymous(0);
					vt.cb_anonymous
							.setImageResource(R.drawable.pub_icon_check_nomal);
				} else {
					isAnonymous = true;
					tx.feed.setAnonymous(1);
					vt.cb_anonymous
							.setImageResource(R.drawable.pub_icon_check_light);
				}
			}
		});

		adapter = new PubTopicAdapter(this);
		// The adapter reports the new and previous topic; a null new topic means the selection was
		// cleared.
		adapter.setOnSelectTopicListenter(new PubTopicAdapter.OnSelectTopicListenter() {

			@Override
			public void onSelected(PubTopicItem newTopic, PubTopicItem oldTopic) {
				if (newTopic == null) {
					vt.setTvTopicVisible(View.GONE);
					tx.feed.setTopic(null);
					// Clearing the topic sets the hint to empty, which also removes the user hint
					// set further down.
					vt.pub_pic_editText.setHint("");
				} else {
					vt.setTvTopicVisible(View.VISIBLE);
					// For example, a topic "travel" is shown as "#travel#" while the feed stores
					// just "travel".
					vt.setTvTopicTxt("#" + newTopic.getTopic() + "#");
					tx.feed.setTopic(newTopic.getTopic());
					// The topic description becomes the hint only while the editor is empty after
					// trimming, so typed text is never replaced.
					if (CommonUtils.isEmpty(vt.pub_pic_editText.getText()
							.toString().trim())) {
						vt.pub_pic_editText.setHint(newTopic.getDesc());
					}
				}
			}
		});
		vt.setGvTopicsAdapter(adapter);

		vt.setPubPicBlockOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PhotoTool.startPhotoSelfAlbum(PubFeedActivity.this, 1,
						REQUEST_PUB_FEED_PIC, getString(R.string.add_pic), 1);
			}
		});

		vt.setPubVoiceBlockOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(PubFeedActivity.this,
						RecordActivity.class), REQ_PUB_FEED_VOICE);
			}
		});

		vt.pub_pic_imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				picWallActionDialog();
			}
		});

		vt.pub_pic_editText.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false lets the editor still handle the touch (focus, cursor, keyboard)
				// after the emoji panel is hidden.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (vt.emojpager.getVisibility() == View.VISIBLE) {
						vt.emojpager.setVisibility(View.GONE);
					}
				}
				return false;
			}
		});

		vt.pub_pic_editText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Pasted text over 120 characters is cut to the first 120 in one setText, which
				// re-enters this watcher once, and the counter ends at "120/120".
				if (s.length() > limit) {
					vt.pub_pic_editText.setText(s.subSequence(0,
							limit));
					vt.setTvTextLimitTxt(limit + "/" + limit);
					vt.pub_pic_editText.setSelection(limit);
				} else {
					vt.setTvTextLimitTxt(s.toString().length() + "/" + limit);
					// Moves the cursor to the end of the inserted run, e.g. typing 3 characters at
					// position 5 leaves it at 8.
					vt.pub_pic_editText.setSelection(start + count);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		if (CommonUtils.getOwnerInfo().getIsProvider() == 0) {
			String hint = getResources().getString(R.string.pub_feed_user_hint);
			vt.pub_pic_editText.setHint(hint);
		} else {
			vt.pub_pic_editText.setHint("");
		}

		// Emoji taps insert an expression at the cursor and the panel's delete key removes text
		// from the editor; onOutTextClick is ignored here.
		vt.emojpager.setClickListener(new LeEmojViewPager.EmojClickListener() {

			@Override
			public void onOutTextClick(String num) {
			}

			@Override
			public void onInTextDelete() {
				vt.pub_pic_editText.deleteText();
			}

			@Override
			public void onInTextClick(String num) {
				vt.pub_pic_editText.insertExpression(num);
			}
		});
		LeEmojManager.getInstance(this).updateEmoj(this.vt.emojpager, 0);

		// The emoji button toggles the panel and hides the keyboard so both never cover the screen
		// together.
		vt.emoj.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				changeEmojPager();
				hideSoftInput();
			}
		});

		// Runs last so the topic grid is filled after its adapter and selection listener are in
		// place.
		getTopic();
	}

	protected void initTitleBar() {
		super.initTitleBar();
		vt_title.setTitleLeftTextTxt(getString(R.string.cancel));
		vt_title.setTitleMidTextTxt(getString(R.string.pub_pic_title));
		vt_title.setTitleRightTextTxt(getString(R.string.pub_pic));
		// Publish handler: stops any playing preview, validates by owner role, then sends.
		vt_title.setTitleRightOnTouchListener(new HalfAlphaClickDetect() {

			@Override
			protected void onClick(View v, MotionEvent e) {
				closePlaying();
				if (CommonUtils.getOwnerInfo().getIsProvider() == 1) {
					// providers must attach either a picture or a voice clip
					if ((tx.feed.getType() != 2 || CommonUtils
							.isEmpty(tx.picAddr))
							&& (tx.feed.getType() != 8 || CommonUtils
									.isEmpty(tx.audioLocalAddr))) {
						Toast.makeText(PubFeedActivity.this,
								R.string.plz_add_pic, 3000).show();
						return;
					}
					// A provider who typed text must also have chosen a topic; with an empty
					// editor no topic is needed.
					if (!CommonUtils.isEmpty(vt.pub_pic_editText.getText()
							.toString())
							&& CommonUtils.isEmpty(tx.feed.getTopic())) {
						Toast.makeText(PubFeedActivity.this,
								R.string.pub_feed_no_topic, 3000).show();
						return;
					}
				} else {
					// Non-providers need at least one of text, picture or voice.
					if (CommonUtils.isEmpty(vt.pub_pic_editText.getText()
							.toString())
							&& CommonUtils.isEmpty(tx.picAddr)
							&& CommonUtils.isEmpty(tx.audioLocalAddr)) {
						Toast.makeText(PubFeedActivity.this,
								R.string.plz_add_text, 3000).show();
						return;
					}
				}

				showLoadingDialog(-1);
				// The editor holds HTML with expression markup, so the plain-text form is what the
				// feed stores as content.
				String htmlStr = vt.pub_pic_editText.getHtmlString();
				String plainStr = ExpressionUtil.removeHTMLForSend(
						PubFeedActivity.this, htmlStr);
				tx.feed.setContent(plainStr);
				// Disabled to block repeat submits while the request runs; dismissLoadingDialog
				// enables it again.
				vt_title.setTitleRightEnable(false);
				PublishFeedOp publish = new PublishFeedOp(PubFeedActivity.this,
						tx) {
					@Override
					protected void postExecOnUI() throws Exception {
						super.postExecOnUI();
					}
				};
				CmdCoordinator.submit(publish);

			}
		});

		// A touch listener, so it replaces the one BaseActivity set, which finishes at once.
		vt_title.setTitleLeftOnTouchListener(new HalfAlphaClickDetect() {
			@Override
			protected void onClick(View v, MotionEvent e) {
				// This reads the feed item and also the editor and local attachments, since
				// editor text is copied into content only when publishing.
				if (CommonUtils.isEmpty(tx.feed.getAudioUrl())
						&& CommonUtils.isEmpty(tx.feed.getContent())
						&& CommonUtils.isEmpty(tx.feed.getFirstPicUrl())
						&& CommonUtils.isEmpty(vt.pub_pic_editText.getText()
								.toString())
						&& CommonUtils.isEmpty(tx.picAddr)
						&& CommonUtils.isEmpty(tx.audioLocalAddr)) {
					finish();
				} else {
					showExitHintDialog();
				}
			}
		});
	}

	/**
	 * Flips the emoji panel between shown and gone.
	 */
	protected void changeEmojPager() {
		if (vt.emojpager.getVisibility() == View.VISIBLE) {
			vt.emojpager.setVisibility(View.GONE);
		} else {
			vt.emojpager.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Focuses the editor at once but shows the keyboard only after delay ms through a one-shot
	 * Timer that cancels itself after running.
	 */
	protected void showSoftInput(int delay) {
		vt.pub_pic_editText.requestFocus();
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				inputManager.showSoftInput(vt.pub_pic_editText,
						InputMethodManager.SHOW_FORCED);
				timer.cancel();
			}
		}, delay);
	}

	/**
	 * Bottom margin in pixels that showExtraInputMenu gives the emoji button.
	 */
	protected int heightDifference;

	/**
	 * After 300 ms, pins the emoji button to the parent's bottom right, heightDifference pixels
	 * up, and makes it visible.
	 */
	private void showExtraInputMenu() {
		vt.emoj.postDelayed(new Runnable() {
			@Override
			public void run() {
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
				params.bottomMargin = heightDifference;
				vt.emoj.setLayoutParams(params);

				vt.emoj.setVisibility(View.VISIBLE);
			}
		}, 300);
	}

	/**
	 * Hides the emoji button, switching to the UI thread first so it can be called from any
	 * thread.
	 */
	private void hideExtraInputMenu() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				vt.emoj.setVisibility(View.GONE);
			}
		});
	}

	protected void hideSoftInput() {
		InputMethodManager imm = ((InputMethodManager) this
				.getSystemService("input_method"));
		imm.hideSoftInputFromWindow(vt.pub_pic_editText.getWindowToken(), 0);
	}

	@Override
	public void refreshActivity() {

	}

	@Override
	public void onBackPressed() {
		// The first back press only closes an open emoji panel; a later one cancels with
		// RESULT_CANCELED.
		if (vt.emojpager.isShown()) {
			vt.emojpager.setVisibility(View.GONE);
		} else {
			setResult(RESULT_CANCELED);
			super.onBackPressed();
		}
	}

	/**
	 * Attaching a picture sets type 2, clears earlier accessories and hides the voice block, so a
	 * draft holds either a picture or a voice clip.
	 */
	protected void processPhoto(String localUrl) {
		this.tx.picAddr = localUrl;
		this.tx.feed.setType(2);
		this.tx.feed.getAccessories().clear();
		ImageManager.setImageDrawableByUrl(this, this.tx.picAddr, null,
				vt.pub_pic_imageView, PostProcess.POSTEFFECT.ORIGINAL, false);
		vt.setPubPicImageViewVisible(View.VISIBLE);
		vt.setPubPicBgVisible(View.GONE);
		vt.setPubVoiceBlockVisible(View.GONE);

		// After the preview is shown, LabelAddActivity is opened on top of this screen.
		startActivity(new Intent(this, LabelAddActivity.class));
	}

	/**
	 * Sets type 8 and hides the accessory chooser, so after recording the draft can no longer take
	 * a picture.
	 */
	private void showVoice(String localPath, int timeLen) {
		tx.audioLocalAddr = localPath;
		tx.feed.setTimelen(timeLen);
		tx.feed.setType(8);
		vt.setLlSelectAccessoryVisible(View.GONE);
		vt.setRlVoiceMsgVisible(View.VISIBLE);

		// Density is truncated to an int, e.g. 2.75 becomes 2, and every width here is scaled by
		// that whole number.
		int density = (int) getResources().getDisplayMetrics().density;
		int minWidth = 30 * density;
		// bubble width grows with the clip length along a sine curve
		int extraWidth = (int) (Math.sin(timeLen * 0.5 * Math.PI / 120.0) * 120.0 * density);
		// For timeLen 60 at density 2: minWidth 60, extraWidth sin(π/4)·120·2 ≈ 169, width 229;
		// the sine peaks at 120 seconds, adding 240.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				minWidth + extraWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.RIGHT_OF, R.id.dynamic_speaker);
		params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		// A negative margin pulls the bubble 10·density px left so it overlaps the speaker icon.
		params.leftMargin = -10 * density;
		vt.dynamic_voice_length.setLayoutParams(params);
		vt.setDynamicVoiceLengthTxt(timeLen + "\"");

		vt.setRlVoiceMsgOnTouchListener(new HalfAlphaClickDetect() {
			@Override
			protected void onClick(View v, MotionEvent e) {
				AudioActionTx pvt = TransactionCenter.inst
						.getUniqueTx(false, AudioActionTx.class);
				// Tapping while this draft's clip is in state 2 stops it; any other active
				// playback is ended and this clip is started.
				if (pvt != null && pvt.tag == tx.feed
						&& pvt.state == 2) {
					pvt.endTx();
				} else {
					if (pvt != null) {
						pvt.endTx();
					}
					if (radioUtils == null) {
						radioUtils = new RadioUtils();
					}
					AudioActionTx playTx = TransactionCenter.inst
							.getUniqueTx(true, AudioActionTx.class);
					playTx.tag = tx.feed;
					playTx.url = tx.audioLocalAddr;
					// A new playback transaction starts at state 1; closePlaying and the toggle
					// above only stop one in state 2.
					playTx.state = 1;
					playTx.voicemsg = new AudioInfo();
					playTx.al = new OnAudioChangeListener() {
						@Override
						public void playbackLevelChange(float currentTime) {
						}

						@Override
						public void micSoundLevelChange(int db1) {

						}

						@Override
						public void eventChanges(int event, int eventResult,
								final Object data) {
							// Finish, error and stop all reset the speaker icon to its still
							// frame.
							if (event == ASMSConstants.EVENT_PLAY_FINISH || event == ASMSConstants.EVENT_PLAY_ERROR || event == ASMSConstants.EVENT_PLAY_STOP) {
								handler.post(new Runnable() {
									public void run() {
										vt.dynamic_voice_image.setImageResource(R.drawable.dynamic_voice_speaker_0);
									}
								});
							}
							if (event == ASMSConstants.EVENT_PLAY_START) {
								handler.post(new Runnable() {
									@Override
									public void run() {
										// The frame animation must be set as the image before
										// getDrawable can be cast and started.
										vt.dynamic_voice_image.setImageResource(R.drawable.feed_audio_play_anim_bg);
										AnimationDrawable frameAnimation = (AnimationDrawable) vt.dynamic_voice_image
												.getDrawable();
										frameAnimation.start();
									}
								});
							}
						}
					};
					radioUtils.startPlay(tx.audioLocalAddr, playTx);
				}
			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled or failed results are ignored, so the draft keeps its current attachment.
		if (resultCode == RESULT_OK) {
			if (requestCode == REQUEST_PUB_FEED_PIC) {
				ArrayList<String> resultImgPaths = data
						.getStringArrayListExtra("select_url");
				// Each non-empty path starts a crop and replaces tmpPortrait with that crop's
				// target file; with several paths, the last one is kept.
				for (String selectPaths : resultImgPaths) {
					if (!CommonUtils.isEmpty(selectPaths)) {
						tmpPortrait = PhotoTool.startPhotoCropFeed(this,
								new File(selectPaths), null, REQ_PHOTO_CROP);
					}
				}
				// No usable path means no crop was started, so an error is shown.
				if (tmpPortrait == null) {
					showInfo(getString(R.string.err_in_picking_photo), 3);
				}
			}
			if (requestCode == REQ_PHOTO_CROP) {
				if (tmpPortrait != null) {
					processPhoto(tmpPortrait.getAbsolutePath());
				} else {
					showInfo(getString(R.string.err_in_picking_photo), 3);
				}
				// Reset after each crop result so a stale file is never reused.
				tmpPortrait = null;
			}

			if (requestCode == REQ_PUB_FEED_VOICE) {
				int timeLen = data.getIntExtra(
						"RecordActivity.voice_time_len", 0);
				String audioLocalPath = data
						.getStringExtra("RecordActivity.voice_local_path");
				// A recording is accepted only with a positive length and a path; otherwise the
				// result is dropped silently.
				if (timeLen > 0 && !CommonUtils.isEmpty(audioLocalPath)) {
					showVoice(audioLocalPath, timeLen);
				}
			}
		}
	}

	/**
	 * Also enables the publish button again, posting to the UI thread since this may be called
	 * from elsewhere.
	 */
	public void dismissLoadingDialog() {
		super.dismissLoadingDialog();
		runOnUiThread(new Runnable() {
			public void run() {
				vt_title.setTitleRightEnable(true);
			}
		});
	}

	protected void onDestroy() {
		super.onDestroy();
		closePlaying();
	}

	/**
	 * Stops preview playback only when the current AudioActionTx is in state 2; the false argument
	 * avoids creating one.
	 */
	private void closePlaying() {
		AudioActionTx pvt = TransactionCenter.inst
				.getUniqueTx(false, AudioActionTx.class);
		if (pvt != null && pvt.state == 2) {
			pvt.endTx();
		}
	}

	/**
	 * Topics come from a JSON array in the API config, read from a different key for users and for
	 * providers.
	 */
	private void getTopic() {
		String conetent = null;
		if (CommonUtils.getOwnerInfo().getIsProvider() == 0) {
			conetent = ConfigManager.getInstance().getApiConfig(
					"add_usershare_user_topic");
		} else {
			conetent = ConfigManager.getInstance().getApiConfig(
					"add_usershare_provider_topic");
		}
		if (!CommonUtils.isEmpty(conetent)) {
			List<PubTopicItem> tempLists = GsonUtils.parserJsonToArrayBeans(
					conetent, PubTopicItem.class);

			// The topic grid and row are made visible only when the parsed list has at least one
			// item; otherwise they keep their layout state.
			if (tempLists.size() > 0) {
				vt.setGvTopicsVisible(View.VISIBLE);
				vt.setLlFeedTopicVisible(View.VISIBLE);
				List<PubTopicItem> listItem = new ArrayList<PubTopicItem>();
				listItem.addAll(tempLists);
				vt.setGvTopicsData(listItem);
			}
		}
	}

	/**
	 * Confirmation before dropping a non-empty draft: the right button finishes the activity and
	 * the left one just closes the dialog.
	 */
	private void showExitHintDialog() {
		SelectDialog exitDialog = new SelectDialog(this);
		exitDialog
				.build(getResources().getString(R.string.confirm_title),
						getResources().getString(
								R.string.record_give_up_pub_edit),
						getResources().getString(R.string.cancel),
						getResources().getString(R.string.confirm),
						new SelectDialog.OnPopSelectDialogClick() {

							@Override
							public void OnRightClicked() {
								PubFeedActivity.this.finish();
							}

							@Override
							public void OnLeftClicked() {

							}
						});
		exitDialog.show();
	}

	private void picWallActionDialog() {

		PubFeedPicActionDialog dialog = new PubFeedPicActionDialog(this);
		dialog.build(new PubFeedPicActionDialog.OnSelectResultListener() {

			@Override
			public void onResult(int type) {
				// Dialog result codes: 1 removes the picture, 0 picks a new one, 2 opens a full
				// view.
				if (1 == type) {
					delectPic();
				} else if (0 == type) {
					setImagePic();
				} else if (2 == type) {
					lookPic();
				}
			}
		});
		dialog.show();

	}

	protected void lookPic() {
		PhotoTool.startPhotoShow(PubFeedActivity.this, tx.picAddr,
				tx.feed.getAccessories());
	}

	private void setImagePic() {
		PhotoTool.startPhotoSelfAlbum(PubFeedActivity.this, 1,
				REQUEST_PUB_FEED_PIC, getString(R.string.add_pic), 1);

	}

	/**
	 * Undoes processPhoto: type goes back to 1, accessories are cleared, and both the picture and
	 * voice blocks are offered again.
	 */
	private void delectPic() {
		this.tx.picAddr = null;
		this.tx.feed.setType(1);
		this.tx.feed.getAccessories().clear();
		vt.setPubPicImageViewVisible(View.GONE);
		vt.setPubPicBgVisible(View.VISIBLE);
		vt.setPubVoiceBlockVisible(View.VISIBLE);
	}

}
