/*
 * Lets the signed-in user edit their own profile: text fields, birthday, tags, topics, a voice
 * clip, a portrait and five picture-wall slots. initView fills the screen from the cached owner
 * record and copies it into the working object userInfo. Each sub-screen result, dialog or upload
 * writes its change into userInfo, picsUrl or audioUrl and sets isEdit. Pressing save uploads a
 * new voice clip first when needed and then calls readyToSaveInfo, which builds the update and
 * submits it through CmdCoordinator. Leaving with unsaved edits asks for confirmation first.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.audio.ASMSConstants;
import com.dorronex.sweetlover.activity2.chat.audio.MediaPlayerMgr;
import com.dorronex.sweetlover.activity2.chat.intf.IAudioPlay;
import com.dorronex.sweetlover.activity2.operation.UpdateProfileInfoOp;
import com.dorronex.sweetlover.area.AreaManager;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.photo.PhotoTool;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.uploadfile.FileInfo;
import com.dorronex.sweetlover.uploadfile.HttpPostFile;
import com.dorronex.sweetlover.uploadfile.ITaskListener;
import com.dorronex.sweetlover.uploadfile.UploadTaskManager;
import com.dorronex.sweetlover.utils.AccountPicCloud;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;
import com.dorronex.sweetlover.utils.FileUtil;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.FlowLayout;
import com.dorronex.sweetlover.view.RecardDialog;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.view.SelectPicWallActionDialog;
import com.dorronex.sweetlover.view.birthday.BirsdayDatePicker;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_edit_profile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class EditProfileActivity extends BaseActivity implements
		View.OnClickListener {

	private static final String TAG = "EditProfileActivity";

	/**
	 * Request code for the album pick. The REQ_ constants tell onActivityResult which sub-screen
	 * or step returned. Each value is distinct; the last one is written in decimal.
	 */
	private static final int GET_SELF_PIC = 0;

	private static final int REQ_PHOTO_CROP = 0x1;

	private static final int REQ_SELECT_TAG = 0x2;

	private static final int REQ_SELECT_TOPIC = 0x3;

	private static final int REQ_SELECT_CITY = 0x4;

	private static final int REQ_SELECT_JOB = 0x5;

	private static final int REQ_SELECT_EMOTION = 0x6;

	private static final int REQ_EDIT_NAME = 0x7;

	private static final int REQ_EDIT_SHOOL = 0x8;

	private static final int REQ_EDIT_COMP = 0x9;

	private static final int REQ_EDIT_INTRODUCE = 10;

	/**
	 * Screen density from DisplayMetrics, used to turn dip sizes into pixel widths for the tag and
	 * topic views.
	 */
	private float mDensity;

	/**
	 * Width in dp divided by 380, so text and chip sizes scale with screen width. For example,
	 * 1080 px wide at density 3 gives 360 / 380 ≈ 0.947.
	 */
	private float mScale;

	private int mDisplayWidth;

	/**
	 * Path of the voice clip to play or upload. It starts as the cached voicemsg value and is
	 * replaced by the local file path after a new recording.
	 */
	protected String tmpAudioPath;

	/**
	 * Working copy of the profile. Edits are written into it in place and it is converted back to
	 * a FriendItem on save.
	 */
	private Protocol.User userInfo;

	/**
	 * Text or background colours for tags and topics, picked in turn by position modulo 6.
	 */
	private String[] mColors = {"#97abf9", "#DAA56C", "#7BC78D", "#E17E7E",
			"#FD9C5D", "#62CDFF"};

	private VT_act_edit_profile vt = new VT_act_edit_profile();

	/**
	 * Photo slot the current pick or crop targets: -1 means the portrait, 0 to 4 are picture-wall
	 * slots. It is saved in the instance state because the crop result may arrive after the
	 * activity is recreated.
	 */
	private int index = -1;

	/**
	 * Image views in slot order: position 0 is the portrait and positions 1 to 5 are wall slots 0
	 * to 4, so wall slot i is shown at i + 1.
	 */
	private ArrayList<ImageView> views = new ArrayList<ImageView>();

	/**
	 * Server URLs of the five wall pictures, indexed by slot. A deleted slot holds "", so
	 * readyToSaveInfo leaves it out.
	 */
	private String[] picsUrl = new String[5];

	/**
	 * Set by any accepted change. It gates saving and the exit confirmation.
	 */
	private boolean isEdit = false;

	/**
	 * Running count of rendered topics, reset in addTopics and raised in addTopic to update the
	 * topic counter label.
	 */
	int num = 0;

	/**
	 * Server URL of a newly uploaded voice clip. It is only set after uploadAudio succeeds.
	 */
	private String audioUrl;

	@Override
	protected void initView() {
		setContentView(R.layout.act_edit_profile);
		vt.initViews(this);

		vt_title = vt.informatic_title;

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		mDensity = dm.density;
		// int divided by float yields a float, so the ratio keeps its fraction.
		mScale = (float) (dm.widthPixels / dm.density / 380);
		mDisplayWidth = dm.widthPixels;

		// The image views must exist before the portrait and wall pictures below are loaded into
		// views.get(...).
		addImageView();

		OwnerInfo info = TmlrFacade.getInstance().getOwner()
				.getCurrentUserFromCache();

		userInfo = ProtoConverter.getUserFromFriendItem(info);

		// The provider flag only changes whether the tag section shows; the record row is hidden
		// in both branches.
		if (0 == info.getIsProvider()) {
			vt.setSelectTagPartLlVisible(View.GONE);
			vt.setRecordRlVisible(View.GONE);
		} else {
			vt.setSelectTagPartLlVisible(View.VISIBLE);
			vt.setRecordRlVisible(View.GONE);
		}

		// Without a stored clip, the play button is disabled and the label asks to record rather
		// than re-record.
		if (CommonUtils.isEmpty(info.getVoicemsg())) {
			vt.setMyProfileRestartTxt(getResources().getString(
					R.string.start_record));
			vt.my_profile_voice_btn.setEnabled(false);
		} else {
			vt.setMyProfileRestartTxt(getResources().getString(
					R.string.reset_record));
			vt.my_profile_voice_btn.setEnabled(true);
		}
		ArrayList<PicWallItem> pics = info.getPics();
		String portraitUrl = info.getPortraitUrl();
		if (!CommonUtils.isEmpty(portraitUrl)) {
			Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(this,
					info.getGender(), PostProcess.POSTEFFECT.ROUNDED);
			ImageManager.setImageDrawableByUrl(this, info.getPortraitUrl(),
					def, views.get(0), PostProcess.POSTEFFECT.ORIGINAL, false);
		}
		// At most the first five entries are read. Each is placed by its own getIndex(), so slot
		// order does not depend on list order, and entries with index 5 or more are skipped.
		if (pics != null && pics.size() > 0) {
			int size;
			if (pics.size() > 5) {
				size = 5;
			} else {
				size = pics.size();
			}
			for (int i = 0; i < size; i++) {
				if (pics.get(i).getIndex() < 5) {
					picsUrl[pics.get(i).getIndex()] = pics.get(i).getPicUrl();
					ImageManager.setImageDrawableByUrl(this, Picture
							.getPictureUrl(pics.get(i).getPicUrl(),
									Picture.PICTURE.PHONE_PIC_WALL_MID), null,
							views.get(pics.get(i).getIndex() + 1),
							PostProcess.POSTEFFECT.ORIGINAL, false);
				}
			}
		}
		Log.d("EditProfileActivity", "inactivity_pics====>>" + pics);

		initTags();

		initTopic();

		// Kept so the save handler can tell a new recording from the stored one by comparing
		// against the cached voicemsg value.
		tmpAudioPath = info.getVoicemsg();

		vt.setSweetNumTvTxt(info.getId() + "");
		vt.setNameTvTxt(info.getName());
		if (info.getGender() == 1) {
			vt.setGenderTvTxt(getResources().getString(R.string.gender_male));
		} else {
			vt.setGenderTvTxt(getResources().getString(R.string.gender_female));
		}

		if (CommonUtils.isEmpty(info.getPhoneNo())) {
			vt.setBandingPhoneVisible(View.VISIBLE);
		} else {
			vt.setBandingPhoneVisible(View.GONE);
		}

		// Opens phone binding with the source marker 3. refreshActivity updates the phone row from
		// the owner info afterwards.
		vt.setBandingPhoneOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EditProfileActivity.this,
						ActivateMobileActivity.class);
				intent.putExtra("from", 3);
				startActivity(intent);
			}
		});

		vt.setPhoneNumTvTxt(info.getPhoneNo());

		vt.setBirthTvTxt(info.getBirthday());

		vt.setCurrentStateTxt(info.getEmotionState());

		vt.setLocTvTxt(cityParse(info.getCity()));

		vt.setWorkTxt(info.getProfession());

		vt.setSchoolTvTxt(info.getSchool());

		vt.setCompanyTvTxt(info.getCompany());

		vt.setIntroductionTvTxt(info.getIntroduce());

		vt.setMyProfileRestartOnClickListener(this);

		vt.setMyProfileVoiceBtnOnClickListener(this);

		vt.setSelectTagsRlOnClickListener(this);
		vt.setSelectTopicRlOnClickListener(this);

		vt.setMyProfileSelfIntroductionRlOnClickListener(this);

		// Tapping the progress bar stops playback and brings the play button back, the same end
		// state as onPlayCompleted.
		vt.play_progress.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				vt.play_progress.setVisibility(View.GONE);
				vt.setMyProfileVoiceBtnVisible(View.VISIBLE);
				MediaPlayerMgr.getMgr().stopPlaying();
			}
		});
	}


	@Override
	protected void initTitleBar() {
		super.initTitleBar();

		// Captured once here, so the save handler compares new recordings against the voicemsg
		// value cached at this point.
		final OwnerInfo info = CommonUtils.getOwnerInfo();
		vt_title.setTitleLeftTextTxt(
				getResources().getString(R.string.cancel));
		// Returns false so the touch is not consumed. Media is stopped whether or not the exit
		// dialog appears.
		vt_title.setTitleLeftOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (isEdit) {
					showExitHintDialog();
				} else {
					finish();
				}
				closeMedia();
				return false;
			}
		});

		vt_title.setTitleMidTextTxt(
				getResources().getString(R.string.edit_my_profile));
		vt_title.setTitleRightTextTxt(
				getResources().getString(R.string.save));
		vt_title.setTitleRightOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				closeMedia();
				if (!isEdit) {
					ToastUtil.showMessage(EditProfileActivity.this, getResources().getString(R.string.edit_profile_hint_no_edit));
				} else {
					// Disabled to stop repeat saves. It is turned back on by saveUserInfo's
					// result, or by uploadAudio when it fails or storage is unavailable.
					vt_title.setTitleRightEnable(false);
					if(CommonUtils.getOwnerInfo().getIsProvider() != 0 ){
						// Only providers upload voice, and only when the path differs from the
						// stored voicemsg. uploadAudio then calls readyToSaveInfo itself after a
						// successful upload.
						if(!CommonUtils.isEmpty(tmpAudioPath) && !tmpAudioPath.equals(info.getVoicemsg())){
							uploadAudio(tmpAudioPath);
						} else {
							readyToSaveInfo();
						}
					} else {
						readyToSaveInfo();
					}
				}

			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// temp_id_3 is the large portrait view. Picking with -1 sends the result to the portrait
		// upload type "0".
		case R.id.temp_id_3:
			setImagePic(-1);
			break;
		// temp_id_4 to temp_id_8 map to wall slots 0 to 4. The dialog offers replace or delete for
		// that slot.
		case R.id.temp_id_4:
			picWallActionDialog(0);
			break;
		case R.id.temp_id_5:
			picWallActionDialog(1);
			break;
		case R.id.temp_id_6:
			picWallActionDialog(2);
			break;
		case R.id.temp_id_7:
			picWallActionDialog(3);
			break;
		case R.id.temp_id_8:
			picWallActionDialog(4);
			break;
		case R.id.my_profile_voice_btn:
			play();
			break;
		case R.id.my_profile_restart:
			Log.v(getClass().getName(), "重新录制按钮点击");
			showRecardDialog();
			break;
		case R.id.select_tags_rl:
			// TagSelectionActivity returns its list under "TagSelectionActivity.tags", handled in
			// REQ_SELECT_TAG.
			Intent intent = new Intent(this, TagSelectionActivity.class);
			startActivityForResult(intent, REQ_SELECT_TAG);
			break;
		case R.id.my_profile_nickname_rl:
			Log.v(getClass().getName(), "昵称点击");
			intent = new Intent(this, EditMyProfileActivity.class);
			// The numbers passed as key_edit_title (112 name, 109 school, 110 company, 115
			// introduction) select the edit screen's mode. The current text is passed in as
			// key_edit_input and read back under the same key.
			intent.putExtra("key_edit_title", 112);
			intent.putExtra("key_edit_input",
					vt.name_tv.getText().toString());
			startActivityForResult(intent, REQ_EDIT_NAME);
			break;
		case R.id.my_profile_birthday_rl:
			Log.v(getClass().getName(), "生日");
			showBirsdayDialog();
			break;
		case R.id.my_profile_current_state_rl:
			Log.v(getClass().getName(), "当前状态");
			intent = new Intent(this, EditSensibilityActivity.class);
			// EditSensibilityActivity serves both emotion state (type 0) and profession (type 1).
			// onActivityResult reads both answers from the key "EditSensibilityActivity.job".
			intent.putExtra("type", 0);
			startActivityForResult(intent, REQ_SELECT_EMOTION);
			break;
		case R.id.my_profile_location_rl:
			Log.v(getClass().getName(), "地区");
			intent = new Intent(this, EditCityActivity.class);
			startActivityForResult(intent, REQ_SELECT_CITY);
			break;
		case R.id.my_profile_work_rl:
			Log.v(getClass().getName(), "职业");
			intent = new Intent(this, EditSensibilityActivity.class);
			intent.putExtra("type", 1);
			startActivityForResult(intent, REQ_SELECT_JOB);
			break;
		case R.id.my_profile_school_rl:
			Log.v(getClass().getName(), "学校");
			intent = new Intent(this, EditMyProfileActivity.class);
			intent.putExtra("key_edit_title", 109);
			intent.putExtra("key_edit_input",
					vt.school_tv.getText().toString());
			startActivityForResult(intent, REQ_EDIT_SHOOL);
			break;
		case R.id.my_profile_company_rl:
			Log.v(getClass().getName(), "公司");
			intent = new Intent(this, EditMyProfileActivity.class);
			intent.putExtra("key_edit_title", 110);
			intent.putExtra("key_edit_input",
					vt.company_tv.getText().toString());
			startActivityForResult(intent, REQ_EDIT_COMP);
			break;
		case R.id.my_profile_self_introduction_rl:
			Log.v(getClass().getName(), "自我介绍点击");
			intent = new Intent(this, EditMyProfileActivity.class);
			intent.putExtra("key_edit_title", 115);
			intent.putExtra("key_edit_input",
					vt.introduction_tv.getText().toString());
			startActivityForResult(intent, REQ_EDIT_INTRODUCE);
			break;
		case R.id.select_Topic_rl:
			Intent intent2 = new Intent(this, TopicSelectionActivity.class);
			startActivityForResult(intent2, REQ_SELECT_TOPIC);
			break;
		}

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("index", index);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		index = savedInstanceState.getInt("index", -1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case GET_SELF_PIC:
			try {
				// Each selected URL starts a crop. tmpPortrait keeps the crop target returned by
				// PhotoTool, so with several URLs the last one wins. Any exception, such as null
				// data when the pick is cancelled, is swallowed and nothing changes.
				ArrayList<String> urlList = data
						.getStringArrayListExtra("select_url");
				for (String url : urlList) {
					tmpPortrait = PhotoTool.startPhotoCropFeed(this,
							new File(url), null, REQ_PHOTO_CROP);
				}

			} catch (Exception e) {
			}
			break;
		case REQ_PHOTO_CROP:
			// The crop result is only acted on when the crop finished with RESULT_OK.
			if (resultCode != RESULT_OK) {
				break;
			}
			try {
				// index -1 uploads as type "0" (portrait). Any wall slot uploads as type "2", and
				// uploadPic then also sends index.
				if (index == -1) {
					uploadPic(tmpPortrait.getAbsolutePath(), "0");
				} else {
					uploadPic(tmpPortrait.getAbsolutePath(), "2");
				}
			} catch (Exception e) {
			}
			break;
		case REQ_SELECT_TAG:
			try {
				ArrayList<String> tagList = data
						.getStringArrayListExtra("TagSelectionActivity.tags");
				// Type REQ_SELECT_TAG makes addTag store the joined string and mark the profile
				// edited, unlike the startup call from initTags.
				addTag(tagList, REQ_SELECT_TAG);
			} catch (Exception e) {
			}
			break;

		case REQ_SELECT_TOPIC:
			try {
				ArrayList<String> topicList = data
						.getStringArrayListExtra(TopicSelectionActivity.TOPICS);
				addTopics(topicList, REQ_SELECT_TOPIC);
			} catch (Exception e) {
			}
			break;
		case REQ_SELECT_CITY:
			try {
				String city = data
						.getStringExtra(EditCityActivity.KEY_EDIT_INPUT);
				// Each single-value case accepts only a non-empty value that differs from
				// userInfo. Re-picking the same value does not set isEdit, and an empty result
				// cannot clear a field.
				if (!CommonUtils.isEmpty(city)
						&& !city.equals(userInfo.userCity)) {
					userInfo.userCity = city;
					// userInfo keeps the raw area code, while the label shows the name resolved by
					// cityParse.
					vt.setLocTvTxt(cityParse(city));
					isEdit = true;
				}
			} catch (Exception e) {
			}
			break;
		case REQ_SELECT_JOB:
			try {
				String job = data.getStringExtra("EditSensibilityActivity.job");
				if (!CommonUtils.isEmpty(job)
						&& !job.equals(userInfo.userProfession)) {
					userInfo.userProfession = job;
					vt.setWorkTxt(job);
					isEdit = true;
				}
			} catch (Exception e) {
			}
			break;
		case REQ_SELECT_EMOTION:
			try {
				String emotion = data
						.getStringExtra("EditSensibilityActivity.job");
				if (!CommonUtils.isEmpty(emotion)
						&& !emotion.equals(userInfo.userEmotionState)) {
					userInfo.userEmotionState = emotion;
					vt.setCurrentStateTxt(emotion);
					isEdit = true;
				}
			} catch (Exception e) {
			}
			break;
		case REQ_EDIT_NAME:
			try {
				String name = data
						.getStringExtra("key_edit_input");
				if (!CommonUtils.isEmpty(name)
						&& !name.equals(userInfo.userName)) {
					userInfo.userName = name;
					vt.setNameTvTxt(name);
					isEdit = true;
				}
			} catch (Exception e) {
			}
			break;
		case REQ_EDIT_INTRODUCE:
			try {
				String introduce = data
						.getStringExtra("key_edit_input");
				if (!CommonUtils.isEmpty(introduce)
						&& !introduce.equals(userInfo.introduce)) {
					userInfo.introduce = introduce;
					vt.setIntroductionTvTxt(introduce);
					isEdit = true;
				}
			} catch (Exception e) {
			}
			break;
		case REQ_EDIT_COMP:
			try {
				String comp = data
						.getStringExtra("key_edit_input");
				if (!CommonUtils.isEmpty(comp)
						&& !comp.equals(userInfo.userCompany)) {
					userInfo.userCompany = comp;
					vt.setCompanyTvTxt(comp);
					isEdit = true;
				}
			} catch (Exception e) {
			}
			break;
		case REQ_EDIT_SHOOL:
			try {
				String shool = data
						.getStringExtra("key_edit_input");
				if (!CommonUtils.isEmpty(shool)
						&& !shool.equals(userInfo.userSchool)) {
					userInfo.userSchool = shool;
					vt.setSchoolTvTxt(shool);
					isEdit = true;
				}
			} catch (Exception e) {
			}
			break;
		}
	}

	private void addImageView() {
		ImageView iv1 = new ImageView(this);
		iv1.setId(R.id.temp_id_3);
		iv1.setImageResource(R.drawable.add_image);
		// The portrait view is two-thirds of the screen width and each wall view one-third. At
		// 1080 px that is 720 and 360, so two wall views stack beside the portrait and three sit
		// in a row beneath it.
		int widthAndHeight = (int) (mDisplayWidth / 3.0 * 2);
		iv1.setScaleType(ImageView.ScaleType.FIT_CENTER);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(widthAndHeight, widthAndHeight);
		vt.my_profile_pic_rl.addView(iv1, lp);

		ImageView iv2 = new ImageView(this);
		iv2.setId(R.id.temp_id_4);
		iv2.setImageResource(R.drawable.add_image);
		widthAndHeight = (int) (mDisplayWidth / 3.0);
		iv2.setScaleType(ImageView.ScaleType.FIT_CENTER);
		lp = new RelativeLayout.LayoutParams(widthAndHeight, widthAndHeight);
		lp.addRule(RelativeLayout.RIGHT_OF, R.id.temp_id_3);
		vt.my_profile_pic_rl.addView(iv2, lp);

		ImageView iv3 = new ImageView(this);
		iv3.setId(R.id.temp_id_5);
		iv3.setImageResource(R.drawable.add_image);
		widthAndHeight = (int) (mDisplayWidth / 3.0);
		iv3.setScaleType(ImageView.ScaleType.FIT_CENTER);
		lp = new RelativeLayout.LayoutParams(widthAndHeight, widthAndHeight);
		lp.addRule(RelativeLayout.RIGHT_OF, R.id.temp_id_3);
		// iv3 sits right of the portrait and below iv2, filling the second cell of the right-hand
		// column.
		lp.addRule(RelativeLayout.BELOW, R.id.temp_id_4);
		vt.my_profile_pic_rl.addView(iv3, lp);

		ImageView iv4 = new ImageView(this);
		iv4.setId(R.id.temp_id_6);
		iv4.setImageResource(R.drawable.add_image);
		widthAndHeight = (int) (mDisplayWidth / 3.0);
		iv4.setScaleType(ImageView.ScaleType.FIT_CENTER);
		lp = new RelativeLayout.LayoutParams(widthAndHeight, widthAndHeight);
		// iv4 to iv6 form the bottom row, each anchored below the portrait and chained left to
		// right.
		lp.addRule(RelativeLayout.BELOW, R.id.temp_id_3);
		vt.my_profile_pic_rl.addView(iv4, lp);

		ImageView iv5 = new ImageView(this);
		iv5.setId(R.id.temp_id_7);
		iv5.setImageResource(R.drawable.add_image);
		widthAndHeight = (int) (mDisplayWidth / 3.0);
		iv5.setScaleType(ImageView.ScaleType.FIT_CENTER);
		lp = new RelativeLayout.LayoutParams(widthAndHeight, widthAndHeight);
		lp.addRule(RelativeLayout.RIGHT_OF, R.id.temp_id_6);
		lp.addRule(RelativeLayout.BELOW, R.id.temp_id_3);
		vt.my_profile_pic_rl.addView(iv5, lp);

		ImageView iv6 = new ImageView(this);
		iv6.setId(R.id.temp_id_8);
		iv6.setImageResource(R.drawable.add_image);
		widthAndHeight = (int) (mDisplayWidth / 3.0);
		iv6.setScaleType(ImageView.ScaleType.FIT_CENTER);
		lp = new RelativeLayout.LayoutParams(widthAndHeight, widthAndHeight);
		lp.addRule(RelativeLayout.RIGHT_OF, R.id.temp_id_7);
		lp.addRule(RelativeLayout.BELOW, R.id.temp_id_3);
		vt.my_profile_pic_rl.addView(iv6, lp);
		
		// The add order fixes the views index mapping: 0 is the portrait and 1 to 5 are wall slots
		// 0 to 4. uploadPic and delectPic rely on it through index + 1.
		views.add(iv1);
		views.add(iv2);
		views.add(iv3);
		views.add(iv4);
		views.add(iv5);
		views.add(iv6);

		
		iv1.setOnClickListener(this);
		iv2.setOnClickListener(this);
		iv3.setOnClickListener(this);
		iv4.setOnClickListener(this);
		iv5.setOnClickListener(this);
		iv6.setOnClickListener(this);
	}

	private void setImagePic(int i) {
		// Stored in the field because the crop result and the upload callback read index later,
		// not this argument.
		index = i;
		PhotoTool.startPhotoSelfAlbum(this, 1, 0, getString(R.string.add_pic),
				1);
	}

	private void play() {
		// The play button is swapped for the progress bar until onPlayCompleted, or a tap on the
		// bar, swaps them back.
		vt.play_progress.setVisibility(View.VISIBLE);
		vt.setMyProfileVoiceBtnVisible(View.GONE);
		MediaPlayerMgr.getMgr().playBack(tmpAudioPath,
				new IAudioPlay.OnPlayListener() {

					@Override
					public void onPlayState(int state) {
						// 101: playback has started
						if(state == ASMSConstants.EVENT_PLAY_START){
							// getDuration is divided by 1000, so the bar receives whole seconds: a
							// 12500 ms clip gives 12.
							vt.play_progress.setProgressTime(MediaPlayerMgr.getMgr().getDuration() / 1000);
							vt.play_progress.startProgressAnima();
						}
					}

					@Override
					public void onPlayError(int state, String error) {
						
					}

					@Override
					public void onPlayCompleted() {
						vt.play_progress.setVisibility(View.GONE);
						vt.setMyProfileVoiceBtnVisible(View.VISIBLE);
					}

					@Override
					public void onPlayAmplitudeChange(float value) {
					}

				},0);

	}

	private void initTopic() {
		String topic = CommonUtils.getOwnerInfo().getFavoriteTopic();
		if (!CommonUtils.isEmpty(topic)) {
			// Topics are stored as one string separated by single spaces. Passing type 0 renders
			// them without marking the profile edited.
			String[] topics = topic.split(" ");
			if (topics != null || topics.length > 0) {
				ArrayList<String> topicList = new ArrayList<String>();
				topicList.addAll(Arrays.asList(topics));
				addTopics(topicList, 0);
			}
		}
	}

	private void addTopics(ArrayList<String> topicList, int type) {
		// Clears and rebuilds the whole topic layout, so each call replaces the previous set
		// rather than adding to it.
		if (topicList != null || topicList.size() > 0) {
			StringBuffer s = new StringBuffer();
			vt.my_profile_topic_fl.removeAllViews();
			num = 0;
			for (int j = 0; j < topicList.size(); j++) {
				addTopic(j, topicList.get(j), vt.my_profile_topic_fl);
				s.append(topicList.get(j));
				// Joins with single spaces and no trailing space: ["a", "b"] gives "a b", the same
				// form initTopic splits.
				if (j != topicList.size() - 1) {
					s.append(" ");
				}
			}
			// Only a REQ_SELECT_TOPIC result writes userMostFavoriteTopic and sets isEdit. The
			// startup render passes 0 and only draws.
			if (!CommonUtils.isEmpty(s.toString())
					&& !s.toString().equals(userInfo.userMostFavoriteTopic)
					&& type == REQ_SELECT_TOPIC) {
				userInfo.userMostFavoriteTopic = s.toString();
				isEdit = true;
			}

		}
	}

	private void addTopic(int pos, String text, FlowLayout layout) {
		// Pre-increment, so after n calls the counter label reads n.
		vt.setMyProfileTopicNumTvTxt(++num + "");
		TextView cardTv = new TextView(this);
		cardTv.setText(text);
		cardTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13 * mScale);
		cardTv.setTextColor(Color.parseColor(mColors[pos % mColors.length]));

		Paint paint = new Paint();
		// Measures in pixels at 13 × mScale × mDensity, the pixel equivalent of the 13 × mScale
		// dip text size set above, so the width fits the text plus 5 px.
		paint.setTextSize(13 * mScale * mDensity);
		float strwidth = paint.measureText(text);
		ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams((int) (5 + strwidth),
				(int) (mScale * mDensity * 20 + 0.5));

		// Left gap of 24 scaled dip between topics, about 68 px in the same example.
		double width = 24 * mScale * mDensity;
		lp.leftMargin = (int) width;
		layout.addView(cardTv, lp);
	}

	private void addTag(ArrayList<String> tagList, int type) {
		if (tagList != null || tagList.size() > 0) {
			vt.my_profile_personality_fl.removeAllViews();
			StringBuffer s = new StringBuffer();
			for (int i = 0; i < tagList.size(); i++) {
				// Card colour cycles by position: position 7 uses mColors[1].
				addCard(i, tagList.get(i), vt.my_profile_personality_fl);
				s.append(tagList.get(i));
				if (i != tagList.size() - 1) {
					s.append(" ");
				}
			}
			// As with topics, only a REQ_SELECT_TAG result stores the joined tag string and sets
			// isEdit.
			if (!CommonUtils.isEmpty(s.toString())
					&& !s.toString().equals(userInfo.userTag)
					&& type == REQ_SELECT_TAG) {
				userInfo.userTag = s.toString();
				isEdit = true;
			}
		}
	}

	private void addCard(int pos, String text, FlowLayout layout) {
		// One character cell in pixels, 13 scaled dip, used both as the left margin and as padding
		// on each side of the card.
		double width = 13 * mScale * mDensity;
		TextView cardTv = (TextView) LayoutInflater.from(this).inflate(
				R.layout.item_my_profile_personality_card, null);
		cardTv.setText(text);
		cardTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13 * mScale);
		cardTv.setBackgroundColor(Color.parseColor(mColors[pos % mColors.length]));
		ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
				(int) (text.length() * mScale * 13 * mDensity +  2* width),
				(int) (mScale * mDensity * 30 + 0.5));
		lp.leftMargin = (int) width;
		// The top margin is scaled by mScale only, with no density factor, so it stays a small
		// pixel value on dense screens.
		lp.topMargin = (int) (20 * mScale + 0.5);
		layout.addView(cardTv, lp);
	}

	private void initTags() {
		String tag = CommonUtils.getOwnerInfo().getTag();
		if (!CommonUtils.isEmpty(tag)) {
			// Tags are stored space-separated. Type 0 draws them without changing userInfo or
			// isEdit.
			String[] tags = tag.split(" ");
			if (tags != null || tags.length > 0) {
				ArrayList<String> tagList = new ArrayList<String>();
				tagList.addAll(Arrays.asList(tags));
				addTag(tagList, 0);
			}
		}
	}

	private void showBirsdayDialog() {
		// Picker defaults are used when the label is empty or ends with the "not set" text.
		// Otherwise the label is parsed by CommonUtils.
		int year = 1980;
		int month = 1;
		int day = 1;

		try {
			String birthday = vt.birth_tv.getText().toString();
			if (!CommonUtils.isEmpty(birthday)
					&& (!birthday.endsWith(getResources().getString(
							R.string.set_birsday_noset)))) {
				year = CommonUtils.getYear(birthday);
				month = CommonUtils.getMonth(birthday);
				day = CommonUtils.getDay(birthday);
			}

			BirsdayDatePicker dialog = new BirsdayDatePicker(this,
					new BirsdayDatePicker.OnDateSetListener() {

						@Override
						public void onDateSet(String year, String monthOfYear,
											  String dayOfMonth) {
							// Builds "year-month-day" from the picker strings. The label is
							// updated even when the value matches userInfo, but isEdit is set only
							// on a change.
							String birth = year + "-" + monthOfYear + "-"
									+ dayOfMonth;
							if (!CommonUtils.isEmpty(birth)
									&& !birth.equals(userInfo.userBirthday)) {
								userInfo.userBirthday = birth;
								isEdit = true;
							}
							vt.setBirthTvTxt(birth);
						}
					}, R.style.RoundCornerstyle, this, year, month, day);
			dialog.show();
		} catch (Exception e) {

		}
	}

	private String cityParse(String areacode) {
		// Turns the stored area code into a display name in the ZH language table.
		return AreaManager.readArea(areacode, AreaManager.LANGUAGE.ZH);
	}

	private void saveUserInfo(OwnerInfo editinfo) {
		showLoadingDialog(-1);
		final UpdateProfileInfoOp cmd = new UpdateProfileInfoOp(this,
				editinfo) {
			@Override
			protected void postExecOnUI() throws Exception {
				vt_title.setTitleRightEnable(true);
				EditProfileActivity.this.dismissLoadingDialog();
				standHandleErr(result.status);
				if (result.status == 0) {
					showEditSuccess();
				}
			}
		};
		CmdCoordinator.submit(cmd);
	
	}

	
	private void readyToSaveInfo() {
		// Rebuilds the outgoing profile from userInfo, replacing its picture list with the current
		// slot URLs.
		FriendItem edit = ProtoConverter.getFriendItemFromUser(userInfo);
		ArrayList<PicWallItem> pics = new ArrayList<PicWallItem>();
		for (int i = 0; i < picsUrl.length; i++) {
			// Empty slots are skipped, but each kept item carries its original slot number, so
			// gaps stay in place: slots 0 and 3 filled send indexes 0 and 3.
			if (!CommonUtils.isEmpty(picsUrl[i])) {
				PicWallItem item = new PicWallItem();
				item.setIndex(i);
				item.setPicUrl(picsUrl[i]);
				item.setType(PicWallItem.WallPicTYPE);
				pics.add(item);
			}
		}
		edit.setPics(pics);
		// A voice URL is attached only after a successful audio upload. Otherwise the value
		// converted from userInfo is sent unchanged.
		if (!CommonUtils.isEmpty(audioUrl)) {
			edit.setVoicemsg(audioUrl);
		}
		saveUserInfo(OwnerInfo.deriveFrom(edit));
	}

	@Override
	public void refreshActivity() {
		OwnerInfo info = CommonUtils.getOwnerInfo();
		// Re-reads the owner record so the phone row reflects a binding done in
		// ActivateMobileActivity.
		if (CommonUtils.isEmpty(info.getPhoneNo())) {
			vt.setBandingPhoneVisible(View.VISIBLE);
		} else {
			vt.setPhoneNumTvTxt(info.getPhoneNo());
			vt.setBandingPhoneVisible(View.GONE);
		}
	}

	private void uploadPic(final String srcPath, final String type) {
		// Does nothing when storage status is not 1. No loading dialog is shown and the picture is
		// not uploaded.
		if (1 == FileUtil.getSDCardStatus()) {
			showLoadingDialog(-1);
			Thread thread = new Thread(new Runnable() {
				
				@Override
				public void run() {
					// The compressed copy is named from the full source path plus a timestamp
					// under the external "dorronex/complain" folder. For example, "/a/b.jpg" at
					// time 123 becomes ".../dorronex/complain//a/b.jpg123", and its parent folders
					// are created first.
					String path = srcPath + System.currentTimeMillis();
					File file = new File(Environment
							.getExternalStorageDirectory()
							+ "/dorronex/complain/" + path);
					FileUtil.createNewFileAndParentDir(file);
					ImageManager.compress(srcPath, file.getAbsolutePath(),
							AccountPicCloud.MAX_WIDTH,
							AccountPicCloud.MAX_HEIGHT,
							AccountPicCloud.MAX_OUTPUT_SIZE,
							AccountPicCloud.COMPRESS_FORMAT, 75);

					List<FileInfo> fileInfos = new ArrayList<FileInfo>();
					FileInfo fileInfo = new FileInfo();
					fileInfo.setLocalPath(file.getAbsolutePath());
					fileInfo.setType(HttpPostFile.IMAGE_NAME);
					// Form fields sent with the file: token, upload type and save_info "0". Wall
					// uploads ("2") also send the slot index.
					HashMap<String, String> stringParams = new HashMap<String, String>();
					stringParams.put("token", CommonUtils.getToken());
					stringParams.put("type", type);
					stringParams.put("save_info", "0");
					if("2".equals(type)){
						stringParams.put("index", index+"");
					}
					fileInfos.add(fileInfo);
					// A configured endpoint takes priority; the built-in UploadPicture path is
					// used only when none is set.
					String url = CommonUtils
							.getHttpApi("POST_PICWALL_UPLOAD");
					if (CommonUtils.isEmpty(url)) {
						url = "https://" + Constants.SERVER_ADDRESS
								+ "/1.0/pic/UploadPicture";
					}
					UploadTaskManager.getInstance().uploadFile(url, fileInfos,
							stringParams, new ITaskListener() {

								@Override
								public void onProgressChanged(long totalLength,
										long currentLength) {

								}

								@Override
								public void OnTaskFinished(int action,
										int responseCode, Object responce) {
									EditProfileActivity.this.dismissLoadingDialog();
									if (responseCode == 200) {
										try {
											// The response bytes are decoded by calling the
											// generated parseFrom(byte[]) through reflection. Any
											// decoding error is swallowed and the picture is left
											// unchanged.
											Object result = Class
													.forName(
															Protocol.UploadPicture.S2C.class
																	.getName())
													.getMethod("parseFrom",
															byte[].class)
													.invoke(null, responce);
											Protocol.UploadPicture.S2C picInfo = (Protocol.UploadPicture.S2C) result;
											// A portrait updates userInfo.userPortraitUrl. A wall
											// upload stores the first returned picture URL in its
											// slot.
											if ("0".equals(type)) {
												userInfo.userPortraitUrl = picInfo.picUrl;
											} else if("2".equals(type)) {
												picsUrl[index] = picInfo.pic[0].url;
											}
											isEdit = true;
										
											// Shows the local source file instead of the server
											// URL. index is read when the response arrives, so -1
											// lands on views.get(0), the portrait, and slot i on
											// views.get(i + 1).
											ImageManager.setImageDrawableByUrl(
													EditProfileActivity.this, srcPath, null, views.get(index+1), PostProcess.POSTEFFECT.ORIGINAL, false);
										} catch (Exception e) {
										}
									} else {
										showErrorText(responseCode);
									}
								}
							}, false);
				}
			});
			thread.start();
		}
	}
	private void uploadAudio(final String srcPath) {
		if (1 == FileUtil.getSDCardStatus()) {
			showLoadingDialog(-1);
			Thread thread = new Thread(new Runnable() {
				
				@Override
				public void run() {
					List<FileInfo> fileInfos = new ArrayList<FileInfo>();
					FileInfo fileInfo = new FileInfo();
					fileInfo.setLocalPath(srcPath);
					fileInfo.setType(HttpPostFile.AUDIO_NAME);
					HashMap<String, String> stringParams = new HashMap<String, String>();
					stringParams.put("token", CommonUtils.getToken());
					// Audio uploads use type "-1". Unlike pictures they are sent as is, with no
					// compressed copy.
					stringParams.put("type", "-1");
					fileInfos.add(fileInfo);
					String url = CommonUtils
							.getHttpApi("POST_AUDIO_UPLOAD");
					if (CommonUtils.isEmpty(url)) {
						url = "https://" + Constants.SERVER_ADDRESS
								+ "/1.0/audio/UploadAudio";
					}
					UploadTaskManager.getInstance().uploadFile(url, fileInfos,
							stringParams, new ITaskListener() {

								@Override
								public void onProgressChanged(long totalLength,
										long currentLength) {

								}

								@Override
								public void OnTaskFinished(int action,
										int responseCode, Object responce) {
									EditProfileActivity.this.dismissLoadingDialog();
									if (responseCode == 200) {
										try {
											Object result = Class
													.forName(
															Protocol.UploadAudio.S2C.class
																	.getName())
													.getMethod("parseFrom",
															byte[].class)
													.invoke(null, responce);
											Protocol.UploadAudio.S2C picInfo = (Protocol.UploadAudio.S2C) result;
											audioUrl = picInfo.audioUrl;
											// Chains into the profile save with audioUrl set,
											// completing the save started by the title-bar button.
											readyToSaveInfo();
										} catch (Exception e) {
											// Each failure path re-enables save so the user can
											// retry, because the save handler disabled it before
											// calling.
											vt_title.setTitleRightEnable(true);
										}
									} else {
										vt_title.setTitleRightEnable(true);
										showErrorText(responseCode);
									}
								}
							}, false);
				}
			});
			thread.start();
		} else {
			vt_title.setTitleRightEnable(true);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops any playback or recording tied to this screen.
		closeMedia();
	}
	
	private void showExitHintDialog() {
		SelectDialog dialog = new SelectDialog(this);
		dialog.build(getResources().getString(R.string.confirm_title), getResources()
				.getString(R.string.edit_profile_give_up_hint),
				getResources().getString(R.string.give_up_edit),getResources().getString(R.string.go_on_edit),new SelectDialog.OnPopSelectDialogClick() {
					
					@Override
					public void OnRightClicked() {
					}
					
					@Override
					public void OnLeftClicked() {
						finish();
						
					}
				});
		dialog.show();
	}
	
	private void showRecardDialog(){
		RecardDialog dialog = new RecardDialog(this);
		dialog.setOnRecardDialogListener(new RecardDialog.OnRecardDialogListener() {
			
			@Override
			public void onShowHint(final TextView view,final int timer) {
				// The hint is posted to the UI thread because the dialog may report the timer from
				// another thread.
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						// Separate strings for values above 9 and up to 9, so one- and two-digit
						// counts can be formatted differently.
						if(timer > 9){
							view.setText(getResources().getString(
									R.string.record_hite_timer1,
									timer));
						} else {
							view.setText(getResources().getString(
									R.string.record_hite_timer,
									timer));
						}
					}
				});
			}
			
			@Override
			public void onOk(String path) {
				// Any finished recording counts as an edit. Play is enabled only when a non-empty
				// path came back.
				tmpAudioPath = path;
				isEdit = true;
				if(!CommonUtils.isEmpty(tmpAudioPath)){
					vt.setMyProfileRestartTxt(getResources().getString(
							R.string.reset_record));
					vt.my_profile_voice_btn.setEnabled(true);
					
				}
			}
		});
		dialog.show();
	}
	
	private void closeMedia(){
		// Both are stopped so neither playback nor recording outlives the screen or the save.
		MediaPlayerMgr.getMgr().stopPlaying();
		MediaPlayerMgr.getMgr().stopRecording();
	}
	
	private void picWallActionDialog(final int index){
		SelectPicWallActionDialog dialog = new SelectPicWallActionDialog(this);
		// The dialog is told whether the slot holds a picture so it can offer deletion. Result 1
		// deletes and 0 picks a new picture.
		dialog.build(!CommonUtils.isEmpty(picsUrl[index]), new SelectPicWallActionDialog.OnSelectResultListener() {
			
			@Override
			public void onResult(int type) {
				if (1==type) {
					delectPic(index);
				} else if (type == 0) {
					setImagePic(index);
				}
			}
		});
		dialog.show();
	}
	
	protected void delectPic(Integer index) {
		Log.d("EditProfileActivity", "image_index====>>"+index);
		// Clearing an already empty slot changes nothing and does not set isEdit.
		if (!CommonUtils.isEmpty(picsUrl[index])) {
			// Set to "" rather than null, which readyToSaveInfo's isEmpty check skips when
			// building the picture list.
			picsUrl[index] = "";
			views.get(index+1).setImageResource(
					R.drawable.add_image);
			isEdit = true;
		}
	}
	
	public void showEditSuccess() {
		ToastUtil.showMessage(EditProfileActivity.this, getResources().getString(R.string.edit_my_profile_seccess));
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean handled = false;
		// Only the first back press, not auto-repeat, is handled here, and only while edits are
		// pending. It shows the exit dialog, stops media and consumes the key.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			if(isEdit){
				showExitHintDialog();
				closeMedia();
				handled = true;
			}
		}
		if (!handled) {
			// Otherwise the default back handling applies, and media is stopped later in
			// onDestroy.
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}
}
