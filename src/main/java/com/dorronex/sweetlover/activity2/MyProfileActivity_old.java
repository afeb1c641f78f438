/*
 * Shows a user's profile page, either the signed-in owner's own or another user's chosen by the
 * USER_ID extra, and runs the gift, private-picture, call, follow, blacklist and report actions
 * from it. initView reads the screen metrics, wires the fading title bar and submits the
 * private-picture request, while refreshActivity calls getUserInfo, which submits FindUserInfo
 * through CmdCoordinator, plus a follow-state request for other users. Every async result comes
 * back through setData(Object,int,int), which moves to the UI thread and branches on the numeric
 * type code. A user-info result calls showUserInfo, which fires the gift, feed and ranking
 * requests whose replies also land in setData. The fields self, pLst, gifts and giftCount are
 * shared between these callbacks and the click handlers, so handlers that read them depend on the
 * matching reply having arrived.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.adapter.PicWallGridAdapter;
import com.dorronex.sweetlover.activity2.chat.audio.MediaPlayerMgr;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionUtil;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.activity2.fragment.GiftFragment;
import com.dorronex.sweetlover.activity2.fragment.intf.OnBuyGiftListener;
import com.dorronex.sweetlover.activity2.operation.BlacklistOp;
import com.dorronex.sweetlover.activity2.operation.FindUserInfo;
import com.dorronex.sweetlover.activity2.operation.GetLastUserFeedOp;
import com.dorronex.sweetlover.activity2.operation.GetLoverRankOp;
import com.dorronex.sweetlover.activity2.operation.GetPrivatePicListOp;
import com.dorronex.sweetlover.activity2.operation.GetUserGiftsOp;
import com.dorronex.sweetlover.activity2.operation.PayAttentionOp;
import com.dorronex.sweetlover.activity2.operation.PayGiftOp;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.activity2.tx.GetUserGiftsTx;
import com.dorronex.sweetlover.activity2.tx.PayGiftTx;
import com.dorronex.sweetlover.area.AreaManager;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat.ChatContext.BiChatState;
import com.dorronex.sweetlover.biz.intf.constructs.LastFeedStatus;
import com.dorronex.sweetlover.biz.intf.constructs.LevelBean;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftItem;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftListInfo;
import com.dorronex.sweetlover.biz.intf.constructs.PrivatePicList;
import com.dorronex.sweetlover.biz.intf.constructs.Ranking;
import com.dorronex.sweetlover.biz.intf.constructs.Ranking.RankingInfo;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.util.TextColorHelper;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.ContactAuthenticationData;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.model.MemberShipData;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.model.PrivatePicItem;
import com.dorronex.sweetlover.profile2.picwall.PicWallGalleryAdapter;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.NetworkUtils;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.FlowLayout;
import com.dorronex.sweetlover.view.FlowLayout1;
import com.dorronex.sweetlover.view.GiftGridView.OnGiftClickListener;
import com.dorronex.sweetlover.view.GiftItemDialog;
import com.dorronex.sweetlover.view.GiftItemDialog.OnSendListener;
import com.dorronex.sweetlover.view.GiftListDialog;
import com.dorronex.sweetlover.view.GiftListDialog.DialogShowListener;
import com.dorronex.sweetlover.view.ProfileMenuDialog;
import com.dorronex.sweetlover.view.ProfileMenuDialog.OnResultListener;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.view.SelectDialog.OnPopSelectDialogClick;
import com.dorronex.sweetlover.view.VerticalScrollView.ScrollViewListener;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_my_profile;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class MyProfileActivity_old extends BaseActivity implements
		OnPageChangeListener, ListDataActivity, SingleDataActivity,
		OnBuyGiftListener {
	@SuppressWarnings("unused")
	public static final String ACTION_MY_PROFILE = "com.dorronex.sweetlover.activity2.MyProfileActivity";
	/**
	 * Intent extra key for the long id of the profile to show; initView reads it with -1 as the
	 * default, and both getUserInfo and showUserInfo treat -1 as the owner's own profile.
	 */
	public static final String USER_ID = "MyProfileActivity.userid";
	protected static final String TAG = "MyProfileActivity";

	/**
	 * The three pager callbacks are empty, so page changes trigger nothing here even though the
	 * activity registers as an OnPageChangeListener.
	 */
	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int pos) {

	}

	/**
	 * Six tag colours; addTag picks one by tag position modulo the array length, so the seventh
	 * tag (index 6) reuses the first colour, and initBaseInfo passes the whole array to
	 * personality_ll.
	 */
	private String[] mColors = new String[] { "#97abf9", "#DAA56C",
			"#7BC78D", "#E17E7E", "#FD9C5D", "#62CDFF" };

	// 页面简易属性
	private VT_act_my_profile vt = new VT_act_my_profile();

	/**
	 * -1 means no id was passed in; either -1 or a match with the owner's id selects the
	 * own-profile layout.
	 */
	private long userId = -1;
	/**
	 * The profile being shown, set by getUserInfo for the owner or by setData when a 4249 or 4232
	 * result arrives; many click handlers dereference it, so they rely on user info having loaded
	 * first.
	 */
	private FriendItem self;
	/**
	 * Set true in initView and cleared in setData only when another user's provider profile with a
	 * voice message loads.
	 */
	private boolean fastPlay;
	/**
	 * Received gifts in the order the list view shows them; filled from the type 4247 reply and
	 * patched by updateGiftsList after each local purchase.
	 */
	ArrayList<PersonalGiftItem> gifts = new ArrayList<PersonalGiftItem>();
	/**
	 * Total gift count taken from the 4247 reply and raised by one per local purchase, so the
	 * header count stays current without reloading.
	 */
	private int giftCount;
	private PicWallGalleryAdapter mPicGalleryadapter;
	private PicWallGridAdapter privatePicAdapter;
	/**
	 * Private-picture list from the 4354 reply; grid and gallery clicks index pLst.lst by
	 * position, so they assume this reply has arrived.
	 */
	private PrivatePicList pLst;
	private GiftListDialog giftListDialog;
	/**
	 * Backing list for pageAdapter; each item's type chooses between portrait and wall-picture
	 * loading in instantiateItem.
	 */
	private ArrayList<PicWallItem> picsWall = new ArrayList<PicWallItem>();

	/**
	 * Display density, used with mScale to turn dp-style sizes into pixels for tag and topic
	 * chips.
	 */
	private float mDensity;
	/**
	 * Screen width in dp divided by 380, so chip sizes tuned for a 380dp-wide screen scale with
	 * the device.
	 */
	private float mScale;
	/**
	 * Scroll distance over which the title bar fades in; while it is 0 the scroll listener skips
	 * the fade and goes straight to the opaque state.
	 */
	private int scorrH;

	public void onClick(View v) {
	}

	@Override
	protected void initView() {
		// The layout must be set before vt.initViews looks up its views.
		setContentView(R.layout.act_my_profile);
		vt.initViews(this);
		// Points the title template at this page's title views so initTitleBar, showUserInfo and
		// the scroll listener all work on the same views.
		vt_title = vt.informatic_title;
		fastPlay = true;
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		mDensity = dm.density;
		// Example: a 1080px-wide screen at density 3 is 360dp, giving a scale of 360/380, about
		// 0.947.
		mScale = ((float) dm.widthPixels / dm.density) / 380;

		// A missing extra leaves -1, the own-profile marker.
		userId = this.getIntent().getLongExtra(USER_ID, -1);
		giftListDialog = new GiftListDialog(this);
		// The gift fragment sits inside the dialog's layout, so it can only be found once the
		// dialog is showing; here it is told loading is done and given this activity as buy
		// listener, which routes purchases to onBuyAction.
		giftListDialog.setDialogShowListener(new DialogShowListener() {

			@Override
			public void dialogShowed() {
				GiftFragment f = (GiftFragment) getSupportFragmentManager()
						.findFragmentById(R.id.gift_market);
				if (f != null) {
					f.setLoadingCompleted();
					f.setBuyGiftListener(MyProfileActivity_old.this);
				}

			}
		});
		// The title bar starts fully transparent over the header and is faded in by the scroll
		// listener.
		vt_title.informatic_title_rl.getBackground().setAlpha(0);
		vt.scrollview.setScrollViewListener(new ScrollViewListener() {

			@Override
			public void onScrollChanged(int x, int y, int oldx, int oldy) {
				// Between 0 and scorrH the bar alpha grows as y*225/scorrH while both side-button
				// backings fade by the same amount; at or past scorrH the bar is opaque, the
				// backings hidden and the bottom line shown. Example: scorrH 400 and y 200 give
				// bar alpha 112 and backing alpha 143.
				int tHeight = vt_title.informatic_title.getMeasuredHeight();
				if ((scorrH - y) > 0 && scorrH != 0) {
					int i = (y * 225) / scorrH;
					vt_title.informatic_title_rl.getBackground().setAlpha(i);
					vt_title.title_left_text_bg.getBackground().setAlpha(
							255 - i);
					vt_title.title_right_text_bg.getBackground().setAlpha(
							255 - i);
				} else {
					vt_title.informatic_title_rl.getBackground().setAlpha(255);
					vt_title.title_left_text_bg.getBackground().setAlpha(0);
					vt_title.title_right_text_bg.getBackground().setAlpha(0);
					vt_title.line_bottom.setVisibility(View.VISIBLE);
				}
				// Checked after the fade branch so it overrides it: until the scroll passes the
				// title's own height the bar stays transparent, the button backings sit at 102 of
				// 255, and the bottom line is hidden.
				if (y < tHeight) {
					vt_title.informatic_title_rl.getBackground().setAlpha(0);
					vt_title.title_left_text_bg.getBackground().setAlpha(102);
					vt_title.title_right_text_bg.getBackground().setAlpha(102);
					vt_title.line_bottom.setVisibility(View.GONE);
				}

			}
		});

		// Requests the private pictures of userId with arguments 0 and 8; the PrivatePicList
		// result is handled in setData under type 4354.
		GetPrivatePicListOp<MyProfileActivity_old> getp = new GetPrivatePicListOp<MyProfileActivity_old>(
				this, userId, 0, 8);
		CmdCoordinator.submit(getp);

		vt.profile_pic_wall_grid
				.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> adapterView,
							View view, int i, long l) {
						// A paid picture (getPaid() equal to 1) opens the full-screen gallery at
						// the tapped position; an unpaid one opens the purchase dialog for members
						// or the membership offer otherwise. After a purchase both adapters are
						// notified so the unlocked picture redraws.
						if (pLst.lst.get(i).getPaid() == 1) {
							updateGalleryUI(i);
						} else {
							if (CommonUtils.isMember()) {
								PrivatePicLstActivity.purchasePrivatePicDlg(
										MyProfileActivity_old.this,
										pLst.lst.get(i),
										new PrivatePicLstActivity.onPurchased() {

											@Override
											public void onSuccess() {
												if (privatePicAdapter != null)
													privatePicAdapter
															.notifyDataSetChanged();
												if (mPicGalleryadapter != null)
													mPicGalleryadapter
															.notifyDataSetChanged();
											}
										});
							} else {
								PrivatePicLstActivity
										.extendPremiumMember(MyProfileActivity_old.this);
							}
						}
					}
				});
	}

	@Override
	protected void initTitleBar() {
		// The base title setup runs first, then both side-button backings are hidden.
		super.initTitleBar();
		vt_title.setTitleLeftTextBgVisible(View.GONE);
		vt_title.setTitleRightTextBgVisible(View.GONE);

		vt_title.setTitleRightOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// On the owner's own profile the right button stops any playing voice and opens
				// the editor; on anyone else's it shows the report and blacklist menu, or the
				// login prompt for visitors. It reads self, so it relies on user info having
				// loaded.
				if (self.getId().equals(CommonUtils.getOwnerInfo().getId())) {
					MediaPlayerMgr.getMgr().stopPlaying();
					Intent intent = new Intent(MyProfileActivity_old.this,
							EditProfileActivity.class);
					startActivity(intent);
				} else {
					if (CommonUtils.isVisitorLogin()) {
						showToLogin();
					} else {
						showMenuDialog();
					}

				}
			}
		});
	}
	
	/**
	 * Value sent with the next follow-button tap; refreshAttentionState sets it to 1 or 2, and it
	 * stays 0 until that runs.
	 */
	int attentionState;
	/**
	 * Follow button, looked up in initOlLoverOinfo; refreshAttentionState writes its label, so it
	 * must be looked up before that call.
	 */
	TextView attention_user;
	int num=0;
	/**
	 * Pages are plain ImageViews built on demand and removed in destroyItem; isViewFromObject
	 * compares identity because instantiateItem returns the view itself as the page key.
	 */
	PagerAdapter pageAdapter=new PagerAdapter() {
		
		@Override
		public int getCount() {
			return picsWall.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			final ImageView iv=new ImageView(MyProfileActivity_old.this);
			// Portraits load the big phone size with a gender-based default portrait as
			// placeholder; wall pictures load the mid size with no placeholder. Any other type
			// adds an empty ImageView.
			if(picsWall.get(position).getType().intValue()==PicWallItem.Portrait){
				Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(MyProfileActivity_old.this,
						self.getGender(), PostProcess.POSTEFFECT.ORIGINAL);
				ImageManager.setImageDrawableByUrl(MyProfileActivity_old.this, Picture.getPictureUrl(picsWall.get(position)
						.getPicUrl(), Picture.PICTURE.PHONE_BIG), def, iv,
						PostProcess.POSTEFFECT.ORIGINAL, false);
			}else if(picsWall.get(position).getType().intValue()==PicWallItem.WallPicTYPE){
				ImageManager.setImageDrawableByUrl(MyProfileActivity_old.this, Picture.getPictureUrl(picsWall.get(position)
						.getPicUrl(), Picture.PICTURE.PHONE_PIC_WALL_MID), null,
						iv, PostProcess.POSTEFFECT.ORIGINAL, false);
			}
			iv.setScaleType(ScaleType.CENTER_CROP);
			((ViewPager)container).addView(iv);
			return iv;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View)object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view==object;
		}
	};
	
	
	/**
	 * Builds a fresh gallery adapter over pLst.lst on every call, shows the gallery over the page
	 * and jumps to index. Inside it, tapping a paid picture closes the gallery, and tapping an
	 * unpaid one goes through the same purchase or membership path as the grid; onBackPressed also
	 * hides it.
	 */
	public void updateGalleryUI(int index) {
		Log.d("dev: ", "index: " + index);
		mPicGalleryadapter = new PicWallGalleryAdapter(this);
		mPicGalleryadapter.setData(pLst.lst);
		vt.pic_wall_gallery.setVisibility(View.VISIBLE);
		vt.pic_wall_gallery.setAdapter(mPicGalleryadapter);
		vt.pic_wall_gallery.setSelection(index);
		vt.pic_wall_gallery.getGallery().setOnItemClickListener(
				new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						PrivatePicItem item = pLst.lst.get(position);
						if (item.getPaid() == 1) {
							vt.pic_wall_gallery.setVisibility(View.GONE);
						} else {
							if (CommonUtils.isMember()) {
								PrivatePicLstActivity.purchasePrivatePicDlg(
										MyProfileActivity_old.this, item,
										new PrivatePicLstActivity.onPurchased() {

											@Override
											public void onSuccess() {
												if (privatePicAdapter != null)
													privatePicAdapter
															.notifyDataSetChanged();
												if (mPicGalleryadapter != null)
													mPicGalleryadapter
															.notifyDataSetChanged();
											}
										});
							} else {
								PrivatePicLstActivity
										.extendPremiumMember(MyProfileActivity_old.this);
							}

						}
					}
				});

	}

	/**
	 * 获取用户信息 当查看自己的信息时，从本地获取，当查看别人的信息时，从远程服务获取
	 */
	private void getUserInfo() {
		OwnerInfo info = CommonUtils.getOwnerInfo();
		// For the owner, self is built at once from the cached owner info, converted to a protocol
		// User and back into an OwnerInfo, so it is set before the server reply; the server is
		// still asked for fresh data, without the follow-state request. Other users are loaded
		// only from the server, along with their follow state.
		if (userId == -1 || info.getId().equals(userId)) {
			// 查看自己信息
			Protocol.User user = ProtoConverter
					.getUserFromFriendItem(info);
			self = OwnerInfo.deriveFrom(ProtoConverter
					.getFriendItemFromUser(user));
			getUserInfoFromService(false);
		} else {
			getUserInfoFromService(true);
		}

	}

	/**
	 * Called with isCache true for the 4249 result and false for 4232; only the false call issues
	 * the ranking, gift and feed requests, so each of those runs once per server load instead of
	 * twice.
	 */
	private void showUserInfo(FriendItem selfInfo, boolean isCache) {

		num=0;
		
		// Ownership here is checked against the facade's cached current user; userId -1 also
		// counts as the own profile.
		Long id = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache()
				.getId();
		if (userId == -1 || id.equals(userId)) {
			// 个人相关信息
			vt_title.setTitleMidTextTxt(getResources().getString(
					R.string.my_profile));
			vt_title.setTitleRightVisible(View.VISIBLE);
			vt_title.title_right_text.setCompoundDrawablesWithIntrinsicBounds(
					0, 0, R.drawable.profile_edit, 0);
			vt.setSendGiftVisible(View.GONE);
			vt.setMenuBottomVisible(View.GONE);
		} else {
			vt_title.setTitleRightVisible(View.VISIBLE);
			vt_title.title_right_text.setCompoundDrawablesWithIntrinsicBounds(
					0, 0, R.drawable.profile_menu, 0);
			vt_title.setTitleMidTextTxt(self.getName() == null ? "" : self
					.getName());
			// On someone else's profile the bottom bar with call and gift buttons appears if
			// either side, owner or viewed user, is a provider; two ordinary users get no bar.
			if (CommonUtils.getOwnerInfo().getIsProvider() == 1) {
				vt.setMenuBottomVisible(View.VISIBLE);
				vt.setSendGiftVisible(View.VISIBLE);
			} else if (self.getIsProvider() == 1) {
				vt.setMenuBottomVisible(View.VISIBLE);
				vt.setSendGiftVisible(View.VISIBLE);
			} else {
				vt.setSendGiftVisible(View.GONE);
				vt.setMenuBottomVisible(View.GONE);
			}
		}

		// Provider profiles get the level, tag, feed and gift sections; the own-profile variant
		// shows the level bar and prices, while the visitor variant shows the follow button, level
		// icon and rank.
		if (self.getIsProvider() == 1) {
			if (userId == -1 || id.equals(userId)) {
				initLoverOinfo(selfInfo, isCache);
				vt.setOlLoverOinfoLlVisible(View.GONE);
			} else {
				initOlLoverOinfo(selfInfo, isCache);
				vt.setLoverOinfoLlVisible(View.GONE);
			}
			// 明星个人相关信息
			vt.certificate_block.setVisibility(View.VISIBLE);
			vt.lover_intro.setVisibility(View.VISIBLE);

			initLoverTags(selfInfo.getTag());
			initLoverFeed(selfInfo.getId(), isCache);
			initLoverGifts(selfInfo.getId(), isCache);

			vt.setUserOinfoLlVisible(View.GONE);

		} else {
			// 普通用户相关信息
			initUserOinfo(this.self);
			vt.setOlLoverOinfoLlVisible(View.GONE);
			vt.setLoverOinfoLlVisible(View.GONE);
			vt.setLoversTagLlVisible(View.GONE);
			vt.setLoverGiftsLlVisible(View.GONE);
			vt.setUserOinfoLlVisible(View.VISIBLE);
			vt.certificate_block.setVisibility(View.GONE);
			vt.lover_intro.setVisibility(View.VISIBLE);
		}

		// 基本信息
		initBaseInfo(selfInfo);
		// 兴趣话题
		initTopicView(selfInfo);

		// Private pictures are offered only for provider profiles.
		if (self.getIsProvider() == 0) {
			vt.private_pics_block.setVisibility(View.GONE);
		} else {
			vt.private_pics_block.setVisibility(View.VISIBLE);
		}

		// Opens a chat with the viewed user and closes this page; visitors get the login prompt
		// instead.
		vt.setFreeDateLlOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (CommonUtils.isVisitorLogin()) {
					showToLogin();
				} else {
					Intent intent = LeChatTool.talkIntent(self, 0);
					startActivity(intent);
					finish();
				}
			}
		});

		vt.setCallLlOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (CommonUtils.isVisitorLogin()) {
					showToLogin();
				} else {
					startAudioChat();
				}
			}
		});

		vt.send_gift.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (CommonUtils.isVisitorLogin()) {
					showToLogin();
				} else {
					showMarketGiftListDialog();
				}
			}
		});
		
		// Authen
		ContactAuthenticationData aData = selfInfo.getAuthen();
		// All three badges start INVISIBLE, keeping their space, and each is shown only when its
		// auth flag is 1; null auth data leaves all three hidden.
		vt.certificate_phone.setVisibility(View.INVISIBLE);
		vt.certificate_qq.setVisibility(View.INVISIBLE);
		vt.certificate_wx.setVisibility(View.INVISIBLE);
		if (aData != null) {
			if (aData.getAuthMobile() == 1) {
				vt.certificate_phone.setVisibility(View.VISIBLE);
			}
			if (aData.getAuthQQ() == 1) {
				vt.certificate_qq.setVisibility(View.VISIBLE);
			}
			if (aData.getAuthWeixin() == 1) {
				vt.certificate_wx.setVisibility(View.VISIBLE);
			}
		}

		// For non-genuine users these sections are hidden whatever was set above, so this block
		// has to stay last in the method.
		if (!CommonUtils.isGenuineUser()) {
			vt.certificate_block.setVisibility(View.GONE);
			vt.call_ll.setVisibility(View.GONE);
			vt.price_block.setVisibility(View.GONE);
			vt.dist.setVisibility(View.GONE);
			vt.private_pics_block.setVisibility(View.GONE);
		}

	}

	/**
	 * 初始化用户信息
	 * 
	 * @param self
	 */
	private void initUserOinfo(FriendItem self) {

		// A null score is shown as "0".
		if (self.getUserScore() == null) {
			vt.setUserScoreTxt("0");
		} else {
			vt.setUserScoreTxt("" + self.getUserScore());
		}
		// First set from the viewed user's membership; on the owner's own page it is set again
		// from the owner's state, and the membership expiry is formatted with the pattern held in
		// text_feed_ancient_time.
		if (CommonUtils.isMember(self)) {
			vt.user_level_image.setImageResource(R.drawable.d_v);
			vt.user_level_tag.setText(R.string.profile_user_vip);
		} else {
			vt.user_level_image.setImageResource(R.drawable.non_membership);
			vt.user_level_tag.setText(R.string.profile_user_normal);
		}
		if (self.getId().equals(CommonUtils.getOwnerInfo().getId())) {
			if (CommonUtils.isMember()) {
				vt.user_level_image.setImageResource(R.drawable.d_v);
				MemberShipData m = CommonUtils.getOwnerInfo().getMemberShip();
				String pattern = TmlrApplication.getAppContext().getString(
						R.string.text_feed_ancient_time);
				SimpleDateFormat sdf = new SimpleDateFormat(pattern);
				vt.membership_end.setText(sdf.format(m.getValid()));
			} else {
				vt.membership_end.setText("");
			}
			// The recharge button only gets a listener on the owner's own profile.
			vt.to_recharge.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					startActivity(new Intent(MyProfileActivity_old.this,
							ExtendPremiumActivity.class));
				}
			});
		} else {
			vt.membership_end.setText("");
		}

		// Non-genuine users never see the level icon, tag or membership date.
		if (!CommonUtils.isGenuineUser()) {
			vt.user_level_image.setVisibility(View.GONE);
			vt.user_level_tag.setVisibility(View.GONE);
			vt.membership_end.setVisibility(View.GONE);
		}

		// The padding view is only turned visible, for ordinary users; this method never hides it.
		if (self.getIsProvider() == 0)
			vt.user_padding_view.setVisibility(View.VISIBLE);
	}

	/**
	 * 从远程服务获取用户信息
	 * 
	 * @param getAttention
	 *            是否同时获取关注状态
	 */
	@SuppressWarnings("unchecked")
	private void getUserInfoFromService(boolean getAttention) {
		// FindUserInfo's result reaches setData; the PayAttentionOp with argument 3 is sent only
		// when another user's profile is shown.
		FindUserInfo get = new FindUserInfo(this, userId);
		CmdCoordinator.submit(get);
		if(getAttention){
			PayAttentionOp payAttentionOp=new PayAttentionOp(this, userId, 3);
			CmdCoordinator.submit(payAttentionOp);
		}
	}

	@Override
	public void refreshActivity() {
		// Without owner info the page closes, since getUserInfo and showUserInfo both dereference
		// it.
		if (CommonUtils.getOwnerInfo() == null) {
			this.finish();
		} else {
			getUserInfo();
		}

	}

	/**
	 * 初始化基本简介信息
	 * 
	 * @param self
	 */
	private void initBaseInfo(final FriendItem self) {

		OwnerInfo info = CommonUtils.getOwnerInfo();
		// The call button is hidden only when both the viewed user and the owner are providers.
		if (self.getIsProvider() == 1 && info.getIsProvider() == 1) {
			vt.setCallLlVisible(View.GONE);
		} else {
			vt.setCallLlVisible(View.VISIBLE);
		}

		vt.name.setText(self.getName());
		// A null age hides the age view instead of showing an empty value.
		if (self.getAge() != null) {
			vt.age.setText("" + self.getAge());
		} else {
			vt.age.setVisibility(View.GONE);
		}

		// 加载头像
		Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(this,
				self.getGender(), PostProcess.POSTEFFECT.CIRCLE);
		ImageManager.setImageDrawableByUrl(this,
				Picture.getPictureUrl(self.getPortraitUrl(),
						Picture.PICTURE.PHONE_SMALL), def,
				vt.lover_portrait, PostProcess.POSTEFFECT.CIRCLE, true);
		// 加载个性化标签
		String tag = self.getTag();
		// Tags are space-separated and blank pieces from repeated spaces are dropped; for example
		// "a  b" splits into a, empty, b and yields [a, b]. An empty tag string leaves
		// personality_ll untouched.
		if (!CommonUtils.isEmpty(tag)) {
			String tags[] = tag.split(" ");
			ArrayList<String> taglist = new ArrayList<String>();
			for (String t : tags) {
				if (!CommonUtils.isEmpty(t.trim())) {
					taglist.add(t);
				}
			}
			vt.personality_ll.setData(taglist, mColors);
		}

		// 封面语
		vt.slogan
				.setText(CommonUtils.isEmpty(self.getIntroduce()) ? getResources()
						.getString(R.string.no_intrduce) : self.getIntroduce());

		if (self.getDist() != null) {
			vt.dist.setVisibility(View.VISIBLE);
			vt.dist.setText(self.getDist());
		} else {
			vt.dist.setVisibility(View.GONE);
		}

		// 设置用户性别
		if (self.getGender() != null) {
			if (self.getGender() == 1) {
				vt.gender.setBackgroundResource(R.drawable.common_icon_man);
			} else {
				vt.gender.setBackgroundResource(R.drawable.common_icon_girl);
			}
		} else {
			vt.gender.setVisibility(View.GONE);
		}
	}

	/**
	 * 初始化在线女友信息
	 * 
	 * @param self
	 */

	private void initOlLoverOinfo(final FriendItem self, final boolean isCache) {
		// Each follow tap sends the current attentionState for the viewed user; its value comes
		// from refreshAttentionState.
		attention_user=(TextView) findViewById(R.id.attention_user);
		attention_user.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				PayAttentionOp payAttentionOp=new PayAttentionOp(MyProfileActivity_old.this, self.getId(), attentionState);
				CmdCoordinator.submit(payAttentionOp);
			}
		});
		attention_user.setVisibility(View.VISIBLE);
		int level;
		// A missing level counts as 1; levels outside 1 to 9 leave the image as laid out.
		if (self.getProviderLevel() == null) {
			level = 1;
		} else {
			level = self.getProviderLevel();
		}
		
		if (level == 1) {
			vt.ol_lover_level.setImageResource(R.drawable.lv1);
		} else if (level == 2) {
			vt.ol_lover_level.setImageResource(R.drawable.lv2);
		} else if (level == 3) {
			vt.ol_lover_level.setImageResource(R.drawable.lv3);
		} else if (level == 4) {
			vt.ol_lover_level.setImageResource(R.drawable.lv4);
		} else if (level == 5) {
			vt.ol_lover_level.setImageResource(R.drawable.lv5);
		} else if (level == 6) {
			vt.ol_lover_level.setImageResource(R.drawable.lv6);
		} else if (level == 7) {
			vt.ol_lover_level.setImageResource(R.drawable.lv7);
		} else if (level == 8) {
			vt.ol_lover_level.setImageResource(R.drawable.lv8);
		} else if (level == 9) {
			vt.ol_lover_level.setImageResource(R.drawable.lv9);
		}
		// The rank request only goes out for server data, not for the cached pass.
		if (!isCache) {
			// 排名
			getLoverRanking(self.getId());
		}
		// 收费
		vt.setOlPhonePriceMidouMTxt(self.getAudioPrice() == null ? "0"
				: ("" + self.getAudioPrice()));

	}

	/**
	 * 初始化明星信息
	 * 
	 * @param self
	 */

	private void initLoverOinfo(final FriendItem self, final boolean isCache) {
		// Labels default to LV1 and LV2 and the bar end to 60 when CommonUtils has no LevelBean
		// for this level; otherwise the labels use the level and the next level number and the end
		// comes from the bean.
		int level;
		if (self.getProviderLevel() == null) {
			level = 1;
		} else {
			level = self.getProviderLevel();
		}
		String lv1Text = "LV1";
		String lv2Txt = "LV2";
		int end = 60;
		if (level == 1) {
			vt.lover_level.setImageResource(R.drawable.lv1);
		} else if (level == 2) {
			vt.lover_level.setImageResource(R.drawable.lv2);
		} else if (level == 3) {
			vt.lover_level.setImageResource(R.drawable.lv3);
		} else if (level == 4) {
			vt.lover_level.setImageResource(R.drawable.lv4);
		} else if (level == 5) {
			vt.lover_level.setImageResource(R.drawable.lv5);
		} else if (level == 6) {
			vt.lover_level.setImageResource(R.drawable.lv6);
		} else if (level == 7) {
			vt.lover_level.setImageResource(R.drawable.lv7);
		} else if (level == 8) {
			vt.lover_level.setImageResource(R.drawable.lv8);
		} else if (level == 9) {
			vt.lover_level.setImageResource(R.drawable.lv9);
		}

		LevelBean levelInfo = CommonUtils.getLevelInfo(level);
		if (levelInfo != null) {
			lv1Text = getResources().getString(
					R.string.profile_lover_level_tag, levelInfo.level);
			lv2Txt = getResources().getString(
					R.string.profile_lover_level_tag, levelInfo.level + 1);
			end = levelInfo.end;
		}
		// The bar runs from the current to the next level label, filled by the provider score
		// (null counts as 0) against end.
		vt.lover_level_bar
				.setValue(
						lv1Text,
						lv2Txt,
						self.getProviderScore() == null ? 0 : self
								.getProviderScore(), end);
		vt.setPhonePriceMidouMTxt(self.getAudioPrice() == null ? "0" : ""
				+ self.getAudioPrice());
		vt.setPriceMidouHourTxt(self.getHourPrice() == null ? "0" : ""
				+ self.getHourPrice());

		// As in initOlLoverOinfo, ranking is only fetched for server data.
		if (!isCache) {
			// 排名
			getLoverRanking(self.getId());
		}

		vt.setLoverLevelLlOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MyProfileActivity_old.this,
						AllCommentActivity.class);
				// The comment page receives the user id under its own fully qualified extra key.
				intent.putExtra("AllCommentActivity.userId", self.getId());
				startActivity(intent);
			}
		});
		vt.lover_level_bar.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the level description page on the server in a browser: the male page for
				// gender 1, the female page for every other value, null included.
				String url = "http://" + Constants.SERVER_ADDRESS
						+ "/level/female.html";
				if (self.getGender() != null && self.getGender() == 1) {
					url = "http://" + Constants.SERVER_ADDRESS
							+ "/level/male.html";
				}
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});

	}

	/**
	 * 初始化明星标签数据
	 * 
	 * @param tag
	 */
	private void initLoverTags(String tag) {
		// Rebuilds the tag layout from space-separated tags, passing each tag's index in the split
		// array to addTag so colours follow position even when blank pieces are skipped; an empty
		// tag string hides the section.
		if (!CommonUtils.isEmpty(tag)) {
			String tags[] = tag.split(" ");
			if (tags != null) {
				vt.my_profile_personality_fl.removeAllViews();
				for (int i = 0; i < tags.length; i++) {
					if (!CommonUtils.isEmpty(tags[i].trim())) {
						addTag(i, tags[i], vt.my_profile_personality_fl);
					}
				}
			}

		} else {
			vt.setLoversTagLlVisible(View.GONE);
		}

	}

	/**
	 * 动态添加个性标签
	 * 
	 * @param pos
	 * @param text
	 * @param layout
	 */
	private void addTag(int pos, String text, FlowLayout1 layout) {
		// Sizes are in pixels and the chip width is estimated as one text size per character plus
		// padding on both sides, not measured. Example with scale 1 and density 3: padding 39px,
		// so a 4-character tag is 4*39+78 = 234px wide and 75px tall.
		double leftpadding = 13 * mScale * mDensity;
		TextView cardTv = (TextView) LayoutInflater.from(this).inflate(
				R.layout.item_my_profile_personality_card, null);
		cardTv.setText(text);
		cardTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13 * mScale);

		// Text and border share the colour picked by position modulo six.
		cardTv.setTextColor(Color.parseColor(mColors[pos % mColors.length]));

		GradientDrawable gd = new GradientDrawable();
		gd.setColor(Color.parseColor("#FFFFFF"));
		gd.setCornerRadius(20);
		gd.setStroke(1, Color.parseColor(mColors[pos % mColors.length]));
		cardTv.setBackgroundDrawable(gd);
		// Tapping a tag opens a chat with the viewed user except on the owner's own page; visitors
		// get the login prompt.
		cardTv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (CommonUtils.isVisitorLogin()) {
					showToLogin();
				} else {
					if (!CommonUtils.getOwnerInfo().getId()
							.equals(self.getId())) {
						Intent intent = LeChatTool.talkIntent(self, 0);
						startActivity(intent);
					}
				}
			}
		});
		ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
				(int) ((text.length() * mScale * 13 * mDensity) + 2 * leftpadding),
				(int) (mScale * mDensity * 25 + 0.5));
		lp.leftMargin = (int) leftpadding;
		// The top margin uses mScale without density, e.g. 20px at scale 1 whatever the screen
		// density.
		lp.topMargin = (int) (20 * mScale + 0.5);
		layout.addView(cardTv, lp);

	}

	/**
	 * 初始化主持话题数据
	 * 
	 * @param self
	 */
	private void initTopicView(FriendItem self) {

		String topic = self.getFavoriteTopic();
		if (!CommonUtils.isEmpty(topic)) {
			// Each space-separated topic is shown as "#topic" with the "#" coloured; blank pieces
			// are not filtered here, and the count shown is the raw split length.
			String topics[] = topic.split(" ");
			if (topics != null) {
				vt.my_profile_topic_num_tv.setText("" + topics.length);
				vt.my_profile_topic_fl.removeAllViews();
				for (int i = 0; i < topics.length; i++) {
					SpannableStringBuilder span = TextColorHelper
							.getCommonTextColorSpan(this, "#" + topics[i], "#",
									getResources().getColor(
											R.color.common_color_ff5e70));
					addTopic(span, vt.my_profile_topic_fl);
				}
			}

		} else if (self.getId().equals(CommonUtils.getOwnerInfo().getId())) {
			vt.setCommonTopicLlVisible(View.VISIBLE);
		} else {
			vt.setCommonTopicLlVisible(View.GONE);
		}

	}

	/**
	 * 动态添加话题标签
	 * 
	 * @param text
	 * @param layout
	 */
	private void addTopic(CharSequence text, FlowLayout layout) {
		TextView cardTv = new TextView(this);
		cardTv.setPadding(5, 2, 5, 2);
		cardTv.setText(text);
		// Text size in dp here matches the pixel size used for measuring below once multiplied by
		// density.
		cardTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13 * mScale);
		cardTv.setTextColor(getResources().getColor(R.color.common_color_2e2e2e));
		Paint paint = new Paint();
		paint.setTextSize(13 * mScale * mDensity);
		// Width is the measured text width plus 15px; with scale 1 and density 3 the paint uses
		// 39px text and the chip is 60px tall.
		float strwidth = paint.measureText(text.toString());
		ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
				(int) (strwidth + 15), (int) (mScale * mDensity * 20 + 0.5));
		double width = 24 * mScale * mDensity;
		lp.leftMargin = (int) width;
		lp.topMargin = 5;
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(getResources().getColor(R.color.common_color_f8f8f8));
		gd.setCornerRadius(6);// 设置背景圆角的程度；
		cardTv.setBackgroundDrawable(gd);
		layout.addView(cardTv, lp);
	}

	/********************************************************/

	/**
	 * 获取用户最新的一条朋友圈信息
	 * @param uid
	 */

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void getLastFeed(Long uid) {
		// The LastFeedStatus result is handled in setData under type 4233.
		GetLastUserFeedOp<MyProfileActivity_old> get = new GetLastUserFeedOp<MyProfileActivity_old>(
				this, uid);
		CmdCoordinator.submit(get);
	}

	/**
	 * 获取用户礼物列表
	 * @param userId
	 */
	@SuppressWarnings("unchecked")
	private void getUserGiftList(Long userId) {
		// Asks for received gifts (isSend false) from offset 0, up to 50, order 0; the
		// PersonalGiftListInfo result is handled in setData under type 4247.
		GetUserGiftsTx tx = new GetUserGiftsTx();
		tx.start = 0;
		tx.count = 50;
		tx.userId = userId;
		tx.order = 0;
		tx.isSend = false;
		GetUserGiftsOp<MyProfileActivity_old> get = new GetUserGiftsOp<MyProfileActivity_old>(
				this, tx);
		CmdCoordinator.submit(get);
	}

	/**
	 * 获取用户排名
	 * @param userId
	 */
	@SuppressWarnings("unchecked")
	private void getLoverRanking(Long userId) {

		// The Ranking result is handled in setData under type 4248.
		GetLoverRankOp get = new GetLoverRankOp<MyProfileActivity_old>(this,
				userId);
		CmdCoordinator.submit(get);
	}

	/**
	 * 初始化明星礼物信息
	 * 
	 * @param userId
	 * @param isCache
	 */
	private void initLoverGifts(final long userId, final boolean isCache) {

		if (!isCache) {
			// 礼物
			getUserGiftList(userId);
		}
		// Opening the full gift list also closes this page.
		vt.setLookGiftListOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MyProfileActivity_old.this,
						UserGiftListActivity.class);
				intent.putExtra("UserGiftListActivity.userId", userId);
				startActivity(intent);
				MyProfileActivity_old.this.finish();
			}
		});
		vt.gift_list.setOnGiftClickListener(new OnGiftClickListener() {

			@Override
			public void onClick(PersonalGiftItem item) {
				// On someone else's page, tapping a received gift offers to buy that same gift for
				// them; on the owner's own page taps do nothing.
				if (item != null && item.getGift() != null) {
					if (!CommonUtils.getOwnerInfo().getId()
							.equals(self.getId())) {
						if (CommonUtils.isVisitorLogin()) {
							showToLogin();
						} else {
							showBuyGiftItemDialog(item.getGift());
						}
					}
				}

			}
		});
	}

	/**
	 * 初始化朋友圈信息
	 * 
	 * @param userId
	 * @param isCache
	 */
	private void initLoverFeed(final long userId, final boolean isCache) {

		if (!isCache) {
			// 朋友圈动态
			getLastFeed(userId);
		}
		vt.setToLookTaFeedLlOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MyProfileActivity_old.this,
						MyFeedActivity.class);
				// The feed page receives type 1 and the user id under the feed fragment's fully
				// qualified extra keys.
				intent.putExtra("com.dorronex.sweetlover.activity2.fragment.FragmentFeed.FEED_FRAGMENT_TYPE",
						1);
				intent.putExtra(
						"com.dorronex.sweetlover.activity2.fragment.FragmentFeed.FEED_FRAGMENT_PERSONAL_ID", userId);
				startActivity(intent);
			}
		});
	}

	/********************************************************/

	private String cityParse(String areacode) {
		// Turns an area code into its Chinese area name through AreaManager.
		return AreaManager.readArea(areacode, AreaManager.LANGUAGE.ZH);
	}

	/**
	 * 购买礼物
	 * 
	 * @param gifts
	 */
	@SuppressWarnings("unchecked")
	public void buyGiftForFriends(GiftItem gifts) {
		// Sends one non-anonymous copy of the gift to the viewed user.
		PayGiftTx tx = new PayGiftTx();
		tx.to = self;
		tx.gift = gifts;
		tx.count = 1;
		tx.anonymous = 0;
		PayGiftOp pay = new PayGiftOp(this, tx);
		CmdCoordinator.submit(pay);
	}

	@Override
	public void onBuyAction(ArrayList<GiftItem> gifts) {
		// Only the first gift in the list is bought, and an empty list makes get(0) throw; the
		// market dialog closes afterwards.
		buyGiftForFriends(gifts.get(0));
		if (giftListDialog != null && giftListDialog.isShowing()) {
			giftListDialog.dismiss();
		}
	}

	private void showBuyGiftItemDialog(GiftItem gift) {
		GiftItemDialog dialog = new GiftItemDialog(this);

		// The dialog gets the viewed user's gender and buys the gift it reports back.
		dialog.build(gift, self.getGender(), new OnSendListener() {

			@Override
			public void OnSend(GiftItem gift) {
				buyGiftForFriends(gift);
			}
		});
		dialog.show();

	}

	private void showMarketGiftListDialog() {
		// Showing is skipped while the dialog is already open.
		if (giftListDialog != null && !giftListDialog.isShowing()) {
			giftListDialog.show();
		}
	}

	/**
	 * 当礼物购买成功时更新礼物列表
	 * 
	 * @param gift
	 */
	public void updateGiftsList(GiftItem gift) {
		// Only provider profiles keep a gift list. A gift whose name matches an entry raises that
		// entry's count; otherwise it is inserted before the first entry priced lower than it, or
		// appended if none is. Example: prices [50, 20] plus a new 30 give [50, 30, 20].
		if (self.getIsProvider() != 0) {
			boolean isLast = true;
			for (int i = 0; i < gifts.size(); i++) {
				if (gifts.get(i).getGift().getName().equals(gift.getName())) {
					gifts.get(i).setCount(gifts.get(i).getCount().intValue() + 1);
					ArrayList<PersonalGiftItem> tmp = new ArrayList<PersonalGiftItem>();
					tmp.addAll(gifts);
					// The view always gets a fresh copy of gifts, so later edits to the field do
					// not reach the list it holds.
					vt.gift_list.setDatas(tmp);
					giftCount++;
					isLast = false;
					break;

				} else {
					if (gifts.get(i).getGift().getPrice().intValue() >= gift
							.getPrice().intValue()) {
						continue;
					} else {
						PersonalGiftItem item = new PersonalGiftItem();
						item.setGift(gift);
						item.setCount(1);
						item.setSenders(CommonUtils.getOwnerInfo());
						gifts.add(i, item);
						ArrayList<PersonalGiftItem> tmp = new ArrayList<PersonalGiftItem>();
						tmp.addAll(gifts);
						vt.gift_list.setDatas(tmp);
						giftCount++;
						isLast = false;
						break;
					}
				}
			}
			// Reached with isLast still true when the loop found no match and no cheaper entry,
			// including the empty list; this is also the path that makes the gift section visible.
			if (gifts.size() == 0 || isLast) {
				vt.setLoverGiftsLlVisible(View.VISIBLE);
				PersonalGiftItem item = new PersonalGiftItem();
				item.setGift(gift);
				item.setCount(1);
				item.setSenders(CommonUtils.getOwnerInfo());
				gifts.add(item);
				ArrayList<PersonalGiftItem> tmp = new ArrayList<PersonalGiftItem>();
				tmp.addAll(gifts);
				vt.gift_list.setDatas(tmp);
				giftCount++;
			}
			// The header count is rebuilt from giftCount with the number highlighted.
			SpannableStringBuilder span = TextColorHelper
					.getCommonTextColorSpan(this, getResources().getString(
							R.string.gifts_num, giftCount), "" + giftCount,
							getResources().getColor(R.color.common_color_f55e53));
			vt.setGiftNumTxt(span);
		}

	}

	private void showMenuDialog() {
		ProfileMenuDialog dialog = new ProfileMenuDialog(this);
		boolean isUser = false;
		// The menu is told whether the owner is an ordinary user, i.e. not a provider.
		if (CommonUtils.getOwnerInfo().getIsProvider() == 0) {
			isUser = true;
		}

		dialog.build(new OnResultListener() {

			@Override
			public void onReport() {
				addReport(self.getId());
			}

			@Override
			public void onAddBlack() {
				addBlack(self.getId());
			}

		}, isUser);
		dialog.show();
	}

	private void addBlack(final long userId) {
		// An already blacklisted user only gets a toast; otherwise a confirm dialog appears, whose
		// right button submits BlacklistOp and whose left button just closes it.
		if (CommonUtils.isBlackUser(userId)) {
			ToastUtil.showMessage(this,
					getResources().getString(R.string.no_again_add_black));
		} else {
			final SelectDialog d = new SelectDialog(this);
			d.build(getString(R.string.text_dialog_blacklist_title),
					getString(R.string.text_blacklist_text_info),
					getString(R.string.cancel),
					getString(R.string.btn_blacklist),
					new OnPopSelectDialogClick() {

						@Override
						public void OnRightClicked() {
							d.dismiss();
							BlacklistOp b = new BlacklistOp(
									MyProfileActivity_old.this, userId);
							CmdCoordinator.submit(b);
						}

						@Override
						public void OnLeftClicked() {
							d.dismiss();
						}
					});
			d.show();
		}
	}

	private void addReport(long userId) {
		Intent intent = new Intent(this, ReportIllegalActivity.class);
		// The report page receives the user id under the "Illegal" extra.
		intent.putExtra("Illegal", userId);
		startActivity(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The shared AudioActionTx is looked up without creating one; only when its state is 2 is
		// it ended, and the media player is stopped in every case.
		AudioActionTx aat = TransactionCenter.inst
				.getUniqueTx(false, AudioActionTx.class);
		// 正在播放的语音在离开页面时结束
		if (aat != null && aat.state == 2) {
			aat.endTx();
		}
		MediaPlayerMgr.getMgr().stopPlaying();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Restores full opacity on the title background; drawables inflated from the same resource
		// can share state, so the alpha set here could otherwise show on other screens using it.
		vt_title.informatic_title_rl.getBackground().setAlpha(255);
	}

	@Override
	public void finish() {
		super.finish();
	}

	public void startAudioChatDiscreetly() {
		// Picks the call role from both sides' provider flags, null counting as 0: user calling a
		// provider sees the price prompt and pays; provider calling a user serves; provider
		// calling a provider checks the open paid order in the chat session, where none or one
		// created by the owner makes the owner the payer, otherwise the owner serves. Two ordinary
		// users fall through and nothing happens.
		int selfClass = CommonUtils.getOwnerInfo().getIsProvider() != null ? CommonUtils
				.getOwnerInfo().getIsProvider() : 0;
		int toClass = self.getIsProvider() != null ? self.getIsProvider() : 0;
		int price = self.getAudioPrice() == null ? 0 : self.getAudioPrice();
		if (selfClass == 0 && toClass == 1) {
			showPhonePreePriceDialog(price);
		} else if (selfClass == 1 && toClass == 0) {
			startAudioChatAsProvider();
		} else if (selfClass == 1 && toClass == 1) {
			LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(self.getId().toString(),
					0, null, null);
			PaidOrderItem cOrder = ses.getCurrentOngoingOrder();
			if (cOrder == null
					|| cOrder.getCreatorId().equals(
							CommonUtils.getOwnerInfo().getId())) {
				showPhonePreePriceDialog(price);
			} else {
				startAudioChatAsProvider();
			}
		}
	}

	public void startAudioChatAsUser() {
		// Start session
		Intent i = new Intent(this, BidirectionalChatActivity.class);
		i.setAction("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_INIT_BIDIRECTIONAL_CALL");
		startActivity(i);
		// Fills the shared BiChatState, created if absent, with the owner as payer, state 1 and
		// the viewed user as peer; startActivity only queues the launch, so these fields are set
		// before the call screen's callbacks run on the main thread.
		BiChatState calltx = (BiChatState) TransactionCenter.inst.getUniqueTx(
				true, IMutilMediaChat.ChatContext.BiChatState.class);
		calltx.payerId = CommonUtils.getOwnerInfo().getId();
		calltx.state = 1;
		calltx.peerId = self.getId();
		calltx.fromLocal = true;
	}

	public void startAudioChatAsProvider() {
		Intent i = new Intent(this, BidirectionalChatActivity.class);
		i.setAction("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_PROVIDE_CALL_SERVICE");
		startActivity(i);
		// Same shared BiChatState as the user path, but with state 2 and the viewed user as both
		// payer and peer.
		BiChatState calltx = (BiChatState) TransactionCenter.inst.getUniqueTx(
				true, IMutilMediaChat.ChatContext.BiChatState.class);
		calltx.payerId = self.getId();
		calltx.state = 2;
		calltx.peerId = self.getId();
		calltx.fromLocal = true;
		// After the call screen starts, the peer gets a non-persisted call info carrying the
		// owner's portrait and name, a notification with the invite hint, and a system note with
		// the invitee hint.
		LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils
				.getOwnerInfo().getId().toString(), self.getId().toString(),
				2, null, null,
				System.currentTimeMillis(), false);
		ci.setImageNetUrl(CommonUtils.getOwnerInfo().getPortraitUrl());
		ci.setTitle(CommonUtils.getOwnerInfo().getName());
		ci.setPersist(false);
		LeChatDataHelper
				.getInstance()
				.sendInfoNoLimit(
						ci);
		LeChatDataHelper
				.getInstance()
				.sendNotification(
						self.getId().toString(),
						getString(R.string.text_bidirectional_call_invite_hint),
						0, true,
						21);

		LeChatDataHelper
				.getInstance()
				.sendSystemNoteToRemote(
						self.getId().toString(),
						getString(R.string.text_bidirectional_call_invitee_hint),
						0, false);
	}

	private void showPhonePreePriceDialog(int price) {
		final SelectDialog d = new SelectDialog(this);
		// The price is inserted into the prompt text; the right button starts the call as payer
		// and the left button does nothing.
		d.build(getString(R.string.dialog_peer_price_title),
				getString(R.string.dialog_peer_price_content, price),
				getString(R.string.dialog_peer_price_left),
				getString(R.string.dialog_peer_price_right),
				new OnPopSelectDialogClick() {
					@Override
					public void OnRightClicked() {
						startAudioChatAsUser();
					}

					@Override
					public void OnLeftClicked() {
					}
				});
		d.show();
	}

	public void startAudioChat() {
		// Ordinary non-member owners are sent to the membership offer; everyone else calls at once
		// on Wi-Fi, or after confirming the non-Wi-Fi dialog.
		if (CommonUtils.getOwnerInfo().getIsProvider() == 0
				&& !CommonUtils.isMember()) {
			ExtendPremiumActivity.extendPremiumMember(this,
					getString(R.string.start_audio_call), false);
		} else {
			if (NetworkUtils.isWifi(this)) {
				startAudioChatDiscreetly();
			} else {
				showNotWifiDialog();
			}
		}
	}

	private void showNotWifiDialog() {
		final SelectDialog d = new SelectDialog(this);
		d.build(getString(R.string.dialog_no_wifi_title),
				getString(R.string.dialog_no_wifi_content),
				getString(R.string.dialog_no_wifi_left),
				getString(R.string.dialog_no_wifi_right),
				new OnPopSelectDialogClick() {
					@Override
					public void OnRightClicked() {
						startAudioChatDiscreetly();
					}

					@Override
					public void OnLeftClicked() {
					}
				});
		d.show();
	}

	@Override
	public void onBackPressed() {
		// Back first hides an open gallery and refreshes the grid so purchases made in the gallery
		// show there; only a further back leaves the page.
		if (vt.pic_wall_gallery.getVisibility() == View.VISIBLE) {
			vt.pic_wall_gallery.setVisibility(View.INVISIBLE);
			privatePicAdapter.notifyDataSetChanged();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void setData(int type, int status, ArrayList data, boolean more) {
	}

	/**
	 * 网络获取用户数据
	 * 
	 * @param f
	 * @param type
	 * @param status
	 */
	@Override
	public void setData(final Object result, final int type, final int status) {
		// Results may arrive from a worker thread, so all handling is posted to the UI thread.
		// Type 4354 is handled on its own; for every other result the checks below run one after
		// another, each testing its own type code.
		runOnUiThread(new Runnable() {
			@SuppressWarnings("deprecation")
			@Override
			public void run() {
				// 私人相册
				if (type == 4354) {
					// A null picture result leaves the grid as it was; an empty list shows the
					// no-pictures hint. The adapter is created once and reused across replies.
					if (result != null) {
						pLst = (PrivatePicList) result;
						vt.profile_pic_wall_grid.setVisibility(View.VISIBLE);
						if (pLst.lst.size() > 0) {
							if (privatePicAdapter == null) {
								privatePicAdapter = new PicWallGridAdapter(
										MyProfileActivity_old.this, false);
							}
							privatePicAdapter.setData(pLst.lst);
							vt.profile_pic_wall_grid
									.setAdapter(privatePicAdapter);
							vt.no_private_pics.setVisibility(View.GONE);
						} else {
							vt.no_private_pics.setVisibility(View.VISIBLE);
						}
					}
				} else {
					// 缓存中的用户信息
					if (type == 4249 && status == 0) {
						self = (FriendItem) result;
						showUserInfo(self, true);
					}

					// 远程服务返回的用户信息
					if (type == 4232 && status == 0) {
						self = (FriendItem) result;
						showUserInfo(self, false);
						if (self.getIsProvider() == 1) {
							if (fastPlay
									&& !CommonUtils.getOwnerInfo().getId()
											.equals(self.getId())
									&& !CommonUtils.isEmpty(self.getVoicemsg())) {
								fastPlay = false;
							}
						}
					} else if (self == null) {
						ToastUtil.showMessage(MyProfileActivity_old.this,
								getResources().getString(
										R.string.get_user_info_fail));
						finish();
					}

					// 礼物列表
					if (type == 4247) {
						// A null gift result returns from the whole Runnable. Otherwise gifts and
						// giftCount are replaced wholesale, and the section and its count only
						// appear when at least one item came back.
						PersonalGiftListInfo info = (PersonalGiftListInfo) result;
						if (info == null) {
							return;
						}
						gifts.clear();
						gifts.addAll(info.getItems());
						giftCount = info.getTotal();
						vt.gift_list.setDatas(info.getItems());

						if (info.getItems() != null
								&& info.getItems().size() > 0) {
							vt.setLoverGiftsLlVisible(View.VISIBLE);
							SpannableStringBuilder span = TextColorHelper
									.getCommonTextColorSpan(
											MyProfileActivity_old.this,
											getResources().getString(
													R.string.gifts_num,
													info.getTotal()),
											"" + info.getTotal(),
											getResources()
													.getColor(
															R.color.common_color_ff5e70));
							vt.setGiftNumTxt(span);

						}
					}

					// 最新朋友圈动态
					if (type == 4233) {
						LastFeedStatus lfs = (LastFeedStatus) result;
						// num is the feed count and zero hides the section; the text and the first
						// picture are each shown only when present.
						if (lfs.num != 0) {
							vt.setLoverFeedLlVisible(View.VISIBLE);
							vt.setMyProfileFeedNumTvTxt("" + lfs.num);
							if (!CommonUtils.isEmpty(lfs.feed.getContent())) {
								vt.feed_content.setVisibility(View.VISIBLE);
								vt.feed_content.setText(ExpressionUtil
										.getContentCs(TmlrApplication
												.getAppContext(),
												lfs.feed.getContent()));
							}

							if (CommonUtils.isEmpty(lfs.feed.getFirstPicUrl())) {
								vt.setFeedImageVisible(View.GONE);
							} else {
								vt.setFeedImageVisible(View.VISIBLE);
								ImageManager
										.setImageDrawableByUrl(
												MyProfileActivity_old.this,
												Picture.getPictureUrl(
														lfs.feed.getFirstPicUrl(),
														Picture.PICTURE.PHONE_PIC_WALL_MID),
												null, vt.feed_image,
												PostProcess.POSTEFFECT.ORIGINAL,
												false);
							}
						} else {
							vt.setLoverFeedLlVisible(View.GONE);
						}

					}

					// 排名
					if (type == 4248) {

						Ranking r = (Ranking) result;

						// On the owner's page the exact rank is shown, and each attached entry
						// with a positive score fills one of two lines: entries with a larger rank
						// number fill the B line, entries with a smaller one the T line. When
						// several qualify, the last one in the list sets the text.
						if (CommonUtils.getOwnerInfo().getId()
								.equals(self.getId())) {
							vt.setLoverRankingTxt("" + r.ranking);
							ArrayList<RankingInfo> attachedInfo = r.attachedInfo;
							if (attachedInfo != null && attachedInfo.size() > 0) {
								for (int i = 0; i < attachedInfo.size(); i++) {
									if (r.ranking < attachedInfo.get(i).ranking
											&& attachedInfo.get(i).score > 0) {
										SpannableStringBuilder b = TextColorHelper
												.getCommonTextColorSpan(
														MyProfileActivity_old.this,
														getString(
																R.string.profile_lover_rank_b_text,
																attachedInfo
																		.get(i).score),
														getString(R.string.profile_rank_fen,
																attachedInfo
																		.get(i).score
																		+ ""),
														getResources()
																.getColor(
																		R.color.common_color_f55e53));
										vt.setLoverRankBTxt(b);
										vt.setLoverRankBVisible(View.VISIBLE);
									} else if (r.ranking > attachedInfo
											.get(i).ranking
											&& attachedInfo.get(i).score > 0) {
										SpannableStringBuilder t = TextColorHelper
												.getCommonTextColorSpan(
														MyProfileActivity_old.this,
														getString(
																R.string.profile_lover_rank_t_text,
																attachedInfo
																		.get(i).score),
														getString(R.string.profile_rank_fen,
																attachedInfo
																		.get(i).score
																		+ ""),
														getResources()
																.getColor(
																		R.color.common_color_f55e53));
										vt.setLoverRankTTxt(t);
										vt.setLoverRankTVisible(View.VISIBLE);
									}
								}

							}
							// A rank number lower than preRanking shows the ascending icon, a
							// higher one the descending icon, and no change hides the icon.
							if (((r.ranking - r.preRanking)) < 0) {
								vt.lover_rank_image
										.setImageResource(R.drawable.profile_asc);
							} else if (((r.ranking - r.preRanking)) > 0) {
								vt.lover_rank_image
										.setImageResource(R.drawable.profile_desc);
							} else {
								vt.setLoverRankImageVisible(View.GONE);
							}
						} else {

							// Visitors see ranks above 100 rounded down to the hundred with a
							// plus, e.g. 345 becomes "300+"; 100 and below are shown exactly.
							vt.setOlLoverRankingTxt("" + r.ranking);
							if (r.ranking <= 100) {
								vt.setOlLoverRankingTxt("" + r.ranking);
							} else {
								String ranking = (r.ranking / 100) * 100 + "+";
								vt.setOlLoverRankingTxt(ranking);
							}

						}

					}

				}
			}
		});
	}
	
	/**
	 * A reported state of 2 shows the follow label and makes the next tap send 1; any other value
	 * shows the cancel-follow label and makes it send 2. A null attState throws on unboxing, and
	 * attention_user must already be looked up.
	 */
	public void refreshAttentionState(Integer attState){
		if(attState==2){
			attentionState=1;
			attention_user.setText("关注");
		}else{
			attentionState=2;
			attention_user.setText("取消关注");
		}
	}
}
